package soldatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import analytics.AnalyticsPresenter;

import animation.AppColorsKt;
import animation.AppTypographyKt;
import animation.DimensionsKt;

import com.belsanex.tmbmobile.R;
import app.composables.DividerColorsKt;
import app.composables.TextWithLinkKt;
import app.ui.util.ActivityUtils;
import app.ui.util.IntentUtils;

import auth.AuthPresenter;

import b3.h_2;

import com.belsanex.tmbmobile.models.bad.BadMapVO;
import com.belsanex.tmbmobile.ui.lines.bad.map.BadMapActivity;
import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import components.AppCardKt;

import e1.ai_2;
import e1.s1_2;
import e1.t1_2;
import e1.v1_2;
import e1.w6_2;

import e2.r1_2;

import eu.b_2;
import eu.z1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import l0.g_2;

import mapping.ColorMapperKt;
import mapping.LocationMapperKt;
import mapping.PolygonStyle;

import s10.a_2;
import s10.l_2;
import s10.p_2;

import t1.f_2;
import t1.x_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * Screen for bus-on-demand zones: a map box with an external-app card on top, and a sheet card
 * below holding the zone rows and contact options.
 */
public abstract class BadZonesScreenKt {

    public static final void BadZonesLayoutCO(LinesState state, AnalyticsPresenter analyticsPresenter,
            AuthPresenter authPresenter, l_2 onZoneClick, p_2 onFavouriteClick, r_2 composer, int changed) {
        int dirty = changed;
        t10.p_2.j(state, "state");
        t10.p_2.j(analyticsPresenter, "analyticsPresenter");
        t10.p_2.j(authPresenter, "authPresenter");
        t10.p_2.j(onZoneClick, "onZoneClick");
        t10.p_2.j(onFavouriteClick, "onFavouriteClick");
        r_2 restartGroup = composer.j(1110894881);
        if ((changed & 6) == 0) {
            // Plain assignment is fine here because dirty already equals changed and the OR keeps
            // the caller's bits. Each parameter owns a slot: 2/4 for state, then 16/32, 128/256,
            // 1024/2048 and 8192/16384 for the next four.
            dirty = (restartGroup.E(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartGroup.W(analyticsPresenter) : restartGroup.E(analyticsPresenter)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartGroup.W(authPresenter) : restartGroup.E(authPresenter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.E(onZoneClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.E(onFavouriteClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bit of each parameter slot (2, 16, 128, 1024, 8192).
        // The result equals 9362 (2+16+128+1024+8192) only when bit 0 is clear and every slot's
        // lower bit is set, and only then is false passed to q.
        if (restartGroup.q((dirty & 0x2493) != 9362, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1110894881, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO (BadZonesScreen.kt:80)");
            }
            // Only an Activity context yields a non-null activity. Otherwise map taps and the call
            // link do nothing, while both external-app cards still use context.
            Context context = (Context) restartGroup.o(AndroidCompositionLocals_androidKt.d());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            String phoneNumber = h_2.b(R.string.bad_phone_number, restartGroup, 0);
            String externalAppLink = h_2.b(R.string.bad_external_app_link, restartGroup, 0);
            // Both link strings read the same resource. The first feeds the card over the map, the
            // second the card in the sheet.
            String sheetExternalAppLink = h_2.b(R.string.bad_external_app_link, restartGroup, 0);
            restartGroup.B(-1911106014);
            x_2 cameraStateSaver = b_2.h.a();
            // The empty Object array supplies no inputs. The lambda builds the initial camera
            // state, and cameraStateSaver is passed alongside it.
            b_2 cameraPositionState = (b_2) f_2.k(new Object[0], cameraStateSaver, null,
                    (a_2) () -> new b_2(null, 1, null), restartGroup, 72, 0);
            restartGroup.U();

            // Column holding the map box and the bottom sheet card
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = u3_2.f(modifierCompanion, 0.0F, 1, null);
            j_2.m_2 verticalArrangement = j_2.a.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnMeasurePolicy = f0_2.a(verticalArrangement, alignment.k(), restartGroup, 0);
            int columnKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            o0_2 columnLocals = restartGroup.s();
            o_2 columnMaterialized = k_2.f(restartGroup, columnModifier);
            c_2.a_2 node = c_2.l;
            a_2 columnFactory = node.b();
            if (restartGroup.l() == null) {
                m_2.d();
            }
            restartGroup.J();
            if (restartGroup.g()) {
                restartGroup.V(columnFactory);
            } else {
                restartGroup.t();
            }
            r_2 columnUpdater = x5_2.c(restartGroup);
            x5_2.i(columnUpdater, columnMeasurePolicy, node.f());
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnKeyHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            j0_2 columnScope = j0_2.a;

            // Box with the map and the external app card on top of it
            o_2 mapBoxModifier = u3_2.i(u3_2.h(modifierCompanion, 0.0F, 1, null), i_2.h(234));
            p0_2 boxMeasurePolicy = s_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            o0_2 boxLocals = restartGroup.s();
            o_2 boxMaterialized = k_2.f(restartGroup, mapBoxModifier);
            a_2 boxFactory = node.b();
            if (restartGroup.l() == null) {
                m_2.d();
            }
            restartGroup.J();
            if (restartGroup.g()) {
                restartGroup.V(boxFactory);
            } else {
                restartGroup.t();
            }
            r_2 boxUpdater = x5_2.c(restartGroup);
            x5_2.i(boxUpdater, boxMeasurePolicy, node.f());
            x5_2.i(boxUpdater, boxLocals, node.h());
            x5_2.d(boxUpdater, boxKeyHash, node.c());
            x5_2.g(boxUpdater, node.a());
            x5_2.i(boxUpdater, boxMaterialized, node.g());
            androidx.compose.foundation.layout.x_2 boxScope = y_2.a;
            o_2 mapModifier = u3_2.f(modifierCompanion, 0.0F, 1, null);
            // The stored click lambda is reused until the check on activity or state comes back
            // true, or C returns the empty marker. Each rebuild captures the current zone list.
            boolean mapClickChanged = restartGroup.E(activity) | restartGroup.E(state);
            Object onMapClick = restartGroup.C();
            if (mapClickChanged || onMapClick == r_2.a.a()) {
                Activity mapActivity = activity;
                onMapClick = (l_2) latLng -> openMap(mapActivity, state, (LatLng) latLng);
                restartGroup.u(onMapClick);
            }
            tm.p_2.m(mapModifier, false, false, null, null, false, cameraPositionState, null, (l_2) onMapClick, null,
                    null, null, null,
                    p1.m_2.e(390483047, true,
                    (p_2) (group, flags) -> mapContent(state, cameraPositionState, (r_2) group, (Integer) flags),
                    restartGroup, 54),
                    restartGroup, b_2.i << 18 | 6, 3072, 7870);
            float spacing4 = DimensionsKt.getSpacing4();
            float spacing8 = DimensionsKt.getSpacing8();
            long cardColor = AppColorsKt.getWhite();
            o_2 cardModifier = boxScope.a(c3_2.r(c3_2.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), alignment.b());
            boolean cardClickChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && restartGroup.E(analyticsPresenter))
                    | restartGroup.E(context);
            String cardExternalAppLink = externalAppLink;
            boolean cardLinkChanged = cardClickChanged | restartGroup.W(cardExternalAppLink);
            Object onCardClick = restartGroup.C();
            if (cardLinkChanged || onCardClick == r_2.a.a()) {
                onCardClick = (a_2) () -> trackAndOpenExternalApp(context, cardExternalAppLink, analyticsPresenter);
                restartGroup.u(onCardClick);
            }
            AppCardKt.AppCard(
                    androidx.compose.foundation.b_2.p(cardModifier, false, null, null, null, (a_2) onCardClick, 15, null),
                    r1_2.j(cardColor), null, i_2.d(spacing8), i_2.d(spacing4), null, null, null,
                    BadZonesScreenComposables.INSTANCE.getMapCardContent(), restartGroup, 100663296, 228);
            restartGroup.w();

            // Bottom sheet card with the list of zones
            s1_2 cardDefaults = s1_2.a;
            float noElevation = i_2.h(0);
            int cardDefaultsStable = s1_2.b;
            t1_2 sheetElevation = cardDefaults.c(noElevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartGroup,
                    cardDefaultsStable << 18 | 6, 62);
            // Only the first two corner arguments get the spacing20 radius and the last two are
            // zero, so the sheet is rounded on one side only.
            l0.f_2 sheetShape = g_2.e(DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 12, null);
            e1.r1_2 sheetColors = cardDefaults.b(AppColorsKt.getWhite(), 0L, 0L, 0L, restartGroup,
                    cardDefaultsStable << 12, 14);
            Activity sheetActivity = activity;
            v1_2.b(null, sheetShape, sheetColors, sheetElevation, null,
                    p1.m_2.e(1671040265, true,
                    (s10.q_2) (scope, group, flags) -> sheetContent(state, context, sheetExternalAppLink,
                    analyticsPresenter, phoneNumber, sheetActivity, authPresenter, onZoneClick, onFavouriteClick,
                    (i0_2) scope, (r_2) group, (Integer) flags), restartGroup, 54),
                    restartGroup, 196608, 17);
            restartGroup.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartGroup.N();
        }
        k4_2 endScope = restartGroup.m();
        if (endScope != null) {
            // The registered lambda calls the function again with the original changed value, so
            // the slots come from the caller and not from dirty.
            endScope.a((group, flags) -> recompose(state, analyticsPresenter, authPresenter, onZoneClick,
                    onFavouriteClick, changed, (r_2) group, (Integer) flags));
        }
    }

    /**
     * Body of the bottom sheet: handle, title, one row per zone, sheet card, phone text and
     * divider. $this$Card is never read, and a local column scope is used instead.
     */
    private static final Unit sheetContent(LinesState state, Context context, String externalAppLink,
            AnalyticsPresenter analyticsPresenter, String phoneNumber, Activity activity, AuthPresenter authPresenter,
            l_2 onZoneClick, p_2 onFavouriteClick, i0_2 $this$Card, r_2 composer, int changed) {
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1671040265, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO.<anonymous>.<anonymous> (BadZonesScreen.kt:221)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            j_2.m_2 verticalArrangement = j_2.a.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = f0_2.a(verticalArrangement, alignment.k(), composer, 0);
            int keyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 locals = composer.s();
            o_2 materialized = k_2.f(composer, modifierCompanion);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, locals, node.h());
            x5_2.d(updater, keyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materialized, node.g());
            i0_2 columnScope = j0_2.a;
            x3_2.a(c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), composer, 0);
            // Drag handle of the sheet
            o_2 handleModifier = columnScope.b(
                    u3_2.v(modifierCompanion, DimensionsKt.getHandleWidth(), DimensionsKt.getHandleHeight()),
                    alignment.g());
            long handleColor = DividerColorsKt.getHandleColor();
            w6_2.e(handleModifier, DimensionsKt.getHandleHeight(), handleColor, composer, 384, 0);
            String title = h_2.b(R.string.bad_zones_title, composer, 0);
            z3_2 titleStyle = AppTypographyKt.getTitleStyle(composer, 0);
            long titleColor = AppColorsKt.getTextColor();
            ai_2.j(title, c3_2.o(modifierCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getTitleVerticalPadding()),
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131064);
            composer.X(-40374201);
            for (BusBO zone : state.getBusOnDemandZones()) {
                // This is read once per row, so every row reflects the login state at the time it
                // is composed.
                boolean isUserLogged = authPresenter.isUserLogged();
                // This is false for every zone equal to the element g10.s_2.q0 returns for the
                // list. Duplicates equal to that element all count as it.
                boolean isNotLast = !t10.p_2.e(g10.s_2.q0(state.getBusOnDemandZones()), zone);
                // The row callbacks are rebuilt per zone because each lambda captures its own
                // zone.
                boolean zoneClickChanged = composer.W(onZoneClick) | composer.E(zone);
                Object onClick = composer.C();
                if (zoneClickChanged || onClick == r_2.a.a()) {
                    // The clicked argument is ignored. onZoneClick always receives the zone
                    // captured for this row.
                    onClick = (l_2) clicked -> zoneClick(onZoneClick, zone, (BusBO) clicked);
                    composer.u(onClick);
                }
                l_2 onItemClick = (l_2) onClick;
                boolean favouriteChanged = composer.W(onFavouriteClick) | composer.E(zone);
                Object onFavourite = composer.C();
                if (favouriteChanged || onFavourite == r_2.a.a()) {
                    onFavourite = (a_2) () -> favouriteClick(onFavouriteClick, zone);
                    composer.u(onFavourite);
                }
                SoldaTixItemKt.SoldaTixItem(zone, isUserLogged, isNotLast, onItemClick, (a_2) onFavourite, composer, 0);
            }
            composer.Q();
            float spacing4 = DimensionsKt.getSpacing4();
            float spacing8 = DimensionsKt.getSpacing8();
            long cardColor = AppColorsKt.getCardBackground();
            o_2.a_2 contentCompanion = o_2.a_5;
            o_2 cardModifier = c3_2.o(contentCompanion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16());
            boolean cardClickChanged = composer.E(context) | composer.W(externalAppLink);
            Object onCardClick = composer.C();
            if (cardClickChanged || onCardClick == r_2.a.a()) {
                onCardClick = (a_2) () -> openExternalApp(context, externalAppLink);
                composer.u(onCardClick);
            }
            AppCardKt.AppCard(
                    androidx.compose.foundation.b_2.p(cardModifier, false, null, null, null, (a_2) onCardClick, 15, null),
                    r1_2.j(cardColor), null, i_2.d(spacing8), i_2.d(spacing4), null, null, null,
                    BadZonesScreenComposables.INSTANCE.getSheetCardContent(), composer, 100663296, 228);
            o_2 infoModifier = c3_2.r(contentCompanion, DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing20(),
                    DimensionsKt.getSpacing16(), 2, null);
            z3_2 infoStyle = AppTypographyKt.getBodyStyle(composer, 0);
            String infoText = h_2.b(R.string.bad_phone_info, composer, 0);
            String infoLink = h_2.b(R.string.bad_phone_action, composer, 0);
            boolean callChanged = composer.E(analyticsPresenter) | composer.W(phoneNumber) | composer.E(activity);
            Object onCall = composer.C();
            if (callChanged || onCall == r_2.a.a()) {
                onCall = (a_2) () -> callPhone(phoneNumber, activity, analyticsPresenter);
                composer.u(onCall);
            }
            TextWithLinkKt.TextWithLink(infoModifier, infoStyle, infoText, infoLink, (a_2) onCall, composer, 0);
            o_2 dividerModifier = u3_2.h(contentCompanion, 0.0F, 1, null);
            long dividerColor = DividerColorsKt.getDividerColor();
            w6_2.e(dividerModifier, DimensionsKt.getHandleWidth(), dividerColor, composer, 390, 0);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit zoneClick(l_2 onZoneClick, BusBO zone, BusBO it) {
        onZoneClick.invoke(zone);
        return Unit.INSTANCE;
    }

    private static final Unit favouriteClick(p_2 onFavouriteClick, BusBO zone) {
        // This passes the zone's current isFavorite value, not its negation, so the receiver
        // decides how to toggle it.
        onFavouriteClick.invoke(zone, zone.isFavorite());
        return Unit.INSTANCE;
    }

    private static final Unit openExternalApp(Context context, String externalAppLink) {
        IntentUtils.openExternalApp(context, externalAppLink);
        return Unit.INSTANCE;
    }

    private static final Unit callPhone(String phoneNumber, Activity activity, AnalyticsPresenter analyticsPresenter) {
        // Tracking runs before the activity check, so the phone_call event is recorded even when
        // no dialer can be started.
        trackPhoneCall(analyticsPresenter);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (activity != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    private static final Unit openMap(Activity activity, LinesState state, LatLng it) {
        // The tapped position is ignored. The map screen always receives the full zone list from
        // state.
        if (activity != null) {
            ActivityUtils.startActivity(activity,
                    BadMapActivity.Companion.newIntent(activity, new BadMapVO(state.getBusOnDemandZones())));
        }
        return Unit.INSTANCE;
    }

    // Draws every zone shape and moves the camera so that all of them are visible
    private static final Unit mapContent(LinesState state, b_2 cameraPositionState, r_2 composer, int changed) {
        // This draws every zone polygon. The camera update at the end depends on all points
        // gathered in the loop.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(390483047, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.BadZonesLayoutCO.<anonymous>.<anonymous>.<anonymous> (BadZonesScreen.kt:134)");
            }
            // LatLngBounds.Builder.build throws when no point was included. With an empty zone
            // list, this check skips both building bounds and the camera call.
            if (!state.getBusOnDemandZones().isEmpty()) {
                composer.X(2109111959);
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                for (BusBO zone : state.getBusOnDemandZones()) {
                    // A null or empty shape adds no polygon and no bounds point.
                    List<LocationBO> shape = zone.getShape();
                    if (shape == null) {
                        composer.X(-1505097412);
                        composer.Q();
                    } else {
                        composer.X(-1505097411);
                        if (!shape.isEmpty()) {
                            composer.X(826891821);
                            List<LatLng> points = new ArrayList<>(g10.s_2.x(shape, 10));
                            for (LocationBO location : shape) {
                                points.add(LocationMapperKt.toLatLng(location));
                            }
                            // Only zones with points widen the bounds, so the camera update covers
                            // exactly the drawn polygons.
                            for (LatLng point : points) {
                                boundsBuilder.include(point);
                            }
                            // A zone without a color falls back to the "#CC0018" stroke. The fill
                            // is always derived from whichever stroke was chosen.
                            Integer color = zone.getColor();
                            int strokeColor;
                            if (color != null) {
                                strokeColor = color;
                            } else {
                                strokeColor = android.graphics.Color.parseColor("#CC0018");
                            }
                            z1_2.a(points, false, e2.t1_2.b(ColorMapperKt.toFillColor(strokeColor)), false, null,
                                    e2.t1_2.b(strokeColor), 0, PolygonStyle.Companion.getStrokePattern(), 0.0F, null,
                                    false, 0.0F, null, composer, 0, 0, 8026);
                        } else {
                            composer.X(820722139);
                        }
                        composer.Q();
                        composer.Q();
                    }
                }
                LatLngBounds bounds = boundsBuilder.build();
                jp.a_2 cameraUpdate = jp.b_2.b(bounds, 100);
                // This is called on every pass through this content, not only the first.
                cameraPositionState.h(cameraUpdate);
            } else {
                composer.X(2103155867);
            }
            composer.Q();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit trackAndOpenExternalApp(Context context, String externalAppLink,
            AnalyticsPresenter analyticsPresenter) {
        trackExternalLink(analyticsPresenter);
        IntentUtils.openExternalApp(context, externalAppLink);
        return Unit.INSTANCE;
    }

    private static final void trackExternalLink(AnalyticsPresenter analyticsPresenter) {
        analyticsPresenter.trackEvent("external_app_link", "Accedir a app externa", null,
                g10.s_2.e(new Pair<>("transport_options", "Bus a demanda")));
    }

    private static final void trackPhoneCall(AnalyticsPresenter analyticsPresenter) {
        analyticsPresenter.trackEvent("phone_call", "Trucar per telefon", null, null);
    }

    private static final Unit recompose(LinesState state, AnalyticsPresenter analyticsPresenter,
            AuthPresenter authPresenter, l_2 onZoneClick, p_2 onFavouriteClick, int changed, r_2 composer, int force) {
        BadZonesLayoutCO(state, analyticsPresenter, authPresenter, onZoneClick, onFavouriteClick, composer,
                o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
