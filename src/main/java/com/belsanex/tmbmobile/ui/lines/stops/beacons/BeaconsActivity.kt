/*
 * Shows the live state of one line at one stop and lets the user ask for the accessibility ramp,
 * driven by the view model's observable values. onCreate registers the result launchers, click
 * listeners and observers, then asks for location permission. A grant leads to
 * checkBluetoothAvailability, which exits, asks for BLUETOOTH_CONNECT and then for Bluetooth to be
 * switched on, or starts tracking at once. startTrackingFromIntent reads the extras written by
 * newIntent and hands them to the view model, whose updates the observers turn into card
 * visibility and text. The ramp request flag is Compose state shared by the view code and the ramp
 * dialog.
 */
package com.belsanex.tmbmobile.ui.lines.stops.beacons

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.resources.ResourceIds2
import app.transit3.BusArrivalViewModel
import app.transit3.TransitScreenContract
import app.transport.beacon.BeaconUtils
import app.ui.binding.CardListBinding
import beacons.BeaconRampDialogKt.BeaconRampDialog
import androidx.compose.runtime.currentComposer
import app.ui.util.DialogUtils
import app.ui.util.FeatureAvailability
import util.FeatureAvailabilityChecker
import app.ui.util.PermissionUtils
import app.ui.util.announceForAccessibility
import app.ui.util.vibrateDevice
import app.ui.util.ViewSizeUtils
import app.ui.util.ViewUtils
import com.belsanex.tmbmobile.base.views.BaseActivity
import collection.ScanLogger
import com.belsanex.tmbmobile.beacons.common.WaitingTimeFormatter
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsActivity
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoActivity
import com.belsanex.tmbmobile.ui.custom.LineIconView
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BeaconMessageBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeaconsActivity : BaseActivity() {

    private lateinit var binding: CardListBinding
    /**
     * Koin builds a BusArrivalViewModel, but the activity only talks to it through the
     * TransitScreenContract type.
     */
    private val viewModel: TransitScreenContract by viewModel<BusArrivalViewModel>()

    // Lanzadores de resultados de actividad
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>
    private lateinit var configurationLauncher: ActivityResultLauncher<Intent>

    /**
     * These fields keep their defaults (0, empty text, bus) until startTrackingFromIntent copies
     * them from the extras, so analytics sent earlier would carry those defaults.
     */
    private var stopId = 0
    private var lineId = 0
    private var destinationId = ""
    private var lineName = ""
    private var routeId = 0
    private var stopName = ""
    private var lineColor = 0
    private var textColor = 0
    private var transitNamespace = TransitNamespaceTypeBO.bus

    /**
     * Compose state rather than a plain Boolean, so the setContent block recomposes and shows or
     * removes the ramp dialog whenever the flag changes.
     */
    private val rampRequested: MutableState<Boolean> = mutableStateOf(false)

    /**
     * rampEnabled and blindEnabled hold the last non-null values from the view model and are read
     * only by onMessage to build the analytics label.
     */
    private var rampEnabled = false
    private var blindEnabled = false

    companion object {
        /**
         * Each key here must match the one read in startTrackingFromIntent: routeCode is stored as
         * "routeIdArg" and backgroundColor as "lineColor"; the namespace is read back with
         * getSerializableIntentExtra.
         */
        fun newIntent(
            activity: Activity,
            stopId: Int,
            lineId: Int,
            destinationId: String,
            lineName: String,
            routeCode: Int,
            stopName: String,
            backgroundColor: Int,
            textColor: Int,
            transitNamespaceType: TransitNamespaceTypeBO
        ): Intent {
            return Intent(activity, BeaconsActivity::class.java).apply {
                putExtra("stopIdArg", stopId)
                putExtra("lineIdArg", lineId)
                putExtra("destinationIdArg", destinationId)
                putExtra("lineNameArg", lineName)
                putExtra("routeIdArg", routeCode)
                putExtra("stopName", stopName)
                putExtra("lineColor", backgroundColor)
                putExtra("textColor", textColor)
                putExtra("transitnamespace", transitNamespaceType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerBackCallback(object : MenuResultListener { override fun onResult() = finish() })

        // Activity result launchers must be registered before the activity is started, and the
        // permission flow below can end up launching enableBluetoothLauncher, so this call comes
        // first.
        registerLaunchers()
        setupClickListeners()
        observeViewModels()
        requestLocationPermissions()
        refreshData()

        // Muestra el diálogo mientras la rampa esté solicitada
        binding.composeView.setContent {
            if (isRampRequested) {
                BeaconRampDialog(null, currentComposer, 0, 1)
            }
        }
    }

    /**
     * If the user declines to switch Bluetooth on, only a toast is shown and tracking never
     * starts; the configuration launcher calls refreshData whatever result code the screen
     * returns.
     */
    private fun registerLaunchers() {
        // Lanzador para activar Bluetooth
        enableBluetoothLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                startTrackingFromIntent()
            } else {
                Toast.makeText(this, "Bluetooth no activado", Toast.LENGTH_SHORT).show()
            }
        }

        // Lanzador para las pantallas de configuración
        configurationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            refreshData()
        }
    }

    override fun getObservedModels(): List<Any> = listOf(viewModel)

    /**
     * removeAllViews runs before the new icon is added, so repeated predictions replace the header
     * icon instead of stacking icons.
     */
    private fun showBusLine(bo: BusPredictionBO) {
        val p = binding.summary

        val busLineIconView = LineIconView(this, null).apply {
            setLineNumber(bo.commercialLine, lineColor, textColor)
        }

        p.imageEnd.setOnClickListener { viewModel.fetchBusRoute() }
        p.subtitleView.text = "${getString(ResourceIds2.k4)} ${bo.busDirection}"
        p.lineIcon.removeAllViews()
        p.lineIcon.addView(busLineIconView)
        ViewSizeUtils.equalizeSingleViewSize(busLineIconView)
        p.titleView.text = bo.busNumber
    }

    /**
     * teoricTime picks which label is visible: true shows titleText and hides countText, false
     * does the reverse, so exactly one of the two is shown.
     */
    private fun showWaitingTimes(busPredictionBO: BusPredictionBO) {
        ViewUtils.show(binding.contentLayout)
        binding.amountText.text = WaitingTimeFormatter.getDescription(busPredictionBO, this)
        binding.valueText.text = "${getString(ResourceIds2.m9)} ${busPredictionBO.busDirection}"

        val busLineIconView = LineIconView(this, null).apply {
            setLineNumber(busPredictionBO.commercialLine, lineColor, textColor)
        }

        binding.iconView.removeAllViews()
        binding.iconView.addView(busLineIconView)
        ViewSizeUtils.equalizeSingleViewSize(busLineIconView)
        if (busPredictionBO.teoricTime) {
            ViewUtils.show(binding.titleText)
            ViewUtils.gone(binding.countText)
        } else {
            ViewUtils.show(binding.countText)
            ViewUtils.gone(binding.titleText)
        }
    }

    /**
     * The stop code and stop name come from this activity's fields, while line, bus and direction
     * values come from the prediction itself.
     */
    private fun trackBusPrediction(bo: BusPredictionBO) {
        val extras = mapOf(
            "codi_calca" to bo.busNumber,
            "codi_linia" to bo.lineCode.toString(),
            "nom_linia" to bo.commercialLine,
            "codi_parada" to stopId.toString(),
            "nom_parada" to stopName,
            "codi_sentit" to bo.routeId,
            "nom_sentit" to bo.destination
        )
        analytics.trackScreenView(getString(ResourceIds2.v2), getString(ResourceIds2.f0), extras)
    }

    /**
     * The action button is hidden on every call. A null status hides only thirdCard and leaves
     * secondCard as it is. OK shows secondCard only while a ramp request is pending. This method
     * and updateRampStatusButtons change the same views, so whichever value arrives last decides
     * what is visible.
     */
    private fun updateRampStatusCards(status: BusAccessibilityRampStatusBO?) {
        ViewUtils.gone(binding.actionButton)
        when (status) {
            null -> ViewUtils.gone(binding.thirdCard)
            BusAccessibilityRampStatusBO.KO -> {
                ViewUtils.show(binding.thirdCard)
                ViewUtils.gone(binding.secondCard)
            }
            BusAccessibilityRampStatusBO.OK -> {
                if (isRampRequested) ViewUtils.show(binding.secondCard)
                ViewUtils.gone(binding.thirdCard)
            }
        }
    }

    /**
     * Unlike updateRampStatusCards, OK shows the action button whether or not a request is
     * pending, and null leaves the button untouched.
     */
    private fun updateRampStatusButtons(status: BusAccessibilityRampStatusBO?) {
        when (status) {
            null -> ViewUtils.gone(binding.thirdCard)
            BusAccessibilityRampStatusBO.KO -> {
                ViewUtils.show(binding.thirdCard)
                ViewUtils.gone(binding.secondCard)
                ViewUtils.gone(binding.actionButton)
            }
            BusAccessibilityRampStatusBO.OK -> {
                ViewUtils.gone(binding.thirdCard)
                ViewUtils.show(binding.actionButton)
            }
        }
    }

    /**
     * With all permissions granted, the user is asked to switch Bluetooth on; with none granted,
     * an error is shown and the activity exits; a partial grant does nothing.
     */
    private fun requestBluetoothConnectPermission() {
        requestPermissions(arrayOf("android.permission.BLUETOOTH_CONNECT"), object : com.belsanex.tmbmobile.base.views.BaseActivity.PermissionListener {
            override fun onAllGranted() { requestBluetoothEnable() }
            override fun onSomeGranted(permissions: Map<String, Boolean>) {}
            override fun onNoneGranted() { DialogUtils.showErrorAndExit(this@BeaconsActivity) }
        })
    }

    /**
     * Each settings card opens its screen through configurationLauncher, so coming back always
     * reloads data through refreshData.
     */
    fun setupClickListeners() {
        binding.eighthCard.setOnClickListener {
            configurationLauncher.launch(Intent(this, ConfigurationNotificationsActivity::class.java))
        }

        binding.seventhCard.setOnClickListener {
            configurationLauncher.launch(Intent(this, ConfigurationPelroNixActivity::class.java))
        }

        binding.ninthCard.setOnClickListener {
            configurationLauncher.launch(Intent(this, ConfigurationCyvaZoActivity::class.java))
        }

        binding.actionButton.setOnClickListener { onBlindRampClick() }
        binding.summary.imageStart.setOnClickListener { finish() }
    }

    private fun trackRampRequest() {
        analytics.trackCustomEvent("beacons", "Solicitar rampa", null, null)
    }

    /**
     * Reached either when Bluetooth is already enabled or after the user switches it on; each call
     * reads the extras again and calls showTransitDetails again. The Application must implement
     * ScanLogger, or the cast throws ClassCastException.
     */
    private fun startTrackingFromIntent() {
        stopId = intent.getIntExtra("stopIdArg", 0)
        lineId = intent.getIntExtra("lineIdArg", 0)
        destinationId = intent.getStringExtra("destinationIdArg") ?: ""
        lineName = intent.getStringExtra("lineNameArg") ?: ""
        routeId = intent.getIntExtra("routeIdArg", 0)
        stopName = intent.getStringExtra("stopName") ?: ""
        lineColor = intent.getIntExtra("lineColor", 0)
        textColor = intent.getIntExtra("textColor", 0)
        transitNamespace = (getSerializableIntentExtra(intent, "transitnamespace") as TransitNamespaceTypeBO?) ?: TransitNamespaceTypeBO.bus
        viewModel.showTransitDetails(stopId, lineId, destinationId, lineName, routeId, transitNamespace, application as ScanLogger, this)
    }

    /**
     * A partial grant (for example coarse but not fine location) still goes on to the Bluetooth
     * check; only a full denial stops the flow with the denial dialog.
     */
    private fun requestLocationPermissions() {
        requestPermissions(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            object : PermissionListener {
                override fun onAllGranted() {
                    checkBluetoothAvailability()
                }

                override fun onSomeGranted(permissions: Map<String, Boolean>) {
                    checkBluetoothAvailability()
                }

                override fun onNoneGranted() {
                    PermissionUtils.showLocationPermissionDenied(
                        this@BeaconsActivity,
                        false
                    )
                }
            }
        )
    }

    /**
     * Only these three outcomes are handled; any other value leaves the screen without starting
     * tracking.
     */
    private fun checkBluetoothAvailability() {
        when (FeatureAvailabilityChecker.check(this)) {
            FeatureAvailability.NOT_AVAILABLE_ON_DEVICE -> {
                DialogUtils.showErrorAndExit(this)
            }

            FeatureAvailability.AVAILABLE_WITHOUT_PERMISSION -> {
                requestBluetoothConnectPermission()
            }

            FeatureAvailability.ENABLED -> {
                startTrackingFromIntent()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.retryLoad()
    }

    fun requestBluetoothEnable() {
        enableBluetoothLauncher.launch(
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        )
    }

    private val isRampRequested: Boolean
        get() = rampRequested.value

    /**
     * Runs once in onCreate and again after every return from a configuration screen.
     */
    private fun refreshData() {
        viewModel.loadInitialValues()
        viewModel.loadSecondaryValues()
        viewModel.clearResources()
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates are delivered only while it
     * is started and are dropped when it is destroyed.
     */
    override fun observeViewModels() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.blind.observe(this) { onBlindChanged(it) }
        viewModel.rampEnabled.observe(this) { onRampActiveChanged(it) }
        viewModel.rampRequestResult.observe(this) { onRampRequestResult(it) }
        viewModel.rampRequestStatus.observe(this) { updateRampStatusCards(it) }
        viewModel.rampStatus.observe(this) { updateRampStatusButtons(it) }
        viewModel.notificationsEnabled.observe(this) { onNotificationsToggle(it) }
        viewModel.beaconMessage.observe(this) { onBeaconMessage(it) }
        viewModel.vibrate.observe(this) { onVibrateRequested(it) }
        viewModel.errorMessage.observe(this) { onMessage(it) }
        viewModel.busPredictionBO.observe(this) { onBusPrediction(it) }
    }

    /**
     * A null value is ignored. true shows fifthCard with the k5 text and false hides it with j5;
     * onBlindChanged and onRampActiveChanged follow the same pattern for their own cards.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        loading?.let {
            if (it) {
                binding.fifthCard.visibility = View.VISIBLE
                binding.noteText.text = getString(ResourceIds2.k5)
            } else {
                binding.noteText.text = getString(ResourceIds2.j5)
                binding.fifthCard.visibility = View.GONE
            }
        }
    }

    /**
     * msgInt is a string resource id, passed straight to Toast.makeText, so every non-null value
     * shows a toast. Only driverNotifiedMessage also logs an event, labelled from the stored
     * flags: blind true with ramp false gives "Avis invidents", and both false gives an empty
     * label.
     */
    private fun onMessage(msgInt: Int?) {
        msgInt?.let {
            if (it == ResourceIds2.driverNotifiedMessage) {
                val blind = blindEnabled
                val ramp = rampEnabled
                val funcionality = when {
                    blind && ramp -> "Avis invidents-rampa"
                    ramp && !blind -> "Avis rampa"
                    blind && !ramp -> "Avis invidents"
                    else -> ""
                }
                val extras = listOf(
                    "codi_linia" to lineId.toString(),
                    "codi_sentit" to routeId.toString(),
                    "codi_parada" to stopId.toString(),
                    "funcionality" to funcionality
                )
                analytics.trackCustomEvent(
                    "beacons",
                    "Notificacio conductor ok",
                    "",
                    extras
                )
            }
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBlindChanged(value: Boolean?) {
        value?.let {
            // Stored before the views are updated, so a later onMessage sees the latest value even
            // if the card is hidden.
            blindEnabled = it
            if (it) {
                binding.fourthCard.visibility = View.VISIBLE
                binding.extraText.text = getString(ResourceIds2.k5)
            } else {
                binding.extraText.text = getString(ResourceIds2.j5)
                binding.fourthCard.visibility = View.GONE
            }
        }
    }

    /**
     * When active, the request button comes back only if no request is pending. When inactive,
     * every ramp view is hidden, including the status cards that updateRampStatusCards and
     * updateRampStatusButtons may have shown.
     */
    private fun onRampActiveChanged(active: Boolean?) {
        active?.let {
            rampEnabled = active
            if (active) {
                if (!isRampRequested) ViewUtils.show(binding.actionButton)
                ViewUtils.show(binding.sixthCard)
                binding.dateText.text = getString(ResourceIds2.k5)
            } else {
                ViewUtils.gone(binding.actionButton)
                ViewUtils.gone(binding.sixthCard)
                binding.dateText.text = getString(ResourceIds2.j5)
                ViewUtils.gone(binding.secondCard)
                ViewUtils.gone(binding.thirdCard)
            }
        }
    }

    private fun onRampRequestResult(success: Boolean?) {
        // A successful result (the detected bus has passed) ends the ramp request and brings the
        // request button back. Any other value leaves the views as they are.
        if (success == true) setRampRequested(false)
        // After setRampRequested(false) the second check always holds, so the block runs for every
        // true. Resetting the value to null consumes it: the observer is then called with null,
        // which is ignored, and a re-delivered true cannot end a later request.
        if (success == true && !isRampRequested) {
            ViewUtils.show(binding.actionButton)
            ViewUtils.gone(binding.secondCard)
            viewModel.rampRequestResult.value = null
        }
    }

    private fun onNotificationsToggle(enabled: Boolean?) {
        enabled?.let {
            binding.ninthCard.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * When the status text is empty nothing changes, and the previous text and stroke colour stay.
     * Otherwise the bus number and status are also announced for accessibility users.
     */
    private fun onBeaconMessage(busPrediction: BeaconMessageBO?) {
        busPrediction?.let {
            val statusText = BeaconUtils.getStatusText(it, this)
            if (statusText.isNotEmpty()) {
                binding.subtitleText.text = statusText
                binding.firstCard.setStrokeColor(BeaconUtils.getStatusCode(it))
                announceForAccessibility("${it.busNumber} $statusText")
            }
        }
    }

    /**
     * Only true vibrates the device; false and null are ignored.
     */
    private fun onVibrateRequested(vibrate: Boolean?) {
        if (vibrate == true) vibrateDevice()
    }

    /**
     * Each non-null prediction sends a screen-view event before the views are redrawn, so
     * analytics fire once per emitted value.
     */
    private fun onBusPrediction(busPredictionBO: BusPredictionBO?) {
        busPredictionBO?.let {
            trackBusPrediction(it)
            showBusLine(it)
            showWaitingTimes(it)
        }
    }

    /**
     * Writing the Compose state here is what shows or removes the ramp dialog in the setContent
     * block.
     */
    private fun setRampRequested(requested: Boolean) {
        rampRequested.value = requested
    }

    /**
     * Changes the views at once, without waiting for a ramp status from the view model.
     */
    private fun showRampRequested() {
        ViewUtils.gone(binding.actionButton)
        ViewUtils.show(binding.secondCard)
    }

    /**
     * No screen analytics are provided here; screen views are sent per prediction by
     * trackBusPrediction.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    /**
     * The views are switched before the flag is set, and once the flag is true, a later OK from
     * updateRampStatusCards keeps secondCard visible. The analytics event is sent last.
     */
    private fun onBlindRampClick() {
        viewModel.resumeTracking()
        showRampRequested()
        setRampRequested(true)
        trackRampRequest()
    }
}
