package lang;

import kotlin.enums.EnumEntries;

/** Kotlin's enum-entries factory under the name its callers use. */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static EnumEntries entriesOf(Object[] values) {
        return l7.d0_2.q(values);
    }
}
