/*
 * Adapts a rental API to the TransitApi interface. Each override makes one or more calls on
 * CaldatroRentalApi, converts a ResultHandler.Success payload to a domain object through the
 * matching mapper, and collapses every other outcome into AppResultHandler.GenericError, with only
 * getBusAlerts treating an HTTP 404 specially. The class keeps no state between calls. The two
 * subscription methods share isSubscriptionActive to decide which subscriptions count as current.
 */
package app.caldatro

import app.orders.mapper.OrderMapper
import language.LanguageUseCase
import app.remote.CaldatroRentalApi
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO as BlockedAccountBO
import com.melnenex.domain.usecase.models.caldatro.CustomerCaldaTroSubscriptionBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderListBO as HistoryOrderList
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO as RentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalHistoryBO as RentalHistoryBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalServiceResponseBO as RentalServiceBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO as ReportIssueBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO as VehicleInfoBO
import mapper.CreditCardMapper
import mapping.CaldaTroBlockedAccountMappers
import mapping.CustomerSubscriptionMappers
import mapping.RentalMappers
import mapping.RentalServiceMappers
import mapping.ReportIssueMappers
import mapping.SendReportMappers
import mapping.VehicleInfoMappers
import java.util.Date

/**
 * The injected LanguageUseCase is read only by getBusLines; every other method depends only on the
 * rental API.
 */
class CaldatroInteractor(
    private val caldatroRepository: CaldatroRentalApi,
    private val languageUseCase: LanguageUseCase
): TransitApi {

    /**
     * A subscription counts as active only when both dates are present and the current time lies
     * strictly between them. A missing date, or a current time exactly equal to the start or end
     * instant, makes it inactive.
     */
    private fun isSubscriptionActive(
        subscription: CustomerCaldaTroSubscriptionBO
    ): Boolean {
        val now = Date()
        val start = subscription.startDate
        val end = subscription.endDate

        return start != null &&
                end != null &&
                now.after(start) &&
                now.before(end)
    }

    override suspend fun searchPlaces(
        query: String
    ): AppResultHandler<VehicleInfoBO> {
        return when (val response = caldatroRepository.getRentalStatus(query)) {
            is ResultHandler.Success -> AppResultHandler.Success(VehicleInfoMappers.toVehicleInfoBO(response.data))
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getBikeFleets(): AppResultHandler<List<RentalBO>> {
        return when (val response = caldatroRepository.getRentalHistory()) {
            is ResultHandler.Success -> AppResultHandler.Success(response.data.map { RentalMappers.toRentalBO(it) })
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The page payload is discarded, so callers learn only whether the request succeeded; Success
     * and SuccessEmpty both become SuccessEmpty.
     */
    override suspend fun getBusStopsNearby(
        page: Int,
        size: Int
    ): AppResultHandler<Unit> {
        return when (val response = caldatroRepository.getRentalPage(
            page,
            size
        )) {
            is ResultHandler.Success -> AppResultHandler.SuccessEmpty
            is ResultHandler.SuccessEmpty -> AppResultHandler.SuccessEmpty
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getBikeStations(): AppResultHandler<BlockedAccountBO> {
        return when (val response =
            caldatroRepository.getCurrentRental()) {
            is ResultHandler.Success -> AppResultHandler.Success(CaldaTroBlockedAccountMappers.toBlockedAccountBO(response.data))
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getBusLineById(
        id: Int
    ): AppResultHandler<RentalServiceBO> {
        return when (val response = caldatroRepository.cancelRental(id)) {
            is ResultHandler.Success -> AppResultHandler.Success(RentalServiceMappers.toRentalServiceBO(response.data))
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The current language code is sent as the lookup argument.
     */
    override suspend fun getBusLines(): AppResultHandler<ReportIssueBO> {
        return when (val response =
            caldatroRepository.getRentalByCode(languageUseCase.getLanguage())) {
            is ResultHandler.Success -> {
                val reportIssue =
                    ReportIssueMappers.toReportIssueBO(response.data)
                // An empty problem list is reported as SuccessEmpty, so callers can tell "nothing
                // to show" apart from a request failure.
                if (reportIssue.problems.isNotEmpty()) {
                    AppResultHandler.Success(reportIssue)
                } else {
                    AppResultHandler.SuccessEmpty
                }
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    override suspend fun sendBikeRentalReport(
        report: CaldaTroRentalSendReportBO
    ): AppResultHandler<Unit> {
        val response = caldatroRepository.sendRentalReport(SendReportMappers.toSendReportDTO(report))
        // Writes the raw response to standard output on every call, whatever its outcome.
        println("sendReport response: $response")
        return when (response) {
            is ResultHandler.Success -> AppResultHandler.SuccessEmpty
            is ResultHandler.SuccessEmpty -> AppResultHandler.SuccessEmpty
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Pages are 1-based with six items each, and the method requests one item more than it
     * returns.
     */
    override suspend fun getBusStopById(
        page: Int
    ): AppResultHandler<RentalHistoryBO> {
        val limit = 6
        // For page 3 the offset is (3 - 1) * 6 = 12. Page 1 gives 0 through the explicit branch,
        // the same value the formula would give.
        val offset = if (page == 1) 0 else (page - 1) * limit
        return when (val response =
            caldatroRepository.getRentalSummaries(
                limit + 1,
                offset
            )) {
            is ResultHandler.Success -> {
                val rentals = response.data.rentals as ArrayList<*>
                // The extra item is only a look-ahead. If seven rows come back there is a next
                // page, and the seventh is removed before mapping, so the result never holds more
                // than six items.
                val isNext = rentals.size > limit
                if (isNext) {
                    rentals.removeAt(rentals.size - 1)
                }
                val result =
                    RentalMappers.toRentalHistoryBO(rentals, isNext)
                AppResultHandler.Success(result)
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Returns true if any mapped subscription is active.
     */
    override suspend fun getBusAlerts(): AppResultHandler<Boolean> {
        return when (val response =
            caldatroRepository.getCaldatroTerms()) {
            is ResultHandler.Success -> {
                val subscriptions =
                    CustomerSubscriptionMappers.toSubscriptionBOList(
                        response.data
                    )
                AppResultHandler.Success(
                    subscriptions.any {
                        isSubscriptionActive(
                            it
                        )
                    })
            }

            is ResultHandler.HttpError -> {
                when (response.code) {
                    // A 404 from the terms endpoint is read as "no subscriptions" and yields
                    // Success(false), while any other HTTP code is an error.
                    404 -> AppResultHandler.Success(false)
                    else -> AppResultHandler.GenericError()
                }
            }

            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    /**
     * Returns the first active subscription, enriched with card and renewal data. A failed terms
     * call or the absence of any active subscription ends with GenericError before the other two
     * requests are made.
     */
    override suspend fun getBusSchedules(): AppResultHandler<CustomerCaldaTroSubscriptionBO> {
        val subscriptionsResponse =
            caldatroRepository.getCaldatroTerms()

        if (subscriptionsResponse !is ResultHandler.Success) {
            return AppResultHandler.GenericError()
        }

        val subscriptions =
            CustomerSubscriptionMappers.toSubscriptionBOList(
                subscriptionsResponse.data
            )

        val activeSubscription =
            subscriptions.firstOrNull { isSubscriptionActive(it) }
                ?: return AppResultHandler.GenericError()

        // The card and product-code requests run one after the other. Their failures do not fail
        // the method; they only leave fields unset or false.
        val creditCardResponse =
            caldatroRepository.getCaldaTroCreditCard()

        val rentalResponse =
            caldatroRepository.getQuaroDor(
                activeSubscription.productCode
            )

        when (creditCardResponse) {
            is ResultHandler.Success -> {
                // A card is attached only when the request succeeds and its code is non-null.
                // Otherwise creditCard keeps whatever value the mapped subscription already had.
                if (creditCardResponse.data.code != null) {
                    activeSubscription.creditCard =
                        CreditCardMapper.toCreditCardBO(
                            creditCardResponse.data
                        )
                }
            }

            else -> Unit
        }

        // Renewal is flagged solely on whether the getQuaroDor call succeeded; its payload is
        // ignored.
        activeSubscription.renewalActive =
            rentalResponse is ResultHandler.Success

        return AppResultHandler.Success(activeSubscription)
    }

    override suspend fun getBusTimesByStop(
        page: Int
    ): AppResultHandler<HistoryOrderList> {
        // The page number is passed through unchanged with a fixed size of 6; unlike
        // getBusStopById, no offset or look-ahead is computed here.
        return when (val response =
            caldatroRepository.getRentalReports(
                page,
                6
            )) {
            is ResultHandler.Success -> AppResultHandler.Success(
                OrderMapper.toHistoryOrderList(response.data)
            )

            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * The query string goes straight to getOrdersByPath and shares the order-list mapping with
     * getBusTimesByStop.
     */
    override suspend fun getBusTimesByLine(
        query: String
    ): AppResultHandler<HistoryOrderList> {
        return when (val response =
            caldatroRepository.getOrdersByPath(query)) {
            is ResultHandler.Success -> AppResultHandler.Success(
                OrderMapper.toHistoryOrderList(response.data)
            )

            else -> AppResultHandler.GenericError()
        }
    }
}
