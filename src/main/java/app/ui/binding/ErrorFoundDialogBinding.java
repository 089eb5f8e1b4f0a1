/*
 * Gives typed access to the three views of the error report dialog that callers act on: a cancel
 * text, an enter text and a text input field. bind checks eight ids, including two guidelines, a
 * button row, a description and a title, but keeps only those three. The others must still be
 * present or bind throws. inflate builds the layout and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of dialog_error_found: the error report form.
 */
public final class ErrorFoundDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView dialogErrorFoundCancel;

  public final TextInputLayout dialogErrorFoundEditText;

  public final AppCompatTextView dialogErrorFoundEnter;

  /**
   * Takes only the three kept views plus the root and stores them unchecked.
   */
  public ErrorFoundDialogBinding(ConstraintLayout rootView,
      AppCompatTextView dialogErrorFoundCancel, TextInputLayout dialogErrorFoundEditText,
      AppCompatTextView dialogErrorFoundEnter) {
    this.rootView = rootView;
    this.dialogErrorFoundCancel = dialogErrorFoundCancel;
    this.dialogErrorFoundEditText = dialogErrorFoundEditText;
    this.dialogErrorFoundEnter = dialogErrorFoundEnter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorFoundDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorFoundDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's root rather than the parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_error_found, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static ErrorFoundDialogBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The guidelines, button row, description and title are found only to prove that they exist.
      // None reaches the constructor, yet any of them missing ends bind with an exception.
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

      id = R.id.dialog_error_found_cancel;
      AppCompatTextView dialogErrorFoundCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundCancel == null) {
        break missingId;
      }

      id = R.id.dialog_error_found_description;
      AppCompatTextView dialogErrorFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundDescription == null) {
        break missingId;
      }

      id = R.id.dialog_error_found_edit_text;
      TextInputLayout dialogErrorFoundEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundEditText == null) {
        break missingId;
      }

      id = R.id.dialog_error_found_enter;
      AppCompatTextView dialogErrorFoundEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundEnter == null) {
        break missingId;
      }

      id = R.id.dialog_error_found_title;
      AppCompatTextView dialogErrorFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorFoundTitle == null) {
        break missingId;
      }

      id = R.id.dialog_start_guideline;
      Guideline dialogStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartGuideline == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ErrorFoundDialogBinding((ConstraintLayout) rootView, dialogErrorFoundCancel,
          dialogErrorFoundEditText, dialogErrorFoundEnter);
    }
    // Only a break reaches here. For a missing dialog_error_found_enter, the message ends in
    // :id/dialog_error_found_enter.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
