/*
 * A course event that names a lesson by its uid. Equality and hashing depend on the uid alone, so
 * two events for the same lesson are equal and hash alike.
 */
package app.course;

import android.support.v4.media.session.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class LessonOpened extends CourseEvent {
    public final String uid;

    public LessonOpened(String uid) {
        super();
        // A null uid is rejected before the field is set.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LessonOpened)) return false;
        LessonOpened lessonOpened = (LessonOpened)other;
        if (!Intrinsics.areEqual(this.uid, lessonOpened.uid)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // No null guard is needed here because the constructor rejects a null uid.
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Lesson(uid=");
        return d_2.o(sb, this.uid, ")");
    }
}
