/*
 * Binds an inflated fragment_subject_details tree: a LinearLayout root holding an included banner
 * and a RecyclerView. bind finds the included banner, wraps it in its own
 * LayoutCoursesPromoBinding, then finds the RecyclerView; the inflate overloads only inflate and
 * forward to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_subject_details: the courses banner and the list of test modes.
 */
public final class FragmentSubjectDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutCoursesPromoBinding coursesPromo;

  public final RecyclerView subjectDetailsRecycler;

  public FragmentSubjectDetailsBinding(LinearLayout rootView,
      LayoutCoursesPromoBinding coursesPromo, RecyclerView subjectDetailsRecycler) {
    this.rootView = rootView;
    this.coursesPromo = coursesPromo;
    this.subjectDetailsRecycler = subjectDetailsRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSubjectDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubjectDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static FragmentSubjectDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.courses_promo;
      // The include's root is found under the id courses_promo and handed to the nested binding;
      // being checked for null here, the nested bind's own null check never fires.
      View coursesPromoView = ViewBindings.findChildViewById(rootView, id);
      if (coursesPromoView == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout, so the included layout's root must be
      // one, or a ClassCastException escapes before the RecyclerView lookup.
      LayoutCoursesPromoBinding coursesPromo = LayoutCoursesPromoBinding.bind(coursesPromoView);

      id = R.id.subject_details_recycler;
      RecyclerView subjectDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectDetailsRecycler == null) {
        break missingId;
      }
      return new FragmentSubjectDetailsBinding((LinearLayout) rootView, coursesPromo,
          subjectDetailsRecycler);
    }
    // id is courses_promo or subject_details_recycler, whichever lookup broke out, and the message
    // names it.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
