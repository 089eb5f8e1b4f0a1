package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * One binding class for several small layouts; kind tells which one it holds. The four views go in
 * the order the callers pass them, and also under the names those callers read:
 * <ul>
 *   <li>6 item_ask_teacher: askTeacherDeactivate, description, icon, title;</li>
 *   <li>7 item_paywall_bonus: description, divider, icon, title (firstView..fourthView);</li>
 *   <li>8 item_show_more: accented text, subject count, image, name (firstView..fourthView);</li>
 *   <li>9 item_theory_list: expand, premiumIcon, recycler, title;</li>
 *   <li>11 layout_image_view_with_error: imageViewActual, imageViewErrorLoading, clickableView
 *       (the retry button), rootLayout;</li>
 *   <li>5 layout_card, from the five-argument constructor: cardImage, cardTextBottom, cardTextTop,
 *       flipTheCard.</li>
 * </ul>
 * Names that do not belong to the kind are null.
 */
public final class CardBinding implements ViewBinding {
  public static final int KIND_CARD = 5;

  public final int kind;

  public final View root;

  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View askTeacherDeactivate;

  public final View icon;

  public final View expand;

  public final View premiumIcon;

  public final View recycler;

  public final View title;

  public final View imageViewActual;

  public final View imageViewErrorLoading;

  public final View clickableView;

  public final View rootLayout;

  public final ImageView cardImage;

  public final TextView cardTextBottom;

  public final TextView cardTextTop;

  public final AppCompatImageView flipTheCard;

  public CardBinding(View root, View firstView, View secondView, View thirdView, View fourthView,
      int kind) {
    this.kind = kind;
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.askTeacherDeactivate = kind == 6 ? firstView : null;
    this.icon = kind == 6 ? thirdView : null;
    this.expand = kind == 9 ? firstView : null;
    this.premiumIcon = kind == 9 ? secondView : null;
    this.recycler = kind == 9 ? thirdView : null;
    this.title = kind == 6 || kind == 9 ? fourthView : null;
    this.imageViewActual = kind == 11 ? firstView : null;
    this.imageViewErrorLoading = kind == 11 ? secondView : null;
    this.clickableView = kind == 11 ? thirdView : null;
    this.rootLayout = kind == 11 ? fourthView : null;
    this.cardImage = kind == KIND_CARD ? (ImageView) firstView : null;
    this.cardTextBottom = kind == KIND_CARD ? (TextView) secondView : null;
    this.cardTextTop = kind == KIND_CARD ? (TextView) thirdView : null;
    this.flipTheCard = kind == KIND_CARD ? (AppCompatImageView) fourthView : null;
  }

  /** Binding of layout_card (kind 5). */
  public CardBinding(MaterialCardView root, ImageView cardImage, TextView cardTextBottom,
      TextView cardTextTop, AppCompatImageView flipTheCard) {
    this(root, cardImage, cardTextBottom, cardTextTop, flipTheCard, KIND_CARD);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
