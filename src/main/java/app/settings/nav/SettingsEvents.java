package app.settings.nav;

import kotlinx.coroutines.flow.MutableSharedFlow;
import t9.z_2;

import app.survey.BaseViewModel;

/**
 * View model whose only member is the events field below.
 */
public final class SettingsEvents extends BaseViewModel {
    public final MutableSharedFlow events = z_2.a(0, null, 7);
}
