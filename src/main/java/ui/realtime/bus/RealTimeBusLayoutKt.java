/*
 * Renders the bus part of a real-time screen as a Compose function. When the state's error type is
 * one of two bus errors, it shows an empty layout. Otherwise it shows a map with one marker per
 * located line stop, followed by one group item per bus stop group. Marker taps and station
 * selections are reported through the caller's callbacks. Alert and stop clicks open other
 * activities from the current Activity, and a favourite click forwards the stop's subscription
 * detail. Change flags for the eight parameters are packed three bits each into an int, resolved
 * on entry and partly forwarded to child calls.
 */
package ui.realtime.bus;

import app.transit.model.TransitInfoType;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMarkerVO;
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType;
import com.belsanex.tmbmobile.ui.realTime.RealTimeIntent;
import com.belsanex.tmbmobile.ui.realTime.RealTimeState;
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import shrunk.com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MarkerState;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.transport.realtime.RealTimeGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;

import kotlin.Unit;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import app.transit2.TransportAlertsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.ui.util.TransitionUtils;

import androidx.compose.ui.Modifier;

import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;

/**
 * Holds one static composable and no fields, so every value it uses arrives through the parameters
 * of RealTimeBusLayout.
 */
public abstract class RealTimeBusLayoutKt {
    /**
     * The receiver is columnScope; selectedStopCode is the only object parameter left unchecked
     * for null. The trailing int carries the caller's change flags, three bits per parameter
     * starting at bit 1, with bit 0 forcing the body to run.
     */
    public static final void RealTimeBusLayout(ColumnScope columnScope, final RealTimeViewModel realTimeViewModel, final RealTimeState realTimeState, final SnapshotStateMap itemPositions, final String selectedStopCode, final Function1<? super String, Unit> onMarkerSelected, final Function1<? super String, Unit> onStationSelected, final Function2 onBusStopFavoriteClick, Composer composer, int i) {
        int i2;
        Activity activity;
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(realTimeViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(realTimeState, "state");
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(onMarkerSelected, "onMarkerSelected");
        Intrinsics.checkNotNullParameter(onStationSelected, "onStationSelected");
        Intrinsics.checkNotNullParameter(onBusStopFavoriteClick, "onBusStopFavoriteClick");
        // The restart group must be closed by endRestartGroup further down whether the body runs
        // or is skipped, since it brackets all slots this call writes.
        Composer startRestartGroup = composer.startRestartGroup(-374191303);
        // A slot is resolved here only when the caller left it zero: 4 means the value changed
        // since the last composition, 2 means it did not, so columnScope ends up as 4 or 2 under
        // mask 14.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changed((Object) columnScope) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Each later slot repeats the pattern three bits higher, for example the view model gets
        // 32 or 16 under mask 112, and onBusStopFavoriteClick gets 8388608 or 4194304 under mask
        // 12582912.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(realTimeViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(realTimeState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed((Object) itemPositions) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed((Object) selectedStopCode) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onBusStopFavoriteClick) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of all eight slots. When every slot reads 2, the
        // sum is 2+16+128+1024+8192+65536+524288+4194304 = 4793490 with bit 0 clear, so the body
        // is skipped; any changed slot or the forcing bit makes it run.
        if (startRestartGroup.shouldExecute((4793491 & i2) != 4793490, 1 & i2)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-374191303, i2, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusLayoutCO (RealTimeBusLayout.kt:41)");
            }
            // The Activity is needed only to launch the alerts and stop detail screens; when the
            // context is not an Activity it stays null and those clicks skip navigation.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            startRestartGroup.startReplaceableGroup(-1911106014);
            // The camera starts at latitude 0, longitude 0 with zero zoom, tilt and bearing, and
            // is built with CameraPositionState's saver; the fitting step inside the map content
            // later moves it onto the markers.
            final CameraPositionState mapState = (CameraPositionState) shrunk.androidx.compose.runtime.saveable.RememberSaveableKt.k(new Object[0], CameraPositionState.Companion.getSaver(), (String) null, new Function0<CameraPositionState>() {
                @Override
                public final CameraPositionState invoke() {
                    return new CameraPositionState(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F));
                }
            }, startRestartGroup, 72, 0);
            startRestartGroup.endReplaceableGroup();
            // Only these two error types swap the whole content for the empty layout; any other
            // error value, including none, still draws the map and the stop groups.
            if (CollectionsKt.listOf((Object[]) new RealTimeErrorType[]{RealTimeErrorType.BUS_NO_RESULTS, RealTimeErrorType.BUS_SERVER_FAILURE}).contains(realTimeState.getErrorType())) {
                startRestartGroup.startReplaceGroup(-2092374887);
                RealTimeEmptyLayout.showEmptyLayout(SizeKt.f(Modifier.Companion, 0.0f, 1, null), realTimeState.getErrorType(), startRestartGroup, 6, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-2092120129);
                // The map gets the view model, the shared camera state, distances computed from
                // the bus stop groups, the bus filter and a remembered content lambda that places
                // markers. In the flags, i2 & 112 forwards the view model's slot as it stands,
                // since it is the second argument here too, and 221184 = 3<<13 + 3<<16 puts the
                // value 3 into the slots of the fifth and sixth arguments, the filter constant and
                // the content lambda.
                RealTimeMapKt.RealTimeMap(null, realTimeViewModel, mapState, RealTimeGroups.getBusDistances(realTimeState.getBusStops()), NearbyPoiFilterBO.BUS, ComposableLambdaKt.rememberComposableLambda(-1849921784, true, new Function2<Composer, Integer, Unit>() {

                    public final void invoke(Composer composer, int i) {
                        BitmapDescriptor bigBitmap;
                        // Same skip test as the outer body, applied to the lambda's own flags: it
                        // runs unless its slot bits equal 2 with bit 0 clear.
                        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1849921784, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusLayoutCO.<anonymous> (RealTimeBusLayout.kt:60)");
                            }
                            // The builder collects every marker position of this pass, and z
                            // records whether any was added, because building bounds from an empty
                            // builder throws an IllegalStateException.
                            LatLngBounds.Builder builder = LatLngBounds.builder();
                            Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
                            boolean z = false;
                            for (RealTimeBusDetailGroupVO realTimeBusDetailGroupVO : realTimeState.getBusStops()) {
                                // Each group and each line stop opens its own replace group, so
                                // every iteration's marker and remembered click lambda sit in
                                // their own group of the slot table.
                                composer.startReplaceGroup(341633608);
                                for (final RealTimeLineStopVO realTimeLineStopVO : realTimeBusDetailGroupVO.getLineStops()) {
                                    RealTimeMarkerVO realTimeMarker = realTimeLineStopVO.getRealTimeMarker();
                                    // A stop without a real-time marker still opens and closes an
                                    // empty group, under a key different from the marker branch,
                                    // so the two branches stay apart; it adds no bounds point.
                                    if (realTimeMarker == null) {
                                        composer.startReplaceGroup(1217444062);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(1217444063);
                                        LatLng toLatLng = new LatLng(realTimeMarker.getLatitude(), realTimeMarker.getLongitude());
                                        builder.include(toLatLng);
                                        // selectedStopCode may be null. Only the stop whose
                                        // code equals it gets the large bitmap.
                                        final boolean areEqual = Intrinsics.areEqual(selectedStopCode, realTimeLineStopVO.getCode());
                                        if (areEqual) {
                                            bigBitmap = realTimeMarker.getBigBitmap();
                                        } else {
                                            bigBitmap = realTimeMarker.getNormalBitmap();
                                        }
                                        MarkerState markerState = new MarkerState(toLatLng);
                                        String code = realTimeLineStopVO.getCode();
                                        // The click lambda captures the callback, the selection
                                        // flag and the stop, so a change in any of them rebuilds
                                        // it; selecting a stop flips areEqual and yields a lambda
                                        // that clears rather than selects.
                                        boolean changed = composer.changed(onMarkerSelected) | composer.changed(areEqual) | composer.changed(realTimeLineStopVO);
                                        Object rememberedValue = composer.rememberedValue();
                                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                            rememberedValue = new Function1<Marker, Boolean>() {
                                                // Tapping the selected marker clears the selection
                                                @Override
                                                public final Boolean invoke(Marker marker) {
                                                    Intrinsics.checkNotNullParameter(marker, "it");
                                                    // With selectedStopCode "X", tapping the marker of
                                                    // stop X reports null, while tapping stop "Y"
                                                    // reports "Y".
                                                    onMarkerSelected.invoke(areEqual ? null : realTimeLineStopVO.getCode());
                                                    return true;
                                                }
                                            };
                                            composer.updateRememberedValue(rememberedValue);
                                        }
                                        MarkerKt.a(markerState, 0.0f, 0L, false, false, bigBitmap, 0L, 0.0f, null, code, null, false, 0.0f, (Function1) rememberedValue, null, null, null, composer, MarkerState.$stable, 0, 122334);
                                        composer.endReplaceGroup();
                                        z = true;
                                    }
                                }
                                composer.endReplaceGroup();
                            }
                            // Fit the camera to the markers once at least one was placed
                            if ((!realTimeState.getBusStops().isEmpty()) && z) {
                                LatLngBounds build = builder.build();
                                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                // 100 is the padding in pixels kept between the fitted bounds and
                                // the map edge.
                                CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(build, 100);
                                Intrinsics.checkNotNullExpressionValue(newLatLngBounds, "newLatLngBounds(...)");
                                // The camera is fitted only when the bounds differ from the last composition, so
                                // a recomposition with the same markers keeps the user's zoom and pan.
                                composer.startReplaceGroup(-1795814534);
                                if (composer.changed(build)) {
                                    mapState.move(newLatLngBounds);
                                }
                                composer.endReplaceGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                    }

                    @Override
                    public Unit invoke(Composer composer, Integer num) {
                        invoke(composer, num.intValue());
                        return Unit.INSTANCE;
                    }
                }, startRestartGroup, 54), startRestartGroup, (CameraPositionState.$stable << 6) | ((i2 & 112) | 221184), 1);
                // Each bus stop group becomes one RealtimeBusGroupItem below the map, in the
                // state's order; the four callbacks are remembered afresh in each iteration, each
                // reading the next remembered slot in sequence.
                Iterator<RealTimeBusDetailGroupVO> it = realTimeState.getBusStops().iterator();
                while (it.hasNext()) {
                    RealTimeBusDetailGroupVO realTimeBusDetailGroupVO = (RealTimeBusDetailGroupVO) it.next();
                    // The alerts lambda captures only the Activity, so it is rebuilt only when
                    // that instance changes.
                    boolean changedInstance = startRestartGroup.changedInstance(activity);
                    final Activity activity2 = activity;
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new Function1<RealTimeBusStopVO, Unit>() {
                            @Override
                            public Unit invoke(RealTimeBusStopVO realTimeBusStopVO) {
                                Intrinsics.checkNotNullParameter(realTimeBusStopVO, "station");
                                Activity activity = activity2;
                                if (activity != null) {
                                    // Mask 80 (bits 4 and 6) makes the two null arguments take
                                    // their defaults. The stop's alerts are converted to bus
                                    // alerts and copied into a new ArrayList, and a
                                    // StationDetailVO with the stop code and the bus namespace
                                    // goes with the intent.
                                    TransitionUtils.startActivityWithAnimation(activity, TransportInfoAlterationsActivity.Companion.createIntent$default(TransportInfoAlterationsActivity.Companion, activity, TransitInfoType.REAL_TIME, realTimeBusStopVO.getCode(), realTimeBusStopVO.getName(), null, new ArrayList<>((Collection) TransportAlertsKt.stopListToBusAlerts(realTimeBusStopVO.getStopAlerts())), null, new StationDetailVO(realTimeBusStopVO.getCode(), TransitNamespaceTypeBO.bus), 80, null));
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    Function1 onAlertsClick = (Function1) rememberedValue;
                    // 29360128 isolates the onBusStopFavoriteClick slot (bits 22-24), and 8388608
                    // is the value 4 in that slot, so this lambda is rebuilt only when the
                    // callback was reported as changed.
                    boolean z = (i2 & 29360128) == 8388608;
                    Object rememberedValue2 = startRestartGroup.rememberedValue();
                    if (z || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new Function2<RealTimeBusStopVO, Boolean, Unit>() {
                            @Override
                            public Unit invoke(RealTimeBusStopVO realTimeBusStopVO, Boolean bool) {
                                invoke(realTimeBusStopVO, bool.booleanValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(RealTimeBusStopVO realTimeBusStopVO, boolean z) {
                                Intrinsics.checkNotNullParameter(realTimeBusStopVO, "busStop");
                                // The caller receives the stop's getDetailSusbscription value with
                                // the new boolean, not the stop itself.
                                onBusStopFavoriteClick.invoke(realTimeBusStopVO.getDetailSusbscription(), Boolean.valueOf(z));
                            }
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue2);
                    }
                    Function2 onFavoriteClick = (Function2) rememberedValue2;
                    // This lambda captures both the view model and the Activity, so a change in
                    // either rebuilds it.
                    boolean changedInstance2 = startRestartGroup.changedInstance(realTimeViewModel) | startRestartGroup.changedInstance(activity);
                    final Activity activity3 = activity;
                    Object rememberedValue3 = startRestartGroup.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new Function1<RealTimeBusStopVO, Unit>() {
                            @Override
                            public Unit invoke(RealTimeBusStopVO realTimeBusStopVO) {
                                Intrinsics.checkNotNullParameter(realTimeBusStopVO, "station");
                                // Dismiss is sent before the Activity check, so it reaches the
                                // view model even when no stop details screen can be opened.
                                realTimeViewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
                                Activity activity4 = activity3;
                                if (activity4 != null) {
                                    TransitionUtils.startActivityWithAnimation(activity4, StopsDetailsActivity.Companion.createIntent(realTimeBusStopVO.toStopDetailVO(), activity4));
                                }
                                return Unit.INSTANCE;
                            }
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onStopClick = (Function1) rememberedValue3;
                    // 3670016 isolates the onStationSelected slot (bits 19-21) and 1048576 is the
                    // value 4 there, the same changed test used for the favourite callback.
                    boolean z2 = (3670016 & i2) == 1048576;
                    Object rememberedValue4 = startRestartGroup.rememberedValue();
                    if (z2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String code) {
                                Intrinsics.checkNotNullParameter(code, "code");
                                onStationSelected.invoke(code);
                                return Unit.INSTANCE;
                            }
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue4);
                    }
                    // Only three flag slots are forwarded. i2 & 14 passes the columnScope slot as
                    // it stands. The itemPositions slot (bits 10-12) and the selectedStopCode slot
                    // (bits 13-15) are shifted right by 6, to bits 4-6 (mask 112) and 7-9 (mask
                    // 896), matching their positions in RealtimeBusGroupItem.
                    RealtimeBusGroupItemKt.RealtimeBusGroupItem(columnScope, itemPositions, selectedStopCode, null, realTimeBusDetailGroupVO, onAlertsClick, onFavoriteClick, onStopClick, (Function1) rememberedValue4, startRestartGroup, (i2 & 14) | ((i2 >> 6) & 112) | ((i2 >> 6) & 896), 4);
                }
                // Closes the replace group opened for the map branch before RealTimeMap, pairing
                // with the empty-layout branch's own group.
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps whatever this call emitted in its previous composition.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered;
        // otherwise the lambda lets Compose rerun just this function with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // i | 1 sets bit 0, the forcing bit that shouldExecute reads, so the rerun
                    // executes the body instead of skipping it.
                    RealTimeBusLayoutKt.RealTimeBusLayout(columnScope, realTimeViewModel, realTimeState, itemPositions, selectedStopCode, onMarkerSelected, onStationSelected, onBusStopFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
