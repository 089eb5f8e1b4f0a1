package app.atomic;

import h8.h1_2;
import h8.i1_2;

import java.util.concurrent.atomic.AtomicReference;

import w7.e_2;

public abstract class AtomicCancellableBase extends e_2 {

    public AtomicCancellableBase() {
    }

    /**
     * Lock-free: retries until it reads or installs a live state, then hands that state on at most
     * once.
     */
    public final void cancel() {
        // Throws ClassCastException for any subclass that is not an i1_2.
        i1_2 cc = (i1_2) this;
        h1_2 state;
        while (true) {
            final AtomicReference ref = cc.c;
            state = (h1_2) ref.get();
            // Install a fresh state when there is none or the current one is finished
            if (state == null || state.f()) {
                h1_2 newState = new h1_2(ref, cc.d);
                int swapped = 1;
                boolean success;
                while (true) {
                    // Repeats while the reference still holds the old state.
                    success = ref.compareAndSet(state, newState);
                    if (success) {
                        break;
                    } else if (ref.get() != state) {
                        swapped = 0;
                        break;
                    }
                }
                if (swapped == 0) {
                    continue;
                }
                state = newState;
            }
            break;
        }
        // Only the first caller that flips the flag hands the state on
        if (!state.d.get() && state.d.compareAndSet(false, true)) {
            cc.b.d(state);
        }
    }
}
