/*
 * Holds a customer id and a request id that may be null.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep

@Keep
data class AdultCustomerRequestResponseBO(val customerId: String, val requestId: String?)
