/*
 * A stateless singleton toolbar event; equality is by type, so any ProfileUpdated equals INSTANCE,
 * and hashCode returns a fixed constant to stay consistent with that.
 */
package app.events;

public final class ProfileUpdated extends ToolbarEvent {
    public static final ProfileUpdated INSTANCE;

    static {
        ProfileUpdated profileUpdated = new ProfileUpdated();
        INSTANCE = profileUpdated;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof ProfileUpdated;
    }

    @Override
    public int hashCode() {
        return -587126381;
    }

    @Override
    public String toString() {
        return "ProfileUpdated";
    }
}
