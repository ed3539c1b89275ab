/*
 * Tells a customer's cards apart by exact, case-sensitive match on their format text.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable


/** A card (medium) of a customer and its format. */
@Keep
data class MediumBO(
    val customerId: String,
    val canceled: Boolean,
    val format: String
) : Serializable {
    fun isDefaultCard(): Boolean = format == DEFAULT_CARD_FORMAT

    fun isT16Card(): Boolean = format == T16_CARD_FORMAT

    companion object {
        /**
         * PendingRequestBO compares formats against this same literal, so a change here must be
         * matched there.
         */
        private const val DEFAULT_CARD_FORMAT = "DEFAULT"
        /**
         * PendingRequestBO also compares against this literal; keep the two in step.
         */
        private const val T16_CARD_FORMAT = "T16"
    }
}
