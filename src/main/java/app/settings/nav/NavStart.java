/*
 * Defines two separate shared instances, START and FINISH, of this request type.
 */
package app.settings.nav;

public final class NavStart extends SubscriptionRequest {
    public static final NavStart START = new NavStart();
    public static final NavStart FINISH = new NavStart();
}
