/*
 * Sets the final visibility of one view of the theory content screen when its animation ends. A
 * request to hide is applied as is, but a request to show is narrowed by the cached theory item
 * found for the view model's theoryId: the premium cards view needs cards and no subscription, the
 * first, second and third card views need cards, and the questions view needs questions. Any other
 * view gets the requested visibility unchanged.
 */
package app.theory;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.theory.content.TheoryContentFragment;
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

import app.timer.NonNullAnimatorListener;
import app.survey.BaseViewModel;
import app.theory.cache.TheoryCache;
import app.ui.binding.TheoryContentBinding;

public final class TheoryVisibilityListener extends NonNullAnimatorListener {
    public final TheoryContentFragment fragment;
    public final TheoryContentBinding binding;
    public final View view;
    public final boolean visible;

    public TheoryVisibilityListener(TheoryContentFragment fragment, TheoryContentBinding binding, View view, boolean z) {
        super();
        this.fragment = fragment;
        this.binding = binding;
        this.view = view;
        this.visible = z;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View view = this.view;
        // Copied so the checks below can lower it to false without touching the stored field.
        boolean shouldVisible = visible;
        if (Intrinsics.areEqual(view, binding.premiumCardsView)) {
            if (shouldVisible) {
                TheoryListItem item = TheoryCache.findByUid(fragment.getViewModel().theoryId);
                // A theory missing from the cache counts as zero cards, so the premium view stays
                // hidden.
                if ((item != null ? item.getCardsCount() : 0) > 0) {
                    fragment.getViewModel();
                    // Example: an item with 3 cards and a subscribed user give false, so the
                    // premium cards view is hidden.
                    shouldVisible = !BaseViewModel.isSubscribed();
                } else {
                    shouldVisible = false;
                }
            }
        } else if (Intrinsics.areEqual(view, binding.firstCardsView) || Intrinsics.areEqual(view, binding.thirdCardsView) || Intrinsics.areEqual(view, binding.secondCardsView)) {
            if (shouldVisible) {
                TheoryListItem item = TheoryCache.findByUid(fragment.getViewModel().theoryId);
                shouldVisible = (item != null ? item.getCardsCount() : 0) > 0;
            }
        } else if (Intrinsics.areEqual(view, binding.questionsView)) {
            // Example: an item with 0 questions, or no cached item, gives false and hides the
            // questions view.
            if (shouldVisible) {
                TheoryListItem item = TheoryCache.findByUid(fragment.getViewModel().theoryId);
                shouldVisible = (item != null ? item.getQuestionCount() : 0) > 0;
            }
        }
        // 8 is View.GONE, so a hidden view also gives up its layout space; 0 is View.VISIBLE.
        view.setVisibility(!shouldVisible ? 8 : 0);
    }
}
