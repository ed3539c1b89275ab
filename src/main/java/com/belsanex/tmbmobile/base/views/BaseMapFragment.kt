package com.belsanex.tmbmobile.base.views

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The map screens' map fragment: a Google map with a locate button and a second button over it.
 * The host sets a callback that gets the map once it is ready, the bounds the camera fits to
 * (targetBounds), and which of the two buttons show. restoreCameraPosition puts the camera back
 * where it was before the fragment was recreated, or else fits it to the target bounds.
 */
class BaseMapFragment : Fragment() {

    /** Called with the map once it is ready. */
    interface OnMapReadyCallback {
        fun onMapReady(map: GoogleMap?)
    }

    /** The real-time map tabs' callbacks (setCallbacks): the map once ready, and each new user location. */
    interface MapReadyListener {
        fun onMapReady(map: GoogleMap?)
    }

    interface LocationUpdateListener {
        fun onLocationUpdate(location: android.location.Location)
    }

    /** The same as LocationUpdateListener, as the FGC tab names it. */
    interface LocationListener {
        fun onLocationChanged(location: android.location.Location)
    }

    /** The same callbacks as the Rodalies tab names them (setListeners). */
    interface OnLocationChangedListener {
        fun onLocationChanged(location: android.location.Location)
    }

    interface OnMapReadyListener {
        fun onMapReady(mapController: GoogleMap?)
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean
    }

    /** A tapped marker; true when the tap was handled (the map then does not show its own window). */
    interface MarkerClickListener {
        fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean
    }

    private var mapReadyListener: MapReadyListener? = null
    private var locationUpdateListener: LocationUpdateListener? = null
    private var markerClickListener: MarkerClickListener? = null

    private var mapView: MapView? = null
    private var locateButton: ImageButton? = null
    private var secondButton: ImageButton? = null
    private var googleMap: GoogleMap? = null
    private var mapReadyCallback: OnMapReadyCallback? = null
    private var targetBounds: LatLngBounds? = null
    private var savedCameraPosition: CameraPosition? = null
    private var locateVisible = true
    private var secondButtonVisible = true

    fun getMap(): GoogleMap? = googleMap

    fun setTargetBounds(bounds: LatLngBounds?) {
        targetBounds = bounds
    }

    fun setMapReadyCallback(callback: OnMapReadyCallback) {
        mapReadyCallback = callback
        // A map that is already ready is handed over at once.
        googleMap?.let { callback.onMapReady(it) }
    }

    /** The map goes to mapReady once ready (at once if it is); the map's location changes go to locationUpdate. */
    fun setCallbacks(mapReady: MapReadyListener, locationUpdate: LocationUpdateListener) {
        mapReadyListener = mapReady
        locationUpdateListener = locationUpdate
        googleMap?.let { listenTo(it) }
    }

    /** setCallbacks with the FGC tab's location listener. */
    fun setMapCallbacks(mapReady: MapReadyListener, listener: LocationListener) {
        setCallbacks(mapReady, object : LocationUpdateListener {
            override fun onLocationUpdate(location: android.location.Location) = listener.onLocationChanged(location)
        })
    }

    /** setCallbacks with the Rodalies tab's listeners. */
    fun setListeners(location: OnLocationChangedListener, mapReady: OnMapReadyListener) {
        setCallbacks(
            object : MapReadyListener {
                override fun onMapReady(map: GoogleMap?) = mapReady.onMapReady(map)
            },
            object : LocationUpdateListener {
                override fun onLocationUpdate(newLocation: android.location.Location) = location.onLocationChanged(newLocation)
            },
        )
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        val handler: MarkerClickListener = object : MarkerClickListener {
            override fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker) = listener.onMarkerClick(marker)
        }
        setOnMarkerClickListener(handler)
    }

    fun setOnMarkerClickListener(listener: MarkerClickListener) {
        markerClickListener = listener
        googleMap?.setOnMarkerClickListener { listener.onMarkerClick(it) }
    }

    @Suppress("DEPRECATION")
    private fun listenTo(map: GoogleMap) {
        map.setOnMyLocationChangeListener { location -> locationUpdateListener?.onLocationUpdate(location) }
        markerClickListener?.let { listener -> map.setOnMarkerClickListener { listener.onMarkerClick(it) } }
        mapReadyListener?.onMapReady(map)
    }

    fun setLocateVisible(visible: Boolean) {
        locateVisible = visible
        locateButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSecondButtonVisible(visible: Boolean) {
        secondButtonVisible = visible
        secondButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The saved camera position wins over the target bounds; with neither the camera stays. */
    fun restoreCameraPosition() {
        val map = googleMap ?: return
        val saved = savedCameraPosition
        val bounds = targetBounds
        if (saved != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(saved))
            savedCameraPosition = null
        } else if (bounds != null) {
            val padding = (MAP_PADDING_DP * resources.displayMetrics.density).toInt()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedCameraPosition = savedInstanceState?.getParcelable(KEY_CAMERA_POSITION)
        val context = requireContext()
        val root = FrameLayout(context)
        val map = MapView(context)
        root.addView(map, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val locate = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_mylocation)
            visibility = if (locateVisible) View.VISIBLE else View.GONE
        }
        root.addView(locate, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        val second = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_mapmode)
            visibility = if (secondButtonVisible) View.VISIBLE else View.GONE
        }
        root.addView(second, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        locate.setOnClickListener {
            googleMap?.myLocation?.let { location ->
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude)))
            }
        }
        map.onCreate(savedInstanceState?.getBundle(KEY_MAP_STATE))
        map.getMapAsync { ready ->
            googleMap = ready
            mapReadyCallback?.onMapReady(ready)
            if (mapReadyListener != null) listenTo(ready)
            else markerClickListener?.let { listener -> ready.setOnMarkerClickListener { listener.onMarkerClick(it) } }
        }
        mapView = map
        locateButton = locate
        secondButton = second
        return root
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        googleMap?.cameraPosition?.let { outState.putParcelable(KEY_CAMERA_POSITION, it) }
        mapView?.let { view -> outState.putBundle(KEY_MAP_STATE, Bundle().also { view.onSaveInstanceState(it) }) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        locateButton = null
        secondButton = null
        googleMap = null
        super.onDestroyView()
    }

    // setCallbacks with the metro and bus tabs' location listener, and their marker listener's name.
    fun setCallbacks(mapReady: MapReadyListener, location: LocationListener) = setMapCallbacks(mapReady, location)

    fun setMarkerClickListener(listener: MarkerClickListener) = setOnMarkerClickListener(listener)

    private companion object {
        const val KEY_CAMERA_POSITION = "base_map_camera_position"
        const val KEY_MAP_STATE = "base_map_state"
        const val MAP_PADDING_DP = 48
    }
}
