/*
 * Tracks the buses of one line and direction by joining network arrival predictions with nearby
 * beacon scans, and publishes the result through LiveData. showTransitDetails stores the line,
 * direction, segment and destination, then starts fetchBusRoute. fetchBusRoute loads predictions,
 * merges them into predictions, registers scanner filter keys and starts the beacon session. Each
 * scan goes to processBeaconScan, which updates distance, movement, doors and rssi per prediction,
 * publishes per-bus status messages, may notify the driver or check the ramp, and reorders the
 * list. predictions, busList and the id strings are shared mutable state for all these steps, and
 * clearResources ends the scan session.
 */
package app.transit3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BeaconMessageBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BeaconStatusBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO
import app.resources.ResourceIds2
import app.transport.beacon.BeaconUtils
import app.beacon.BeaconScanner
import build.flags.FeatureFlags
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transit.BeaconSettingsApi
import transit.TransitCounterApi
import ui.base.BaseViewModel
import collection.BeaconMatcher
import collection.ScannedBeacon
import collection.ScanLogger
import com.melnenex.domain.usecase.models.transportInfo.BusRouteBO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * beaconsUseCase supplies settings flags, beacon config, registration and driver notifications;
 * busUseCase supplies only the arrivals used to resolve the route id.
 */
class BusArrivalViewModel(
  private val beaconsUseCase: BeaconSettingsApi,
  private val busUseCase: TransitCounterApi
) : BaseViewModel(), TransitScreenContract {

  private var appContext: Context? = null
  /**
   * Set true after a successful driver notification; while true, checkAccessibilityRamp does not
   * post its own "driver notified" message.
   */
  private var refreshPending = false
  /**
   * Cooldown guard for sendDriverNotification: while true, further calls return at once.
   */
  private var refreshing2 = false
  /**
   * Set by resumeTracking and never cleared here; scans trigger ramp checks only once it is true.
   */
  private var resumed = false

  /**
   * First beacon of the latest non-empty scan, reused by resumeTracking for a ramp check.
   */
  private var lastBeacon: ScannedBeacon? = null

  private var lineId = 0
  private var direction = 0
  private var segment = 0

  /**
   * processBeaconScan refetches when more than 60,000 ms have passed since this stamp;
   * fetchBusRoute also updates it.
   */
  private var lastRefreshMillis = 0L
  private var beaconScanner: BeaconScanner? = null
  private var scanJob: Disposable? = null
  private var stopped = false

  /**
   * When true, the next scan runs resetPredictions, which sets it back to false.
   */
  private var needsReorder = false
  private var logger: ScanLogger? = null

  private var transitNamespace = TransitNamespaceTypeBO.bus

  private var firstBusNumber: String = ""
  /**
   * Bus that last received a driver notification; while it appears in a scan, no new notification
   * is sent.
   */
  private var trackedBusId: String = ""
  /**
   * Bus last checked for the accessibility ramp; while it appears in a scan, no new ramp check
   * starts.
   */
  private var activeBusId: String = ""
  private var destinationName: String = ""
  private var lineName: String = ""
  private var destinationId: String = ""

  /**
   * Ids skipped by registerRouteKeys; showTransitDetails seeds it with direction * 10 + segment.
   */
  private val routeKeys: ArrayList<Int> = ArrayList()
  /**
   * Working list shown to the user, one entry per busNumber as kept by mergePrediction, ordered by
   * sortPredictions with in-range buses first.
   */
  private val predictions: ArrayList<BusPredictionBO> = ArrayList()
  /**
   * At most the first two fetched predictions whose lineCode equals direction; removeStaleBuses
   * drops undetected predictions that are not in it.
   */
  private var busList: ArrayList<BusPredictionBO> = ArrayList()
  /**
   * Dedupe key for loadBusRoute; retryLoad empties it to force a repeat request.
   */
  private var lastRequestedBusId: String = ""

  /**
   * The contract getters expose these under other names, for example getRampEnabled returns
   * estimatedTimeLive and getLoading returns stopsRemainingLive.
   */
  private val estimatedTimeLive = MutableLiveData<Boolean>()
  private val estimatedDistanceLive = MutableLiveData<Boolean>()
  private val stopsRemainingLive = MutableLiveData<Boolean>()
  private val detectedLive = MutableLiveData<Boolean?>()
  private val nearestBusLive = MutableLiveData<BusPredictionBO?>()
  private val beaconMessageLive = MutableLiveData<BeaconMessageBO?>()
  private val alertLive = MutableLiveData<Boolean>()
  private val errorLive = MutableLiveData<Int>()
  private val busListLive = MutableLiveData<BusAccessibilityRampStatusBO?>()
  private val loadingLive = MutableLiveData<BusAccessibilityRampStatusBO?>()
  private val refreshDoneLive = MutableLiveData<Boolean>()
  private val routeLive = MutableLiveData<Boolean>()


  /**
   * Publishes null as an in-progress marker and fetches the bus config. A KO result ends with KO
   * published. Otherwise it sends the ramp request: success publishes the status, failure posts an
   * error. Either way refreshDoneLive becomes true.
   */
  private fun checkAccessibilityRamp(bus: ScannedBeacon) {
    viewModelScope.launch {
      loadingLive.value = null

      activeBusId = bus.getBusId()
      // Starting at KO makes any failed config fetch count as KO.
      var status: BusAccessibilityRampStatusBO? = BusAccessibilityRampStatusBO.KO

      val handler = withContext(dispatcher) {
        beaconsUseCase.fetchBeaconConfig(activeBusId)
      }
      // A Success carrying null leaves status null, which is not KO, so the ramp request is still
      // sent.
      if (handler is AppResultHandler.Success<*>) status = handler.data as BusAccessibilityRampStatusBO?

      if (status == BusAccessibilityRampStatusBO.KO) {
        loadingLive.value = status
        return@launch
      }

      val req = BeaconUtils.createRampRequest(bus, lineId)
      val result = withContext(dispatcher) { beaconsUseCase.sendDriverNotification(req) }

      if (result is AppResultHandler.Success<*>) {
        loadingLive.value = status
        if (!refreshPending) errorLive.value = ResourceIds2.driverNotifiedMessage
      } else {
        errorLive.value = ResourceIds2.driverNotificationErrorMessage
      }
      refreshDoneLive.value = true
    }
  }

  /**
   * Searches by busNumber. An existing entry only gets its arrival seconds and time refreshed,
   * keeping rssi, hasDetected and door state. An unknown bus is appended as the same object.
   */
  private fun mergePrediction(bo: BusPredictionBO) {
    for (item in predictions) {
      if (item.busNumber == bo.busNumber) {
        item.arrivalSeconds = bo.arrivalSeconds
        item.arrivalTime = bo.arrivalTime
        return
      }
    }
    predictions.add(bo)
  }

  /**
   * Resets each busList object to out-of-range defaults (door 0, moving 1, rssi 0, distance -1)
   * and merges it. A different prediction object with the same busNumber only receives the arrival
   * fields. Then it prunes, sorts and reselects the nearest bus.
   */
  private fun resetPredictions() {
    for (item in busList) {
      item.doorStatus = 0
      item.movementStatus = 1
      item.rssi = 0
      item.distance = -1
      mergePrediction(item)
    }
    removeStaleBuses(busList)
    sortPredictions()
    selectNearestBus()
    needsReorder = false
  }

  /**
   * Runs only in driver mode and outside the cooldown. The bus id is recorded before the request,
   * so later scans containing that bus do not retrigger it, whatever the outcome.
   */
  private fun sendDriverNotification(bus: ScannedBeacon) {
    viewModelScope.launch {
      if (!beaconsUseCase.isDriverMode() || refreshing2) return@launch

      refreshing2 = true
      trackedBusId = bus.getBusId()
      refreshPending = false

      val req = BeaconUtils.createBeaconRequest(bus, lineId)
      val handler = withContext(dispatcher) { beaconsUseCase.sendDriverNotification(req) }

      if (handler is AppResultHandler.Success<*>) {
        refreshPending = true
        errorLive.value = ResourceIds2.driverNotifiedMessage
      } else {
        refreshPending = false
        errorLive.value = ResourceIds2.driverNotificationErrorMessage
      }
      // Keeps the guard up for 2 seconds after the response; calls in that window are dropped.
      delay(2000L)
      refreshing2 = false
    }
  }

  /**
   * Stable two-pass partition: negative rssi (in range) first, then the rest, each group keeping
   * its order. For example rssi [0, -70, 0, -60] becomes [-70, -60, 0, 0].
   */
  private fun sortPredictions() {
    val temp = ArrayList(predictions)
    predictions.clear()
    for (phase in 0..1) {
      if (phase == 0) {
        for (p in temp) if (p.rssi < 0) predictions.add(p)
      } else {
        for (p in temp) if (p.rssi >= 0) predictions.add(p)
      }
    }
  }

  /**
   * Picks the first prediction whose movementStatus is not -1, then the current selection, then
   * the head of the list. Each pick republishes its status and loads its route. An empty list
   * leaves nearestBusLive unchanged.
   */
  private fun selectNearestBus() {
    val movingId = predictions.firstOrNull { it.movementStatus != -1 }
    val currentId = nearestBusLive.value?.busNumber ?: ""
    val currentPrediction = predictions.firstOrNull { it.busNumber == currentId }

    when {
      movingId != null -> {
        nearestBusLive.value = movingId
        publishBeaconMessage(movingId)
        loadBusRoute(movingId.busNumber)
      }
      currentPrediction != null && currentPrediction.movementStatus != -1 -> {
        nearestBusLive.value = currentPrediction
        publishBeaconMessage(currentPrediction)
        loadBusRoute(currentPrediction.busNumber)
      }
      predictions.firstOrNull() != null -> {
        val first = predictions.first()
        nearestBusLive.value = first
        publishBeaconMessage(first)
        loadBusRoute(first.busNumber)
      }
    }
  }

  /**
   * Deletes predictions whose busNumber is absent from updatedList unless they have been detected.
   * They are collected first because removing while iterating the same ArrayList would throw
   * ConcurrentModificationException.
   */
  private fun removeStaleBuses(updatedList: List<BusPredictionBO>) {
    val toRemove = ArrayList<BusPredictionBO>()
    for (item in predictions) {
      var isUpdated = false
      for (fresh in updatedList) {
        if (item.busNumber == fresh.busNumber) {
          isUpdated = true
          break
        }
      }
      if (!isUpdated) {
        if (!item.hasDetected) toRemove.add(item)
      }
    }
    for (r in toRemove) predictions.remove(r)
  }

  /**
   * Needs beaconScanner to be non-null because of the !! below; registerRouteKeys creates it, and
   * only when a logger is set.
   */
  private fun startBeaconSearch() {
    var minRssi = beaconsUseCase.getRetryCount()
    var maxRssi = beaconsUseCase.getPollInterval()
    // Gap between the two stored thresholds, carried over when the first one is recomputed.
    val range = minRssi - maxRssi
    // Threshold derived from the sensitivity percentage; the second one keeps the stored gap, never below -99
    val rssiLo = (beaconsUseCase.getSnoozeMinutes() * 25 / 100 + 65) * -1
    // With a stored proximity of -99: -99 * 25 / 100 = -24, plus 65, negated gives -41; with range
    // 10 the second threshold becomes -51. Integer division drops fractions.
    if (rssiLo != minRssi) {
      var delta = rssiLo - range
      if (delta < -99) delta = -99
      beaconsUseCase.setRetryCount(rssiLo)
      beaconsUseCase.setPollInterval(delta)
      minRssi = rssiLo
      maxRssi = delta
    }
    beaconScanner?.setRssiThresholds(minRssi, maxRssi)
    stopped = false
    // Disposing the earlier subscription keeps repeated fetches from stacking scan sessions.
    scanJob?.dispose()
    val observable = beaconScanner!!.getRangeSession()
      .observeOn(AndroidSchedulers.mainThread())

    // Null emissions are ignored. An error goes to logSearchError and, under RxJava rules, ends
    // this subscription until startBeaconSearch runs again.
    scanJob = observable.subscribe({ beacons ->
      if (beacons != null) {
        val found = beacons.firstOrNull()
        if (found != null) {
          lastBeacon = found

          println("Beacon detected")
          println("BusId: ${found.getBusId()}")
          println("Rssi: ${found.rssi}")
          println("DoorStatus: ${found.doorStatus}")
          println("MovementStatus: ${found.movementStatus}")
          println("Distance: ${found.distance}")
          println("LastDistance: ${found.lastDistance}")
        }
        // In debug builds processBeaconScan adds a beacon to this same list.
        processBeaconScan(beacons as ArrayList<ScannedBeacon>)
      }
    }, { error ->
      logSearchError(error)
    })
  }

  private fun logSearchError(error: Throwable) {
    println("Error serching beacons: $error")
  }

  /**
   * Merges one scan into predictions. Matched buses get detection time, distance, movement, doors
   * and rssi. Missing ones are marked out of range. Every changed bus republishes its status, and
   * the list is resorted when anything changed.
   */
  private fun processBeaconScan(beacons: ArrayList<ScannedBeacon>) {
    // Debug builds always see a simulated bus
    if (FeatureFlags.INSTANCE.isDebugFlag()) beacons.add(ScannedBeacon("99999", segment, direction))

    // The boolean from BeaconMatcher.match, or a pending needsReorder, triggers a full reset
    // before the merge.
    val matched = BeaconMatcher.match(predictions, beacons, segment, direction)
    if (needsReorder || matched) resetPredictions()

    // Reload the predictions at most once a minute
    val now = System.currentTimeMillis()
    if (now - lastRefreshMillis > 60_000L) {
      fetchBusRoute()
      lastRefreshMillis = now
    }

    val addedList = ArrayList<BusPredictionBO>()
    // These become false when any beacon id equals trackedBusId or activeBusId. The checks run
    // inside the predictions loop, so with no predictions they stay true.
    var isNewBus = true
    var isAccessibleBus = true
    var changed = false

    for (item in predictions) {
      var isInList = false
      var triggerUpdate = false
      for (bus in beacons) {
        if (bus.getBusId() == trackedBusId) isNewBus = false
        if (bus.getBusId() == activeBusId) isAccessibleBus = false

        // Uses substring, not equality: one beacon can update several predictions, and an empty
        // busNumber matches every beacon.
        if (bus.getBusId().contains(item.busNumber)) {
          item.hasDetected = true
          item.lastDetected = bus.lastDetected

          val newDist = bus.lastDistance
          if (item.distance != newDist) {
            item.distance = newDist
            triggerUpdate = true
          }
          if (item.movementStatus != bus.movementStatus) {
            item.movementStatus = bus.movementStatus
            triggerUpdate = true
          }
          if (item.doorStatus != bus.doorStatus) {
            item.doorStatus = bus.doorStatus
            // The door-change flags are set only if the bus was already in range before this scan,
            // because rssi is assigned after this check.
            if (item.rssi != 0) {
              item.bChangeDoorsAccesibility = true
              item.bChangeDoorsText = true
            }
            triggerUpdate = true
          }
          item.rssi = bus.rssi
          isInList = true
        }
      }
      // A prediction missing from this scan is marked out of range: rssi 0 and door and movement
      // -1. detectedLive fires only if it had been seen with a negative rssi, and an update is
      // published only on that transition.
      if (!isInList) {
        if (item.rssi != 0) {
          if (item.hasDetected && item.rssi < 0) detectedLive.value = true
          triggerUpdate = true
        }
        item.rssi = 0
        item.doorStatus = -1
        item.movementStatus = -1
      }
      if (triggerUpdate) {
        publishBeaconMessage(item)
        changed = true
      }
    }

    // Only the first beacon of the scan is used, and only when the tracked bus is absent from it.
    if (isNewBus && beacons.isNotEmpty()) sendDriverNotification(beacons[0])
    if (resumed && isAccessibleBus && beacons.isNotEmpty()) checkAccessibilityRamp(beacons[0])

    removeStaleBuses(busList)
    if (removeExpiredPredictions(now)) changed = true
    if (addedList.isNotEmpty()) {
      for (added in addedList) {
        predictions.add(added)
        publishBeaconMessage(added)
        changed = true
      }
    }
    // Sorting is skipped when no prediction changed, so the order stays stable between quiet
    // scans.
    if (changed) sortPredictions()
  }

  /**
   * Maps a prediction to a status, checking in order: debug build (always NEARBY), never detected,
   * detected but rssi 0, distance 0 (nearby) and any other distance (away). Movement 0 means
   * stopped and uses the door state; movement 1 means moving; any other value keeps
   * NO_INFORMATION. Each status is applied only when its settings flag is on. A message is always
   * published.
   */
  private fun publishBeaconMessage(bo: BusPredictionBO) {
    var status = BeaconStatusBO.NO_INFORMATION

    if (FeatureFlags.INSTANCE.isDebugFlag()) {
      status = BeaconStatusBO.NEARBY
    } else if (!bo.hasDetected) {
      if (beaconsUseCase.isDoNotDisturb()) {
        status = BeaconStatusBO.NO_LONGER_DETECTED
        stopDetectedAlert()
      }
    } else if (bo.hasDetected && bo.rssi == 0) {
      status = overrideStoppedStatus(status)
    } else if (bo.distance == 0) {
      when (bo.movementStatus) {
        0 -> {
          // This flag is set when the doors changed while the bus was in range: door 1 gives the
          // open status, any other value gives the closing one.
          if (bo.bChangeDoorsAccesibility) {
            if (bo.doorStatus == 1) {
              if (beaconsUseCase.isVibrationEnabled()) {
                status = BeaconStatusBO.NEARBY_WITH_DOORS_OPEN
                stopDetectedAlert()
              }
            } else if (beaconsUseCase.isNightMode()) {
              status = BeaconStatusBO.NEARBY_HAS_CLOSING_DOORS
              stopDetectedAlert()
            }
          } else if (bo.doorStatus == 1) {
            if (beaconsUseCase.isVibrationEnabled()) {
              status = BeaconStatusBO.NEARBY_WITH_DOORS_OPEN
              stopDetectedAlert()
            }
          } else if (beaconsUseCase.isBackgroundAllowed()) {
            status = BeaconStatusBO.NEARBY_AND_STOPPED
            stopDetectedAlert()
          }
        }
        1 -> {
          if (beaconsUseCase.isSoundEnabled()) {
            status = BeaconStatusBO.NEARBY
            stopDetectedAlert()
          }
        }
      }
    } else {
      when (bo.movementStatus) {
        0 -> {
          if (bo.bChangeDoorsAccesibility) {
            if (bo.doorStatus == 1) {
              if (beaconsUseCase.isDebugLogging()) {
                status = BeaconStatusBO.AWAY_WITH_DOORS_OPEN
                stopDetectedAlert()
              }
            } else if (beaconsUseCase.isPaired()) {
              status = BeaconStatusBO.AWAY_HAS_CLOSING_DOORS
              stopDetectedAlert()
            }
          } else if (bo.doorStatus == 1) {
            if (beaconsUseCase.isDebugLogging()) {
              status = BeaconStatusBO.AWAY_WITH_DOORS_OPEN
              stopDetectedAlert()
            }
          } else if (beaconsUseCase.isPolling()) {
            status = BeaconStatusBO.AWAY_AND_STOPPED
            stopDetectedAlert()
          }
        }
        1 -> {
          if (beaconsUseCase.isAlertEnabled()) {
            status = BeaconStatusBO.AWAY
            stopDetectedAlert()
          }
        }
      }
    }

    beaconMessageLive.value = BeaconMessageBO(bo.busNumber, status)
  }

  /**
   * Returns NO_LONGER_DETECTED when do-not-disturb is on, otherwise the input unchanged.
   */
  private fun overrideStoppedStatus(original: BeaconStatusBO): BeaconStatusBO {
    var status = original
    if (beaconsUseCase.isDoNotDisturb()) {
      status = BeaconStatusBO.NO_LONGER_DETECTED
      stopDetectedAlert()
    }
    return status
  }

  /**
   * The id is recorded before the tracking check, so with tracking off, later requests for the
   * same bus are still dropped until retryLoad clears it. A null value on busListLive marks the
   * request as in progress.
   */
  private fun loadBusRoute(busNumber: String) {
    viewModelScope.launch {
      if (busNumber == lastRequestedBusId) return@launch
      lastRequestedBusId = busNumber
      if (!beaconsUseCase.isTrackingEnabled()) return@launch

      busListLive.value = null

      val handler = withContext(dispatcher) { beaconsUseCase.fetchBeaconConfig(busNumber) }
      if (handler is AppResultHandler.Success<*>) {
        busListLive.value = handler.data as BusAccessibilityRampStatusBO?
      } else {
        errorLive.value = ResourceIds2.loadErrorMessage
      }
    }
  }

  // Buses not seen for more than 20 seconds count as expired
  private fun removeExpiredPredictions(now: Long): Boolean {
    // Only detected buses can expire; a true result makes processBeaconScan resort the list.
    val expired = ArrayList<BusPredictionBO>()
    for (item in predictions) {
      if (item.hasDetected && now - item.lastDetected > 20_000L) {
        expired.add(item)
      }
    }
    for (item in expired) {
    }
    return expired.isNotEmpty()
  }

  /**
   * Creates the scanner lazily once a logger exists. For each numeric routeId not yet recorded it
   * adds the filter key direction * 10 + id, for example direction 3 and routeId "0042" give key
   * 72. Non-numeric ids are skipped, and without a scanner nothing is recorded, so a later call
   * retries.
   */
  private fun registerRouteKeys() {
    val scanLogger = logger
    if (scanLogger != null && beaconScanner == null) {
      beaconScanner = BeaconScanner.createInstance("0x544D424255532D000000", scanLogger)
    }

    for (item in predictions) {
      val id = item.routeId.toIntOrNull() ?: continue
      if (beaconScanner == null || routeKeys.contains(id)) continue
      val key = direction * 10 + id
      beaconScanner!!.addFilterKey(key)
      routeKeys.add(id)
    }
  }

  /**
   * Only raises the alert, and only when the persistent setting is on; it never publishes false.
   */
  private fun stopDetectedAlert() {
    if (beaconsUseCase.isPersistent()) {
      alertLive.value = true
    }
  }

  override fun getBeaconMessage(): MutableLiveData<BeaconMessageBO?> =
    beaconMessageLive

  override fun getRampRequestResult(): MutableLiveData<Boolean?> =
    detectedLive

  /**
   * Reads the two settings once into LiveData; they are not refreshed when the settings change.
   */
  override fun loadInitialValues() {
    estimatedTimeLive.value = beaconsUseCase.isRegistered()
    estimatedDistanceLive.value = beaconsUseCase.isConnected()
  }

  override fun getRampEnabled(): MutableLiveData<Boolean> = estimatedTimeLive
  override fun getErrorMessage(): MutableLiveData<Int> = errorLive
  override fun getNotificationsEnabled(): MutableLiveData<Boolean> = routeLive

  override fun loadSecondaryValues() {
    stopsRemainingLive.value = beaconsUseCase.isTrackingEnabled()
    routeLive.value = beaconsUseCase.isBeaconActive()
  }

  override fun getVibrate(): MutableLiveData<Boolean> = alertLive
  override fun getBlind(): MutableLiveData<Boolean> = estimatedDistanceLive

  /**
   * Both requests start at once on dispatcher. The arrivals result is awaited first to resolve
   * routeId, falling back to direction * 10 + segment padded to four digits, for example direction
   * 1 and segment 2 give "0012".
   */
  override fun fetchBusRoute() {
    val routesRequest = viewModelScope.async(dispatcher) {
      busUseCase.getArrivals(direction)
    }
    val predictionsRequest = viewModelScope.async(dispatcher) {
      beaconsUseCase.registerBeacon(lineId, transitNamespace.value, direction.toString(), false)
    }
    viewModelScope.launch {
      val handled = routesRequest.await()
      val routeId = if (handled is AppResultHandler.Success<*>) {
        (handled.data as List<BusRouteBO>).firstOrNull { it.destination == destinationId }?.routeId
          ?: String.format("%04d", direction * 10 + segment)
      } else {
        String.format("%04d", direction * 10 + segment)
      }

      // lastRefreshMillis is stamped even on failure, so a failed load also waits a minute before
      // processBeaconScan retries.
      val result = predictionsRequest.await()
      lastRefreshMillis = System.currentTimeMillis()
      clearRefreshing()
      if (result is AppResultHandler.Success<*>) {
        val buses = result.data as List<BusPredictionBO>
        firstBusNumber = buses.firstOrNull()?.busNumber ?: ""
        lastRefreshMillis = System.currentTimeMillis()

        // The first prediction on the resolved route with a destination gets the screen's names
        // and updates destinationId for the next fetch.
        val route = buses.firstOrNull { it.routeId == routeId && !it.destination.isNullOrEmpty() }
        if (route != null) {
          route.busDirection = destinationName
          route.commercialLine = lineName
          destinationId = route.destination.orEmpty()
        }

        val selected = ArrayList<BusPredictionBO>()
        val sameLine = buses.filter { it.lineCode == direction }
        sameLine.firstOrNull()?.let { selected.add(it) }
        sameLine.getOrNull(1)?.let { selected.add(it) }
        busList.clear()
        busList.addAll(selected)
        selected.clear()

        // Every fetched bus is reset to out-of-range defaults, but only those on this line are
        // merged.
        for (item in buses) {
          item.doorStatus = 0
          item.movementStatus = 1
          item.rssi = 0
          item.distance = -1
          if (item.lineCode == direction) selected.add(item)
        }
        for (item in selected) mergePrediction(item)
        // registerRouteKeys must come before startBeaconSearch, because it is what creates the
        // scanner the search needs.
        registerRouteKeys()
        startBeaconSearch()
        selectNearestBus()
      } else {
        setRefreshing()
      }
      clearProcessing()
    }
  }

  override fun getBusPredictionBO(): MutableLiveData<BusPredictionBO?> = nearestBusLive

  /**
   * Sets stopped, disposes the subscription and reinitializes the scanner. The scanner instance is
   * kept, so a later startBeaconSearch reuses it.
   */
  override fun clearResources() {
    stopped = true
    scanJob?.dispose()
    beaconScanner?.reinitialize()
  }

  /**
   * Must run before any fetch: lineId, direction and segment feed every request and filter key.
   * destinationName starts as destinationId. selectNearestBus here republishes from any
   * predictions already held.
   */
  override fun showTransitDetails(
    lineId: Int,
    direction: Int,
    destinationId: String,
    lineName: String,
    segment: Int,
    transitNamespace: TransitNamespaceTypeBO,
    applicationLoggin: ScanLogger,
    context: Context
  ) {
    this.lineId = lineId
    this.direction = direction
    this.destinationId = destinationId
    destinationName = destinationId
    this.lineName = lineName
    this.segment = segment
    this.transitNamespace = transitNamespace

    routeKeys.add(direction * 10 + segment)

    logger = applicationLoggin
    appContext = context
    selectNearestBus()
    fetchBusRoute()
  }

  /**
   * Enables ramp checks from scans and immediately checks the last seen beacon, if any.
   */
  override fun resumeTracking() {
    resumed = true
    lastBeacon?.let { checkAccessibilityRamp(it) }
  }

  override fun getLoading(): MutableLiveData<Boolean> = stopsRemainingLive

  override fun onCleared() {
    super.onCleared()
    clearResources()
  }

  override fun getRampRequestStatus(): MutableLiveData<BusAccessibilityRampStatusBO?> = loadingLive

  override fun getRampStatus(): MutableLiveData<BusAccessibilityRampStatusBO?> = busListLive

  /**
   * Clears the dedupe key and repeats the last route load; does nothing if no bus has been
   * requested.
   */
  override fun retryLoad() {
    if (lastRequestedBusId.isNotEmpty()) {
      val busId = lastRequestedBusId
      lastRequestedBusId = ""
      loadBusRoute(busId)
    }
  }

}
