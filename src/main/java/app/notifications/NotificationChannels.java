/*
 * Thin static wrappers around platform calls for notification channels, job constraints, receiver
 * registration and configuration, so callers pass plain arguments instead of the platform's
 * importance and flag constants. The availability pair and the offline pair each use one fixed
 * channel id in both their create and get methods, so a channel created by one is found by the
 * other.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.android.billingclient.api.f0_2;

public abstract class NotificationChannels {

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
          return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    // Importance 4 is IMPORTANCE_HIGH
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean notLow) {
        builder.setRequiresStorageNotLow(notLow);
    }

    // Importance 2 is IMPORTANCE_LOW
    public static NotificationChannel createOfflineChannel() {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    // Importance 3 is IMPORTANCE_DEFAULT
    public static NotificationChannel createAppChannel(String name) {
        // Here the argument becomes the channel id and the user-visible name is fixed, unlike
        // createAvailabilityChannel, where the argument is the display name.
        return new NotificationChannel(name, "Study Helper", 3);
    }

    // Flag 4 is RECEIVER_NOT_EXPORTED; a null receiver only returns the sticky intent
    public static Intent getStickyIntent(Context context, IntentFilter filter) {
        return context.registerReceiver((BroadcastReceiver)null, filter, 4);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean notLow) {
        builder.setRequiresBatteryNotLow(notLow);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Uses the same flag 4 as getStickyIntent, so other apps cannot send broadcasts to this
        // receiver.
        context.registerReceiver(receiver, filter, 4);
    }

    // Flag 2 is RECEIVER_EXPORTED
    public static void registerExportedReceiver(Context context, f0_2 receiver, IntentFilter filter) {
        // The cast throws ClassCastException if the object passed in is not a BroadcastReceiver.
        context.registerReceiver((BroadcastReceiver)receiver, filter, 2);
    }

    public static void setColorMode(Configuration conf, int mode) {
        // Writes the public field directly, which changes only this Configuration object.
        conf.colorMode = mode;
    }

}
