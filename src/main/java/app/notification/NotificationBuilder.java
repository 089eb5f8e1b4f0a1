/*
 * Gathers notification settings in public fields and turns them into a platform Notification.
 * Callers set fields or use the setters. build then wraps this object in an n0_2 and lets the
 * current Style apply itself to that wrapper. It produces the Notification with c0_2.a from the
 * wrapper's platform builder, and then lets the Style write its template name into the result's
 * extras. setFlag edits the flags of the Notification object created in the constructor.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import s.c0_2;
import s.n0_2;

import ua.com.mivodex.R;

// Collects notification settings and builds a platform Notification
public final class NotificationBuilder {
    public final ArrayList actions = new ArrayList();
    public final boolean allowed;
    public final ArrayList invisibleActions = new ArrayList();
    public boolean showWhen = true;
    public final ArrayList people;
    public final ArrayList extenders = new ArrayList();
    public boolean localOnly = false;
    public final Notification notification;
    public int priority;
    public int color = 0;
    public int visibility = 0;
    public final Context context;
    public IconCompat largeIcon;
    public Bundle extras;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int number;
    public Style style; // NOTE(style): nullable field (mutable)
    public String channelId;

    /**
     * Stamps the notification with the current time and sets audioStreamType to -1. Priority
     * starts at 0 and allowed is set to true.
     */
    public NotificationBuilder(Context context, String channelId) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        priority = 0;
        this.people = new ArrayList();
        this.allowed = true;
    }

    /**
     * Returns the string unchanged when it is null or at most 5120 characters long. A
     * 6000-character string comes back as its first 5120 characters.
     */
    public static CharSequence limitContentText(String str) {
        if (str == null || str.length() <= 5120) {
            return str;
        }
        return str.subSequence(0, 5120);
    }

    // Applies the style, builds the platform notification and lets the style add its extras
    public final Notification build() {
        n0_2 wrapper = new n0_2(this);
        NotificationBuilder builder = wrapper.c;
        Style style = builder.style;
        // Without a style, the notification is built straight from the wrapper with no style step.
        if (style != null) {
            style.apply(wrapper);
        }
        Notification notification;
        // Only below API 24 is the wrapper's extras Bundle copied onto the platform builder before
        // building. API 24 and up build directly from wrapper.b.
        if (Build.VERSION.SDK_INT >= 26) {
            notification = c0_2.a(wrapper.b);
        } else if (Build.VERSION.SDK_INT >= 24) {
            notification = c0_2.a(wrapper.b);
        } else {
            NotificationApi21.setExtras(wrapper.b, wrapper.d);
            notification = c0_2.a(wrapper.b);
        }
        if (style != null) {
            builder.style.getClass();
        }

        // The style adds its extras only after the platform Notification exists, and writes them
        // into that Notification's own extras Bundle. A null Bundle is skipped.
        if (style != null) {
            Bundle bundle = notification.extras;
            if (bundle != null) {
                style.addExtras(bundle);
            }
        }
        return notification;
    }

    // Sets or clears Notification.FLAG_AUTO_CANCEL (0x10)
    public final void setFlag(boolean flag) {
        if (flag) {
            notification.flags |= 0x10;
        } else {
            notification.flags &= ~0x10;
        }
    }

    /**
     * Below API 27, a bitmap larger than the compat maximum size is scaled down with its aspect
     * ratio kept. For example, with a 256x256 limit a 512x128 bitmap gives min(0.5, 2.0) = 0.5 and
     * becomes 256x64. Math.max(1, ...) keeps a zero side from dividing by zero. A null bitmap
     * clears largeIcon.
     */
    public final void setLargeIcon(Bitmap icon) {
        IconCompat iconCompat = null;
        if (icon != null) {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (icon.getWidth() > dimensionPixelSize || icon.getHeight() > dimensionPixelSize2) {
                    double min = Math.min(((double) dimensionPixelSize) / Math.max(1, icon.getWidth()), ((double) dimensionPixelSize2) / Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(((double) icon.getWidth()) * min), (int) Math.ceil(((double) icon.getHeight()) * min), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.k;
            icon.getClass();
            iconCompat = new IconCompat(1);
            iconCompat.b = icon;
        }
        largeIcon = iconCompat;
    }

    /**
     * Links style and builder both ways. It stores the style and points style.builder back here
     * when needed; the recursive call then returns at once because this.style already equals
     * style. Expects a non-null style.
     */
    public final void setStyle(Style style) {
        if (this.style != style) {
            this.style = style;
            if (style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
