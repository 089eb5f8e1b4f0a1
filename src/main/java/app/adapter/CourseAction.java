package app.adapter;

/** A tap on a course card, naming the course. */
public abstract class CourseAction {
    public abstract String getUid();
}
