/*
 * List entry for a subject's ask-a-teacher item. It carries the subject and its AccessStatus and
 * reports the ASK_TEACHER ordinal as its view type. Equality compares subject and status by
 * reference, and both diff checks rely on that equality, so a changed subject or status makes both
 * checks fail.
 */
package tasks;

import course.access.AccessStatus;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.Subject;

public final class AskTeacher extends SubjectItem {
    public final AccessStatus status;
    public final Subject subject;
    public final int type;

    public AskTeacher(Subject subject, AccessStatus status) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(status, "status");
        this.subject = subject;
        this.status = status;
        // ASK_TEACHER is declared first in ItemType, so this is 0.
        this.type = ItemType.ASK_TEACHER.ordinal();
    }

    @Override
    public final AccessStatus getStatus() {
        return this.status;
    }

    @Override
    public final Subject getSubject() {
        return this.subject;
    }

    @Override
    public final int getViewType() {
        return this.type;
    }

    @Override
    public final boolean areContentsTheSame(Object newItem) {
        // newItem must be a SubjectItem; any other type throws ClassCastException at the cast.
        if (!Intrinsics.areEqual(this, (SubjectItem) newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object newItem) {
        if (!Intrinsics.areEqual(this, (SubjectItem) newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskTeacher)) {
            return false;
        }
        AskTeacher askTeacher = (AskTeacher) other;
        // Reference comparison: two distinct Subject instances are unequal here even if their
        // contents match.
        if (this.subject != askTeacher.subject) {
            return false;
        }
        if (this.status != askTeacher.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.subject.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "AskTeacher(subject=" + this.subject + ", status=" + this.status + ")";
    }
}
