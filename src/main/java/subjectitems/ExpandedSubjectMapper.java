package subjectitems;

import app.subjects.list.SubjectItemType;
import app.subjects.list.SubjectListItem;

/** The "show less" cell that ends the expanded subject grid. */
public final class ExpandedSubjectMapper extends SubjectListItem {
    public static final ExpandedSubjectMapper INSTANCE = new ExpandedSubjectMapper();

    @Override
    public int getViewType() {
        return SubjectItemType.LESS.ordinal();
    }
}
