/*
 * Wraps an Awaiter so it can sit in a channel slot's state; ChannelSegment.g treats a Waiter like
 * a bare Awaiter when cancelling.
 */
package app.channel;

import jobs.Awaiter;

public final class Waiter
{
    public final Awaiter continuation;
    public Waiter(Awaiter eb)
    {
        this.continuation = eb;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("WaiterEB(");
        sb.append(this.continuation);
        sb.append(')');
        return sb.toString();
    }
}
