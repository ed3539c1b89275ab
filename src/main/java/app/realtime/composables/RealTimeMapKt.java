package app.realtime.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;

import app.composables.ColorTokensKt;
import app.drawable.DrawableToBitmapKt;
import app.geo.GeoMath;
import app.map.MapUtils;
import app.resources.DrawableIds;

import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import eu.v1_2;
import eu.x1_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import lp.i_2;
import lp.j_2;

import maps.MapsKt;

import s10.p_2;

import t1.f_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * Map screen body: a full-size map that reports location and permission changes to the view model,
 * draws a ring and label per positive distance around the last known location, then calls content.
 */
public abstract class RealTimeMapKt {
    public static final void RealTimeMap(o_2 modifier, RealTimeViewModel viewModel, eu.b_2 cameraPositionState,
            List distances, NearbyPoiFilterBO filter, p_2 content, r_2 composer, int changed, int defaults) {
        // dirty has a bit group per parameter: modifier 0x6, viewModel 0x30, cameraPositionState
        // 0x380, distances 0xC00, filter 0xE000, content 0x70000. A group already set in changed
        // is kept as passed; otherwise a composer check picks one of two values, e.g. 2048 or 1024
        // for distances.
        int dirty = changed;
        t10.p_2.j(viewModel, "viewModel");
        t10.p_2.j(cameraPositionState, "cameraPositionState");
        t10.p_2.j(distances, "distances");
        t10.p_2.j(filter, "filter");
        r_2 restartComposer = composer.j(2006444441);
        // Bit 1 of defaults means modifier was omitted. The default is substituted only inside the
        // body, and its bits are forced to 6 so the passed value is not checked.
        int modifierDefault = defaults & 1;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in changed selects which of the two checks is applied to
            // cameraPositionState.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.W(cameraPositionState)
                    : restartComposer.E(cameraPositionState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.E(distances) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // filter is checked through its ordinal, so only a change of constant counts.
            dirty |= restartComposer.e(filter.ordinal()) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks content as omitted; it then falls back to the shared default
        // content.
        int contentDefault = defaults & 0x20;
        p_2 currentContent;
        if (contentDefault != 0) {
            dirty |= 0x30000;
            currentContent = content;
        } else if ((0x30000 & changed) == 0) {
            currentContent = content;
            dirty |= restartComposer.E(content) ? 131072 : 65536;
        } else {
            currentContent = content;
        }
        // The masked value equals 0x12492 only when bit 0 is clear and every group holds its lower
        // value (2, 16, 128, 1024, 8192, 65536); only then is the body skipped.
        if (restartComposer.q((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = o_2.a_5;
            }
            if (contentDefault != 0) {
                currentContent = RealTimeMapSingletons.INSTANCE.getDefaultContent();
            }
            if (c0_2.j()) {
                c0_2.n(2006444441, dirty, -1,
                        "com.belsanex.tmbmobile.ui.realTime.composables.main.RealTimeMapCO (RealTimeMap.kt:54)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // A context that is not an Activity leaves this null, and the distance labels are then
            // not drawn.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object[] inputs = new Object[0];
            Object locationInit = restartComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            // The initializer is stored once, so later passes hand f_2.j the same instance.
            if (locationInit == composerCompanion.a()) {
                locationInit = (s10.a_2) () -> createLocationState();
                restartComposer.u(locationInit);
            }
            // Last known user location, kept across configuration changes
            g2_2 locationState = (g2_2) f_2.j(inputs, (s10.a_2) locationInit, restartComposer, 48);
            o_2 boxModifier = l_2.b(u3_2.h(currentModifier, 0.0F, 1, null), 1.0F, false, 2, null);
            p0_2 measurePolicy = s_2.i(e_2.a.o(), false);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(restartComposer, 0));
            o0_2 localMap = restartComposer.s();
            o_2 materializedModifier = k_2.f(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            s10.a_2 factory = node.b();
            if (restartComposer.l() == null) {
                h1.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            r_2 updater = x5_2.c(restartComposer);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            y_2 boxScope = y_2.a;
            o_2 mapModifier = u3_2.f(o_2.a_5, 0.0F, 1, null);
            Integer mapIcon = DrawableIds.mapMarkerIcon;
            // The callback captures locationState, viewModel, context and filter, so it is rebuilt
            // when any of them changes; 16384 is filter's upper value within 0xE000.
            boolean locationCallbackChanged = restartComposer.W(locationState) | restartComposer.E(viewModel)
                    | restartComposer.E(context) | (0xe000 & dirty) == 16384;
            Object locationCallback = restartComposer.C();
            if (locationCallbackChanged || locationCallback == composerCompanion.a()) {
                locationCallback = (s10.l_2) location -> onLocationChanged(viewModel, context, filter, locationState,
                        (LatLng) location);
                restartComposer.u(locationCallback);
            }
            s10.l_2 onLocationChange = (s10.l_2) locationCallback;
            boolean viewModelChanged = restartComposer.E(viewModel);
            Object permissionCallback = restartComposer.C();
            // This callback captures only viewModel, so only a new view model rebuilds it.
            if (viewModelChanged || permissionCallback == composerCompanion.a()) {
                permissionCallback = (s10.l_2) granted -> onLocationPermissionResult(viewModel, (Boolean) granted);
                restartComposer.u(permissionCallback);
            }
            s10.l_2 onPermissionResult = (s10.l_2) permissionCallback;
            p_2 mapContent = currentContent;
            Activity mapActivity = activity;
            // cameraPositionState's bits 0x380 move up 12 places to 0x380000, matching its
            // position as GoogleMap's seventh parameter.
            MapsKt.GoogleMap(mapModifier, true, true, mapIcon, null, false, cameraPositionState, null, null, null,
                    onLocationChange, onPermissionResult, null,
                    p1.m_2.e(1957556841, true,
                    (p_2) (innerComposer, innerChanged) -> drawDistanceCircles(distances, mapContent, locationState,
                    mapActivity, (r_2) innerComposer, (Integer) innerChanged),
                    restartComposer, 54), restartComposer, eu.b_2.i << 18 | 0x301b6 | dirty << 12 & 0x380000, 3072,
                    5008);
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // The restart lambda passes the original changed and defaults, not dirty, so defaults are
        // resolved again on each restart.
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            o_2 finalModifier = currentModifier;
            p_2 finalContent = currentContent;
            scope.a((innerComposer, innerChanged) -> restartRealTimeMap(finalModifier, viewModel, cameraPositionState,
                    distances, filter, finalContent, changed, defaults, (r_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Starts as null; no rings are drawn until the first location callback stores a value.
     */
    private static final g2_2 createLocationState() {
        return e5_2.j(null, null, 2, null);
    }

    // Draws a circle and a distance label for every positive distance around the current location
    private static final Unit drawDistanceCircles(List distances, p_2 content, g2_2 locationState, Activity activity,
            r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1957556841, changed, -1,
                        "com.belsanex.tmbmobile.ui.realTime.composables.main.RealTimeMapCO.<anonymous>.<anonymous> (RealTimeMap.kt:93)");
            }
            composer.X(16451813);
            // Zero and negative distances are dropped, e.g. [0, 500, -1, 1000] draws two rings.
            Iterable iterable = (Iterable) distances;
            ArrayList positiveDistances = new ArrayList<>();
            for (Object element : iterable) {
                if (((Number) element).intValue() > 0) {
                    positiveDistances.add(element);
                }
            }
            Iterator iterator = positiveDistances.iterator();
            while (iterator.hasNext()) {
                int distance = ((Number) iterator.next()).intValue();
                LatLng location = getLocation(locationState);
                // With no known location nothing is drawn for this distance, but its X call is
                // still paired with a Q call.
                if (location == null) {
                    composer.X(1907380134);
                    composer.Q();
                    continue;
                }
                composer.X(1907380135);
                double radius = distance;
                long strokeColor = ColorTokensKt.getPrimary();
                eu.f_2.a(location, false, ColorsKt.getCircleFillColor(), radius, strokeColor,
                        g10.s_2.q(new lp.p_2[]{new i_2(15.0F), new j_2(15.0F)}), 4.0F, null, false, 0.0F, null,
                        composer, 1597440, 0, 1922);
                // The label position is recomputed only when the location or the distance changes,
                // and the result is reused otherwise.
                boolean labelChanged = composer.W(getLocation(locationState)) | composer.e(distance);
                Object labelPosition = composer.C();
                if (labelChanged || labelPosition == r_2.a.a()) {
                    // The label sits 40 short of the ring's radius, e.g. a distance of 500 places
                    // it 460 from the centre.
                    labelPosition = GeoMath.destination(getLocation(locationState), radius - 40, 0.0);
                    composer.u(labelPosition);
                }
                LatLng labelLocation = (LatLng) labelPosition;
                // Without an Activity the ring is still drawn but its label is skipped.
                if (activity == null) {
                    composer.X(2030435725);
                } else {
                    composer.X(2030435726);
                    lp.b_2 icon = DrawableToBitmapKt.toBitmapDescriptor(
                            MapUtils.createDistanceMarkerDrawable(activity, String.valueOf(distance)));
                    t10.p_2.g(labelLocation);
                    v1_2.a(new x1_2(labelLocation), 0.0F, 0L, false, false, icon, 0L, 0.0F, null, null, null, false,
                            0.0F, null, null, null, null, composer, x1_2.e, 0, 131038);
                }
                // These two calls pair with the X at 235/237 and the one at 221; each iteration
                // must keep them matched.
                composer.Q();
                composer.Q();
            }
            composer.Q();
            content.invoke(composer, 0);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLocationChanged(RealTimeViewModel viewModel, Context context, NearbyPoiFilterBO filter,
            g2_2 locationState, LatLng it) {
        t10.p_2.j(it, "it");
        // The location is stored before the intent is built, so both getLocation reads below
        // return this new value rather than the previous or null one.
        setLocation(locationState, it);
        viewModel.onIntent(new RealTimeIntent.LoadPois(context, filter, getLocation(locationState),
                getLocation(locationState), it));
        return Unit.INSTANCE;
    }

    private static final Unit onLocationPermissionResult(RealTimeViewModel viewModel, boolean granted) {
        viewModel.onIntent(new RealTimeIntent.SetLocationPermissionGranted(granted));
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of the original changed is set before it is passed back into RealTimeMap.
     */
    private static final Unit restartRealTimeMap(o_2 modifier, RealTimeViewModel viewModel,
            eu.b_2 cameraPositionState, List distances, NearbyPoiFilterBO filter, p_2 content, int changed,
            int defaults, r_2 composer, int ignored) {
        RealTimeMap(modifier, viewModel, cameraPositionState, distances, filter, content, composer,
                o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final LatLng getLocation(g2_2 locationState) {
        return (LatLng) locationState.getValue();
    }

    private static final void setLocation(g2_2 locationState, LatLng location) {
        locationState.setValue(location);
    }
}
