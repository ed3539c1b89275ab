/*
 * Builds serializable contents (screen title, optional image, title, description) for a shared
 * message screen, with factories for a generic error, an ecommerce API error and a closed sale
 * channel.
 */
package com.belsanex.tmbmobile.ui.commonsMessage

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.EcommerceErrorKt
import java.io.Serializable

@Keep
data class CommonMessageVO(
    val screenTitle: String,
    @DrawableRes val image: Int?,
    val title: String,
    val description: String
) : Serializable {
    /**
     * Every factory reads its text from the given Context at call time, so strings resolve against
     * that context's current resources.
     */
    companion object {

        /**
         * Title and screen title both use the same generic error string.
         */
        fun defaultMessage(context: Context) = CommonMessageVO(
            screenTitle = context.getString(R.string.error),
            image = R.drawable.ic_error,
            title = context.getString(R.string.error),
            description = context.getString(R.string.please_try_later)
        )

        /**
         * The title joins the error-code label and the error's codi with a space; when
         * errorParameters or codi is null it ends in that bare space. The description comes from
         * EcommerceErrorKt in the given language.
         */
        fun ecommerceErrorMessage(context: Context, ecommerceErrorBO: ApiEcommerceErrorBO, language: String) =
            CommonMessageVO(
                screenTitle = context.getString(R.string.generic_error),
                image = R.drawable.ic_error,
                title = "${context.getString(R.string.error_code)} ${ecommerceErrorBO.errorParameters?.codi ?: ""}",
                description = EcommerceErrorKt.getLocaleDescription(ecommerceErrorBO, language)
            )

        /** The order and payment screens' name for [ecommerceErrorMessage]. */
        fun fromEcommerceError(context: Context, ecommerceErrorBO: ApiEcommerceErrorBO, language: String) =
            ecommerceErrorMessage(context, ecommerceErrorBO, language)

        /** The sale channel closed while ordering: sales are closed, try later. */
        fun fromClosedSaleChannel(context: Context) = CommonMessageVO(
            screenTitle = context.getString(R.string.tickets_title_sell_closed),
            image = R.drawable.ic_error,
            title = context.getString(R.string.closed_ecommerce_server_message_error),
            description = context.getString(R.string.please_try_later)
        )
    }
}
