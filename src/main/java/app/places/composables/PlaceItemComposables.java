package app.places.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.v8_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import p1.m_2;

import s10.a_2;
import s10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;

/**
 * Shared composable lambdas used by the place item.
 */
public final class PlaceItemComposables {

    public static final PlaceItemComposables INSTANCE = new PlaceItemComposables();

    /**
     * The key -504619936 is repeated in the method name and as the first argument of c0_2.n in the
     * body. A mismatch would still compile, so when copying this block, change all three together.
     */
    private static p_2 lambda_504619936 = m_2.c(-504619936, false,
            (p_2) (composer, changed) -> renderLambda_504619936((r_2) composer, (Integer) changed));

    /**
     * Row with an icon, a spacer and a single-line label.
     */
    private static final Unit renderLambda_504619936(r_2 composer, int changed) {
        // Runs the body only when the group has to be recomposed, otherwise skips it.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-504619936, changed, -1,
                        "com.example.transitapp.ui.home.fragment.places.composables.ComposableSingletons$PlaceItemKt.lambda$-504619936.<anonymous> (PlaceItem.kt:163)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The same modifierCompanion is reused below for the spacer width, so the padding set
            // here applies to the whole row and not to the spacer.
            o_2 modifier = PaddingKt.o(i_2.d(modifierCompanion, ColorsKt.getWhite(), null, 2, null), DimensionsKt.getContentPadding(), DimensionsKt.getItemSpacing());
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half.
            // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // composer.J() pairs with composer.w() after the label. The icon, spacer and label
            // calls must stay between the two.
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            // Each companion getter takes exactly one of the values computed above. Keep
            // measurePolicy, localMap, hashCode and materializedModifier on their current getters.
            x5_2.i(updater, measurePolicy, companion.f());
            x5_2.i(updater, localMap, companion.h());
            x5_2.d(updater, hashCode, companion.c());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materializedModifier, companion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            v8_2.d(d_2.c(DrawableIds.placeItemIcon, composer, 0), null, null, 0L, composer, Painter.g | 0x30, 12);
            SpacerKt.a(SizeKt.y(modifierCompanion, DimensionsKt.getIconSpacing()), composer, 0);
            ai_2.j(h_2.b(StringIds.placeItemLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TypographyKt.getLabelStyle(composer, 0), composer, 0, 24576, 114686);
            composer.w();
            // This uses the same c0_2.j() guard as the opening c0_2.n call, so keep both guards
            // identical.
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Returns the lambda built once when the class loads; no shown code reassigns it.
     */
    public final p_2 getLambda_504619936() {
        return lambda_504619936;
    }
}
