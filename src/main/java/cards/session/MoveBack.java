/*
 * Singleton UI state that asks for a move back. Every MoveBack equals every other, hashes to a
 * fixed constant and prints as "MoveBack", so callers can compare it with INSTANCE.
 */
package cards.session;

public final class MoveBack extends CourseDetailUiCollector {
    public static final MoveBack INSTANCE = new MoveBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveBack)) {
            return false;
        }
        MoveBack moveBack = (MoveBack) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 809568879;
    }

    @Override
    public final String toString() {
        return "MoveBack";
    }
}
