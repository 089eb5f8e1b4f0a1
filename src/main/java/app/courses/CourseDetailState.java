package app.courses;

/** State of the course screen: Loading or Loaded. */
public abstract class CourseDetailState {
}
