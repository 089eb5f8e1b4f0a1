/*
 * Singleton loading state. CardsTransitionListener stores no answers and advances no cards while
 * the view model's uiState is a Progress. All instances are equal and share one fixed hash code.
 */
package cards.session;

public final class Progress extends CourseDetailUiCollector {
    public static final Progress INSTANCE = new Progress();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -86546364;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
