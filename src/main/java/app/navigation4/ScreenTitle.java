/*
 * Lists three screens, each with a readable label returned by getValue. The entries are built once
 * from values() and shared by getEntries.
 */
package app.navigation4;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum ScreenTitle {
    COURSES("Courses"),
    SUBJECT_LIST("Subject list"),
    SUBJECT_DETAILS("Subject detail");

    private final String value;

    private static final EnumEntries $ENTRIES = d0_2.q(values());

    ScreenTitle(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
