/*
 * Hands the stored token to SystemRepository.addFirebaseToken, suspending until that call returns.
 */
package app.notifications

import kotlinx.coroutines.CoroutineScope
import ua.com.mivodex.repository.SystemRepository

public class FirebaseTokenSender(public val token: String) {
    public suspend fun send(scope: CoroutineScope) {
        SystemRepository.addFirebaseToken(token)
    }
}
