/*
 * A stateless singleton purchase result, posted by EventCollector for every non-zero action;
 * equality is by type, so any instance equals INSTANCE, with a fixed hash.
 */
package app.events;

public final class ShowPremiumSmallOffer extends PurchaseResult {
    public static final ShowPremiumSmallOffer INSTANCE;

    static {
        ShowPremiumSmallOffer showPremiumSmallOffer = new ShowPremiumSmallOffer();
        INSTANCE = showPremiumSmallOffer;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof ShowPremiumSmallOffer;
    }

    @Override
    public int hashCode() {
        return -1425168158;
    }

    @Override
    public String toString() {
        return "ShowPremiumSmallOffer";
    }
}
