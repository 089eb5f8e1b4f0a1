/*
 * Abstract course list entry that requires each concrete item to expose its uid, subject, name and
 * teacher.
 */
package app.courses.list;

import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.subject.api.Subject;

public abstract class CourseItem extends ListItem {
  public abstract String getUid();

  public abstract Subject getSubject();

  public abstract String getName();

  public abstract CourseTeacherModel getTeacher();
}
