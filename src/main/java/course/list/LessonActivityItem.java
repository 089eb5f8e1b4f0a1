/*
 * An activity row for a list, carrying theory, section, lecture, subject and teacher media data
 * along with display text and an icon resource. Its view type is the ACTIVITY ordinal, which
 * separates it from header rows. Equality compares every field, and both diff callbacks delegate
 * to equals, so a change in any single field makes both checks report a different item.
 */
package course.list;

import com.android.billingclient.api.d0_2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CoursesSectionModel;
import ua.com.mivodex.courses.api.model.local.CoursesTheoryModel;
import ua.com.mivodex.courses.api.model.local.LectureModel;
import ua.com.mivodex.subject.api.Subject;

public final class LessonActivityItem extends ListItem {
    public final CoursesTheoryModel theory;
    public final CoursesSectionModel section;
    public final String cardSectionUid;
    public final String title;
    public final String description;
    public final int iconResId;
    public final LectureModel lectureModel;
    public final Subject subject;
    public final String teacherVideoPresentation;
    public final String teacherPreview;
    public final int viewType;

    public LessonActivityItem(CoursesTheoryModel theory, CoursesSectionModel section, String title, String description,
            int iconResId, LectureModel lectureModel, Subject subject, String teacherVideoPresentation,
            String teacherPreview) {
        super();
        this.theory = theory;
        this.section = section;
        // This constructor always sets cardSectionUid to null, so it never separates two instances
        // built here, though equals, hashCode and toString still include it.
        this.cardSectionUid = null;
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
        this.lectureModel = lectureModel;
        this.subject = subject;
        this.teacherVideoPresentation = teacherVideoPresentation;
        this.teacherPreview = teacherPreview;
        // Taken from the enum ordinal, so reordering ItemType constants changes the view type this
        // item reports.
        this.viewType = ItemType.ACTIVITY.ordinal();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LessonActivityItem)) {
            return false;
        } else {
            LessonActivityItem item = (LessonActivityItem) other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // reference fields are compared null-safely.
            if (!Intrinsics.areEqual(this.theory, item.theory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.section, item.section)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardSectionUid, item.cardSectionUid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, item.description)) {
                return false;
            } else if (this.iconResId != item.iconResId) {
                return false;
            } else if (!Intrinsics.areEqual(this.lectureModel, item.lectureModel)) {
                // Subject is compared by identity rather than by equals.
                return false;
            } else if (this.subject != item.subject) {
                return false;
            } else if (!Intrinsics.areEqual(this.teacherVideoPresentation, item.teacherVideoPresentation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.teacherPreview, item.teacherPreview);
            }
        }
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        CoursesTheoryModel theory = this.theory;
        // The hash folds the fields in the same order as equals, multiplying by 31 between steps,
        // with null fields contributing 0; with theory and section both null, result is still 0
        // after the second step.
        int result = (theory == null ? 0 : theory.hashCode()) * 31;
        CoursesSectionModel section = this.section;
        result = (result + (section == null ? 0 : section.hashCode())) * 31;
        String cardSectionUid = this.cardSectionUid;
        result = (result + (cardSectionUid == null ? 0 : cardSectionUid.hashCode())) * 31;
        // The helper calls fold title, subject and teacherVideoPresentation into the running value
        // together with the 31 multiplier.
        result = android.support.v4.media.session.d_2.c(this.title, result, 31);
        String description = this.description;
        // Description and the icon ID are folded in one expression; for example, with result 0, a
        // null description and iconResId 5, this gives ((0 + 0) * 31 + 5) * 31 = 155.
        result = ((result + (description == null ? 0 : description.hashCode())) * 31 + this.iconResId) * 31;
        LectureModel lectureModel = this.lectureModel;
        result = (result + (lectureModel == null ? 0 : lectureModel.hashCode())) * 31;
        result = d0_2.c(this.subject, result, 31);
        result = android.support.v4.media.session.d_2.c(this.teacherVideoPresentation, result, 31);
        String teacherPreview = this.teacherPreview;
        // The last field is added without a trailing multiply, which closes the fold.
        return result + (teacherPreview == null ? 0 : teacherPreview.hashCode());
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        // The cast to ListItem throws ClassCastException for any other argument type, and any
        // field difference makes both checks false.
        return Intrinsics.areEqual(this, (ListItem) other);
    }

    @Override
    public final boolean areItemsTheSame(Object other) {
        return Intrinsics.areEqual(this, (ListItem) other);
    }

    @Override
    public final String toString() {
        // Lists every field, including the always-null cardSectionUid from this constructor.
        return "LessonActivity(theory=" + this.theory + ", section=" + this.section + ", cardSectionUid=" + this.cardSectionUid + ", title=" + this.title + ", description=" + this.description + ", iconResId=" + this.iconResId + ", lectureModel=" + this.lectureModel + ", subject=" + this.subject + ", teacherVideoPresentation=" + this.teacherVideoPresentation + ", teacherPreview=" + this.teacherPreview + ')';
    }
}
