/*
 * Holds the fields of a 3-D Secure response as an immutable data class. Every property is nullable
 * and defaults to null, so an instance can be built from any subset of the fields, and the nested
 * details live in a separate ThreeDSecureDTO.
 */
package com.melnenex.domain.repositories.models.ecommerce

data class ThreeDSecureResponseDTO(
    val merchantId: String? = null,
    val account: String? = null,
    val orderId: String? = null,
    val result: String? = null,
    val message: String? = null,
    val pareq: String? = null,
    val url: String? = null,

    val enrolled: String? = null,
    val xid: String? = null,
    val timetaken: String? = null,
    val authtimetaken: Long? = null,
    val timestamp: Long? = null,

    val threeDSecure: ThreeDSecureDTO? = null,
    val callback: String? = null
)
