package app.obrinia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.d_2;
import b3.h_2;

import e1.ai_2;

import g3.z3_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;
import s10.q_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.l2_2;
import y.z0_2;

public final class ObriNiaMainComposables {
    public static final ObriNiaMainComposables INSTANCE = new ObriNiaMainComposables();
    /**
     * Built once for the class. The key -22801212 is also passed to c0_2.n inside Content, so
     * change both together.
     */
    private static q_2 mainScreenLambda = m_2.c(-22801212, false, (q_2) (innerPadding, composer, flags) -> {
        return Content((PaddingValues) innerPadding, (r_2) composer, (Integer) flags);
    });

    private static final Unit Content(PaddingValues paddingValues, r_2 composer, int i) {
        p_2.j(paddingValues, "innerPadding");
        // When i has none of the bits in 6 set, 4 or 2 is chosen from composer.W(paddingValues).
        if ((i & 6) == 0) {
            i |= composer.W(paddingValues) ? 4 : 2;
        }
        // Only bits 1, 2 and 16 of i take part here, and only the value 18 fails the test.
        if (composer.q((i & 19) != 18, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-22801212, i, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ComposableSingletons$ObriNiaMainScreenKt.lambda$-22801212.<anonymous> (ObriNiaMainScreen.kt:102)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Each child below starts again from modifierCompanion, so this padding and scrolling
            // apply to the column alone and are not repeated on the children.
            o_2 paddedModifier = PaddingKt.p(PaddingKt.l(SizeKt.f(modifierCompanion, 0.0f, 1, null), paddingValues), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            o_2 scrollModifier = l2_2.i(paddedModifier, l2_2.d(0, composer, 0, 1), false, null, false, 14, null);
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), alignment.g(), composer, 48);
            int columnHashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, scrollModifier);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.l;
            a_2 nodeFactory = nodeCompanion.b();
            // Keep this order: the l() check, J, then V or t depending on g(), then the five
            // updater setters. The column's children run until composer.w() near the end.
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, localMap, nodeCompanion.h());
            x5_2.d(updater, columnHashCode, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance column = ColumnScopeInstance.a;
            // Children appear in this order: image, title, description. New children belong before
            // composer.w().
            z0_2.c(d_2.c(DrawableIds.obriNiaMainImage, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0f, i_2.h(56), 0.0f, DimensionsKt.getSpacing32(), 5, null), null, null, 0.0f, null, composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
            String title = h_2.b(ResourceIds2.obriNiaMainTitle, composer, 0);
            z3_2 titleStyle = TypographyKt.getTitleLargeBold(composer, 0);
            int titleOverflow = r3.j_2.b.a();
            ai_2.j(title, PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 1, null), 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(titleOverflow), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            String description = h_2.b(ResourceIds2.obriNiaMainDescription, composer, 0);
            z3_2 descriptionStyle = TypographyKt.getBodyMedium(composer, 0);
            int descriptionOverflow = r3.j_2.b.a();
            ai_2.j(description, PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16()), 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(descriptionOverflow), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130044);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    public final q_2 getMainScreenLambda() {
        return mainScreenLambda;
    }
}
