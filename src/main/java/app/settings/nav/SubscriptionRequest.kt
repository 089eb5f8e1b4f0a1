package app.settings.nav

/** What the settings view model sends its screen (NavStart, SettingsEvent). */
abstract class SubscriptionRequest
