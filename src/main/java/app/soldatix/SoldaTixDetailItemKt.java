package app.soldatix;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.b1_2;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.n1_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import b3.d_2;
import b3.h_2;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import e1.w6_2;

import e2.r1_2;
import e2.t1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import java.util.Collection;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.b0_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.l_2;
import s10.p_2;
import s10.q_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

import z0.f7_2;

import app.composables.ColorTokensKt;
import ui.card.CardKt;
import app.ui.lines.TextIconKt;

public abstract class SoldaTixDetailItemKt {
    /**
     * Draws one stop row: the name with transfer icons, a favourite toggle, an alerts card shown
     * only when alerts exist, and a divider when showDivider is true. Stop taps pass the stop.
     * Favourite taps pass the stop and the state before the tap. Alert taps pass the stop and its
     * alerts.
     */
    public static final void SoldaTixDetailItem(LineStopBO bo, boolean showDivider, l_2 onStopClick, p_2 onFavoriteClick, p_2 onAlertClick, r_2 composer, int changed) {
        int dirty = changed;
        t10.p_2.j(bo, "stop");
        t10.p_2.j(onStopClick, "onStopClick");
        t10.p_2.j(onFavoriteClick, "onFavoriteClick");
        t10.p_2.j(onAlertClick, "onAlertClick");
        r_2 itemComposer = composer.j(-1316128044);
        // Each parameter owns a 3-bit group in changed/dirty: bits 1–3 for the first, 4–6 for the
        // second, and so on. A zero group means the caller gave no state, so it is checked here
        // and the true value (4, 32, 256…) or the false value (2, 16, 128…) is written in.
        if ((changed & 6) == 0) {
            dirty = (itemComposer.E(bo) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= itemComposer.a(showDivider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= itemComposer.E(onStopClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= itemComposer.E(onFavoriteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= itemComposer.E(onAlertClick) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the low used bit of each group. The result equals 9362
        // (2+16+128+1024+8192) only when every group holds its false-branch value and bit 0 is
        // clear. Then the first argument is false and the final else branch runs instead of the
        // body.
        if (itemComposer.q((dirty & 0x2493) != 9362, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1316128044, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.SoldaTixDetailItem (SoldaTixDetailItem.kt:46)");
            }
            // The favourite flag sits in a mutable holder so the click lambda can flip it after
            // reporting it.
            t10.c0_2 favourite = new t10.c0_2();
            favourite.a = LineStopKt.isFavourite(bo);
            o_2.a_5 modifier = o_2.a_5;
            o_2 paddedModifier = c3_2.p(u3_2.h(modifier, 0.0F, 1, null), DimensionsKt.screenHorizontalPadding(), 0.0F, 2, null);
            // (dirty & 0x380) == 256 means onStopClick's group holds its true-branch value.
            // Together with the check on bo, this decides whether the cached click lambda is
            // rebuilt.
            boolean stopClickChanged = (dirty & 0x380) == 256 | itemComposer.E(bo);
            Object stopClick = itemComposer.C();
            if (stopClickChanged || stopClick == r_2.a.a()) {
                stopClick = (s10.a_2) () -> invokeStopClick(onStopClick, bo);
                itemComposer.u(stopClick);
            }
            o_2 columnModifier = b_2.p(paddedModifier, false, null, null, null, (s10.a_2) stopClick, 15, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnMeasurePolicy = f0_2.a(verticalArrangement, alignment.k(), itemComposer, 0);
            int columnHash = Long.hashCode(m_2.b(itemComposer, 0));
            o0_2 columnLocals = itemComposer.s();
            o_2 columnMaterialized = k_2.f(itemComposer, columnModifier);
            c_2.a_2 node = c_2.l;
            s10.a_2 columnFactory = node.b();
            if (itemComposer.l() == null) {
                m_2.d();
            }
            itemComposer.J();
            if (itemComposer.g()) {
                itemComposer.V(columnFactory);
            } else {
                itemComposer.t();
            }
            r_2 columnUpdater = x5_2.c(itemComposer);
            x5_2.i(columnUpdater, columnMeasurePolicy, node.f());
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            j0_2 columnScope = j0_2.a;
            o_2 rowModifier = c3_2.r(u3_2.h(modifier, 0.0F, 1, null), 0.0F, DimensionsKt.paddingMedium(), 0.0F, DimensionsKt.paddingSmall(), 5, null);
            e_2.c_2 verticalAlignment = alignment.i();
            p0_2 rowMeasurePolicy = o3_2.b(arrangement.m(), verticalAlignment, itemComposer, 48);
            int rowHash = Long.hashCode(m_2.b(itemComposer, 0));
            o0_2 rowLocals = itemComposer.s();
            o_2 rowMaterialized = k_2.f(itemComposer, rowModifier);
            s10.a_2 rowFactory = node.b();
            if (itemComposer.l() == null) {
                m_2.d();
            }
            itemComposer.J();
            if (itemComposer.g()) {
                itemComposer.V(rowFactory);
            } else {
                itemComposer.t();
            }
            r_2 rowUpdater = x5_2.c(itemComposer);
            x5_2.i(rowUpdater, rowMeasurePolicy, node.f());
            x5_2.i(rowUpdater, rowLocals, node.h());
            x5_2.d(rowUpdater, rowHash, node.c());
            x5_2.g(rowUpdater, node.a());
            x5_2.i(rowUpdater, rowMaterialized, node.g());
            b1_2.h(r3_2.c(s3_2.a, modifier, 1.0F, false, 2, null), null, arrangement.h(), null, 0, 0,
                    p1.m_2.e(-395967277, true,
                    (q_2) (flowRow, flowComposer, flowChanged) -> stopNameAndTransfers(bo, (n1_2) flowRow, (r_2) flowComposer, (Integer) flowChanged),
                    itemComposer, 54), itemComposer, 1573248, 58);
            int favouriteIcon;
            // The icon follows the flag read from the stop during this pass.
            if (favourite.a) {
                itemComposer.X(517204076);
                favouriteIcon = DrawableIds.favouriteActiveIcon;
            } else {
                itemComposer.X(517206254);
                favouriteIcon = DrawableIds.favouriteInactiveIcon;
            }
            androidx.compose.ui.graphics.painter.a_2 favouritePainter = d_2.c(favouriteIcon, itemComposer, 0);
            itemComposer.Q();
            z0_2.c(favouritePainter, h_2.b(ResourceIds2.favouriteContentDescription, itemComposer, 0),
                    b_2.p(modifier, false, null, null, null, () -> toggleFavourite(onFavoriteClick, bo, favourite), 15, null),
                    null, null, 0.0F, null, itemComposer, androidx.compose.ui.graphics.painter.a_2.g, 120);
            itemComposer.w();
            // A null or empty alert list shows no card, so invokeAlertsClick is only reachable
            // when at least one alert exists.
            Collection<BusAlertBO> busAlerts = (Collection) bo.getBusAlerts();
            if (busAlerts != null && !busAlerts.isEmpty()) {
                itemComposer.X(-664045813);
                float elevation = i_2.h(0);
                float cornerRadius = DimensionsKt.cornerRadius();
                long alertColor = ColorTokensKt.alertColor();
                o_2 alertModifier = c3_2.r(modifier, 0.0F, 0.0F, 0.0F, DimensionsKt.paddingMedium(), 7, null);
                // This is the same group test for onAlertClick, in bits 13–15 (mask 0xe000,
                // true-branch value 16384).
                boolean alertClickChanged = (dirty & 0xe000) == 16384;
                boolean alertClickInvalid = itemComposer.E(bo) | alertClickChanged;
                Object alertClick = itemComposer.C();
                if (alertClickInvalid || alertClick == r_2.a.a()) {
                    alertClick = (s10.a_2) () -> invokeAlertsClick(onAlertClick, bo);
                    itemComposer.u(alertClick);
                }
                CardKt.Card(b_2.p(alertModifier, false, null, null, null, (s10.a_2) alertClick, 15, null), r1_2.j(alertColor), null, i_2.d(cornerRadius),
                        i_2.d(elevation), null, null, null, SoldaTixComposableSingletons.INSTANCE.alertContent(), itemComposer, 100687920, 228);
            } else {
                itemComposer.X(-668121352);
            }
            itemComposer.Q();
            if (showDivider) {
                itemComposer.X(-662956845);
                w6_2.e(null, i_2.h(1), ColorsKt.getCardBackground(), itemComposer, 48, 1);
            } else {
                itemComposer.X(-668121352);
            }
            itemComposer.Q();
            itemComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            itemComposer.N();
        }
        k4_2 scopeUpdate = itemComposer.m();
        if (scopeUpdate != null) {
            // The restart lambda passes the caller's original changed, not dirty, so the group
            // checks run again on each restart.
            scopeUpdate.a((nextComposer, nextChanged) -> SoldaTixDetailItemRecomposed(bo, showDivider, onStopClick, onFavoriteClick, onAlertClick, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final b0_2 invokeStopClick(l_2 onStopClick, LineStopBO lineStopBO) {
        onStopClick.invoke(lineStopBO);
        return b0_2.a;
    }

    private static final b0_2 stopNameAndTransfers(LineStopBO bo, n1_2 flowRow, r_2 composer, int changed) {
        t10.p_2.j(flowRow, "$this$FlowRow");
        // The masked bits equal 16 only when bit 4 is set and bit 0 is clear. Then the first
        // argument is false and the else branch runs.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-395967277, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.SoldaTixDetailItem.<anonymous>.<anonymous>.<anonymous> (SoldaTixDetailItem.kt:68)");
            }
            String elementName = bo.getElementName();
            z3_2 textStyle = TypographyKt.getBodyLarge(composer, 0);
            long textColor = ColorsKt.getError();
            f7_2.i(elementName, c3_2.r(o_2.a_5, 0.0F, 0.0F, DimensionsKt.paddingSmall(), 0.0F, 11, null), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            TransitNamespaceTypeBO transitNamespace = bo.getTransitNamespace();
            TextIconType alertType;
            // Bus and amb stops get circle icons. Every other namespace gets square ones.
            switch (transitNamespace) {
                case bus:
                case amb:
                    alertType = TextIconType.CIRCLE;
                    break;
                default:
                    alertType = TextIconType.SQUARE;
                    break;
            }
            for (CoreLineTransferBO coreLineTransferBO : bo.getLineTransfers()) {
                String iconText = coreLineTransferBO.getIconText();
                // Colours go through Integer.parseInt, so getColor and getTextColor must be
                // decimal integer strings. A value such as "#000000" throws NumberFormatException.
                long lineColor = t1_2.b(Integer.parseInt(coreLineTransferBO.getColor()));
                TextIconKt.TextIcon(null, iconText, alertType, false, t1_2.b(Integer.parseInt(coreLineTransferBO.getTextColor())), lineColor, 0.0F, null, composer,
                        0, 201);
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    /**
     * The callback receives the state before the tap. The holder is flipped afterwards, so the
     * next tap in the same composition reports the opposite value.
     */
    private static final b0_2 toggleFavourite(p_2 onFavoriteClick, LineStopBO lineStopBO, t10.c0_2 favouriteRef) {
        onFavoriteClick.invoke(lineStopBO, Boolean.valueOf(favouriteRef.a));
        favouriteRef.a = !favouriteRef.a;
        return b0_2.a;
    }

    /**
     * This is only reached from the alerts card, which is shown only when getBusAlerts is non-null
     * and non-empty.
     */
    private static final b0_2 invokeAlertsClick(p_2 onAlertClick, LineStopBO bo) {
        List<BusAlertBO> busAlerts = bo.getBusAlerts();
        t10.p_2.g(busAlerts);
        onAlertClick.invoke(bo, busAlerts);
        return b0_2.a;
    }

    // Restarts the composable with the original arguments when its scope is invalidated
    private static final b0_2 SoldaTixDetailItemRecomposed(LineStopBO bo, boolean showDivider, l_2 onStopClick, p_2 onFavoriteClick, p_2 onAlertClick, int changed, r_2 composer, int force) {
        SoldaTixDetailItem(bo, showDivider, onStopClick, onFavoriteClick, onAlertClick, composer, h1.o3_2.a(changed | 1));
        return b0_2.a;
    }
}
