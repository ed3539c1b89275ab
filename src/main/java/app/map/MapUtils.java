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

import jp.c_2;
import jp.h_2;
import jp.j_2;

import lp.b0_2;
import lp.n_2;
import lp.o_2;
import lp.u_2;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.tripplanner.format.ItineraryFormatKt;
import app.ui.binding.LinearTextBinding;

import t10.p_2;

public abstract class MapUtils {
    /**
     * Straight-line distance in meters from Location.distanceTo. The empty provider names have no
     * effect on it.
     */
    public static final float distanceMeters(LatLng latLng, LatLng anotherLocation) {
        p_2.j(latLng, "<this>");
        p_2.j(anotherLocation, "anotherLocation");
        Location location1 = new Location("");
        location1.setLatitude(latLng.latitude);
        location1.setLongitude(latLng.longitude);
        Location location2 = new Location("");
        location2.setLatitude(anotherLocation.latitude);
        location2.setLongitude(anotherLocation.longitude);
        return location1.distanceTo(location2);
    }

    /**
     * A null location is ignored and the camera is left unchanged.
     */
    private static final void moveCameraToLocationWithZoom(Location location, c_2 map, float zoom, c_2.a_2 callback) {
        if (location != null) {
            moveCameraToLatLngWithZoom(new LatLng(location.getLatitude(), location.getLongitude()), map, zoom, callback);
        }
    }

    private static final void moveCameraToLocationDefaultZoom(Location location, c_2 map, c_2.a_2 callback) {
        if (location != null) {
            moveCameraToLatLngDefaultZoom(new LatLng(location.getLatitude(), location.getLongitude()), map, callback);
        }
    }

    /**
     * Does nothing for a null latLng. A null callback takes the one-argument call; otherwise the
     * callback is passed along.
     */
    public static final void moveCameraToLatLngWithZoom(LatLng latLng, c_2 map, float zoom, c_2.a_2 callback) {
        p_2.j(map, "map");
        if (latLng != null) {
            CameraPosition position = CameraPosition.fromLatLngZoom(latLng, zoom);
            p_2.i(position, "fromLatLngZoom(...)");
            jp.a_2 update = jp.b_2.a(position);
            p_2.i(update, "newCameraPosition(...)");
            if (callback == null) {
                map.e(update);
            } else {
                map.g(update, callback);
            }
        }
    }

    /**
     * Same as moveCameraToLatLngWithZoom, with the zoom fixed at 16, which is also the zoom
     * resetCamera uses.
     */
    public static final void moveCameraToLatLngDefaultZoom(LatLng latLng, c_2 map, c_2.a_2 callback) {
        p_2.j(map, "map");
        if (latLng != null) {
            CameraPosition position = CameraPosition.fromLatLngZoom(latLng, 16.0f);
            p_2.i(position, "fromLatLngZoom(...)");
            jp.a_2 update = jp.b_2.a(position);
            p_2.i(update, "newCameraPosition(...)");
            if (callback == null) {
                map.e(update);
            } else {
                map.g(update, callback);
            }
        }
    }

    public static final void moveCameraToLocation(c_2 map, Location location, float zoom) {
        p_2.j(map, "<this>");
        if (location != null) {
            moveCameraToLocationWithZoom(location, map, zoom, null);
        }
    }

    /**
     * The bounds are widened to include the location, so the update covers both. Without bounds,
     * the camera centers on the location at zoom 16.
     */
    public static final void moveCameraToLocationBounds(c_2 map, Location location, LatLngBounds latLngBounds) {
        p_2.j(map, "<this>");
        p_2.j(location, "location");
        if (latLngBounds != null) {
            LatLngBounds boundsWithLocation = latLngBounds.including(new LatLng(location.getLatitude(), location.getLongitude()));
            jp.a_2 update = jp.b_2.b(boundsWithLocation, 60);
            p_2.i(update, "newLatLngBounds(...)");
            map.e(update);
        } else {
            moveCameraToLocationDefaultZoom(location, map, null);
        }
    }

    public static final void disableUiControls(c_2 map) {
        p_2.j(map, "<this>");
        j_2 uiSettings = map.k();
        p_2.i(uiSettings, "getUiSettings(...)");
        uiSettings.d(false);
        uiSettings.e(false);
        uiSettings.b(false);
    }

    /**
     * Produces the text "<distance> m", so distance must already be in meters and carry no unit of
     * its own.
     */
    public static final Drawable createDistanceMarkerDrawable(Activity activity, String distance) {
        p_2.j(activity, "activity");
        p_2.j(distance, "distance");
        LinearTextBinding binding = LinearTextBinding.inflate(activity.getLayoutInflater());
        p_2.i(binding, "inflate(...)");
        binding.text.setText(distance + " m");
        View root = binding.getRoot();
        p_2.i(root, "getRoot(...)");
        // A 0 measure spec is UNSPECIFIED, so the view takes its content size. Layout must follow
        // before draw, or nothing is rendered. Bitmap.createBitmap throws if either size is 0.
        root.measure(0, 0);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        p_2.i(bitmap, "createBitmap(...)");
        root.draw(new Canvas(bitmap));
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    public static final n_2 addMarker(c_2 map, Context context, LatLng latLng, int iconRes) {
        p_2.j(map, "<this>");
        p_2.j(context, "context");
        p_2.j(latLng, "latLng");
        o_2 markerOptions = new o_2().v0(latLng).j(0.5f, 0.5f).r0(0.5f, -0.2f).q0(lp.c_2.a(drawableToBitmap(context, iconRes)));
        p_2.i(markerOptions, "icon(...)");
        return map.b(markerOptions);
    }

    /**
     * Draws one segment between two points with the dot pattern. Both points are added to the
     * builder, so they count toward the returned bounds.
     */
    private static final void drawStraightSegment(c_2 map, LatLngBounds.Builder builder, LatLng latLng, LatLng latLng2, int color) {
        u_2 polylineOptions = new u_2();
        MapConstants mapConstants = MapConstants.INSTANCE;
        u_2 coloredOptions = polylineOptions.y0(mapConstants.getDashUnit()).E(color);
        p_2.i(coloredOptions, "color(...)");
        coloredOptions.j(latLng, latLng2);
        builder.include(latLng);
        builder.include(latLng2);
        map.d(coloredOptions).g(mapConstants.getDotPattern());
    }

    /**
     * A null list draws nothing and leaves the builder as it was. Points are added to both the
     * line and the builder in list order.
     */
    private static final void drawPolylineForPoints(c_2 map, LatLngBounds.Builder builder, List<LocationBO> list, int color) {
        if (list != null) {
            u_2 polylineOptions = new u_2();
            Iterator<LocationBO> it = list.iterator();
            while (it.hasNext()) {
                LatLng latLng = LatLngConverter.toLatLng(it.next());
                polylineOptions.e(latLng);
                builder.include(latLng);
            }
            // Color 0 keeps the polyline's default color, so fully transparent black cannot be
            // requested this way.
            if (color != 0) {
                polylineOptions.E(color);
            }
            MapConstants mapConstants = MapConstants.INSTANCE;
            polylineOptions.y0(mapConstants.getDashUnit());
            map.d(polylineOptions).g(mapConstants.getDotPattern());
        }
    }

    /**
     * Returns null when this list adds no points, even if the builder already holds points from
     * earlier legs. Otherwise the bounds cover everything included so far.
     */
    public static final LatLngBounds drawRouteAndGetBounds(c_2 map, LatLngBounds.Builder builder, List<LocationBO> list, int color) {
        p_2.j(map, "<this>");
        p_2.j(builder, "bounds");
        int pointCount = 0;
        if (list != null) {
            u_2 polylineOptions = new u_2();
            Iterator<LocationBO> it = list.iterator();
            while (it.hasNext()) {
                LatLng latLng = LatLngConverter.toLatLng(it.next());
                pointCount++;
                polylineOptions.e(latLng);
                builder.include(latLng);
            }
            if (color != 0) {
                polylineOptions.E(color);
            }
            polylineOptions.y0(MapConstants.INSTANCE.getDashUnit());
            map.d(polylineOptions);
        }
        // pointCount > 0 guarantees the builder is not empty, since LatLngBounds.Builder.build
        // throws on an empty builder.
        return pointCount > 0 ? builder.build() : null;
    }

    /**
     * Like drawStraightSegment, but without the dot pattern.
     */
    private static final void drawRouteSegment(c_2 map, LatLngBounds.Builder builder, LatLng latLng, LatLng latLng2, int color) {
        u_2 widthOptions = new u_2().y0(MapConstants.INSTANCE.getDashUnit());
        u_2 coloredOptions = widthOptions.E(color);
        p_2.i(coloredOptions, "color(...)");
        coloredOptions.j(latLng, latLng2);
        builder.include(latLng);
        builder.include(latLng2);
        map.d(coloredOptions);
    }

    /**
     * Each leg is drawn according to its mode and then gets a start marker; the last leg also gets
     * a destination marker. Markers do not extend the bounds; only drawn points do.
     */
    public static final LatLngBounds drawItineraryLegs(c_2 map, Context context, List<PlanItinararyLegBO> legs, boolean dottedBikeLegs) {
        p_2.j(map, "<this>");
        p_2.j(context, "context");
        p_2.j(legs, "legs");
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        map.h();
        Iterator<PlanItinararyLegBO> it = legs.iterator();
        while (true) {
            // Reset for every leg, so a destination marker is only created inside the last-leg
            // branch.
            o_2 endMarker = null;
            if (!it.hasNext()) {
                // Throws if no leg added any point, because LatLngBounds.Builder.build rejects an
                // empty builder. An empty legs list always ends up here.
                LatLngBounds bounds = builder.build();
                p_2.i(bounds, "build(...)");
                return bounds;
            }
            PlanItinararyLegBO leg = it.next();
            List<LocationBO> stepsLocation = leg.getStepsLocation();
            if (stepsLocation != null && !stepsLocation.isEmpty()) {
                // Walk legs, and bike legs when dottedBikeLegs is set, go through
                // drawPolylineForPoints with its dot pattern; all other legs are drawn without it.
                // Walk legs always use ColorRes.walkLeg instead of the leg color.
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
                LatLng toPoint = leg.getTo() != null ? ItineraryFormatKt.toLatLng(leg.getTo()) : null;
                // Both points are needed. fromPoint is already null unless both ends convert.
                if (fromPoint != null && toPoint != null) {
                    drawRouteSegment(map, builder, fromPoint, toPoint, ItineraryFormatKt.getLegColor(leg, context));
                } else if (leg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                    drawStraightSegment(map, builder, ItineraryFormatKt.toLatLng(leg.getFrom()), ItineraryFormatKt.toLatLng(leg.getTo()), ItineraryFormatKt.getLegColor(leg, context));
                }
            }
            lp.b_2 startIcon = lp.c_2.a(drawableToBitmap(context, DrawableIds.legStartMarker));
            p_2.i(startIcon, "fromBitmap(...)");
            // A leg with no usable from point gets no start marker; the loop still goes on to the
            // next leg.
            LatLng startPoint = leg.getFrom() != null ? ItineraryFormatKt.toLatLng(leg.getFrom()) : null;
            o_2 startMarker = startPoint != null ? new o_2().v0(startPoint).j(0.5f, 0.5f).q0(startIcon) : null;
            if (startMarker != null) {
                map.b(startMarker);
            }
            // The last leg also gets a destination marker
            if (legs.indexOf(leg) == legs.size() - 1) {
                // Built without the .j(0.5f, 0.5f) call used for the start marker. It is skipped
                // when the to point is absent or does not convert.
                lp.b_2 endIcon = lp.c_2.a(drawableToBitmap(context, DrawableIds.destinationMarker));
                p_2.i(endIcon, "fromBitmap(...)");
                if (leg.getTo() != null) {
                    LatLng endPoint = ItineraryFormatKt.toLatLng(leg.getTo());
                    if (endPoint != null) {
                        endMarker = new o_2().v0(endPoint).q0(endIcon);
                    }
                }
                o_2 destinationOptions = endMarker;
                if (destinationOptions != null) {
                    map.b(destinationOptions);
                }
            }
        }
    }

    /**
     * Same options as addMarker, but returned without being passed to the map, so the caller
     * decides when to place them.
     */
    public static final o_2 createMarkerOptions(Context context, LatLng latLng, int iconRes) {
        p_2.j(context, "context");
        p_2.j(latLng, "latLng");
        o_2 markerOptions = new o_2().v0(latLng).j(0.5f, 0.5f).r0(0.5f, -0.2f).q0(lp.c_2.a(drawableToBitmap(context, iconRes)));
        p_2.i(markerOptions, "icon(...)");
        return markerOptions;
    }

    /**
     * The bitmap takes the drawable's intrinsic size. Drawables without one report -1, and
     * Bitmap.createBitmap then throws.
     */
    public static final Bitmap drawableToBitmap(Context context, int drawableRes) {
        p_2.j(context, "context");
        Drawable drawable = j.a_2.b(context, drawableRes);
        p_2.g(drawable);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        p_2.i(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static final LatLng getCameraTarget(c_2 map) {
        p_2.j(map, "<this>");
        CameraPosition position = map.i();
        p_2.i(position, "getCameraPosition(...)");
        LatLng latLng = position.target;
        p_2.i(latLng, "target");
        return latLng;
    }

    /**
     * Keeps RGB and scales alpha to a quarter with truncation: alpha 255 gives 63 (from 63.75),
     * and alpha 100 gives 25.
     */
    public static final int translucentColor(int color) {
        return Color.argb(z10.j_2.n((int) (Color.alpha(color) * 0.25d), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * All four visible-region corners are included because a tilted or rotated camera makes the
     * visible area non-rectangular; the bounds enclose all of it.
     */
    public static final NearbyBBoxBO getVisibleBBox(c_2 map) {
        p_2.j(map, "<this>");
        h_2 projection = map.j();
        p_2.i(projection, "getProjection(...)");
        b0_2 visibleRegion = projection.a();
        p_2.i(visibleRegion, "getVisibleRegion(...)");
        LatLng latLng = visibleRegion.a;
        p_2.i(latLng, "nearLeft");
        LatLng latLng2 = visibleRegion.b;
        p_2.i(latLng2, "nearRight");
        LatLng latLng3 = visibleRegion.c;
        p_2.i(latLng3, "farLeft");
        LatLng latLng4 = visibleRegion.d;
        p_2.i(latLng4, "farRight");
        LatLngBounds.Builder builder = LatLngBounds.builder();
        p_2.i(builder, "builder(...)");
        builder.include(latLng);
        builder.include(latLng2);
        builder.include(latLng3);
        builder.include(latLng4);
        LatLngBounds bounds = builder.build();
        p_2.i(bounds, "build(...)");
        LatLng firstCorner = bounds.a;
        LatLng oppositeCorner = bounds.b;
        // Each corner is passed longitude before latitude.
        return new NearbyBBoxBO(firstCorner.longitude, firstCorner.latitude, oppositeCorner.longitude, oppositeCorner.latitude);
    }

    /**
     * The cast truncates, so 15.9 becomes 15.
     */
    public static final int getCameraZoom(c_2 map) {
        p_2.j(map, "<this>");
        CameraPosition position = map.i();
        p_2.i(position, "getCameraPosition(...)");
        return (int) position.b;
    }

    /**
     * Jumps to the MapConstants default location at zoom 16, with zero tilt and zero bearing.
     */
    public static final void resetCamera(c_2 map) {
        p_2.j(map, "<this>");
        map.l(jp.b_2.a(new CameraPosition(MapConstants.INSTANCE.getDefaultLocation(), 16.0f, 0.0f, 0.0f)));
    }
}
