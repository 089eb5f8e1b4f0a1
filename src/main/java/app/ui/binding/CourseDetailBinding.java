/*
 * Gives typed access to the course detail screen: header texts, the teacher block, a progress bar,
 * a buy text and two lists, one for modules and one for lessons. inflate builds the layout and
 * passes its root to bind. bind resolves fifteen ids in a fixed order and either returns a
 * complete binding or throws with the name of the first id it could not find. The module list is
 * stored under two names that point at the same RecyclerView, so code using either name works on
 * the same list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_course_detail: course header, teacher, modules and lessons.
 */
public final class CourseDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView courseDetailDescription;

  public final View courseDetailInfo;

  public final AppCompatImageView courseDetailInfoIcon;

  public final AppCompatTextView courseDetailInfoText;

  public final RecyclerView courseDetailLessons;

  public final AppCompatTextView courseDetailLessonsTitle;

  public final RecyclerView courseDetailModules;

  public final AppCompatTextView courseDetailName;

  public final ProgressBar courseDetailProgress;

  public final View courseDetailShortInfoBg;

  /**
   * Typed as a text view rather than a Button, so only text view methods are available without a
   * cast.
   */
  public final AppCompatTextView courseDetailBuyButton;

  public final AppCompatImageView courseTeacherImage;

  public final AppCompatTextView courseTeacherInfo;

  public final AppCompatTextView courseTeacherName;

  public final View courseTopBottomLine;

  /** Same view as courseDetailModules, under the name CourseStateCollector reads. */
  public final RecyclerView modulesList;

  /**
   * No null checks are made here. modulesList has no parameter of its own and is taken from the
   * courseDetailModules argument.
   */
  public CourseDetailBinding(ConstraintLayout rootView, AppCompatTextView courseDetailDescription,
      View courseDetailInfo, AppCompatImageView courseDetailInfoIcon,
      AppCompatTextView courseDetailInfoText, RecyclerView courseDetailLessons,
      AppCompatTextView courseDetailLessonsTitle, RecyclerView courseDetailModules,
      AppCompatTextView courseDetailName, ProgressBar courseDetailProgress,
      View courseDetailShortInfoBg, AppCompatTextView courseDetailBuyButton,
      AppCompatImageView courseTeacherImage, AppCompatTextView courseTeacherInfo,
      AppCompatTextView courseTeacherName, View courseTopBottomLine) {
    this.rootView = rootView;
    this.courseDetailDescription = courseDetailDescription;
    this.courseDetailInfo = courseDetailInfo;
    this.courseDetailInfoIcon = courseDetailInfoIcon;
    this.courseDetailInfoText = courseDetailInfoText;
    this.courseDetailLessons = courseDetailLessons;
    this.courseDetailLessonsTitle = courseDetailLessonsTitle;
    this.courseDetailModules = courseDetailModules;
    this.courseDetailName = courseDetailName;
    this.courseDetailProgress = courseDetailProgress;
    this.courseDetailShortInfoBg = courseDetailShortInfoBg;
    this.courseDetailBuyButton = courseDetailBuyButton;
    this.courseTeacherImage = courseTeacherImage;
    this.courseTeacherInfo = courseTeacherInfo;
    this.courseTeacherName = courseTeacherName;
    this.courseTopBottomLine = courseTopBottomLine;
    // modulesList must come from the same argument as courseDetailModules. Giving it another view
    // would split the two names into two different lists.
    this.modulesList = courseDetailModules;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CourseDetailBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams, and the
    // screen root comes back detached.
    return inflate(inflater, null, false);
  }

  public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CourseDetailBinding bind(View rootView) {
    // Set just before each lookup, so when a lookup fails, id is still the id that failed.
    int id;
    // A break from any check jumps past the return to the code that builds the exception; lookups
    // after the failing one never run.
    missingId: {
      id = R.id.course_detail_description;
      AppCompatTextView courseDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDescription == null) {
        break missingId;
      }

      id = R.id.course_detail_info;
      View courseDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailInfo == null) {
        break missingId;
      }

      id = R.id.course_detail_info_icon;
      AppCompatImageView courseDetailInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailInfoIcon == null) {
        break missingId;
      }

      id = R.id.course_detail_info_text;
      AppCompatTextView courseDetailInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailInfoText == null) {
        break missingId;
      }

      id = R.id.course_detail_lessons;
      RecyclerView courseDetailLessons = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLessons == null) {
        break missingId;
      }

      id = R.id.course_detail_lessons_title;
      AppCompatTextView courseDetailLessonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLessonsTitle == null) {
        break missingId;
      }

      id = R.id.course_detail_modules;
      RecyclerView courseDetailModules = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailModules == null) {
        break missingId;
      }

      id = R.id.course_detail_name;
      AppCompatTextView courseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailName == null) {
        break missingId;
      }

      id = R.id.course_detail_progress;
      ProgressBar courseDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailProgress == null) {
        break missingId;
      }

      id = R.id.course_detail_short_info_bg;
      View courseDetailShortInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailShortInfoBg == null) {
        break missingId;
      }

      // This id starts course_details_ while every other id here starts course_detail_. Renaming
      // it in the layout means changing this line as well.
      id = R.id.course_details_buy_button;
      AppCompatTextView courseDetailBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBuyButton == null) {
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

      // Last lookup. Only when this one also succeeds does control reach the constructor call.
      id = R.id.course_top_bottom_line;
      View courseTopBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (courseTopBottomLine == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new CourseDetailBinding((ConstraintLayout) rootView, courseDetailDescription,
          courseDetailInfo, courseDetailInfoIcon, courseDetailInfoText, courseDetailLessons,
          courseDetailLessonsTitle, courseDetailModules, courseDetailName, courseDetailProgress,
          courseDetailShortInfoBg, courseDetailBuyButton, courseTeacherImage, courseTeacherInfo,
          courseTeacherName, courseTopBottomLine);
    }
    // Only a failed lookup gets here. getResourceName turns the numeric id into its full name, for
    // example package:id/course_detail_name.
    String missing = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
