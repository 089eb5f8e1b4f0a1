package app.state;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

public final class EventViewModel extends DemoFormModel {

    public final MutableSharedFlow<DemoFormSink> events = z_2.a(0, null, 7);

    public EventViewModel(SavedStateHandle handle) {
        super(handle);
    }

    // Emits the event from the view model's scope
    @Override
    public final void post(DemoFormSink demoFormSink) {
        DemoFormFlowCollectorKt.emitState(this, demoFormSink);
    }
}
