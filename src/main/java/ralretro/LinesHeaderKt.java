package ralretro;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import y.BackgroundKt;

import s10.Function0;
import s10.Function2;

import t10.Intrinsics;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

public abstract class LinesHeaderKt {
    /**
     * Full-width header text on the scrim background.
     */
    public static final void LinesHeader(final String headerText, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(headerText, "headerText");
        Composer startedComposer = composer.j(912568810);
        if ((changed & 6) == 0) {
            // The headerText slot is bits 1 to 3. It is left as passed when changed already has
            // bits 1 or 2 set, and otherwise gets 4 or 2 from W.
            dirty = changed | (startedComposer.W(headerText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // q gets false only when dirty & 3 is exactly 2, meaning bit 0 is clear and the slot holds
        // 2 rather than 4.
        if (startedComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(912568810, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesHeaderCO (LinesHeader.kt:16)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.i(Alignment.a.o(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(startedComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (startedComposer.l() == null) {
                ComposablesKt.d();
            }
            startedComposer.J();
            if (startedComposer.g()) {
                startedComposer.V(nodeFactory);
            } else {
                startedComposer.t();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, boxMeasurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            TextStyle bodyBigBold = TypographyKt.getBodyBigBold(startedComposer, 0);
            long error = ColorsKt.getError();
            // Two padding calls build the spacing: spacing24 from the first, then spacing24 and
            // spacing8 from the second.
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
            // dirty & 14 keeps only headerText's bits (2+4+8) for the text call.
            TextKt.j(headerText, textModifier, error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyBigBold, startedComposer, dirty & 14, 0, 131064);
            startedComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            startedComposer.N();
        }
        // The callback re-enters LinesHeader with the same text and with changed plus bit 0.
        ScopeUpdateScope updateScope = startedComposer.m();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object nestedChanged) {
                    return LinesHeaderKt.refreshLinesHeader(headerText, changed, (Composer) nestedComposer, ((Integer) nestedChanged).intValue());
                }
            });
        }
    }

    private static final Unit refreshLinesHeader(String headerText, int changed, Composer composer, int updatedChanged) {
        LinesHeader(headerText, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
