/*
 * Wraps an inflated fragment_cards_round_result tree and holds direct references to its views, so
 * callers reach them as fields instead of repeating lookups. Both inflate overloads build the tree
 * and end in bind, and bind can also be given a tree inflated elsewhere; bind checks every
 * required view, casts the root and calls the constructor. All fields are final, so a binding
 * stays tied to the one tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ua.com.mivodex.R;

/**
 * View binding of fragment_cards_round_result: the result of a card round with the Premium offer.
 */
public final class CardsRoundResultBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to that class; a layout with another
   * root type makes bind throw ClassCastException after all lookups succeed.
   */
  private final ScrollView rootView;

  public final View buttonsBarrier;

  public final AppCompatTextView cardsPremiumPromo1;

  public final AppCompatTextView cardsPremiumPromo2;

  public final AppCompatTextView cardsPremiumPromoAccented;

  public final AppCompatImageView cardsPremiumPromoIcon;

  public final CircularProgressIndicator cardsProgress;

  public final AppCompatTextView cardsProgressAmount;

  public final View cardsProgressMainBg;

  public final AppCompatTextView cardsResultContinue;

  public final AppCompatTextView cardsResultRoundBalance;

  public final AppCompatImageView close;

  public final View mainLightBgAnchor;

  public final AppCompatTextView premiumPurchase;

  public final View roundedBgAnchor;

  /**
   * Stores the views as given with no null check, so a caller who skips bind must supply non-null
   * views itself.
   */
  public CardsRoundResultBinding(ScrollView rootView, View buttonsBarrier,
      AppCompatTextView cardsPremiumPromo1, AppCompatTextView cardsPremiumPromo2,
      AppCompatTextView cardsPremiumPromoAccented, AppCompatImageView cardsPremiumPromoIcon,
      CircularProgressIndicator cardsProgress, AppCompatTextView cardsProgressAmount,
      View cardsProgressMainBg, AppCompatTextView cardsResultContinue,
      AppCompatTextView cardsResultRoundBalance, AppCompatImageView close, View mainLightBgAnchor,
      AppCompatTextView premiumPurchase, View roundedBgAnchor) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.cardsPremiumPromo1 = cardsPremiumPromo1;
    this.cardsPremiumPromo2 = cardsPremiumPromo2;
    this.cardsPremiumPromoAccented = cardsPremiumPromoAccented;
    this.cardsPremiumPromoIcon = cardsPremiumPromoIcon;
    this.cardsProgress = cardsProgress;
    this.cardsProgressAmount = cardsProgressAmount;
    this.cardsProgressMainBg = cardsProgressMainBg;
    this.cardsResultContinue = cardsResultContinue;
    this.cardsResultRoundBalance = cardsResultRoundBalance;
    this.close = close;
    this.mainLightBgAnchor = mainLightBgAnchor;
    this.premiumPurchase = premiumPurchase;
    this.roundedBgAnchor = roundedBgAnchor;
  }

  /**
   * Returns the root that bind cast, already typed as ScrollView so callers need no cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root element have no parent to build
   * LayoutParams from and are dropped; the tree is returned unattached.
   */
  public static CardsRoundResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardsRoundResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated root rather than the parent
    // that attachToRoot true would return; a given parent only lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_cards_round_result, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CardsRoundResultBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found, and the code after the block reads it for the message.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, and only the return
    // inside it builds a binding. Lookups run in the alphabetical order of their id names, so when
    // several views are missing the first in that order is reported.
    missingId: {
      id = R.id.buttons_barrier;
      // findChildViewById returns a generically typed result, so each assignment also casts; a
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      View buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.cards_premium_promo_1;
      AppCompatTextView cardsPremiumPromo1 = ViewBindings.findChildViewById(rootView, id);
      if (cardsPremiumPromo1 == null) {
        break missingId;
      }

      id = R.id.cards_premium_promo_2;
      AppCompatTextView cardsPremiumPromo2 = ViewBindings.findChildViewById(rootView, id);
      if (cardsPremiumPromo2 == null) {
        break missingId;
      }

      id = R.id.cards_premium_promo_accented;
      AppCompatTextView cardsPremiumPromoAccented = ViewBindings.findChildViewById(rootView, id);
      if (cardsPremiumPromoAccented == null) {
        break missingId;
      }

      id = R.id.cards_premium_promo_icon;
      AppCompatImageView cardsPremiumPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardsPremiumPromoIcon == null) {
        break missingId;
      }

      id = R.id.cards_progress;
      CircularProgressIndicator cardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardsProgress == null) {
        break missingId;
      }

      id = R.id.cards_progress_amount;
      AppCompatTextView cardsProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardsProgressAmount == null) {
        break missingId;
      }

      id = R.id.cards_progress_main_bg;
      View cardsProgressMainBg = ViewBindings.findChildViewById(rootView, id);
      if (cardsProgressMainBg == null) {
        break missingId;
      }

      // This view and those under cards_result_title and rounded_bg must exist for bind to
      // succeed, though the constructor is given no reference to them.
      id = R.id.cards_progress_result_text;
      AppCompatTextView cardsProgressResultText = ViewBindings.findChildViewById(rootView, id);
      if (cardsProgressResultText == null) {
        break missingId;
      }

      id = R.id.cards_result_continue;
      AppCompatTextView cardsResultContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardsResultContinue == null) {
        break missingId;
      }

      id = R.id.cards_result_round_balance;
      AppCompatTextView cardsResultRoundBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardsResultRoundBalance == null) {
        break missingId;
      }

      id = R.id.cards_result_title;
      AppCompatTextView cardsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsResultTitle == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_light_bg_anchor;
      View mainLightBgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mainLightBgAnchor == null) {
        break missingId;
      }

      id = R.id.premium_purchase;
      AppCompatTextView premiumPurchase = ViewBindings.findChildViewById(rootView, id);
      if (premiumPurchase == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      AppCompatImageView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.rounded_bg_anchor;
      View roundedBgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (roundedBgAnchor == null) {
        break missingId;
      }
      // Reached only after all seventeen lookups succeed; the ScrollView cast is the last check
      // before construction.
      return new CardsRoundResultBinding((ScrollView) rootView, buttonsBarrier, cardsPremiumPromo1,
          cardsPremiumPromo2, cardsPremiumPromoAccented, cardsPremiumPromoIcon, cardsProgress,
          cardsProgressAmount, cardsProgressMainBg, cardsResultContinue, cardsResultRoundBalance,
          close, mainLightBgAnchor, premiumPurchase, roundedBgAnchor);
    }
    // Worked case: if every view up to cards_result_round_balance is found but cards_result_title
    // is not, id still holds R.id.cards_result_title, and the message ends with that id's full
    // resource name in the package:id/entry form getResourceName returns.
    String missing = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an unknown id instead of returning
    // null, so concat always gets a string here.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
