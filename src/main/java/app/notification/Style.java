package app.notification;

import android.os.Bundle;

import s.n0_2;

public abstract class Style {

    /**
     * Assigned by NotificationBuilder.setStyle; refers back to the builder holding this style.
     */
    public NotificationBuilder builder;

    // Stores the template name in the given extras when there is one
    public void addExtras(Bundle extras) {
        String template = getTemplate();
        if (template != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
        }
    }

    /**
     * Runs before the platform notification is built, while addExtras runs after.
     */
    public abstract void apply(n0_2 builder);

    // Template name written by addExtras; null writes nothing
    public abstract String getTemplate();


}
