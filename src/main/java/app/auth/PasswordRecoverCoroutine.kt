/*
 * Builds a coroutine block that logs a password_recover analytics event with an empty bundle, then
 * emits PasswordResetSuccessful to the controller.
 */
package app.auth

import android.os.Bundle
import analytics.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.MivoDex

fun passwordRecoverCoroutine(controller: AuthViewModel): suspend CoroutineScope.() -> Unit = {

    val instance = MivoDex.instance
    AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("password_recover", Bundle())
    controller.emitEvent(PasswordResetSuccessful.INSTANCE)

}
