/*
 * Wraps the LinearLayout root of layout_courses_promo without fetching any child views;
 * FragmentSubjectDetailsBinding builds one from the included banner.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ua.com.mivodex.R;

/**
 * View binding of layout_courses_promo, the courses banner included in fragment_subject_details.
 */
public final class LayoutCoursesPromoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public LayoutCoursesPromoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCoursesPromoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCoursesPromoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_courses_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout holds no view the code looks up. */
  public static LayoutCoursesPromoBinding bind(View rootView) {
    // Guards the cast below: a null root fails with a NullPointerException whose message is
    // rootView, and a root that is not a LinearLayout throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutCoursesPromoBinding((LinearLayout) rootView);
  }
}
