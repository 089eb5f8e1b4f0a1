/*
 * Posts its AnimationFrameCallback to the Choreographer of the thread that constructed it. Each
 * scheduleFrame call requests one more frame, and the callback reposts through the handler while
 * callbacks remain.
 */
package app.animation;

import android.view.Choreographer;

import dispatch.AnimationHandlerOwner;

import scheduling.FrameSchedulerBase;

public final class ChoreographerFrameScheduler extends FrameSchedulerBase {
    public final AnimationFrameCallback frameCallback;
    public final Choreographer choreographer = Choreographer.getInstance();

    public ChoreographerFrameScheduler(AnimationHandlerOwner animationHandlerOwner) {
        super(animationHandlerOwner);
        this.frameCallback = new AnimationFrameCallback(this);
    }

    public final void scheduleFrame() {
        this.choreographer.postFrameCallback(this.frameCallback);
    }
}
