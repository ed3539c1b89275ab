/*
 * Shows nearby metro stations with real-time data on a map and in a list, driven by the user's
 * location. Once the view exists, location permission is requested: if granted, periodic location
 * updates store the user position in realTimeVm and trigger refreshRealTime; if denied, the map
 * moves to a default spot and loads once. Each realTimeGroups emission redraws every map marker,
 * rebuilds the list adapter and sets isRefreshing, so the next refresh request is skipped.
 * Subscribe taps act at once for logged-in users; otherwise the station is kept in selectedStation
 * and replayed when loginSuccess reports true.
 */
package com.belsanex.tmbmobile.ui.realTime.metro

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import alterations.AlterationsIntents as TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.FragmentRealTimeMetroBinding
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelImpl
import utils.MapUtils
import utils.LocationUtils
import adapters.RealTimeAdapter
import realtime.RealTimeViewModel
import realtime.RealTimeViewModelImpl
import helpers.ActivityLauncher
import helpers.RecyclerHelper
import screens.OriginScreen
import dialogs.LoginDialogs
import extensions.RealTimeGroupUtils
import mappers.AlertMapper
import viewmodels.BaseViewModel

class RealTimeMetroFragment : BaseFragment(),
    BaseMapFragment.MapReadyListener,
    BaseMapFragment.LocationListener {

    private var _binding: FragmentRealTimeMetroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private var baseMapFragment: BaseMapFragment? = null
    private var map: com.google.android.gms.maps.GoogleMap? = null
    private var lastLocation: Location? = null

    /**
     * The single user-position marker; it is removed and replaced on each location update so only
     * one stays on the map.
     */
    private var mapMarker: com.google.android.gms.maps.model.Marker? = null

    private var adapterRealTime: RealTimeAdapter? = null
    private var selectedStation: RealTimeMetroStationVO? = null

    private val realTimeVm: RealTimeViewModel by viewModel<RealTimeViewModelImpl>()
    private val subscriptionVm: SubscriptionViewModel by viewModel<SubscriptionViewModelImpl>()
    /**
     * Set by the groups observer after it redraws the map, then cleared by refreshRealTime, which
     * skips exactly one load when it finds it true.
     */
    private var isRefreshing = false
    /**
     * For a subscribe tap held until login: true means add the subscription, false means remove
     * it.
     */
    private var isSubscriptionSelected: Boolean = false

    private fun requestLocationPermission() {
        (requireActivity() as BaseActivity).requestAppPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : BaseActivity.PermissionListener {

                // Partial grants trigger no action here.
                override fun onSomeGranted(permissions: Map<String, Boolean>) {
                }

                // PERMISSION DENIED
                override fun onNoneGranted() {
                    // Without location the loading state is dropped and one load runs around the
                    // default map position.
                    realTimeVm.setLoading(false)
                    map?.let { MapUtils.moveToDefaultLocation(it) }
                    refreshRealTime()
                }

                // PERMISSION GRANTED
                override fun onAllGranted() {
                    realTimeVm.setLoading(true)
                    startLocationUpdates()
                }
            }
        )
    }


    private fun setupRecycler() {
        RecyclerHelper.setup(activity as BaseActivity, binding.rvMetro)
    }


    private fun updateUserMarker(location: Location) {
        // Location callbacks can arrive after the fragment is detached, when requireContext would
        // throw.
        if (!isAdded) return

        val latLng = LatLng(location.latitude, location.longitude)
        mapMarker?.remove()
        mapMarker = map?.let {
            MapUtils.addUserMarker(
                it,
                requireContext(),
                latLng,
                R.drawable.ic_user_location
            )
        }
    }

    private fun observeViewModels() {

        // Assigned here but declared lateinit further down, so this must run before the observe
        // call below and before onDestroyView removes it.
        realTimeObserver = Observer { groups ->
            map?.let { googleMap ->

                isRefreshing = true
                // clear also removes the previous user marker, which is why mapMarker is
                // reassigned below when a position is known.
                googleMap.clear()
                val markers = mutableListOf<com.google.android.gms.maps.model.Marker>()


                // With a position and three stations, markers ends up holding four entries, and
                // zoomToMarkers fits all of them; without one, only the station markers are
                // fitted.
                if (realTimeVm.isUserLocationAvailable()) {
                    realTimeVm.getUserLatLng()?.let { userLatLng ->
                        MapUtils.showUserLocation(googleMap, requireContext(), userLatLng, R.drawable.ic_user_location)
                        mapMarker = MapUtils.addUserMarker(googleMap, requireContext(), userLatLng, R.drawable.ic_user_location)
                        val positions = RealTimeGroupUtils.getStationPositions(groups)
                        MapUtils.centerOnStations(googleMap, userLatLng, positions, requireActivity())
                    }
                    mapMarker?.let { markers.add(it) }
                }

                val stationMarkers = MapUtils.addStationMarkers(googleMap, groups)
                markers.addAll(stationMarkers)

                MapUtils.zoomToMarkers(googleMap, markers)
            }

            // A new adapter is built on every emission and replaces the previous one, so click
            // lambdas always see the latest groups.
            adapterRealTime = RealTimeAdapter(
                mList = groups,
                onClickAlter = { station ->
                    ActivityLauncher.launch(
                        this,
                        TransportInfoAlterationsActivity.newIntent(
                            detailActivity = requireActivity() as BaseActivity,
                            screenType = OriginScreen.REAL_TIME,
                            stationId = station.code,
                            title = station.name,
                            stationAlert = ArrayList(AlertMapper.toAlterations(station.stationAlerts)),
                            stationDetailVO = StationDetailVO(station.code, TransitNamespaceTypeBO.metro)
                        )
                    )
                },
                onclickSusbscribe = { stationVO, isLoading ->
                    selectedStation = stationVO
                    isSubscriptionSelected = isLoading
                    if (mainViewModel.isUserLogged()) {
                        // Logged in: no deferred action is needed, and isLoading true adds the
                        // subscription while false removes it.
                        selectedStation = null
                        if (isLoading) {
                            subscriptionVm.addSubscription(stationVO.detailSusbscription, false)
                        } else {
                            subscriptionVm.removeSubscription(stationVO.detailSusbscription, false)
                        }
                    }
                    else{
                        // Not logged in: selectedStation and isSubscriptionSelected stay set for
                        // the loginSuccess observer; the second callback redraws the list so the
                        // toggled item shows its earlier state again.
                        LoginDialogs.showLoginRequired(requireActivity(),
                            { navigateToLogin() },
                            { adapterRealTime?.notifyDataSetChanged() }
                        )
                    }
                },
                detailStation = { stationVO ->
                    ActivityLauncher.launch(this, StopsDetailsActivity.createIntent(stationVO.toStopDetailVO(), requireActivity()))
                },
                onItemSelected = { realTimeLineStopVO ->
                    realTimeVm.selectLineStop(realTimeLineStopVO, false)
                }
            )
            binding.rvMetro.adapter = adapterRealTime
        }
        // Observed with the view lifecycle, so callbacks stop when the view is destroyed.
        realTimeVm.realTimeGroups.observe(viewLifecycleOwner, realTimeObserver)


        mainViewModel.loginSuccess.observe(viewLifecycleOwner) {
            // loginSuccess holds a nullable Boolean, so null and false are both ignored.
            if (it != null && it) {
                selectedStation?.let {
                    if (isSubscriptionSelected) {
                        subscriptionVm.addSubscription(it.detailSusbscription, false)
                    } else {
                        subscriptionVm.removeSubscription(it.detailSusbscription, false)
                    }
                    // Cleared so a later login emission does not repeat the same request.
                    selectedStation = null
                }
            }
        }
        subscriptionVm.subscriptionFlow.observe(viewLifecycleOwner) {
            it?.let {
                when(it.subscriptionType){
                    SubscriptionTypeBO.METRO_STATION ->{
                        adapterRealTime?.notifyDataSetChanged()
                    }
                    else -> {}
                }
                // Resets the value after handling; the null this produces is ignored by the let
                // above, so each result is handled once.
                subscriptionVm.subscriptionFlow.value = null
            }
        }

    }

    private fun refreshRealTime() {
        if (!isAdded) return

        // skip one reload right after the map was redrawn with new results
        if (isRefreshing) {
            isRefreshing = false
            return
        }

        // If the map is not yet available, no load is started.
        baseMapFragment?.getMap()?.let { gMap ->
            realTimeVm.loadRealTime(
                requireContext(),
                gMap,
                NearbyPoiFilterBO.METRO
            )
        }
    }



    private fun startLocationUpdates() {
        LocationUtils.requestLocationUpdates(
            this,
            10000L,
            15000L,
            object : com.google.android.gms.location.LocationCallback() {

                override fun onLocationResult(locationResult: LocationResult) {
                    if (!isAdded) return

                    // A result without a location is ignored.
                    val loc = locationResult.lastLocation ?: return
                    // The position is stored before refreshing so the load and the next redraw can
                    // use it.
                    realTimeVm.setUserLatLng(LatLng(loc.latitude, loc.longitude))

                    updateUserMarker(loc)
                    refreshRealTime()
                }
            }
        )
    }


    // region BaseMapFragment.LocationListener

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // The built-in location dot is turned off because a custom user marker is drawn instead.
        map?.isMyLocationEnabled = false
        updateUserMarker(location)
        refreshRealTime()

    }

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is created first: setupRecycler and the observers read it.
        _binding = FragmentRealTimeMetroBinding.inflate(inflater, container, false)

        setupBaseMap()
        observeViewModels()
        setupRecycler()

        return binding.root
    }

    override fun onDestroyView() {
        baseMapFragment = null
        map = null
        // Detaches the groups observer before the binding it writes to is released.
        realTimeVm.realTimeGroups.removeObserver(realTimeObserver)

        super.onDestroyView()
        // Released after super so base-class teardown still has the binding.
        _binding = null
    }

    // endregion

    // region BaseMapFragment callbacks

    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap?) {
        // A null map leaves map unset, so the map steps elsewhere are skipped.
        if (googleMap == null) return

        map = googleMap

        baseMapFragment?.setMarkerClickListener(
            object : BaseMapFragment.MarkerClickListener {
                override fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean {
                    // Marker tags are cast to String and matched against line stops in the
                    // adapter; untagged markers and unknown ids do nothing.
                    marker.tag?.let { id ->
                        adapterRealTime?.findLineStop(id as String)?.let {
                            // Marker clicks pass true here, while list selections pass false.
                            realTimeVm.selectLineStop(it, true)
                        }
                    }
                    // Returning true consumes the click, so the map's default marker behaviour
                    // does not run.
                    return true
                }
            }
        )
    }

    // endregion

    // region Permissions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission is requested once the view exists, so its callbacks can use the map and
        // binding.
        requestLocationPermission()
    }

    // endregion
    override fun getViewModels(): List<BaseViewModel> = listOf(realTimeVm, subscriptionVm)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.realTimeMetro()
    /**
     * Must be assigned in observeViewModels before onDestroyView reads it, or access throws.
     */
    private lateinit var realTimeObserver: Observer<List<RealTimeMetroStationVO>>

    private fun setupBaseMap() {
        baseMapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        // Registers this fragment for both map-ready and location callbacks.
        baseMapFragment?.setCallbacks(this, this)
    }
}
