package ua.com.mivodex.ui.screens.settings

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.survey.BaseFragment
import app.survey.BaseViewModel
import base.clearAnswers
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ui.binding.SettingsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.events.MainViewModel
import app.settings.nav.SettingsEvents
import app.settings.nav.SettingsToAuthAction
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.main.MainActivity

class SettingsFragment : BaseFragment<SettingsBinding>() {

    var binding: SettingsBinding? = null

    override val toolbarType: ToolbarType = ToolbarType.Settings

    val viewModel: SettingsEvents by viewModels()

    override fun releaseViews() {
        binding = null
    }

    fun logout() {
        val baseViewModel: BaseViewModel = viewModel
        SharedPrefs.clearSessionInfo()
        // launch returns at once, so the steps below do not wait for the answers to be cleared.
        baseViewModel.scope.launch { clearAnswers() }
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("logout_action", Bundle())
        onLoggedOut()
        MainViewModel.setLoggedIn(false)
        (activity as? MainActivity)?.restartWithSettings(false)
        findNavController().navigate(SettingsToAuthAction(false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Looks up every required view; the id of the first missing one is reported below
        var missingId = R.id.setting_header_general
        // The three headers are only checked for presence. They are not passed to the binding.
        run {
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.setting_header_general) == null) return@run
            // missingId is advanced before each lookup, so an early return@run leaves it on the id
            // that was not found.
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
            // The layout root must be a ScrollView. Any other root throws ClassCastException here.
            val root = view as ScrollView
            binding = SettingsBinding(root, settingsDeleteAccount, settingsEditProfile, settingsLogout,
                settingsNightThemeSwitch, settingsPushSwitch, settingsSubscriptionDetails)
            // Returning from inside run skips the throw below, which is reached only when a lookup
            // returned null.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is non-null whenever onCreateView returned normally. It is cleared again in
        // releaseViews.
        binding?.run {
            settingsLogout.setOnClickListener { logout() }
            settingsEditProfile.setOnClickListener { viewModel.toEditProfile() }
            settingsDeleteAccount.setOnClickListener { viewModel.toDeleteAccount() }
            settingsSubscriptionDetails.setOnClickListener { viewModel.toSubscriptionDetails() }
            val isNightTheme = SharedPrefs.isNightThemeActive()
            // The stored value is applied before the listener is attached, so restoring it does
            // not call setNightTheme.
            settingsNightThemeSwitch.isChecked = isNightTheme
            settingsNightThemeSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setNightTheme(isChecked, requireActivity())
            }
            val pushEnabled = SharedPrefs.isPushEnabled()
            // Set before the listener for the same reason: the initial value must not call
            // setPushEnabled.
            settingsPushSwitch.isChecked = pushEnabled
            settingsPushSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setPushEnabled(isChecked)
            }
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED.
            // collectLatest cancels handling of a state when a newer one arrives.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                when (it) {
                    SettingUiState.Loading -> {
                    }
                }
            }
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                SettingsEvent.GoAuth -> {
                    onLoggedOut()
                    MainViewModel.setLoggedIn(false)
                    (activity as? MainActivity)?.restartWithSettings(false)
                    // Unlike the logout button, which passes false, this path passes true to
                    // SettingsToAuthAction.
                    findNavController().navigate(SettingsToAuthAction(true))
                }
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) {
            when (it) {
                is SettingEffect.LoadSettings -> {
                }
            }
        }
    }
}
