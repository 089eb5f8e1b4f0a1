/*
 * Click handler that moves a three-card MotionLayout stack forward by starting the next accept or
 * decline animation. The mode chosen at construction picks the family of target states, and the
 * layout's current state picks which card moves. Cards are taken in rotation top, center, bottom,
 * then top again. A start state sends its own card, and an end state of one card sends the next
 * card in the rotation. Any state id not listed leaves the layout unchanged.
 */
package cards.session;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.cards.CardsFragment;

import app.ui.binding.CardsBinding;

public final class AcceptDeclineClickListener implements View.OnClickListener {
    /**
     * 0 selects the accept_* target states; every other value selects the decline_* target states.
     */
    public final int mode;

    public final CardsFragment fragment;
    public final CardsBinding binding;

    public AcceptDeclineClickListener(CardsFragment fragment, CardsBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CardsBinding binding = this.binding;
        CardsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // The two checks use the parameter names of a Kotlin lambda but reject nulls like
                // any other argument check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_initializeViews");
                MotionLayout motionLayout = binding.motionLayout;
                // Example: after the top card has finished (accept_top_card or decline_top_card),
                // a click animates the center card to accept_center_card.
                switch (motionLayout.getCurrentState()) {
                    case R.id.accept_bottom_card:
                    case R.id.decline_bottom_card:
                    case R.id.start_top_card:
                        motionLayout.transitionToState(R.id.accept_top_card);
                        return;
                    case R.id.accept_center_card:
                    case R.id.decline_center_card:
                    case R.id.start_bottom_card:
                        motionLayout.transitionToState(R.id.accept_bottom_card);
                        return;
                    case R.id.accept_top_card:
                    case R.id.decline_top_card:
                    case R.id.start_center_card:
                        motionLayout.transitionToState(R.id.accept_center_card);
                        return;
                    default:
                        return;
                }
            // Any mode other than 0 takes this branch, so only 0 means accept.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_initializeViews");
                MotionLayout motionLayout2 = binding.motionLayout;
                // Same state-to-card mapping as the accept branch, but the targets are the
                // decline_* states.
                switch (motionLayout2.getCurrentState()) {
                    case R.id.accept_bottom_card:
                    case R.id.decline_bottom_card:
                    case R.id.start_top_card:
                        motionLayout2.transitionToState(R.id.decline_top_card);
                        return;
                    case R.id.accept_center_card:
                    case R.id.decline_center_card:
                    case R.id.start_bottom_card:
                        motionLayout2.transitionToState(R.id.decline_bottom_card);
                        return;
                    case R.id.accept_top_card:
                    case R.id.decline_top_card:
                    case R.id.start_center_card:
                        motionLayout2.transitionToState(R.id.decline_center_card);
                        return;
                    default:
                        return;
                }
        }
    }
}
