/*
 * Models a metro station that can be saved as a favorite subscription. setFavorite and
 * removeSubscription set or clear a private subscription, and isFavorite and the subscription
 * getters read it. When no subscription is held, those getters fall back to the station's own code
 * and name. The companion sorts station lists in place by order. Helper methods report
 * accessibility, transfers and alerts.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class MetroStationBO(
        val code: Int?,
        var name: String?,
        val order: Int?,
        val location: LocationBO?,
        val groupCode: Int?,
        val lineCode: Int?,
        val lineName: String?,
        val adapted: String?
): Serializable, ISubscriptionBO {
    var color: Int? = null
    var textColor: Int? = null
    var transfers: List<MetroTransferBO>? = null
    var entrances: List<MetroEntranceBO>? = null

    // List of alerts of this station
    var alerts: List<MetroAlertBO> = listOf()

    // Language corresponding to the alerts field
    var alertsLanguage: String = ""

    /**
     * Null means the station is not a favorite.
     */
    private var jotmbeSubscription: JotmbeSubscriptionBO? = null

    override fun isFavorite(): Boolean =
        jotmbeSubscription != null

    override fun getSubscriptionCode(): String = jotmbeSubscription?.code ?: ""

    /**
     * With no subscription and code 12 this returns "12". If both are null it returns an empty
     * string.
     */
    override fun getSubscriptionElement(): String = jotmbeSubscription?.element ?: code?.toString() ?: ""

    override fun getSubscription(): JotmbeSubscriptionBO? = jotmbeSubscription

    override fun getSubscriptionType(): SubscriptionTypeBO = SubscriptionTypeBO.METRO_STATION

    override fun getDescription(): String = jotmbeSubscription?.description ?: name ?: ""

    override fun setFavorite(subscription: JotmbeSubscriptionBO) {
        this.jotmbeSubscription = subscription
    }

    override fun removeSubscription() {
        this.jotmbeSubscription = null
    }

    companion object {
        /**
         * Sorts in place by order. Kotlin's sortBy treats null as smallest, so stations with a
         * null order come first when ascending and last when descending.
         */
        fun sortList(list: ArrayList<MetroStationBO>, reverseSorting: Boolean) {
            if (reverseSorting) {
                if (list.size > 1) {
                    list.sortByDescending { it.order }
                }
            } else {
                if (list.size > 1) {
                    list.sortBy { it.order }
                }
            }
        }
    }

    fun isAdapted(): Boolean {
        // A null adapted value returns false without calling fromIdentifier.
        return adapted?.let { MetroEntranceAdaptedTypesBO.fromIdentifier(it).isAdapted() }
                ?: false
    }

    fun hasTransfers(): Boolean {
        return !transfers.isNullOrEmpty()
    }

    fun hasMetroTransfers(): Boolean {
        // The short-circuit check runs first, so transfers is non-null when the assertion is
        // reached.
        return !transfers.isNullOrEmpty() && LineTransferBO.hasNonBusTransfers(transfers!!)
    }

    fun hasAlerts(): Boolean {
        return alerts.isNotEmpty()
    }
}
