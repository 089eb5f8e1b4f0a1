/*
 * Runs API calls against the shared config instance and turns every outcome into a Resource value
 * rather than a thrown exception. makeNetworkRequest wraps a returned BaseResponse in Success and
 * maps failures to MivoDexError cases. HTTP errors go through parseApiException, which reads the
 * server's error body. Callers then route a Resource to a data, null-data or error callback.
 */
package ua.com.mivodex.repository.base

import com.google.gson.Gson
import config.Config
import config.instance
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import ua.com.mivodex.models.response.BaseResponse
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

abstract class Repository {

    /**
     * Decodes HTTP error bodies for parseApiException.
     */
    private val gson = Gson()

    /**
     * The block runs with instance as its receiver, so it can call the config's members directly;
     * its result becomes the Success payload even when that response carries null data.
     */
    suspend inline fun <reified T> makeNetworkRequest(
        crossinline  func: suspend Config.() -> BaseResponse<T>
    ): Resource<T> = coroutineScope {
        try {
            val response = func(instance)
            Resource.Success(response)
        } catch (exception: Throwable) {
            // UnknownHostException is an IOException, so it has to be matched first
            when (exception) {
                is HttpException -> parseApiException(exception)
                is TimeoutException -> Resource.MivoDexError.NetworkError
                is UnknownHostException -> Resource.MivoDexError.NetworkError
                is IOException -> Resource.MivoDexError.ServerIsNotReachable
                else -> Resource.MivoDexError.UnknownError
            }
        }
    }

    /**
     * PublishedApi lets the public inline makeNetworkRequest call this internal function from
     * inlined caller code.
     */
    @PublishedApi
    internal fun parseApiException(exception: HttpException): Resource.MivoDexError =
        try {
            val errorJsonString = exception.response()?.errorBody()?.string()
            val apiError: Resource.MivoDexError.ApiError? = if (errorJsonString != null) {
                gson.fromJson(
                    errorJsonString,
                    Resource.MivoDexError.ApiError::class.java
                )
            } else {
                null
            }
            // A missing body or a null result from Gson gives UnknownError, and an unparseable
            // body throws and is caught below with the same result.
            apiError ?: Resource.MivoDexError.UnknownError
        } catch (e: Exception) {
            Resource.MivoDexError.UnknownError
        }


    sealed class Resource<out T> {
        data class Success<out T>(val data: BaseResponse<T>?) : Resource<T>()
        /**
         * Errors extend Resource<Nothing>, so with out variance one error object fits a Resource
         * of any T.
         */
        sealed class MivoDexError : Resource<Nothing>() {
            data class ApiError(val errorCode: ErrorCode?, val errorMessage: String?) : MivoDexError()
            object ServerIsNotReachable : MivoDexError()
            object UnknownError : MivoDexError()
            object NetworkError : MivoDexError()
        }

        /**
         * Checks run in order: non-null inner data goes to onResult, Success(null) or a response
         * with null data goes to onNullAsDataResult, and only errors reach onError.
         */
        inline fun processResult(
            onResult: (T) -> Any? = {},
            onError: (MivoDexError) -> Any? = {},
            onNullAsDataResult: () -> Any? = {}
        ) {
            if (this is Success<T> && this.data?.data != null) {
                onResult(this.data.data)
                return
            }

            if (this is Success<T> && this.data?.data == null) {
                onNullAsDataResult()
                return
            }

            // Resource is sealed and Success was handled above, so every remaining value is a
            // MivoDexError and this cast holds.
            onError(this as MivoDexError)
        }

        /**
         * Same routing as processResult, but the callbacks may suspend.
         */
        suspend inline fun processResultAsync(
            noinline onResult: suspend (T) -> Any? = {},
            noinline onError: suspend (MivoDexError) -> Any? = {},
            noinline onNullAsDataResult: suspend () -> Any? = {}
        ) {
            if (this is Success<T> && this.data?.data != null) {
                onResult(this.data.data)
                return
            }

            if (this is Success<T> && this.data?.data == null) {
                onNullAsDataResult()
                return
            }

            onError(this as MivoDexError)
        }
    }
}
