/*
 * Holds a shared flow of events with no replay and no buffer, so an emit waits until subscribers
 * have taken the value.
 */
package app.settings.nav;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.survey.BaseViewModel;

public final class SettingsEvents extends BaseViewModel {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
