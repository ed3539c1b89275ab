/*
 * Shows nearby Rodalies stations both as map markers and as a list, and follows the user's
 * location while location permission is granted. Views are built in onCreateView, which wires the
 * child map fragment's listeners, observes the view model's stations and prepares the list. The
 * location permission is requested in onViewCreated. Location callbacks store the position in the
 * view model, redraw the user marker and ask for a station reload. Each station emission clears
 * and redraws the map and rebuilds the adapter, which onMapReady's marker listener uses to look
 * stops up by marker tag.
 */
package com.belsanex.tmbmobile.ui.realTime.rodalies

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belsanex.tmbmobile.base.views.BaseActivity

import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

import databinding.FragmentRealTimeRodaliesBinding

import extensions.NavigationUtils
import extensions.RecyclerViewUtils

import location.LocationUpdateCallback

import mapcore.MapController

import mapmodel.MapMarker

import mappers.StationMapper

import org.koin.androidx.viewmodel.ext.android.viewModel

import realtime.RealTimeRodaliesAdapter
import realtime.RealTimeRodaliesViewModel
import realtime.RealTimeRodaliesViewModelImpl

import utils.LocationUtils
import utils.MapUtils

class RealTimeRodaliesFragment : BaseFragment(),
    BaseMapFragment.OnLocationChangedListener,
    BaseMapFragment.OnMapReadyListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentRealTimeRodaliesBinding? = null
    private val viewModel: RealTimeRodaliesViewModel by viewModel<RealTimeRodaliesViewModelImpl>()
    private var mapFragment: BaseMapFragment? = null
    private var map: MapController? = null
    private var lastLocation: Location? = null
    private var locationMarker: MapMarker? = null

    // Set when the map has just been redrawn with stations, so the next reload is skipped once
    private var skipRefresh: Boolean = false
    private var adapter: RealTimeRodaliesAdapter? = null

    /**
     * Throws if read while binding is null, so it is only safe inside the view lifecycle.
     */
    private val viewBinding get() = binding!!

    private fun requestLocationPermission() {
        (requireActivity() as BaseActivity).askForPermissions(arrayOf(ACCESS_FINE_LOCATION), object : BaseActivity.PermissionCallback {
            // The per-permission map is ignored; the outcome is handled by onPermissionDenied and
            // onPermissionGranted.
            override fun onPermissionsResult(permissions: Map<String, Boolean>) {
                // DO NOTHING
            }

            override fun onPermissionDenied() {

                // When the map is not ready yet, no default location is shown, and refreshStations
                // loads nothing because getMap() returns no map.
                viewModel.setLocationPermissionGranted(false)
                map?.let { MapUtils.showDefaultLocation(it) }
                refreshStations()
            }

            override fun onPermissionGranted() {

                // observeStations reads this flag to decide whether to draw the user marker and
                // fit the camera.
                viewModel.setLocationPermissionGranted(true)
                startLocationUpdates()
            }
        })
    }

    private fun setupRecyclerView() {
        val activity = this.activity as BaseActivity
        val recyclerView = viewBinding.rvRodalies
        RecyclerViewUtils.setup(activity, recyclerView)
    }

    private fun updateLocation(location: Location) {
        // Location callbacks can arrive after the fragment is detached, when requireContext would
        // throw.
        if (!isAdded) {
            return
        }

        val latLng = LatLng(location.latitude, location.longitude)
        // Removing the old marker first keeps only one user marker; with no map, the field becomes
        // null.
        this.locationMarker?.remove()
        this.locationMarker = this.map?.let {
            MapUtils.addLocationMarker(it, requireContext(), latLng, R.drawable.ic_user_location)
        }
    }

    private fun observeStations() {

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, before
        // binding is cleared.
        viewModel.getStations().observe(viewLifecycleOwner) { stations ->
            stations?.let { mStations ->
                mapFragment?.let { mapFragment ->
                    mapFragment.getMap()?.let { map ->
                        skipRefresh = true
                        // Clearing also removes the marker held in locationMarker, so it is added
                        // again below.
                        map.clear()

                        // LOCATION MARKER
                        val markers: MutableList<MapMarker> = mutableListOf()
                        if (viewModel.isLocationPermissionGranted()) {
                            viewModel.getUserLocation()?.let {
                                MapUtils.showLocationMarker(
                                    map,
                                    requireContext(),
                                    it,
                                    R.drawable.ic_user_location
                                )
                                // Replaces the cleared marker reference so later updateLocation
                                // calls remove the current marker.
                                locationMarker = MapUtils.addLocationMarker(
                                    map, requireContext(), it, R.drawable.ic_user_location
                                )
                                val bounds = StationMapper.toLatLngs(mStations)
                                // Fits the camera to the user position together with every station
                                // point.
                                MapUtils.fitBounds(map, it, bounds, requireActivity())
                            }
                            locationMarker?.let { markers.add(it) }
                        }

                        // STATION MARKERS
                        markers.addAll(MapUtils.addStationMarkers(map, mStations))
                        MapUtils.showMarkers(map, markers)
                    }
                }

                // Rebuilt on each emission; the list passes false to openLineStop, while a marker
                // tap passes true.
                val rodaliesStopsAdapter = RealTimeRodaliesAdapter(
                    mStations,
                    { stopFav ->
                        NavigationUtils.startActivity(
                            this,
                            StopsDetailsActivity.newIntent(
                                stopFav.toStopDetailVO(),
                                requireActivity()
                            )
                        )
                    },
                    {
                        viewModel.openLineStop(it, false)
                    },
                )
                viewBinding.rvRodalies.adapter = rodaliesStopsAdapter
                // Kept so the marker click listener can resolve a tag to a line stop.
                adapter = rodaliesStopsAdapter
            }
        }
    }

    private fun refreshStations() {
        if (!isAdded) {
            return
        }

        // A load that follows a redraw is dropped once; the next call loads again.
        if (skipRefresh.not()) {
            mapFragment
                ?.getMap()
                ?.let {
                    // The current map is handed to the view model together with the RODALIES
                    // filter.
                    viewModel.loadNearbyStations(
                        requireContext(),
                        it,
                        NearbyPoiFilterBO.RODALIES
                    )
                }
        } else {
            skipRefresh = false
        }
    }

    private fun startLocationUpdates() {
        LocationUtils.requestLocationUpdates(
            this,
            10000,
            15000,
            object : LocationUpdateCallback {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (!isAdded) {
                        return
                    }

                    // When the result has no last location, nothing is updated.
                    val location = locationResult.lastLocation
                    location?.let {
                        it.latitude
                        it.longitude
                        // Stored before refreshStations so the next station emission can draw the
                        // user and fit the bounds.
                        viewModel.setUserLocation(
                            LatLng(it.latitude, it.longitude)
                        )
                        updateLocation(location)
                        refreshStations()
                    }
                }
            }
        )
    }

    /**
     * Hides the map's built-in location layer so only the custom user marker is shown.
     */
    override fun onLocationChanged(location: Location) {
        this.lastLocation = location
        this.map?.setMyLocationEnabled(false)
        updateLocation(location)
        refreshStations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = FragmentRealTimeRodaliesBinding.inflate(
            inflater,
            container,
            false
        )

        // Must run before observeStations, because the observer reads mapFragment.
        setupMapFragment()
        observeStations()
        setupRecyclerView()

        return viewBinding
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A null controller is ignored, which leaves map null and makes updateLocation and the
     * permission-denied path skip the map.
     */
    override fun onMapReady(mapController: MapController?) {
        mapController?.let { mGoogleMap ->
            this.map = mGoogleMap
            mapFragment?.setOnMarkerClickListener(
                object : BaseMapFragment.OnMarkerClickListener {

                    // Marker tags are read as String ids. The method returns true in every case,
                    // so the tap is consumed even when no stop matches.
                    override fun onMarkerClick(marker: MapMarker): Boolean {
                        marker
                            .getTag()
                            ?.let { id ->
                                adapter
                                    ?.findLineStop(id as String)
                                    ?.let {
                                        viewModel.openLineStop(it, true)
                                    }
                                true
                            }
                            ?: false
                        return true
                    }

                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested after the view exists, because both permission callbacks touch the map and the
        // view model's state.
        requestLocationPermission()
    }

    private fun setupMapFragment() {
        // The cast expects the map_fragment child to be a BaseMapFragment; this fragment receives
        // both location and map-ready callbacks.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        mapFragment?.setListeners(this, this)
    }

    /**
     * Exposes the single view model to BaseFragment.
     */
    override fun getViewModels(): List<RealTimeRodaliesViewModel> = listOf(viewModel)

    /**
     * Returns empty analytics for this screen.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
