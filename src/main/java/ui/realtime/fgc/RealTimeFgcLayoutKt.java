package ui.realtime.fgc;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.realtime.composables.RealTimeEmptyLayout;
import app.realtime.composables.RealTimeMapKt;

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

import kotlin.Unit;

import lp.n_2;

import app.transport.realtime.RealTimeGroups;

import p1.m_2;

import s10.l_2;
import s10.p_2;

import ui.realtime.station.RealTimeStationGroupItemKt;

import t1.f_2;
import t1.x_2;

import snapshot.h0_2;

import app.ui.util.TransitionUtils;

import x1.o_2;

public abstract class RealTimeFgcLayoutKt {
    public static final void RealTimeFgcLayout(i0_2 columnScope, final RealTimeViewModel viewModel,
                                               final RealTimeState state, final h0_2 itemPositions,
                                               final String selectedCode, final l_2 onMarkerSelected,
                                               final l_2 onStationSelected,
                                               final p_2 onFgcStationFavoriteClick,
                                               r_2 composer, final int changed) {
        r_2 composerCurrent = composer.j(-643367177);
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= (composerCurrent.W(columnScope) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composerCurrent.E(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerCurrent.E(state) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerCurrent.W(itemPositions) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composerCurrent.W(selectedCode) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composerCurrent.E(onMarkerSelected) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composerCurrent.E(onStationSelected) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags |= composerCurrent.E(onFgcStationFavoriteClick) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 and the lower bit of each parameter pair, and 4793490 sets exactly
        // those lower bits. The first argument is false only when every parameter holds its second
        // value (2, 16, 128, 1024, 8192, 65536, 524288, 4194304) and bit 0 is clear.
        if (!composerCurrent.q((4793491 & flags) != 4793490, 1 & flags)) {
            composerCurrent.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(-643367177, flags, -1, "com.belsanex.tmbmobile.ui.realTime.composables.fgc.RealTimeFgcLayoutCO (RealTimeFgcLayout.kt:37)");
            }
            Context context = (Context) composerCurrent.o(AndroidCompositionLocals_androidKt.d());
            // Context may not be an Activity. Then activity is null, and a station click only
            // dismisses without opening details.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // Only these two FGC error types replace the content with the empty layout. Any other
            // error type, null included, still shows the map and the station list.
            boolean zContains = s_2.q(new RealTimeErrorType[]{RealTimeErrorType.FGC_NO_RESULTS, RealTimeErrorType.FGC_SERVER_FAILURE}).contains(state.getErrorType());
            if (zContains) {
                composerCurrent.X(1888015163);
                RealTimeEmptyLayout.showEmptyLayout(u3_2.f(o_2.a_5, 0.0f, 1, null), state.getErrorType(), composerCurrent, 6, 0);
                composerCurrent.Q();
            } else {
                composerCurrent.X(1888254576);
                composerCurrent.B(-1911106014);
                x_2 saver = b_2.h.a();
                final b_2 mapState = (b_2) f_2.k(new Object[0], saver, null, new s10.a_2() {
                    @Override
                    public final b_2 invoke() {
                        return new b_2(null, 1, null);
                    }
                }, composerCurrent, 72, 0);
                composerCurrent.U();
                int stableFlags = b_2.i << 6;
                NearbyPoiFilterBO nearbyPoiFilterBO = NearbyPoiFilterBO.FGC;
                // flags & 112 keeps viewModel's two bits in place, since viewModel is also the
                // second argument of RealTimeMap.
                int mapFlags = stableFlags | ((flags & 112) | 221184);
                RealTimeMapKt.RealTimeMap(null, viewModel, mapState, RealTimeGroups.getStationDistances(state.getFgcStations()), nearbyPoiFilterBO,
                        m_2.e(-2119097658, true,
                                (p_2) (composer2, i) -> fitCameraToStations(state, mapState, selectedCode, onMarkerSelected, (r_2) composer2, (Integer) i),
                                composerCurrent, 54),
                        composerCurrent, mapFlags, 1);
                // Each pass reads three remembered slots in a fixed order: details, select,
                // favorite. Reordering them would hand one callback another's stored lambda.
                for (final RealTimeStationGroupVO group : state.getFgcStations()) {
                    boolean changedInstance = composerCurrent.E(viewModel) | composerCurrent.E(activity);
                    Object rememberedDetails = composerCurrent.C();
                    if (changedInstance || rememberedDetails == r_2.a.a()) {
                        rememberedDetails = (l_2) station -> {
                            // Dismiss is sent before navigating, even when no Activity is
                            // available.
                            viewModel.onIntent(RealTimeIntent.Dismiss.INSTANCE);
                            if (activity != null) {
                                Activity activity2 = activity;
                                TransitionUtils.startActivityWithAnimation(activity2, StopsDetailsActivity.companion.newIntent(((RealTimeStationVO) station).toStopDetailVO(), activity2));
                            }
                            return Unit.INSTANCE;
                        };
                        composerCurrent.u(rememberedDetails);
                    }
                    l_2 onStationClick = (l_2) rememberedDetails;
                    int selectedMask = flags & 3670016;
                    boolean zChanged = selectedMask == 1048576;
                    Object rememberedSelect = composerCurrent.C();
                    if (zChanged || rememberedSelect == r_2.a.a()) {
                        rememberedSelect = (l_2) code -> {
                            onStationSelected.invoke((String) code);
                            return Unit.INSTANCE;
                        };
                        composerCurrent.u(rememberedSelect);
                    }
                    l_2 notifyStationSelected = (l_2) rememberedSelect;
                    int favoriteMask = flags & 29360128;
                    boolean zChanged2 = favoriteMask == 8388608;
                    Object rememberedFavorite = composerCurrent.C();
                    if (zChanged2 || rememberedFavorite == r_2.a.a()) {
                        rememberedFavorite = (p_2) (station, z) -> {
                            // The caller gets the station's detail subscription, not the station
                            // itself.
                            onFgcStationFavoriteClick.invoke(((RealTimeStationVO) station).getDetailSubscription(), (Boolean) z);
                            return Unit.INSTANCE;
                        };
                        composerCurrent.u(rememberedFavorite);
                    }
                    p_2 onFavoriteClick = (p_2) rememberedFavorite;
                    int shiftedFlags = flags >> 6;
                    String str = selectedCode;
                    // Bits are shifted down by 6 to match the callee's parameter slots.
                    // itemPositions moves from 1024/2048 to 16/32, and selectedCode from
                    // 8192/16384 to 128/256. columnScope keeps bits 1 to 3.
                    RealTimeStationGroupItemKt.RealTimeStationGroupItem(columnScope, itemPositions, str, group, onStationClick, notifyStationSelected, onFavoriteClick, composerCurrent, ((flags & 14) | (shiftedFlags & 112)) | ((shiftedFlags & 896) & 896));
                }
                composerCurrent.Q();
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        k4_2 scopeUpdate = composerCurrent.m();
        if (scopeUpdate != null) {
            scopeUpdate.a((composer2, i) -> {
                RealTimeFgcLayout(columnScope, viewModel, state, itemPositions, selectedCode, onMarkerSelected, onStationSelected, onFgcStationFavoriteClick, (r_2) composer2, o3_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static final Unit fitCameraToStations(RealTimeState state, b_2 mapState, String selectedCode, l_2 onMarkerSelected, r_2 composer, int changed) {
        boolean changed2 = false;
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2119097658, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.fgc.RealTimeFgcLayoutCO.<anonymous> (RealTimeFgcLayout.kt:57)");
            }
            LatLngBounds.Builder builderBuilder = LatLngBounds.builder();
            // Markers are placed for every line stop of every group. A stop without a marker is
            // skipped and does not extend the bounds.
            for (RealTimeStationGroupVO group : state.getFgcStations()) {
                composer.X(-638343418);
                for (final RealTimeLineStopVO stopVO : group.getLineStops()) {
                    final RealTimeMarkerVO markerVO = stopVO.getRealTimeMarker();
                    if (markerVO == null) {
                        composer.X(-1826343005);
                        composer.Q();
                    } else {
                        composer.X(-1826343004);
                        LatLng latLng = new LatLng(markerVO.getLatitude(), markerVO.getLongitude());
                        builderBuilder.include(latLng);
                        final boolean z = t10.p_2.e(selectedCode, stopVO.getCode());
                        // The selected stop is drawn with the larger marker icon
                        lp.b_2 markerBitmap = z ? markerVO.getBigBitmap() : markerVO.getNormalBitmap();
                        x1_2 markerState = new x1_2(latLng);
                        String code = stopVO.getCode();
                        // The click lambda is rebuilt when selection flips, so the same marker
                        // changes between selecting and clearing.
                        boolean changedInstance = composer.W(onMarkerSelected) | composer.a(z) | composer.W(stopVO);
                        Object rememberedClick = composer.C();
                        if (changedInstance || rememberedClick == r_2.a.a()) {
                            rememberedClick = (l_2) marker -> onMarkerClick(onMarkerSelected, z, stopVO, (n_2) marker);
                            composer.u(rememberedClick);
                        }
                        v1_2.a(markerState, 0.0f, 0L, false, false, markerBitmap, 0L, 0.0f, null, code, null, false, 0.0f, (l_2) rememberedClick, null, null, null, composer, x1_2.e, 0, 122334);
                        composer.Q();
                        changed2 = true;
                    }
                }
                composer.Q();
            }
            // Fit the camera to the placed markers
            if (!state.getFgcStations().isEmpty() && changed2) {
                // LatLngBounds.Builder.build() throws IllegalStateException when no point was
                // included. changed2 guards against that, since it is set only after at least one
                // marker was added.
                LatLngBounds bounds = builderBuilder.build();
                jp.a_2 cameraUpdateNewLatLngBounds = jp.b_2.b(bounds, 100);
                mapState.h(cameraUpdateNewLatLngBounds);
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Tapping the already selected marker clears the selection
    private static final boolean onMarkerClick(l_2 onMarkerSelected, boolean isSelected, RealTimeLineStopVO stopVO, n_2 marker) {
        onMarkerSelected.invoke(isSelected ? null : stopVO.getCode());
        return true;
    }
}
