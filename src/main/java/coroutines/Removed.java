package coroutines;

/**
 * Holds the node it was built around; the reference cannot change after construction.
 */
public final class Removed {
    public final LinkedNode node;

    public Removed(LinkedNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + "]";
    }
}
