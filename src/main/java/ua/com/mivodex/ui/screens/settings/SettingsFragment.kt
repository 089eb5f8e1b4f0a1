/*
 * Builds the settings screen by inflating its layout and binding each required view by hand,
 * failing with a NullPointerException that names the first missing view. It then connects four
 * text views to click listeners and two switches to check listeners, each built with this fragment
 * and an index. It observes the view model's loading and dialog states and starts a collection
 * launcher in the view's lifecycle scope. logout and goAuth both end the session through the view
 * model before navigating to the auth destination, with the flag false or true.
 */
package ua.com.mivodex.ui.screens.settings

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.survey.BaseFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ui.binding.SettingsBinding
import kotlinx.coroutines.launch
import app.settings.nav.SettingsCheckListener
import app.settings.nav.SettingsClickListener
import app.settings.nav.SettingsCollectionLauncher
import app.settings.nav.SettingsEvents
import app.settings.nav.SettingsResultHandler
import app.settings.nav.logout
import app.settings.nav.SettingsToAuthAction
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.main.MainActivity

class SettingsFragment : BaseFragment<SettingsBinding>() {

    /**
     * Set only when onCreateView finds every view. It is cleared by releaseViews, and while it is
     * null onViewCreated attaches no listeners.
     */
    var binding: SettingsBinding? = null

    override val toolbarType: ToolbarType = ToolbarType.Settings

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: SettingsEvents by viewModels()

    override fun releaseViews() {
        binding = null
    }

    /**
     * Logs an analytics event with an empty Bundle and asks the host to restart only when it is a
     * MainActivity. Otherwise that step is skipped silently.
     */
    fun logout() {
        viewModel.logout()
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("logout_action", Bundle())
        (activity as? MainActivity)?.restartWithSettings(false)
        findNavController().navigate(SettingsToAuthAction(false))
    }

    /** The account is deleted: the session ends and sign-up opens (in this activity: a restart would land on sign-in). */
    fun goAuth() {
        // Unlike logout, this logs no analytics event and makes no restartWithSettings call.
        viewModel.logout()
        findNavController().navigate(SettingsToAuthAction(true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Looks up every required view; the id of the first missing one is reported below
        var missingId = R.id.setting_header_general
        // Each failed lookup leaves the block through return@run and falls through to the throw.
        // missingId is updated before each lookup, so it names the view that failed. For example,
        // a layout without settings_logout stops with missingId = R.id.settings_logout.
        run {
            // The three headers are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.setting_header_general) == null) return@run
            missingId = R.id.setting_header_profile
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.setting_header_profile) == null) return@run
            missingId = R.id.setting_header_subscription
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.setting_header_subscription) == null) return@run
            missingId = R.id.settings_delete_account
            val settingsDeleteAccount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.settings_delete_account)
                ?: return@run
            missingId = R.id.settings_edit_profile
            val settingsEditProfile = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.settings_edit_profile)
                ?: return@run
            missingId = R.id.settings_logout
            val settingsLogout = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.settings_logout)
                ?: return@run
            missingId = R.id.settings_night_theme_switch
            val settingsNightThemeSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.settings_night_theme_switch)
                ?: return@run
            missingId = R.id.settings_push_switch
            val settingsPushSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, R.id.settings_push_switch)
                ?: return@run
            missingId = R.id.settings_subscription_details
            val settingsSubscriptionDetails = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.settings_subscription_details)
                ?: return@run
            // The layout root must be a ScrollView; any other root type makes this cast throw.
            val root = view as ScrollView
            binding = SettingsBinding(root, settingsDeleteAccount, settingsEditProfile, settingsLogout,
                settingsNightThemeSwitch, settingsPushSwitch, settingsSubscriptionDetails)
            return root
        }
        // getResourceName returns the full package:type/entry name used in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // Each listener gets this fragment and an index from 0 to 3, one per clickable view.
            settingsEditProfile.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
            settingsSubscriptionDetails.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
            settingsLogout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))
            settingsDeleteAccount.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
            // The stored values are applied before the listeners are attached, so restoring them
            // does not act (no restart on a theme that is already in force).
            settingsNightThemeSwitch.isChecked = SharedPrefs.isNightThemeActive()
            settingsNightThemeSwitch.setOnCheckedChangeListener(SettingsCheckListener(this@SettingsFragment, 0))
            settingsPushSwitch.isChecked = SharedPrefs.isPushEnabled()
            settingsPushSwitch.setOnCheckedChangeListener(SettingsCheckListener(this@SettingsFragment, 1))
        }
        // Observers use viewLifecycleOwner, so updates stop once the view is destroyed, even if
        // the fragment itself outlives it.
        val onLoading = SettingsResultHandler(this, 0)
        viewModel.loadingState.observe(viewLifecycleOwner) { onLoading(it) }
        val onDialog = SettingsResultHandler(this, 1)
        viewModel.dialogState.observe(viewLifecycleOwner) { onDialog(it) }
        // The launcher is built and invoked at once. Coroutines it starts in the view's
        // lifecycleScope are cancelled when the view's lifecycle is destroyed.
        SettingsCollectionLauncher(viewLifecycleOwner.lifecycleScope, this)()
    }
}
