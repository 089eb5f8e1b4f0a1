/*
 * Holds the views of the test guide layout once they have been found by id. The inflate overloads
 * build the layout and pass its root to bind. bind finds both guide roots and both skip labels in
 * turn, then wraps them with the root or throws. All fields are final and set only by the
 * constructor, so a binding from bind never lacks one of the four views.
 */
package ua.com.mivodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of layout_test_guide, the test guide included in main_activity.
 */
public final class LayoutTestGuideBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout guideTestExplanationRoot;

  public final AppCompatTextView guideTestExplanationSkip;

  public final LinearLayout guideTestSwipeRoot;

  public final AppCompatTextView guideTestSwipeSkip;

  public LayoutTestGuideBinding(FrameLayout rootView, LinearLayout guideTestExplanationRoot,
      AppCompatTextView guideTestExplanationSkip, LinearLayout guideTestSwipeRoot,
      AppCompatTextView guideTestSwipeSkip) {
    this.rootView = rootView;
    this.guideTestExplanationRoot = guideTestExplanationRoot;
    this.guideTestExplanationSkip = guideTestExplanationSkip;
    this.guideTestSwipeRoot = guideTestSwipeRoot;
    this.guideTestSwipeSkip = guideTestSwipeSkip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTestGuideBinding inflate(LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout's root comes back on its own.
    return inflate(inflater, null, false);
  }

  public static LayoutTestGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the guide's root and not the parent;
    // the parent only shapes the layout params. If attachToParent is true while the parent is
    // null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_test_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static LayoutTestGuideBinding bind(View rootView) {
    int id;
    // A lookup that fails leaves the block with id set to the view it missed, and the code after
    // the block names that id; only a full set of views returns early. For example, a missing
    // swipe skip label leaves R.id.guide_test_swipe_skip in id.
    missingId: {
      id = R.id.guide_test_explanation_root;
      LinearLayout guideTestExplanationRoot = ViewBindings.findChildViewById(rootView, id);
      if (guideTestExplanationRoot == null) {
        break missingId;
      }

      id = R.id.guide_test_explanation_skip;
      AppCompatTextView guideTestExplanationSkip = ViewBindings.findChildViewById(rootView, id);
      if (guideTestExplanationSkip == null) {
        break missingId;
      }

      id = R.id.guide_test_swipe_root;
      LinearLayout guideTestSwipeRoot = ViewBindings.findChildViewById(rootView, id);
      if (guideTestSwipeRoot == null) {
        break missingId;
      }

      id = R.id.guide_test_swipe_skip;
      AppCompatTextView guideTestSwipeSkip = ViewBindings.findChildViewById(rootView, id);
      if (guideTestSwipeSkip == null) {
        break missingId;
      }
      return new LayoutTestGuideBinding((FrameLayout) rootView, guideTestExplanationRoot,
          guideTestExplanationSkip, guideTestSwipeRoot, guideTestSwipeSkip);
    }
    // The resource name has the package:type/entry form, so the exception shows which view is
    // missing.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
