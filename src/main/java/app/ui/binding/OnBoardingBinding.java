/*
 * Binds the onboarding page layout, turning its LinearLayout root and its image, title,
 * description and button views into final public fields. Callers either inflate, which hands the
 * new root to bind, or call bind on a view they already hold. The constructor only stores what
 * bind found, and no field changes after construction.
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
 * View binding of fragment_onboarding: one onboarding page (image, title, description, button).
 */
public final class OnBoardingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView onboardingButton;

  public final AppCompatTextView onboardingDescription;

  public final AppCompatImageView onboardingImage;

  public final AppCompatTextView onboardingTitle;

  public OnBoardingBinding(LinearLayout rootView, AppCompatTextView onboardingButton,
      AppCompatTextView onboardingDescription, AppCompatImageView onboardingImage,
      AppCompatTextView onboardingTitle) {
    this.rootView = rootView;
    this.onboardingButton = onboardingButton;
    this.onboardingDescription = onboardingDescription;
    this.onboardingImage = onboardingImage;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OnBoardingBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static OnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching is done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a view is missing, the exception comes after the root is
      // already in the parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static OnBoardingBinding bind(View rootView) {
    int id;
    // Each check leaves the labeled block with break instead of throwing, so all failures share
    // the one throw after the block. Lookups run in the order button, description, image, title,
    // and only the first null is reported.
    missingId: {
      id = R.id.onboarding_button;
      AppCompatTextView onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.onboarding_description;
      AppCompatTextView onboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      AppCompatImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      AppCompatTextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null; the root must also be a
      // LinearLayout, or the cast throws.
      return new OnBoardingBinding((LinearLayout) rootView, onboardingButton, onboardingDescription,
          onboardingImage, onboardingTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
