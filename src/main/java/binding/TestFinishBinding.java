/*
 * Holds the finish-confirmation dialog's action and cancel buttons over a ConstraintLayout root.
 * bind looks up seven children in a fixed order and fails on the first absent one; the guidelines,
 * the button row, the description and the title must exist but are not kept.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_test_finish: asks before a test is finished.
 */
public final class TestFinishBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView actionButton;

  public final AppCompatTextView cancelButton;

  public TestFinishBinding(ConstraintLayout rootView, AppCompatTextView actionButton,
      AppCompatTextView cancelButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: nothing is attached and the root's layout_ attributes give no layout params.
   */
  public static TestFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only; attaching happens in addView below, which needs a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_test_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TestFinishBinding bind(View rootView) {
    // id holds the ID of the lookup in progress and is read after the block to build the message;
    // missing both the description and the title reports the description, which is tried earlier.
    int id;
    missingId: {
      // A root that is not a ViewGroup yields null here, so this guideline is named first.
      id = R.id.dialog_end_guideline;
      Guideline dialogEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_error_found_buttons_root;
      LinearLayout dialogErrorFoundButtonsRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundButtonsRoot == null) {
        break missingId;
      }

      id = R.id.dialog_start_guideline;
      Guideline dialogStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_test_finish_action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dialog_test_finish_cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Description and title are required yet dropped after the check.
      id = R.id.dialog_test_finish_description;
      AppCompatTextView dialogTestFinishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestFinishDescription == null) {
        break missingId;
      }

      id = R.id.dialog_test_finish_title;
      AppCompatTextView dialogTestFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTestFinishTitle == null) {
        break missingId;
      }
      // Only reached with all seven found; the root must be a ConstraintLayout or the cast fails.
      return new TestFinishBinding((ConstraintLayout) rootView, actionButton, cancelButton);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
