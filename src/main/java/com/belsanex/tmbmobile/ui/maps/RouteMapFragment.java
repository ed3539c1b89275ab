/*
 * Draws a suggested route on a Google map. Each bus or metro segment becomes a polyline in its
 * line's colour, grey walking lines join the start point, the segments and the end point, transfer
 * markers sit at segment ends, and start and end markers mark the trip. The fragment is built with
 * start and end coordinates in its arguments. It needs a Route through setRoute before
 * onActivityCreated, which calls configure and then fixZoom once the map exists. Every drawn point
 * goes into one shared bounds builder used to fit the camera. Each polyline's options are kept so
 * that refreshPaths can redraw them.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.RouteSegment;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.RouteSubSegment;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.Route;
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

public class RouteMapFragment extends InteractiveMapFragment {

    private static final String SOURCE = "source";
    private static final String DESTINATION = "destination";
    /**
     * Bus and metro lines are drawn twice as wide as walking lines.
     */
    private final int MAP_BUS_METRO_LINE_WIDTH = 6;
    private final int MAP_WALK_LINE_WIDTH = 3;
    /**
     * These strings are stored as marker snippets and serve only to recognise the start and end
     * markers in the click listener.
     */
    private final String SOURCE_MAP_MARKER_ID = "source marker id";
    private final String DESTINATION_MAP_MARKER_ID = "destination marker id";

    private Route mRoute;
    /**
     * Collects every point drawn by printWalkLine and printBusOrMetroRoute. fixZoom builds the
     * camera bounds from it, so it must hold at least one point before then.
     */
    private LatLngBounds.Builder bc = new LatLngBounds.Builder();

    private Marker mMarkerSource;
    private Marker mMarkerDestination;
    private LatLng mSourceLatLng;
    private LatLng mDestinationLatLng;
    /**
     * Holds the segment from the previous pass of the configure loop. The next walking line starts
     * at its destination.
     */
    private RouteSegment mPreviousRouteSegment;

    /**
     * Kept so that refreshPaths can add the same lines to the map again after the parent refresh.
     */
    private List<PolylineOptions> mOptions = new ArrayList<>();
    private List<Polyline> mRoutePaths = new ArrayList<>();
    private List<Marker> mMarkers = new ArrayList<>();

    public static RouteMapFragment build(LatLng source, LatLng destination) {

        Bundle args = new Bundle();

        args.putParcelable(SOURCE, source);
        args.putParcelable(DESTINATION, destination);

        RouteMapFragment fragment = new RouteMapFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void setRoute(Route route) {
        mRoute = route;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_route);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back the coordinates stored by build; the walking lines and the start and end
        // markers use them.
        mSourceLatLng = getArguments().getParcelable(SOURCE);
        mDestinationLatLng = getArguments().getParcelable(DESTINATION);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When getMap returns null, both drawing and zooming are skipped.
        if (getMap() != null) {
            configure();
            fixZoom();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the stored options are dropped. Polylines already on the map stay until
            // clearPaths, but after this refreshPaths re-adds none of them.
            case R.id.menu_delete:
                mOptions.clear();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearPaths() {
        for(Polyline routePath: mRoutePaths){
            routePath.remove();
        }
        mRoutePaths.clear();

        if(mMarkerSource != null)
            mMarkerSource.remove();

        if(mMarkerDestination != null)
            mMarkerDestination.remove();

        for(Marker marker: mMarkers){
            marker.remove();
        }

        super.clearPaths();
    }

    @Override
    protected void refreshPaths(boolean reset) {

        // The parent refresh runs first. Each stored options object then becomes a new Polyline
        // tracked in mRoutePaths, so that clearPaths can remove it.
        super.refreshPaths(reset);

        /**
         * Adds every polyline created so far back to the map.
         */
        for (PolylineOptions opt : mOptions) {
            mRoutePaths.add(getMap().addPolyline(opt));
        }
    }

    /**
     * The value 16 is the padding in pixels kept between the route's bounds and the map edges.
     */
    private void fixZoom() {
        //Zoom to fit the whole route.
        safeUpdateCamera(CameraUpdateFactory.newLatLngBounds(bc.build(),
                16), false);
    }

    /**
     * Draws every route segment with its transfer markers and the walking lines between them.
     */
    private void configure() {

        // There is one walking line per walking time. For example, with 2 segments and 3 walking
        // times: pass 0 draws segment 0 and a walk from the source to it, pass 1 draws segment 1
        // and a walk from segment 0's end, and pass 2 finds no segment and walks from segment 1's
        // end to the destination.
        for(int i = 0; i < mRoute.getWalkingTimeBetweenSegments().size(); i++){

            RouteSegment routeSegment = null;

            if(i < mRoute.getSegments().size()){
                routeSegment = mRoute.getSegments().get(i);
                printBusOrMetroRoute(routeSegment.getSubSegments(), getLineColor(routeSegment));
                mMarkers.add(getMap().addMarker(
                        new MarkerOptions()
                                .position(routeSegment.getSourceLocation().getLatLng())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_transfer))
                                .anchor(0.5f, 0.5f)));

                mMarkers.add(getMap().addMarker(
                        new MarkerOptions()
                                .position(routeSegment.getDestinationLocation().getLatLng())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.route_transfer))
                                .anchor(0.5f, 0.5f)));

            }

            // The first walk starts at the user's source. Later walks start at the previous
            // segment's destination and end at the current segment's source, or at the final
            // destination once the segments run out.
            if(i == 0){
                printWalkLine(mSourceLatLng, routeSegment.getSourceLocation().getLatLng());
            }else if(routeSegment != null){
                printWalkLine(mPreviousRouteSegment.getDestinationLocation().getLatLng(),
                        routeSegment.getSourceLocation().getLatLng());
            }else{
                printWalkLine(mPreviousRouteSegment.getDestinationLocation().getLatLng(),
                        mDestinationLatLng);
            }

            mPreviousRouteSegment = routeSegment;
        }

    }

    /**
     * Metro and bus segments get their colour from MapUtils by line code. Other companies use the
     * segment's own colour string, so "0xFF0000" becomes "#FF0000". Any exception on these paths
     * falls back to metro red.
     */
    int getLineColor(RouteSegment routeSegment){
        int linePathColor;
        try {

            switch (Company.getFromCode(routeSegment.getCompany())) {
                case METRO:
                    linePathColor = MapUtils.getMetroLineColor(getActivity(), routeSegment.getLineCode());
                    break;
                case BUS:
                    linePathColor = MapUtils.getBusLineColor(getActivity(), routeSegment.getLineCode());
                    break;
                default:
                    linePathColor = Color.parseColor(routeSegment.getColor().replace("0x", "#"));
                    break;
            }
        }catch (Exception e){
            linePathColor = getResources().getColor(R.color.metro_red);
        }

        return linePathColor;

    }

    /**
     * Draws one straight grey line and records both of its ends in bc and mOptions. Each call also
     * tries to add the start and end markers and sets the click listener again.
     */
    private void printWalkLine(LatLng mSource, LatLng mDestination){
        PolylineOptions rectLine = new PolylineOptions()
                .width(MAP_WALK_LINE_WIDTH)
                .color(getResources().getColor(R.color.want_go_gray));

        rectLine.add(mSource, mDestination);

        //Add the source and destination to the LatLngBounds.Builder.
        bc.include(mSource);
        bc.include(mDestination);

        mOptions.add(rectLine);
        mRoutePaths.add(getMap().addPolyline(rectLine));

        // The null checks inside mean these markers are added only once, on the first walking
        // line.
        addSourceMarker();
        addDestinationMarker();
        setOriginDestinationMarkerListener();
    }
    /**
     * Adds the source marker if it is not on the map yet.
     */
    private void addSourceMarker() {
        if (mMarkerSource == null) {
            mMarkerSource = getMap().addMarker(new MarkerOptions()
                    .snippet(SOURCE_MAP_MARKER_ID)
                    .position(mSourceLatLng)
                    .icon(BitmapDescriptorFactory.fromResource
                            (R.drawable.ic_itinerari_start)));
        }
    }

    private void addDestinationMarker() {
        if (mMarkerDestination == null) {
            mMarkerDestination = getMap().addMarker(new MarkerOptions()
                    .snippet(DESTINATION_MAP_MARKER_ID)
                    .position(mDestinationLatLng)
                    .icon(BitmapDescriptorFactory.fromResource
                            (R.drawable.ic_itinerari_end)));
        }
    }

    private void setOriginDestinationMarkerListener() {
        getMap().setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes clicks on the start and end markers, so the map's
                // default click handling does not run for them. Transfer markers return false and
                // keep that handling.
                if (SOURCE_MAP_MARKER_ID.equals(marker.getSnippet()) ||
                        DESTINATION_MAP_MARKER_ID.equals(marker.getSnippet())) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * All subsegments of one segment are joined into a single polyline, in list order, with the
     * given colour.
     */
    private void printBusOrMetroRoute(List<RouteSubSegment> mRouteSubSegmentList, int linePathColor){
        PolylineOptions rectLine = new PolylineOptions()
                .width(MAP_BUS_METRO_LINE_WIDTH)
                .color(linePathColor);


        for(RouteSubSegment mRouteSubSegment: mRouteSubSegmentList){

            // A subsegment with a path adds every point of that path. Without one, it adds only
            // its source and destination stop locations, drawn as a straight line.
            if(mRouteSubSegment.getPath() != null){
                for(Location point: mRouteSubSegment.getPath()){
                    rectLine.add(point.getLatLng());

                    //Add the segments points to the LatLngBounds.Builder.
                    bc.include(point.getLatLng());
                }
            }else{
                rectLine.add(mRouteSubSegment.getSource().getLocation().getLatLng(),
                        mRouteSubSegment.getDestination().getLocation().getLatLng());

                bc.include(mRouteSubSegment.getSource().getLocation().getLatLng());
                bc.include(mRouteSubSegment.getDestination().getLocation().getLatLng());
            }

        }

        // The options are stored for refreshPaths, and the drawn polyline is stored for
        // clearPaths.
        mOptions.add(rectLine);
        mRoutePaths.add(getMap().addPolyline(rectLine));
    }

}
