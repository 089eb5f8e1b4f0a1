/*
 * Holds the argument for the premium round results destination, one required
 * CompletedRoundInfoModel stored under roundResult. fromBundle throws IllegalArgumentException
 * when d0_2.s returns false or the stored value is null. It throws UnsupportedOperationException
 * when the model class implements neither Parcelable nor Serializable. Two instances are equal
 * exactly when their roundResult values are equal.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel;

public final class CardsRoundResultsPremiumFragmentArgs implements NavArgs {
    public final CompletedRoundInfoModel roundResult;

    public CardsRoundResultsPremiumFragmentArgs(CompletedRoundInfoModel roundResult) {
        this.roundResult = roundResult;
    }

    public static final CardsRoundResultsPremiumFragmentArgs fromBundle(Bundle bundle) {
        // roundResult has no default, so a false result here ends construction instead of falling
        // back.
        if (!d0_2.s(bundle, "bundle", CardsRoundResultsPremiumFragmentArgs.class, "roundResult")) {
            throw new IllegalArgumentException("Required argument \"roundResult\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CompletedRoundInfoModel.class) && !Serializable.class.isAssignableFrom(CompletedRoundInfoModel.class)) {
            throw new UnsupportedOperationException(CompletedRoundInfoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped value that is cast to the model, so a value of another
        // type would throw ClassCastException here.
        CompletedRoundInfoModel completedRoundInfoModel = (CompletedRoundInfoModel) bundle.get("roundResult");
        if (completedRoundInfoModel == null) {
            throw new IllegalArgumentException("Argument \"roundResult\" is marked as non-null but was passed a null value.");
        }
        return new CardsRoundResultsPremiumFragmentArgs(completedRoundInfoModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsRoundResultsPremiumFragmentArgs)) {
            return false;
        }
        CardsRoundResultsPremiumFragmentArgs cardsRoundResultsPremiumFragmentArgs = (CardsRoundResultsPremiumFragmentArgs) obj;
        return Intrinsics.areEqual(this.roundResult, cardsRoundResultsPremiumFragmentArgs.roundResult);
    }

    @Override
    public final int hashCode() {
        // Uses only roundResult, matching equals, so equal instances produce equal hashes.
        return this.roundResult.hashCode();
    }

    @Override
    public final String toString() {
        return "CardsRoundResultsPremiumFragmentArgs(roundResult=" + this.roundResult + ")";
    }
}
