/*
 * List entry for one lesson of a subject, holding its uid, title, description, subject and
 * AccessStatus, with the LESSON ordinal as its view type. Item identity in diffing rests on uid
 * alone, while content equality needs every field to be equal. A lesson whose title or status
 * changes therefore keeps its identity but reports new contents.
 */
package tasks;

import course.access.AccessStatus;

import com.android.billingclient.api.d0_2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.Subject;

public final class Lesson extends SubjectItem {
    public final String description;
    public final String title;
    public final int type;
    public final String uid;
    public final AccessStatus status;
    public final Subject subject;

    public Lesson(String uid, String title, String description, Subject subject, AccessStatus status) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(status, "status");
        this.uid = uid;
        this.title = title;
        this.description = description;
        this.subject = subject;
        this.status = status;
        // LESSON is the second ItemType constant, so this is 1.
        this.type = ItemType.LESSON.ordinal();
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
        if (!Intrinsics.areEqual(this, (SubjectItem) newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object newItem) {
        // A SubjectItem that is not a Lesson, such as AskTeacher, never matches; an object that is
        // not a SubjectItem throws ClassCastException at this cast.
        SubjectItem subjectItem = (SubjectItem) newItem;
        if (subjectItem instanceof Lesson) {
            if (Intrinsics.areEqual(this.uid, ((Lesson) subjectItem).uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Lesson)) {
            return false;
        }
        Lesson lesson = (Lesson) other;
        // Strings compare by value, while subject and status below compare by reference.
        if (!Intrinsics.areEqual(this.uid, lesson.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, lesson.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, lesson.description)) {
            return false;
        }
        if (this.subject != lesson.subject) {
            return false;
        }
        if (this.status != lesson.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.uid.hashCode() * 31;
        int withTitle = android.support.v4.media.session.d_2.c(this.title, hash, 31);
        int withDescription = android.support.v4.media.session.d_2.c(this.description, withTitle, 31);
        int withSubject = d0_2.c(this.subject, withDescription, 31);
        // status is added last without a multiplier, unlike the earlier fields.
        return this.status.hashCode() + withSubject;
    }

    @Override
    public final String toString() {
        return "Lesson(uid=" + this.uid + ", title=" + this.title + ", description=" + this.description + ", subject=" + this.subject + ", status=" + this.status + ")";
    }
}
