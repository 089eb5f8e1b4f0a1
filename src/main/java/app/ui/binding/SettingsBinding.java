/*
 * Binds the settings screen, a ScrollView root holding section headers, texts for profile editing,
 * subscription details, logout and account deletion, and two Material switches for night theme and
 * push. bind checks nine ids in order and keeps six; the three headers must exist but get no
 * field. The kept views are final public fields, read directly by callers after bind or inflate
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ua.com.mivodex.R;

/**
 * View binding of fragment_settings.
 */
public final class SettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final AppCompatTextView settingsDeleteAccount;

  public final AppCompatTextView settingsEditProfile;

  public final AppCompatTextView settingsLogout;

  /**
   * A SwitchMaterial, so its on/off state is read with isChecked and changed with setChecked, both
   * inherited from CompoundButton.
   */
  public final SwitchMaterial settingsNightThemeSwitch;

  public final SwitchMaterial settingsPushSwitch;

  public final AppCompatTextView settingsSubscriptionDetails;

  public SettingsBinding(ScrollView rootView, AppCompatTextView settingsDeleteAccount,
      AppCompatTextView settingsEditProfile, AppCompatTextView settingsLogout,
      SwitchMaterial settingsNightThemeSwitch, SwitchMaterial settingsPushSwitch,
      AppCompatTextView settingsSubscriptionDetails) {
    this.rootView = rootView;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsEditProfile = settingsEditProfile;
    this.settingsLogout = settingsLogout;
    this.settingsNightThemeSwitch = settingsNightThemeSwitch;
    this.settingsPushSwitch = settingsPushSwitch;
    this.settingsSubscriptionDetails = settingsSubscriptionDetails;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with no container: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static SettingsBinding bind(View rootView) {
    int id;
    // The three header lookups come first, so a layout without a header fails before any stored
    // view is checked.
    missingId: {
      id = R.id.setting_header_general;
      AppCompatTextView settingHeaderGeneral = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderGeneral == null) {
        break missingId;
      }

      id = R.id.setting_header_profile;
      AppCompatTextView settingHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderProfile == null) {
        break missingId;
      }

      id = R.id.setting_header_subscription;
      AppCompatTextView settingHeaderSubscription = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderSubscription == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      AppCompatTextView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_edit_profile;
      AppCompatTextView settingsEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditProfile == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      AppCompatTextView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_night_theme_switch;
      SwitchMaterial settingsNightThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsNightThemeSwitch == null) {
        break missingId;
      }

      id = R.id.settings_push_switch;
      SwitchMaterial settingsPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushSwitch == null) {
        break missingId;
      }

      id = R.id.settings_subscription_details;
      AppCompatTextView settingsSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscriptionDetails == null) {
        break missingId;
      }
      // The root must be a ScrollView; a layout with another root container passes every lookup
      // above yet throws ClassCastException here.
      return new SettingsBinding((ScrollView) rootView, settingsDeleteAccount, settingsEditProfile,
          settingsLogout, settingsNightThemeSwitch, settingsPushSwitch,
          settingsSubscriptionDetails);
    }
    // The message ends with the full resource name of the failed id; for example, a missing
    // settings_push_switch is named after the seven earlier lookups succeed.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
