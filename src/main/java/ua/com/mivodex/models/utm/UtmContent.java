/*
 * Enum of content labels. getValue returns a percentage string that includes the percent sign; for
 * example, PERCENT_30 gives "30%".
 */
package ua.com.mivodex.models.utm;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum UtmContent {
    PERCENT_20("20%"),
    PERCENT_30("30%");

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final String value;

    UtmContent(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
