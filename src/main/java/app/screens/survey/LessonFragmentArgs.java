/*
 * Navigation arguments for a lesson screen: a lesson and its teacher, read from a Bundle by
 * fromBundle. Reading checks, in order, that the lesson is present, that its type can be cast,
 * that it is non-null, and then the same three things for the teacher. The first failing check
 * throws, so fromBundle returns an instance only when both values are present and non-null.
 * Equality, hash and string form use both fields.
 */
package app.screens.survey;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.courses.api.model.local.LessonModel;

public final class LessonFragmentArgs implements androidx.navigation.NavArgs {
    public final LessonModel lesson;
    public final CourseTeacherModel teacherModel;

    /**
     * The constructor takes the values as given; the non-null checks exist only in fromBundle.
     */
    public LessonFragmentArgs(LessonModel lesson, CourseTeacherModel teacherModel) {
        this.lesson = lesson;
        this.teacherModel = teacherModel;
    }

    // Both arguments are required and must not be null.
    public static final LessonFragmentArgs fromBundle(Bundle bundle) {
        // A false result from d0_2.s is reported as the lesson argument being absent.
        if (!d0_2.s(bundle, "bundle", LessonFragmentArgs.class, "lesson")) {
            throw new IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue");
        }
        // Both classes are known at compile time, so this test always gives the same answer; it
        // only decides whether bundle.get may be cast or an UnsupportedOperationException is
        // thrown.
        if (Parcelable.class.isAssignableFrom(LessonModel.class) || Serializable.class.isAssignableFrom(LessonModel.class)) {
            LessonModel lesson = (LessonModel) bundle.get("lesson");
            if (lesson == null) {
                throw new IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("teacherModel")) {
                if (Parcelable.class.isAssignableFrom(CourseTeacherModel.class) || Serializable.class.isAssignableFrom(CourseTeacherModel.class)) {
                    CourseTeacherModel teacherModel = (CourseTeacherModel) bundle.get("teacherModel");
                    if (teacherModel != null) {
                        return new LessonFragmentArgs(lesson, teacherModel);
                    }
                    throw new IllegalArgumentException("Argument \"teacherModel\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(CourseTeacherModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                throw new IllegalArgumentException("Required argument \"teacherModel\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new UnsupportedOperationException(LessonModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonFragmentArgs)) {
            return false;
        }
        LessonFragmentArgs lessonFragmentArgs = (LessonFragmentArgs) obj;
        return Intrinsics.areEqual(this.lesson, lessonFragmentArgs.lesson) && Intrinsics.areEqual(this.teacherModel, lessonFragmentArgs.teacherModel);
    }

    @Override
    public final int hashCode() {
        // The result is lesson hash × 31 + teacher hash; for example, hashes 2 and 5 give 67.
        return (this.lesson.hashCode() * 31) + this.teacherModel.hashCode();
    }

    @Override
    public final String toString() {
        return "LessonFragmentArgs(lesson=" + this.lesson + ", teacherModel=" + this.teacherModel + ")";
    }
}
