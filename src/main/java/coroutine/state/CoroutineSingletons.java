/*
 * Three marker constants, with an entries list built once from values() and returned unchanged by
 * getEntries.
 */
package coroutine.state;

import kotlin.enums.EnumEntries;

import runtime.EnumUtils;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
