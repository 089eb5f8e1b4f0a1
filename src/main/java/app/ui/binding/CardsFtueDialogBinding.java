/*
 * Inflates dialog_cards_ftue and finds its button, image and title, checking each in that order,
 * so a missing one stops the build with its name in the exception; a binding built by bind has no
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_cards_ftue: one slide of the first-time guide to cards.
 */
public final class CardsFtueDialogBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView cardsFtueButton;

  public final AppCompatImageView cardsFtueImage;

  public final AppCompatTextView cardsFtueTitle;

  public CardsFtueDialogBinding(LinearLayout rootView, AppCompatTextView cardsFtueButton,
      AppCompatImageView cardsFtueImage, AppCompatTextView cardsFtueTitle) {
    this.rootView = rootView;
    this.cardsFtueButton = cardsFtueButton;
    this.cardsFtueImage = cardsFtueImage;
    this.cardsFtueTitle = cardsFtueTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not taken from a container, and nothing is
   * attached.
   */
  public static CardsFtueDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardsFtueDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked; asking with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_cards_ftue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CardsFtueDialogBinding bind(View rootView) {
    // The last id assigned is the one reported after a break out of the block.
    int id;
    missingId: {
      id = R.id.cards_ftue_button;
      AppCompatTextView cardsFtueButton = ViewBindings.findChildViewById(rootView, id);
      if (cardsFtueButton == null) {
        break missingId;
      }

      id = R.id.cards_ftue_image;
      AppCompatImageView cardsFtueImage = ViewBindings.findChildViewById(rootView, id);
      if (cardsFtueImage == null) {
        break missingId;
      }

      id = R.id.cards_ftue_title;
      AppCompatTextView cardsFtueTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsFtueTitle == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardsFtueDialogBinding((LinearLayout) rootView, cardsFtueButton, cardsFtueImage,
          cardsFtueTitle);
    }
    // For example, with cards_ftue_image absent, the button passes, id becomes
    // R.id.cards_ftue_image, the break skips the title, and that name goes into the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
