/*
 * Carries the single required LocalInAppMessage argument for a navigation destination and rebuilds
 * it from a Bundle. fromBundle checks three things in order: that the key is present, that the
 * message type can be stored in a Bundle, and that the stored value is not null. Each failure
 * throws instead of returning partial arguments. equals, hashCode and toString all work through
 * the message alone.
 */
package dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import ua.com.mivodex.messaging.inapp.LocalInAppMessage;

public final class CustomInAppDialogArgs implements NavArgs {

    public final LocalInAppMessage message;

    public CustomInAppDialogArgs(LocalInAppMessage message) {
        this.message = message;
    }

    public static final CustomInAppDialogArgs fromBundle(Bundle bundle) {
        // The helper call with the bundle, this class and the key "message" must return true;
        // otherwise the argument counts as missing and an IllegalArgumentException ends the call.
        if (!d0_2.s(bundle, "bundle", CustomInAppDialogArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(LocalInAppMessage.class) && !Serializable.class.isAssignableFrom(LocalInAppMessage.class)) {
            throw new UnsupportedOperationException(LocalInAppMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LocalInAppMessage localInAppMessage = (LocalInAppMessage) bundle.get("message");
        if (localInAppMessage != null) {
            return new CustomInAppDialogArgs(localInAppMessage);
        }
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomInAppDialogArgs)) {
            return false;
        }
        CustomInAppDialogArgs customInAppDialogArgs = (CustomInAppDialogArgs) other;
        return Intrinsics.areEqual(this.message, customInAppDialogArgs.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "CustomInAppDialogArgs(message=" + this.message + ")";
    }
}
