/*
 * Enum of campaign identifiers. getValue returns a lowercase label that differs from name(); for
 * example, END_MONTH_SALE gives "end_month_sale".
 */
package ua.com.mivodex.models.utm;

import kotlin.enums.EnumEntries;

import l7.d0_2;

public enum UtmCampaign {
    PRE_REGISTRATION("preregistration"),
    END_MONTH_SALE("end_month_sale");

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final String value;

    UtmCampaign(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
