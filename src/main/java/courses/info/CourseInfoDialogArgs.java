/*
 * Carries the arguments of a navigation destination: a required info model, an order model whose
 * key must be present but whose value may be null, and a required non-null course uid. fromBundle
 * reads them in that order, throwing IllegalArgumentException when a required value is missing or
 * null and UnsupportedOperationException when a model type is neither Parcelable nor Serializable.
 * equals, hashCode and toString cover all three fields.
 */
package courses.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseOrderModel;
import ua.com.mivodex.ui.screens.courses.model.CourseInfoModel;

public final class CourseInfoDialogArgs implements NavArgs {
    public final String courseUid;
    public final CourseInfoModel info;
    /**
     * May be null, unlike the other two fields; hashCode counts a null order as 0.
     */
    public final CourseOrderModel order;

    public CourseInfoDialogArgs(CourseInfoModel courseInfoModel, CourseOrderModel courseOrderModel, String str) {
        this.info = courseInfoModel;
        this.order = courseOrderModel;
        this.courseUid = str;
    }

    public static final CourseInfoDialogArgs fromBundle(Bundle bundle) {
        CourseOrderModel courseOrderModel;
        // When this check fails, fromBundle reports info as missing.
        if (d0_2.s(bundle, "bundle", CourseInfoDialogArgs.class, "info")) {
            // A model class that is neither Parcelable nor Serializable makes fromBundle throw
            // UnsupportedOperationException before any value is read.
            if (Parcelable.class.isAssignableFrom(CourseInfoModel.class) || Serializable.class.isAssignableFrom(CourseInfoModel.class)) {
                CourseInfoModel courseInfoModel = (CourseInfoModel) bundle.get("info");
                if (courseInfoModel != null) {
                    // The order key must exist, but a null value under it is accepted.
                    if (bundle.containsKey("order")) {
                        if (Parcelable.class.isAssignableFrom(CourseOrderModel.class) || Serializable.class.isAssignableFrom(CourseOrderModel.class)) {
                            courseOrderModel = (CourseOrderModel) bundle.get("order");
                        } else {
                            throw new UnsupportedOperationException(CourseOrderModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
                    }
                    if (bundle.containsKey("courseUid")) {
                        String string = bundle.getString("courseUid");
                        // A key present but mapped to null gets its own message, separate from a
                        // missing key.
                        if (string != null) {
                            return new CourseInfoDialogArgs(courseInfoModel, courseOrderModel, string);
                        }
                        throw new IllegalArgumentException("Argument \"courseUid\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"courseUid\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(CourseInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseInfoDialogArgs)) {
            return false;
        }
        CourseInfoDialogArgs courseInfoDialogArgs = (CourseInfoDialogArgs) obj;
        // Intrinsics.areEqual compares null-safely, so two args whose orders are both null are
        // equal when the other fields match.
        return Intrinsics.areEqual(this.info, courseInfoDialogArgs.info) && Intrinsics.areEqual(this.order, courseInfoDialogArgs.order) && Intrinsics.areEqual(this.courseUid, courseInfoDialogArgs.courseUid);
    }

    @Override
    public final int hashCode() {
        // Computes (info*31 + order)*31 + courseUid; with hashes 1, 2 and 3 that is (31 + 2)*31 +
        // 3 = 1026.
        int hashCode = this.info.hashCode() * 31;
        CourseOrderModel courseOrderModel = this.order;
        return this.courseUid.hashCode() + ((hashCode + (courseOrderModel == null ? 0 : courseOrderModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseInfoDialogArgs(info=");
        sb.append(this.info);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", courseUid=");
        return android.support.v4.media.session.d_2.o(sb, this.courseUid, ")");
    }
}
