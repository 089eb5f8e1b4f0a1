/*
 * Defines the two study modes: Gson maps them to lowercase JSON names, while parcels carry
 * constant names read through valueOf.
 */
package app.parcelable;

import kotlin.enums.EnumEntries;
import l7.d0_2;
import com.google.gson.annotations.SerializedName;

public enum StudyMode {
    @SerializedName("smart")
    SMART,

    @SerializedName("theory")
    THEORY;

    private static final EnumEntries ENTRIES;
    static {
        ENTRIES = d0_2.q(values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
