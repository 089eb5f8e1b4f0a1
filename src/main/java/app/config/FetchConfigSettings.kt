/*
 * Supplies one shared Firebase Remote Config settings callback that removes the minimum fetch
 * interval and limits each fetch to twenty seconds.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

class FetchConfigSettings : Lambda<Unit>(1), (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(0L)
        builder.setFetchTimeoutInSeconds(20L)
    }

    companion object {
        @JvmField
        val instance = FetchConfigSettings()
    }
}
