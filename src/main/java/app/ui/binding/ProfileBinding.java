/*
 * Binds the profile screen layout: a NestedScrollView root containing a subscription banner
 * sub-layout, user name, nickname, bio and image, statistic texts and progress, and a per-subject
 * statistics list. bind checks fourteen ids in a fixed order and hands the banner's root view to
 * ProfileBannerBinding.bind, storing the returned binding as a field. Three statistic containers
 * are required but not stored, and allCountText and percentText alias the amount and percent text
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bindings.ProfileBannerBinding;

import ua.com.mivodex.R;

/**
 * View binding of fragment_profile: user card, subscription banner and answer statistics.
 */
public final class ProfileBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding rather than a view, so the banner's own child views are reached through
   * it.
   */
  public final ProfileBannerBinding layoutSubscriptionBannerRoot;

  public final TextView profileBio;

  public final AppCompatImageView profileImage;

  public final TextView profileName;

  public final TextView profileNickname;

  public final AppCompatTextView profileStatisticAmountText;

  public final AppCompatTextView profileStatisticPercentText;

  public final RecyclerView profileSubjectsStatisticsList;

  public final ProgressBar statisticProgress;

  public final LinearLayout statisticRoot;

  public final ImageView subscriptionActive;

  /** Same view as profileStatisticAmountText, under the name StatisticResultHandler reads. */
  public final AppCompatTextView allCountText;

  /** Same view as profileStatisticPercentText, under the name StatisticResultHandler reads. */
  public final AppCompatTextView percentText;

  public ProfileBinding(NestedScrollView rootView,
      ProfileBannerBinding layoutSubscriptionBannerRoot, TextView profileBio,
      AppCompatImageView profileImage, TextView profileName, TextView profileNickname,
      AppCompatTextView profileStatisticAmountText, AppCompatTextView profileStatisticPercentText,
      RecyclerView profileSubjectsStatisticsList, ProgressBar statisticProgress,
      LinearLayout statisticRoot, ImageView subscriptionActive) {
    this.rootView = rootView;
    this.layoutSubscriptionBannerRoot = layoutSubscriptionBannerRoot;
    this.profileBio = profileBio;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileNickname = profileNickname;
    this.profileStatisticAmountText = profileStatisticAmountText;
    this.profileStatisticPercentText = profileStatisticPercentText;
    this.profileSubjectsStatisticsList = profileSubjectsStatisticsList;
    this.statisticProgress = statisticProgress;
    this.statisticRoot = statisticRoot;
    this.subscriptionActive = subscriptionActive;
    // allCountText and percentText receive the very references passed for the amount and percent
    // texts, so callers cannot give them different views, and writing through either name updates
    // the same view.
    this.allCountText = profileStatisticAmountText;
    this.percentText = profileStatisticPercentText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Same pattern as the other bindings: attachToRoot is false so the returned view is the
    // profile root, not the container.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static ProfileBinding bind(View rootView) {
    // id carries the id under test across the labeled block, so the single throw at the end can
    // name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.layout_subscription_banner_root;
      View layoutSubscriptionBannerRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionBannerRootView == null) {
        break missingId;
      }
      // Runs only after the banner root was found non-null. Whatever ProfileBannerBinding.bind
      // does about its own views happens here, before the remaining profile ids are checked.
      ProfileBannerBinding layoutSubscriptionBannerRoot = ProfileBannerBinding.bind(layoutSubscriptionBannerRootView);

      id = R.id.profile_bio;
      TextView profileBio = ViewBindings.findChildViewById(rootView, id);
      if (profileBio == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_nickname;
      TextView profileNickname = ViewBindings.findChildViewById(rootView, id);
      if (profileNickname == null) {
        break missingId;
      }

      id = R.id.profile_statistic_amount;
      // The amount and percent wrappers must exist but are only checked; the binding keeps their
      // text views instead.
      LinearLayout profileStatisticAmount = ViewBindings.findChildViewById(rootView, id);
      if (profileStatisticAmount == null) {
        break missingId;
      }

      id = R.id.profile_statistic_amount_text;
      AppCompatTextView profileStatisticAmountText = ViewBindings.findChildViewById(rootView, id);
      if (profileStatisticAmountText == null) {
        break missingId;
      }

      id = R.id.profile_statistic_percent;
      LinearLayout profileStatisticPercent = ViewBindings.findChildViewById(rootView, id);
      if (profileStatisticPercent == null) {
        break missingId;
      }

      id = R.id.profile_statistic_percent_text;
      AppCompatTextView profileStatisticPercentText = ViewBindings.findChildViewById(rootView, id);
      if (profileStatisticPercentText == null) {
        break missingId;
      }

      id = R.id.profile_statistic_root;
      // profile_statistic_root is checked and then dropped, while the statisticRoot field comes
      // from the separate statistic_root lookup further down.
      LinearLayout profileStatisticRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileStatisticRoot == null) {
        break missingId;
      }

      id = R.id.profile_subjects_statistics_list;
      RecyclerView profileSubjectsStatisticsList = ViewBindings.findChildViewById(rootView, id);
      if (profileSubjectsStatisticsList == null) {
        break missingId;
      }

      id = R.id.statistic_progress;
      ProgressBar statisticProgress = ViewBindings.findChildViewById(rootView, id);
      if (statisticProgress == null) {
        break missingId;
      }

      id = R.id.statistic_root;
      LinearLayout statisticRoot = ViewBindings.findChildViewById(rootView, id);
      if (statisticRoot == null) {
        break missingId;
      }

      id = R.id.subscription_active;
      ImageView subscriptionActive = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActive == null) {
        break missingId;
      }
      // Argument order must match the constructor. profileBio, profileName and profileNickname are
      // all TextView, so swapping them would compile and bind the wrong views.
      return new ProfileBinding((NestedScrollView) rootView, layoutSubscriptionBannerRoot,
          profileBio, profileImage, profileName, profileNickname, profileStatisticAmountText,
          profileStatisticPercentText, profileSubjectsStatisticsList, statisticProgress,
          statisticRoot, subscriptionActive);
    }
    // Example: if profile_nickname were absent, the four earlier lookups succeed, id holds
    // R.id.profile_nickname, and this line resolves its name for the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
