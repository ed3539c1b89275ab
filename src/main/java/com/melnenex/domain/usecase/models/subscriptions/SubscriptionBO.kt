/*
 * Serializable subscription model whose transport, description and code are non-null. A new
 * subscription request is built from any ISubscriptionBO by mapping its type to the Bus or Metro
 * label. Subscriptions that share a label can be joined into one comma-separated string of codes.
 */
package com.melnenex.domain.usecase.models.subscriptions

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscriptionBO(
    var id: Int?,
    var transport: String, //SUBSCRIPTION_BUS or SUBSCRIPTION_METRO
    var description: String,
    var code: String,
    var transportNotification: TransportNotificationSubscriptionBO?
) : Serializable {

    companion object{
        const val SUBSCRIPTION_BUS: String = "Bus"
        const val SUBSCRIPTION_METRO: String = "Metro"

        fun getRequestAddSubscription(subscriptionInterface: ISubscriptionBO): SubscriptionBO {
            val transport = when(subscriptionInterface.getSubscriptionType()) {
                SubscriptionTypeBO.BUS_STOP -> SUBSCRIPTION_BUS
                SubscriptionTypeBO.METRO_STATION -> SUBSCRIPTION_METRO

                SubscriptionTypeBO.METRO_LINE -> SUBSCRIPTION_METRO
                SubscriptionTypeBO.BUS_LINE -> SUBSCRIPTION_BUS
                // BAD_LINE is filed under Bus, like BUS_STOP and BUS_LINE.
                SubscriptionTypeBO.BAD_LINE -> SUBSCRIPTION_BUS
            }

            // A new request has no id or notification settings yet, so only transport, description
            // and code are set.
            return SubscriptionBO(
                id = null,
                transport = transport,
                description = subscriptionInterface.getDescription(),
                code = subscriptionInterface.getSubscriptionCode(),
                transportNotification = null
            )
        }

        /**
         * Joins the codes of subscriptions whose transport exactly matches, in list order. For
         * example, Bus "12", Metro "7" and Bus "34" with "Bus" give "12,34". If nothing matches,
         * the result is an empty string.
         */
        fun getStopCodesForTransport(subscriptions: List<SubscriptionBO>, transport: String): String {
            var stopCodesFilter = ""
            for(subscription in subscriptions) {
                if (subscription.transport == transport) {
                    if (!TextUtils.isEmpty(stopCodesFilter)) {
                        stopCodesFilter += ","
                    }
                    stopCodesFilter += subscription.code
                }
            }
            return stopCodesFilter
        }
    }

    fun isBusSubscription(): Boolean {
        return SUBSCRIPTION_BUS == transport
    }

}
