package app.parcel2;

import app.enums.a_2;

import l7.d0_2;

import s6.b_2;

/**
 * Parcels store these constants by name, so renaming one breaks parcels already written.
 */
public enum ProgressStatus {
    @b_2("not_started")
    NOT_STARTED,

    @b_2("in_progress")
    IN_PROGRESS,

    @b_2("finished")
    FINISHED;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = d0_2.q(values());
}
