/*
 * Six access-state constants, with an entries list built once from values() at class load and
 * returned on every getEntries call.
 */
package course.access;

import kotlin.enums.EnumEntries;

import runtime.EnumUtils;

public enum AccessStatus {
    BOUGHT,
    AVAILABLE_FOR_DEMO,
    IN_DEMO,
    TEST_DEMO,
    TEST_REGULAR,
    LOCKED;

    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
