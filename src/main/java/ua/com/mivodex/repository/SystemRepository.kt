/*
 * Sends the Firebase push token to the server in one FirebaseTokenRequest, paired with the
 * device's Settings.Secure.ANDROID_ID, which is read through the application context.
 */
package ua.com.mivodex.repository

import android.provider.Settings
import app.appContext
import ua.com.mivodex.models.request.FirebaseTokenRequest
import ua.com.mivodex.repository.base.Repository

object SystemRepository : Repository() {

    /**
     * ANDROID_ID is read again on every call rather than stored.
     */
    suspend fun addFirebaseToken(firebaseToken: String) = makeNetworkRequest {
        addFirebaseToken(
            FirebaseTokenRequest(
                firebaseToken = firebaseToken,
                deviceToken = Settings.Secure.getString(
                    appContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
        )
    }
}
