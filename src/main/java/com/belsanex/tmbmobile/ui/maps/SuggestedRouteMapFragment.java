package com.belsanex.tmbmobile.ui.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Map fragment to show {@link SuggestedRoutesResponse.PlanInformation.Route} information. Essentially
 * it provides draw building capability from {@link SuggestedRoutesResponse.PlanInformation.Route} data.
 */
public class SuggestedRouteMapFragment extends InteractiveMapFragment {

    // Argument key constants
    private static final String SOURCE = "source";
    private static final String DESTINATION = "destination";

    /**
     * Route to be drawn
     */
    private SuggestedRoutesResponse.PlanInformation.Route mRoute;

    /**
     * It contains the two markers
     */
    private Marker mMarkerSource;
    private Marker mMarkerDestination;

    /**
     * The LatLng of the origin and the destination
     */
    private LatLng mSourceLatLng;
    private LatLng mDestinationLatLng;

    /**
     * For calculate the LatLngBounds for a correct zoom in the beginning
     */
    private LatLngBounds.Builder bc = new LatLngBounds.Builder();

    /**
     * Metro / Bus lines width
     */
    private final int MAP_BUS_METRO_LINE_WIDTH = 6;

    /**
     * Walking by line width
     */
    private final int MAP_WALK_LINE_WIDTH = 4;

    /**
     * They will be used in order to set up some click properties to the markers
     */
    private final String SOURCE_MAP_MARKER_ID = "source marker id";
    private final String DESTINATION_MAP_MARKER_ID = "destination marker id";


    /* Options of the drawn polylines */
    private List<PolylineOptions> mOptions = new ArrayList<>();

    /* Route Paths*/
    private List<Polyline> mRoutePaths = new ArrayList<>();

    /* Markers for detected transfers */
    private List<Marker> mMarkers = new ArrayList<>();

    /**
     * Recommended factory method to instantiate object with proper built arguments.
     */
    public static SuggestedRouteMapFragment build(LatLng source, LatLng destination) {
        Bundle arg = new Bundle();
        arg.putParcelable(SOURCE, source);
        arg.putParcelable(DESTINATION, destination);

        SuggestedRouteMapFragment f = new SuggestedRouteMapFragment();
        f.setArguments(arg);
        return f;
    }

    public void setRoute(SuggestedRoutesResponse.PlanInformation.Route route) {
        mRoute = route;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Getting bundle arguments
        mSourceLatLng = getArguments().getParcelable(SOURCE);
        // Both values are null unless the fragment was created through build(). The markers and
        // the fixZoom fallback read them.
        mDestinationLatLng = getArguments().getParcelable(DESTINATION);
    }

    @Override
    protected void onMapAvailable() {
        // configure() and fixZoom() call getMap() without checking it, so nothing is drawn until
        // the map exists.
        if (getMap() != null) {
            configure();
            fixZoom();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete: // Delete option menu to clear all tracks
                // Only the stored options are cleared; lines already on the map stay in
                // mRoutePaths until clearPaths.
                mOptions.clear();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearPaths() {
        for (Polyline polyline : mRoutePaths) {
            polyline.remove();
        }
        mRoutePaths.clear();

        /* POIs */
        if (mMarkerSource != null) {
            mMarkerSource.remove();
            mMarkerSource = null;
        }
        if (mMarkerDestination != null) {
            mMarkerDestination.remove();
            mMarkerDestination = null;
        }

        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();

        super.clearPaths();
    }

    @Override
    protected void refreshPaths(boolean animated) {
        super.refreshPaths(animated);
        // Redraws after the superclass refresh. Every call adds new paths and transfer markers and
        // grows bc.
        configure();

    }

    /**
     * We recalculate zoom with bc LatLngBounds builder we previously made.
     * If no bounds could be built, the bounds of the source and destination are used instead.
     */
    private void fixZoom() {
        try {
            // bc.build() throws IllegalStateException when no point was included, e.g. no route or
            // no drawable segment. 16 is the padding in pixels.
            safeUpdateCamera(CameraUpdateFactory.newLatLngBounds(bc.build(), 16), false);
            // IllegalStateException thrown from the GoogleMaps v2 library
        } catch (IllegalStateException e) {
            try {
                // The bounds are built from the source and destination in any order, so either
                // may lie north of the other.
                safeUpdateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(this.mSourceLatLng).include(this.mDestinationLatLng).build(), 16), false);
            } catch (IllegalArgumentException | IllegalStateException e2) {
                // Ignored: the camera keeps its current position
            }
        }
    }

    /**
     * Configure {@link Polyline} for each {@link SuggestedRoutesResponse.PlanInformation.RouteSegment}
     * and also add {@link Marker} for bus / metro transfers.
     */
    private void configure() {
        if (mRoute != null) {
            for (SuggestedRoutesResponse.PlanInformation.RouteSegment routeSegment : mRoute.getSegments()) {
                Logger.i("Drawing segment: " + routeSegment.getMode());
                // Modes other than WALK, BUS and METRO draw nothing.
                switch (routeSegment.getMode()) {
                    case WALK:
                        // A null or empty step list is drawn as a single straight line from source
                        // to destination.
                        if (routeSegment.getSteps() != null && routeSegment.getSteps().size() > 0) {
                            printWalkLine(routeSegment.getSourceLocation().getLatLng(), routeSegment.getDestinationLocation().getLatLng(), routeSegment.getSteps());
                        } else {
                            printWalkLine(routeSegment.getSourceLocation().getLatLng(), routeSegment.getDestinationLocation().getLatLng());
                        }
                        break;
                    case BUS:
                    case METRO:
                        // Printing the polyline
                        printBusOrMetroRoute(routeSegment.getSubSegments(), getLineColor(routeSegment));

                        // Printing 2 markers for the start and the end of the bus / metro
                        mMarkers.add(getMap().addMarker(new MarkerOptions()
                                .position(routeSegment.getSourceLocation().getLatLng())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_transfer))
                                .anchor(0.5f, 0.5f)));

                        mMarkers.add(getMap().addMarker(new MarkerOptions()
                                .position(routeSegment.getDestinationLocation().getLatLng())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_transfer))
                                .anchor(0.5f, 0.5f)));
                        break;
                }
            }
        }
    }

    /**
     * Calculate colour of the {@link Polyline} for route segment.
     *
     * @param segment {@link SuggestedRoutesResponse.PlanInformation.RouteSegment} from which the colour will be calculated
     * @return colour int value. The default red colour in case of problems.
     */
    int getLineColor(SuggestedRoutesResponse.PlanInformation.RouteSegment segment) {
        try {
            if (segment.getColor() != null && segment.getColor().length() > 0) {
                // The server colour has no leading '#', e.g. "FF0000" becomes "#FF0000". An
                // invalid string makes parseColor throw, and the catch below returns the default
                // red.
                return Color.parseColor("#" + segment.getColor());
            } else {
                // A company that is neither METRO nor BUS, or a lookup that throws, falls through
                // to the default red.
                switch (Company.getFromCode(segment.getCompany())) {
                    case METRO:
                        return MapUtils.getMetroLineColor(getActivity(), segment.getLineCode());
                    case BUS:
                        return MapUtils.getBusLineColor(getActivity(), segment.getLineCode());
                }
            }
        } catch (Exception e) {
            // No valid colour: fall back to the default colour.
        }

        return getResources().getColor(R.color.metro_red);
    }

    /**
     * We print the line from the source to the destination
     */
    private void printWalkLine(LatLng mSource, LatLng mDestination) {
        PolylineOptions rectLine = new PolylineOptions().width(MAP_WALK_LINE_WIDTH).color(getResources().getColor(R.color.want_go_gray));

        // Add the source and destination to the PolylineOption
        rectLine.add(mSource, mDestination);

        // bc - Latitude and Longitude at the Builder for fit the bounds later
        bc.include(mSource);
        bc.include(mDestination);

        mOptions.add(rectLine);

        mRoutePaths.add(getMap().addPolyline(rectLine));
        // Called for every walk segment, but each endpoint marker is created only once until
        // clearPaths resets it. The click listener is set again each time.
        addSourceMarker();
        addDestinationMarker();
        setOriginDestinationMarkerListener();
    }

    /**
     * We print the line from the source through the walking steps to the destination
     */
    private void printWalkLine(LatLng mSource, LatLng mDestination, List<Location> steps) {
        PolylineOptions rectLine = new PolylineOptions().width(MAP_WALK_LINE_WIDTH).color(getResources().getColor(R.color.want_go_gray));

        // Add the source to the PolylineOption
        rectLine.add(mSource);
        bc.include(mSource);

        // Add the steps to the PolylineOption
        for (Location step : steps) {
            rectLine.add(step.getLatLng());
            bc.include(step.getLatLng());
        }

        // Add the mDestination to the PolylineOption
        rectLine.add(mDestination);
        bc.include(mDestination);

        mOptions.add(rectLine);

        mRoutePaths.add(getMap().addPolyline(rectLine));
        addSourceMarker();
        addDestinationMarker();
        setOriginDestinationMarkerListener();
    }

    /**
     * Add the marker for the source of the route in the map
     */
    private void addSourceMarker() {

        // The null check keeps one start marker however many walk segments there are. clearPaths
        // sets it back to null so a redraw can add it again.
        if (mMarkerSource == null) {
            Marker sourceMarker = getMap().addMarker(new MarkerOptions()
                    .snippet(SOURCE_MAP_MARKER_ID)
                    .position(mSourceLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_itinerari_start)));

            mMarkerSource = sourceMarker;
        }
    }

    /**
     * Add the marker for the destination of the route in the map
     */
    private void addDestinationMarker() {
        if (mMarkerDestination == null) {
            Marker destinationMarker = getMap().addMarker(new MarkerOptions()
                    .snippet(DESTINATION_MAP_MARKER_ID)
                    .position(mDestinationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_itinerari_end)));

            mMarkerDestination = destinationMarker;
        }
    }

    /**
     * By pressing in the marker, we will not to show any infoWindow (title / description)
     */
    private void setOriginDestinationMarkerListener() {
        getMap().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click, so the start and end markers show no info
                // window. Other markers keep the map's default click behaviour.
                if (SOURCE_MAP_MARKER_ID.equals(marker.getSnippet()) || DESTINATION_MAP_MARKER_ID.equals(marker.getSnippet())) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * We print the line of a bus / metro segment through its subsegments;
     * the line color depends on the company (bus/metro)
     *
     * @param points            the array with the subsegments received by the server
     * @param colorCompanyLines the color depending on if it is a bus or a metro
     */
    private void printBusOrMetroRoute(List<SuggestedRoutesResponse.PlanInformation.RouteSubSegment> points, int colorCompanyLines) {
        PolylineOptions rectLine = new PolylineOptions().width(MAP_BUS_METRO_LINE_WIDTH).color(colorCompanyLines);

        for (SuggestedRoutesResponse.PlanInformation.RouteSubSegment p : points) {
            // Uses the detailed path when the server sends one. Without a path, the subsegment is
            // drawn as a straight line between its source and destination stops.
            if (p.getPath() != null) {
                for (Location location : p.getPath()) {
                    rectLine.add(location.getLatLng());
                    bc.include(location.getLatLng());
                }
            } else {
                rectLine.add(p.getSource().getLocation().getLatLng(), p.getDestination().getLocation().getLatLng());
                bc.include(p.getSource().getLocation().getLatLng());
                bc.include(p.getDestination().getLocation().getLatLng());
            }
        }

        mOptions.add(rectLine);

        mRoutePaths.add(getMap().addPolyline(rectLine));
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_route);
    }
}
