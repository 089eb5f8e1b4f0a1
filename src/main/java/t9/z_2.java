package t9;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); the mask marks the defaults. */
public final class z_2 {
    private z_2() {
    }

    public static <T> MutableSharedFlow<T> a(int replay, BufferOverflow onBufferOverflow, int mask) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
