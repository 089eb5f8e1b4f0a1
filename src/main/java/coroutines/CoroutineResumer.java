/*
 * Wraps a Kotlin continuation as a scoped coroutine that forwards results to it and reports it as
 * the caller frame when it is itself a StackFrame.
 */
package coroutines;

import com.android.billingclient.api.e0_2;

import context.ExecutionContext;

import core.BaseCoroutine;

import debug.StackFrame;

import kotlin.coroutines.Continuation;

public class CoroutineResumer extends BaseCoroutine implements StackFrame {
    public final Continuation delegate;

    public CoroutineResumer(Continuation continuation, ExecutionContext context) {
        super(context, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof StackFrame ? (StackFrame) delegate : null;
    }

    /**
     * Completion passes the delegate and the result through helper calls into
     * DispatchHelper.resumeCancellable, whereas onResumed calls resumeWith on the delegate
     * directly.
     */
    @Override
    public void onCompleted(Object obj) {
        DispatchHelper.resumeCancellable(e0_2.K(this.delegate), e0_2.Y(obj), null);
    }

    @Override
    public void onResumed(Object obj) {
        this.delegate.resumeWith(e0_2.Y(obj));
    }
}
