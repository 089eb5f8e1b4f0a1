/*
 * A view model built from a SavedStateHandle whose post passes each DemoFormSink event to
 * DemoFormFlowCollectorKt.emitState. Its events flow keeps no replay and no buffer, so an event
 * emitted while nobody collects is not kept.
 */
package app.state;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventViewModel extends DemoFormModel {

    public final MutableSharedFlow<DemoFormSink> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public EventViewModel(SavedStateHandle handle) {
        super(handle);
    }

    // Emits the event from the view model's scope
    @Override
    public final void post(DemoFormSink demoFormSink) {
        DemoFormFlowCollectorKt.emitState(this, demoFormSink);
    }
}
