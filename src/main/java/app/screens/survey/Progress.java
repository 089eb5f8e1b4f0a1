/*
 * Survey state for progress that holds no data. INSTANCE is a shared object, and any two Progress
 * objects are equal and share one fixed hash, so which instance is used does not matter.
 */
package app.screens.survey;

public final class Progress extends SurveyState {
    public static final Progress INSTANCE = new Progress();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1580547181;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
