/*
 * Packs two counters into one atomic int per segment: cleaned slots in the low 16 bits and
 * pointers in the high 16 bits. The segment counts as removable when that whole value equals the
 * segment size, meaning every slot is cleaned and no pointers remain, and a next segment exists.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import context.ExecutionContext;

import core.IncompleteMarker;

public abstract class Segment extends ToolbarEvent implements IncompleteMarker {
    private volatile int cleanedAndPointers;
    public final long segmentId;
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public Segment(long segmentId, Segment segment, int pointers) {
        super(segment);
        this.segmentId = segmentId;
        // Two starting pointers give 2 << 16 = 131072, with the cleaned count at zero.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract void cancelSlot(int index, ExecutionContext context);

    public abstract int getSegmentSize();

    @Override
    public final boolean isRemovable() {
        return stateUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer; true means this left the segment removable.
        return stateUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void onCleaned() {
        // Removes the segment once the last slot is cleaned with no pointers held, without
        // checking for a next segment.
        if (stateUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    // The pointer count lives in the upper 16 bits of cleanedAndPointers.
    public final boolean tryIncPointer() {
        int state;
        do {
            state = stateUpdater.get(this);
            if (state == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, state, 65536 + state));
        return true;
    }
}
