/*
 * Enum of app screens. Each constant has a lowercase label from getValue and can also travel
 * through a Parcel. writeToParcel and the nested Creator must agree on the stored form: the writer
 * stores the constant name and the Creator restores it with valueOf.
 */
package ua.com.mivodex.models.utm;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

public enum UtmTerm implements Parcelable {
    SUBJECT_LIST("subject_list"),
    SUBJECT_DETAILS("subject_details"),
    COURSES_PAGE("courses_page"),
    COURSES_DETAILS("courses_details"),
    COURSE_INFO("course_info");

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    public static final Parcelable.Creator<UtmTerm> CREATOR = new UtmTerm.Creator();
    private final String value;

    UtmTerm(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes name(), for example "COURSES_PAGE", not getValue's "courses_page", because
        // valueOf in the Creator matches only constant names.
        out.writeString(this.name());
    }

    public static final class Creator implements Parcelable.Creator<UtmTerm> {
        @Override
        public final UtmTerm createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null string. Only data written by writeToParcel above reads back cleanly.
            return UtmTerm.valueOf(parcel.readString());
        }

        @Override
        public final UtmTerm[] newArray(int i) {
            return new UtmTerm[i];
        }
    }
}
