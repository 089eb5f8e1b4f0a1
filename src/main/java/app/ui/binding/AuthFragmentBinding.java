/*
 * Inflates fragment_auth and finds the views of the sign-in and sign-up form, keeping them as
 * final fields for the auth screen's code. inflate always goes through bind, which checks every
 * required child in a fixed order and throws at the first one missing, so a binding built by bind
 * holds no null fields. Some checked children are not kept, and progress and checkBox are second
 * names for two kept fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of fragment_auth: sign-in and sign-up by email, Google and Facebook buttons, a progress
 * overlay.
 */
public final class AuthFragmentBinding implements ViewBinding {
  /**
   * The scroll view at the layout's root, returned by getRoot.
   */
  private final NestedScrollView rootView;

  public final AppCompatTextView authButton;

  public final TextInputLayout authEmailEditText;

  public final FrameLayout authFacebookButton;

  public final FrameLayout authGoogleButton;

  public final AppCompatTextView authLogInMessage;

  public final TextInputLayout authNameEditText;

  public final TextInputLayout authPasswordEditText;

  public final FrameLayout authProgressRoot;

  public final AppCompatTextView changeAuthType;

  public final AppCompatTextView changeAuthTypeDescription;

  public final AppCompatTextView forgetPasswordText;

  public final AppCompatCheckBox termsAgreementCheckBox;

  public final LinearLayout termsAgreementRoot;

  /** Same view as authProgressRoot, under the name IdTokenCompleteListener reads. */
  public final FrameLayout progress;

  /** Same view as termsAgreementCheckBox, under the name DispatchingClickListener reads. */
  public final AppCompatCheckBox checkBox;

  /**
   * Takes only the views kept as fields; bind passes the ones it found, and the two aliases are
   * filled from them.
   */
  public AuthFragmentBinding(NestedScrollView rootView, AppCompatTextView authButton,
      TextInputLayout authEmailEditText, FrameLayout authFacebookButton,
      FrameLayout authGoogleButton, AppCompatTextView authLogInMessage,
      TextInputLayout authNameEditText, TextInputLayout authPasswordEditText,
      FrameLayout authProgressRoot, AppCompatTextView changeAuthType,
      AppCompatTextView changeAuthTypeDescription, AppCompatTextView forgetPasswordText,
      AppCompatCheckBox termsAgreementCheckBox, LinearLayout termsAgreementRoot) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.authEmailEditText = authEmailEditText;
    this.authFacebookButton = authFacebookButton;
    this.authGoogleButton = authGoogleButton;
    this.authLogInMessage = authLogInMessage;
    this.authNameEditText = authNameEditText;
    this.authPasswordEditText = authPasswordEditText;
    this.authProgressRoot = authProgressRoot;
    this.changeAuthType = changeAuthType;
    this.changeAuthTypeDescription = changeAuthTypeDescription;
    this.forgetPasswordText = forgetPasswordText;
    this.termsAgreementCheckBox = termsAgreementCheckBox;
    this.termsAgreementRoot = termsAgreementRoot;
    // Same object as authProgressRoot, not a copy, so a change made through either name shows on
    // the one view.
    this.progress = authProgressRoot;
    this.checkBox = termsAgreementCheckBox;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  public static AuthFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AuthFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static AuthFragmentBinding bind(View rootView) {
    // id holds the last id tried, so after a break out of the labelled block it names the missing
    // view; reaching the return skips the throw.
    int id;
    missingId: {
      id = R.id.auth_button;
      // findChildViewById searches below rootView, skipping rootView itself, and returns null
      // rather than throwing when the id is absent.
      AppCompatTextView authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.auth_email_edit_text;
      TextInputLayout authEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (authEmailEditText == null) {
        break missingId;
      }

      id = R.id.auth_facebook_button;
      FrameLayout authFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (authFacebookButton == null) {
        break missingId;
      }

      id = R.id.auth_google_button;
      FrameLayout authGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (authGoogleButton == null) {
        break missingId;
      }

      id = R.id.auth_log_in_message;
      AppCompatTextView authLogInMessage = ViewBindings.findChildViewById(rootView, id);
      if (authLogInMessage == null) {
        break missingId;
      }

      id = R.id.auth_name_edit_text;
      TextInputLayout authNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (authNameEditText == null) {
        break missingId;
      }

      id = R.id.auth_password_edit_text;
      TextInputLayout authPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (authPasswordEditText == null) {
        break missingId;
      }

      id = R.id.auth_progress;
      // Required to exist but not kept; only authProgressRoot is stored.
      ProgressBar authProgress = ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.auth_progress_root;
      FrameLayout authProgressRoot = ViewBindings.findChildViewById(rootView, id);
      if (authProgressRoot == null) {
        break missingId;
      }

      id = R.id.change_auth_type;
      AppCompatTextView changeAuthType = ViewBindings.findChildViewById(rootView, id);
      if (changeAuthType == null) {
        break missingId;
      }

      id = R.id.change_auth_type_description;
      AppCompatTextView changeAuthTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (changeAuthTypeDescription == null) {
        break missingId;
      }

      id = R.id.forget_password_text;
      AppCompatTextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.social_auth_root;
      // Checked but not kept, like the terms text below.
      LinearLayout socialAuthRoot = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthRoot == null) {
        break missingId;
      }

      id = R.id.terms_agreement_check_box;
      AppCompatCheckBox termsAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_agreement_root;
      LinearLayout termsAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementRoot == null) {
        break missingId;
      }

      id = R.id.terms_agreement_text;
      AppCompatTextView termsAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreementText == null) {
        break missingId;
      }
      // The root is cast to NestedScrollView, so a layout whose root is another class throws
      // ClassCastException here.
      return new AuthFragmentBinding((NestedScrollView) rootView, authButton, authEmailEditText,
          authFacebookButton, authGoogleButton, authLogInMessage, authNameEditText,
          authPasswordEditText, authProgressRoot, changeAuthType, changeAuthTypeDescription,
          forgetPasswordText, termsAgreementCheckBox, termsAgreementRoot);
    }
    // For example, with auth_email_edit_text absent, id is still R.id.auth_email_edit_text at the
    // break, and getResourceName gives its package:id/auth_email_edit_text form for the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
