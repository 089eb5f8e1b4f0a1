/*
 * Holds the one argument of the round result destination, a CompletedRoundInfoModel under the key
 * roundResult. fromBundle throws an exception for a bundle that d0_2.s reports as lacking the key,
 * for a model class a Bundle cannot carry, and for a null stored value. equals, hashCode and
 * toString depend on roundResult alone.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.cards.api.model.local.CompletedRoundInfoModel;

public final class CardsRoundResultFragmentArgs implements NavArgs {
    public final CompletedRoundInfoModel roundResult;

    public CardsRoundResultFragmentArgs(CompletedRoundInfoModel roundResult) {
        this.roundResult = roundResult;
    }

    public static final CardsRoundResultFragmentArgs fromBundle(Bundle bundle) {
        if (!d0_2.s(bundle, "bundle", CardsRoundResultFragmentArgs.class, "roundResult")) {
            throw new IllegalArgumentException("Required argument \"roundResult\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the class, so it gives the same outcome for every bundle.
        if (!Parcelable.class.isAssignableFrom(CompletedRoundInfoModel.class) && !Serializable.class.isAssignableFrom(CompletedRoundInfoModel.class)) {
            throw new UnsupportedOperationException(CompletedRoundInfoModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key can be present yet map to null, so presence alone does not guarantee a value;
        // the next check catches that case.
        CompletedRoundInfoModel completedRoundInfoModel = (CompletedRoundInfoModel) bundle.get("roundResult");
        if (completedRoundInfoModel == null) {
            throw new IllegalArgumentException("Argument \"roundResult\" is marked as non-null but was passed a null value.");
        }
        return new CardsRoundResultFragmentArgs(completedRoundInfoModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsRoundResultFragmentArgs)) {
            return false;
        }
        CardsRoundResultFragmentArgs cardsRoundResultFragmentArgs = (CardsRoundResultFragmentArgs) obj;
        return Intrinsics.areEqual(this.roundResult, cardsRoundResultFragmentArgs.roundResult);
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares roundResult alone, so equal args hash alike.
        return this.roundResult.hashCode();
    }

    @Override
    public final String toString() {
        return "CardsRoundResultFragmentArgs(roundResult=" + this.roundResult + ")";
    }
}
