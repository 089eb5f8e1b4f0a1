/*
 * Attaches an extras Bundle to a platform Notification.Builder and returns the same builder so
 * calls can chain.
 */
package app.notification;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationApi21 {

    public static android.app.Notification.Builder setExtras(android.app.Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }

}
