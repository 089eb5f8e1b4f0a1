/*
 * Holds the views of an inflated fragment_cards_round_result_premium tree so callers can reach
 * them as fields. Inflation goes through an inflate overload and always ends in bind, which
 * verifies the views, casts the root to ScrollView and builds the binding; bind can also be called
 * on a tree inflated elsewhere. Each binding is fixed to the tree it was made from.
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
 * View binding of fragment_cards_round_result_premium: the result of a card round for subscribers.
 */
public final class CardsRoundResultPremiumBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CircularProgressIndicator cardsProgress;

  public final AppCompatTextView cardsProgressAmount;

  public final View cardsProgressMainBg;

  public final AppCompatTextView cardsResultContinue;

  public final AppCompatTextView cardsResultNew;

  public final AppCompatImageView close;

  public final View mainLightBgAnchor;

  public final View roundedBgAnchor;

  public CardsRoundResultPremiumBinding(ScrollView rootView,
      CircularProgressIndicator cardsProgress, AppCompatTextView cardsProgressAmount,
      View cardsProgressMainBg, AppCompatTextView cardsResultContinue,
      AppCompatTextView cardsResultNew, AppCompatImageView close, View mainLightBgAnchor,
      View roundedBgAnchor) {
    this.rootView = rootView;
    this.cardsProgress = cardsProgress;
    this.cardsProgressAmount = cardsProgressAmount;
    this.cardsProgressMainBg = cardsProgressMainBg;
    this.cardsResultContinue = cardsResultContinue;
    this.cardsResultNew = cardsResultNew;
    this.close = close;
    this.mainLightBgAnchor = mainLightBgAnchor;
    this.roundedBgAnchor = roundedBgAnchor;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CardsRoundResultPremiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardsRoundResultPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, reaches bind; the
    // parent only supplies LayoutParams, and addView attaches on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cards_round_result_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CardsRoundResultPremiumBinding bind(View rootView) {
    // Each id is stored before its lookup, so after a break this still names the lookup that
    // returned null.
    int id;
    // Leaves for the error path at the first failed lookup of eleven, taken in alphabetical id
    // order; only the return inside the block builds a binding.
    missingId: {
      id = R.id.cards_progress;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of being reported as missing.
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

      // Required like the other views: if cards_progress_result_text, cards_result_title or
      // rounded_bg is absent, bind throws even though no field holds them.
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

      id = R.id.cards_result_new;
      AppCompatTextView cardsResultNew = ViewBindings.findChildViewById(rootView, id);
      if (cardsResultNew == null) {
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
      // The root cast comes after all lookups, so a layout whose root is not a ScrollView fails
      // here with ClassCastException.
      return new CardsRoundResultPremiumBinding((ScrollView) rootView, cardsProgress,
          cardsProgressAmount, cardsProgressMainBg, cardsResultContinue, cardsResultNew, close,
          mainLightBgAnchor, roundedBgAnchor);
    }
    // Example: a layout without cards_result_new passes the first five lookups, breaks with id set
    // to R.id.cards_result_new, and the message ends with that id's full resource name.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
