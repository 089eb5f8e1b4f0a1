/*
 * Lists three progress states that Gson maps to snake_case JSON names, while parcels restore them
 * through valueOf by their Java constant names.
 */
package app.parcel2;

import kotlin.enums.EnumEntries;

import l7.d0_2;

import com.google.gson.annotations.SerializedName;

public enum ProgressStatus {
    @SerializedName("not_started")
    NOT_STARTED,

    @SerializedName("in_progress")
    IN_PROGRESS,

    @SerializedName("finished")
    FINISHED;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = d0_2.q(values());
}
