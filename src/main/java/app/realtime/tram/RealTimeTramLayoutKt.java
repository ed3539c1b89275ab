/*
 * Renders the tram tab from a RealTimeState. When the error type is TRAM_NO_RESULTS or
 * TRAM_SERVER_FAILURE, only an empty layout is drawn. Otherwise a map gets one marker per line
 * stop that carries a marker, followed by one group item per tram station group. Marker taps send
 * a stop code, or null to clear the selection, through onMarkerSelected. Group items send taps to
 * a details screen, the selection callback or the favourite callback. Per-argument change flags
 * decide whether the body runs and which remembered click lambdas are rebuilt, and a restart scope
 * reruns the function with the same arguments.
 */
package app.realtime.tram;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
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
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType;
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeState;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import com.google.maps.android.compose.CameraPositionState;
import shrunk.com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import kotlin.Unit;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.Modifier;

public abstract class RealTimeTramLayoutKt {
    /**
     * selectedCode is the only argument that is not null-checked. $changed carries the caller's
     * change flags in 3-bit slots, one per argument starting at bit 1, and bit 0 forces a rerun.
     */
    public static final void RealTimeTramLayout(final ColumnScope scope, final RealTimeViewModel viewModel, final RealTimeState state, final SnapshotStateMap itemPositions, final String selectedCode, final Function1<? super String, Unit> onMarkerSelected, final Function1<? super String, Unit> onStationSelected, final Function2<? super IJotmbeSubscriptionBO, ? super Boolean, Unit> onTramStationFavoriteClick, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(onMarkerSelected, "onMarkerSelected");
        Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
        Intrinsics.checkNotNullParameter(onTramStationFavoriteClick, "onTramStationFavoriteClick");
        // Opens the restart group whose key is also used for tracing. Every path, including the
        // skipped one, must close it with endRestartGroup at the end.
        Composer composer = $composer.startRestartGroup(1664692879);
        int $dirty = $changed;
        // Record for every argument whether it changed since the last composition
        if (($changed & 6) == 0) {
            // The scope slot uses bits 1-3 (mask 6). If the caller left it unset, the composer is
            // asked, and 4 is stored for changed or 2 for unchanged. Each later argument repeats
            // this three bits higher; for example, viewModel uses mask 48 with 32 or 16.
            $dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // changedInstance compares by identity and is used for the view model, the state and
            // the callbacks. changed compares by equality and is used for scope, itemPositions and
            // selectedCode.
            $dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(itemPositions) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(selectedCode) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onMarkerSelected) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(onStationSelected) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onTramStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793490 has the value 2 set in all eight slots and bit 0 clear. So the body is skipped
        // only when every argument is reported unchanged or static and no rerun is forced. Bit 0
        // is also passed on as the force flag.
        if (composer.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1664692879, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.tram.RealTimeTramLayoutCO (RealTimeTramLayout.kt:37)");
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A context that is not an Activity, such as a ContextWrapper, leaves activity null.
            // Station taps then only dismiss and open no details screen.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // Any other error type falls through to the map and station list.
            boolean containsEmptyScreen = CollectionsKt.listOf(new RealTimeErrorType[]{RealTimeErrorType.TRAM_NO_RESULTS, RealTimeErrorType.TRAM_SERVER_FAILURE}).contains(state.getErrorType());
            if (containsEmptyScreen) {
                // The two branches use distinct replace-group keys, so their remembered slots stay
                // apart when the error type switches between them.
                composer.startReplaceGroup(-1121261533);
                Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                RealTimeEmptyLayout.showEmptyLayout(modifier, state.getErrorType(), composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1121021934);
                composer.startReplaceableGroup(-1911106014);
                Saver saver = CameraPositionState.Companion.getSaver();
                final class CameraStateFactory extends Lambda<CameraPositionState> implements Function0<CameraPositionState> {
                    CameraStateFactory() {
                        super(0);
                    }

                    @Override
                    public final CameraPositionState invoke() {
                        // This is the starting camera: latitude and longitude 0, with zoom, tilt
                        // and bearing 0. The bounds-based camera move in the marker content
                        // replaces it once at least one marker exists.
                        return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                    }
                }
                final CameraPositionState mapState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], saver, null, new CameraStateFactory(), composer, 72, 0);
                composer.endReplaceableGroup();
                // The map receives the view model, the camera state, station distances computed
                // from the tram station groups, and the fixed TRAM filter; the content lambda
                // draws the markers. In the final flags, $dirty & 112 forwards the viewModel slot
                // as it is, because viewModel is the second argument in both calls. 221184 writes
                // the value 6 into the slots of the fifth and sixth arguments.
                RealTimeMapKt.RealTimeMap(null, viewModel, mapState, RealTimeGroups.getStationDistances(state.getTramStations()), NearbyPoiFilterBO.TRAM, ComposableLambdaKt.rememberComposableLambda(1463175264, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(Composer mapComposer, Integer changedFlags) {
                        int mapChanged = changedFlags;
                        // Set once any line stop has a marker. Building bounds from a builder with
                        // no included point fails, so the camera fit below requires at least one
                        // marker.
                        boolean hasMarkers = false;
                        // The content is skipped only when its two low flag bits equal 2, meaning
                        // bit 1 is set and the force bit 0 is clear.
                        if (mapComposer.shouldExecute((mapChanged & 3) != 2, mapChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1463175264, mapChanged, -1, "com.belsanex.tmbmobile.ui.realTime.composables.tram.RealTimeTramLayoutCO.<anonymous> (RealTimeTramLayout.kt:57)");
                            }
                            // One builder collects the marker positions from all groups, and the
                            // bounds it yields drive the camera fit.
                            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                            Intrinsics.checkNotNullExpressionValue(boundsBuilder, "builder(...)");
                            for (RealTimeStationGroupVO group : state.getTramStations()) {
                                // One replace group per station group, closed after all of its
                                // stops have been walked.
                                mapComposer.startReplaceGroup(1657130560);
                                for (final RealTimeLineStopVO lineStop : group.getLineStops()) {
                                    RealTimeMarkerVO marker = lineStop.getRealTimeMarker();
                                    // Stops without a marker get an empty group with its own key,
                                    // which keeps the marker and no-marker branches in separate
                                    // groups when a stop gains or loses its marker.
                                    if (marker == null) {
                                        mapComposer.startReplaceGroup(456458387);
                                        mapComposer.endReplaceGroup();
                                    } else {
                                        mapComposer.startReplaceGroup(456458388);
                                        LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());
                                        // Each drawn marker widens the bounds. For example,
                                        // markers at (41.38, 2.17) and (41.40, 2.19) give bounds
                                        // with the first as the south-west corner and the second
                                        // as the north-east corner.
                                        boundsBuilder.include(latLng);
                                        // areEqual is null-safe, so a null selectedCode selects no
                                        // stop unless that stop's code is also null.
                                        final boolean isStopSelected = Intrinsics.areEqual(selectedCode, lineStop.getCode());
                                        // The selected stop is drawn with the marker's big bitmap,
                                        // and every other stop with its normal bitmap.
                                        BitmapDescriptor iconDescriptor = isStopSelected ? marker.getBigBitmap() : marker.getNormalBitmap();
                                        // A new MarkerState is created on every pass rather than
                                        // remembered, so it always takes the current marker
                                        // coordinates.
                                        MarkerState markerState = new MarkerState(latLng);
                                        String code = lineStop.getCode();
                                        // The non-short-circuit | makes all three changed calls
                                        // run every time; with ||, a skipped call would shift the
                                        // composer's slot reads for the calls after it. The
                                        // listener captures isStopSelected and lineStop, so it
                                        // must be rebuilt when either of them or the callback
                                        // changes.
                                        boolean invalidateClick = mapComposer.changed(onMarkerSelected) | mapComposer.changed(isStopSelected) | mapComposer.changed(lineStop);
                                        Object onClick = mapComposer.rememberedValue();
                                        // The remembered listener is reused unless an input
                                        // changed or nothing has been remembered yet.
                                        if (invalidateClick || onClick == Composer.Companion.getEmpty()) {
                                            // Tapping the selected stop clears the selection
                                            onClick = new Function1<Marker, Boolean>() {
                                                @Override
                                                public final Boolean invoke(Marker it) {
                                                    Intrinsics.checkNotNullParameter(it, "it");
                                                    // With selectedCode "A", tapping stop A sends null
                                                    // and tapping stop B sends "B".
                                                    onMarkerSelected.invoke(isStopSelected ? null : lineStop.getCode());
                                                    // Returning TRUE marks the tap as handled, so the
                                                    // map's default marker click behaviour does not run.
                                                    return Boolean.TRUE;
                                                }
                                            };
                                            mapComposer.updateRememberedValue(onClick);
                                        }
                                        MarkerKt.a(markerState, 0.0f, 0L, false, false, iconDescriptor, 0L, 0.0f, null, code, null, false, 0.0f, (Function1) onClick, null, null, null, mapComposer, MarkerState.$stable, 0, 122334);
                                        mapComposer.endReplaceGroup();
                                        hasMarkers = true;
                                    }
                                }
                                mapComposer.endReplaceGroup();
                            }
                            // Fit the camera to every placed marker
                            if (!state.getTramStations().isEmpty() && hasMarkers) {
                                LatLngBounds build = boundsBuilder.build();
                                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                // A padding of 100 pixels keeps the edge markers away from the map
                                // border.
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(build, 100);
                                Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(...)");
                                // The camera is fitted only when the bounds differ from the last composition, so
                                // a recomposition with the same markers keeps the user's zoom and pan.
                                mapComposer.startReplaceGroup(-692634370);
                                if (mapComposer.changed(build)) {
                                    mapState.move(cameraUpdate);
                                }
                                mapComposer.endReplaceGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            // No input changed, so the previously drawn markers and camera fit are
                            // kept.
                            mapComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, CameraPositionState.$stable << 6 | (($dirty & 112) | 221184), 1);
                // One group item per station group, drawn into scope below the map. Each iteration
                // reads its three remembered click lambdas in the same order on every pass.
                for (final RealTimeStationGroupVO station : state.getTramStations()) {
                    // The details handler captures viewModel and activity, so it is rebuilt when
                    // either instance changes.
                    boolean invalidateStationClick = composer.changedInstance(viewModel) | composer.changedInstance(activity);
                    Object tramStationClick = composer.rememberedValue();
                    if (invalidateStationClick || tramStationClick == Composer.Companion.getEmpty()) {
                        tramStationClick = new Function1<RealTimeStationVO, Unit>() {
                            @Override
                            public final Unit invoke(RealTimeStationVO tramStation) {
                                Intrinsics.checkNotNullParameter(tramStation, "station");
                                // The view model is told to dismiss first. The details screen
                                // opens only when an Activity was found.
                                viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(tramStation.toStopDetailVO(), activity));
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(tramStationClick);
                    }
                    // 3670016 masks the onStationSelected slot (bits 19-21), and 1048576 is its
                    // changed value 4. The forwarding lambda is therefore rebuilt only when that
                    // callback was reported changed.
                    boolean invalidateSelection = ($dirty & 3670016) == 1048576;
                    Object selectionChange = composer.rememberedValue();
                    if (invalidateSelection || selectionChange == Composer.Companion.getEmpty()) {
                        selectionChange = new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String code) {
                                Intrinsics.checkNotNullParameter(code, "code");
                                onStationSelected.invoke(code);
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(selectionChange);
                    }
                    // 29360128 masks the onTramStationFavoriteClick slot (bits 22-24), and 8388608
                    // is its changed value, so this lambda is rebuilt only when that callback
                    // changed.
                    boolean invalidateFavorite = ($dirty & 29360128) == 8388608;
                    Object favoriteClick = composer.rememberedValue();
                    if (invalidateFavorite || favoriteClick == Composer.Companion.getEmpty()) {
                        favoriteClick = new Function2<RealTimeStationVO, Boolean, Unit>() {
                            @Override
                            public final Unit invoke(RealTimeStationVO favoriteStation, Boolean newState) {
                                Intrinsics.checkNotNullParameter(favoriteStation, "station");
                                // The group item reports a station and the new favourite state.
                                // The caller instead receives that station's detail subscription
                                // and the unboxed state.
                                onTramStationFavoriteClick.invoke(favoriteStation.getDetailSubscription(), newState.booleanValue());
                                return Unit.INSTANCE;
                            }
                        };
                        composer.updateRememberedValue(favoriteClick);
                    }
                    // Shifting by 6 moves each caller slot down two places. The selectedCode slot
                    // (bits 13-15) lands in the third argument's slot through mask 896, and the
                    // itemPositions slot (bits 10-12) lands in the second's through 112. $dirty &
                    // 14 passes the scope slot straight to the first argument. The station and the
                    // three lambdas get no flags.
                    int shiftedDirty = $dirty >> 6;
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(scope, itemPositions, selectedCode, station, (Function1) tramStationClick, (Function1) selectionChange, (Function2) favoriteClick, composer, shiftedDirty & 896 | ($dirty & 14 | shiftedDirty & 112));
                }
                // Closes the replace group of the map-and-list branch. Its inner replaceable group
                // for the camera state was already closed right after the camera state was
                // obtained.
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Every argument is unchanged, so the whole previous content, map and list alike, is
            // kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        // A non-null scope receives a lambda that reruns this function with the same arguments.
        // Setting bit 0 on $changed forces that rerun past the skip check at the top.
        if (endScope != null) {
            endScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer force) {
                    RealTimeTramLayoutKt.RealTimeTramLayout(scope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onTramStationFavoriteClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

}
