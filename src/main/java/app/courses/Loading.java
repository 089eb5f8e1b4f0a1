/*
 * Single shared loading state; any two Loading objects are equal, and all share one fixed hash.
 */
package app.courses;

public final class Loading extends CourseDetailState {
    public static final Loading INSTANCE = new Loading();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) obj;
        return true;
    }

    public int hashCode() {
        return -548908350;
    }

    public String toString() {
        return "Loading";
    }
}
