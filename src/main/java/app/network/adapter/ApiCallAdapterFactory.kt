package app.network.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The call adapter every Retrofit instance of the app is built with. Each endpoint of the
 * interfaces suspends and answers a retrofit2.Response, so no endpoint asks for a wrapper of its
 * own: every return type is handed on to the adapters Retrofit has built in.
 */
class ApiCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        fun create(): ApiCallAdapterFactory = ApiCallAdapterFactory()
    }
}
