/*
 * Holds the rate-us dialog's two buttons and its ConstraintLayout root. bind demands five
 * children, two guidelines, both buttons and the title, but keeps only the buttons; the others are
 * checked for presence and then dropped.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_rate_us.
 */
public final class RateUsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView action;

  public final AppCompatTextView cancel;

  public RateUsBinding(ConstraintLayout rootView, AppCompatTextView action,
      AppCompatTextView cancel) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RateUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RateUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static RateUsBinding bind(View rootView) {
    // id is set before every lookup, so when a break skips the return it still holds the failed
    // ID; with the title and cancel both missing, rate_us_cancel is named because it is tried
    // first.
    int id;
    missingId: {
      id = R.id.dialog_end_guideline;
      // Guidelines are looked up only so that a layout without them fails binding; neither is
      // stored.
      Guideline dialogEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndGuideline == null) {
        break missingId;
      }

      id = R.id.dialog_start_guideline;
      Guideline dialogStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartGuideline == null) {
        break missingId;
      }

      id = R.id.rate_us_action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.rate_us_cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      AppCompatTextView rateUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitle == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails this cast.
      return new RateUsBinding((ConstraintLayout) rootView, action, cancel);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
