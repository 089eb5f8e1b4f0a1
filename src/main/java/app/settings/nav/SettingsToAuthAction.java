/*
 * Navigation action from the settings screen to the auth screen that carries a single flag,
 * shouldActivateSignUp. getActionId names the action resource to follow, and getArguments packs
 * the flag into a Bundle under a key of the same name for the navigation component to pass on.
 */
package app.settings.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ua.com.mivodex.R;

public final class SettingsToAuthAction implements NavDirections {
    public final boolean shouldActivateSignUp;

    public SettingsToAuthAction(boolean shouldActivateSignUp) {
        this.shouldActivateSignUp = shouldActivateSignUp;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldActivateSignUp", this.shouldActivateSignUp);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.settingsFragment_to_authFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SettingsToAuthAction) && this.shouldActivateSignUp == ((SettingsToAuthAction) obj).shouldActivateSignUp;
    }

    /**
     * Returns 1 for true and 0 for false, which agrees with equals comparing only the flag.
     */
    public int hashCode() {
        boolean activate = this.shouldActivateSignUp;
        if (activate) {
            return 1;
        }
        return activate ? 1 : 0;
    }

    public String toString() {
        return "SettingsFragmentToAuthFragment(shouldActivateSignUp=" + this.shouldActivateSignUp + ")";
    }
}
