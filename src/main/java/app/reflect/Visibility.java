/*
 * Enumerates four declaration visibility levels; their entries list is built once at class load.
 */
package app.reflect;

import kotlin.enums.EnumEntries;

import runtime.GuideDialogHolder;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries ENTRIES = GuideDialogHolder.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
