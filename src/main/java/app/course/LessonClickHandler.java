/*
 * Turns a tap on a lesson row into a LessonOpened event for that lesson's uid and passes the event
 * to the click callback. The lesson is read from the owning holder only when the click happens, so
 * the event reflects whatever item the holder is bound to at that moment.
 */
package app.course;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BindingHolder;

import tasks.Lesson;

public final class LessonClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick, and any value other than 0 goes to the default branch.
     */
    public final int kind;
    public final BindingHolder owner;
    public final Function1 click;

    public LessonClickHandler(BindingHolder owner, Function1 click, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.click = click;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int viewType = BindingHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.click, "$click");
                // The holder's item must be a Lesson, or this cast throws ClassCastException.
                Lesson item = (Lesson)this.owner.item;
                // A holder with no bound item (null) ignores the click and sends no event.
                if (item != null) {
                    this.click.invoke(new LessonOpened(item.uid));
                }
                return;
            }
            default: {
                int viewType = BindingHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.click, "$click");
                Lesson item = (Lesson)this.owner.item;
                if (item != null) {
                    this.click.invoke(new LessonOpened(item.uid));
                }
                return;
            }
        }
    }
}
