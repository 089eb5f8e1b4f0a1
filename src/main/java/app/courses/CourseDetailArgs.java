/*
 * Carries the one required navigation argument, a non-null CourseModel under the key "course".
 * fromBundle rebuilds it from a Bundle and throws when the key is missing, when CourseModel is
 * neither Parcelable nor Serializable, or when the stored value is null.
 */
package app.courses;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseModel;

public final class CourseDetailArgs implements NavArgs {
    public final CourseModel course;

    public CourseDetailArgs(CourseModel courseModel) {
        this.course = courseModel;
    }

    public static final CourseDetailArgs fromBundle(Bundle bundle) {
        // When d0_2.s returns false the key counts as missing and the last throw runs.
        if (d0_2.s(bundle, "bundle", CourseDetailArgs.class, "course")) {
            // The check is on the CourseModel class, not on the stored value, so it passes or
            // fails the same way for every bundle.
            if (Parcelable.class.isAssignableFrom(CourseModel.class) || Serializable.class.isAssignableFrom(CourseModel.class)) {
                // A key that is present but mapped to null reaches the null check below and is
                // rejected.
                CourseModel courseModel = (CourseModel) bundle.get("course");
                if (courseModel != null) {
                    return new CourseDetailArgs(courseModel);
                }
                throw new IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CourseModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseDetailArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.course, ((CourseDetailArgs) obj).course)) {
            return true;
        }
        return false;
    }

    /**
     * Equality and hash both depend on course alone, so args built from equal courses are equal.
     */
    public int hashCode() {
        return this.course.hashCode();
    }

    public String toString() {
        return "CourseDetailFragmentArgs(course=" + this.course + ')';
    }
}
