package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import retrofit2.Response

/** The names HppPaymentViewModel reads a Retrofit response by. */
internal fun <T> Response<T>.data(): T? = body()

internal fun <T> Response<T>.transaction(): Response<T>? = this

internal fun <T> Response<T>.errorMessage(): String = errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: message()
