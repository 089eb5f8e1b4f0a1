/*
 * Routes a click from one view of a course card to the CourseCardHolder that owns it. The kind
 * fixed at construction picks the outcome. Kind 0 sends an EnterCourseAction for the bound course
 * to the holder's callback. Every other kind delegates to onTeacherInfoClick.
 */
package app.adapter;

import android.view.View;

import app.courses.list.CourseItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 marks the card root; the holder's constructor passes 1 to 3 for three child views, and any
     * non-zero value takes the teacher-info path.
     */
    public final int kind;
    public final CourseCardHolder holder;

    public ClickHandler(CourseCardHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "this$0");
                CourseItem courseItem = (CourseItem) holder.current;
                // A click that arrives before any bind finds current null and is dropped without
                // calling the callback.
                if (courseItem != null) {
                    EnterCourseAction action = new EnterCourseAction(courseItem.getUid());
                    holder.clickListener.invoke(action);
                }
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onTeacherInfoClick();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onTeacherInfoClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onTeacherInfoClick();
                return;
        }
    }
}
