/*
 * Wraps the one required TextModel navigation argument with value-based equality and reads it back
 * from a Bundle. It fails with IllegalArgumentException when the argument is missing or null, and
 * with UnsupportedOperationException when TextModel is neither Parcelable nor Serializable.
 */
package fulltext;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.models.subject.test.TextModel;

public final class FullLengthTextFragmentArgs implements NavArgs {

    public final TextModel textModel;

    public FullLengthTextFragmentArgs(TextModel textModel) {
        this.textModel = textModel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullLengthTextFragmentArgs)) {
            return false;
        }
        FullLengthTextFragmentArgs args = (FullLengthTextFragmentArgs)other;
        // Two instances are equal when their text models are equal, compared null-safely by
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.textModel, args.textModel);
    }

    public int hashCode() {
        // Requires a non-null textModel, which every instance built by fromBundle has.
        return this.textModel.hashCode();
    }

    public String toString() {
        return "FullLengthTextFragmentArgs(textModel=" + this.textModel + ")";
    }

    public static final FullLengthTextFragmentArgs fromBundle(Bundle bundle) {
        if (!d0_2.s(bundle, "bundle", FullLengthTextFragmentArgs.class, "textModel"))
            throw new IllegalArgumentException("Required argument \"textModel\" is missing and does not have an android:defaultValue");
        // This class-level check is independent of the bundle's contents and runs before the value
        // is read.
        if (!Parcelable.class.isAssignableFrom(TextModel.class) && !Serializable.class.isAssignableFrom(TextModel.class))
            throw new UnsupportedOperationException(TextModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        // The value is cast from the untyped Bundle.get result; a null value is rejected on the
        // next line.
        TextModel textModel = (TextModel)bundle.get("textModel");
        if (textModel == null)
            throw new IllegalArgumentException("Argument \"textModel\" is marked as non-null but was passed a null value.");
        return new FullLengthTextFragmentArgs(textModel);
    }
}
