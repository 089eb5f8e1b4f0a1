package app.threading

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx-coroutines-android's dispatcher over a Handler, built through its public factory. */
internal fun HandlerDispatcher(handler: Handler) = handler.asCoroutineDispatcher()
