/*
 * Lists the day and night themes, each with a lower-case name returned by getValue; getEntries
 * returns entries built once from values().
 */
package app.navigation4;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum ThemeMode {
    DAY("day"),
    NIGHT("night");

    private final String value;

    private static final EnumEntries $ENTRIES = d0_2.q(values());

    ThemeMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
