package app.runtime;

import kotlin.enums.EnumEntries;

/** Kotlin's enum-entries factory under the name its callers use. */
public final class EnumLists {
    private EnumLists() {
    }

    public static EnumEntries of(Object[] values) {
        return l7.d0_2.q(values);
    }
}
