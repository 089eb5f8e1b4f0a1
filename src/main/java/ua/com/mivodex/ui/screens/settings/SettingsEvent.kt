package ua.com.mivodex.ui.screens.settings

import app.settings.nav.SubscriptionRequest

/** Events of the settings screen. */
sealed class SettingsEvent : SubscriptionRequest() {
    /** The account is deleted: the screen goes to sign-up. */
    object GoAuth : SettingsEvent()
}
