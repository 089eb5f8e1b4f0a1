/*
 * One class stands in for several zero-argument functions, each picked by the kind code passed in,
 * and the companion holds one shared instance per kind. Calling invoke returns a Firebase
 * Analytics object, a Remote Config object with fetch settings applied, the result of d0_2.c(), or
 * Unit after runSideEffect.
 */
package app.dialog

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import app.config.FetchConfigSettings
import ua.com.mivodex.repository.SurveyRepository
import kotlin.jvm.internal.Lambda
import l7.d0_2

class SingletonFactory(val kind: Int) :
    Lambda<Any?>(0),
    () -> Any? {
    /**
     * Only kind 3 does anything here; every other kind passes through the empty else.
     */
    fun runSideEffect() {
        when (kind) {
            3 -> SurveyRepository.clearUserAnswers()
            else -> {}
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return Firebase.analytics
            1 -> {
                val remoteConfig = Firebase.remoteConfig
                // The settings are applied again on every invoke of kind 1, and the config object
                // is returned without waiting for that task to finish.
                remoteConfig.setConfigSettingsAsync(remoteConfigSettings(FetchConfigSettings.instance))
                return remoteConfig
            }

            2 -> return d0_2.c()
            3 -> {
                runSideEffect()
                return Unit
            }
            4 -> return d0_2.c()
            else -> {
                runSideEffect()
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val remoteConfigInstance = SingletonFactory(1)
        @JvmField
        val analyticsInstance = SingletonFactory(0)
        @JvmField
        val scopeOne = SingletonFactory(2)
        @JvmField
        val scopeTwo = SingletonFactory(4)
        @JvmField
        val clearAnswersInstance = SingletonFactory(3)
        @JvmField
        val clearAnswersOnStart = SingletonFactory(5)
        @JvmField
        val clearAnswersOnDefault = SingletonFactory(6)
    }
}
