package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several small layouts with two views each; kind tells which one it holds:
 * <ul>
 *   <li>0 item_correspondence_table_child: marker, radioButton;</li>
 *   <li>1 item_test_number: container (the root again), label;</li>
 *   <li>2 item_test_question: testQuestionImage, testQuestionText;</li>
 *   <li>3 layout_cards_turnover, from the three-argument constructor: backSide, frontSide;</li>
 *   <li>4 the offers row of dialog_paywall: firstOffer, secondOffer.</li>
 * </ul>
 * Names that do not belong to the kind are null. testQuestionImage is a
 * ua.com.mivodex.ui.views.ImageViewWithError, the offers are PaywallOffer views and the card sides
 * CustomCardView views.
 */
public final class ItemBinding implements ViewBinding {
  public static final int KIND_CARD_SIDES = 3;

  public final int kind;

  public final View root;

  public final View marker;

  public final View radioButton;

  public final View container;

  public final View label;

  public final FrameLayout testQuestionImage;

  public final AppCompatTextView testQuestionText;

  public final ua.com.mivodex.ui.screens.cards.CustomCardView backSide;

  public final ua.com.mivodex.ui.screens.cards.CustomCardView frontSide;

  public final View firstOffer;

  public final View secondOffer;

  public ItemBinding(View root, View first, View second, int kind) {
    this.kind = kind;
    this.root = root;
    this.marker = kind == 0 ? first : null;
    this.radioButton = kind == 0 ? second : null;
    this.container = kind == 1 ? first : null;
    this.label = kind == 1 ? second : null;
    this.testQuestionImage = kind == 2 ? (FrameLayout) first : null;
    this.testQuestionText = kind == 2 ? (AppCompatTextView) second : null;
    this.backSide = kind == KIND_CARD_SIDES ? (ua.com.mivodex.ui.screens.cards.CustomCardView) first : null;
    this.frontSide = kind == KIND_CARD_SIDES ? (ua.com.mivodex.ui.screens.cards.CustomCardView) second : null;
    this.firstOffer = kind == 4 ? first : null;
    this.secondOffer = kind == 4 ? second : null;
  }

  /** Binding of layout_cards_turnover (kind 3). */
  public ItemBinding(ConstraintLayout root, ua.com.mivodex.ui.screens.cards.CustomCardView backSide, ua.com.mivodex.ui.screens.cards.CustomCardView frontSide) {
    this(root, backSide, frontSide, KIND_CARD_SIDES);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
