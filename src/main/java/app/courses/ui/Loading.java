/*
 * Represents the loading state as one shared instance; any Loading object equals any other, and
 * all share a fixed hash code and the text Loading.
 */
package app.courses.ui;

public final class Loading extends CoursesState {
    public static final Loading instance = new Loading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 994756005;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
