package subjectitems;

import app.subjects.list.SubjectItemType;
import app.subjects.list.SubjectListItem;

/** The "show more" cell that ends the collapsed subject grid. */
public final class CollapsedSubjectMapper extends SubjectListItem {
    public static final CollapsedSubjectMapper INSTANCE = new CollapsedSubjectMapper();

    @Override
    public int getViewType() {
        return SubjectItemType.MORE.ordinal();
    }
}
