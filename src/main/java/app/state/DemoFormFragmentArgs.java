/*
 * Holds the arguments for a navigation destination: a course uid, a UtmTerm source, a lesson, a
 * Subject and an optional teacher. fromBundle rebuilds them from a Bundle, checking keys in the
 * fixed order courseUid, source, lesson, subject, teacher. It throws IllegalArgumentException at
 * the first missing required key or null non-null value. equals, hashCode and toString give value
 * semantics: source and subject are compared by reference, and the other fields with null-safe
 * equality.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.courses.api.model.local.LessonModel;
import ua.com.mivodex.models.utm.UtmTerm;
import ua.com.mivodex.subject.api.Subject;

public final class DemoFormFragmentArgs implements NavArgs {

    public final String courseUid;
    public final UtmTerm source;
    public final LessonModel lesson;
    public final ua.com.mivodex.subject.api.Subject subject;
    public final CourseTeacherModel teacher;

    /**
     * Stores the values as given without checks, so nulls are rejected only when the object is
     * built through fromBundle.
     */
    public DemoFormFragmentArgs(String str, UtmTerm utmTerm, LessonModel lessonModel, ua.com.mivodex.subject.api.Subject subject, CourseTeacherModel courseTeacherModel) {
        this.courseUid = str;
        this.source = utmTerm;
        this.lesson = lessonModel;
        this.subject = subject;
        this.teacher = courseTeacherModel;
    }

    /**
     * The courseUid, source, lesson and subject keys must be present, and courseUid, source and
     * subject must be non-null. lesson may be present with a null value, and teacher may be
     * absent; both then become null. For example, a Bundle holding courseUid, source and subject
     * but no lesson key fails with the lesson message, even though a null lesson value would pass.
     */
    public static final DemoFormFragmentArgs fromBundle(Bundle bundle) {
        CourseTeacherModel teacherModel;
        // The presence check for courseUid goes through d0_2.s, and a false result is reported as
        // a missing argument.
        if (!d0_2.s(bundle, "bundle", DemoFormFragmentArgs.class, "courseUid")) {
            throw new IllegalArgumentException("Required argument \"courseUid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("courseUid");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"courseUid\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("source")) {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UtmTerm.class) || Serializable.class.isAssignableFrom(UtmTerm.class)) {
            UtmTerm utmTerm = (UtmTerm) bundle.get("source");
            if (utmTerm == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("lesson")) {
                throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(LessonModel.class) || Serializable.class.isAssignableFrom(LessonModel.class)) {
                // lesson is cast without a null check, so a null value is accepted and stored.
                LessonModel lessonModel = (LessonModel) bundle.get("lesson");
                if (!bundle.containsKey("subject")) {
                    throw new IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Subject.class) || Serializable.class.isAssignableFrom(Subject.class)) {
                    Subject subject = (Subject) bundle.get("subject");
                    if (subject == null) {
                        throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
                    }
                    // teacher is the only optional key: when it is absent, the field is null
                    // rather than an error.
                    if (bundle.containsKey("teacher")) {
                        if (Parcelable.class.isAssignableFrom(CourseTeacherModel.class) || Serializable.class.isAssignableFrom(CourseTeacherModel.class)) {
                            teacherModel = (CourseTeacherModel) bundle.get("teacher");
                        } else {
                            throw new UnsupportedOperationException(CourseTeacherModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        teacherModel = null;
                    }

                    return new DemoFormFragmentArgs(string, utmTerm, lessonModel, subject, teacherModel);
                } else {
                    throw new UnsupportedOperationException(Subject.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new UnsupportedOperationException(LessonModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(UtmTerm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoFormFragmentArgs)) {
            return false;
        }
        DemoFormFragmentArgs demoFormFragmentArgs = (DemoFormFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.courseUid, demoFormFragmentArgs.courseUid)) {
            return false;
        }
        // source and subject use != rather than equals, so they match only when both refer to the
        // same objects.
        if (this.source != demoFormFragmentArgs.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lesson, demoFormFragmentArgs.lesson)) {
            return false;
        }
        if (this.subject != demoFormFragmentArgs.subject) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacher, demoFormFragmentArgs.teacher)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // courseUid and source are dereferenced directly, so hashCode assumes both are non-null,
        // as fromBundle ensures. lesson and teacher add 0 when null, and subject's share is folded
        // in by d0_2.c with the running hash and 31.
        int sourceHash = (this.source.hashCode() + (this.courseUid.hashCode() * 31)) * 31;
        LessonModel lessonModel = this.lesson;
        int i = 0;
        int lessonHash = (sourceHash + (lessonModel == null ? 0 : lessonModel.hashCode())) * 31;
        int subjectHash = d0_2.c(this.subject, lessonHash, 31);
        CourseTeacherModel courseTeacherModel = this.teacher;
        if (courseTeacherModel != null) {
            i = courseTeacherModel.hashCode();
        }
        return subjectHash + i;
    }

    public final String toString() {
        return "DemoFormFragmentArgs(courseUid=" + this.courseUid + ", source=" + this.source + ", lesson=" + this.lesson + ", subject=" + this.subject + ", teacher=" + this.teacher + ")";
    }

}
