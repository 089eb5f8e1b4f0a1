package app.navigation3;

import app.survey.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod;
import ua.com.mivodex.cards.api.model.local.CardsSessionModel;
import ua.com.mivodex.repository.prefs.SharedPrefs;
import ua.com.mivodex.subject.api.Subject;

public final class CardsViewModel extends BaseViewModel {
    /**
     * Stream of CardsEvent values posted through emitEvent, and of Event messages for the screen.
     */
    public final MutableSharedFlow events;
    /** Where the next round stands; not replayed, so a screen shown again does not start it twice. */
    public final MutableSharedFlow<State> state = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public CardsViewModel() {
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }

    public final void emitEvent(CardsEvent event) {
        events.tryEmit(event);
    }

    public final boolean getHasSubscription() {
        return isSubscribed();
    }

    public final boolean hasAvailableRounds() {
        return SharedPrefs.INSTANCE.getAvailableCardRounds() > 0;
    }

    /** A new session on the same conditions: the theory's cards, or the subject's by method and amount. */
    public final void nextRound(AvailableCardsMethod method, String theoryUid, Integer cardsCount, Subject subject) {
        NextRoundKt.nextRound(this, method, theoryUid, cardsCount, subject);
    }

    public abstract static class State {
        public static final State Failed = new State() { };
        public static final State Idle = new State() { };

        public static final class Started extends State {
            public final CardsSessionModel session;

            public Started(CardsSessionModel session) {
                this.session = session;
            }
        }
    }

    public abstract static class Event {
        public static final class Message extends Event {
            public final String data;

            public Message(String data) {
                this.data = data;
            }
        }
    }
}
