/*
 * Stateless profile state for loading in progress. It has one shared instance, every ProgressState
 * equals every other, and all share one constant hash.
 */
package app.profile.stats;

public final class ProgressState extends ProfileState {

    public static final ProgressState instance = new ProgressState();

    public String toString() {
        return "Progress";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProgressState)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return -1199315029;
    }
}
