/*
 * Binds a ScrollView-rooted layout and keeps twelve of its child views alongside the root. bind
 * walks a fixed sequence of child ids, storing each id in a shared local before its lookup and
 * checking the result for null. The first null leaves the labeled block, and the code after the
 * block turns that local into a resource name for the exception. The binding is constructed only
 * when every lookup succeeds, so a binding returned by bind has no null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.play.core.assetpacks.p0_2;

import ua.com.mivodex.R;

public final class CardSettingsBinding {
  /**
   * This is the root passed to bind, cast to ScrollView.
   */
  public final ScrollView rootView;

  public final View cardsInfoBg;

  public final View ralsaViaAmountAction;

  public final AppCompatTextView ralsaViaAmountPicked;

  public final AppCompatImageView ralsaViaBack;

  public final View ralsaViaBg;

  public final View ralsaViaContentBackground;

  public final View ralsaViaModeAction;

  public final AppCompatTextView ralsaViaModePicked;

  public final AppCompatTextView ralsaViaPremiumAction;

  public final AppCompatTextView ralsaViaPremiumPromo;

  public final AppCompatTextView ralsaViaRoundsAvailableText;

  public final AppCompatTextView ralsaViaStartRound;

  /**
   * The constructor assigns each argument unchanged and performs no null checks; the non-null
   * guarantee comes only from going through bind.
   */
  public CardSettingsBinding(ScrollView rootView, View cardsInfoBg,
      View ralsaViaAmountAction, AppCompatTextView ralsaViaAmountPicked,
      AppCompatImageView ralsaViaBack, View ralsaViaBg,
      View ralsaViaContentBackground, View ralsaViaModeAction,
      AppCompatTextView ralsaViaModePicked,
      AppCompatTextView ralsaViaPremiumAction,
      AppCompatTextView ralsaViaPremiumPromo,
      AppCompatTextView ralsaViaRoundsAvailableText,
      AppCompatTextView ralsaViaStartRound) {
    this.rootView = rootView;
    this.cardsInfoBg = cardsInfoBg;
    this.ralsaViaAmountAction = ralsaViaAmountAction;
    this.ralsaViaAmountPicked = ralsaViaAmountPicked;
    this.ralsaViaBack = ralsaViaBack;
    this.ralsaViaBg = ralsaViaBg;
    this.ralsaViaContentBackground = ralsaViaContentBackground;
    this.ralsaViaModeAction = ralsaViaModeAction;
    this.ralsaViaModePicked = ralsaViaModePicked;
    this.ralsaViaPremiumAction = ralsaViaPremiumAction;
    this.ralsaViaPremiumPromo = ralsaViaPremiumPromo;
    this.ralsaViaRoundsAvailableText = ralsaViaRoundsAvailableText;
    this.ralsaViaStartRound = ralsaViaStartRound;
  }

  /**
   * rootView must be a ScrollView or the final cast throws ClassCastException. That cast runs only
   * after all lookups succeed, so a root of the wrong type with every child present still fails at
   * construction.
   */
  public static CardSettingsBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and falls through to the exception below. Normal completion never
    // reaches the exception, because the block ends in a return.
    missingId: {
      // Each id is assigned before its lookup so the error names the right view. Swapping the two
      // lines would report the previous id instead.
      id = R.id.cards_info_bg;
      View cardsInfoBg = p0_2.d(rootView, id);
      if (cardsInfoBg == null) {
        break missingId;
      }

      id = R.id.cards_info_title;
      // Each result is cast to its expected widget class, so a view of another class throws
      // ClassCastException here rather than the missing-view error.
      AppCompatTextView cardsInfoTitle = (AppCompatTextView) p0_2.d(rootView, id);
      if (cardsInfoTitle == null) {
        break missingId;
      }

      id = R.id.cards_setting_amount_action;
      View ralsaViaAmountAction = p0_2.d(rootView, id);
      if (ralsaViaAmountAction == null) {
        break missingId;
      }

      id = R.id.cards_setting_amount_description;
      AppCompatTextView ralsaViaAmountDescription = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaAmountDescription == null) {
        break missingId;
      }

      id = R.id.cards_setting_amount_icon;
      ImageView ralsaViaAmountIcon = (ImageView) p0_2.d(rootView, id);
      if (ralsaViaAmountIcon == null) {
        break missingId;
      }

      id = R.id.cards_setting_amount_picked;
      AppCompatTextView ralsaViaAmountPicked = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaAmountPicked == null) {
        break missingId;
      }

      id = R.id.cards_setting_amount_title;
      AppCompatTextView ralsaViaAmountTitle = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaAmountTitle == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. If both cards_setting_back and
      // cards_setting_title are absent, the message names cards_setting_back because it is checked
      // first.
      id = R.id.cards_setting_back;
      AppCompatImageView ralsaViaBack = (AppCompatImageView) p0_2.d(rootView, id);
      if (ralsaViaBack == null) {
        break missingId;
      }

      id = R.id.cards_setting_bg;
      View ralsaViaBg = p0_2.d(rootView, id);
      if (ralsaViaBg == null) {
        break missingId;
      }

      id = R.id.cards_setting_content_background;
      View ralsaViaContentBackground = p0_2.d(rootView, id);
      if (ralsaViaContentBackground == null) {
        break missingId;
      }

      id = R.id.cards_setting_info_arrow;
      // Views looked up but not passed to the constructor, such as this one, still make bind fail
      // when they are absent.
      AppCompatImageView ralsaViaInfoArrow = (AppCompatImageView) p0_2.d(rootView, id);
      if (ralsaViaInfoArrow == null) {
        break missingId;
      }

      id = R.id.cards_setting_info_description;
      AppCompatTextView ralsaViaInfoDescription = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaInfoDescription == null) {
        break missingId;
      }

      id = R.id.cards_setting_info_icon;
      ImageView ralsaViaInfoIcon = (ImageView) p0_2.d(rootView, id);
      if (ralsaViaInfoIcon == null) {
        break missingId;
      }

      id = R.id.cards_setting_info_title;
      AppCompatTextView ralsaViaInfoTitle = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaInfoTitle == null) {
        break missingId;
      }

      id = R.id.cards_setting_mode_action;
      View ralsaViaModeAction = p0_2.d(rootView, id);
      if (ralsaViaModeAction == null) {
        break missingId;
      }

      id = R.id.cards_setting_mode_description;
      AppCompatTextView ralsaViaModeDescription = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaModeDescription == null) {
        break missingId;
      }

      id = R.id.cards_setting_mode_icon;
      ImageView ralsaViaModeIcon = (ImageView) p0_2.d(rootView, id);
      if (ralsaViaModeIcon == null) {
        break missingId;
      }

      id = R.id.cards_setting_mode_picked;
      AppCompatTextView ralsaViaModePicked = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaModePicked == null) {
        break missingId;
      }

      id = R.id.cards_setting_mode_title;
      AppCompatTextView ralsaViaModeTitle = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaModeTitle == null) {
        break missingId;
      }

      id = R.id.cards_setting_premium_action;
      AppCompatTextView ralsaViaPremiumAction = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaPremiumAction == null) {
        break missingId;
      }

      id = R.id.cards_setting_premium_icon;
      AppCompatImageView ralsaViaPremiumIcon = (AppCompatImageView) p0_2.d(rootView, id);
      if (ralsaViaPremiumIcon == null) {
        break missingId;
      }

      id = R.id.cards_setting_premium_promo;
      AppCompatTextView ralsaViaPremiumPromo = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaPremiumPromo == null) {
        break missingId;
      }

      id = R.id.cards_setting_rounds_available_text;
      AppCompatTextView ralsaViaRoundsAvailableText = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaRoundsAvailableText == null) {
        break missingId;
      }

      id = R.id.cards_setting_start_round;
      AppCompatTextView ralsaViaStartRound = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaStartRound == null) {
        break missingId;
      }

      id = R.id.cards_setting_title;
      AppCompatTextView ralsaViaTitle = (AppCompatTextView) p0_2.d(rootView, id);
      if (ralsaViaTitle == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so their order must match the
      // constructor's parameter list exactly.
      return new CardSettingsBinding((ScrollView) rootView, cardsInfoBg, ralsaViaAmountAction,
          ralsaViaAmountPicked, ralsaViaBack, ralsaViaBg, ralsaViaContentBackground,
          ralsaViaModeAction, ralsaViaModePicked, ralsaViaPremiumAction,
          ralsaViaPremiumPromo, ralsaViaRoundsAvailableText, ralsaViaStartRound);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a required child, and the caller
    // receives no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
