/*
 * Carries 3-D Secure result fields, each optional and null by default.
 */
package com.melnenex.domain.repositories.models.ecommerce

data class ThreeDSecureDTO(
    val status: String? = null,
    val eci: String? = null,
    val xid: String? = null,
    val cavv: String? = null,
    val algorithm: String? = null
)
