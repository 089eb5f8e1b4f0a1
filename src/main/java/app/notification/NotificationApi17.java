/*
 * Passes the show-when flag straight to a platform Notification.Builder and returns that builder
 * so calls can chain.
 */
package app.notification;

import android.app.Notification;

public abstract class NotificationApi17 {
    public static android.app.Notification.Builder setShowWhen(android.app.Notification.Builder builder, boolean showWhen) {
        return builder.setShowWhen(showWhen);
    }
}
