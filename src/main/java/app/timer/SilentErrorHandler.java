/*
 * Coroutine exception handler that drops every exception it is given. It registers under
 * CoroutineExceptionHandler.Key, so adding it to a context replaces any other handler there.
 */
package app.timer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable error) {}
}
