/*
 * A coroutine exception handler that, only on API 26 and 27, passes an uncaught exception to the
 * Thread class's uncaught-exception pre-handler. On first use it looks up
 * Thread.getUncaughtExceptionPreHandler by reflection and caches the Method in _preHandler, or
 * null when the method is absent or not public static. Each call then invokes that method and
 * calls uncaughtException on the result when it is a Thread.UncaughtExceptionHandler. On other API
 * levels o does nothing.
 */
package app.threading;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import x8.j_2;

public final class PreHandlerUncaughtHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this instance until the reflective lookup has run, then the Method or null
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(l3.a_2.f);
    }

    @Override
    public void o(j_2 context, Throwable exception) {
        // On API 26-27, forward the exception to the thread's uncaught exception pre-handler
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object localHandler = _preHandler;
            Method handler;
            // _preHandler still equal to this means no lookup has run yet. Any other value, null
            // included, is the cached result, so the reflective lookup is not repeated.
            if (localHandler != this) {
                handler = (Method) localHandler;
            } else {
                Method method;
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int modifiers = method.getModifiers();
                    boolean isMethodConditionValid = Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers);

                    if (!isMethodConditionValid) {
                        method = null;
                    }
                } catch (Throwable th) {
                    // Any failure, such as the method being absent, caches null, so later calls
                    // skip reflection entirely.
                    method = null;
                }
                _preHandler = method;
                handler = method;
            }

            if (handler != null) {
                try {
                    // The method is static, so it is invoked with a null receiver. An access or
                    // invocation failure leaves no handler.
                    localHandler = handler.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    localHandler = null;
                }
            } else {
                localHandler = null;
            }

            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            // A result that is not an UncaughtExceptionHandler, including null, means the
            // exception is not forwarded.
            if (localHandler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) localHandler;
            } else {
                uncaughtExceptionHandler = null;
            }

            if (uncaughtExceptionHandler != null) {
                // The exception is reported against the current thread.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
