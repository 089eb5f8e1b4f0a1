/*
 * Handles clicks on course detail views by opening the teacher of the captured course in the
 * captured CourseDetailFragment. The id given at construction picks a branch, but all three
 * branches do the same checks and the same call, so the id does not change the result.
 */
package app.courses;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseModel;
import ua.com.mivodex.ui.screens.courses.details.CourseDetailFragment;

public final class TeacherClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; any other value takes the default branch.
     */
    public final int $r8$classId;
    public final CourseModel $this_with;
    public final CourseDetailFragment fragment;

    public TeacherClickListener(CourseDetailFragment courseDetailFragment, CourseModel courseModel, int i2) {
        this.$r8$classId = i2;
        this.fragment = courseDetailFragment;
        this.$this_with = courseModel;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.$r8$classId;
        CourseModel courseModel = this.$this_with;
        CourseDetailFragment courseDetailFragment = this.fragment;
        // Every variant opens the course's teacher.
        switch (i2) {
            case 0:
                {
                    int marker = CourseDetailFragment.classMarker;
                    // Null checks on the captured fragment and course; either being null throws
                    // before openTeacher runs.
                    Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel, "$this_with");
                    // The teacher returned by getTeacher is passed on as is, with no check here.
                    courseDetailFragment.openTeacher(courseModel.getTeacher());
                    return;
                }
            case 1:
                {
                    int marker = CourseDetailFragment.classMarker;
                    Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel, "$this_with");
                    courseDetailFragment.openTeacher(courseModel.getTeacher());
                    return;
                }
            default:
                {
                    int marker = CourseDetailFragment.classMarker;
                    Intrinsics.checkNotNullParameter(courseDetailFragment, "this$0");
                    Intrinsics.checkNotNullParameter(courseModel, "$this_with");
                    courseDetailFragment.openTeacher(courseModel.getTeacher());
                    return;
                }
        }
    }
}
