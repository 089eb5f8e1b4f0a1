/*
 * Runs when a card's accept or decline animation completes. It records the answer for the card
 * that left and resets the MotionLayout to the start of the next card's transition. It then has
 * the view model refill the vacated slot from its card list. Cards rotate top, center, bottom, and
 * the view model's position is set to the next card. The layout is reset on every completion, but
 * while uiState is Progress nothing is recorded and no card advances.
 */
package cards.session;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.cards.api.model.item.CardUiModel;
import ua.com.mivodex.ui.screens.cards.CardsFragment;

import app.ui.binding.CardsBinding;

import kotlin.collections.CollectionsKt;

public final class CardsTransitionListener extends TransitionAdapter {
    public final CardsFragment fragment;
    public final CardsBinding binding;

    public CardsTransitionListener(CardsFragment fragment, CardsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        // accepted starts true and is cleared for the decline ids, while acceptedCenter starts
        // false and is set for the accept id. Each case reads only its own flag.
        boolean accepted = true;
        boolean acceptedCenter = false;

        CardsBinding binding = this.binding;
        CardsFragment fragment = this.fragment;
        switch (currentId) {
            case R.id.accept_bottom_card:
            case R.id.decline_bottom_card:
                if (currentId != R.id.accept_bottom_card) {
                    accepted = false;
                }
                fragment.getClass();
                // After the bottom card the top card is next, so its transition is installed and
                // rewound to progress 0, its start.
                binding.motionLayout.setTransition(R.id.start_to_decline_top_card);
                binding.motionLayout.setProgress(0.0F);
                CardsViewModel viewModel = fragment.getViewModel3();
                // While loading, the method stops here, so no answer is stored and the slots do
                // not change.
                if (viewModel.uiState.getValue() instanceof Progress) {
                    return;
                }

                viewModel.position = CardPosition.TOP;
                CardUiModel bottomCard = viewModel.currentCards().bottomCardData;
                // A slot with no card, or a card without a session uid, records no answer.
                if (bottomCard != null) {
                    String cardSessionUid = bottomCard.getCardSessionUid();
                    if (cardSessionUid != null) {
                        Boolean acceptedBox = accepted;
                        viewModel.answers.put(cardSessionUid, acceptedBox);
                    }
                }
                CardsReady cardsReady = viewModel.currentCards();
                List list = viewModel.cards();
                // Mask 3 keeps top and center and refills bottom with card cardIndex + 2. Example:
                // with cardIndex 3, bottom becomes card 5, or null when the list is shorter, since
                // getOrNull returns null past the end.
                viewModel.setCards(CardsReady.copy(cardsReady, null, null, (CardUiModel) CollectionsKt.getOrNull(list, viewModel.cardIndex + 2), viewModel.roundInfo(), 3));
                viewModel.onCardsUpdated();
                return;
            case R.id.accept_center_card:
            case R.id.decline_center_card:
                if (currentId == R.id.accept_center_card) {
                    acceptedCenter = true;
                }
                fragment.getClass();
                // After the center card the bottom card is next.
                binding.motionLayout.setTransition(R.id.start_to_decline_bottom_card);
                binding.motionLayout.setProgress(0.0F);
                CardsViewModel viewModel3 = fragment.getViewModel3();
                if (viewModel3.uiState.getValue() instanceof Progress) {
                    return;
                }

                viewModel3.position = CardPosition.BOTTOM;
                CardUiModel centerCard = viewModel3.currentCards().centerCardData;
                if (centerCard != null) {
                    String cardSessionUid2 = centerCard.getCardSessionUid();
                    if (cardSessionUid2 != null) {
                        Boolean acceptedBox2 = acceptedCenter;
                        viewModel3.answers.put(cardSessionUid2, acceptedBox2);
                    }
                }
                CardsReady cardsReady2 = viewModel3.currentCards();
                List list2 = viewModel3.cards();
                // Mask 5 keeps top and bottom and refills center with card cardIndex + 1.
                viewModel3.setCards(CardsReady.copy(cardsReady2, null, (CardUiModel) CollectionsKt.getOrNull(list2, viewModel3.cardIndex + 1), null, viewModel3.roundInfo(), 5));
                viewModel3.onCardsUpdated();
                return;
            case R.id.accept_top_card:
            case R.id.decline_top_card:
                if (currentId != R.id.accept_top_card) {
                    accepted = false;
                }
                fragment.getClass();
                // After the top card the center card is next.
                binding.motionLayout.setTransition(R.id.start_to_decline_center_card);
                binding.motionLayout.setProgress(0.0F);
                CardsViewModel viewModel4 = fragment.getViewModel3();
                if (viewModel4.uiState.getValue() instanceof Progress) {
                    return;
                }

                viewModel4.position = CardPosition.CENTER;
                CardUiModel topCard = viewModel4.currentCards().topCardData;
                if (topCard != null) {
                    String cardSessionUid3 = topCard.getCardSessionUid();
                    if (cardSessionUid3 != null) {
                        Boolean acceptedBox3 = accepted;
                        viewModel4.answers.put(cardSessionUid3, acceptedBox3);
                    }
                }
                // Only a completed top card advances cardIndex, by a whole group of three, so
                // cardIndex always names the card in the top slot. Example: with 0 the slots hold
                // cards 0, 1 and 2; after the top card goes, cardIndex becomes 3 and top becomes
                // card 3, then center becomes 4 and bottom becomes 5.
                viewModel4.cardIndex += 3;
                CardsReady cardsReady3 = viewModel4.currentCards();
                List list3 = viewModel4.cards();
                // Mask 6 keeps center and bottom and puts card cardIndex into the top slot.
                viewModel4.setCards(CardsReady.copy(cardsReady3, (CardUiModel) CollectionsKt.getOrNull(list3, viewModel4.cardIndex), null, null, viewModel4.roundInfo(), 6));
                viewModel4.onCardsUpdated();
                return;
            // Other ids, such as the start states, change nothing.
            default:
                return;
        }
    }
}
