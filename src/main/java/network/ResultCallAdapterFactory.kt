/*
 * A Retrofit call adapter factory. It wraps each matching Call in a ResultCall, which passes every
 * Call method on to the delegate. ResultCall turns each outcome, whether a response or a thrown
 * failure, into a ResultHandler, and delivers it inside a successful Response. Callers therefore
 * get errors as values instead of exceptions.
 */
package network

import com.melnenex.domain.repositories.models.base.ResultHandler
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException

/**
 * Adapts calls declared as ResultHandler<T> (a suspend function returning ResultHandler): a
 * successful body is Success (SuccessEmpty when there is none), an HTTP error HttpError, a time-out
 * Timeout, any other I/O failure NetworkError. Other return types are left to Retrofit's own.
 */
class ResultCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * Matches only Call<ResultHandler<X>>, the form Retrofit asks about for a suspend function
     * that returns ResultHandler<X>. Returning null lets Retrofit try the next factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ResultHandler::class.java || callType !is ParameterizedType) return null
        // X becomes the body type that Retrofit's converter decodes. For example,
        // ResultHandler<List<String>> yields List<String>.
        return ResultCallAdapter(getParameterUpperBound(0, callType))
    }

    private class ResultCallAdapter(private val bodyType: Type) : CallAdapter<Any, Call<ResultHandler<Any>>> {
        override fun responseType(): Type = bodyType
        override fun adapt(call: Call<Any>): Call<ResultHandler<Any>> = ResultCall(call)
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<ResultHandler<Any>> {
        override fun enqueue(callback: Callback<ResultHandler<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The outcome is always passed as Response.success, so the caller's onFailure
                    // is never invoked. Both branches report this ResultCall, not the delegate.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(t)))
                }
            })
        }

        /**
         * Only IOException is caught here, so any other exception from the delegate propagates. In
         * enqueue, by contrast, every Throwable is mapped.
         */
        override fun execute(): Response<ResultHandler<Any>> =
            Response.success(try { toResult(delegate.execute()) } catch (e: IOException) { toResult(e) })

        /**
         * The clone wraps a clone of the delegate, so it keeps the same ResultHandler mapping.
         */
        override fun clone(): Call<ResultHandler<Any>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()

        private fun toResult(response: Response<Any>): ResultHandler<Any> {
            val body = response.body()
            return when {
                // Any non-2xx status becomes HttpError with its code and message, and any error
                // body is ignored. A 2xx reply with no body, such as a 204, becomes SuccessEmpty.
                !response.isSuccessful -> ResultHandler.HttpError(response.code(), response.message())
                body == null -> ResultHandler.SuccessEmpty
                else -> ResultHandler.Success(body)
            }
        }

        /**
         * SocketTimeoutException is an IOException, so it must be tested first. Swapping the
         * branches would report time-outs as NetworkError.
         */
        private fun toResult(t: Throwable): ResultHandler<Any> = when (t) {
            is SocketTimeoutException -> ResultHandler.Timeout(t.message)
            is IOException -> ResultHandler.NetworkError
            else -> ResultHandler.GenericError(t.message)
        }
    }

    companion object {
        /**
         * The constructor is private, so this is how an instance is obtained, for example to pass
         * to Retrofit.Builder.addCallAdapterFactory.
         */
        fun create(): ResultCallAdapterFactory = ResultCallAdapterFactory()
    }
}
