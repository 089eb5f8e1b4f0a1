package app.subjects.list;

/** The view types of the subject grid: a subject card, "show more" and "show less". */
public enum SubjectItemType {
    SUBJECT,
    MORE,
    LESS
}
