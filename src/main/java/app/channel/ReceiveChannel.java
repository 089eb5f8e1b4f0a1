/*
 * Receive side of a channel: iteration, non-suspending poll, cancellation with a cause, and the
 * receive clause used by a select.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import app.datastore.CounterAwaitCoroutine;

import kotlinx.coroutines.channels.ChannelIterator;

public interface ReceiveChannel
{
    public ChannelIterator iterator();

    public Object poll();

    public void cancel(CancellationException cause);

    public Object receiveSelect(CounterAwaitCoroutine select);
}
