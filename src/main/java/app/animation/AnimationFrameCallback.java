/*
 * Advances the callbacks registered on the owner's AnimationHandler once per Choreographer frame.
 * It stamps lastFrameTime and walks the callbacks list by index, stepping each entry as an h_2
 * when its callbackMap time is absent or already past. Entries that finish are unregistered from
 * the thread-local handler. After the walk it drops null slots and posts itself again while any
 * callbacks remain, so frames stop once the list is empty.
 */
package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import collections.CallbackMap;

import dispatch.AnimationHandlerOwner;

import java.util.ArrayList;

import app.animation.h_2;
import app.animation.i_2;

public final class AnimationFrameCallback implements Choreographer.FrameCallback {
    public final ChoreographerFrameScheduler owner;

    public AnimationFrameCallback(ChoreographerFrameScheduler choreographerFrameScheduler) {
        this.owner = choreographerFrameScheduler;
    }

    @Override
    public final void doFrame(long j) {
        AnimationHandlerOwner animationHandlerOwner = (AnimationHandlerOwner) this.owner.target;
        Object t = animationHandlerOwner.handler;
        ((AnimationHandler) t).lastFrameTime = SystemClock.uptimeMillis();
        AnimationHandler animationHandler = (AnimationHandler) t;
        long j2 = animationHandler.lastFrameTime;
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 0;
        ArrayList arrayList;
        while (true) {
            arrayList = animationHandler.callbacks;
            // The size is re-read on each pass; finished entries are nulled rather than removed,
            // so indices stay stable during the walk.
            if (i >= arrayList.size()) {
                break;
            }
            AnimationCallback animationCallback = (AnimationCallback) arrayList.get(i);
            if (animationCallback == null) {
                i++;
            } else {
                CallbackMap callbackMap = animationHandler.callbackMap;
                // An entry with no map time runs now, and one whose time is already before now is
                // removed from the map and runs; otherwise it waits. For example, with now at
                // 1005, an entry of 1000 runs and is removed, while 1010 is skipped this frame.
                Long l = (Long) callbackMap.getOrDefault(animationCallback, null);
                boolean z = false;
                if (l == null) {
                    z = true;
                } else if (l.longValue() < uptimeMillis) {
                    callbackMap.remove(animationCallback);
                    z = true;
                }
                if (z) {
                    h_2 springAnimation = (h_2) animationCallback;
                    long j3 = springAnimation.g;
                    // A g of zero takes the first-frame path: it only records j2 in g and calls a
                    // with b, so no elapsed time is measured from an unset start.
                    if (j3 == 0) {
                        springAnimation.g = j2;
                        springAnimation.a(springAnimation.b);
                    } else {
                        long j4 = j2 - j3;
                        springAnimation.g = j2;
                        boolean finished;
                        // When m is set, any pending l is written to k.i, and b jumps straight to
                        // k.i with a set to zero, finishing this frame without stepping.
                        if (springAnimation.m) {
                            float f = springAnimation.l;
                            if (f != Float.MAX_VALUE) {
                                springAnimation.k.i = f;
                                springAnimation.l = Float.MAX_VALUE;
                            }
                            springAnimation.b = (float) springAnimation.k.i;
                            springAnimation.a = 0.0f;
                            springAnimation.m = false;
                            finished = true;
                        } else {
                            // Float.MAX_VALUE in l means nothing is pending. With a pending l, the
                            // interval is split: the first half is stepped against the old k.i,
                            // then k.i takes l and the second half is stepped from that result.
                            // For example, 16 ms gives two 8 ms steps, and so does 17 ms.
                            if (springAnimation.l != Float.MAX_VALUE) {
                                i_2 springForce = springAnimation.k;
                                double d = springForce.i;
                                double d2 = springAnimation.b;
                                double d3 = springAnimation.a;
                                long j5 = j4 / 2;
                                SpringState computeState = springForce.a(d2, d3, j5);
                                i_2 springForce2 = springAnimation.k;
                                springForce2.i = springAnimation.l;
                                springAnimation.l = Float.MAX_VALUE;
                                SpringState computeState2 = springForce2.a(computeState.position, computeState.velocity, j5);
                                springAnimation.b = computeState2.position;
                                springAnimation.a = computeState2.velocity;
                            } else {
                                SpringState computeState3 = springAnimation.k.a(springAnimation.b, springAnimation.a, j4);
                                springAnimation.b = computeState3.position;
                                springAnimation.a = computeState3.velocity;
                            }
                            // Clamping keeps b between minus and plus Float.MAX_VALUE, so an
                            // infinite result becomes the largest finite float.
                            float min = Math.min(springAnimation.b, Float.MAX_VALUE);
                            springAnimation.b = min;
                            springAnimation.b = Math.max(min, -3.4028235E38f);
                            float f2 = springAnimation.a;
                            i_2 springForce3 = springAnimation.k;
                            // the spring has settled once both velocity and distance to the target fall below their thresholds
                            if (Math.abs(f2) < springForce3.e && Math.abs(springAnimation.b - ((float) springAnimation.k.i)) < springForce3.d) {
                                // Snapping to k.i with a set to zero makes the value passed to a
                                // below land exactly on the target.
                                springAnimation.b = (float) springAnimation.k.i;
                                springAnimation.a = 0.0f;
                                finished = true;
                            } else {
                                finished = false;
                            }
                        }
                        float min2 = Math.min(springAnimation.b, Float.MAX_VALUE);
                        springAnimation.b = min2;
                        springAnimation.b = Math.max(min2, -3.4028235E38f);
                        springAnimation.a(springAnimation.b);
                        if (finished) {
                            springAnimation.f = false;
                            // Unregistering goes through the thread-local handler, created if
                            // absent. The entry leaves callbackMap, and its slot in callbacks is
                            // nulled with needsCleanup set rather than removed, which keeps the
                            // outer index walk valid.
                            ThreadLocal threadLocal = AnimationHandler.CURRENT_HANDLER;
                            if (threadLocal.get() == null) {
                                threadLocal.set(new AnimationHandler());
                            }
                            AnimationHandler animationHandler2 = (AnimationHandler) threadLocal.get();
                            animationHandler2.callbackMap.remove(springAnimation);
                            ArrayList arrayList2 = animationHandler2.callbacks;
                            int indexOf = arrayList2.indexOf(springAnimation);
                            if (indexOf >= 0) {
                                arrayList2.set(indexOf, null);
                                animationHandler2.needsCleanup = true;
                            }
                            // Resetting g to zero sends a later restart down the first-frame path
                            // again.
                            springAnimation.g = 0L;
                            springAnimation.c = false;
                            for (int i2 = 0; i2 < springAnimation.i.size(); i2++) {
                                if (springAnimation.i.get(i2) != null) {
                                    android.support.v4.media.session.d_2.w(springAnimation.i.get(i2));
                                    throw null;
                                }
                            }
                            // Null entries in i are dropped walking from the end, so each removal
                            // leaves the indices still to visit unchanged.
                            int size = springAnimation.i.size();
                            while (true) {
                                size--;
                                if (size < 0) {
                                    break;
                                } else if (springAnimation.i.get(size) == null) {
                                    springAnimation.i.remove(size);
                                }
                            }
                        }
                    }
                }
                i++;
            }
        }
        // Compaction runs once after the walk, from the end backward, so removals never shift
        // slots not yet visited.
        if (animationHandler.needsCleanup) {
            int size2 = arrayList.size();
            while (true) {
                size2--;
                if (size2 < 0) {
                    break;
                } else if (arrayList.get(size2) == null) {
                    arrayList.remove(size2);
                }
            }
            animationHandler.needsCleanup = false;
        }
        // Another frame is posted only while callbacks remain; the scheduler is created on first
        // need around the handler's pendingRunnable.
        if (((AnimationHandler) animationHandlerOwner.handler).callbacks.size() > 0) {
            AnimationHandler animationHandler3 = (AnimationHandler) animationHandlerOwner.handler;
            if (animationHandler3.frameScheduler == null) {
                animationHandler3.frameScheduler = new ChoreographerFrameScheduler(animationHandler3.pendingRunnable);
            }
            animationHandler3.frameScheduler.scheduleFrame();
        }
    }
}
