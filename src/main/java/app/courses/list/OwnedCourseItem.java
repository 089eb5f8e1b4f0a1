/*
 * Models a course entry of the OWNED kind with a uid, subject, name, teacher and sort position,
 * and uses the OWNED ordinal as its view type. Two entries are the same item when both are
 * OwnedCourseItem with an equal uid. They have the same contents only when all five fields are
 * equal, so a row whose name alone changes is updated in place rather than replaced.
 */
package app.courses.list;

import com.android.billingclient.api.d0_2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.subject.api.Subject;

public final class OwnedCourseItem extends CourseItem {
  public final String courseUid;
  public final Subject courseSubject;
  public final String courseName;
  public final CourseTeacherModel teacher;
  public final int sortOrder;
  public final int viewType;

  /**
   * A null uid, subject, name or teacher fails the Intrinsics check, while sort is taken as is.
   */
  public OwnedCourseItem(String uid, Subject courseSubject, String name, CourseTeacherModel teacher, int sort) {
    super();
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(courseSubject, "courseSubject");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(teacher, "teacher");
    this.courseUid = uid;
    this.courseSubject = courseSubject;
    this.courseName = name;
    this.teacher = teacher;
    this.sortOrder = sort;
    this.viewType = CourseItemType.OWNED.ordinal();
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public boolean areContentsTheSame(Object other) {
    // This delegates to equals. A null or an item of another class yields false, while a
    // non-ListItem throws on the cast.
    return Intrinsics.areEqual((ListItem) other, this);
  }

  @Override
  public boolean areItemsTheSame(Object other) {
    // Only the class and the uid decide identity, so a DemoCourseItem with the same uid returns
    // false.
    ListItem item = (ListItem) other;
    if (!(item instanceof OwnedCourseItem)) {
      return false;
    }
    return Intrinsics.areEqual(this.courseUid, ((OwnedCourseItem) item).courseUid);
  }

  @Override
  public Subject getSubject() {
    return courseSubject;
  }

  @Override
  public String getName() {
    return courseName;
  }

  @Override
  public CourseTeacherModel getTeacher() {
    return teacher;
  }

  @Override
  public String getUid() {
    return courseUid;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OwnedCourseItem)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.courseUid, ((OwnedCourseItem) obj).courseUid)) {
      return false;
    }
    // Subject is checked by reference rather than through areEqual.
    if (this.courseSubject != ((OwnedCourseItem) obj).courseSubject) {
      return false;
    }
    if (!Intrinsics.areEqual(this.courseName, ((OwnedCourseItem) obj).courseName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.teacher, ((OwnedCourseItem) obj).teacher)) {
      return false;
    }
    if (this.sortOrder != ((OwnedCourseItem) obj).sortOrder) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.courseUid.hashCode() * 31;
    result = d0_2.c(this.courseSubject, result, 31);
    result = android.support.v4.media.session.d_2.c(this.courseName, result, 31);
    // sortOrder enters last and unmultiplied. For example, two otherwise equal entries with sort 1
    // and sort 2 differ in hash by exactly 1.
    return (this.teacher.hashCode() + result) * 31 + this.sortOrder;
  }

  public String toString() {
    return android.support.v4.media.session.d_2.l(new StringBuilder("OwnedCourse(uid=").append(this.courseUid)
        .append(", courseSubject=").append(this.courseSubject).append(", name=").append(this.courseName)
        .append(", teacher=").append(this.teacher).append(", sort="), this.sortOrder, ")");
  }
}
