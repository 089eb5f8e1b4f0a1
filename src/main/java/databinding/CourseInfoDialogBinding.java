/*
 * Gives typed access to the views of an inflated dialog_course_info tree whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind; bind finds
 * each required view by id, stopping at the first absent one, and then calls the constructor with
 * the root and the seven kept views. Fields are final, so a binding always points at the tree it
 * was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ua.com.mivodex.R;

/**
 * View binding of dialog_course_info: prices, benefits and video link of a course. The sale label is a
 * ua.com.mivodex.ui.views.LabelView, held here as its FrameLayout superclass.
 */
public final class CourseInfoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView buyCourse;

  public final ImageView close;

  public final RecyclerView courseInfoBenefits;

  public final AppCompatTextView courseInfoOriginalPrice;

  public final AppCompatTextView courseInfoPrice;

  public final FrameLayout courseInfoSalePercent;

  public final LinearLayout courseInfoVideo;

  public CourseInfoDialogBinding(ConstraintLayout rootView, AppCompatTextView buyCourse,
      ImageView close, RecyclerView courseInfoBenefits, AppCompatTextView courseInfoOriginalPrice,
      AppCompatTextView courseInfoPrice, FrameLayout courseInfoSalePercent,
      LinearLayout courseInfoVideo) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.close = close;
    this.courseInfoBenefits = courseInfoBenefits;
    this.courseInfoOriginalPrice = courseInfoOriginalPrice;
    this.courseInfoPrice = courseInfoPrice;
    this.courseInfoSalePercent = courseInfoSalePercent;
    this.courseInfoVideo = courseInfoVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CourseInfoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind receives the dialog's own root; a given parent only
    // shapes its LayoutParams, and attachToParent then adds it explicitly, which throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.dialog_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CourseInfoDialogBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Nine lookups run in the alphabetical order of their id names; the first failure breaks out
    // of the block and skips the return.
    missingId: {
      id = R.id.buy_course;
      AppCompatTextView buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.course_info_benefits;
      RecyclerView courseInfoBenefits = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBenefits == null) {
        break missingId;
      }

      // course_info_bg and course_info_title must be present for bind to succeed, though the
      // binding does not store them.
      id = R.id.course_info_bg;
      MaterialCardView courseInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBg == null) {
        break missingId;
      }

      id = R.id.course_info_original_price;
      AppCompatTextView courseInfoOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoOriginalPrice == null) {
        break missingId;
      }

      id = R.id.course_info_price;
      AppCompatTextView courseInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoPrice == null) {
        break missingId;
      }

      id = R.id.course_info_sale_percent;
      // The lookup casts to FrameLayout, so any subclass under this id is accepted, while a view
      // of an unrelated class throws ClassCastException.
      FrameLayout courseInfoSalePercent = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoSalePercent == null) {
        break missingId;
      }

      id = R.id.course_info_title;
      AppCompatTextView courseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTitle == null) {
        break missingId;
      }

      id = R.id.course_info_video;
      LinearLayout courseInfoVideo = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoVideo == null) {
        break missingId;
      }
      // The root cast runs last: a root that is not a ConstraintLayout throws ClassCastException
      // even though every child was found.
      return new CourseInfoDialogBinding((ConstraintLayout) rootView, buyCourse, close,
          courseInfoBenefits, courseInfoOriginalPrice, courseInfoPrice, courseInfoSalePercent,
          courseInfoVideo);
    }
    // For example, with course_info_price missing, id stays R.id.course_info_price and the
    // exception message ends with its full resource name.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
