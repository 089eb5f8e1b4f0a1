/*
 * Holds the state shared with AnimationFrameCallback: the ordered callbacks, callbackMap of
 * per-callback times, the last frame stamp, a flag for nulled slots awaiting compaction and a
 * lazily built scheduler. CURRENT_HANDLER gives each thread its own instance.
 */
package app.animation;

import collections.CallbackMap;

import dispatch.AnimationHandlerOwner;

import java.util.ArrayList;

public final class AnimationHandler {
    public static final ThreadLocal CURRENT_HANDLER = new ThreadLocal();
    public ChoreographerFrameScheduler frameScheduler;
    public long lastFrameTime;
    public boolean needsCleanup;
    public final CallbackMap callbackMap = new CallbackMap();
    public final ArrayList callbacks = new ArrayList();
    public final AnimationHandlerOwner pendingRunnable = new AnimationHandlerOwner(this, 11);
    {
        this.lastFrameTime = 0L;
        this.needsCleanup = false;
    }
}
