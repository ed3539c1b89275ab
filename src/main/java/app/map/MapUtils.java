/*
 * Helpers over a GoogleMap for camera moves and animations, UI control switches, marker icons
 * rendered from drawables or an inflated view, and polylines for trip itineraries.
 * drawItineraryLegs is the main path: it clears the map and picks a line style for each leg. The
 * drawing helpers add every line point to a shared LatLngBounds.Builder, so the returned bounds
 * frame all drawn lines. Marker icons for legs and for addMarker come from drawableToBitmap. The
 * remaining helpers read the camera or the visible region, or reset the camera to the constant
 * default.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import java.util.Iterator;
import java.util.List;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.tripplanner.format.ItineraryFormatKt;
import app.ui.binding.LinearTextBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapUtils {
    /**
     * Returns the ellipsoidal distance in meters computed by Location.distanceTo; the empty
     * provider names do not affect it.
     */
    public static final float distanceMeters(LatLng latLng, LatLng anotherLocation) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        Intrinsics.checkNotNullParameter(anotherLocation, "anotherLocation");
        Location location1 = new Location("");
        location1.setLatitude(latLng.latitude);
        location1.setLongitude(latLng.longitude);
        Location location2 = new Location("");
        location2.setLatitude(anotherLocation.latitude);
        location2.setLongitude(anotherLocation.longitude);
        return location1.distanceTo(location2);
    }

    /**
     * A null location is ignored; otherwise its coordinates are copied to a LatLng and animated to
     * at the given zoom.
     */
    private static final void moveCameraToLocationWithZoom(Location location, GoogleMap map, float zoom, GoogleMap.CancelableCallback callback) {
        if (location != null) {
            moveCameraToLatLngWithZoom(new LatLng(location.getLatitude(), location.getLongitude()), map, zoom, callback);
        }
    }

    private static final void moveCameraToLocationDefaultZoom(Location location, GoogleMap map, GoogleMap.CancelableCallback callback) {
        if (location != null) {
            moveCameraToLatLngDefaultZoom(new LatLng(location.getLatitude(), location.getLongitude()), map, callback);
        }
    }

    /**
     * Animates rather than jumps, and does nothing for a null target. The callback, when given, is
     * told when the animation finishes or is cancelled.
     */
    public static final void moveCameraToLatLngWithZoom(LatLng latLng, GoogleMap map, float zoom, GoogleMap.CancelableCallback callback) {
        Intrinsics.checkNotNullParameter(map, "map");
        if (latLng != null) {
            CameraPosition position = CameraPosition.fromLatLngZoom(latLng, zoom);
            Intrinsics.checkNotNullExpressionValue(position, "fromLatLngZoom(...)");
            com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
            Intrinsics.checkNotNullExpressionValue(update, "newCameraPosition(...)");
            if (callback == null) {
                map.animateCamera(update);
            } else {
                map.animateCamera(update, callback);
            }
        }
    }

    public static final void moveCameraToLatLngDefaultZoom(LatLng latLng, GoogleMap map, GoogleMap.CancelableCallback callback) {
        Intrinsics.checkNotNullParameter(map, "map");
        if (latLng != null) {
            // Uses fixed zoom 16, the same level resetCamera uses.
            CameraPosition position = CameraPosition.fromLatLngZoom(latLng, 16.0f);
            Intrinsics.checkNotNullExpressionValue(position, "fromLatLngZoom(...)");
            com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position);
            Intrinsics.checkNotNullExpressionValue(update, "newCameraPosition(...)");
            if (callback == null) {
                map.animateCamera(update);
            } else {
                map.animateCamera(update, callback);
            }
        }
    }

    public static final void moveCameraToLocation(GoogleMap map, Location location, float zoom) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // No callback is passed, so the animation runs without completion notice.
        if (location != null) {
            moveCameraToLocationWithZoom(location, map, zoom, null);
        }
    }

    /**
     * With bounds, the camera fits them widened to contain the location, with 60 pixels of padding
     * on each side. Without bounds it centers on the location at zoom 16.
     */
    public static final void moveCameraToLocationBounds(GoogleMap map, Location location, LatLngBounds latLngBounds) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(location, "location");
        if (latLngBounds != null) {
            // including returns a new bounds object; the caller's bounds are left as they are.
            LatLngBounds boundsWithLocation = latLngBounds.including(new LatLng(location.getLatitude(), location.getLongitude()));
            com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(boundsWithLocation, 60);
            Intrinsics.checkNotNullExpressionValue(update, "newLatLngBounds(...)");
            map.animateCamera(update);
        } else {
            moveCameraToLocationDefaultZoom(location, map, null);
        }
    }

    /**
     * Only the toolbar, my-location button and compass are turned off; gestures and zoom controls
     * keep their current settings.
     */
    public static final void disableUiControls(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        UiSettings uiSettings = map.getUiSettings();
        Intrinsics.checkNotNullExpressionValue(uiSettings, "getUiSettings(...)");
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
    }

    /**
     * Renders an inflated text layout showing the distance followed by " m" into a bitmap-backed
     * drawable, so a view can be used where an image is required. For distance "250" the text
     * reads "250 m".
     */
    public static final Drawable createDistanceMarkerDrawable(Activity activity, String distance) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(distance, "distance");
        LinearTextBinding binding = LinearTextBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.text.setText(distance + " m");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Measuring with 0 specs lets the view take its natural size, and layout must follow
        // before draw so the children have positions. The bitmap then matches the measured size.
        root.measure(0, 0);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        root.draw(new Canvas(bitmap));
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    /**
     * Adds a marker centered on the point, with its info window anchored just above the icon, and
     * returns whatever addMarker returns.
     */
    public static final Marker addMarker(GoogleMap map, Context context, LatLng latLng, int iconRes) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).infoWindowAnchor(0.5f, -0.2f).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, iconRes)));
        Intrinsics.checkNotNullExpressionValue(markerOptions, "icon(...)");
        return map.addMarker(markerOptions);
    }

    /**
     * Draws a two-point dotted line in the given color and includes both ends in the bounds.
     */
    private static final void drawStraightSegment(GoogleMap map, LatLngBounds.Builder builder, LatLng latLng, LatLng latLng2, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        MapConstants mapConstants = MapConstants.INSTANCE;
        PolylineOptions coloredOptions = polylineOptions.width(mapConstants.getDashUnit()).color(color);
        Intrinsics.checkNotNullExpressionValue(coloredOptions, "color(...)");
        coloredOptions.add(latLng, latLng2);
        builder.include(latLng);
        builder.include(latLng2);
        // The dotted pattern is set on the returned Polyline after it is added.
        map.addPolyline(coloredOptions).setPattern(mapConstants.getDotPattern());
    }

    /**
     * Draws one dotted line through all points of the list in order, including each point in the
     * bounds; a null list draws nothing.
     */
    private static final void drawPolylineForPoints(GoogleMap map, LatLngBounds.Builder builder, List<LocationBO> list, int color) {
        if (list != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            Iterator<LocationBO> it = list.iterator();
            while (it.hasNext()) {
                LatLng latLng = LatLngConverter.toLatLng(it.next());
                polylineOptions.add(latLng);
                builder.include(latLng);
            }
            // Zero is treated as no color, leaving the polyline's default color.
            if (color != 0) {
                polylineOptions.color(color);
            }
            MapConstants mapConstants = MapConstants.INSTANCE;
            polylineOptions.width(mapConstants.getDashUnit());
            map.addPolyline(polylineOptions).setPattern(mapConstants.getDotPattern());
        }
    }

    /**
     * Solid version of drawPolylineForPoints that also builds bounds. It returns null when the
     * list is null or empty, because building needs at least one included point. Otherwise the
     * result covers every point added to this builder so far, including points from earlier calls
     * that shared it. An empty list still adds an empty polyline.
     */
    public static final LatLngBounds drawRouteAndGetBounds(GoogleMap map, LatLngBounds.Builder builder, List<LocationBO> list, int color) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(builder, "bounds");
        int pointCount = 0;
        if (list != null) {
            PolylineOptions polylineOptions = new PolylineOptions();
            Iterator<LocationBO> it = list.iterator();
            while (it.hasNext()) {
                LatLng latLng = LatLngConverter.toLatLng(it.next());
                pointCount++;
                polylineOptions.add(latLng);
                builder.include(latLng);
            }
            if (color != 0) {
                polylineOptions.color(color);
            }
            polylineOptions.width(MapConstants.INSTANCE.getDashUnit());
            map.addPolyline(polylineOptions);
        }
        return pointCount > 0 ? builder.build() : null;
    }

    /**
     * Solid two-point line with the same width as the dotted lines, used for non-walking legs that
     * have no step geometry.
     */
    private static final void drawRouteSegment(GoogleMap map, LatLngBounds.Builder builder, LatLng latLng, LatLng latLng2, int color) {
        PolylineOptions widthOptions = new PolylineOptions().width(MapConstants.INSTANCE.getDashUnit());
        PolylineOptions coloredOptions = widthOptions.color(color);
        Intrinsics.checkNotNullExpressionValue(coloredOptions, "color(...)");
        coloredOptions.add(latLng, latLng2);
        builder.include(latLng);
        builder.include(latLng2);
        map.addPolyline(coloredOptions);
    }

    /**
     * Clears the map, draws each leg in list order, then returns bounds of all line points;
     * markers are not included in the bounds. When step geometry is present, the mode decides the
     * style: walking legs are dotted in the walk color, bike legs are dotted or solid according to
     * dottedBikeLegs, and all other modes are solid in the leg color. An empty legs list, or legs
     * that add no line point, leaves the builder empty, and build throws IllegalStateException.
     */
    public static final LatLngBounds drawItineraryLegs(GoogleMap map, Context context, List<PlanItinararyLegBO> legs, boolean dottedBikeLegs) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(legs, "legs");
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        map.clear();
        Iterator<PlanItinararyLegBO> it = legs.iterator();
        while (true) {
            // Starts each pass as null; it is assigned only for the last leg.
            MarkerOptions endMarker = null;
            if (!it.hasNext()) {
                // The loop exits only here, once all legs are drawn.
                LatLngBounds bounds = builder.build();
                Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
                return bounds;
            }
            PlanItinararyLegBO leg = it.next();
            List<LocationBO> stepsLocation = leg.getStepsLocation();
            // A null or empty step list sends the leg to the endpoint drawing path below.
            if (stepsLocation != null && !stepsLocation.isEmpty()) {
                if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                    drawPolylineForPoints(map, builder, leg.getStepsLocation(), ColorRes.walkLeg);
                } else if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Bike) {
                    if (dottedBikeLegs) {
                        drawPolylineForPoints(map, builder, leg.getStepsLocation(), ItineraryFormatKt.getLegColor(leg, context));
                    } else {
                        drawRouteAndGetBounds(map, builder, leg.getStepsLocation(), ItineraryFormatKt.getLegColor(leg, context));
                    }
                } else {
                    drawRouteAndGetBounds(map, builder, leg.getStepsLocation(), ItineraryFormatKt.getLegColor(leg, context));
                }
            } else {
                // Without step geometry the leg is drawn between its endpoints
                LatLng fromPoint = (leg.getFrom() == null || ItineraryFormatKt.toLatLng(leg.getFrom()) == null || leg.getTo() == null || ItineraryFormatKt.toLatLng(leg.getTo()) == null) ? null : ItineraryFormatKt.toLatLng(leg.getFrom());
                // toPoint can be non-null while fromPoint is null; the branches below still need
                // both.
                LatLng toPoint = leg.getTo() != null ? ItineraryFormatKt.toLatLng(leg.getTo()) : null;
                // Only non-walking legs get a solid segment. A walking leg falls through to the
                // dotted one, and if either endpoint is missing nothing is drawn.
                if (fromPoint != null && toPoint != null && leg.legMode() != PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                    drawRouteSegment(map, builder, fromPoint, toPoint, ItineraryFormatKt.getLegColor(leg, context));
                } else if (fromPoint != null && toPoint != null) {
                    drawStraightSegment(map, builder, fromPoint, toPoint, ItineraryFormatKt.getLegColor(leg, context));
                }
            }
            // Every leg gets a start marker at its from point when that point converts; the icon
            // bitmap is rendered anew for each leg.
            com.google.android.gms.maps.model.BitmapDescriptor startIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, DrawableIds.legStartMarker));
            Intrinsics.checkNotNullExpressionValue(startIcon, "fromBitmap(...)");
            LatLng startPoint = leg.getFrom() != null ? ItineraryFormatKt.toLatLng(leg.getFrom()) : null;
            MarkerOptions startMarker = startPoint != null ? new MarkerOptions().position(startPoint).anchor(0.5f, 0.5f).icon(startIcon) : null;
            if (startMarker != null) {
                map.addMarker(startMarker);
            }
            // The last leg also gets a destination marker
            if (legs.indexOf(leg) == legs.size() - 1) {
                // Built without the .anchor(0.5f, 0.5f) call used for the start marker. It is skipped
                // when the to point is absent or does not convert.
                com.google.android.gms.maps.model.BitmapDescriptor endIcon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, DrawableIds.destinationMarker));
                Intrinsics.checkNotNullExpressionValue(endIcon, "fromBitmap(...)");
                if (leg.getTo() != null) {
                    LatLng endPoint = ItineraryFormatKt.toLatLng(leg.getTo());
                    if (endPoint != null) {
                        endMarker = new MarkerOptions().position(endPoint).icon(endIcon);
                    }
                }
                MarkerOptions destinationOptions = endMarker;
                if (destinationOptions != null) {
                    map.addMarker(destinationOptions);
                }
            }
        }
    }

    /**
     * Builds the same options addMarker builds and returns them without adding them to a map, so
     * the caller decides when to add.
     */
    public static final MarkerOptions createMarkerOptions(Context context, LatLng latLng, int iconRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).infoWindowAnchor(0.5f, -0.2f).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(drawableToBitmap(context, iconRes)));
        Intrinsics.checkNotNullExpressionValue(markerOptions, "icon(...)");
        return markerOptions;
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size. The resource must exist and have a
     * positive intrinsic width and height: a missing drawable fails the null check, and a size of
     * -1 or 0 makes createBitmap throw.
     */
    public static final Bitmap drawableToBitmap(Context context, int drawableRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        Intrinsics.checkNotNull(drawable);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // With the default empty bounds the drawable would paint into a zero-size area, so bounds
        // are set to the full canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the point at the center of the current camera.
     */
    public static final LatLng getCameraTarget(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        CameraPosition position = map.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getCameraPosition(...)");
        LatLng latLng = position.target;
        Intrinsics.checkNotNullExpressionValue(latLng, "target");
        return latLng;
    }

    /**
     * Keeps the RGB channels and scales alpha to a quarter, truncating: opaque 255 becomes 63 (255
     * * 0.25 = 63.75), and 100 becomes 25. The coerceIn keeps the result within 0 to 255.
     */
    public static final int translucentColor(int color) {
        return Color.argb(kotlin.ranges.RangesKt.coerceIn((int) (Color.alpha(color) * 0.25d), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Bounds the visible area by all four corners, since a tilted or rotated camera makes the
     * visible region a quadrilateral rather than a rectangle aligned with north. The box is passed
     * as southwest longitude, southwest latitude, northeast longitude, northeast latitude.
     */
    public static final NearbyBBoxBO getVisibleBBox(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Projection projection = map.getProjection();
        Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
        VisibleRegion visibleRegion = projection.getVisibleRegion();
        Intrinsics.checkNotNullExpressionValue(visibleRegion, "getVisibleRegion(...)");
        LatLng latLng = visibleRegion.nearLeft;
        Intrinsics.checkNotNullExpressionValue(latLng, "nearLeft");
        LatLng latLng2 = visibleRegion.nearRight;
        Intrinsics.checkNotNullExpressionValue(latLng2, "nearRight");
        LatLng latLng3 = visibleRegion.farLeft;
        Intrinsics.checkNotNullExpressionValue(latLng3, "farLeft");
        LatLng latLng4 = visibleRegion.farRight;
        Intrinsics.checkNotNullExpressionValue(latLng4, "farRight");
        LatLngBounds.Builder builder = LatLngBounds.builder();
        Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
        builder.include(latLng);
        builder.include(latLng2);
        builder.include(latLng3);
        builder.include(latLng4);
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        LatLng firstCorner = bounds.southwest;
        LatLng oppositeCorner = bounds.northeast;
        return new NearbyBBoxBO(firstCorner.longitude, firstCorner.latitude, oppositeCorner.longitude, oppositeCorner.latitude);
    }

    public static final int getCameraZoom(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        CameraPosition position = map.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(position, "getCameraPosition(...)");
        // Truncates toward zero: zoom 15.8 returns 15.
        return (int) position.zoom;
    }

    public static final void resetCamera(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Jumps instantly, without animation, to the default location at zoom 16 with zero tilt
        // and zero bearing.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition(MapConstants.INSTANCE.getDefaultLocation(), 16.0f, 0.0f, 0.0f)));
    }
}
