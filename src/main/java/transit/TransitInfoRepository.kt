package transit

import app.remote.BusBeaconApi
import app.remote.ServiceAlertPrefs
import app.remote.TransitApi
import mapping.toBO
import mapping.toBusRampStatusBO
import mapping.toDriverNotificationDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.DriverNotificationRequestBO

/**
 * Adapts the remote APIs and ServiceAlertPrefs to BeaconSettingsApi. Network results are reduced
 * to Success or GenericError, and settings pass straight through with no caching or validation.
 */
class TransitInfoRepository(
    private val beaconsRepository: BusBeaconApi,
    private val generalRepository: ServiceAlertPrefs,
    private val transitLinesRepository: TransitApi,
) : BeaconSettingsApi{
    override suspend fun sendDriverNotification(
        driverNotificationRequestBO: DriverNotificationRequestBO,
    ): AppResultHandler<Unit> {
        val response =  beaconsRepository.sendDriverNotification(driverNotificationRequestBO.toDriverNotificationDTO())
        println(response)
        // Every result other than Success becomes a GenericError, whatever its kind, so the cause
        // is not passed on to the caller.
        return when (response) {
            is ResultHandler.Success -> AppResultHandler.Success(Unit)
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun registerBeacon(
        stopId: Int,
        stopCode: String,
        lineCode: String,
        refresh: Boolean,
    ): AppResultHandler<List<BusPredictionBO>> {
        // stopId is sent as text alongside stopCode.
        val response = transitLinesRepository.getBusStopWaitingTimes(stopCode, stopId.toString(), true)

        return if(response is ResultHandler.Success) {
            val data = response.data.toBO(lineCode)
            // Each prediction triggers two more calls, made one after another, so five predictions
            // cost ten extra requests. The items are changed in place before being returned.
            data.forEach {
                it.color = transitLinesRepository.getLineRoutes(it.lineCode.toString())
                it.textColor = transitLinesRepository.getStopByName(it.lineCode.toString())
            }
            AppResultHandler.Success(data)
        } else {
            AppResultHandler.GenericError()
        }

    }

    /**
     * busId is compared with the string form of each fleet entry's id, so only an exact text match
     * finds the bus.
     */
    override suspend fun fetchBeaconConfig(busId: String): AppResultHandler<BusAccessibilityRampStatusBO> {
        val response =  beaconsRepository.getBusInfo(busId)
        println(response)
        return when (response) {
            is ResultHandler.Success -> {
                // Falls back to KO when the bus or its ramp status is missing
                val rampData = response.data.busFleet?.find { it.busId.toString() == busId }
                // let runs even when the value is null, so the null check sits inside it. If the
                // fleet lists the bus twice, find keeps the first entry.
                val result = rampData?.accessibility?.rampStatus.let {
                    it?.toBusRampStatusBO() ?: BusAccessibilityRampStatusBO.KO
                }
                AppResultHandler.Success(result)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override fun setDriverMode(value: Boolean) {
        generalRepository.setDriverMode(value)
    }

    override var pollInterval: Int
        get() = generalRepository.version
        set(value) {
            generalRepository.version = value
        }

    override var snoozeMinutes: Int
        get() = generalRepository.alertCount
        set(value) {
            generalRepository.alertCount = value
        }
    /**
     * This is read-only here, so its value can only change through ServiceAlertPrefs.
     */
    override val isPolling: Boolean
        get() = generalRepository.isRequired
    override var isPaired: Boolean
        get() = generalRepository.isDisplayed
        set(value) {
            generalRepository.isDisplayed = value
        }
    override var isTrackingEnabled: Boolean
        get() = generalRepository.isReady
        set(value) {
            generalRepository.isReady = value
        }
    override var retryCount: Int
        get() = generalRepository.priority
        set(value) {
            generalRepository.priority = value
        }
    override var isDebugLogging: Boolean
        get() = generalRepository.hasAlert
        set(value) {
            generalRepository.hasAlert = value
        }
    /**
     * This is also read-only and can only change through ServiceAlertPrefs.
     */
    override val isPersistent: Boolean
        get() = generalRepository.isDone

    override var isBeaconActive: Boolean
        get() = generalRepository.isDismissed
        set(value) {
            generalRepository.isDismissed = value
        }
    override var isDoNotDisturb: Boolean
        get() = generalRepository.isVisible
        set(value) {
            generalRepository.isVisible = value
        }
    override var isSoundEnabled: Boolean
        get() = generalRepository.isExpanded
        set(value) {
            generalRepository.isExpanded = value
        }
    override var isVibrationEnabled: Boolean
        get() = generalRepository.isPinned
        set(value) {
            generalRepository.isPinned = value
        }
    override var isAlertEnabled: Boolean
        get() = generalRepository.isRefreshing
        set(value) {
            generalRepository.isRefreshing = value
        }
    override var isNightMode: Boolean
        get() = generalRepository.isMuted
        set(value) {
            generalRepository.isMuted = value
        }
    override var isLocationSharing: Boolean
        get() = generalRepository.isShown
        set(value) {
            generalRepository.isShown = value
        }
    override var isBackgroundAllowed: Boolean
        get() = generalRepository.isEnabled
        set(value) {
            generalRepository.isEnabled = value
        }
    override var isConnected: Boolean
        get() = generalRepository.isSyncing
        set(value) {
            generalRepository.isSyncing = value
        }
    override var isRegistered: Boolean
        get() = generalRepository.isAutoPlay
        set(value) {
            generalRepository.isAutoPlay = value
        }
}
