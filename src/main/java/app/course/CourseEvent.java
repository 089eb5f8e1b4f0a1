package app.course;

/** A tap in the lesson list: AskTeacher or LessonOpened. */
public abstract class CourseEvent {
}
