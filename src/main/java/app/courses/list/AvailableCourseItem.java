/*
 * Models a course entry of the AVAILABLE_FOR_PURCHASE kind as a list entry. It carries a uid,
 * subject, name, teacher, sort position, an optional promo and a product, all in final fields.
 * List diffing treats two entries with the same uid as the same item. It then uses full field
 * equality to detect content changes, so a change to the promo or the product alone marks the row
 * as changed rather than as new.
 */
package app.courses.list;

import com.android.billingclient.api.d0_2;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.courses.api.model.local.CourseProductModel;
import ua.com.mivodex.courses.api.model.local.CoursePromoModel;
import ua.com.mivodex.courses.api.model.local.CourseTeacherModel;
import ua.com.mivodex.subject.api.Subject;

public final class AvailableCourseItem extends CourseItem {
  public final String courseUid;
  public final Subject courseSubject;
  public final String courseName;
  public final CourseTeacherModel teacher;
  public final int sortOrder;
  public final CoursePromoModel promo;
  public final CourseProductModel product;
  public final int viewType;

  /**
   * uid, courseSubject, name, teacher and product must be non-null or the Intrinsics check throws.
   * promoModel is not checked and may be null, and both equals and hashCode tolerate that.
   */
  public AvailableCourseItem(String uid, Subject courseSubject, String name, CourseTeacherModel teacher, int sort, CoursePromoModel promoModel, CourseProductModel product) {
    super();
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(courseSubject, "courseSubject");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(teacher, "teacher");
    Intrinsics.checkNotNullParameter(product, "product");
    this.courseUid = uid;
    this.courseSubject = courseSubject;
    this.courseName = name;
    this.teacher = teacher;
    this.sortOrder = sort;
    this.promo = promoModel;
    this.product = product;
    // The view type is the enum ordinal, so reordering the CourseItemType constants changes this
    // value.
    this.viewType = CourseItemType.AVAILABLE_FOR_PURCHASE.ordinal();
  }

  @Override
  public int getViewType() {
    return viewType;
  }

  @Override
  public boolean areItemsTheSame(Object other) {
    // A non-ListItem argument throws ClassCastException here. A null passes the cast and fails the
    // instanceof test, which gives false.
    ListItem item = (ListItem) other;
    if (!(item instanceof AvailableCourseItem)) {
      return false;
    }
    return Intrinsics.areEqual(this.courseUid, ((AvailableCourseItem) item).courseUid);
  }

  @Override
  public boolean areContentsTheSame(Object other) {
    // This compares all seven fields through equals. Two entries with the same uid but a different
    // promo are therefore the same item with changed content.
    return Intrinsics.areEqual((ListItem) other, this);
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
    if (!(obj instanceof AvailableCourseItem)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.courseUid, ((AvailableCourseItem) obj).courseUid)) {
      return false;
    }
    // Subject is compared by reference, while the other object fields go through the null-safe
    // areEqual.
    if (this.courseSubject != ((AvailableCourseItem) obj).courseSubject) {
      return false;
    }
    if (!Intrinsics.areEqual(this.courseName, ((AvailableCourseItem) obj).courseName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.teacher, ((AvailableCourseItem) obj).teacher)) {
      return false;
    }
    if (this.sortOrder != ((AvailableCourseItem) obj).sortOrder) {
      return false;
    }
    if (!Intrinsics.areEqual(this.promo, ((AvailableCourseItem) obj).promo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.product, ((AvailableCourseItem) obj).product)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // uid, teacher, sortOrder, promo and product are mixed in with multiplier 31. The subject and
    // name steps pass through helper calls.
    int result = this.courseUid.hashCode() * 31;
    result = d0_2.c(this.courseSubject, result, 31);
    result = android.support.v4.media.session.d_2.c(this.courseName, result, 31);
    result = ((this.teacher.hashCode() + result) * 31 + this.sortOrder) * 31;
    // A null promo contributes 0, which matches the null-tolerant comparison of promo in equals.
    result = (result + (this.promo == null ? 0 : this.promo.hashCode())) * 31;
    return this.product.hashCode() + result;
  }

  public String toString() {
    return "AvailableForPurchaseCourse(uid=" + this.courseUid + ", courseSubject=" + this.courseSubject + ", name=" + this.courseName + ", teacher=" + this.teacher + ", sort=" + this.sortOrder + ", promoModel=" + this.promo + ", product=" + this.product + ")";
  }
}
