/*
 * Exposes the account, subscription, billing, notification-token and CaldaTro rental operations of
 * IJotmbeApi as suspend functions, each wrapped in a guard inherited from ApiRepository. Each
 * function builds the arguments, sometimes a request DTO or a Cache-Control value, and hands them
 * to a single api call inside the guard. Customer-scoped calls take their path segment from config
 * at call time, so a changed ConfigDTO value affects the next request. The class keeps no state of
 * its own between calls.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentOpenLockRequestDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentVehicleRequestDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.ChangePasswordRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelsDTO
import com.melnenex.domain.repositories.models.jotmbe.DeleteGCMTokenRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.InsertGCMTokenRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.PointsEventDataDTO
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbePlaceSubscriptionDTO
import com.melnenex.domain.repositories.models.subscriptions.jotmbe.JotmbeSubscriptionDTO

/**
 * Wraps each IJotmbeApi call in a base-class guard. Most calls pass config.APP_CUSTOMER_PATH,
 * which is read on every call rather than stored.
 */
internal class JotmbeApiRepository(
		private val api: IJotmbeApi,
		private val config: ConfigDTO
) : ApiRepository() {

	/**
	 * The points event is passed to the api unchanged, with no customer path;
	 * registerTmbAppEventDailyUse below follows the same shape.
	 */
	suspend fun registerGisEventDailyUse(data: PointsEventDataDTO) = safePasswordCall {
		api.registerGisEventDailyUse(data)
	}

	suspend fun registerTmbAppEventDailyUse(data: PointsEventDataDTO) = safePasswordCall {
		api.registerTmbAppEventDailyUse(data)
	}

	/**
	 * The subscription is addressed only by its code, without config.APP_CUSTOMER_PATH.
	 */
	suspend fun removeLineSubscription(code: String) = safePasswordCall {
		api.removeLineSubscription(code)
	}

	suspend fun removePlaceSubscription(code: String) = safePasswordCall {
		api.removePlaceSubscription(code)
	}

	/**
	 * id and code are packed into a CaldaTroRentOpenLockRequestDTO here, so callers never build
	 * the request body themselves.
	 */
	suspend fun rentCaldaTroOpenLock(id: Int, code: Int) = safePasswordCall {
		api.rentCaldaTroOpenLock(config.APP_CUSTOMER_PATH, CaldaTroRentOpenLockRequestDTO(id, code))
	}

	suspend fun rentCaldaTroVehicle(id: Int) = safePasswordCall {
		api.rentCaldaTroVehicle(config.APP_CUSTOMER_PATH, CaldaTroRentVehicleRequestDTO(id))
	}

	suspend fun sendCaldaTroReport(data: CaldaTroRentalSendReportDTO) = safePasswordCall {
		api.sendReport(config.APP_CUSTOMER_PATH, data)
	}

	suspend fun setBillingData(billingData: BillingDataDTO) = safePasswordCall {
		api.setBillingData(config.APP_CUSTOMER_PATH, billingData)
	}

	suspend fun updateCustomerCommunications(data: CustomerCommunicationsChannelsDTO) = safePasswordCall {
		api.updateCustomerCommunications(config.APP_CUSTOMER_PATH, data)
	}

	/**
	 * The subscription's code becomes the path argument; a null code is passed as an empty string
	 * rather than failing here.
	 */
	suspend fun updateSubscription(subscription: JotmbeSubscriptionDTO) = safePasswordCall {
		api.updateSubscription(subscription.code.orEmpty(), subscription)
	}

	suspend fun updateUser(data: UserUpdateRequestDTO) = safePasswordCall {
		api.updateUser(config.APP_CUSTOMER_PATH, data)
	}

	/**
	 * Uses safeApiCall rather than safePasswordCall, the only function in this class to do so.
	 */
	suspend fun addLineSubscription(subscription: JotmbeSubscriptionDTO) = safeApiCall {
		api.addLineSubscription(subscription)
	}

	suspend fun addPlaceSubscription(placeSubscription: JotmbePlaceSubscriptionDTO) = safePasswordCall {
		api.addPlaceSubscription(placeSubscription)
	}

	/**
	 * The email comes before the customer path here, the reverse of the argument order used by the
	 * other customer-scoped calls.
	 */
	suspend fun changeEmailAccount(email: String) = safePasswordCall { api.changeEmailAccount(email, config.APP_CUSTOMER_PATH) }

	/**
	 * The only call that uses config.APP_ENVIRONMENT_CUSTOMER_PATH instead of
	 * config.APP_CUSTOMER_PATH.
	 */
	suspend fun changePasswordAccount(changePasswordRequest: ChangePasswordRequestDTO) = safePasswordCall {
		api.changePasswordAccount(changePasswordRequest, config.APP_ENVIRONMENT_CUSTOMER_PATH)
	}

	suspend fun deleteAccount() = safePasswordCall { api.deleteAccount(config.APP_CUSTOMER_PATH) }

	suspend fun deleteBillingData() = safePasswordCall { api.deleteBillingData(config.APP_CUSTOMER_PATH) }

	suspend fun deleteFCMToken(deleteTokenRequest: DeleteGCMTokenRequestDTO) = safePasswordCall { api.deleteFCMToken(deleteTokenRequest) }

	suspend fun getCaldaTroActiveRental() = safePasswordCall { api.getCaldaTroActiveRental(config.APP_CUSTOMER_PATH) }

	/**
	 * skipRows and limit reach the api unchanged, with no range check, so zero or negative values
	 * are sent as given.
	 */
	suspend fun getCaldaTroRentals(skipRows: Int, limit: Int) = safePasswordCall {
		api.getCaldaTroRentals(config.APP_CUSTOMER_PATH, skipRows, limit)
	}

	suspend fun getAmbBiciUserSubscriptions() = safePasswordCall { api.getAmbBiciUserSubscriptions(config.APP_CUSTOMER_PATH) }

	/**
	 * The vehicle id is a String here, while rentCaldaTroVehicle takes an Int id.
	 */
	suspend fun getCaldaTroVehicleInfo(id: String) = safePasswordCall { api.getCaldaTroVehicleInfo(config.APP_CUSTOMER_PATH, id) }

	suspend fun getCaldatroBlockedAccountStatus() = safePasswordCall { api.getCaldatroBlockedAccountStatus(config.APP_CUSTOMER_PATH) }

	suspend fun getBillingData() = safePasswordCall { api.getBillingData(config.APP_CUSTOMER_PATH) }

	suspend fun getCustomerCommunications() = safePasswordCall {
		// The default max-age header is read inside the guarded block, once per call.
		val cacheControl = CacheControlHeaders.instance.getDefaultMaxAge()
		api.getCustomerCommunications(
				cacheControl,
				config.APP_CUSTOMER_PATH
		)
	}

	/**
	 * Unlike getCustomerCommunications, only the Cache-Control value is sent, with no customer
	 * path.
	 */
	suspend fun getPlacesSubscription() = safePasswordCall {
		val cacheControl = CacheControlHeaders.instance.getDefaultMaxAge()
		api.getPlacesSubscription(cacheControl)
	}

	suspend fun getReportCategories(environment: String) = safePasswordCall {
		api.getReportCategories(config.APP_CUSTOMER_PATH, environment)
	}

	suspend fun getSubscriptions(appEnviroment: String?, disableCache: Boolean) = safePasswordCall {
		// With disableCache = true the header is the literal "no-cache"; otherwise it is the
		// shared default max-age value.
		val cacheControl = if (disableCache) "no-cache" else CacheControlHeaders.instance.getDefaultMaxAge()
		api.getSubscriptions(cacheControl, appEnviroment)
	}

	suspend fun getUser(disableCache: Boolean) = run {
		// Here the Cache-Control value is computed before safePasswordCall is entered, so this
		// step runs outside the guard, unlike in getSubscriptions.
		val cacheControl = if (disableCache) "no-cache" else CacheControlHeaders.instance.getDefaultMaxAge()
		safePasswordCall {
			api.getUser(cacheControl, config.APP_CUSTOMER_PATH)
		}
	}

	/** The user's points in the points programme (programa-punts), fresh from the service. */
	suspend fun getUserPoints(uuid: String) = safePasswordCall { api.getUserPoints("no-cache", uuid) }

	/**
	 * The token request is forwarded unchanged, with no customer path, and mirrors deleteFCMToken.
	 */
	suspend fun insertFCMToken(insertTokenRequest: InsertGCMTokenRequestDTO) = safePasswordCall { api.insertFCMToken(insertTokenRequest) }
}
