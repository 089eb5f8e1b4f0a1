package app.subjects.list;

/** A cell of the subject grid; its view type is a SubjectItemType ordinal. */
public abstract class SubjectListItem {
    public abstract int getViewType();
}
