package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import e1.TextKt;

import e2.Color;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import r3.TextOverflow;

import s10.Function0;

import t10.Intrinsics;

import t3.TextUnitKt;

import kotlin.Unit;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

public abstract class NtiuCardLabelValueTextKt {
    /**
     * Stacks a label above a bold value, with spacing below. Both strings must be non-null. Bits
     * 1-2 (mask 6) hold label's state and bits 4-5 (mask 48) hold value's. Each pair is filled in
     * only when the caller left it at 0.
     */
    public static final void ntiuCardLabelValueText(String label, String value, Composer composer, final int $changed) {
        Intrinsics.j(label, "label");
        Intrinsics.j(value, "value");
        Composer $composer = composer.j(1377739236);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.W(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.W(value) ? 32 : 16;
        }
        // This equals 18 only when label is tagged 2, value is tagged 16 and bit 0 is clear. For
        // example, $dirty 20 (value 16, label 4) gives 16, and the content is drawn.
        if ($composer.q(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1377739236, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardLabelValueTextCO (NtiuCardLabelValueText.kt:15)");
            }
            Modifier modifier = PaddingKt.r(Modifier.a_5, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), $composer, 0);
            int $changed$iv = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap$iv = $composer.s();
            Modifier boxMeasurePolicy = ComposedModifierKt.f($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.l;
            Function0 factory$iv = composeUiNodeCompanion.b();
            // A layout node can only be emitted while an applier is present
            if ($composer.l() == null) {
                ComposablesKt.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv);
            } else {
                $composer.t();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, columnMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.h());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.c());
            Updater.g($composer$iv, composeUiNodeCompanion.a());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            TextStyle labelSmall = TypographyKt.getLabelSmall($composer, 0);
            // ($dirty & 14) forwards label's state bits unchanged as the first-argument bits of
            // the text call.
            TextKt.j(label, null, Color.b.d(), null, 0L, null, null, null, 0L, null, null, TextUnitKt.h(12), 0, false, 0, 0, null, labelSmall, $composer, ($dirty & 14) | 384, 48, 129018);
            TextStyle labelSmallBold = TypographyKt.getLabelSmallBold($composer, 0);
            // ($dirty >> 3) & 14 shifts value's bits from mask 48 down to mask 6. For example, 32
            // becomes 4.
            TextKt.j(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, labelSmallBold, $composer, ($dirty >> 3) & 14, 24960, 110590);
            $composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        ScopeUpdateScope scopeUpdate = $composer.m();
        if (scopeUpdate != null) {
            // A re-run captures both strings and the original $changed, with bit 0 set before it
            // passes through RecomposeScopeImplKt.a.
            scopeUpdate.a((nextComposer, nextChanged) -> ntiuCardLabelValueTextUpdate(label, value, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit ntiuCardLabelValueTextUpdate(String str, String str2, int i, Composer composer, int i2) {
        ntiuCardLabelValueText(str, str2, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}
