package app.onboarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.PainterResources_androidKt;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import animation.DimensionsKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import s10.Function0;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

public abstract class OnBoardingIndicatorsKt {
    /**
     * Draws count indicators in a row; the one at selectedIndex gets the selected drawable.
     */
    public static final void drawCircleIndicators(final int selectedIndex, final int count, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.j(1426681614);
        // Bits 1-2 of changed belong to selectedIndex and bits 4-5 to count; bits left at zero are
        // filled here with 4 or 2, and with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.e(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.e(count) ? 32 : 16;
        }
        // 19 keeps bits 0, 1 and 4; the test is false only when these read 18, e.g. changed 0 with
        // both checks false gives dirty 2 | 16 = 18.
        if (!restartComposer.q((dirty & 19) != 18, dirty & 1)) {
            restartComposer.N();
        } else {
            if (ComposerKt.j()) {
                ComposerKt.n(1426681614, dirty, -1, "com.belsanex.tmbmobile.ui.onBoarding.composables.OnBoardingCircleIndicators (OnBoardingCircleIndicators.kt:16)");
            }
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.k();
            Alignment.Companion alignment = Alignment.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getHorizontalSpacing(), DimensionsKt.getVerticalSpacing());
            MeasurePolicy measurePolicy = RowKt.b(horizontalArrangement, alignment.i(), restartComposer, 54);
            // Long.hashCode folds the 64-bit value into an int by XOR of its halves, e.g. (1L <<
            // 32) | 5 gives 4.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, node.f());
            Updater.i(updater, localMap, node.h());
            Updater.d(updater, compositeKeyHash, node.c());
            Updater.g(updater, node.a());
            Updater.i(updater, materializedModifier, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            restartComposer.X(309342365);
            // A count of zero or less draws nothing; a selectedIndex outside 0 to count - 1 leaves
            // every indicator unselected.
            for (int index = 0; index < count; index++) {
                int indicatorRes;
                if (selectedIndex == index) {
                    // The two branches use different keys; each X in the loop is followed by one Q
                    // in the same iteration.
                    restartComposer.X(-656530386);
                    indicatorRes = DrawableIds.indicatorSelected;
                } else {
                    restartComposer.X(-656528529);
                    indicatorRes = DrawableIds.indicatorUnselected;
                }
                Painter painter = PainterResources_androidKt.c(indicatorRes, restartComposer, 0);
                restartComposer.Q();
                ImageKt.c(painter, "", PaddingKt.p(Modifier.Companion, DimensionsKt.getIndicatorSpacing(), 0.0f, 2, null), null, null, 0.0f, null, restartComposer, Painter.g | 0x30, 120);
            }
            restartComposer.Q();
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            // The restart lambda captures the original arguments and changed, not dirty.
            scope.a((nextComposer, force) -> recomposeCircleIndicators(selectedIndex, count, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeCircleIndicators(int selectedIndex, int count, int changed, Composer composer, int force) {
        drawCircleIndicators(selectedIndex, count, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
