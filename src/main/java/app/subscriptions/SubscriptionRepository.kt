package app.subscriptions

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO

/**
 * The user's subscriptions (favourite lines and stops, with their alert settings) and saved
 * places. Served by SubscriptionsInteractor; callers without arguments get every element type
 * from the cache.
 */
interface SubscriptionRepository {

    suspend fun getSubscriptionsContainer(
        elementType: JotmbeSubscriptionElementTypeBO? = null,
        forceRefresh: Boolean = false
    ): AppResultHandler<JotmbeSubscriptionContainerBO>

    suspend fun loadSubscriptionsWithAlerts(
        elementType: JotmbeSubscriptionElementTypeBO? = null,
        forceRefresh: Boolean = false
    ): AppResultHandler<JotmbeSubscriptionContainerBO>

    suspend fun getRouteSubscriptions(forceRefresh: Boolean = false): AppResultHandler<List<JotmbeSubscriptionBO>>

    suspend fun getStopSubscriptions2(): AppResultHandler<List<JotmbeSubscriptionBO>>

    suspend fun addSubscription(subscription: JotmbeSubscriptionBO): AppResultHandler<Unit>

    suspend fun updateSubscriptionCode(subscription: JotmbeSubscriptionBO): AppResultHandler<JotmbeSubscriptionBO>

    suspend fun deleteSubscription(subscriptionCode: String): AppResultHandler<Unit>

    /** Stores the order of the line subscriptions (codes, first shown first). */
    suspend fun addStopSubscriptions(stopCodes: List<String>)

    /** Stores the order of the stop subscriptions (codes, first shown first). */
    suspend fun removeStopSubscriptions(stopCodes: List<String>)

    suspend fun getPlaceSubscriptions(): AppResultHandler<List<PlaceBO>>

    suspend fun addPlaceSubscription(place: PlaceBO): AppResultHandler<Unit>

    suspend fun removePlaceSubscription(placeCode: String): AppResultHandler<Unit>
}
