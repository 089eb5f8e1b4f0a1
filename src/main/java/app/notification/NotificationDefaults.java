/*
 * Subclasses ContextCompat to hold one constant, zero, set in a static block.
 */
package app.notification;

public abstract class NotificationDefaults extends androidx.core.content.ContextCompat {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
