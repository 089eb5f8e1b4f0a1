/*
 * A marker state printed as "Progress": every ProgressState equals every other and all share one
 * constant hash, so INSTANCE and any new copy are interchangeable.
 */
package app.cards;

public final class ProgressState extends StateFlowCollector {
    public static final ProgressState INSTANCE = new ProgressState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1755454798;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
