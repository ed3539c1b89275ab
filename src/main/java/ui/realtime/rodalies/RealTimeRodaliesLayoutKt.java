/*
 * Renders the Rodalies tab of the real-time screen: an empty-state view when the state's error
 * type is one of two Rodalies errors, otherwise a map of stop markers followed by one group item
 * per station group. RealTimeRodaliesLayout is the entry point; it fills in per-parameter change
 * bits, picks a branch, and remembers per-group callbacks that route taps to the view model and a
 * stop-details activity, or to the caller's selection and favourite lambdas. mapContent runs
 * inside the map, draws markers, collects their coordinates into bounds and moves the shared
 * camera to fit them. restartLayout lets the runtime re-run the entry with the same arguments when
 * its scope is invalidated.
 */
package ui.realtime.rodalies;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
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

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.Collection;

import kotlin.Unit;

import com.google.android.gms.maps.model.Marker;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.Modifier;

public abstract class RealTimeRodaliesLayoutKt {
    /**
     * selectedCode is the only reference not null-checked and may be null, meaning no stop is
     * selected. changed carries the caller's change bits, three per parameter starting at bit 1
     * (columnScope at bits 1-3, viewModel at 4-6, and so on), with bit 0 as the force flag.
     */
    public static final void RealTimeRodaliesLayout(ColumnScope columnScope, final RealTimeViewModel viewModel, final RealTimeState state, final SnapshotStateMap itemPositions, final String selectedCode, final Function1 onMarkerSelected, final Function1 onStationSelected, final Function2 onRodaliesStationFavoriteClick, Composer composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMarkerSelected, "onMarkerSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRodaliesStationFavoriteClick, "onRodaliesStationFavoriteClick");
        Composer restartComposer = composer.startRestartGroup(-2084641666);
        // A parameter's bits are computed here only when the caller left that slot at zero: the
        // upper bit (4, 32, 256, ...) means a different value, the lower bit (2, 16, 128, ...) the
        // same one. The view model, state and lambdas are compared by identity with
        // changedInstance, the other three by equality with changed.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(itemPositions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(selectedCode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRodaliesStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every parameter's same bit; masking with it plus bit 0 lets the
        // body skip only when all eight parameters are unchanged and no forced run was asked for.
        // For example a new selectedCode sets 16384 instead of 8192, the sum no longer matches and
        // the layout recomposes.
        if (restartComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2084641666, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.rodalies.RealTimeRodaliesLayoutCO (RealTimeRodaliesLayout.kt:37)");
            }
            // When the composition's context is not an Activity, activity stays null and station
            // taps later dismiss without opening any screen.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Either listed error type replaces both the map and the list with the empty layout,
            // which receives the error type; any other value takes the map branch. Distinct
            // replace-group keys keep the two branches' slots apart when the error toggles.
            if (CollectionsKt.listOf(new RealTimeErrorType[]{RealTimeErrorType.RODALIES_NO_RESULTS, RealTimeErrorType.RODALIES_SERVER_FAILURE}).contains(state.getErrorType())) {
                restartComposer.startReplaceGroup(1667791316);
                RealTimeEmptyLayout.showEmptyLayout(SizeKt.f(Modifier.Companion, 0.0F, 1, null), state.getErrorType(), restartComposer, 6, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1668031659);
                restartComposer.startReplaceableGroup(-1911106014);
                Saver saver = CameraPositionState.Companion.getSaver();
                // Creates the initial camera state when nothing was saved yet.
                final class CameraStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
                    public CameraStateFactory() {
                        super(0);
                    }

                    @Override
                    public final CameraPositionState invoke() {
                        // The initial camera targets latitude 0, longitude 0 with zoom, tilt and
                        // bearing all 0; it stays there until mapContent fits it to marker bounds.
                        return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                    }
                }
                // The same cameraState goes to RealTimeMap and is captured by the mapContent
                // lambda, so camera moves made in mapContent act on the map being shown.
                CameraPositionState cameraState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], saver, null, new CameraStateFactory(), restartComposer, 72, 0);
                restartComposer.endReplaceableGroup();
                // rememberComposableLambda keeps one lambda instance across recompositions and
                // updates its body, so the map receives a stable content parameter while the
                // latest state, selectedCode and marker callback are still used. The map itself
                // gets the stations reduced by RealTimeGroups.getStationDistances and the Rodalies
                // filter.
                RealTimeMapKt.RealTimeMap(null, viewModel, cameraState, app.transport.realtime.RealTimeGroups.getStationDistances(state.getRodaliesStations()), NearbyPoiFilterBO.RODALIES,
                        ComposableLambdaKt.rememberComposableLambda(-591607601, true,
                                (Function2) (mapComposer, mapChanged) -> mapContent(state, cameraState, selectedCode, onMarkerSelected, (Composer) mapComposer, (Integer) mapChanged),
                                restartComposer, 54),
                        restartComposer, CameraPositionState.$stable << 6 | (dirty & 112 | 221184), 1);
                // Each group performs three remembered reads in a fixed order, so every iteration
                // reads and writes the next consecutive remembered slots.
                for (RealTimeStationGroupVO group : state.getRodaliesStations()) {
                    // The open-details callback is rebuilt only when the view model or the
                    // activity instance changes, or when its slot is still empty on first
                    // composition.
                    boolean stationClickInvalid = restartComposer.changedInstance(viewModel) | restartComposer.changedInstance(activity);
                    Object stationClick = restartComposer.rememberedValue();
                    if (stationClickInvalid || stationClick == Composer.Companion.getEmpty()) {
                        stationClick = (Function1) station -> openStationDetails(viewModel, activity, (RealTimeStationVO) station);
                        restartComposer.updateRememberedValue(stationClick);
                    }
                    Function1 onStationClick = (Function1) stationClick;
                    // Bits 19-21 are onStationSelected's slot and 1048576 inside them means a
                    // different instance was seen, so the select callback is rebuilt only then or
                    // when its slot is empty.
                    boolean stationSelectInvalid = (dirty & 3670016) == 1048576;
                    Object stationSelect = restartComposer.rememberedValue();
                    if (stationSelectInvalid || stationSelect == Composer.Companion.getEmpty()) {
                        stationSelect = (Function1) code -> selectStation(onStationSelected, (String) code);
                        restartComposer.updateRememberedValue(stationSelect);
                    }
                    Function1 onStationSelect = (Function1) stationSelect;
                    // The same test for onRodaliesStationFavoriteClick, whose slot is bits 22-24,
                    // with 8388608 meaning it changed.
                    boolean favoriteClickInvalid = (dirty & 29360128) == 8388608;
                    Object favoriteClick = restartComposer.rememberedValue();
                    if (favoriteClickInvalid || favoriteClick == Composer.Companion.getEmpty()) {
                        favoriteClick = (Function2) (station, favorite) -> onFavoriteClick(onRodaliesStationFavoriteClick, (RealTimeStationVO) station, (Boolean) favorite);
                        restartComposer.updateRememberedValue(favoriteClick);
                    }
                    Function2 onFavoriteClick = (Function2) favoriteClick;
                    // The child's first three parameters are columnScope, itemPositions and
                    // selectedCode, so their bits are moved into its slots: dirty & 14 stays for
                    // columnScope, itemPositions' bits 10-12 shift down 6 into 112, and
                    // selectedCode's bits 13-15 into 896. For example a changed selectedCode,
                    // 16384, arrives as 256; the other child parameters get zero bits and are
                    // compared by the child.
                    int shifted = dirty >> 6;
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(columnScope, itemPositions, selectedCode, group, onStationClick, onStationSelect, onFavoriteClick, restartComposer, shifted & 896 | (dirty & 14 | shifted & 112));
                }
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this run can be invalidated later; the
        // registered lambda re-enters through restartLayout with the original arguments and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restartLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onRodaliesStationFavoriteClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Favourite taps forward the station's detail subscription, not the station itself, together
     * with the new favourite flag.
     */
    private static final Unit onFavoriteClick(Function2 onRodaliesStationFavoriteClick, RealTimeStationVO station, boolean favorite) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(station, "station");
        onRodaliesStationFavoriteClick.invoke(station.getDetailSubscription(), favorite);
        return Unit.INSTANCE;
    }

    /**
     * The view model is always told to dismiss first; the stop-details screen opens only when an
     * Activity is available, built from the station's stop-detail form.
     */
    private static final Unit openStationDetails(RealTimeViewModel viewModel, Activity activity, RealTimeStationVO station) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(station, "station");
        viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(station.toStopDetailVO(), activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the tapped code straight to the caller; a null code fails the check before the caller
     * is reached.
     */
    private static final Unit selectStation(Function1 onStationSelected, String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        onStationSelected.invoke(code);
        return Unit.INSTANCE;
    }

    /**
     * The runtime's own flags are not used: the original changed is reused with bit 0 set and
     * passed through updateChangedFlags, so the re-run fails the skip test in
     * RealTimeRodaliesLayout and draws again.
     */
    private static final Unit restartLayout(ColumnScope columnScope, RealTimeViewModel viewModel, RealTimeState state, SnapshotStateMap itemPositions, String selectedCode, Function1 onMarkerSelected, Function1 onStationSelected, Function2 onRodaliesStationFavoriteClick, int changed, Composer composer, int ignoredChanged) {
        RealTimeRodaliesLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onRodaliesStationFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs as the map's content. Every line stop that has a marker gets a map marker and adds its
     * position to one bounds builder; hasMarkers records whether any position was added.
     */
    private static final Unit mapContent(RealTimeState state, CameraPositionState cameraState, String selectedCode, Function1 onMarkerSelected, Composer composer, int changed) {
        boolean hasMarkers = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591607601, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.rodalies.RealTimeRodaliesLayoutCO.<anonymous> (RealTimeRodaliesLayout.kt:57)");
            }
            LatLngBounds.Builder builder = LatLngBounds.builder();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
            for (RealTimeStationGroupVO group : state.getRodaliesStations()) {
                // Each group and each stop get their own replace group, so a stop gaining or
                // losing its marker only swaps that stop's group.
                composer.startReplaceGroup(-1599213713);
                for (RealTimeLineStopVO lineStop : group.getLineStops()) {
                    RealTimeMarkerVO realTimeMarker = lineStop.getRealTimeMarker();
                    // A stop without a marker still opens and closes an empty group with its own
                    // key, so the group sequence keeps one entry per stop.
                    if (realTimeMarker == null) {
                        composer.startReplaceGroup(1829039684);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1829039685);
                        LatLng latLng = new LatLng(realTimeMarker.getLatitude(), realTimeMarker.getLongitude());
                        builder.include(latLng);
                        // Selection uses null-safe equality between selectedCode and the stop's
                        // code; the selected stop gets the big bitmap, every other stop the normal
                        // one.
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(selectedCode, lineStop.getCode());
                        com.google.android.gms.maps.model.BitmapDescriptor icon = selected ? realTimeMarker.getBigBitmap() : realTimeMarker.getNormalBitmap();
                        MarkerState markerState = new MarkerState(latLng);
                        String code = lineStop.getCode();
                        // The click handler captures selected and the stop, so it is rebuilt when
                        // either of them or the callback changes; otherwise a stale handler could
                        // select a stop that is already selected instead of clearing it.
                        boolean markerClickInvalid = composer.changed(onMarkerSelected) | composer.changed(selected) | composer.changed(lineStop);
                        Object markerClick = composer.rememberedValue();
                        if (markerClickInvalid || markerClick == Composer.Companion.getEmpty()) {
                            markerClick = (Function1) marker -> onMarkerClick(onMarkerSelected, selected, lineStop, (Marker) marker);
                            composer.updateRememberedValue(markerClick);
                        }
                        MarkerKt.a(markerState, 0.0F, 0L, false, false, icon, 0L, 0.0F, null, code, null, false, 0.0F, (Function1) markerClick, null, null, null, composer, MarkerState.$stable, 0, 122334);
                        composer.endReplaceGroup();
                        hasMarkers = true;
                    }
                }
                composer.endReplaceGroup();
            }
            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // so the camera is fitted only if at least one marker was drawn; a non-empty station
            // list whose stops all lack markers leaves the camera where it is. The 100 passed to
            // newLatLngBounds is the padding in pixels around the bounds.
            if (!((Collection<?>) state.getRodaliesStations()).isEmpty() && hasMarkers) {
                LatLngBounds bounds = builder.build();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
                com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 100);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(...)");
                // The camera is fitted only when the bounds differ from the last composition, so
                // a recomposition with the same stops keeps the user's zoom and pan.
                composer.startReplaceGroup(1829039686);
                if (composer.changed(bounds)) {
                    cameraState.move(cameraUpdate);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Tapping the selected marker clears the selection, any other marker selects its stop.
    private static final boolean onMarkerClick(Function1 onMarkerSelected, boolean selected, RealTimeLineStopVO lineStop, Marker marker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, "it");
        onMarkerSelected.invoke(selected ? null : lineStop.getCode());
        return true;
    }
}
