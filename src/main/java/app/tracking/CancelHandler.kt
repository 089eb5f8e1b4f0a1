package app.tracking

import retrofit2.Call

// Cancels the call once the waiting coroutine is cancelled
class CancelHandler(
    val job: Call<*>,
    val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Every kind cancels the call the same way.
        when (kind) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> job.cancel()
        }
    }
}
