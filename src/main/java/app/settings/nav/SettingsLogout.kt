package app.settings.nav

import app.survey.clearAnswersSuspend
import kotlinx.coroutines.launch
import ua.com.mivodex.repository.prefs.SharedPrefs

/** Ends the session: the token and user are dropped, the stored answers cleared. */
fun SettingsEvents.logout() {
    SharedPrefs.clearSessionInfo()
    scope.launch { clearAnswersSuspend() }
}
