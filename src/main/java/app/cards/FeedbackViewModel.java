package app.cards;

import app.survey.BaseViewModel;

import l7.d0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

public final class FeedbackViewModel extends BaseViewModel {
    public final MutableSharedFlow events = z_2.a(0, null, 7);

    public final void emit2(StateFlowCollector flag) {
        // Wraps flag in a CollectCoroutine tied to this view model and passes it to d0_2.v.
        d0_2.v(com.bumptech.glide.d_2.e(this), null, new CollectCoroutine(this, flag, null), 3);
    }
}
