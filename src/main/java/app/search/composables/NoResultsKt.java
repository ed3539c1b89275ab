package app.search.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds;

import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.ScopeUpdateScope;
import h1.Updater;
import h1.o3_2;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import r3.TextAlign;

import s10.Function0;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

/**
 * Composable shown when a search yields nothing: one centred line of text inside a padded,
 * full-width column.
 */
public abstract class NoResultsKt {
    private static final Unit rerenderNoResults(int i, Composer composer, int $force) {
        NoResultsCO(composer, o3_2.a(i | 1));
        return Unit.a;
    }

    /**
     * Takes no arguments, so $changed holds only flags and no argument pairs.
     */
    public static final void NoResultsCO(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.j(1934014404);
        // With no argument bits to compare, any non-zero $changed passes true; only zero is left
        // for the skip branch.
        if (!$composer2.q($changed != 0, $changed & 1)) {
            $composer2.N();
        } else {
            if (ComposerKt.j()) {
                ComposerKt.n(1934014404, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.NoResultsCO (NoResults.kt:21)");
            }
            Modifier background = PaddingKt.p(SizeKt.f(Modifier.a_5, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            // 48 is passed for the alignment argument, while the other column builders pass 0.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.a(Arrangement.a.n(), horizontalAlignment, $composer2, 48);
            int $changed2 = Long.hashCode(ComposablesKt.b($composer2, 0));
            CompositionLocalMap localMap = $composer2.s();
            Modifier modifier2 = ComposedModifierKt.f($composer2, background);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            Function0 factory = companion.b();
            // Emit the Column layout node
            if ($composer2.l() == null) {
                ComposablesKt.d();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.V(factory);
            } else {
                $composer2.t();
            }
            Composer composer = Updater.c($composer2);
            Updater.i(composer, rememberColumnMeasurePolicy, companion.f());
            Updater.i(composer, localMap, companion.h());
            Updater.d(composer, $changed2, companion.c());
            Updater.g(composer, companion.a());
            Updater.i(composer, modifier2, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String text = StringResources_androidKt.b(ResourceIds.NO_RESULTS, $composer2, 0);
            int textAlign = TextAlign.b.a();
            TextStyle bodyMedium = TypographyKt.getBodyMedium($composer2, 0);
            // Mask 13 (binary 1101) leaves only the second spacing argument, getSpacing32, in
            // force; the others are defaults.
            TextKt.j(text, PaddingKt.r(Modifier.a_5, 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, bodyMedium, $composer2, 0, 0, 130044);
            $composer2.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // The rerun lambda captures the caller's $changed, and rerenderNoResults sets bit 0 on
            // it.
            endRestartGroup.a((composer2, changed) -> rerenderNoResults($changed, (Composer) composer2, ((Integer) changed).intValue()));
        }
    }
}
