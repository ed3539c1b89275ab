/*
 * Renders the metro section of the real-time screen inside a column. When the state's error type
 * is a metro no-results or server-failure error, only the empty layout is shown. Otherwise a map
 * shows one marker per line stop that has a real-time marker, and below it one group item per
 * metro station group. The map and its marker content share a single CameraPositionState, which
 * the content fits to the markers. Per-group callbacks open alterations or stop details through
 * the current Activity, or forward favorite toggles and station selections to the caller.
 */
package ui.realtime.metro;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO;
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType;
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeState;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.CameraPositionState;
import shrunk.com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.transit.model.TransitInfoType;
import app.transport.realtime.RealTimeGroups;
import app.transit2.TransportAlertsKt;
import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;
import app.ui.util.TransitionUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Holds only static functions; the public entry point is RealTimeMetroLayoutCO, and the private
 * statics are the bodies of its lambdas and its restart callback.
 */
public abstract class RealTimeMetroLayoutKt {
    /**
     * The changed argument packs three bits per parameter, with columnScopeCO in the lowest slot,
     * plus bit 0 as a force flag; the body reads and extends these bits in dirty to decide what to
     * redraw.
     */
    public static final void RealTimeMetroLayoutCO(final ColumnScope columnScopeCO, final RealTimeViewModel viewModel, final RealTimeState state, final SnapshotStateMap itemPositions, final String selectedStopCode, final Function1 onMarkerSelected, final Function1 onStationSelected, final Function2 onMetroStationFavoriteClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(columnScopeCO, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(onMarkerSelected, "onMarkerSelected");
        Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
        Intrinsics.checkNotNullParameter(onMetroStationFavoriteClick, "onMetroStationFavoriteClick");
        // Starts a restart group so Compose can re-run just this function later through the scope
        // registered at the end.
        Composer restartedComposer = composer.startRestartGroup(626364000);
        // When the caller left the first slot undecided (bits 6 clear), ColumnScope is compared
        // with the last composition: 4 means different and 2 means the same. The following checks
        // do the same for each later parameter, three bits higher each time.
        int dirty = (changed & 6) == 0 ? (restartedComposer.changed(columnScopeCO) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartedComposer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(itemPositions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changed(selectedStopCode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartedComposer.changedInstance(onMetroStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793490 holds the "same" bit of all eight slots; if dirty, masked with that plus bit 0,
        // equals it, every argument matched and nothing was forced, so the body is skipped.
        // Example: eight slots of 2 and bit 0 clear give exactly 4793490, so skipToGroupEnd runs.
        if (restartedComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(626364000, dirty, -1, "com.example.transitapp.ui.realTime.composables.metro.RealTimeMetroLayoutCO (RealTimeMetroLayout.kt:41)");
            }
            // The context comes from the composition; activity stays null when it isn't an
            // Activity, and every navigation callback below then does nothing.
            Context context = restartedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final RealTimeViewModel realTimeViewModel = viewModel;
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Metro errors replace the whole layout with the empty state
            if (CollectionsKt.listOf(new RealTimeErrorType[]{RealTimeErrorType.METRO_NO_RESULTS, RealTimeErrorType.METRO_SERVER_FAILURE}).contains(state.getErrorType())) {
                // Both branches use their own replace group with a distinct key, so switching
                // between error and content discards the other branch's slots instead of
                // misreading them.
                restartedComposer.startReplaceGroup(-1622426062);
                Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                RealTimeErrorType errorType = state.getErrorType();
                RealTimeEmptyLayout.showEmptyLayout(modifier, errorType, restartedComposer, 6, 0);
                restartedComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // From here until the matching endReplaceGroup come the map and the list of
                // station groups, which appear only when there is no metro error.
                restartedComposer.startReplaceGroup(-1622165910);
                restartedComposer.startReplaceableGroup(-1911106014);
                Saver saver = CameraPositionState.Companion.getSaver();

                // Supplies the starting camera (0,0 with zoom, tilt and bearing 0) for when there
                // is nothing earlier to reuse; the marker content moves the camera away from it
                // once markers exist.
                final class DefaultCameraPositionState extends Lambda implements Function0 {
                    DefaultCameraPositionState() {
                        super(0);
                    }

                    @Override
                    public final CameraPositionState invoke() {
                        return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                    }
                }

                // mapState is created here once and then shared by the RealTimeMap call and the
                // marker content lambda, which moves it to fit the stops.
                final CameraPositionState mapState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], saver, null, new DefaultCameraPositionState(), restartedComposer, 72, 0);
                restartedComposer.endReplaceableGroup();
                // The map gets metro distances from RealTimeGroups and the METRO filter. dirty &
                // 112 passes the viewModel change bits straight through, because viewModel is the
                // second argument in both calls.
                RealTimeMapKt.RealTimeMap(null, realTimeViewModel, mapState, RealTimeGroups.getMetroDistances(state.getMetroStations()), NearbyPoiFilterBO.METRO, ComposableLambdaKt.rememberComposableLambda(1579375343, true, new Function2() {
                    @Override
                    public final Object invoke(Object contentComposer, Object contentChanged) {
                        // Captures state, mapState, selectedStopCode and onMarkerSelected, so the
                        // markers redraw with the values from this composition.
                        return RealTimeMetroLayoutKt.velvaDexContent$lambda$3$lambda$2(state, mapState, selectedStopCode, onMarkerSelected, (Composer) contentComposer, ((Integer) contentChanged).intValue());
                    }
                }, restartedComposer, 54), restartedComposer, CameraPositionState.$stable << 6 | (dirty & 112) | 221184, 1);
                // Each group reads its four remembered callbacks in a fixed order, so every
                // iteration uses its own consecutive slots; the order of the four remember blocks
                // must stay the same.
                Iterator<RealTimeMetroDetailGroupVO> it = state.getMetroStations().iterator();
                while (it.hasNext()) {
                    RealTimeMetroDetailGroupVO metroGroup = it.next();
                    // The alerts callback is rebuilt only when the Activity instance differs, so
                    // it never holds on to a stale Activity.
                    boolean activityChanged = restartedComposer.changedInstance(activity);
                    Object alertsValue = restartedComposer.rememberedValue();
                    if (activityChanged || alertsValue == Composer.Companion.getEmpty()) {
                        final Activity currentActivity = activity;
                        alertsValue = new Function1() {
                            @Override
                            public final Object invoke(Object station) {
                                return RealTimeMetroLayoutKt.openAlterations$lambda$5(currentActivity, (RealTimeMetroStationVO) station);
                            }
                        };
                        restartedComposer.updateRememberedValue(alertsValue);
                    }
                    Function1 onAlertsClick = (Function1) alertsValue;
                    // True only when the favorite-click slot says "different". Its mask is 14 <<
                    // 21 = 29360128 and "different" is 4 << 21 = 8388608, so a slot of "same" (2
                    // << 21) keeps the stored lambda.
                    boolean favoriteChanged = (dirty & 29360128) == 8388608;
                    Object favoriteValue = restartedComposer.rememberedValue();
                    if (favoriteChanged || favoriteValue == Composer.Companion.getEmpty()) {
                        favoriteValue = new Function2() {
                            @Override
                            public final Object invoke(Object station, Object favorite) {
                                return RealTimeMetroLayoutKt.toggleFavorite$lambda$6(onMetroStationFavoriteClick, (RealTimeMetroStationVO) station, ((Boolean) favorite).booleanValue());
                            }
                        };
                        restartedComposer.updateRememberedValue(favoriteValue);
                    }
                    Function2 onFavoriteClick = (Function2) favoriteValue;
                    // Stop details needs both the view model and the Activity, so a change in
                    // either one rebuilds that callback.
                    boolean detailsChanged = restartedComposer.changedInstance(realTimeViewModel) | restartedComposer.changedInstance(activity);
                    Object detailsValue = restartedComposer.rememberedValue();
                    if (detailsChanged || detailsValue == Composer.Companion.getEmpty()) {
                        final Activity currentActivity = activity;
                        detailsValue = new Function1() {
                            @Override
                            public final Object invoke(Object station) {
                                return RealTimeMetroLayoutKt.openStopDetails$lambda$7(realTimeViewModel, currentActivity, (RealTimeMetroStationVO) station);
                            }
                        };
                        restartedComposer.updateRememberedValue(detailsValue);
                    }
                    Function1 onDetailsClick = (Function1) detailsValue;
                    // Works like the favorite check, one slot lower: the mask 14 << 18 = 3670016
                    // and "different" 4 << 18 = 1048576 cover onStationSelected.
                    boolean stationChanged = (dirty & 3670016) == 1048576;
                    Object stationValue = restartedComposer.rememberedValue();
                    if (stationChanged || stationValue == Composer.Companion.getEmpty()) {
                        stationValue = new Function1() {
                            @Override
                            public final Object invoke(Object code) {
                                return RealTimeMetroLayoutKt.invokeWithCode$lambda$10(onStationSelected, (String) code);
                            }
                        };
                        restartedComposer.updateRememberedValue(stationValue);
                    }
                    Function1 onStationClick = (Function1) stationValue;
                    // These flags carry the caller's change info into the item's first three
                    // slots. The itemPositions slot shifts down by 6, so 2048 becomes 32;
                    // selectedStopCode does the same, so 16384 becomes 256.
                    RealTimeMetroGroupItemKt.RealTimeMetroGroupItem(columnScopeCO, itemPositions, selectedStopCode, null, metroGroup, onAlertsClick, onFavoriteClick, onDetailsClick, onStationClick, restartedComposer, (dirty & 14) | ((dirty >> 6) & 112) | ((dirty >> 6) & 896), 4);
                }
                restartedComposer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            // The arguments are unchanged, so the previous output of this group is kept as it was.
            restartedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this function read state that can change; the
        // lambda re-invokes it with the original arguments.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    return RealTimeMetroLayoutKt.RealTimeMetroLayout$lambda$4(columnScopeCO, viewModel, state, itemPositions, selectedStopCode, onMarkerSelected, onStationSelected, onMetroStationFavoriteClick, changed, (Composer) nextComposer, ((Integer) nextChanged).intValue());
                }
            });
        }
    }

    /**
     * Draws one marker for each line stop that has a real-time marker and collects their positions
     * into bounds. It then moves the camera to those bounds when they differ from the last
     * composition.
     */
    private static final Unit velvaDexContent$lambda$3$lambda$2(RealTimeState realTimeState, CameraPositionState mapState, String selectedStopCode, final Function1 onMarkerSelected, Composer composer, int changed) {
        // Runs unless the caller reports its flags as unchanged (low bits equal to 2) and the call
        // isn't forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1579375343, changed, -1, "com.example.transitapp.ui.realTime.composables.metro.RealTimeMetroLayoutCO.<anonymous> (RealTimeMetroLayout.kt:62)");
            }
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            Intrinsics.checkNotNullExpressionValue(boundsBuilder, "builder(...)");
            Iterator<RealTimeMetroDetailGroupVO> groups = realTimeState.getMetroStations().iterator();
            boolean hasMarkers = false;
            while (groups.hasNext()) {
                // One replace group per station group keeps each group's markers and remembered
                // click handlers in their own slots.
                composer.startReplaceGroup(1656256815);
                Iterator<RealTimeLineStopVO> stops = groups.next().getLineStops().iterator();
                while (stops.hasNext()) {
                    final RealTimeLineStopVO lineStop = stops.next();
                    RealTimeMarkerVO realTimeMarker = lineStop.getRealTimeMarker();
                    // Stops without a real-time marker draw nothing and add no point to the
                    // bounds; the empty group still keeps the slot layout stable.
                    if (realTimeMarker == null) {
                        composer.startReplaceGroup(756812464);
                        composer.endReplaceGroup();
                    } else {
                        // The key differs from the empty branch by one, so a stop gaining or
                        // losing its marker swaps the group instead of reusing the wrong slots.
                        composer.startReplaceGroup(756812465);
                        LatLng latLng = new LatLng(realTimeMarker.getLatitude(), realTimeMarker.getLongitude());
                        boundsBuilder.include(latLng);
                        // The stop whose code equals selectedStopCode counts as selected and gets
                        // the big bitmap.
                        final boolean selected = Intrinsics.areEqual(selectedStopCode, lineStop.getCode());
                        BitmapDescriptor icon = selected ? realTimeMarker.getBigBitmap() : realTimeMarker.getNormalBitmap();
                        MarkerState markerState = new MarkerState(latLng);
                        String code = lineStop.getCode();
                        // The click handler is rebuilt when the callback, the selection state or
                        // the stop changes, so the stored lambda always matches the current
                        // selection.
                        boolean keysChanged = composer.changed(onMarkerSelected) | composer.changed(selected) | composer.changed(lineStop);
                        Object onClick = composer.rememberedValue();
                        if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function1() {
                                @Override
                                public final Object invoke(Object marker) {
                                    return RealTimeMetroLayoutKt.velvaDexContent$lambda$3$lambda$2$lambda$1$lambda$0(onMarkerSelected, selected, lineStop, (Marker) marker);
                                }
                            };
                            composer.updateRememberedValue(onClick);
                        }
                        MarkerKt.a(markerState, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, code, null, false, 0.0f, (Function1) onClick, null, null, null, composer, MarkerState.$stable, 0, 122334);
                        composer.endReplaceGroup();
                        // Set only after a point has been added, so the bounds built below always
                        // contain at least one point.
                        hasMarkers = true;
                    }
                }
                composer.endReplaceGroup();
            }
            // Fit the camera to every stop that got a marker
            if (!realTimeState.getMetroStations().isEmpty() && hasMarkers) {
                // LatLngBounds.Builder.build throws when no point was included, which is why the
                // guard above requires hasMarkers.
                LatLngBounds bounds = boundsBuilder.build();
                Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
                // 100 is the padding in pixels between the fitted bounds and the map edges.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(...)");
                // The camera is fitted only when the bounds differ from the last composition, so
                // a recomposition with the same markers keeps the user's zoom and pan.
                composer.startReplaceGroup(-51418461);
                if (composer.changed(bounds)) {
                    mapState.move(cameraUpdate);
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

    /**
     * Returning true marks the click as handled, so the map's default marker-click behavior does
     * not run.
     */
    private static final boolean velvaDexContent$lambda$3$lambda$2$lambda$1$lambda$0(Function1 onMarkerSelected, boolean selected, RealTimeLineStopVO realTimeLineStopVO, Marker it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clicking the selected marker clears the selection
        onMarkerSelected.invoke(selected ? null : realTimeLineStopVO.getCode());
        return true;
    }

    /**
     * Restart callback: changed | 1 sets the force bit so the re-run doesn't skip, and
     * updateChangedFlags adapts the stored flags for that call.
     */
    private static final Unit RealTimeMetroLayout$lambda$4(ColumnScope columnScope, RealTimeViewModel realTimeViewModel, RealTimeState realTimeState, SnapshotStateMap itemPositions, String selectedStopCode, Function1 onMarkerSelected, Function1 onStationSelected, Function2 onMetroStationFavoriteClick, int changed, Composer composer, int forcedChanged) {
        RealTimeMetroLayoutCO(columnScope, realTimeViewModel, realTimeState, itemPositions, selectedStopCode, onMarkerSelected, onStationSelected, onMetroStationFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fired from a station row; it dismisses through the view model first and then opens the
     * details screen for the station's stop detail.
     */
    private static final Unit openStopDetails$lambda$7(RealTimeViewModel realTimeViewModel, Activity activity, RealTimeMetroStationVO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        realTimeViewModel.processIntent(RealTimeIntent.Dismiss.INSTANCE);
        // When the context wasn't an Activity, only the dismiss happens and no screen opens.
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(it.toStopDetailVO(), activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the real-time alterations screen for one station with its code, its name, and its
     * alerts split by splitMetroAlerts into a new ArrayList.
     */
    private static final Unit openAlterations$lambda$5(Activity activity, RealTimeMetroStationVO station) {
        Intrinsics.checkNotNullParameter(station, "station");
        if (activity != null) {
            // The StationDetailVO tags the station code with the metro namespace, so the
            // alterations screen knows which transport the code belongs to.
            TransitionUtils.startActivityWithAnimation(activity, TransportInfoAlterationsActivity.Companion.createIntent$default(TransportInfoAlterationsActivity.Companion, activity, TransitInfoType.REAL_TIME, station.getCode(), station.getName(), new ArrayList(TransportAlertsKt.splitMetroAlerts(station.getStationAlerts())), null, null, new StationDetailVO(station.getCode(), TransitNamespaceTypeBO.metro), 96, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the station's getDetailSusbscription value together with the new favorite flag, and
     * leaves the work to the caller.
     */
    private static final Unit toggleFavorite$lambda$6(Function2 onMetroStationFavoriteClick, RealTimeMetroStationVO station, boolean favorite) {
        Intrinsics.checkNotNullParameter(station, "station");
        onMetroStationFavoriteClick.invoke(station.getDetailSusbscription(), Boolean.valueOf(favorite));
        return Unit.INSTANCE;
    }

    /**
     * Passes the tapped station code unchanged to onStationSelected.
     */
    private static final Unit invokeWithCode$lambda$10(Function1 onStationSelected, String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        onStationSelected.invoke(code);
        return Unit.INSTANCE;
    }
}
