/*
 * Shows the details of one planned trip: a map with the trip's legs drawn on it, and a bottom
 * sheet whose header holds the duration, end time and a row of leg icons above a list of leg
 * details. The plan arrives as a serializable intent extra and is read first in onCreate, because
 * the header, the map drawing and the route request all use it and do nothing without it. Route
 * details come back from the view model and build the list adapter. The adapter's callbacks lead
 * back here to open alert screens, a ticket page or a bike QR scan.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.details.transport

import app.transit2.busListToAlerts
import app.transit2.splitMetroAlerts
import app.transit2.stopListToBusAlerts
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.CaldatroScanQRFlowType
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRActivity
import com.belsanex.tmbmobile.ui.custom.LineIconView
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetsBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import app.ui.binding.CoordinatorBinding2
import app.ui.binding.DetailScreenBinding2
import app.text.DateHelper
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.tripplanner2.ItineraryUtils
import app.map.MapUtils
import com.google.android.gms.maps.GoogleMap as AppMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.background.ScreenBackground
import app.transit.model.TransitInfoType
import app.tripplanner.format.ItineraryFormatKt.formatVoDurationShort
import app.tripplanner.format.ItineraryFormatKt.getLegColor
import app.tripplanner.ui.TripPlanner as BaseTripPlannerViewModel
import app.tripplanner.ui.TransportDetailsAdapter
import app.tripplanner.ui.TripPlannerViewModel
import app.ui.util.getVisibleScreenHeight
import app.ui.util.observeBackPress
import app.ui.util.setUpEdgeToEdge
import app.ui.util.setUpVerticalRecyclerNoAnimation
import com.belsanex.tmbmobile.models.tripPlanner.RouteDetailsVO
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import app.ui.util.IntentUtils
import app.ui.util.TransitionUtils
import app.ui.util.ViewSizeUtils
import app.ui.util.ViewUtils
import app.timepicker.TimeBadgeView

class TransportDetailsActivity : BaseActivity(), BaseMapFragment.OnMapReadyCallback {

    companion object {
        /**
         * Stores the plan under the same extra key that readPlanFromIntent reads, so the two keys
         * must stay identical.
         */
        fun newIntent(plan: PlanItinararyVO, activity: Activity): Intent {
            val intent = Intent(activity, TransportDetailsActivity::class.java)
            intent.putExtra("plan_intinaray", plan)
            return intent
        }
    }

    private lateinit var binding: CoordinatorBinding2
    /**
     * Set in setupMapFragment and read again when the map is ready, so it must be set before the
     * map callback can fire.
     */
    private var mapFragment: BaseMapFragment? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var plan: PlanItinararyVO? = null
    /**
     * Stays null until the first route details arrive. Until then, the favourite, loading and
     * error updates are dropped.
     */
    private var adapter: TransportDetailsAdapter? = null
    /**
     * Collects the time badges and non-bike leg icons so addLegViews can give them equal sizes at
     * the end.
     */
    private val legViews = mutableListOf<View>()
    /**
     * Typed as the base view model but created through Koin as TripPlannerViewModel, so only the
     * base type's methods are used here.
     */
    private val viewModel: BaseTripPlannerViewModel by viewModel<TripPlannerViewModel>()


    override fun getScreenTheme(): ScreenBackground = ScreenBackground.TRANSPARENT

    override fun getObservedModels(): List<Any> = listOf(viewModel)

    /**
     * Screen name and type both come from string resources, so they follow the device language.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        val name = getString(R.string.screen_analytics_plan_trip_detail)
        val type = getString(R.string.screen_analytics_plan_trip_detail_type)
        return ScreenAnalyticsVO(name, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoordinatorBinding2.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Back presses go through closeScreen, so they finish the screen the same way the close
        // button does.
        observeBackPress { closeScreen() }
        readPlanFromIntent()
        setupMapFragment()
        setupBottomSheet()
        setupCloseButton()
        bindHeader()
        // Observers are registered before requestMapRoute asks for the itinerary, and the plans
        // observer is the only place the list adapter is built.
        observeViewModel()

        requestMapRoute()

        // Registered after the header is bound, so the first layout pass measures the finished tag
        // layout.
        observeLayoutChanges()

        setUpEdgeToEdge(binding.root)
    }

    /**
     * If the extra is missing, plan stays null and every later step that starts from plan is
     * skipped.
     */
    private fun readPlanFromIntent() {
        (getSerializableIntentExtra(intent, "plan_intinaray") as PlanItinararyVO?)?.let { plan = it }
    }


    /**
     * A null map exits early, so the controls, the route and the marker handler are only set up on
     * a real map.
     */
    override fun onMapReady(map: AppMap?) {
        if (map == null) return
        map.uiSettings.setZoomControlsEnabled(true)
        map.uiSettings.setCompassEnabled(true)

        // Stays null when the plan has no legs or the fragment has no map yet, and that null is
        // still passed to setTargetBounds.
        var bounds: LatLngBounds? = null
        plan?.legs?.let { legs ->
            mapFragment?.getMap()?.let { googleMap ->
                bounds = MapUtils.drawItineraryLegs(googleMap, this, legs, false)
            }
        }
        mapFragment?.setTargetBounds(bounds)
        // Runs after the target bounds are set, so the camera can use the route's bounds.
        mapFragment?.restoreCameraPosition()

        // Returning true consumes the marker click, so the map's own marker handling is skipped;
        // the only effect is collapsing the sheet to uncover the map.
        map.setOnMarkerClickListener {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            true
        }
    }

    private fun setupMapFragment() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        mapFragment?.setSecondButtonVisible(false)
        // Hides the map and all its children from accessibility services, so screen readers skip
        // the map and reach the trip details.
        mapFragment?.view?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        mapFragment?.setLocateVisible(false)
        mapFragment?.setMapReadyCallback(this)
    }

    private fun setupBottomSheet() {
        // The sheet behaviour is attached to the header layout, the same view
        // BottomSheetHeightListener later uses to set the peek height.
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.topSection.headerLayout)
        val tv = TypedValue()
        // Falls back to 0 when the theme has no action bar size attribute.
        val actionBarHeight =
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            } else 0
        bottomSheetBehavior?.apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            // Caps the sheet at half the visible screen plus the action bar: for example, 2000 px
            // visible and a 168 px bar give 1168 px.
            setMaxHeight(this@TransportDetailsActivity.getVisibleScreenHeight() / 2 + actionBarHeight)
        }

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Only the two settled states move the guideline: expanded places it at half height
            // and collapsed at full height. Dragging and settling states leave it where it is.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> binding.bottomSection.guideline.setGuidelinePercent(0.5f)
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.bottomSection.guideline.setGuidelinePercent(1f)
                    else -> {}
                }
            }
        })
    }


    private fun closeScreen() {
        finish()
    }

    fun setupCloseButton() {
        binding.bottomSection.endImage.setOnClickListener { finish() }
    }


    /**
     * Favourites, loading and errors each emit an adapter position that is redrawn, so each of
     * them must deliver a non-null position.
     */
    fun observeViewModel() {
        viewModel.getPlans().observe(this, Observer {
            it?.let { legs -> setupLegList(legs) }
        })

        viewModel.getFavorites().observe(this, Observer {
            adapter?.notifyItemChanged(it!!)
        })


        viewModel.getLoading().observe(this, Observer {
            adapter?.notifyItemChanged(it!!)
        })

        viewModel.getErrors().observe(this, Observer {
            adapter?.notifyItemChanged(it!!)
        })

        // A non-null selection is passed to the adapter as bike station availability, and a null
        // one is ignored.
        viewModel.getSelection().observe(this, Observer {
            it?.let {
                adapter?.setBikeStationAvailability(it)
            }
        })

        // Trip results are cast to BikeFleetsBO, so this stream must only carry bike fleets.
        viewModel.getTrips().observe(this, Observer<Any?> {
            it?.let { updateBikeFleets(it as BikeFleetsBO) }
        })
    }

    private fun updateBikeFleets(bikeFleets: BikeFleetsBO) {
        adapter?.setBikeFleet(bikeFleets)
    }

    /**
     * The header shows the short duration and formatted end time, then the leg icon row; each text
     * stays empty when plan is null.
     */
    private fun bindHeader() {
        binding.topSection.footerText.text = plan?.let { formatVoDurationShort(it, this) }
        binding.topSection.detailText.text =
            plan?.endTime?.let { DateHelper.formatTimeMadrid(it) }
        addLegViews()
        plan?.let {
            // The chip row and its link only appear when the trip mixes tram, subway or bus with a
            // bike leg.
            if (ItineraryUtils.hasTramOrSubwayOrBus(it) && ItineraryUtils.hasBike(it)) {
                binding.topSection.chipLayout.visibility = View.VISIBLE
                binding.topSection.subtitleText.setOnClickListener {
                    // Picks the help page by locale; any locale other than ca, es or en leaves the
                    // tap with no action.
                    when (viewModel.getLocale()) {
                        "ca" ->
                            IntentUtils.openCustomTab(
                                this,
                                "https://www.transit-operator.example/ca/atencio-al-client/guia-usuari/consells-us-i-convivencia"
                            )

                        "es" ->
                            IntentUtils.openCustomTab(
                                this,
                                "https://www.transit-operator.example/es/atencion-al-cliente/guia-del-usuario/consejos-uso-y-convivencia"
                            )

                        "en" ->
                            IntentUtils.openCustomTab(
                                this,
                                "https://www.transit-operator.example/en/customer-services/user-guide/advice-rules-use"
                            )
                    }
                }
            }
        }

    }


    /**
     * Builds the icon row in leg order. Only the first and last walks get a time badge, and every
     * non-walk leg gets a line icon. Example: legs Walk 3, Walk 2, Bus, Walk 0 give a 5-minute
     * badge, then an arrow and the bus icon, then an arrow and a 1-minute badge; the middle walk
     * adds nothing.
     */
    private fun addLegViews() {
        plan?.legs?.forEach { leg ->
            if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                // The position is found by searching the list for this leg, and it decides both
                // the first and the last case.
                val index = plan?.legs?.indexOf(leg)
                val isLast =
                    index == plan?.legs?.size?.minus(
                        1
                    )
                // Walking legs only get a time badge at the start or at the end of the trip
                if (index == 0 || isLast) {
                    val timeView =
                        TimeBadgeView(this@TransportDetailsActivity, null, 0)
                    // Durations are whole minutes held as a Long, so the zero check below compares
                    // with 0L.
                    var time = leg.durationInMinutes()

                    // A leading walk also counts a second walk that directly follows it
                    if (index == 0 && (plan?.legs?.size ?: 0) > 1) {
                        val nextLeg =
                            plan?.legs?.getOrNull(
                                1
                            )
                        if (nextLeg?.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                            time += nextLeg.durationInMinutes()
                        }
                    }
                    // A walk that rounds to zero minutes still shows 1, so a badge never reads 0.
                    if (time == 0L) time = 1L
                    timeView.setTime(time)
                    val layoutParams = binding.topSection.flexLayout.layoutParams

                    timeView.minimumWidth = ViewUtils.dpToPx(40, this)
                    timeView.minimumHeight = ViewUtils.dpToPx(40, this)

                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val margin = ViewUtils.dpToPx(2, this)
                    timeView.layoutParams = layoutParams
                    // The badge gets 2 dp top and bottom margins and sizes to its content, with a
                    // 40 dp minimum on each side.
                    timeView.layoutParams =
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, margin, 0, margin)
                        }

                    // The last walk gets an arrow before its badge unless it is the only leg, so a
                    // one-walk trip shows just the badge.
                    if (isLast && plan?.legs?.size!! > 1) {
                        addSeparatorIcon()
                    }

                    binding.topSection.flexLayout.addView(timeView)
                    legViews += timeView
                }
            } else {
                // Every non-walk leg after the first gets an arrow first, so arrows sit between
                // icons and never lead the row.
                if (plan?.legs!!.size > 1 && (plan?.legs?.indexOf(leg) ?: 0) > 0) {
                    addSeparatorIcon()
                }

                val legView =
                    LineIconView(this@TransportDetailsActivity, null).apply {
                        // A leg without a short route name is shown with an empty label.
                        setLeg(
                            leg.routeShortName ?: "",
                            getLegColor(leg, this@TransportDetailsActivity),
                            leg.legColorText(),
                            leg.legMode(),
                            leg
                        )
                    }

                val layoutParams = binding.topSection.flexLayout.layoutParams

                legView.minimumWidth = ViewUtils.dpToPx(40, this)
                legView.minimumHeight = ViewUtils.dpToPx(40, this)

                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Line icons use 4 dp vertical margins, twice those of the time badges.
                val margin = ViewUtils.dpToPx(4, this)
                legView.layoutParams = layoutParams

                legView.layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, margin, 0, margin)
                    }

                binding.topSection.flexLayout.addView(legView)
                // Bike icons stay in the row but are left out of size equalising, so they keep
                // their own measured size.
                if (leg.legMode() != PlanItinararyLegBO.PlanItinararyLegModeBO.Bike)
                    legViews += legView
            }
        }
        // Runs once, after all views are added, over the badges and the non-bike icons collected
        // above.
        ViewSizeUtils.equalizeViewSizes(legViews)
    }

    private fun addSeparatorIcon() {
        // The arrow icon gets 8 dp left and right margins and sizes to its drawable.
        binding.topSection.flexLayout.addView(ImageView(this).apply {
            setImageDrawable(AppCompatResources.getDrawable(this@TransportDetailsActivity, R.drawable.ic_flecha))
            val margin = ViewUtils.dpToPx(8, this@TransportDetailsActivity)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, 0, margin, 0)
            }
        })
    }

    /**
     * The view argument is ignored, and a tap always scrolls the details panel to the end.
     */
    private fun onEcoIconClick(view: View) = scrollToBottom()


    /**
     * Runs on every route details emission, so a new adapter replaces the old one each time; with
     * no plan, nothing is built.
     */
    private fun setupLegList(legs: List<RouteDetailsVO>) {
        val recyclerView = binding.topSection.listView

        setUpVerticalRecyclerNoAnimation(recyclerView)
        plan?.let {
            adapter = TransportDetailsAdapter(
                this,
                legs,
                it,
                ArrayList<Any?>(),
                null,
                { id: String, name: String, alerts: List<*> -> openMetroLineAlerts(id, name, alerts) },
                { code: String, name: String, alerts: List<*> -> openMetroStationAlerts(code, name, alerts) },
                { id: String, name: String, alerts: List<*>, type: TransitNamespaceTypeBO -> openBusLineAlerts(id, name, alerts, type) },
                { id: String, name: String, alerts: List<*>, type: NearbyTransitNamespaceBO -> openBusStopAlerts(id, name, alerts, type) },
                { openCaldatroTickets() },
                { openBikeScan() })
            binding.topSection.listView.adapter = adapter

            // The eco icon is only shown, and only clickable, when the plan carries emissions
            // data; otherwise it takes no space.
            if (plan?.hasEmissionsInfo() == true) {
                ViewUtils.show(binding.bottomSection.startImage)
                binding.bottomSection.startImage.setOnClickListener {
                    onEcoIconClick(
                        it
                    )
                }
            } else {
                ViewUtils.gone(binding.bottomSection.startImage)
            }
        }
    }


    /**
     * Asks for the itinerary again each time the screen comes back from being stopped, so the
     * route details are loaded anew.
     */
    override fun onRestart() {
        requestMapRoute()
        super.onRestart()
    }

    private fun requestMapRoute() {
        plan?.let { viewModel.openItinerary(it, this) }
    }


    /**
     * Metro alerts fill the metro slot and the bus slot is null. The line detail fills the line
     * slot and the station slot is null.
     */
    private fun openMetroLineAlerts(elementCode: String, elementName: String, data: List<*>) {
        val vo = LineDetailVO(elementCode, namespace = TransitNamespaceTypeBO.metro)
        TransitionUtils.startActivityWithAnimation(
            this,
            TransportInfoAlterationsActivity.factory.createIntent(
                this,
                TransitInfoType.PLANNER,
                elementCode,
                elementName,
                ArrayList(splitMetroAlerts(
                    data
                )),
                null,
                vo,
                null
            )
        )
    }

    /**
     * Same as the metro line case, except the station detail fills the station slot and the line
     * slot is null.
     */
    private fun openMetroStationAlerts(elementCode: String, elementName: String, data: List<*>) {
        val vo = StationDetailVO(elementCode, TransitNamespaceTypeBO.metro)
        TransitionUtils.startActivityWithAnimation(
            this,
            TransportInfoAlterationsActivity.factory.createIntent(
                this,
                TransitInfoType.PLANNER,
                elementCode,
                elementName,
                ArrayList(splitMetroAlerts(
                    data
                )),
                null,
                null,
                vo
            )
        )
    }

    /**
     * A line namespace of amb stays amb, and any other namespace becomes bus. The alerts go in the
     * bus slot.
     */
    private fun openBusLineAlerts(elementCode: String, elementName: String, data: List<*>, transitNameSpace: TransitNamespaceTypeBO) {
        val vo = LineDetailVO(elementCode, namespace = if(transitNameSpace == TransitNamespaceTypeBO.amb){
            TransitNamespaceTypeBO.amb
        }else TransitNamespaceTypeBO.bus)
        TransitionUtils.startActivityWithAnimation(
            this,
            TransportInfoAlterationsActivity.factory.createIntent(
                this,
                TransitInfoType.PLANNER,
                elementCode,
                elementName,
                null,
                ArrayList(busListToAlerts(data)),
                vo,
                null
            )
        )
    }

    /**
     * The nearby namespace is mapped to a line namespace: AMB becomes amb and any other value
     * becomes bus.
     */
    private fun openBusStopAlerts(elementCode: String, elementName: String, data: List<*>, transitNameSpace: NearbyTransitNamespaceBO) {
        val vo = StationDetailVO(elementCode, if(transitNameSpace == NearbyTransitNamespaceBO.AMB){
            TransitNamespaceTypeBO.amb
        }else TransitNamespaceTypeBO.bus)
        TransitionUtils.startActivityWithAnimation(
            this,
            TransportInfoAlterationsActivity.factory.createIntent(
                this,
                TransitInfoType.PLANNER,
                elementCode,
                elementName,
                null,
                ArrayList(stopListToBusAlerts(data)),
                null,
                vo
            )
        )
    }

    private fun openCaldatroTickets() {
        // The page opens first and the subscription start event is tracked right after, on every
        // tap.
        IntentUtils.openCustomTab(this, "https://tickets.transit-operator.example/")
        analytics.trackCustomEvent("register_caldatro", "(Iniciar) proces de subscripcio", null, null)
    }

    private fun openBikeScan() {
        // Opens the QR scan screen in the bike flow; the use event is tracked after the screen is
        // started.
        TransitionUtils.startActivityWithAnimation(
            this,
            TelraFenQRActivity.createIntent(this, "REQUESTED_BIKE_CODE", CaldatroScanQRFlowType.CALDATRO_FLOW)
        )
        analytics.trackCustomEvent("use_caldatro", "(Iniciar) obtenir bicicleta", null, null)
    }

    // Scrolls the details panel to the end of its content
    private fun scrollToBottom() {
        // Posted so the scroll runs after pending layout, when the content's final height is
        // known.
        binding.topSection.scrollContainer.post(::scrollToBottomNow)
    }

    private fun scrollToBottomNow() {
        // Scrolls to the bottom edge of the container's first child, so the container must already
        // have a child.
        binding.topSection.scrollContainer
            .smoothScrollTo(0, binding.topSection.scrollContainer.getChildAt(0).bottom)
    }

    // Applies the measured tag layout height to the bottom sheet once, after the first layout pass
    class BottomSheetHeightListener(private val detailBinding: DetailScreenBinding2) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The peek height equals the measured tag layout height, so a collapsed sheet shows
            // exactly the tag layout.
            val headerHeight = detailBinding.tagLayout.height
            val bottomSheetBehavior =
                BottomSheetBehavior.from(detailBinding.headerLayout)
            bottomSheetBehavior.setPeekHeight(headerHeight)

            // Removing the listener inside its own callback means later layout changes no longer
            // reset the peek height.
            detailBinding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        }
    }

    /**
     * Listens on the tag layout's tree observer, so the listener fires after a layout pass that
     * includes the tag layout.
     */
    private fun observeLayoutChanges() {
        val detailBinding: DetailScreenBinding2 = binding.topSection

        detailBinding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(
            BottomSheetHeightListener(detailBinding)
        )
    }

}

// The alert screens take the alert lists the adapter hands back (as List<*>) through the alert
// mappers, which are extensions on the lists of alerts.
@Suppress("UNCHECKED_CAST")
private fun splitMetroAlerts(data: List<*>) = (data as List<MetroAlertBO>).splitMetroAlerts()

/**
 * The cast only checks that the value is a List. An element of the wrong type fails with a
 * ClassCastException once the mapper reads it.
 */
@Suppress("UNCHECKED_CAST")
private fun busListToAlerts(data: List<*>) = (data as List<BusAlertBO>).busListToAlerts()

/**
 * Stop alerts also arrive as bus alerts and use the same unchecked cast as the line case, but go
 * through the stop mapper.
 */
@Suppress("UNCHECKED_CAST")
private fun stopListToBusAlerts(data: List<*>) = (data as List<BusAlertBO>).stopListToBusAlerts()
