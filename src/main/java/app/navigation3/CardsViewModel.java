package app.navigation3;

import l7.d0_2;

import app.survey.BaseViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

public final class CardsViewModel extends BaseViewModel {
    /**
     * Stream of CardsEvent values posted through emitEvent.
     */
    public final MutableSharedFlow events;

    public CardsViewModel() {
        MutableSharedFlow channel = z_2.a(0, null, 7);
        this.events = channel;
    }

    public final void emitEvent(CardsEvent event) {
        // Hands the event to a launched coroutine instead of sending it inline.
        d0_2.v(com.bumptech.glide.d_2.e(this), null, new ObserveHudStateCoroutine(this, event, null), 3);
    }
}
