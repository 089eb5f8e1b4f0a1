package dialog;

import kotlin.enums.EnumEntries;
import kt.EnumUtils;

public enum PhotoSource {
    PICK,
    MAKE;

    /**
     * Built once from values(), so getEntries returns the same object, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
