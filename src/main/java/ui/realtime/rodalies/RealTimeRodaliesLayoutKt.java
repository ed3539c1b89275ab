package ui.realtime.rodalies;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;
import app.ui.util.TransitionUtils;

import ui.realtime.station.RealTimeStationGroupItemKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.belsanex.tmbmobile.ui.realTime.RealTimeErrorType;
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeState;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import eu.b_2;
import eu.v1_2;
import eu.x1_2;

import g10.s_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import java.util.Collection;

import kotlin.Unit;

import lp.n_2;

import p1.m_2;

import s10.l_2;
import s10.p_2;

import t1.f_2;
import t1.x_2;

import t10.q_2;

import snapshot.h0_2;

import x1.o_2;

public abstract class RealTimeRodaliesLayoutKt {
    /**
     * Shows an empty layout for the two Rodalies error types, otherwise the map plus one group
     * item per station group. Every parameter except selectedCode is null-checked first.
     */
    public static final void RealTimeRodaliesLayout(i0_2 columnScope, final RealTimeViewModel viewModel, final RealTimeState state, final h0_2 itemPositions, final String selectedCode, final l_2 onMarkerSelected, final l_2 onStationSelected, final p_2 onRodaliesStationFavoriteClick, r_2 composer, final int changed) {
        int dirty;
        t10.p_2.j(columnScope, "<this>");
        t10.p_2.j(viewModel, "viewModel");
        t10.p_2.j(state, "state");
        t10.p_2.j(itemPositions, "itemPositions");
        t10.p_2.j(onMarkerSelected, "onMarkerSelected");
        t10.p_2.j(onStationSelected, "onStationSelected");
        t10.p_2.j(onRodaliesStationFavoriteClick, "onRodaliesStationFavoriteClick");
        r_2 restartComposer = composer.j(-2084641666);
        // Each parameter owns three bits of changed and dirty: slot n is bits 3n+1 to 3n+3. A slot
        // whose mask (6<<3n) reads zero is filled here with 4<<3n when the check returns true,
        // else 2<<3n. For example, viewModel is slot 1: mask 48, value 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.E(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.E(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.W(itemPositions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(selectedCode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.E(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.E(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.E(onRodaliesStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793490 is 2 in each of the eight slots (2 + 16 + ... + 4194304). The body is skipped
        // only when every slot reads exactly 2 and bit 0 is clear.
        if (restartComposer.q((dirty & 4793491) != 4793490, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2084641666, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.rodalies.RealTimeRodaliesLayoutCO (RealTimeRodaliesLayout.kt:37)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // Null when the context is not an Activity. Station taps then only send Dismiss and
            // open no screen.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Both Rodalies error types show only the empty layout, with no map and no list. Any
            // other error value falls through to the content branch.
            if (s_2.q(new RealTimeErrorType[]{RealTimeErrorType.RODALIES_NO_RESULTS, RealTimeErrorType.RODALIES_SERVER_FAILURE}).contains(state.getErrorType())) {
                restartComposer.X(1667791316);
                RealTimeEmptyLayout.showEmptyLayout(u3_2.f(o_2.a_5, 0.0F, 1, null), state.getErrorType(), restartComposer, 6, 0);
                restartComposer.Q();
            } else {
                restartComposer.X(1668031659);
                restartComposer.B(-1911106014);
                x_2 saver = b_2.h.a();
                // Creates the initial camera state when nothing was saved yet.
                final class CameraStateFactory extends q_2 implements s10.a_2 {
                    public CameraStateFactory() {
                        super(0);
                    }

                    @Override
                    public final b_2 invoke() {
                        return new b_2(null, 1, null);
                    }
                }
                b_2 cameraState = (b_2) f_2.k(new Object[0], saver, null, new CameraStateFactory(), restartComposer, 72, 0);
                restartComposer.U();
                // viewModel is the second argument here too, so its slot (mask 112) is forwarded
                // unshifted.
                RealTimeMapKt.RealTimeMap(null, viewModel, cameraState, hb.a_2.f(state.getRodaliesStations()), NearbyPoiFilterBO.RODALIES,
                        m_2.e(-591607601, true,
                                (p_2) (mapComposer, mapChanged) -> mapContent(state, cameraState, selectedCode, onMarkerSelected, (r_2) mapComposer, (Integer) mapChanged),
                                restartComposer, 54),
                        restartComposer, b_2.i << 6 | (dirty & 112 | 221184), 1);
                // Inside this loop each callback is kept in its own composer slot per group and
                // rebuilt only when a value it captures is reported changed.
                for (RealTimeStationGroupVO group : state.getRodaliesStations()) {
                    // Rebuilt when either viewModel or activity differs, since both are captured.
                    boolean stationClickInvalid = restartComposer.E(viewModel) | restartComposer.E(activity);
                    Object stationClick = restartComposer.C();
                    if (stationClickInvalid || stationClick == r_2.a.a()) {
                        stationClick = (l_2) station -> openStationDetails(viewModel, activity, (RealTimeStationVO) station);
                        restartComposer.u(stationClick);
                    }
                    l_2 onStationClick = (l_2) stationClick;
                    // 3670016 is 14<<18, the full slot 6 (onStationSelected). Only the value 4<<18
                    // = 1048576 forces a rebuild.
                    boolean stationSelectInvalid = (dirty & 3670016) == 1048576;
                    Object stationSelect = restartComposer.C();
                    if (stationSelectInvalid || stationSelect == r_2.a.a()) {
                        stationSelect = (l_2) code -> selectStation(onStationSelected, (String) code);
                        restartComposer.u(stationSelect);
                    }
                    l_2 onStationSelect = (l_2) stationSelect;
                    // Same test for slot 7 (onRodaliesStationFavoriteClick): 29360128 is 14<<21,
                    // and 8388608 is 4<<21.
                    boolean favoriteClickInvalid = (dirty & 29360128) == 8388608;
                    Object favoriteClick = restartComposer.C();
                    if (favoriteClickInvalid || favoriteClick == r_2.a.a()) {
                        favoriteClick = (p_2) (station, favorite) -> onFavoriteClick(onRodaliesStationFavoriteClick, (RealTimeStationVO) station, (Boolean) favorite);
                        restartComposer.u(favoriteClick);
                    }
                    p_2 onFavoriteClick = (p_2) favoriteClick;
                    // Shifting by 6 moves itemPositions from slot 3 to slot 1 (mask 112) and
                    // selectedCode from slot 4 to slot 2 (mask 896). This matches their positions
                    // in RealTimeStationGroupItem, while dirty & 14 keeps columnScope in slot 0.
                    int shifted = dirty >> 6;
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(columnScope, itemPositions, selectedCode, group, onStationClick, onStationSelect, onFavoriteClick, restartComposer, shifted & 896 | (dirty & 14 | shifted & 112));
                }
                restartComposer.Q();
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // The restart reruns with the original changed plus bit 0. That bit makes the skip test
        // above fail, so the body always runs.
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> restartLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onRodaliesStationFavoriteClick, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The callback receives the station's detail subscription, not the station itself.
     */
    private static final Unit onFavoriteClick(p_2 onRodaliesStationFavoriteClick, RealTimeStationVO station, boolean favorite) {
        t10.p_2.j(station, "station");
        onRodaliesStationFavoriteClick.invoke(station.getDetailSubscription(), favorite);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss is always sent before any navigation, even when no Activity is available.
     */
    private static final Unit openStationDetails(RealTimeViewModel viewModel, Activity activity, RealTimeStationVO station) {
        t10.p_2.j(station, "station");
        viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.newIntent(station.toStopDetailVO(), activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit selectStation(l_2 onStationSelected, String code) {
        t10.p_2.j(code, "code");
        onStationSelected.invoke(code);
        return Unit.INSTANCE;
    }

    private static final Unit restartLayout(i0_2 columnScope, RealTimeViewModel viewModel, RealTimeState state, h0_2 itemPositions, String selectedCode, l_2 onMarkerSelected, l_2 onStationSelected, p_2 onRodaliesStationFavoriteClick, int changed, r_2 composer, int ignoredChanged) {
        RealTimeRodaliesLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onRodaliesStationFavoriteClick, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Places one marker per line stop that has a real-time marker and fits the camera to all of
     * them. Stops without a marker are skipped and do not widen the bounds.
     */
    private static final Unit mapContent(RealTimeState state, b_2 cameraState, String selectedCode, l_2 onMarkerSelected, r_2 composer, int changed) {
        boolean hasMarkers = false;
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-591607601, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.rodalies.RealTimeRodaliesLayoutCO.<anonymous> (RealTimeRodaliesLayout.kt:57)");
            }
            // A fresh builder on each run, so the bounds cover only the markers placed in this
            // pass.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            t10.p_2.i(builder, "builder(...)");
            for (RealTimeStationGroupVO group : state.getRodaliesStations()) {
                composer.X(-1599213713);
                for (RealTimeLineStopVO lineStop : group.getLineStops()) {
                    RealTimeMarkerVO realTimeMarker = lineStop.getRealTimeMarker();
                    if (realTimeMarker == null) {
                        composer.X(1829039684);
                        composer.Q();
                    } else {
                        composer.X(1829039685);
                        LatLng latLng = new LatLng(realTimeMarker.getLatitude(), realTimeMarker.getLongitude());
                        builder.include(latLng);
                        // The selected stop gets the big bitmap and every other stop the normal
                        // one.
                        boolean selected = t10.p_2.e(selectedCode, lineStop.getCode());
                        lp.b_2 icon = selected ? realTimeMarker.getBigBitmap() : realTimeMarker.getNormalBitmap();
                        x1_2 markerState = new x1_2(latLng);
                        String code = lineStop.getCode();
                        // The click lambda captures selected to decide between clearing and
                        // selecting, so it must be rebuilt when that flag changes.
                        boolean markerClickInvalid = composer.W(onMarkerSelected) | composer.a(selected) | composer.W(lineStop);
                        Object markerClick = composer.C();
                        if (markerClickInvalid || markerClick == r_2.a.a()) {
                            markerClick = (l_2) marker -> onMarkerClick(onMarkerSelected, selected, lineStop, (n_2) marker);
                            composer.u(markerClick);
                        }
                        v1_2.a(markerState, 0.0F, 0L, false, false, icon, 0L, 0.0F, null, code, null, false, 0.0F, (l_2) markerClick, null, null, null, composer, x1_2.e, 0, 122334);
                        composer.Q();
                        hasMarkers = true;
                    }
                }
                composer.Q();
            }
            // The bounds are built only if at least one point was included, because
            // LatLngBounds.Builder.build() throws when it has no points. The 100 is the padding
            // argument passed with the bounds.
            if (!((Collection<?>) state.getRodaliesStations()).isEmpty() && hasMarkers) {
                LatLngBounds bounds = builder.build();
                t10.p_2.i(bounds, "build(...)");
                jp.a_2 cameraUpdate = jp.b_2.b(bounds, 100);
                t10.p_2.i(cameraUpdate, "newLatLngBounds(...)");
                cameraState.h(cameraUpdate);
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Tapping the selected marker clears the selection, any other marker selects its stop.
    private static final boolean onMarkerClick(l_2 onMarkerSelected, boolean selected, RealTimeLineStopVO lineStop, n_2 marker) {
        t10.p_2.j(marker, "it");
        onMarkerSelected.invoke(selected ? null : lineStop.getCode());
        return true;
    }
}
