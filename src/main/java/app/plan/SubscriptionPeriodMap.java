/*
 * Builds a table indexed by SubscriptionPeriod ordinal for switch statements: MONTHLY gives 1,
 * YEARLY gives 2 and any other period 0. Each entry is guarded, so a missing constant leaves its
 * slot at 0.
 */
package app.plan;

import subscription.SubscriptionPeriod;

// Maps subscription period ordinals to switch case indices
public abstract class SubscriptionPeriodMap {

    public static final int[] SWITCH_MAP;

    static {
        int[] indices = new int[SubscriptionPeriod.values().length];
        try {
            indices[SubscriptionPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[SubscriptionPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        SWITCH_MAP = indices;
    }

}
