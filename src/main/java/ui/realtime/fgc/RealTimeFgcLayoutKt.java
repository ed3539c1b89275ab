/*
 * Draws the FGC part of the real-time screen in Compose. If the state carries one of the two FGC
 * error types, it shows only the empty layout. Otherwise it shows a map, with a marker for every
 * line stop that has a real-time marker, and then one group item per station group. The selected
 * code is shared by both parts: it picks the big marker icon, and it is passed to each group item.
 * Marker taps report a code or null through onMarkerSelected. Group items open stop details,
 * report a selected code, or forward a favorite toggle.
 */
package ui.realtime.fgc;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;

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

import kotlin.Unit;

import com.google.android.gms.maps.model.Marker;

import app.transport.realtime.RealTimeGroups;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.realtime.station.RealTimeStationGroupItemKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.ui.util.TransitionUtils;

import androidx.compose.ui.Modifier;

public abstract class RealTimeFgcLayoutKt {
    public static final void RealTimeFgcLayout(ColumnScope columnScope, final RealTimeViewModel viewModel,
                                               final RealTimeState state, final SnapshotStateMap itemPositions,
                                               final String selectedCode, final Function1 onMarkerSelected,
                                               final Function1 onStationSelected,
                                               final Function2 onFgcStationFavoriteClick,
                                               Composer composer, final int changed) {
        // Each argument has its own three-bit slot in changed and flags. When the caller left a
        // slot unset, the composer compares the argument with its last value and sets the slot's
        // "changed" or "same" bit.
        Composer composerCurrent = composer.startRestartGroup(-643367177);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= (composerCurrent.changed(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerCurrent.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerCurrent.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerCurrent.changed(itemPositions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerCurrent.changed(selectedCode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerCurrent.changedInstance(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composerCurrent.changedInstance(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags |= composerCurrent.changedInstance(onFgcStationFavoriteClick) ? 8388608 : 4194304;
        }
        // The mask picks bit 0 and every slot's "same" bit, so the body is skipped only when all
        // eight arguments report unchanged and the caller did not force a run through bit 0.
        if (!composerCurrent.shouldExecute((4793491 & flags) != 4793490, 1 & flags)) {
            composerCurrent.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-643367177, flags, -1, "com.belsanex.tmbmobile.ui.realTime.composables.fgc.RealTimeFgcLayoutCO (RealTimeFgcLayout.kt:37)");
            }
            // Stop details need an Activity to start, so any other context type leaves activity
            // null.
            Context context = (Context) composerCurrent.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // A null or any other error type is not in this two-item list, so it falls through to
            // the map and the station list.
            boolean zContains = CollectionsKt.listOf(new RealTimeErrorType[]{RealTimeErrorType.FGC_NO_RESULTS, RealTimeErrorType.FGC_SERVER_FAILURE}).contains(state.getErrorType());
            if (zContains) {
                composerCurrent.startReplaceGroup(1888015163);
                // Only the error type is passed on, so the empty layout fills the whole available
                // size and chooses its content from that type.
                RealTimeEmptyLayout.showEmptyLayout(SizeKt.f(Modifier.Companion, 0.0f, 1, null), state.getErrorType(), composerCurrent, 6, 0);
                composerCurrent.endReplaceGroup();
            } else {
                composerCurrent.startReplaceGroup(1888254576);
                composerCurrent.startReplaceableGroup(-1911106014);
                Saver saver = CameraPositionState.Companion.getSaver();
                // The camera state has no keys and is saved with the CameraPositionState saver, so
                // it keeps its position across recreation. Its first value is latitude 0,
                // longitude 0, zoom 0 until the markers move it.
                final CameraPositionState mapState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], saver, null, new kotlin.jvm.functions.Function0() {
                    @Override
                    public final CameraPositionState invoke() {
                        return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                    }
                }, composerCurrent, 72, 0);
                composerCurrent.endReplaceableGroup();
                int stableFlags = CameraPositionState.$stable << 6;
                NearbyPoiFilterBO nearbyPoiFilterBO = NearbyPoiFilterBO.FGC;
                // The view model's change bits are forwarded in the same slot. The camera state's
                // stability flag is shifted into its slot, and constant bits cover the fixed
                // filter and content lambda arguments.
                int mapFlags = stableFlags | ((flags & 112) | 221184);
                // The content lambda runs inside the map's composition, where it places the
                // markers and fits the camera with the same state and callbacks.
                RealTimeMapKt.RealTimeMap(null, viewModel, mapState, RealTimeGroups.getStationDistances(state.getFgcStations()), nearbyPoiFilterBO,
                        ComposableLambdaKt.rememberComposableLambda(-2119097658, true,
                                (Function2) (composer2, i) -> fitCameraToStations(state, mapState, selectedCode, onMarkerSelected, (Composer) composer2, (Integer) i),
                                composerCurrent, 54),
                        composerCurrent, mapFlags, 1);
                // Each pass reads the next three remembered slots in order, so the three remembers
                // below must keep their order for the slots to line up across recompositions.
                for (final RealTimeStationGroupVO group : state.getFgcStations()) {
                    boolean changedInstance = composerCurrent.changedInstance(viewModel) | composerCurrent.changedInstance(activity);
                    Object rememberedDetails = composerCurrent.rememberedValue();
                    // The detail handler is rebuilt only when the view model or the activity
                    // instance changes, or when the slot is still empty on the first composition.
                    if (changedInstance || rememberedDetails == Composer.Companion.getEmpty()) {
                        // A station tap first sends Dismiss to the view model. It then opens stop
                        // details with a transition only when an Activity is at hand. Otherwise
                        // the tap just dismisses.
                        rememberedDetails = (Function1) station -> {
                            viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
                            if (activity != null) {
                                Activity activity2 = activity;
                                TransitionUtils.startActivityWithAnimation(activity2, StopsDetailsActivity.Companion.createIntent(((RealTimeStationVO) station).toStopDetailVO(), activity2));
                            }
                            return Unit.INSTANCE;
                        };
                        composerCurrent.updateRememberedValue(rememberedDetails);
                    }
                    Function1 onStationClick = (Function1) rememberedDetails;
                    int selectedMask = flags & 3670016;
                    // The three bits at 3670016 are onStationSelected's slot, and 1048576 is its
                    // "changed" bit, so the wrapper is rebuilt only when that callback is reported
                    // as changed.
                    boolean zChanged = selectedMask == 1048576;
                    Object rememberedSelect = composerCurrent.rememberedValue();
                    if (zChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                        rememberedSelect = (Function1) code -> {
                            onStationSelected.invoke((String) code);
                            return Unit.INSTANCE;
                        };
                        composerCurrent.updateRememberedValue(rememberedSelect);
                    }
                    Function1 notifyStationSelected = (Function1) rememberedSelect;
                    int favoriteMask = flags & 29360128;
                    // Likewise, 29360128 covers onFgcStationFavoriteClick's slot and 8388608 is
                    // its "changed" bit.
                    boolean zChanged2 = favoriteMask == 8388608;
                    Object rememberedFavorite = composerCurrent.rememberedValue();
                    if (zChanged2 || rememberedFavorite == Composer.Companion.getEmpty()) {
                        rememberedFavorite = (Function2) (station, z) -> {
                            // The favorite callback gets the station's detail subscription instead
                            // of the station itself, together with the new boolean state.
                            onFgcStationFavoriteClick.invoke(((RealTimeStationVO) station).getDetailSubscription(), (Boolean) z);
                            return Unit.INSTANCE;
                        };
                        composerCurrent.updateRememberedValue(rememberedFavorite);
                    }
                    Function2 onFavoriteClick = (Function2) rememberedFavorite;
                    int shiftedFlags = flags >> 6;
                    String str = selectedCode;
                    // The bits passed on are columnScope's slot as it is, plus the itemPositions
                    // and selectedCode slots shifted down by 6. They land at positions 4–6 and
                    // 7–9, which are the second and third argument slots of the item.
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(columnScope, itemPositions, str, group, onStationClick, notifyStationSelected, onFavoriteClick, composerCurrent, ((flags & 14) | (shiftedFlags & 112)) | ((shiftedFlags & 896) & 896));
                }
                composerCurrent.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing was read that could invalidate this scope.
        // Otherwise the scope re-invokes this function with the same arguments and changed|1, so
        // the body is forced to run.
        ScopeUpdateScope scopeUpdate = composerCurrent.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composer2, i) -> {
                RealTimeFgcLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onFgcStationFavoriteClick, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs as the map's content. It includes every marker position in one bounds builder and
     * places a marker for each stop. changed2 records whether at least one position was included.
     * Bit 0 of changed forces a run, and an argument of 2 means nothing changed.
     */
    private static final Unit fitCameraToStations(RealTimeState state, CameraPositionState mapState, String selectedCode, Function1 onMarkerSelected, Composer composer, int changed) {
        boolean changed2 = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2119097658, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.fgc.RealTimeFgcLayoutCO.<anonymous> (RealTimeFgcLayout.kt:57)");
            }
            LatLngBounds.Builder builderBuilder = LatLngBounds.builder();
            for (RealTimeStationGroupVO group : state.getFgcStations()) {
                // Each group gets its own replace group, so a change in one group's stop count
                // does not shift the slots of later groups.
                composer.startReplaceGroup(-638343418);
                for (final RealTimeLineStopVO stopVO : group.getLineStops()) {
                    final RealTimeMarkerVO markerVO = stopVO.getRealTimeMarker();
                    if (markerVO == null) {
                        // The null and non-null cases use different keys, so a stop whose marker
                        // appears or disappears replaces its slots instead of misreading the
                        // marker slots.
                        composer.startReplaceGroup(-1826343005);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1826343004);
                        LatLng latLng = new LatLng(markerVO.getLatitude(), markerVO.getLongitude());
                        builderBuilder.include(latLng);
                        // z is captured by the click handler below, so a change in selection must
                        // rebuild that handler.
                        final boolean z = kotlin.jvm.internal.Intrinsics.areEqual(selectedCode, stopVO.getCode());
                        // The selected stop is drawn with the larger marker icon
                        com.google.android.gms.maps.model.BitmapDescriptor markerBitmap = z ? markerVO.getBigBitmap() : markerVO.getNormalBitmap();
                        MarkerState markerState = new MarkerState(latLng);
                        String code = stopVO.getCode();
                        // The handler is rebuilt when the callback, the selection flag or the stop
                        // changes. For example, selecting a stop flips its z from false to true,
                        // so its next tap reports null.
                        boolean changedInstance = composer.changed(onMarkerSelected) | composer.changed(z) | composer.changed(stopVO);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function1) marker -> onMarkerClick(onMarkerSelected, z, stopVO, (Marker) marker);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // Besides the marker state, the call gets the chosen bitmap, the stop code
                        // and the remembered click handler, with defaults in the other positions.
                        MarkerKt.a(markerState, 0.0f, 0L, false, false, markerBitmap, 0L, 0.0f, null, code, null, false, 0.0f, (Function1) rememberedClick, null, null, null, composer, MarkerState.$stable, 0, 122334);
                        composer.endReplaceGroup();
                        changed2 = true;
                    }
                }
                composer.endReplaceGroup();
            }
            // Fit the camera to the placed markers
            if (!state.getFgcStations().isEmpty() && changed2) {
                LatLngBounds bounds = builderBuilder.build();
                // The padding is 100 pixels, so the outermost markers sit inside the map edges
                // instead of on them.
                com.google.android.gms.maps.CameraUpdate cameraUpdateNewLatLngBounds = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 100);
                // The camera is fitted only when the bounds differ from the last composition, so
                // a recomposition with the same markers keeps the user's zoom and pan.
                composer.startReplaceGroup(-979787644);
                if (composer.changed(bounds)) {
                    mapState.move(cameraUpdateNewLatLngBounds);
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

    // Tapping the already selected marker clears the selection
    private static final boolean onMarkerClick(Function1 onMarkerSelected, boolean isSelected, RealTimeLineStopVO stopVO, Marker marker) {
        onMarkerSelected.invoke(isSelected ? null : stopVO.getCode());
        // Returning true consumes the click, so the Maps default of centering on the marker and
        // opening its info window does not run.
        return true;
    }
}
