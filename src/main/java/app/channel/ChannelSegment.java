/*
 * Stores a fixed block of SEGMENT_SIZE channel slots for one BufferedChannel, each slot being an
 * element and a state kept side by side in one atomic array. Waiters are installed with setWaiter
 * and states are swapped with casState. g cancels one slot: it moves a waiting slot to a done
 * state and clears its element. On the side marked by an index at or above SEGMENT_SIZE, g hands
 * the element to the channel's undelivered-element callback, while on the other side finishSlot
 * reports the slot's position to the channel before calling h.
 */
package app.channel;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.UndeliveredElementException;

import continuations.CoroutineContext;

import coroutines.Segment;

import events.ToolbarEvent;

import kotlin.jvm.functions.Function1;

import jobs.Awaiter;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import app.util.BaseStream;

public final class ChannelSegment extends Segment {
    public final BufferedChannel channel;
    /**
     * Slot i keeps its element at entry 2*i and its state at 2*i+1, so slot 3 uses entries 6 and
     * 7.
     */
    public final AtomicReferenceArray<Object> states;

    public ChannelSegment(long j, ChannelSegment prevSegment, BufferedChannel channel, int pointers) {
        super(j, prevSegment, pointers);
        this.channel = channel;
        // Each slot holds an element and a state, side by side.
        this.states = new AtomicReferenceArray<>(Symbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int f() {
        return Symbols.SEGMENT_SIZE;
    }

    @Override
    public final void g(int index, CoroutineContext coroutineContext) {
        // An index at or above SEGMENT_SIZE selects the same slot with z set: SEGMENT_SIZE+2
        // becomes slot 2 with z true, while plain 2 is slot 2 with z false.
        boolean z = index >= Symbols.SEGMENT_SIZE;
        if (z) {
            index -= Symbols.SEGMENT_SIZE;
        }
        // The element is read once before the state changes, so it is still at hand for the
        // callback after setElement clears the entry.
        final Object element = this.states.get(index * 2);
        while (true) {
            Object state = getState(index);
            if ((state instanceof Awaiter) || (state instanceof Waiter)) {
                // z chooses DONE_SENDER, otherwise DONE_RECEIVER; finishSlot receives !z, so only
                // the z-false case tells the channel about the slot. When the swap fails the loop
                // reads the state again.
                if (casState(index, state, z ? Symbols.DONE_SENDER : Symbols.DONE_RECEIVER)) {
                    setElement(index, null);
                    finishSlot(index, !z);
                    if (z) {
                        Intrinsics.checkNotNull(this.channel);
                        // When the channel has an onUndeliveredElement callback, the element goes
                        // through d0_2.m; a non-null UndeliveredElementException it returns is
                        // reported to the given context rather than thrown.
                        Function1 clickCallback = this.channel.onUndeliveredElement;
                        if (clickCallback != null) {
                            UndeliveredElementException m = d0_2.m(clickCallback, element, null);
                            if (m != null) {
                                BaseStream.handleCoroutineException(coroutineContext, m);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (state == Symbols.DONE_SENDER || state == Symbols.DONE_RECEIVER) {
                // A slot that is already done keeps its state and skips finishSlot; only its
                // element is cleared and, with z set, passed to the callback.
                setElement(index, null);
                if (z) {
                    Intrinsics.checkNotNull(this.channel);
                    Function1 clickCallback2 = this.channel.onUndeliveredElement;
                    if (clickCallback2 != null) {
                        UndeliveredElementException m2 = d0_2.m(clickCallback2, element, null);
                        if (m2 != null) {
                            BaseStream.handleCoroutineException(coroutineContext, m2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            } else if (state != Symbols.INTERRUPTED_SENDER && state != Symbols.INTERRUPTED_RECEIVER) {
                // BROKEN, CHANNEL_CLOSED and CANCELLED slots are left as they are; any state not
                // named in this method throws.
                if (state == Symbols.BROKEN || state == Symbols.CHANNEL_CLOSED) {
                    return;
                }
                if (state == Symbols.CANCELLED) {
                    return;
                }
                throw new IllegalStateException(("unexpected state: " + state).toString());
            }
        }
    }

    /**
     * Returns true when the state entry held e and now holds state, and false as soon as a read
     * shows a value other than e.
     */
    public final boolean casState(int index, Object e, Object state) {
        AtomicReferenceArray<Object> statesArray = this.states;
        boolean z = true;
        int slot = (index * 2) + 1;
        // Retry until the swap succeeds or another thread changed the state.
        while (!statesArray.compareAndSet(slot, e, state)) {
            if (statesArray.get(slot) != e) {
                z = false;
                break;
            }
        }
        return z;
    }

    /**
     * Reads the state entry of slot i, at position 2*i+1.
     */
    public final Object getState(int i) {
        AtomicReferenceArray<Object> statesArray = this.states;
        return statesArray.get((i * 2) + 1);
    }

    public final void finishSlot(int index, boolean receiver) {
        if (receiver) {
            BufferedChannel bufferedChannel = this.channel;
            Intrinsics.checkNotNull(bufferedChannel);
            // Held as a long so the multiplication is done in long arithmetic and a large position
            // does not overflow an int.
            long segmentSize = Symbols.SEGMENT_SIZE;
            // With c of 2 and index 5 the channel receives 2*SEGMENT_SIZE+5.
            bufferedChannel.I(this.c * segmentSize + index);
        }
        // h runs for both sides, after the channel has been told when receiver is true.
        h();
    }

    public final void setElement(int index, Object obj) {
        // lazySet is an ordered write without a full fence; it writes the element entry at
        // 2*index.
        this.states.lazySet(index * 2, obj);
    }

    public final void setWaiter(int index, ToolbarEvent eventWaiter) {
        AtomicReferenceArray<Object> statesArray = this.states;
        // An unconditional write of the state entry, unlike casState, so any state already there
        // is overwritten.
        statesArray.set((index * 2) + 1, eventWaiter);
    }
}
