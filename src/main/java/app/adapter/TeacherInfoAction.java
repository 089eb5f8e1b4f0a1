package app.adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable action carrying a course uid, produced when a teacher view on a course card is tapped.
 * Equality and hash code depend only on the uid within this class.
 */
public final class TeacherInfoAction extends CourseAction {

    public final String uid;

    @Override
    public final String getUid() {
        return this.uid;
    }

    public TeacherInfoAction(String uid) {
        // A null uid is rejected here, which lets hashCode use uid.hashCode without a null check.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeacherInfoAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((TeacherInfoAction) obj).uid)) {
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
        // Hands a builder holding the TeacherInfo prefix, the uid and the closing bracket to the
        // helper.
        return android.support.v4.media.session.d_2.o(new StringBuilder("TeacherInfo(uid="), this.uid, ")");
    }
}
