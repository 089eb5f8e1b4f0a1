/*
 * Builds a Handler on the main Looper whose messages are asynchronous, so they are not held back
 * by sync barriers, and keeps a dispatcher wrapping one such handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * MainThreadHandler is a utility class to create an asynchronous [Handler] for the main [Looper].
 */
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Created once, when the object is first used; runCatching turns any exception from the
     * reflection or the dispatcher into null.
     */
    private val mainDispatcher = runCatching {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, hence the null receiver.
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        } else {
            // Before P the async flag exists only on a hidden constructor; other reflective
            // failures propagate.
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                    .newInstance(mainLooper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(mainLooper)
            }
        }
}
