/*
 * Lets one service method, chosen by kind, either return the adapter's result directly or suspend
 * on a retrofit Call. The suspending path enqueues the Call against the caller's continuation and
 * registers a CancelHandler that cancels it.
 */
package app.tracking

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class SuspendCallWrapper<ResponseT : Any>(
    requestFactory: RequestFactory,
    callFactory: z9.d_2,
    responseConverter: Stringifier,
    val adapter: CallAdapter<ResponseT, *>,
    val kind: Int
) : ServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

    override fun callSuspend(invocation: Invocation, args: Array<Any>): Any? {
        when (kind) {
            // Kind 0 returns the adapted value at once without touching the continuation, and any
            // other kind suspends.
            0 -> return adapter.adapt(invocation)
            else -> {
                val call = adapter.adapt(invocation) as Call<ResponseT?>
                val continuation = args[args.size - 1] as Continuation<Any?>
                return try {
                    // Suspends until the call's callback resumes the continuation
                    val cancellable = q9.l_2(1, continuation.intercepted())
                    cancellable.w(CancelHandler(call, 2))
                    call.enqueue(ContinuationCallback(2, cancellable))
                    cancellable.t()
                } catch (e: Exception) {
                    app.internal.x_2.S(e, continuation)
                }
            }
        }
    }
}
