/*
 * Wraps a loaded course list as one CoursesState value; equality, hash and text all come from that
 * list alone, so two states with equal lists compare equal.
 */
package app.courses.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesLoaded extends CoursesState {
    public final List list;

    public CoursesLoaded(List list) {
        super();
        // Rejects a null list up front, which keeps hashCode and toString from failing on null
        // later.
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoursesLoaded)) {
            return false;
        }
        CoursesLoaded coursesLoaded = (CoursesLoaded) obj;
        return Intrinsics.areEqual(this.list, coursesLoaded.list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "CoursesLoaded(list=" + this.list + ")";
    }
}
