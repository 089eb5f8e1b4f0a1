/*
 * When the flip animation ends, clears the view's flipping flag and removes this listener from the
 * view's front animation set. Each registration therefore gets one end callback, and a later flip
 * must add the listener again.
 */
package cards.session;

import android.animation.Animator;

import app.timer.NonNullAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.cards.CardsTurnOverView;

public final class TurnOverAnimatorListener extends NonNullAnimatorListener {
    public final CardsTurnOverView view;

    public TurnOverAnimatorListener(CardsTurnOverView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        CardsTurnOverView view = this.view;
        view.setFlipping(false);
        view.getFrontAnimationSet().removeListener(this);
    }
}
