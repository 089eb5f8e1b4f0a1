/*
 * Wraps one subject as a grid cell. Its view type is the SUBJECT constant's ordinal, which differs
 * from the ordinals that the MORE and LESS cells return.
 */
package subjectitems;

import app.subjects.list.SubjectItemType;
import app.subjects.list.SubjectListItem;

import ua.com.mivodex.subject.api.Subject;

/** A subject card of the subject grid. */
public final class SubjectItem extends SubjectListItem {
    public final Subject subject;

    public SubjectItem(Subject subject) {
        this.subject = subject;
    }

    @Override
    public int getViewType() {
        return SubjectItemType.SUBJECT.ordinal();
    }
}
