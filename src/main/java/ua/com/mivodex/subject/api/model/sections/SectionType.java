/*
 * Enumerates the three section kinds a subject exposes. Each constant maps to a JSON string for
 * Gson and is parceled by its constant name. Each also carries that same string as a value
 * readable through getValue.
 */
package ua.com.mivodex.subject.api.model.sections;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ModelCreator;

import support.GuideDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum SectionType implements Parcelable {
    @SerializedName("zno")
    ZNO_SECTIONS("zno"),
    @SerializedName("nmt")
    NMT_SECTIONS("nmt"),
    @SerializedName("courses")
    COURSES("courses");

    private static final EnumEntries ENTRIES = GuideDialogHolder.enumEntries(values());
    public static final Creator<SectionType> CREATOR = new ModelCreator(20);
    private final String value;

    SectionType(String value) {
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
        // Writes the constant name, e.g. NMT_SECTIONS, rather than the lowercase value "nmt", so
        // whatever reads the parcel must resolve the constant by name.
        out.writeString(name());
    }
}
