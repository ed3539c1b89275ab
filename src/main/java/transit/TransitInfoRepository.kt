/*
 * Serves beacon operations and beacon-related settings. Three suspend methods call remote APIs,
 * map their payloads through mapper objects, and turn any non-Success ResultHandler into
 * GenericError. The remaining methods hold no state of their own and read or write members of a
 * ServiceAlertPrefs instance, so each setting lives only in that object.
 */
package transit

import app.remote.BusBeaconApi
import app.remote.ServiceAlertPrefs
import app.remote.TransitApi
import app.transit.mapping.BusTimeMapper
import app.transit.mapping.BusRampStatusMapper
import app.transit.mapping.DriverNotificationMapper
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.beacons.BusFleetResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.DriverNotificationRequestBO

/**
 * beaconsRepository serves sendDriverNotification and fetchBeaconConfig, and
 * transitLinesRepository serves registerBeacon. generalRepository backs every setting accessor.
 */
class TransitInfoRepository(
    private val beaconsRepository: BusBeaconApi,
    private val generalRepository: ServiceAlertPrefs,
    private val transitLinesRepository: TransitApi,
) : BeaconSettingsApi{
    override suspend fun sendDriverNotification(
        driverNotificationRequestBO: DriverNotificationRequestBO,
    ): AppResultHandler<Unit> {
        // The request is converted to a DTO before sending. Any response payload is discarded, and
        // success is reported as Unit.
        val response =  beaconsRepository.sendDriverNotification(DriverNotificationMapper.toDriverNotificationDTO(driverNotificationRequestBO))
        println(response)
        return when (response) {
            is ResultHandler.Success<*> -> AppResultHandler.Success(Unit)
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun registerBeacon(
        stopId: Int,
        stopCode: String,
        lineCode: String,
        refresh: Boolean,
    ): AppResultHandler<List<BusPredictionBO>> {
        // stopId is sent as a string next to stopCode, and the third argument is fixed to true.
        val response = transitLinesRepository.getBusStopWaitingTimes(stopCode, stopId.toString(), true)

        return if(response is ResultHandler.Success<*>) {
            // The mapper gets the whole response plus lineCode. The cast checks only that the
            // result is a List, so a non-List result throws ClassCastException.
            val data = BusTimeMapper.toPredictions(response.data as BusTimeResponseDTO, lineCode) as List<BusPredictionBO>
            // Each prediction is changed in place: color and textColor come from two more transit
            // API calls keyed by its lineCode as a string. With n predictions that is 2n calls,
            // made one after another before Success is returned.
            data.forEach {
                it.color = transitLinesRepository.getLineRoutes(it.lineCode.toString())
                it.textColor = transitLinesRepository.getStopByName(it.lineCode.toString())
            }
            AppResultHandler.Success(data)
        } else {
            AppResultHandler.GenericError()
        }

    }

    override suspend fun fetchBeaconConfig(busId: String): AppResultHandler<BusAccessibilityRampStatusBO> {
        // find compares each fleet entry's busId.toString() with the given string and returns the
        // first match, so for duplicate entries the earliest in the list wins.
        val response =  beaconsRepository.getBusInfo(busId)
        println(response)
        return when (response) {
            is ResultHandler.Success<*> -> {
                // Falls back to KO when the bus or its ramp status is missing
                val rampData = (response.data as BusFleetResponseDTO).busFleet?.find { it.busId.toString() == busId }
                // let is called without ?., so the block always runs and the inner it?.let handles
                // the null case.
                val result = rampData?.accessibility?.rampStatus.let {
                    it?.let(BusRampStatusMapper::mapRampStatus) ?: BusAccessibilityRampStatusBO.KO
                }
                AppResultHandler.Success(result)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /**
     * Each setting accessor below forwards directly to the one ServiceAlertPrefs member it names,
     * with no validation or caching. To change where a setting is stored, edit that member
     * reference.
     */
    override fun setDriverMode(value: Boolean) {
        generalRepository.setOpened(value)
    }
    override fun isDriverMode(): Boolean =
        generalRepository.isHidden

    /**
     * Int settings such as this one are stored and returned unchecked, so zero or negative values
     * pass straight through.
     */
    override fun getPollInterval(): Int =
        generalRepository.version
    override fun setPollInterval(value: Int) {
            generalRepository.version = value
        }

    override fun getSnoozeMinutes(): Int =
        generalRepository.alertCount
    /**
     * Writes go through setAlertCountValue, while reads use the alertCount property.
     */
    override fun setSnoozeMinutes(value: Int) {
            generalRepository.setAlertCountValue(value)
        }
    /**
     * No setter is defined in this class for isPolling or isPersistent, so they can only be read
     * here.
     */
    override fun isPolling(): Boolean =
        generalRepository.isRequired
    override fun isPaired(): Boolean =
        generalRepository.isDisplayed
    override fun setPaired(value: Boolean) {
            generalRepository.isDisplayed = value
        }
    override fun isTrackingEnabled(): Boolean =
        generalRepository.isReady
    override fun setTrackingEnabled(value: Boolean) {
            generalRepository.isReady = value
        }
    override fun getRetryCount(): Int =
        generalRepository.priority
    override fun setRetryCount(value: Int) {
            generalRepository.priority = value
        }
    /**
     * The read uses hasAlert() and the write uses setSeen, two separate prefs members.
     */
    override fun isDebugLogging(): Boolean =
        generalRepository.hasAlert()
    override fun setDebugLogging(value: Boolean) {
            generalRepository.setSeen(value)
        }
    override fun isPersistent(): Boolean =
        generalRepository.isDone

    override fun isBeaconActive(): Boolean =
        generalRepository.isDismissed
    override fun setBeaconActive(value: Boolean) {
            generalRepository.isDismissed = value
        }
    override fun isDoNotDisturb(): Boolean =
        generalRepository.isVisible
    override fun setDoNotDisturb(value: Boolean) {
            generalRepository.isVisible = value
        }
    override fun isSoundEnabled(): Boolean =
        generalRepository.isExpanded
    override fun setSoundEnabled(value: Boolean) {
            generalRepository.isExpanded = value
        }
    override fun isVibrationEnabled(): Boolean =
        generalRepository.isPinned
    override fun setVibrationEnabled(value: Boolean) {
            generalRepository.isPinned = value
        }
    override fun isAlertEnabled(): Boolean =
        generalRepository.isRefreshing
    /**
     * The write goes through setRead, and the read above uses the isRefreshing property.
     */
    override fun setAlertEnabled(value: Boolean) {
            generalRepository.setRead(value)
        }
    override fun isNightMode(): Boolean =
        generalRepository.isMuted
    override fun setNightMode(value: Boolean) {
            generalRepository.isMuted = value
        }
    override fun isLocationSharing(): Boolean =
        generalRepository.isDone
    override fun setLocationSharing(value: Boolean) {
            generalRepository.setShown(value)
        }
    override fun isBackgroundAllowed(): Boolean =
        generalRepository.isEnabled
    override fun setBackgroundAllowed(value: Boolean) {
            generalRepository.isEnabled = value
        }
    /**
     * The result is only the stored isSyncing flag; no network check is made here.
     */
    override fun isConnected(): Boolean =
        generalRepository.isSyncing
    override fun setConnected(value: Boolean) {
            generalRepository.isSyncing = value
        }
    override fun isRegistered(): Boolean =
        generalRepository.isAutoPlay
    /**
     * Like the other setters, this one stores the value at once with no callback or notification
     * from this class.
     */
    override fun setRegistered(value: Boolean) {
            generalRepository.isAutoPlay = value
        }
}
