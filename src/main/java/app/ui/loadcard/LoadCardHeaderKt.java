package app.ui.loadcard;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;
import b3.h_2;

import com.belsanex.tmbmobile.models.dalbevan.supports.LoadDetailsVO;
import com.belsanex.tmbmobile.models.dalbevan.supports.LoadTypeVO;

import e1.ai_2;
import e1.v8_2;

import g3.z3_2;

import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.x5_2;

import kotlin.Unit;

import app.resources.DrawableIds;
import resources.StringIds;

import s10.a_2;

import t10.p_2;

import u2.p0_2;

import x1.o_2;

/**
 * Header row: type icon, type label, then at most one status badge.
 */
public abstract class LoadCardHeaderKt {
    public static Unit invokeRecompose(LoadDetailsVO loadDetails, int $changed, h1.r_2 composer, int changed) {
        return recompose(loadDetails, $changed, composer, changed);
    }

    /**
     * loadDetails uses the slot at mask 6. The body is skipped only when the low two bits of
     * $dirty are exactly 2.
     */
    public static final void HeaderCO(LoadDetailsVO loadDetails, h1.r_2 composer, int $changed) {
        int $dirty = $changed;
        p_2.j(loadDetails, "loadDetails");
        h1.r_2 $composer = composer.j(-782928557);
        if (($changed & 6) == 0) {
            $dirty = ($composer.E(loadDetails) ? 4 : 2) | $changed;
        }
        if ($composer.q(($dirty & 3) != 2, $dirty & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-782928557, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.HeaderCO (LoadCardHeader.kt:20)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 rowModifier = c3_2.n(u3_2.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16());
            x1.e_2.c_2 centerVertically = x1.e_2.a.i();
            p0_2 rowPolicy = o3_2.b(j_2.a.m(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 materialized = x1.k_2.f($composer, rowModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if ($composer.l() == null) {
                m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }
            h1.r_2 updater = x5_2.c($composer);
            x5_2.i(updater, rowPolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materialized, node.g());
            s3_2 rowScope = s3_2.a;
            // Icon and label are both chosen by identity comparison with CHARGE. Any other value,
            // including null, gets the "other" icon and label.
            LoadTypeVO loadType = loadDetails.getLoadType();
            LoadTypeVO charge = LoadTypeVO.CHARGE;
            int ico = loadType == charge ? DrawableIds.ic_load_charge : DrawableIds.ic_load_other;
            String loadTypeLbl;
            if (loadDetails.getLoadType() == charge) {
                $composer.X(891255828);
                loadTypeLbl = h_2.b(StringIds.load_type_charge, $composer, 0);
                $composer.Q();
            } else {
                $composer.X(891355865);
                loadTypeLbl = h_2.b(StringIds.load_type_other, $composer, 0);
                $composer.Q();
            }
            v8_2.d(d_2.c(ico, $composer, 0), null, c3_2.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), 0L, $composer,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30, 8);
            z3_2 style = TypographyKt.getTitleMediumSemiBold($composer, 0);
            // The label gets weight 1.0, so it takes the width left over by the icon and the
            // badge.
            ai_2.j(loadTypeLbl, r3_2.c(rowScope, companion, 1.0F, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, $composer, 0, 0, 131068);
            // Status badge: in progress takes precedence over pending validation
            if (loadDetails.isInProgressLoad()) {
                $composer.X(891832924);
                LoadStatusBadgeKt.LoadStatusBadge(h_2.b(StringIds.load_in_progress, $composer, 0), false, null, $composer, 48, 4);
                $composer.Q();
            } else {
                // Reached only when the load is not in progress. The pending badge passes true as
                // its second argument and the in-progress badge passes false. With neither flag
                // set, no badge is drawn.
                if (loadDetails.isPendingToValidate()) {
                    $composer.X(892057457);
                    LoadStatusBadgeKt.LoadStatusBadge(h_2.b(StringIds.load_pending_validation, $composer, 0), true, null, $composer, 48, 4);
                } else {
                    $composer.X(889846227);
                }
                $composer.Q();
            }
            $composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        k4_2 scope = $composer.m();
        if (scope != null) {
            scope.a((restartComposer, changed) -> invokeRecompose(loadDetails, $changed, (h1.r_2) restartComposer, (Integer) changed));
        }
    }

    /**
     * Restart entry point. The caller's $changed gets bit 0 set before going through h1.o3_2.a.
     */
    private static final Unit recompose(LoadDetailsVO loadDetails, int $changed, h1.r_2 composer, int changed) {
        HeaderCO(loadDetails, composer, h1.o3_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
