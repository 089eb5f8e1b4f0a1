/*
 * Binds the paywall dialog layout, whose FrameLayout root holds a close icon, an offers container,
 * a bonus list, duration text, a progress frame and a purchase button. bind walks the ids in a
 * fixed order. For the offers container it also looks inside that container for two offer frames
 * and wraps all three in an ItemBinding. Some views must exist but are not kept, and two extra
 * fields alias existing views under second names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of dialog_paywall. offersContainer holds the two
 * ua.com.mivodex.ui.screens.subscriptions.views.PaywallOffer views (kind 4 of ItemBinding).
 */
public final class PaywallBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView close;

  public final ItemBinding offersContainer;

  public final RecyclerView bonusesRecycler;

  public final AppCompatTextView duration;

  public final FrameLayout progress;

  public final AppCompatTextView purchase;

  /** Same view as duration, under the name PaywallSelectOfferAction reads. */
  public final AppCompatTextView offerDescription;

  /** Same view as progress, under the name PaywallProgressReference reads. */
  public final FrameLayout progressLayout;

  public PaywallBinding(FrameLayout rootView, ImageView close, ItemBinding offersContainer,
      RecyclerView bonusesRecycler, AppCompatTextView duration, FrameLayout progress,
      AppCompatTextView purchase) {
    this.rootView = rootView;
    this.close = close;
    this.offersContainer = offersContainer;
    this.bonusesRecycler = bonusesRecycler;
    this.duration = duration;
    this.progress = progress;
    this.purchase = purchase;
    // Gets the same reference as duration, not a copy, so text set through either field changes
    // the one view.
    this.offerDescription = duration;
    // progressLayout and progress likewise point to one FrameLayout, so showing or hiding it
    // through either name affects both.
    this.progressLayout = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PaywallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaywallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static PaywallBinding bind(View rootView) {
    int id;
    // Lookups run top to bottom, so if both paywall_bonuses and paywall_purchase were absent, the
    // message would name paywall_bonuses, because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Must be present for bind to succeed, though the binding keeps no field for it; the same
      // holds for content_title.
      id = R.id.content_description;
      AppCompatTextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_title;
      AppCompatTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.layout_paywall_offers_container;
      View offersContainerView = ViewBindings.findChildViewById(rootView, id);
      if (offersContainerView == null) {
        break missingId;
      }
      // The two offer frames are searched under the container, not the root, so a matching id
      // elsewhere in the dialog would not satisfy this check.
      FrameLayout paywallOfferFirst =
          ViewBindings.findChildViewById(offersContainerView, R.id.paywall_offer_first);
      if (paywallOfferFirst == null) {
        // Throws directly instead of breaking out, because id still holds
        // layout_paywall_offers_container here and the shared throw would name the container
        // instead of the missing frame.
        String missing =
            offersContainerView.getResources().getResourceName(R.id.paywall_offer_first);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
      }
      FrameLayout paywallOfferSecond =
          ViewBindings.findChildViewById(offersContainerView, R.id.paywall_offer_second);
      if (paywallOfferSecond == null) {
        String missing =
            offersContainerView.getResources().getResourceName(R.id.paywall_offer_second);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
      }
      // The trailing 4 is passed to ItemBinding as given; the container itself must be a
      // LinearLayout, or the cast throws.
      ItemBinding offersContainer = new ItemBinding(
          (LinearLayout) offersContainerView, paywallOfferFirst, paywallOfferSecond, 4);

      id = R.id.paywall_bonuses;
      RecyclerView bonusesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bonusesRecycler == null) {
        break missingId;
      }

      id = R.id.paywall_duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Like the content title and description, the icon is required but not stored.
      id = R.id.paywall_icon;
      ImageView paywallIcon = ViewBindings.findChildViewById(rootView, id);
      if (paywallIcon == null) {
        break missingId;
      }

      id = R.id.paywall_progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.paywall_purchase;
      AppCompatTextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }
      // Reached only after every lookup above succeeded; the root must be a FrameLayout for this
      // cast.
      return new PaywallBinding((FrameLayout) rootView, close, offersContainer, bonusesRecycler,
          duration, progress, purchase);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
