/*
 * Binds the reset-password form, a FrameLayout root with a back link, an email input, a next
 * button and a progress frame. bind confirms seven ids in order and keeps four of the views; the
 * title, description and inner progress bar must exist but get no field. The progress frame is
 * exposed under three field names that all hold one reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of fragment_reset_password: the email form that asks for a password reset.
 */
public final class ResetPasswordBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView backToAuth;

  /**
   * Typed as the Material input container rather than the edit text, so the entered email is
   * reached through its inner EditText.
   */
  public final TextInputLayout forgetPasswordEmailEditText;

  public final AppCompatTextView forgetPasswordNext;

  public final FrameLayout resetPassProgressRoot;

  /** Same view as resetPassProgressRoot, under the name ProgressVisibilityHandler reads. */
  public final FrameLayout progress;

  /** Same view as resetPassProgressRoot, under the name CallbackAdapter reads. */
  public final FrameLayout progressOverlay;

  public ResetPasswordBinding(FrameLayout rootView, AppCompatTextView backToAuth,
      TextInputLayout forgetPasswordEmailEditText, AppCompatTextView forgetPasswordNext,
      FrameLayout resetPassProgressRoot) {
    this.rootView = rootView;
    this.backToAuth = backToAuth;
    this.forgetPasswordEmailEditText = forgetPasswordEmailEditText;
    this.forgetPasswordNext = forgetPasswordNext;
    this.resetPassProgressRoot = resetPassProgressRoot;
    // progress and progressOverlay take the same reference as resetPassProgressRoot; there is one
    // frame behind all three fields.
    this.progress = resetPassProgressRoot;
    this.progressOverlay = resetPassProgressRoot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back and is passed to bind;
    // attaching happens only on request.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static ResetPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so with several views missing, the message names the earliest in this
      // order, e.g. forget_password_title before reset_pass_progress.
      id = R.id.back_to_auth;
      AppCompatTextView backToAuth = ViewBindings.findChildViewById(rootView, id);
      if (backToAuth == null) {
        break missingId;
      }

      id = R.id.forget_password_description;
      AppCompatTextView forgetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.forget_password_email_edit_text;
      TextInputLayout forgetPasswordEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.forget_password_next;
      AppCompatTextView forgetPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordNext == null) {
        break missingId;
      }

      id = R.id.forget_password_title;
      AppCompatTextView forgetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.reset_pass_progress;
      // Checked as a ProgressBar but not kept; only its surrounding root frame is stored.
      ProgressBar resetPassProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetPassProgress == null) {
        break missingId;
      }

      id = R.id.reset_pass_progress_root;
      FrameLayout resetPassProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (resetPassProgressRoot == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new ResetPasswordBinding((FrameLayout) rootView, backToAuth,
          forgetPasswordEmailEditText, forgetPasswordNext, resetPassProgressRoot);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
