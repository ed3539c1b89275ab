package app.realtime.tram;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;
import app.transport.realtime.RealTimeGroups;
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

import eu.CameraPositionState;
import eu.MarkerKt;
import eu.MarkerState;

import g10.CollectionsKt;

import h1.Composer;
import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.o3_2;

import jp.CameraUpdate;
import jp.CameraUpdateFactory;

import kotlin.Unit;

import lp.b_2;
import lp.n_2;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function1;
import s10.Function2;

import t1.RememberSaveableKt;
import t1.Saver;

import t10.Intrinsics;
import t10.Lambda;

import snapshot.h0_2;

import x1.Modifier;

public abstract class RealTimeTramLayoutKt {
    /**
     * Shows either a full-size empty layout for tram errors or the map plus one list item per
     * station group. Each argument takes three bits of $changed and $dirty from bit 1 up, in
     * parameter order; bit 0 forces a rerun.
     */
    public static final void RealTimeTramLayout(final i0_2 scope, final RealTimeViewModel viewModel, final RealTimeState state, final h0_2 itemPositions, final String selectedCode, final Function1<? super String, Unit> onMarkerSelected, final Function1<? super String, Unit> onStationSelected, final Function2<? super String, ? super Boolean, Unit> onTramStationFavoriteClick, Composer $composer, final int $changed) {
        Intrinsics.j(scope, "<this>");
        Intrinsics.j(viewModel, "viewModel");
        Intrinsics.j(state, "state");
        Intrinsics.j(itemPositions, "itemPositions");
        Intrinsics.j(onMarkerSelected, "onMarkerSelected");
        Intrinsics.j(onStationSelected, "onStationSelected");
        Intrinsics.j(onTramStationFavoriteClick, "onTramStationFavoriteClick");
        Composer composer = $composer.j(1664692879);
        int $dirty = $changed;
        // Record for every argument whether it changed since the last composition
        if (($changed & 6) == 0) {
            $dirty |= composer.W(scope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.E(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.E(state) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.W(itemPositions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.W(selectedCode) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.E(onMarkerSelected) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.E(onStationSelected) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.E(onTramStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793490 is the "unchanged" bit of all eight arguments. The body is skipped only when
        // every argument reports unchanged and bit 0 is clear.
        if (composer.q(($dirty & 4793491) != 4793490, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1664692879, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.tram.RealTimeTramLayoutCO (RealTimeTramLayout.kt:37)");
            }
            Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.d());
            // A context that is not an Activity gives null. A station tap then only sends Dismiss
            // and opens nothing.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // Only these two error types replace the map and list. Any other error type still
            // draws them.
            boolean containsEmptyScreen = CollectionsKt.q(new RealTimeErrorType[]{RealTimeErrorType.TRAM_NO_RESULTS, RealTimeErrorType.TRAM_SERVER_FAILURE}).contains(state.getErrorType());
            if (containsEmptyScreen) {
                // The two branches need distinct group keys so their stored slots never mix.
                composer.X(-1121261533);
                Modifier modifier = u3_2.f(Modifier.Companion, 0.0f, 1, null);
                RealTimeEmptyLayout.showEmptyLayout(modifier, state.getErrorType(), composer, 6, 0);
                composer.Q();
            } else {
                composer.X(-1121021934);
                composer.B(-1911106014);
                Saver saver = CameraPositionState.h.a();
                final class CameraStateFactory extends Lambda implements Function0<CameraPositionState> {
                    CameraStateFactory() {
                        super(0);
                    }

                    @Override
                    public final CameraPositionState invoke() {
                        return new CameraPositionState(null, 1, null);
                    }
                }
                // There are no keys, so the camera state is created once and restored through its
                // Saver rather than rebuilt on recomposition.
                final CameraPositionState mapState = (CameraPositionState) RememberSaveableKt.k(new Object[0], saver, null, new CameraStateFactory(), composer, 72, 0);
                composer.U();
                RealTimeMapKt.RealTimeMap(null, viewModel, mapState, RealTimeGroups.getStationDistances(state.getTramStations()), NearbyPoiFilterBO.TRAM, ComposableLambdaKt.e(1463175264, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(Composer mapComposer, Integer changedFlags) {
                        int mapChanged = changedFlags;
                        boolean hasMarkers = false;
                        if (mapComposer.q((mapChanged & 3) != 2, mapChanged & 1)) {
                            if (ComposerKt.j()) {
                                ComposerKt.n(1463175264, mapChanged, -1, "com.belsanex.tmbmobile.ui.realTime.composables.tram.RealTimeTramLayoutCO.<anonymous> (RealTimeTramLayout.kt:57)");
                            }
                            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                            Intrinsics.i(boundsBuilder, "builder(...)");
                            for (RealTimeStationGroupVO group : state.getTramStations()) {
                                mapComposer.X(1657130560);
                                for (final RealTimeLineStopVO lineStop : group.getLineStops()) {
                                    RealTimeMarkerVO marker = lineStop.getRealTimeMarker();
                                    if (marker == null) {
                                        // An empty group keeps the slot layout the same as the
                                        // marker branch. Stops without a marker are neither drawn
                                        // nor counted in the bounds.
                                        mapComposer.X(456458387);
                                        mapComposer.Q();
                                    } else {
                                        mapComposer.X(456458388);
                                        LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());
                                        boundsBuilder.include(latLng);
                                        final boolean isStopSelected = Intrinsics.e(selectedCode, lineStop.getCode());
                                        // Only the stop whose code equals selectedCode gets the
                                        // big bitmap.
                                        b_2 iconDescriptor = isStopSelected ? marker.getBigBitmap() : marker.getNormalBitmap();
                                        MarkerState markerState = new MarkerState(latLng);
                                        String code = lineStop.getCode();
                                        // The non-short-circuit | makes every check run on each
                                        // pass. The cached handler is rebuilt when the callback,
                                        // the selection or the stop changes, since it captures
                                        // isStopSelected.
                                        boolean invalidateClick = mapComposer.W(onMarkerSelected) | mapComposer.a(isStopSelected) | mapComposer.W(lineStop);
                                        Object onClick = mapComposer.C();
                                        if (invalidateClick || onClick == Composer.a.a()) {
                                            // Tapping the selected stop clears the selection
                                            onClick = new Function1<n_2, Boolean>() {
                                                @Override
                                                public final Boolean invoke(n_2 it) {
                                                    Intrinsics.j(it, "it");
                                                    onMarkerSelected.invoke(isStopSelected ? null : lineStop.getCode());
                                                    // Returning true marks the tap as handled.
                                                    return Boolean.TRUE;
                                                }
                                            };
                                            mapComposer.u(onClick);
                                        }
                                        MarkerKt.a(markerState, 0.0f, 0L, false, false, iconDescriptor, 0L, 0.0f, null, code, null, false, 0.0f, (Function1) onClick, null, null, null, mapComposer, MarkerState.e, 0, 122334);
                                        mapComposer.Q();
                                        // Set only once a stop has really been added to
                                        // boundsBuilder.
                                        hasMarkers = true;
                                    }
                                }
                                mapComposer.Q();
                            }
                            // Fit the camera to every placed marker
                            if (!state.getTramStations().isEmpty() && hasMarkers) {
                                // LatLngBounds.Builder.build() throws when no point was included,
                                // and hasMarkers rules that out.
                                LatLngBounds build = boundsBuilder.build();
                                Intrinsics.i(build, "build(...)");
                                // Keeps 100 pixels of padding between the markers and the map
                                // edge.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(build, 100);
                                Intrinsics.i(cameraUpdate, "newLatLngBounds(...)");
                                // The camera is refitted every time this content runs, not only on
                                // the first pass.
                                mapState.h(cameraUpdate);
                            }
                            if (ComposerKt.j()) {
                                ComposerKt.m();
                            }
                        } else {
                            mapComposer.N();
                        }
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, CameraPositionState.i << 6 | (($dirty & 112) | 221184), 1);
                // state.getTramStations() is walked a second time here, after the map, to add one
                // list item per station group.
                for (final RealTimeStationGroupVO station : state.getTramStations()) {
                    // Rebuilt when viewModel or activity changes. Dismiss is sent before
                    // StopsDetailsActivity is started.
                    boolean invalidateStationClick = composer.E(viewModel) | composer.E(activity);
                    Object tramStationClick = composer.C();
                    if (invalidateStationClick || tramStationClick == Composer.a.a()) {
                        tramStationClick = new Function1<RealTimeStationVO, Unit>() {
                            @Override
                            public final Unit invoke(RealTimeStationVO tramStation) {
                                Intrinsics.j(tramStation, "station");
                                viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.newIntent(tramStation.toStopDetailVO(), activity));
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        composer.u(tramStationClick);
                    }
                    // Bits 19 to 21 hold the onStationSelected flags, and 1048576 means it
                    // changed. The handler is rebuilt only then or when nothing is cached.
                    boolean invalidateSelection = ($dirty & 3670016) == 1048576;
                    Object selectionChange = composer.C();
                    if (invalidateSelection || selectionChange == Composer.a.a()) {
                        selectionChange = new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String code) {
                                Intrinsics.j(code, "code");
                                onStationSelected.invoke(code);
                                return Unit.INSTANCE;
                            }
                        };
                        composer.u(selectionChange);
                    }
                    // Same test for onTramStationFavoriteClick in bits 22 to 24, where 8388608
                    // means changed.
                    boolean invalidateFavorite = ($dirty & 29360128) == 8388608;
                    Object favoriteClick = composer.C();
                    if (invalidateFavorite || favoriteClick == Composer.a.a()) {
                        favoriteClick = new Function2<RealTimeStationVO, Boolean, Unit>() {
                            @Override
                            public final Unit invoke(RealTimeStationVO favoriteStation, Boolean newState) {
                                Intrinsics.j(favoriteStation, "station");
                                // Forwards the station's detail subscription, not its code,
                                // together with the new favourite state.
                                onTramStationFavoriteClick.invoke(favoriteStation.getDetailSubscription(), newState.booleanValue());
                                return Unit.INSTANCE;
                            }
                        };
                        composer.u(favoriteClick);
                    }
                    // Moves the itemPositions flags from bits 10–12 to 4–6 and the selectedCode
                    // flags from 13–15 to 7–9. For example, 2048 >> 6 gives 32, inside mask 112.
                    int shiftedDirty = $dirty >> 6;
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(scope, itemPositions, selectedCode, station, (Function1) tramStationClick, (Function1) selectionChange, (Function2) favoriteClick, composer, shiftedDirty & 896 | ($dirty & 14 | shiftedDirty & 112));
                }
                composer.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        ScopeUpdateScope endScope = composer.m();
        if (endScope != null) {
            // Lets the runtime rerun just this function with the same arguments and the original
            // $changed with bit 0 set.
            endScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer force) {
                    RealTimeTramLayoutKt.RealTimeTramLayout(scope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onTramStationFavoriteClick, restartComposer, o3_2.a($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
