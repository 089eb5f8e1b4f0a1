package app.settings.nav;

import t9.y_2;
import t9.z_2;

import app.survey.BaseViewModel;

/**
 * View model whose only member is the events field below.
 */
public final class SettingsEvents extends BaseViewModel {
    public final y_2 events = z_2.a(0, null, 7);
}
