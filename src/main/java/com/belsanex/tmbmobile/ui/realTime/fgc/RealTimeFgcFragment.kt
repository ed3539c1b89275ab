/*
 * Shows FGC real-time line groups both on a map and in a list, driven by the view model's
 * realTimeData LiveData. onCreateView attaches the child map fragment, registers the observer and
 * sets up the recycler, and onViewCreated then asks for fine location. If permission is granted,
 * periodic location updates push coordinates to the view model, move the user marker and request
 * nearby FGC POIs; if it is denied, markers are cleared and POIs load without a position. Each
 * realTimeData emission redraws the map, rebuilds the adapter and sets refreshPending so the
 * following POI load is skipped once.
 */
package com.belsanex.tmbmobile.ui.realTime.fgc

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineGroupVO
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import c4.ListHelper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import resources.IdResources
import app.resources.DrawableIds as MapIconResources
import o6.RealTimeFgcViewModel
import o6.RealTimeGroupAdapter
import o6.RealTimeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.base.views.BaseActivity
import Q3.ActivityNavigator
import Q3.RecyclerSetup
import t3.RealTimeFgcBinding
import z3.LocationHelper
import z3.MapUtils

class RealTimeFgcFragment : BaseFragment(), BaseMapFragment.MapReadyListener,
    BaseMapFragment.LocationListener {

    private var binding: RealTimeFgcBinding? = null
    /**
     * Koin resolves a RealTimeFgcViewModel, but the property is typed as the base
     * RealTimeViewModel; getViewModels hands BaseFragment a one-item list holding it.
     */
    private val viewModel: RealTimeViewModel by viewModel<RealTimeFgcViewModel>()
    private val getViewModel: RealTimeViewModel get() = viewModel
    override fun getViewModels() = listOf(getViewModel)
    private var mapFragment: BaseMapFragment? = null
    private var map: GoogleMap? = null
    private var lastLocation: Location? = null
    private var adapter: RealTimeGroupAdapter? = null
    private var userLocationMarker: Marker? = null
    /**
     * Assigned in observeRealTimeData during onCreateView; onDestroyView reads it to remove the
     * observer, so it must be assigned before the view is torn down.
     */
    private lateinit var realTimeObserver: Observer<List<RealTimeLineGroupVO>>

    // Set after the observer redraws the map so that the next POI load is skipped once
    private var refreshPending = false

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RealTimeFgcBinding.inflate(inflater, container, false)
        attachMapFragment()
        observeRealTimeData()
        setupRecyclerView()
        return binding!!.root
    }

    override fun onDestroyView() {
        mapFragment = null
        map = null
        // The observer dereferences binding with !!, so it is detached here before binding is set
        // to null below.
        getViewModel.realTimeData.removeObserver(realTimeObserver)
        super.onDestroyView()
        binding = null
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            map = it
            mapFragment?.setOnMarkerClickListener(object : BaseMapFragment.MarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    val stopId = marker.tag
                    if (stopId != null) {
                        // The marker tag is cast to String, so a marker carrying a tag of another
                        // type would throw here; the stop is looked up in the adapter built by the
                        // latest emission.
                        adapter?.findLineStop(stopId as String)?.let { lineStop ->
                            getViewModel.showLineStop(lineStop, fromMap = true)
                        }
                    }
                    // The click is reported as handled even when no stop matches the tag.
                    return true
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestLocationPermission()
    }

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        // The built-in my-location layer is switched off because updateUserLocation draws the
        // user's own marker instead.
        map?.isMyLocationEnabled = false
        updateUserLocation(location)
        loadFgcPois()
    }

    private fun requestLocationPermission() {
        (requireActivity() as BaseActivity).requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : BaseActivity.PermissionCallback {
                override fun onPermissionsResult(permissions: Map<String, Boolean>) {}
                override fun onPermissionGranted() {
                    getViewModel.setLocationEnabled(true)
                    startLocationUpdates()
                }
                override fun onPermissionDenied() {
                    getViewModel.setLocationEnabled(false)
                    map?.let { MapUtils.clearMarkers(it) }
                    loadFgcPois()
                }
            }
        )
    }

    private fun setupRecyclerView() = with(binding!!.rvFgc) {
        RecyclerSetup.setup(activity as BaseActivity, this)
    }

    private fun updateUserLocation(location: Location) {
        // requireContext below throws once the fragment is detached, and location callbacks can
        // arrive after that.
        if (!isAdded) return

        val latLng = LatLng(location.latitude, location.longitude)

        // Removing the previous marker keeps a single user marker; if map is still null, the
        // reference becomes null.
        userLocationMarker?.remove()

        userLocationMarker = map?.let {
            MapUtils.addUserLocationMarker(it, requireContext(), latLng, MapIconResources.userLocation)
        }
    }

    private fun attachMapFragment() {
        // A non-null cast: this throws if the fgcMap container holds no BaseMapFragment.
        mapFragment = childFragmentManager.findFragmentById(IdResources.fgcMap) as BaseMapFragment
        mapFragment?.setMapCallbacks(this, this)
    }

    private fun observeRealTimeData() {
        realTimeObserver = Observer { groups ->
            mapFragment?.getMap()?.let { activeMap ->
                refreshPending = true

                // clear() also drops the old userLocationMarker, which is why the marker is added
                // again below.
                activeMap.clear()

                val displayed = mutableListOf<Marker>()

                if (getViewModel.isLocationEnabled) {
                    getViewModel.lastLatLng()?.let { latLng ->
                        MapUtils.drawUserLocation(
                            activeMap,
                            requireContext(),
                            latLng,
                            MapIconResources.userLocation
                        )
                        userLocationMarker = MapUtils.addUserLocationMarker(
                            activeMap, requireContext(), latLng, MapIconResources.userLocation
                        )

                        val pois = ListHelper.pois(groups)
                        MapUtils.zoomToFit(activeMap, latLng, pois, requireActivity())
                    }

                    userLocationMarker?.let { displayed.add(it) }
                }
                // displayed holds the user marker, when present, followed by the group markers,
                // and refreshMarkers receives this full set.
                displayed.addAll(MapUtils.addMarkers(activeMap, groups))
                MapUtils.refreshMarkers(activeMap, displayed)
            }

            // A new adapter replaces the old one on every emission, so list clicks and marker
            // lookups always use the latest groups.
            adapter = RealTimeGroupAdapter(
                items = groups,
                onStationClick = { station ->
                    val intent = StopsDetailsActivity.newIntent(station.toStopDetailVO(), requireActivity())
                    ActivityNavigator.navigate(this, intent)
                },
                onLineStopClick = { lineStop ->
                    getViewModel.showLineStop(lineStop, false)
                }
            )
            binding!!.rvFgc.adapter = adapter
        }
        getViewModel.realTimeData.observe(viewLifecycleOwner, realTimeObserver)
    }

    private fun loadFgcPois() {
        if (!isAdded) return
        // Example: an emission redraws the map and sets the flag; the next location update calls
        // this method, resets the flag and returns; the update after that loads POIs.
        if (refreshPending) {
            refreshPending = false
            return
        }
        mapFragment?.getMap()?.let { mapOfInterest ->
            getViewModel.loadPois(requireContext(), mapOfInterest, NearbyPoiFilterBO.FGC)
        }
    }

    private fun startLocationUpdates() {
        LocationHelper.requestLocationUpdates(
            this,
            interval = 10000L,
            fastestInterval = 15000L,
            listener = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Callbacks can still arrive after the fragment is detached, and the calls
                    // below need a context.
                    if (!isAdded) return
                    locationResult.lastLocation?.let {
                        val latLng = LatLng(it.latitude, it.longitude)

                        // The view model keeps this position; the observer reads it back through
                        // lastLatLng when it redraws the map.
                        getViewModel.updateLocation(latLng)
                        updateUserLocation(it)
                        loadFgcPois()
                    }
                }
            })
    }
}
