/*
 * Holds the plain dialog's close icon, two buttons, description and title over a ConstraintLayout
 * root. inflate passes the created tree to bind, which requires eight children in a fixed order
 * and keeps five; both guidelines and the button row container must exist but get no field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_simple: title, text, close button and up to two actions.
 */
public final class SimpleDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final AppCompatTextView actionButton;

  public final AppCompatTextView cancelButton;

  public final AppCompatTextView description;

  public final AppCompatTextView title;

  public SimpleDialogBinding(ConstraintLayout rootView, ImageView close,
      AppCompatTextView actionButton, AppCompatTextView cancelButton, AppCompatTextView description,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.description = description;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and its layout_ attributes yield no layout params.
   */
  public static SimpleDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so addView below alone attaches; a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static SimpleDialogBinding bind(View rootView) {
    // The labelled block works as a jump: every null lookup breaks to the lines after it, where id
    // still holds the ID just tried. If dialog_description and dialog_title are both absent, the
    // description is tried first and is the one named.
    int id;
    missingId: {
      id = R.id.close;
      // Each assignment casts the found view to its declared type, so a view of another class
      // under this ID throws ClassCastException instead.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_end_guideline;
      Guideline dialogEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndGuideline == null) {
        break missingId;
      }

      // The button row is required for binding even though callers reach only its two buttons.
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

      id = R.id.dialog_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when all eight lookups returned a view.
      return new SimpleDialogBinding((ConstraintLayout) rootView, close, actionButton, cancelButton,
          description, title);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
