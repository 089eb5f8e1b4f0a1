/*
 * Singleton ProfileUpdateListener subtype with no fields; use the shared INSTANCE.
 */
package app.profile;

public final class ProfileNoChange extends ProfileUpdateListener {
        public static final ProfileNoChange INSTANCE = new ProfileNoChange();
    }
