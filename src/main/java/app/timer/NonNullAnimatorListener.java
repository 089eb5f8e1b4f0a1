/*
 * Base animator listener whose cancel, repeat and start callbacks are final and only null-check
 * the animator. That leaves onAnimationEnd as the one callback a subclass must implement.
 */
package app.timer;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class NonNullAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "p0");
    }
}
