package app.parcelable;

import app.enums.a_2;
import l7.d0_2;
import s6.b_2;

public enum StudyMode {
    @b_2("smart")
    SMART,

    @b_2("theory")
    THEORY;

    private static final a_2 ENTRIES;
    static {
        // Built once at class load, so every getEntries call returns the same object.
        ENTRIES = d0_2.q(values());
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
