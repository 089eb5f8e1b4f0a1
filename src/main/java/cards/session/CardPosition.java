package cards.session;

import app.enums.EnumEntryList;

import runtime.EnumEntriesFactory;

public enum CardPosition {
    TOP,
    CENTER,
    BOTTOM;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntryList entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
