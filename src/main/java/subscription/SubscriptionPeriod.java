/*
 * Lists the two subscription periods, each carrying a fixed lowercase string key, and exposes an
 * entries list built once from values().
 */
package subscription;

import kotlin.enums.EnumEntries;

import lang.EnumSupport;

public enum SubscriptionPeriod {
    MONTHLY("monthly"),
    YEARLY("yearly");

    private static final EnumEntries entries = EnumSupport.entriesOf(values());
    public static final SubscriptionPeriodCompanion Companion = new SubscriptionPeriodCompanion();
    /**
     * Fixed per constant: MONTHLY holds "monthly" and YEARLY holds "yearly".
     */
    private final String apiStringKey;

    SubscriptionPeriod(String apiStringKey) {
        this.apiStringKey = apiStringKey;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getApiStringKey() {
        return this.apiStringKey;
    }
}
