/*
 * Navigation arguments for the auth screen, carrying one flag that fromBundle reads from a Bundle;
 * two instances are equal exactly when their flags match.
 */
package app.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import com.android.billingclient.api.d0_2;

public final class AuthFragmentArgs implements NavArgs {
    public final boolean shouldActivateSignUp;

    public AuthFragmentArgs(boolean z) {
        this.shouldActivateSignUp = z;
    }

    public static final AuthFragmentArgs fromBundle(Bundle bundle) {
        boolean z = false;
        // The flag is read from the bundle only when this check returns true; otherwise it stays
        // false.
        if (d0_2.s(bundle, "bundle", AuthFragmentArgs.class, "shouldActivateSignUp")) {
            z = bundle.getBoolean("shouldActivateSignUp");
        }
        return new AuthFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthFragmentArgs) || this.shouldActivateSignUp != ((AuthFragmentArgs) obj).shouldActivateSignUp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so the hash depends only on the one field that equals
        // compares.
        boolean z = this.shouldActivateSignUp;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "AuthFragmentArgs(shouldActivateSignUp=" + this.shouldActivateSignUp + ')';
    }
}
