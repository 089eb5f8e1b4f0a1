package app.courses.ui;

/** State of the course list: Loading or CoursesLoaded. */
public abstract class CoursesState {
}
