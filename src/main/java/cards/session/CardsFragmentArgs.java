/*
 * Navigation argument holder for the cards screen, with one required CardsSessionModel. fromBundle
 * rebuilds it from a Bundle and checks three rules in turn: the argument is present,
 * CardsSessionModel is Parcelable or Serializable, and the stored value is non-null. It throws at
 * the first rule broken. Equality, the hash code and toString all delegate to the session model.
 */
package cards.session;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ua.com.mivodex.cards.api.model.local.CardsSessionModel;

public final class CardsFragmentArgs implements NavArgs {
    public final CardsSessionModel sessionModel;

    public CardsFragmentArgs(CardsSessionModel sessionModel) {
        this.sessionModel = sessionModel;
    }

    public static final CardsFragmentArgs fromBundle(Bundle bundle) {
        if (!d0_2.s(bundle, "bundle", CardsFragmentArgs.class, "sessionModel")) {
            throw new IllegalArgumentException("Required argument \"sessionModel\" is missing and does not have an android:defaultValue");
        }
        // This test looks at the declared class, not the stored value, so its outcome depends only
        // on how CardsSessionModel is declared. If the class implements neither interface,
        // fromBundle throws here before the value is read.
        if (!Parcelable.class.isAssignableFrom(CardsSessionModel.class) && !Serializable.class.isAssignableFrom(CardsSessionModel.class)) {
            throw new UnsupportedOperationException(CardsSessionModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns a plain Object, so a value of a different type under this key fails
        // with ClassCastException.
        CardsSessionModel cardsSessionModel = (CardsSessionModel) bundle.get("sessionModel");
        // A null value is rejected here, so a built instance never holds a null model.
        if (cardsSessionModel == null) {
            throw new IllegalArgumentException("Argument \"sessionModel\" is marked as non-null but was passed a null value.");
        }
        return new CardsFragmentArgs(cardsSessionModel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsFragmentArgs)) {
            return false;
        }
        CardsFragmentArgs cardsFragmentArgs = (CardsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.sessionModel, cardsFragmentArgs.sessionModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CardsFragmentArgs(sessionModel=" + this.sessionModel + ")";
    }
}
