package course.list;

import kotlin.enums.EnumEntries;

import runtime.EnumUtils;

/**
 * Types of list items; the ordinal is used as the view type.
 */
public enum ItemType {
    /**
     * Represents an activity item.
     */
    ACTIVITY,
    /**
     * Represents a header item.
     */
    HEADER;

    /**
     * Ordinals serve as view types, so reordering the constants changes ACTIVITY (0) and HEADER
     * (1).
     */
    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
