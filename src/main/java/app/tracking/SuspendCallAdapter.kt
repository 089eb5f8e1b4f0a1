/*
 * Runs a service call in suspend form: the delegate adapter turns the invocation into a retrofit
 * Call, which is enqueued against the caller's continuation. A CancelHandler is registered that
 * cancels that Call whenever it is invoked.
 */
package app.tracking

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class SuspendCallAdapter<ResponseT : Any>(
    requestFactory: RequestFactory,
    callFactory: z9.d_2,
    responseConverter: Stringifier,
    val delegate: CallAdapter<ResponseT, *>
) : ServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

    override fun callSuspend(invocation: Invocation, args: Array<Any>): Any? {
        val call = delegate.adapt(invocation) as Call<ResponseT?>
        // A suspend function receives its continuation as its last argument, so args must not be
        // empty.
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            // Suspends until the call's callback resumes the continuation
            val cancellable = q9.l_2(1, continuation.intercepted())
            cancellable.w(CancelHandler(call, 0))
            call.enqueue(ContinuationCallback(0, cancellable))
            cancellable.t()
        } catch (e: Exception) {
            app.internal.x_2.S(e, continuation)
        }
    }
}
