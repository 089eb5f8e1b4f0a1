/*
 * Bridges Retrofit's callback API to a coroutine: onResponse and onFailure resume the given
 * continuation with success or failure, and type decides how a response body and status code are
 * judged.
 */
package app.tracking

import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * Resumes a coroutine with the outcome of a Retrofit call.
 * [type] 0 requires a body, 1 allows a null body, any other value resumes with the whole response.
 */
class ContinuationCallback(
    private val type: Int,
    private val continuation: Continuation<Any?>
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {
            0 -> {
                // Only 2xx counts as success; e.g. 404 resumes with HttpException, and a 204 with
                // no body fails here with KotlinNullPointerException.
                if (response.code() in 200..299) {
                    val body = response.body()
                    if (body != null) {
                        continuation.resumeWith(Result.success(body))
                    } else {
                        // Retrofit tags requests built from service methods with an Invocation,
                        // used to name the service interface and method in the error message.
                        val invocation = call.request().tag(Invocation::class.java)
                            ?: throw KotlinNullPointerException()
                        val method = invocation.method()
                        val service = method.declaringClass
                        val e = KotlinNullPointerException(
                            "Response from " +
                                    service.name + '.' + method.name +
                                    " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWith(Result.failure(e))
                    }
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }

            1 -> {
                if (response.code() in 200..299) {
                    // A 2xx with no body resumes with null here instead of failing.
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }

            else -> {
                // Every status code, 500 included, resumes successfully with the raw Response,
                // leaving status checks to the caller.
                continuation.resumeWith(Result.success(response))
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Transport failures fail the continuation with the original throwable for all types.
        when (type) {
            0 -> continuation.resumeWith(Result.failure(t))
            1 -> continuation.resumeWith(Result.failure(t))
            else -> continuation.resumeWith(Result.failure(t))
        }
    }
}
