/*
 * Send side: suspending and non-suspending send, close with an optional cause, close callbacks and
 * a closed-for-send check.
 */
package app.channel;

import kotlin.coroutines.Continuation;

import app.datastore.CallbackAdapter;

public interface SendChannel
{
    public Object send(Object element, Continuation continuation);

    public Object trySend(Object element);

    public boolean close(Throwable cause);

    public void invokeOnClose(CallbackAdapter callback);

    public boolean isClosedForSend();
}
