/*
 * A stateless singleton toolbar event; equality checks only the type, so every
 * SubscriptionSuccessful equals INSTANCE, and hashCode returns one fixed constant to match.
 */
package app.events;

public final class SubscriptionSuccessful extends ToolbarEvent {
    public static final SubscriptionSuccessful INSTANCE;

    static {
        SubscriptionSuccessful subscriptionSuccessful = new SubscriptionSuccessful();
        INSTANCE = subscriptionSuccessful;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof SubscriptionSuccessful;
    }

    @Override
    public int hashCode() {
        return 866011480;
    }

    @Override
    public String toString() {
        return "SubscriptionSuccessful";
    }
}
