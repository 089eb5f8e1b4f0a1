package app.state;

import app.survey.BaseViewModel;

import l7.d0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

public final class EventViewModel extends BaseViewModel {

    public final MutableSharedFlow events = z_2.a(0, null, 7);

    // Emits the event from the view model's scope
    public final void post(DemoFormSink demoFormSink) {
        d0_2.v(com.bumptech.glide.d_2.e(this), null, new DemoFormFlowCollector(this, demoFormSink, null), 3);
    }


}
