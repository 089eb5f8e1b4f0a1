package app.navigation3;

import l7.d0_2;

import app.survey.BaseViewModel;

import t9.y_2;
import t9.z_2;

public final class CardsViewModel extends BaseViewModel {
    /**
     * Stream of CardsEvent values posted through emitEvent.
     */
    public final y_2 events;

    public CardsViewModel() {
        y_2 channel = z_2.a(0, null, 7);
        this.events = channel;
    }

    public final void emitEvent(CardsEvent event) {
        // Hands the event to a launched coroutine instead of sending it inline.
        d0_2.v(com.bumptech.glide.d_2.e(this), null, new ObserveHudStateCoroutine(this, event, null), 3);
    }
}
