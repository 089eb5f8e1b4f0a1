/*
 * A stateless course event with one shared instance, so every AskTeacher equals every other, and
 * its hash and string are fixed values.
 */
package app.course;

public final class AskTeacher extends CourseEvent {
    public static final AskTeacher INSTANCE = new AskTeacher();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AskTeacher)) return false;
        AskTeacher askTeacher = (AskTeacher)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1970415598;
    }

    @Override
    public final String toString() {
        return "AskTeacher";
    }
}
