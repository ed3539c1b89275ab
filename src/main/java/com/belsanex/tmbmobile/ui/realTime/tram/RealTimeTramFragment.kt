/*
 * Shows nearby real-time tram data as markers on a map and as a list, refreshed as the user's
 * location changes. onCreateView finds the child map fragment and registers an observer on the
 * view model's realTimeGroups. onViewCreated asks for location permission: granting it starts
 * location updates, and denying it loads data once without a position. Each location update moves
 * the user marker and asks the view model to reload. Each emitted list clears and redraws the map
 * and rebuilds the list adapter, which marker clicks then use to look up stops. The shared
 * skipNextRefresh flag stops the first refresh after a redraw from reloading.
 */
package com.belsanex.tmbmobile.ui.realTime.tram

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
import com.belsanex.tmbmobile.databinding.FragmentRealTimeTramBinding
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.realTime.RealTimeHeaderVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import extensions.addMarkers
import extensions.addUserMarker
import extensions.buildMarkers
import extensions.disableUserLocation
import extensions.drawRoute
import extensions.moveCamera
import extensions.requestLocationUpdates
import helpers.attach
import helpers.openActivity
import mappers.extractStops
import org.koin.androidx.viewmodel.ext.android.viewModel
import realtime.RealTimeTramAdapter
import realtime.RealTimeTramViewModel
import realtime.RealTimeViewModel

/**
 * Both map callbacks are handled here, so setupMapFragment passes this instance twice.
 */
class RealTimeTramFragment : BaseFragment(), BaseMapFragment.MapReadyListener, BaseMapFragment.LocationUpdateListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! calls assume the view
     * exists.
     */
    private var binding: FragmentRealTimeTramBinding? = null

    private var mapFragment: BaseMapFragment? = null
    /**
     * Set only in onMapReady. The observer and refreshRealTimeData ask mapFragment for the map
     * instead.
     */
    private var map: GoogleMap? = null
    /**
     * Set only by onLocationUpdate. The observer uses it to place the user marker when the view
     * model has no position.
     */
    private var lastLocation: Location? = null
    /**
     * Kept so updateUserMarker can remove the old marker before adding a new one.
     */
    private var userMarker: Marker? = null

    // Set after the map is redrawn with new data so the next refresh request is skipped once
    private var skipNextRefresh = false

    /**
     * Koin creates a RealTimeTramViewModel, but the code only uses it through the
     * RealTimeViewModel type.
     */
    private val viewModel: RealTimeViewModel by viewModel<RealTimeTramViewModel>()

    override fun getViewModels(): List<RealTimeViewModel> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRealTimeTramBinding.inflate(inflater, container, false)
        setupMapFragment()

        observeRealTimeData()
        setupRecyclerView()

        return binding!!.root
    }

    private fun setupMapFragment() {
        // The cast has no null check, so the layout must host a BaseMapFragment under
        // mapContainer.
        mapFragment = childFragmentManager
            .findFragmentById(R.id.mapContainer) as BaseMapFragment
        mapFragment
            ?.setCallbacks(this, this)
    }

    /**
     * Kept in a field so onDestroyView can remove this exact observer.
     */
    private lateinit var realTimeObserver: Observer<List<RealTimeHeaderVO>>

    private fun observeRealTimeData() {
        realTimeObserver = Observer { groups ->
            mapFragment?.getMap()?.let { map ->
                skipNextRefresh = true
                // Clearing removes every marker, including the user marker, so the user marker is
                // added again below.
                map.clear()

                val markers = mutableListOf<Marker>()

                if (viewModel.isLocationEnabled()) {
                    val userLatLng = viewModel.getLastLatLng()

                    if (userLatLng != null) {
                        // The camera and route follow only the view model's position. lastLocation
                        // serves only as a fallback for the marker.
                        moveCamera(map, requireContext(), userLatLng, R.drawable.ic_user_location)
                        drawRoute(map, userLatLng, extractStops(groups), requireActivity())
                    }

                    // The user marker is redrawn after the clear and placed ahead of the stop
                    // markers in the list.
                    userMarker = (userLatLng ?: lastLocation?.let { LatLng(it.latitude, it.longitude) })
                        ?.let { addUserMarker(map, requireContext(), it, R.drawable.ic_user_location) }
                    // The user marker is added to the list before the stop markers.
                    userMarker?.let { markers.add(it) }
                }

                markers.addAll(buildMarkers(map, groups))
                addMarkers(map, markers)
            }

            // A new adapter is built for every emission. Tapping a station opens its details.
            // Tapping a line stop selects it with false, while marker taps pass true.
            val newAdapter = RealTimeTramAdapter(
                groups,
                { station: RealTimeStationVO ->
                    openActivity(
                        this@RealTimeTramFragment,
                        StopsDetailsActivity.newIntent(
                            station.toStopDetailVO(),
                            requireActivity()
                        )
                    )
                },
                { lineStop: RealTimeLineStopVO ->
                    viewModel.selectLineStop(lineStop, false)
                }
            )
            binding!!.rvTram.adapter = newAdapter
            // Kept so marker clicks can find a stop in the data shown most recently.
            stopsAdapter = newAdapter
        }

        viewModel.realTimeGroups.observe(
            viewLifecycleOwner,
            realTimeObserver
        )
    }

    private fun setupRecyclerView() {
        (activity as BaseActivity).attach(binding!!.rvTram)
    }

    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            this.map = map

            mapFragment?.setOnMarkerClickListener(object : BaseMapFragment.MarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    val tag = marker.tag

                    if (tag != null) {
                        // The tag is cast to String. Markers with no tag, or with a tag that
                        // matches no stop, are ignored, and returning true consumes the click
                        // either way.
                        val vo = stopsAdapter?.findLineStop(tag as String)
                        if (vo != null) viewModel.selectLineStop(vo, true)
                    }

                    return true
                }
            })
        }
    }

    private var stopsAdapter: RealTimeTramAdapter? = null

    override fun onLocationUpdate(location: Location) {
        lastLocation = location

        // The map's own location layer is turned off because the fragment draws its own user
        // marker.
        map?.isMyLocationEnabled = false

        updateUserMarker(location)
        refreshRealTimeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        (requireActivity() as BaseActivity).requestPermissions(
            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
            object : BaseActivity.PermissionCallback {
                // Only onGranted and onDenied act on the outcome.
                override fun onResult(permissions: MutableMap<String?, Boolean?>) {
                }

                override fun onDenied() {
                    viewModel.setLocationEnabled(false)
                    map?.let { disableUserLocation(it) }
                    // Without permission, data loads once without a user position.
                    refreshRealTimeData()
                }

                override fun onGranted() {
                    viewModel.setLocationEnabled(true)

                    startLocationUpdates()
                }
            }
        )
    }

    private fun startLocationUpdates() {
        requestLocationUpdates(this, 10_000L, 15000L, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Updates can arrive after the fragment is detached, and the calls below need a
                // context.
                if (!isAdded) return

                result.lastLocation?.let { location ->
                    viewModel.updateLocation(LatLng(location.latitude, location.longitude))
                    updateUserMarker(location)
                    refreshRealTimeData()
                }
            }
        })
    }

    private fun refreshRealTimeData() {
        if (!isAdded) return

        // The flag is consumed on the first call after a redraw, so only one refresh is skipped.
        if (skipNextRefresh) {
            skipNextRefresh = false
            return
        }

        // If the map is not ready yet, no load is requested.
        mapFragment?.getMap()?.let {
            viewModel.loadRealTimeData(
                requireContext(),
                it,
                NearbyPoiFilterBO.TRAM
            )
        }
    }

    private fun updateUserMarker(location: Location) {
        if (!isAdded) return

        val userLatLng = LatLng(location.latitude, location.longitude)

        // Removing the marker first keeps only one user marker on the map.
        userMarker?.remove()
        userMarker = map?.let {
            addUserMarker(
                it,
                requireContext(),
                userLatLng,
                R.drawable.ic_user_location
            )
        }
    }

    override fun onDestroyView() {
        // The map references and the observer are released before super.onDestroyView, and the
        // binding is cleared last.
        mapFragment = null
        map = null
        viewModel.realTimeGroups.removeObserver(realTimeObserver)
        super.onDestroyView()
        binding = null
    }
}
