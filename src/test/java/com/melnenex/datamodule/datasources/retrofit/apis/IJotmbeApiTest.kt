/*
 * Checks the URL path that Retrofit builds for deleting a subscription without touching the
 * network. An OkHttp interceptor records the encoded path and answers with 204 itself, so the
 * suspend call completes and the recorded path can be asserted.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/** The requests the customer area's API builds, caught before they leave. */
class IJotmbeApiTest {

    @Test
    fun deletingASubscriptionTargetsItUnderTheCustomerPath() {
        var path: String? = null
        // The interceptor never calls chain.proceed, so the request stops here; the empty body
        // matches a 204 answer.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            path = chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("No Content")
                .body("".toResponseBody()).build()
        }.build()
        // The base URL is never contacted; it only has to be a valid URL that ends in a slash, as
        // Retrofit requires.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client).build().create(IJotmbeApi::class.java)
        runBlocking { api.deleteUserSubscriptions("customers", "42") }
        // The first argument ends up as the leading path segment and the id as the last one.
        assertEquals("/customers/clients/programa-subscripcio/v1/subscriptions/42", path)
    }
}
