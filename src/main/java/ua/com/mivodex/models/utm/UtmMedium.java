/*
 * Single-constant enum whose only value, BANNER, exposes the lowercase string "banner" through
 * getValue instead of its uppercase name.
 */
package ua.com.mivodex.models.utm;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum UtmMedium {
    BANNER("banner");

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final String value;

    UtmMedium(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
