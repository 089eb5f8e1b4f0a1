/*
 * Handles the settings switches by a fixed action code: 0 applies the night theme and restarts the
 * main activity, and any other code stores the push flag and logs the change to Firebase
 * Analytics.
 */
package app.settings.nav

import android.os.Bundle
import android.widget.CompoundButton
import analytics.AnalyticsHelper
import app.events.MainViewModel
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.main.MainActivity
import ua.com.mivodex.ui.screens.settings.SettingsFragment

class SettingsCheckListener(
    private val fragment: SettingsFragment,
    private val action: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                // The theme is applied even when the safe cast below fails, because the fragment
                // is detached or hosted elsewhere; only the restart is skipped then.
                MainViewModel.applyNightTheme(isChecked)
                (fragment.activity as? MainActivity)?.restartWithSettings(true)
            }
            else -> {
                fragment.viewModel
                SharedPrefs.setPushEnabled(isChecked)
                // Reads the flag back from SharedPrefs instead of using isChecked, so the logged
                // value is the stored one, either "true" or "false".
                val enable = SharedPrefs.isPushEnabled().toString()
                val params = mapOf("enable" to enable)
                val analytics = AnalyticsHelper.getInstance().firebaseAnalytics
                val bundle = Bundle()
                // Copies each map entry into the Bundle as a string extra, which here is only the
                // "enable" key.
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                analytics.logEvent("push_notification_status_change", bundle)
            }
        }
    }
}
