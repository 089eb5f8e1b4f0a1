/*
 * Gives callers typed references to the views of a course card, so they need no lookups of their
 * own. A caller gets an instance from inflate, which builds the layout and passes its root to
 * bind, or calls bind on a view that is already inflated. bind checks each required id in a fixed
 * order. It either returns a binding whose view fields are all non-null or throws an exception
 * naming the first id it could not find. Fields are final and set once, and getRoot returns the
 * card itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ua.com.mivodex.R;

/**
 * View binding of item_courses_available: a course card that can be bought or tried.
 */
public final class CourseAvailableBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the card so callers get a MaterialCardView
   * without casting.
   */
  private final MaterialCardView rootView;

  public final AppCompatTextView courseAbout;

  public final AppCompatTextView courseDiscountedPrice;

  public final View courseDivider;

  public final AppCompatTextView courseFirstPromoText;

  public final AppCompatTextView courseName;

  public final AppCompatTextView coursePrice;

  public final View coursePriceBg;

  public final AppCompatTextView courseSecondPromoText;

  public final View courseSubjectBg;

  public final AppCompatTextView courseSubjectName;

  public final AppCompatImageView courseTeacherImage;

  public final AppCompatTextView courseTeacherInfo;

  public final AppCompatTextView courseTeacherName;

  public final AppCompatTextView courseTryDemo;

  /**
   * Stores the views exactly as given and checks none of them; only the bind path guarantees that
   * each one is non-null.
   */
  public CourseAvailableBinding(MaterialCardView rootView, AppCompatTextView courseAbout,
      AppCompatTextView courseDiscountedPrice, View courseDivider,
      AppCompatTextView courseFirstPromoText, AppCompatTextView courseName,
      AppCompatTextView coursePrice, View coursePriceBg, AppCompatTextView courseSecondPromoText,
      View courseSubjectBg, AppCompatTextView courseSubjectName,
      AppCompatImageView courseTeacherImage, AppCompatTextView courseTeacherInfo,
      AppCompatTextView courseTeacherName, AppCompatTextView courseTryDemo) {
    this.rootView = rootView;
    this.courseAbout = courseAbout;
    this.courseDiscountedPrice = courseDiscountedPrice;
    this.courseDivider = courseDivider;
    this.courseFirstPromoText = courseFirstPromoText;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.coursePriceBg = coursePriceBg;
    this.courseSecondPromoText = courseSecondPromoText;
    this.courseSubjectBg = courseSubjectBg;
    this.courseSubjectName = courseSubjectName;
    this.courseTeacherImage = courseTeacherImage;
    this.courseTeacherInfo = courseTeacherInfo;
    this.courseTeacherName = courseTeacherName;
    this.courseTryDemo = courseTryDemo;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CourseAvailableBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the card
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  public static CourseAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and inflate returns
    // the card rather than the parent. bind needs the card as its root.
    View root = inflater.inflate(R.layout.item_courses_available, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CourseAvailableBinding bind(View rootView) {
    // id always holds the last id tried, so after a break out of missingId it names the view that
    // was not found.
    int id;
    // Each step searches under rootView for one id and leaves the block at the first miss. Later
    // ids are never tried, so if course_name and course_price are both absent, only course_name is
    // reported.
    missingId: {
      id = R.id.course_about;
      AppCompatTextView courseAbout = ViewBindings.findChildViewById(rootView, id);
      if (courseAbout == null) {
        break missingId;
      }

      id = R.id.course_discounted_price;
      AppCompatTextView courseDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.course_divider;
      View courseDivider = ViewBindings.findChildViewById(rootView, id);
      if (courseDivider == null) {
        break missingId;
      }

      id = R.id.course_first_promo_text;
      AppCompatTextView courseFirstPromoText = ViewBindings.findChildViewById(rootView, id);
      if (courseFirstPromoText == null) {
        break missingId;
      }

      id = R.id.course_name;
      AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_price;
      AppCompatTextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_price_bg;
      View coursePriceBg = ViewBindings.findChildViewById(rootView, id);
      if (coursePriceBg == null) {
        break missingId;
      }

      id = R.id.course_second_promo_text;
      AppCompatTextView courseSecondPromoText = ViewBindings.findChildViewById(rootView, id);
      if (courseSecondPromoText == null) {
        break missingId;
      }

      // This id and course_start_date_text are only checked for presence and are not passed to the
      // constructor. Taking either out of the layout still makes bind throw.
      id = R.id.course_soon_text;
      AppCompatTextView courseSoonText = ViewBindings.findChildViewById(rootView, id);
      if (courseSoonText == null) {
        break missingId;
      }

      id = R.id.course_start_date_text;
      AppCompatTextView courseStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (courseStartDateText == null) {
        break missingId;
      }

      id = R.id.course_subject_bg;
      View courseSubjectBg = ViewBindings.findChildViewById(rootView, id);
      if (courseSubjectBg == null) {
        break missingId;
      }

      id = R.id.course_subject_name;
      AppCompatTextView courseSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (courseSubjectName == null) {
        break missingId;
      }

      id = R.id.course_teacher_image;
      AppCompatImageView courseTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherImage == null) {
        break missingId;
      }

      id = R.id.course_teacher_info;
      AppCompatTextView courseTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherInfo == null) {
        break missingId;
      }

      id = R.id.course_teacher_name;
      AppCompatTextView courseTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherName == null) {
        break missingId;
      }

      id = R.id.course_try_demo;
      AppCompatTextView courseTryDemo = ViewBindings.findChildViewById(rootView, id);
      if (courseTryDemo == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind is
      // handed a root that is not a MaterialCardView.
      return new CourseAvailableBinding((MaterialCardView) rootView, courseAbout,
          courseDiscountedPrice, courseDivider, courseFirstPromoText, courseName, coursePrice,
          coursePriceBg, courseSecondPromoText, courseSubjectBg, courseSubjectName,
          courseTeacherImage, courseTeacherInfo, courseTeacherName, courseTryDemo);
    }
    // Reached only through a break. getResourceName returns the full resource name, so a missing
    // course_price yields a message ending in the form package:id/course_price.
    String missing = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to handle a layout that lacks a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
