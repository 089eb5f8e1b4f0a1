package app.adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable CourseAction holding a course uid, with value equality by uid within this class only.
 */
public final class TryDemoAction extends CourseAction {

    public final String uid;

    @Override
    public final String getUid() {
        return this.uid;
    }

    public TryDemoAction(String uid) {
        // A null uid is rejected here, so hashCode can use uid.hashCode directly.
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryDemoAction)) {
            return false;
        }
        // Two TryDemoAction objects with the same uid are equal and share a hash code, so either
        // can serve as a map key.
        if (!Intrinsics.areEqual(this.uid, ((TryDemoAction) obj).uid)) {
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
        return android.support.v4.media.session.d_2.o(new StringBuilder("TryDemo(uid="), this.uid, ")");
    }
}
