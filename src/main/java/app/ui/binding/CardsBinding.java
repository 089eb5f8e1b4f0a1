/*
 * Inflates fragment_cards, a MotionLayout holding three stacked cards, accept and decline buttons,
 * right and wrong counters and a progress seek bar, and keeps them for the card round's code. bind
 * checks twelve children in a fixed order and throws at the first one missing; the four overlay
 * texts are required but not kept. The root itself doubles as cardsMotionLayout, and four fields
 * are second names for others.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_cards: the card round. The three cards are
 * ua.com.mivodex.ui.screens.cards.CardsTurnOverView views, held here as their ConstraintLayout
 * superclass.
 */
public final class CardsBinding implements ViewBinding {
  /**
   * The MotionLayout root, which is also the value of cardsMotionLayout and motionLayout.
   */
  private final MotionLayout rootView;

  public final ImageButton acceptCard;

  /**
   * Typed as the concrete card view class, like centerCard and topCard; bind casts whatever it
   * finds to that class.
   */
  public final ua.com.mivodex.ui.screens.cards.CardsTurnOverView bottomCard;

  public final MotionLayout cardsMotionLayout;

  public final SeekBar cardsProgress;

  public final ua.com.mivodex.ui.screens.cards.CardsTurnOverView centerCard;

  public final ImageButton declineCard;

  public final TextView rightCards;

  public final ua.com.mivodex.ui.screens.cards.CardsTurnOverView topCard;

  public final TextView wrongCards;

  /** Same view as cardsMotionLayout, under the name CardsTransitionListener reads. */
  public final MotionLayout motionLayout;

  /** Same view as cardsProgress, under the name CardsFlowCollector reads. */
  public final SeekBar progressBar;

  /** Same view as rightCards, under the name CardsFlowCollector reads. */
  public final TextView rightCountText;

  /** Same view as wrongCards, under the name CardsFlowCollector reads. */
  public final TextView wrongCountText;

  /**
   * cardsMotionLayout is expected to be the same object as rootView; bind passes the root for
   * both.
   */
  public CardsBinding(MotionLayout rootView, ImageButton acceptCard, ua.com.mivodex.ui.screens.cards.CardsTurnOverView bottomCard,
      MotionLayout cardsMotionLayout, SeekBar cardsProgress, ua.com.mivodex.ui.screens.cards.CardsTurnOverView centerCard,
      ImageButton declineCard, TextView rightCards, ua.com.mivodex.ui.screens.cards.CardsTurnOverView topCard, TextView wrongCards) {
    this.rootView = rootView;
    this.acceptCard = acceptCard;
    this.bottomCard = bottomCard;
    this.cardsMotionLayout = cardsMotionLayout;
    this.cardsProgress = cardsProgress;
    this.centerCard = centerCard;
    this.declineCard = declineCard;
    this.rightCards = rightCards;
    this.topCard = topCard;
    this.wrongCards = wrongCards;
    this.motionLayout = cardsMotionLayout;
    this.progressBar = cardsProgress;
    this.rightCountText = rightCards;
    this.wrongCountText = wrongCards;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout params are not set from a container and nothing is attached.
   */
  public static CardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static CardsBinding bind(View rootView) {
    // id is left at the last id tried, so the message after the labelled block names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.accept_card;
      ImageButton acceptCard = ViewBindings.findChildViewById(rootView, id);
      if (acceptCard == null) {
        break missingId;
      }

      // Required but not kept, like the other three overlay texts.
      id = R.id.accept_overlay;
      TextView acceptOverlay = ViewBindings.findChildViewById(rootView, id);
      if (acceptOverlay == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      // If this id names a view of another class, the generic lookup's result fails the cast here
      // with ClassCastException rather than reaching the null check.
      ua.com.mivodex.ui.screens.cards.CardsTurnOverView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.cards_progress;
      SeekBar cardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardsProgress == null) {
        break missingId;
      }

      id = R.id.center_card;
      ua.com.mivodex.ui.screens.cards.CardsTurnOverView centerCard = ViewBindings.findChildViewById(rootView, id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.decline_card;
      ImageButton declineCard = ViewBindings.findChildViewById(rootView, id);
      if (declineCard == null) {
        break missingId;
      }

      id = R.id.decline_overlay;
      TextView declineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (declineOverlay == null) {
        break missingId;
      }

      id = R.id.right_cards;
      TextView rightCards = ViewBindings.findChildViewById(rootView, id);
      if (rightCards == null) {
        break missingId;
      }

      id = R.id.right_cards_action_overlay;
      TextView rightCardsActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightCardsActionOverlay == null) {
        break missingId;
      }

      id = R.id.top_card;
      ua.com.mivodex.ui.screens.cards.CardsTurnOverView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.wrong_cards;
      TextView wrongCards = ViewBindings.findChildViewById(rootView, id);
      if (wrongCards == null) {
        break missingId;
      }

      id = R.id.wrong_cards_action_overlay;
      TextView wrongCardsActionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (wrongCardsActionOverlay == null) {
        break missingId;
      }
      // There is no lookup for the motion layout: the root fills both the rootView and
      // cardsMotionLayout slots, and it must itself be a MotionLayout or the cast throws.
      return new CardsBinding((MotionLayout) rootView, acceptCard, bottomCard,
          (MotionLayout) rootView, cardsProgress, centerCard, declineCard, rightCards, topCard,
          wrongCards);
    }
    // For example, with top_card absent, the lookups before it pass, id stays R.id.top_card, and
    // the message ends in id/top_card.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
