package app.ui.loadcard;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.ui.node.c_2;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.v8_2;

import g3.z3_2;

import h1.o0_2;
import h1.x5_2;

import kotlin.b0_2;

import p1.m_2;

import s10.a_2;
import s10.q_2;

import t10.p_2;

import animation.DimensionsKt;
import animation.TypographyKt;

import u2.p0_2;

import x1.o_2;

public final class LastTripCardSingletons {
    public static final LastTripCardSingletons INSTANCE = new LastTripCardSingletons();
    private static q_2 cardContent = m_2.c(-1283631593, false,
            (q_2) (scope, composer, changed) -> renderCardContent((i0_2) scope, (h1.r_2) composer, (Integer) changed));

    private static final b0_2 renderCardContent(i0_2 $this$Card, h1.r_2 $composer, int $changed) {
        p_2.j($this$Card, "$this$Card");
        // Draws nothing new when the runtime reports no change and the call is not forced.
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-1283631593, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.ComposableSingletons$LastTripCardKt.lambda$-1283631593.<anonymous> (LastTripCard.kt:43)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 rowModifier = c3_2.n(companion, DimensionsKt.getSpacing8());
            x1.e_2.c_2 centerVertically = x1.e_2.a.i();
            p0_2 rowMeasurePolicy = o3_2.b(j_2.a.m(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            o_2 materializedModifier = x1.k_2.f($composer, rowModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            // Emit the row node holding the icons and the label
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory);
            } else {
                $composer.t();
            }
            h1.r_2 updater = x5_2.c($composer);
            x5_2.i(updater, rowMeasurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            s3_2 rowScope = s3_2.a;
            androidx.compose.ui.graphics.painter.a_2 leadingPainter = d_2.c(DrawableIds.lastTripIcon, $composer, 0);
            // The same painter flags serve both icons, since both are drawn from painter
            // resources.
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            // No content description is given for either icon, so only the label carries readable
            // text.
            v8_2.d(leadingPainter, null, null, 0L, $composer, painterFlags | 0x30, 12);
            String stringResource = h_2.b(StringIds.lastTripLabel, $composer, 0);
            z3_2 textStyle = TypographyKt.getBodyMedium($composer, 0);
            // Weight 1 gives the label the row's leftover width, pushing the trailing icon to the
            // end; start padding separates it from the leading icon.
            ai_2.j(stringResource, r3_2.c(rowScope, c3_2.r(companion, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131068);
            v8_2.d(d_2.c(DrawableIds.lastTripTrailingIcon, $composer, 0), null, null, 0L, $composer, painterFlags | 0x30, 12);
            $composer.w();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    public final q_2 getCardContent() {
        return cardContent;
    }
}
