/*
 * Enumerates the theory content kinds, each with a string value equal to its JSON name, and
 * parcels each by its constant name.
 */
package ua.com.mivodex.theory.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;

import creators.CreatorFactory;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum TheoryType implements Parcelable {
    @SerializedName("full")
    FULL("full"),
    @SerializedName("grammar")
    GRAMMAR("grammar"),
    @SerializedName("conspectus")
    CONSPECTUS("conspectus"),
    @SerializedName("vocabulary")
    VOCABULARY("vocabulary"),
    /**
     * This lone semicolon after the trailing comma ends the constant list, so new constants go
     * above it.
     */
    ;

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<TheoryType> CREATOR = new CreatorFactory(17);
    private final String value;

    TheoryType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name, such as CONSPECTUS, is written rather than getValue, so the parcel format
        // follows the constant names.
        out.writeString(name());
    }
}
