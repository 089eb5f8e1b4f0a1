/*
 * Immutable action carrying a course uid, sent to a card's callback when the card body is tapped.
 * Equality and hash code depend only on the uid within this class.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class EnterCourseAction extends CourseAction {

    public final String uid;

    @Override
    public final String getUid() {
        return this.uid;
    }

    public EnterCourseAction(String uid) {
        // A null uid is rejected here, which lets hashCode call uid.hashCode without a null check.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterCourseAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((EnterCourseAction) obj).uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        // Hands a builder holding the EnterCourse prefix, the uid and the closing bracket to the
        // helper.
        return android.support.v4.media.session.d_2.o(new StringBuilder("EnterCourse(uid="), this.uid, ")");
    }
}
