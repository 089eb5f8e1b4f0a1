/*
 * Gives typed access to an in-app message dialog: a title, a description, an image and two action
 * texts. bind looks up eight ids, among them two guidelines and a background image that it checks
 * but does not store. It stops at the first absent id and throws an exception naming it. inflate
 * builds the layout, attaching it only when asked, and then defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_in_app_customized: an in-app message. The image is a
 * ua.com.mivodex.ui.views.ImageViewWithError, held here as its FrameLayout superclass.
 */
public final class InAppDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView inAppDescription;

  /**
   * Because the field is declared as FrameLayout, code that needs the custom image view's own
   * methods must cast it.
   */
  public final FrameLayout inAppImage;

  public final AppCompatTextView inAppPrimaryAction;

  public final AppCompatTextView inAppSecondaryAction;

  public final AppCompatTextView inAppTitle;

  /**
   * Stores the five views unchecked; bind is the path that ensures each is non-null.
   */
  public InAppDialogBinding(ConstraintLayout rootView, AppCompatTextView inAppDescription,
      FrameLayout inAppImage, AppCompatTextView inAppPrimaryAction,
      AppCompatTextView inAppSecondaryAction, AppCompatTextView inAppTitle) {
    this.rootView = rootView;
    this.inAppDescription = inAppDescription;
    this.inAppImage = inAppImage;
    this.inAppPrimaryAction = inAppPrimaryAction;
    this.inAppSecondaryAction = inAppSecondaryAction;
    this.inAppTitle = inAppTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InAppDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InAppDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate is called with attachToRoot false, so it returns the dialog root that bind searches;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_in_app_customized, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static InAppDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The guidelines and in_app_background are presence checks only. Each must exist for bind to
      // succeed, but none is kept.
      id = R.id.dialog_end_guideline;
      Guideline dialogEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_start_guideline;
      Guideline dialogStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartGuideline == null) {
        break missingId;
      }

      id = R.id.in_app_background;
      ImageView inAppBackground = ViewBindings.findChildViewById(rootView, id);
      if (inAppBackground == null) {
        break missingId;
      }

      id = R.id.in_app_description;
      AppCompatTextView inAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (inAppDescription == null) {
        break missingId;
      }

      id = R.id.in_app_image;
      // findChildViewById is generic, so whatever view is found is cast to FrameLayout on
      // assignment; a view at this id that is not a FrameLayout throws ClassCastException.
      FrameLayout inAppImage = ViewBindings.findChildViewById(rootView, id);
      if (inAppImage == null) {
        break missingId;
      }

      id = R.id.in_app_primary_action;
      AppCompatTextView inAppPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (inAppPrimaryAction == null) {
        break missingId;
      }

      id = R.id.in_app_secondary_action;
      AppCompatTextView inAppSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (inAppSecondaryAction == null) {
        break missingId;
      }

      id = R.id.in_app_title;
      AppCompatTextView inAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppTitle == null) {
        break missingId;
      }
      // The cast of the root to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new InAppDialogBinding((ConstraintLayout) rootView, inAppDescription, inAppImage,
          inAppPrimaryAction, inAppSecondaryAction, inAppTitle);
    }
    // id still holds the failed lookup, for example in_app_title, whose full resource name ends
    // the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
