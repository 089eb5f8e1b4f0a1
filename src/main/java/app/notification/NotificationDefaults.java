package app.notification;

public abstract class NotificationDefaults extends t.k_2 {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static block, so it is not a compile-time constant. Reads are not inlined
        // and trigger class initialization.
        DEFAULT_VALUE = 0;
    }
}
