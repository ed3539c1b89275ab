/*
 * Shows nearby bus stops with real-time data both on a Google map and in a list, and tracks the
 * user's position when location permission is granted. onCreateView asks for location permission,
 * finds the child map fragment, registers the LiveData observers and configures the list. With
 * permission granted, location updates update the view model, redraw the user marker and request
 * nearby bus POIs. With permission denied, the map is cleared and POIs are requested without a
 * user position. Each realTimeData emission redraws every map marker, rebuilds the adapter and
 * sets ignoreNextLoad, so the next POI request is skipped. A subscription toggle made while logged
 * out is held in selectedStop and subscribed until loginStatus turns true.
 */
package com.belsanex.tmbmobile.ui.realTime.bus

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import adapters.BusStopAdapter
import alterations.AlterationsOrigin
import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import alterations.AlterationsIntents as TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import databinding.RealTimeBusBinding
import app.activation.dialog.ActivationDialogs as DialogUtils
import listutils.ListHelper
import mappers.PoiMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import realtime.RealTimeViewModel
import realtime.RealTimeViewModelImpl
import resources.IdResources
import resources.MapIcons
import subscription.SubscriptionViewModel
import subscription.SubscriptionViewModelImpl
import utils.LocationUtils
import utils.MapUtils
import viewmodel.BaseViewModel
import viewutils.NavigationUtils
import viewutils.RecyclerViewUtils

/**
 * A simple [Fragment] subclass.
 *
 */
class RealTimeBusFragment : BaseFragment(), BaseMapFragment.LocationListener, BaseMapFragment.MapReadyListener {

    /**
     * Set in onCreateView and nulled at the end of onDestroyView, so it is non-null only while the
     * view exists.
     */
    private var binding: RealTimeBusBinding? = null
    private val realTimeViewModel: RealTimeViewModel by viewModel<RealTimeViewModelImpl>()
    private val subscriptionViewModel: SubscriptionViewModel by viewModel<SubscriptionViewModelImpl>()
    /**
     * Kept in a field so onDestroyView can remove this exact instance; it is assigned in
     * observeData, which must run before onDestroyView.
     */
    private lateinit var realTimeObserver: Observer<List<RealTimeBusStopVO>>

    private var mapFragment: BaseMapFragment? = null
    /**
     * Assigned only in onMapReady and cleared in onDestroyView; while it is null, the realTimeData
     * observer skips all map drawing.
     */
    private var googleMap: GoogleMap? = null
    private var lastLocation: Location? = null
    /**
     * The single marker for the user's position; showUserLocation removes the previous one before
     * it adds a new one.
     */
    private var userMarker: Marker? = null

    private var busAdapter: BusStopAdapter? = null

    /**
     * Together with subscribed, holds a pending subscribe or unsubscribe toggle until login
     * succeeds; null means nothing is pending.
     */
    private var selectedStop: RealTimeBusStopVO? = null
    private var subscribed = false

    /**
     * Set by each realTimeData redraw; the next loadNearbyPois call resets it and returns without
     * loading.
     */
    private var ignoreNextLoad = false

    override fun getViewModels(): List<BaseViewModel> = listOf<BaseViewModel>(realTimeViewModel, subscriptionViewModel)

    /**
     * Throws a NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = RealTimeBusBinding.inflate(inflater, container, false)

        requestLocationPermission()

        setupMapFragment()

        // Must run in onCreateView so the lateinit realTimeObserver exists before onDestroyView
        // removes it.
        observeData()

        setupRecyclerView()

        return binding!!.root
    }

    private fun requestLocationPermission() {
        (requireActivity() as BaseActivity).requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : BaseActivity.PermissionCallback {
                // Left empty; only the granted and denied callbacks below act on the result.
                override fun onPermissionsResult(result: Map<String, Boolean>) {}

                @SuppressLint("MissingPermission")
                override fun onPermissionGranted() {
                    // The realTimeData observer reads this flag to decide whether to draw the user
                    // marker and POIs around the user.
                    realTimeViewModel.setLocationEnabled(true)
                    startLocationUpdates()
                }

                override fun onPermissionDenied() {
                    // Without permission, the map is cleared if it is ready, and POIs are
                    // requested with no user position.
                    realTimeViewModel.setLocationEnabled(false)
                    if (googleMap != null) {
                        MapUtils.clear(googleMap!!)
                    }
                    loadNearbyPois()
                }
            }
        )
    }

    override fun onDestroyView() {
        mapFragment = null
        googleMap = null
        // Removed explicitly, although it was also registered against viewLifecycleOwner.
        realTimeViewModel.realTimeData.removeObserver(realTimeObserver)

        super.onDestroyView()
        binding = null
    }

    private fun observeData() {
        // On each emission the map is redrawn, but only when it is ready; the adapter is rebuilt
        // either way.
        realTimeObserver = Observer { busStops ->
            googleMap?.let { map ->
                ignoreNextLoad = true
                // Clearing removes every marker, including userMarker, which is why it is added
                // again below.
                map.clear()

                val markerList: MutableList<Marker> = mutableListOf()
                // With location on, the map centers on the user and the POIs are placed relative
                // to the user's position.
                if (realTimeViewModel.isLocationEnabled()){
                    realTimeViewModel.getUserLatLng()?.let { userLatLng ->
                        MapUtils.centerOn(map, requireContext(), userLatLng, MapIcons.USER_LOCATION)
                        // The clear above removed the user marker, so it is drawn again.
                        userMarker = MapUtils.addUserMarker(map, requireContext(), userLatLng, MapIcons.USER_LOCATION)
                        val poisList = PoiMapper.toPois(busStops)
                        MapUtils.addPois(map, userLatLng, poisList, requireActivity())
                    }
                    // The user marker goes into markerList so showMarkers frames the user together
                    // with the stops; for example, the user plus 3 stops gives 4 markers.
                    userMarker?.let { marker ->
                        markerList.add(marker)
                    }
                }

                val stopMarkers = MapUtils.createStopMarkers(map, busStops)
                markerList.addAll(stopMarkers)

                MapUtils.showMarkers(map, markerList)
            }

            // The adapter takes four callbacks: the first opens the alterations screen with the
            // stop's alerts, the second toggles a subscription, the third opens stop details, and
            // the fourth selects a line stop in the view model.
            busAdapter = BusStopAdapter(busStops, { busStop ->
                TransportInfoAlterationsActivity.newIntent(
                    activity = requireActivity() as BaseActivity,
                    origin = AlterationsOrigin.REAL_TIME,
                    lineId = busStop.code,
                    lineName = busStop.name,
                    alterations = ArrayList(ListHelper.orEmpty(busStop.stopAlerts)),
                    stationDetail = StationDetailVO(
                        code = busStop.code,
                        transitNamespaceTypeBO = TransitNamespaceTypeBO.bus
                    )
                ).let { intent ->
                    NavigationUtils.start(this@RealTimeBusFragment, intent)
                }

            }, { busStop, isSubscribed ->
                selectedStop = busStop
                // When logged in, the toggle is sent at once and the pending stop is cleared.
                // Otherwise it stays pending and a login dialog is shown, whose second callback
                // refreshes the list rows.
                subscribed = isSubscribed
                if (baseViewModel.isUserLogged()) {
                    if (isSubscribed) {
                        subscriptionViewModel.subscribe(selectedStop!!.detailSusbscription, false)
                    } else {
                        subscriptionViewModel.unsubscribe(selectedStop!!.detailSusbscription, false)
                    }
                    selectedStop = null
                } else {
                    DialogUtils.showLoginDialog(requireActivity(), { navigateToLogin() },
                        { busAdapter?.notifyDataSetChanged() })
                }
            }, { busStop ->
                val i = if (busStop.isBusOnDemandStop) {
                    DrabeRexActivity.newIntent(requireActivity(), null, busStop.code)
                } else {
                    val stopDetail = busStop.toStopDetailVO()
                    StopsDetailsActivity.newIntent(stopDetail, requireActivity())
                }
                NavigationUtils.start(this@RealTimeBusFragment, i)
            }) { selectedLineStop ->
                realTimeViewModel.selectStop(selectedLineStop, false)
            }

            getBinding().rvBus.adapter = busAdapter
        }

        realTimeViewModel.realTimeData.observe(viewLifecycleOwner, realTimeObserver)

        // Replays the pending subscribe or unsubscribe toggle when login becomes true.
        // selectedStop is cleared afterwards, so each toggle is sent only once.
        baseViewModel.loginStatus.observe(viewLifecycleOwner, Observer { isLogged ->
            isLogged?.let {
                if (it) {
                    selectedStop?.let {
                        if (subscribed) {
                            // The pending stop is cleared after sending, so a later loginStatus
                            // emission does not resend the toggle.
                            subscriptionViewModel.subscribe(selectedStop!!.detailSusbscription, false)
                        } else {
                            subscriptionViewModel.unsubscribe(selectedStop!!.detailSusbscription, false)
                        }
                        selectedStop = null
                    }
                }
            }
        })

        subscriptionViewModel.subscriptionEvent.observe(viewLifecycleOwner, Observer { subscription ->
            subscription?.let {
                when(it.subscriptionType) {
                    // Only bus stop subscription events refresh the list; events of any other type
                    // are ignored.
                    SubscriptionTypeBO.BUS_STOP -> busAdapter?.notifyDataSetChanged()
                    else -> {
                        //do nothing
                    }
                }
                // Reset to null so the event is handled once; the observer receives that null and
                // skips it through the null check.
                subscriptionViewModel.subscriptionEvent.value = null
            }
        })
    }

    private fun setupMapFragment() {
        // The unchecked cast throws if no BaseMapFragment exists under mapFragment in the layout.
        mapFragment =
            childFragmentManager.findFragmentById(IdResources.mapFragment) as BaseMapFragment
        // Registers this fragment for both location changes and map-ready callbacks.
        mapFragment?.setCallbacks(this, this)
    }

    private fun setupRecyclerView() {
        val activity = requireActivity() as BaseActivity
        val recyclerView = binding!!.rvBus
        RecyclerViewUtils.configure(activity, recyclerView)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Requests location updates with a 10000 ms interval and a 15000 ms maximum wait.
        LocationUtils.requestLocationUpdates(
            fragment = this@RealTimeBusFragment,
            interval = 10000L,
            maxWait = 15000L,
            callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Updates can arrive after the fragment is detached, and requireContext would
                    // then throw, so they are dropped.
                    if (!isAdded) return
                    result.lastLocation?.let { location ->
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // The view model is updated before the marker is redrawn and before POIs
                        // are requested.
                        realTimeViewModel.updateUserLocation(LatLng(latitude, longitude))
                        showUserLocation(location)
                        loadNearbyPois()
                    }
                }
            }
        )
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // Turns off the map's built-in location layer because this fragment draws its own user
        // marker.
        googleMap?.isMyLocationEnabled = false
        showUserLocation(location)
        loadNearbyPois()
    }

    override fun onMapReady(map: GoogleMap?) {
        // A null map is ignored, and googleMap stays unset.
        map ?: return
        googleMap = map

        mapFragment?.setOnMarkerClickListener(object : BaseMapFragment.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // The marker tag is read as a stop code String; the stop is selected only if the
                // adapter finds that code.
                marker.tag?.let { code ->
                    busAdapter?.findStop(code as String)?.let { busStop ->
                        realTimeViewModel.selectStop(busStop, true)
                    }
                }
                return true
            }
        })
    }

    private fun showUserLocation(location: Location) {
        // Returns early while the fragment is not added, because requireContext would throw.
        if (!isAdded) return

        val userLatLng = LatLng(location.latitude, location.longitude)

        // Removes the old marker first, so at most one user marker is on the map.
        userMarker?.remove()
        userMarker = googleMap?.let { map ->
            MapUtils.addUserMarker(
                map,
                requireContext(),
                userLatLng,
                drawableRes = MapIcons.USER_LOCATION
            )
        }
    }

    private fun loadNearbyPois() {
        if (!isAdded) return
        // Skips exactly one request after each redraw; for example, redraw, then location update
        // gives no load, and the following update loads again.
        if (ignoreNextLoad){
            ignoreNextLoad = false
            return
        }

        // Takes the map from mapFragment rather than from the googleMap field; nothing is loaded
        // while no map is available.
        mapFragment?.getMap()?.let { map ->
            realTimeViewModel.loadNearbyPois(
                context = requireContext(),
                googleMap = map,
                filter = NearbyPoiFilterBO.BUS
            )
        }
    }

    /**
     * Reports this screen under the real-time map analytics entry.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.realTimeMap

}
