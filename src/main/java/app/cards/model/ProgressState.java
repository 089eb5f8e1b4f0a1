/*
 * Loading view state with no data, shared through INSTANCE. Any ProgressState equals any other,
 * which fits its fixed hash.
 */
package app.cards.model;

public final class ProgressState extends ViewState {
    public static final ProgressState INSTANCE = new ProgressState();

    public boolean equals(Object object) {
        return this == object || (object instanceof ProgressState);
    }

    public int hashCode() {
        return 896772103;
    }

    public String toString() {
        return "Progress";
    }
}
