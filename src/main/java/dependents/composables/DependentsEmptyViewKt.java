package dependents.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import kotlin.Unit;

import r3.TextAlign;

import s10.Function0;
import s10.Function2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

public abstract class DependentsEmptyViewKt {
    /**
     * Draws a full-width column with an image, a title and a message. It takes no data besides
     * changed, so all content comes from resources and theme values.
     */
    public static final void DependentsEmptyView(final Composer composer, final int changed) {
        final Composer restartComposer = composer.j(200546166);
        // Any nonzero changed makes the first argument true. That includes the rerun value, which
        // always has bit 0 set.
        if (restartComposer.q(changed != 0, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(200546166, changed, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsEmptyView (DependentsEmptyView.kt:24)");
            }
            // modifier stays the bare Modifier.a_5 so each child builds its own chain from it
            // rather than inheriting fillWidthModifier.
            final Modifier modifier = Modifier.a_5;
            final Modifier fillWidthModifier = SizeKt.h(modifier, 0.0F, 1, null);
            final MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), restartComposer, 0);
            final int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            final CompositionLocalMap localMap = restartComposer.s();
            final Modifier materialized = ComposedModifierKt.f(restartComposer, fillWidthModifier);
            final Function0<ComposeUiNode> factory = ComposeUiNode.l.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            }
            else {
                restartComposer.t();
            }
            // Updater.c is taken only after the g() branch, so the five Updater calls below act on
            // the node chosen there. Keep their order.
            final Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, (Function2)ComposeUiNode.l.f());
            Updater.i(updater, localMap, (Function2)ComposeUiNode.l.h());
            final Function2 setCompositeKeyHash = ComposeUiNode.l.c();
            Updater.d(updater, compositeKeyHash, setCompositeKeyHash);
            Updater.g(updater, (Function2)ComposeUiNode.l.a());
            Updater.i(updater, materialized, (Function2)ComposeUiNode.l.g());
            final ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Mask 120 (binary 1111000) defaults the four arguments after the modifier. Padding
            // mask 13 (binary 1101) defaults the first, third and fourth floats, so only
            // getSpacing32 is passed.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.emptyDependentsImage, restartComposer, 0), "", PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing40(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, restartComposer, Painter.g | 0x30, 120);
            final String text = StringResources_androidKt.b(ResourceIds2.emptyDependentsTitle, restartComposer, 0);
            // 16777214 is 2^24 − 2, so every bit but bit 0 is set. Only the colour override is
            // kept; the other listed values default.
            final TextStyle style = TextStyle.c(TypographyKt.getHeadline(restartComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            final Modifier modifier2 = PaddingKt.r(PaddingKt.p(modifier, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null);
            final int textAlign = TextAlign.b.a();
            // Mask 130044 equals 0x1FFFF − 0x403, which clears bits 0, 1 and 10. The text,
            // modifier and alignment are used, and the rest default.
            TextKt.j(text, modifier2, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, style, restartComposer, 0, 0, 130044);
            final String text2 = StringResources_androidKt.b(ResourceIds2.emptyDependentsMessage, restartComposer, 0);
            final TextStyle style2 = TextStyle.c(TypographyKt.getBody(restartComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            final Modifier modifier4 = PaddingKt.r(PaddingKt.p(modifier, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null);
            final int textAlign2 = TextAlign.b.a();
            TextKt.j(text2, modifier4, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign2), 0L, 0, false, 0, 0, null, style2, restartComposer, 0, 0, 130044);
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }
        else {
            restartComposer.N();
        }
        final ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated.
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // changed | 0x1 makes the rerun value nonzero, so the check at the top passes.
                DependentsEmptyViewKt.DependentsEmptyView(nextComposer, RecomposeScopeImplKt.a(changed | 0x1));
                return Unit.a;
            });
        }
    }
}
