/*
 * Publishes send states to observers through a shared flow and hands errors to the BaseViewModel
 * error handlers; post and emitState both route through emit2.
 */
package app.cards;

import app.survey.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ua.com.mivodex.repository.base.Repository;

public final class FeedbackViewModel extends BaseViewModel {
    /**
     * Zero replay, one buffer slot and DROP_OLDEST mean tryEmit never suspends or fails. An unread
     * state is replaced by a newer one, and a state emitted while nothing collects is lost.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final void emit2(StateFlowCollector flag) {
        // Sent to the dialog's collector (ErrorFoundDialogCollector).
        events.tryEmit(flag);
    }

    public final void post(StateFlowCollector state) {
        emit2(state);
    }

    public final void emitState(StateFlowCollector state) {
        emit2(state);
    }

    public final void processError(Repository.Resource.MivoDexError error) {
        showError(this, error);
    }

    public final void processError(Repository.Resource.MivoDexError error, Function1 onDialogClosed) {
        showErrorDialog(error, onDialogClosed);
    }
}
