/*
 * Carries the navigation arguments for the teacher details screen: a course id, a teacher and an
 * optional order. fromBundle rebuilds them from a Bundle, checking keys in the fixed order
 * courseUid, teacher, order and throwing on the first problem. equals, hashCode and toString cover
 * all three fields.
 */
package app.courses.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ua.com.mivodex.courses.api.model.local.CourseOrderModel;
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;

public final class TeachersDetailsFragmentArgs implements NavArgs {
    public final String courseUid;
    /**
     * May be null, because fromBundle passes the bundle value through unchecked and hashCode
     * treats null as 0.
     */
    public final CourseOrderModel order;
    public final CourseTeacherModel teacher;

    public TeachersDetailsFragmentArgs(String courseUid, CourseTeacherModel teacher, CourseOrderModel order) {
        this.courseUid = courseUid;
        this.teacher = teacher;
        this.order = order;
    }

    public static final TeachersDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!d0_2.s(bundle, "bundle", TeachersDetailsFragmentArgs.class, "courseUid")) {
            throw new IllegalArgumentException("Required argument \"courseUid\" is missing and does not have an android:defaultValue");
        }
        // A key that is present with a null value is rejected separately from a missing key.
        String string = bundle.getString("courseUid");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"courseUid\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("teacher")) {
            throw new IllegalArgumentException("Required argument \"teacher\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CourseTeacherModel.class) || Serializable.class.isAssignableFrom(CourseTeacherModel.class)) {
            CourseTeacherModel courseTeacherModel = (CourseTeacherModel) bundle.get("teacher");
            if (courseTeacherModel == null) {
                throw new IllegalArgumentException("Argument \"teacher\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("order")) {
                throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(CourseOrderModel.class) || Serializable.class.isAssignableFrom(CourseOrderModel.class)) {
                // Unlike teacher, a null order is accepted: the key must exist, but its value may
                // be null.
                return new TeachersDetailsFragmentArgs(string, courseTeacherModel, (CourseOrderModel) bundle.get("order"));
            } else {
                throw new UnsupportedOperationException(CourseOrderModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(CourseTeacherModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeachersDetailsFragmentArgs)) {
            return false;
        }
        TeachersDetailsFragmentArgs teachersDetailsFragmentArgs = (TeachersDetailsFragmentArgs) obj;
        // Intrinsics.areEqual handles null, so two argument sets that both have a null order
        // compare equal.
        if (!Intrinsics.areEqual(this.courseUid, teachersDetailsFragmentArgs.courseUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, teachersDetailsFragmentArgs.teacher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, teachersDetailsFragmentArgs.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order courseUid, teacher, order with factor 31: (courseUid*31
        // + teacher)*31 + order. For example, hashes 1 and 2 with a null order give (1*31+2)*31+0
        // = 1023.
        int hashCode = this.teacher.hashCode();
        int hashCode2 = this.courseUid.hashCode();
        CourseOrderModel order = this.order;
        return ((hashCode + (hashCode2 * 31)) * 31) + (order == null ? 0 : order.hashCode());
    }

    @Override
    public final String toString() {
        return "TeachersDetailsFragmentArgs(courseUid=" + this.courseUid + ", teacher=" + this.teacher + ", order=" + this.order + ")";
    }
}
