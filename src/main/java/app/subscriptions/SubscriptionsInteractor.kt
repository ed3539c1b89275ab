/*
 * Implements SubscriptionRepository over five injected APIs, turning each ResultHandler reply into
 * an AppResultHandler; in most methods any non-success reply becomes GenericError. The main path
 * is getSubscriptionsContainer: it fetches every subscription, fills line entries from the core
 * line list and stop entries from per-namespace stop lookups, reorders each list by code lists
 * read from stopSubscriptionsRepository, and merges both into a new container.
 * loadSubscriptionsWithAlerts builds on that container and adds bus and metro alert data. The only
 * state is the injected repositories; the remaining methods are thin wrappers around one call
 * each.
 */
package app.subscriptions

import app.remote.MetroAlterationsApi
import app.remote.PlaceSubscriptionApi
import app.remote.StopSubscriptionsRepository
import app.remote.SubscriptionApi
import app.remote.TransitApi
import app.transit.mapping2.toBusDataBO
import app.transit.mapping2.toLineStopBO
import app.transit.mapping2.toMetroDataBO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasLinesSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasStopsSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.linesSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.mapBusAlerts
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.mapMetroAlerts
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.mapSubscriptionsLineStops
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.mapSubscriptionsLinesToBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.stopSubscriptions
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.toTransitNamespaceString
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import placemapping.toPlaceBO
import subscriptionmapping.toJotmbePlaceSubscriptionDTO
import subscriptionmapping.toJotmbeSubscriptionDTO
import subscriptionmapping.toSubscriptionBO

class SubscriptionsInteractor(
    subscriptionsRepository: SubscriptionApi,
    placesSubscriptionRepository: PlaceSubscriptionApi,
    stopsSubscriptionRepository: StopSubscriptionsRepository,
    alterationsRepository: MetroAlterationsApi,
    transitLinesRepository: TransitApi
) : SubscriptionRepository {

    private val subscriptionsRepository: SubscriptionApi
    private val placeSubscriptionsRepository: PlaceSubscriptionApi
    private val stopSubscriptionsRepository: StopSubscriptionsRepository
    private val alterationsRepository: MetroAlterationsApi
    private val transitLinesRepository: TransitApi

    /**
     * Copies the constructor parameters into the private vals; note that
     * placesSubscriptionRepository is stored as placeSubscriptionsRepository.
     */
    init {
        this.transitLinesRepository = transitLinesRepository
        this.subscriptionsRepository = subscriptionsRepository
        this.placeSubscriptionsRepository = placesSubscriptionRepository
        this.stopSubscriptionsRepository = stopsSubscriptionRepository
        this.alterationsRepository = alterationsRepository
    }

    /**
     * Mutates the given container and returns that same instance on success; if getCoreLines gives
     * anything other than Success, the container is left untouched and GenericError is returned.
     */
    private suspend fun fillLineSubscriptions(
        subscriptions: List<JotmbeSubscriptionBO>,
        container: JotmbeSubscriptionContainerBO
    ): AppResultHandler<JotmbeSubscriptionContainerBO> {
        return when (val result = transitLinesRepository.getCoreLines()) {
            is ResultHandler.Success -> {
                val lines = result.data
                // Runs only after the lines have loaded; the ordering codes come from
                // stopSubscriptionsRepository.getSuggestions.
                val lineAlterations = getLineAlterations()

                // When the code list is empty, the lines stay in the order
                // mapSubscriptionsLinesToBO produced.
                container.lineSubcriptions = if (lineAlterations.isNotEmpty()) {
                    prioritizeLines(mapSubscriptionsLinesToBO(lines, subscriptions), lineAlterations)
                } else {
                    mapSubscriptionsLinesToBO(lines, subscriptions)
                }

                AppResultHandler.Success(container)
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Groups element ids by namespace string, so subscriptions in namespaces A, A, B with elements
     * e1, e2, e3 become {A: [e1, e2], B: [e3]}, and then issues one stop request per key.
     */
    private suspend fun fillStopSubscriptions(
        subscriptions: List<JotmbeSubscriptionBO>,
        container: JotmbeSubscriptionContainerBO
    ): AppResultHandler<JotmbeSubscriptionContainerBO> {

        val namespaceToElements = subscriptions.groupBy {
            it.transport.toTransitNamespaceString()
        }.mapValues { (_, subscriptionList) ->
            subscriptionList.map { it.element }
        }

        // These are written only in the forEach that runs after awaitAll, so they are updated
        // sequentially and never from inside the async blocks.
        val subscriptionsLineStops = mutableListOf<LineStopBO>()
        var hasError = false

        coroutineScope {
            namespaceToElements.map { (namespace, elements) ->
                async {
                    // The bad namespace takes one comma-joined filter, so ["12", "34"] is sent as
                    // "12,34"; every other namespace is searched with its name and the element
                    // list.
                    if (namespace == TransitNamespaceTypeBO.bad.value) {

                        transitLinesRepository.getSoldaTixStopsWithFilter(
                            elements.joinToString(",")
                        )
                    } else {

                        transitLinesRepository.searchStops(
                            namespace,
                            elements
                        )
                    }
                }
            }.awaitAll()
                .forEach { result ->
                    if (result is ResultHandler.Success) {
                        // distinctBy keeps the first stop for each code, but only within one
                        // response; the same code returned by two namespaces is added twice.
                        subscriptionsLineStops.addAll(result.data.map { it.toLineStopBO() }.distinctBy { it.code })
                    } else {
                        // A single failed namespace fails the whole fill: the stops already
                        // collected are discarded and the container's stop list is not set.
                        hasError = true
                    }
                }
        }

        if (hasError) {
            return AppResultHandler.GenericError()
        }

        // The stop ordering codes come from stopSubscriptionsRepository.getHistory.
        val stopAlterations = getStopAlterations()
        val mappedSubscriptions = mapSubscriptionsLineStops(subscriptionsLineStops, subscriptions)

        container.stopSubscriptions = if (stopAlterations.isNotEmpty()) {
            prioritizeStops(mappedSubscriptions, stopAlterations)
        } else {
            mappedSubscriptions
        }
        return AppResultHandler.Success(container)
    }

    // Orders by the position of each subscription code in codes; codes not found go last.
    private fun prioritizeLines(lines: List<LineBO>, codes: List<String>) =
        if (codes.isEmpty()) lines
        else lines.sortedWith(compareBy {
            // With codes ["B", "A"] and lines coded A, C, B, the keys are 1, MAX_VALUE, 0, giving
            // B, A, C; sortedWith is stable, so unmatched lines keep their relative order.
            codes.indexOf(it.jotmbeSubscription?.code ?: "").takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE
        })

    // Orders by the position of each subscription code in codes; codes not found go last.
    private fun prioritizeStops(lines: List<LineStopBO>, codes: List<String>) =
        if (codes.isEmpty()) lines
        else lines.sortedWith(compareBy {
            // Same ranking as prioritizeLines; stops that share a key keep their input order
            // because the sort is stable.
            codes.indexOf(it.jotmbeSubscription?.code ?: "").takeIf { idx -> idx != -1 } ?: Int.MAX_VALUE
        })

    /**
     * Writes to the same store that getLineAlterations reads through getSuggestions, so these
     * codes move lines up in later container loads; nothing is returned to the caller.
     */
    override suspend fun addStopSubscriptions(stopCodes: List<String>) {

        stopSubscriptionsRepository.sendSuggestions(stopCodes)

    }

    /**
     * Only Success counts here; unlike addPlaceSubscription, SuccessEmpty is reported as
     * GenericError.
     */
    override suspend fun getPlaceSubscriptions(): AppResultHandler<List<PlaceBO>> {
        return when (val result = placeSubscriptionsRepository.getPlaceSubscriptions()) {
            is ResultHandler.Success -> {
                AppResultHandler.Success(result.data.map { it.toPlaceBO() })
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    override suspend fun deleteSubscription(subscriptionCode: String): AppResultHandler<Unit> {

        // Either response form counts as deleted, since no body is read.
        return when (subscriptionsRepository.getSubscriptionById(subscriptionCode)) {

            is ResultHandler.Success<*>, is ResultHandler.SuccessEmpty -> {
                // The star projection lets this branch match a Success of any payload type.
                AppResultHandler.Success(Unit)
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * On success, the passed object's code is overwritten in place with the returned code and that
     * same object is returned; on failure the caller's object is unchanged.
     */
    override suspend fun updateSubscriptionCode(subscription: JotmbeSubscriptionBO): AppResultHandler<JotmbeSubscriptionBO> {
        val dto = subscription.toJotmbeSubscriptionDTO()

        return when (val result = subscriptionsRepository.removeSubscription(dto)) {
            is ResultHandler.Success -> {
                subscription.code = result.data.code
                AppResultHandler.Success(subscription)
            }

            else -> {
                AppResultHandler.GenericError()
            }

        }
    }

    override suspend fun getStopSubscriptions2(): AppResultHandler<List<JotmbeSubscriptionBO>> {
        // The refresh flag is always false here, whereas getRouteSubscriptions passes its caller's
        // forceRefresh.
        return when (val result = subscriptionsRepository.getSubscriptions("stop", false)) {
            is ResultHandler.Success -> {
                val dtos = result.data
                val mappers = dtos.map {
                    it.toSubscriptionBO()
                }
                AppResultHandler.Success(mappers)
            }

            else -> {
                AppResultHandler.GenericError()
            }

        }
    }

    override suspend fun addPlaceSubscription(place: PlaceBO): AppResultHandler<Unit> {
        val subscriptionDTO = place.toJotmbePlaceSubscriptionDTO()
        // Both Success and SuccessEmpty count as added.
        return when (val result = placeSubscriptionsRepository.addPlaceSubscription(subscriptionDTO)) {
            is ResultHandler.Success, is ResultHandler.SuccessEmpty -> AppResultHandler.Success(
                Unit
            )

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Writes to the store that getStopAlterations reads through getHistory, which in turn orders
     * stop subscriptions.
     */
    override suspend fun removeStopSubscriptions(stopCodes: List<String>) {
        stopSubscriptionsRepository.sendHistory(stopCodes)
    }

    override suspend fun addSubscription(subscription: JotmbeSubscriptionBO): AppResultHandler<Unit> {
        // An empty code is rejected before any request is made; after the call, only Success
        // counts, so SuccessEmpty becomes GenericError.
        if (subscription.code.isEmpty()) return AppResultHandler.GenericError()
        val subscriptionDTO = subscription.toJotmbeSubscriptionDTO()
        val result = subscriptionsRepository.addSubscription(subscriptionDTO)
        return if (result is ResultHandler.Success) {
            AppResultHandler.Success(Unit)
        } else {
            AppResultHandler.GenericError()
        }
    }

    override suspend fun getSubscriptionsContainer(
        elementType: JotmbeSubscriptionElementTypeBO?,
        forceRefresh: Boolean
    ): AppResultHandler<JotmbeSubscriptionContainerBO> {
        // A null type asks for subscriptions of every kind.
        return when (val result = subscriptionsRepository.getSubscriptions(null, forceRefresh)) {
            is ResultHandler.Success -> {

                val subscriptions =
                    result.data.map { it.toSubscriptionBO() }

                // coroutineScope returns only after its async child has finished, so this deferred
                // is already complete and the stop fill starts only after the line fill ends.
                val linesResultsDeferred = coroutineScope {
                    async {
                        // A null elementType fills both lists, ROUTE fills only lines and STOP
                        // only stops; a skipped branch yields Success with an empty container.
                        if (subscriptions.hasLinesSubscriptions() && (elementType == null || elementType == JotmbeSubscriptionElementTypeBO.ROUTE))
                            // Each fill gets its own fresh container, so the two never write to
                            // the same object.
                            fillLineSubscriptions(subscriptions.linesSubscriptions, JotmbeSubscriptionContainerBO())
                        else
                            AppResultHandler.Success(JotmbeSubscriptionContainerBO())
                    }
                }

                val stopsResultsDeferred = coroutineScope {
                    async {
                        if (subscriptions.hasStopsSubscriptions() && (elementType == null || elementType == JotmbeSubscriptionElementTypeBO.STOP)) {
                            fillStopSubscriptions(subscriptions.stopSubscriptions, JotmbeSubscriptionContainerBO())
                        } else {
                            AppResultHandler.Success(JotmbeSubscriptionContainerBO())
                        }
                    }
                }

                val linesResults = linesResultsDeferred.await()
                val stopsResults = stopsResultsDeferred.await()

                when {
                    // Both branches must succeed; for example, if lines succeed and stops fail,
                    // the loaded line data is dropped and GenericError is returned.
                    linesResults is AppResultHandler.Success && stopsResults is AppResultHandler.Success -> {
                        // Only the line list is taken from the first result and only the stop list
                        // from the second.
                        AppResultHandler.Success(JotmbeSubscriptionContainerBO().apply {
                            this.lineSubcriptions = linesResults.data.lineSubcriptions
                            this.stopSubscriptions = stopsResults.data.stopSubscriptions
                        })
                    }
                    else -> {
                        AppResultHandler.GenericError()
                    }
                }
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    override suspend fun loadSubscriptionsWithAlerts(
        elementType: JotmbeSubscriptionElementTypeBO?,
        forceRefresh: Boolean
    ): AppResultHandler<JotmbeSubscriptionContainerBO> {
        val result = getSubscriptionsContainer(elementType, forceRefresh)
        // Any failure from the container load is reported as GenericError.
        if (result !is AppResultHandler.Success) return AppResultHandler.GenericError()
        val container = result.data
        val hasSubscriptions = container.hasSubscriptions()

        // With no subscriptions, the alert endpoints are never called.
        if (!hasSubscriptions) return AppResultHandler.Success(container)

        // As in getSubscriptionsContainer, each coroutineScope waits for its child, so
        // getMetroStatus finishes before getMetroAlterations is requested.
        val busAlertsDeferred = coroutineScope {
            async {
                alterationsRepository.getMetroStatus()
            }
        }

        val metroAlertsDeferred = coroutineScope {
            async {
                alterationsRepository.getMetroAlterations()
            }
        }

        val busAlerts = busAlertsDeferred.await()

        // A failed alert call is skipped rather than failing the load; the container is still
        // returned as Success, just without those alerts.
        if (busAlerts is ResultHandler.Success) {
            // The payload is wrapped twice, hence data.data before mapping.
            val busData = busAlerts.data.data.toBusDataBO()
            container.mapBusAlerts(busData)
        }

        val metroAlerts = metroAlertsDeferred.await()

        if (metroAlerts is ResultHandler.Success) {
            val metroData = metroAlerts.data.data.toMetroDataBO()
            container.mapMetroAlerts(metroData)
        }

        return AppResultHandler.Success(container)
    }

    override suspend fun getRouteSubscriptions(forceRefresh: Boolean): AppResultHandler<List<JotmbeSubscriptionBO>> {
        // The refresh flag is passed through, so the caller decides whether to bypass cached data.
        return when (val result = subscriptionsRepository.getSubscriptions("route", forceRefresh)) {
            is ResultHandler.Success -> {
                val dtos = result.data
                val mappers = dtos.map {
                    it.toSubscriptionBO()
                }
                AppResultHandler.Success(mappers)
            }

            else -> {
                AppResultHandler.GenericError()
            }

        }
    }

    override suspend fun removePlaceSubscription(placeCode: String): AppResultHandler<Unit> {
        return when (placeSubscriptionsRepository.removePlaceSubscription(placeCode)) {

            is ResultHandler.Success, is ResultHandler.SuccessEmpty -> {
                AppResultHandler.Success(Unit)
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }


    /**
     * Returns the list directly, without a ResultHandler wrapper; fillLineSubscriptions uses it as
     * the ranking codes for line subscriptions.
     */
    suspend fun getLineAlterations(): List<String> {
        return stopSubscriptionsRepository.getSuggestions()
    }

    /**
     * Returns the list directly, without a ResultHandler wrapper; fillStopSubscriptions uses it as
     * the ranking codes for stop subscriptions.
     */
    suspend fun getStopAlterations(): List<String> {
        return stopSubscriptionsRepository.getHistory()
    }
}
