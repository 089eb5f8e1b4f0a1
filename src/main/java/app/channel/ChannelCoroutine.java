/*
 * Runs a coroutine job that is also a channel, forwarding every send, receive, close and select
 * call to the BufferedChannel given at construction. The job and the channel are tied together:
 * cancelling the job cancels the channel, and completing it closes the channel without a cause. A
 * cancellation that the channel does not take as its close cause is reported to the coroutine
 * context.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

import continuations.Continuation;
import continuations.CoroutineContext;

import app.datastore.CallbackAdapter;
import app.datastore.CounterAwaitCoroutine;

import jobs.CoroutineBase;
import jobs.ExceptionalCompletion;
import jobs.FinishingState;

import app.util.BaseStream;

public final class ChannelCoroutine extends CoroutineBase implements Channel, ChannelFacade {
    /**
     * Typed as Channel but always the BufferedChannel passed to the constructor.
     */
    public final Channel delegate;

    public ChannelCoroutine(CoroutineContext coroutineContext, BufferedChannel channel) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final Object send(Object element, Continuation continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Only cancel when the coroutine is not already failed or cancelling.
        if (!(state instanceof ExceptionalCompletion) && (!(state instanceof FinishingState) || !((FinishingState) state).isCancelling())) {
            // A missing cause is replaced by a JobCancellationException naming this coroutine, so
            // cancelImpl is never called from here with null.
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(cancellationMessage(), null, this);
            }
            cancelImpl(cancellationException);
        }
    }

    @Override
    public final void onCancelledLocked(boolean z, Throwable th) {
        // close returns false when the channel was already closed; only then, and only when z is
        // false, is the cause passed to the context's exception handler so it is not lost.
        if (!this.delegate.close(th) && !z) {
            BaseStream.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public final void completeWith(Object obj) {
        // The completion value obj is ignored; a normal completion just closes the channel with a
        // null cause.
        this.delegate.close(null);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object receiveSelect(CounterAwaitCoroutine selectInstance) {
        return this.delegate.receiveSelect(selectInstance);
    }

    @Override
    public final void cancelImpl(CancellationException cancellationException) {
        // Cancels the channel first and then the job itself, both with the same exception.
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object trySend(Object element) {
        return this.delegate.trySend(element);
    }

    @Override
    public final void invokeOnClose(CallbackAdapter handler) {
        this.delegate.invokeOnClose(handler);
    }
}
