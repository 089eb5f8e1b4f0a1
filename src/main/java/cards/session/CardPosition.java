/*
 * Names the three card slots of the stack, top, center and bottom, and exposes them as a cached
 * EnumEntries list.
 */
package cards.session;

import kotlin.enums.EnumEntries;

import runtime.EnumEntriesFactory;

public enum CardPosition {
    TOP,
    CENTER,
    BOTTOM;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
