/*
 * Single-constant enum whose only value, MOBILE, maps to the lowercase string "mobile" through
 * getValue rather than its uppercase constant name.
 */
package ua.com.mivodex.models.utm;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum UtmSource {
    MOBILE("mobile");

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final String value;

    UtmSource(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
