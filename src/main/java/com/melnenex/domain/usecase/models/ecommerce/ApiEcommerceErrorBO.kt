package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An error answered by the e-commerce service: its numeric code, the texts per language and, when
 * known, the name of the product the failed request was about and the parameters the service
 * filled in (the code it names).
 */
@Keep
data class ApiEcommerceErrorBO(
    val code: Int?,
    val descriptions: DescriptionsBO?,
    val defaultLocaleDescription: String?,
    val productName: String? = null,
    val errorParameters: ErrorParametersBO? = null
) : Serializable {
    companion object {
        /** A refund refused with one of these codes shows the service's own message (as the older refund screen did). */
        val REFUND_ERRORS_CODE_TO_SHOW_DIALOG = listOf(1000, 2006, 2105, 2281, 2236, 2253)

        /** A refund asked for too early (the ticket's purchase still pending). */
        const val EARLY_REFUND_ERROR_CODE_2359 = 2359

        /** An order refused with one of these codes shows the service's own message (as the older checkout did). */
        val ORDERS_ERRORS_CODE_TO_SHOW_DIALOG = listOf(2006, 2218, 2278, 2273, 2274)

        /** An order refused with one of these codes goes to the error screen (none named yet). */
        val ORDERS_ERRORS_CODE_NAVIGATE_ERROR_SCREEN = emptyList<Int>()
    }
}
