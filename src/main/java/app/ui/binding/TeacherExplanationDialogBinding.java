/*
 * Builds the typed holder for the locked explanation dialog: inflate creates the layout's view
 * tree, attaches it only on request and passes it to bind, which fetches the children by ID and
 * builds the instance from five of them plus the root. The diamond image and the title must exist
 * for bind to succeed, yet no field keeps them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_teacher_explanation: the locked explanation offer.
 */
public final class TeacherExplanationDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView activatePremium;

  public final View background;

  public final ImageView close;

  public final AppCompatTextView description;

  public final AppCompatTextView watchAd;

  public TeacherExplanationDialogBinding(ConstraintLayout rootView,
      AppCompatTextView activatePremium, View background, ImageView close,
      AppCompatTextView description, AppCompatTextView watchAd) {
    this.rootView = rootView;
    this.activatePremium = activatePremium;
    this.background = background;
    this.close = close;
    this.description = description;
    this.watchAd = watchAd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout_ attributes are not turned
   * into layout params.
   */
  public static TeacherExplanationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeacherExplanationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_teacher_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TeacherExplanationDialogBinding bind(View rootView) {
    // id keeps the ID of the current lookup, so after a break it names the view that was missing;
    // if title and watch_ad are both absent, title is tried first and is the one reported.
    int id;
    missingId: {
      id = R.id.activate_premium;
      // findChildViewById searches below the root, not the root itself, and returns null for a
      // root that is not a ViewGroup.
      AppCompatTextView activatePremium = ViewBindings.findChildViewById(rootView, id);
      if (activatePremium == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diamond_image;
      ImageView diamondImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      AppCompatTextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }
      // The cast needs a ConstraintLayout root; any other root fails here with ClassCastException.
      return new TeacherExplanationDialogBinding((ConstraintLayout) rootView, activatePremium,
          background, close, description, watchAd);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
