/*
 * A stateless singleton toolbar event; any RateAction equals INSTANCE because equality checks only
 * the type, and the hash is a fixed constant.
 */
package app.events;

public final class RateAction extends ToolbarEvent {
    public static final RateAction INSTANCE;

    static {
        RateAction rateAction = new RateAction();
        INSTANCE = rateAction;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof RateAction;
    }

    @Override
    public int hashCode() {
        return -767569289;
    }

    @Override
    public String toString() {
        return "RateAction";
    }
}
