/*
 * Binds the Premium banner: inflate creates layout_subscription_banner and bind finds its
 * check-details call to action, failing with a NullPointerException naming check_details_cta when
 * it is absent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * Binding of layout_subscription_banner, the Premium banner included in fragment_profile (kind 1).
 */
public final class ProfileBannerBinding implements ViewBinding {
  /**
   * Any value can come through the constructor; bind always sets 1.
   */
  public final int kind;

  private final LinearLayout rootView;

  public final AppCompatTextView checkDetailsCta;

  public ProfileBannerBinding(LinearLayout rootView, AppCompatTextView checkDetailsCta, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.checkDetailsCta = checkDetailsCta;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, and needs a non-null parent
    // if asked to.
    View root = inflater.inflate(R.layout.layout_subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBannerBinding bind(View rootView) {
    // The lookup covers the root's descendants, not the root itself.
    AppCompatTextView checkDetailsCta =
        ViewBindings.findChildViewById(rootView, R.id.check_details_cta);
    if (checkDetailsCta == null) {
      String missing = rootView.getResources().getResourceName(R.id.check_details_cta);
      throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
    // Requires a LinearLayout root, otherwise the cast throws.
    return new ProfileBannerBinding((LinearLayout) rootView, checkDetailsCta, 1);
  }
}
