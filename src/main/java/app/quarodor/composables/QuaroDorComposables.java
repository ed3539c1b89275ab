package app.quarodor.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.ResourceIds;
import animation.DimensionsKt;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function3;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

/**
 * Holds two shared content lambdas, built once when the class loads. Both getters return the same
 * objects on every call.
 */
public final class QuaroDorComposables {
    public static final QuaroDorComposables INSTANCE = new QuaroDorComposables();
    /**
     * The icon and text variants differ only in what is placed inside the row. A change to the row
     * setup has to be made in both methods.
     */
    private static Function3 iconButtonContent = ComposableLambdaKt.c(806618666, false,
            (Function3) (rowScope, composer, changed) -> renderIconButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));
    private static Function3 textButtonContent = ComposableLambdaKt.c(1314131653, false,
            (Function3) (rowScope, composer, changed) -> renderTextButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));

    // Button content: a full-width row with a text label only
    private static final Unit renderTextButtonContent(RowScope $this$Button, Composer composer, int changed) {
        // 17 is bit 0 plus bit 4. The first argument is false only when bit 4 is set and bit 0 is
        // clear. For example, changed = 16 gives false and changed = 17 gives true.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1314131653, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.ComposableSingletons$CaldaTroQuaroDorScreenKt.lambda$1314131653.<anonymous> (CaldaTroQuaroDorScreen.kt:231)");
            }
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.h();
            Alignment.Vertical vertical = Alignment.Companion.i();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row modifier is identical in both variants, so the text-only and icon buttons
            // keep the same height and vertical padding.
            Modifier rowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing4(), 1, null);
            MeasurePolicy measurePolicy = RowKt.b(horizontal, vertical, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, hashCode, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the label sits in this row. Its padding uses spacing8 and is passed through
            // PaddingKt.r, not the PaddingKt.p call used in the icon variant.
            TextKt.j(StringResources_androidKt.b(ResourceIds.textButtonLabel, composer, 0), PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Button content: a full-width row with an icon followed by a text label
    private static final Unit renderIconButtonContent(RowScope $this$Button, Composer composer, int changed) {
        // The same bit test as the text variant: only bit 4 set with bit 0 clear gives false.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(806618666, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.ComposableSingletons$CaldaTroQuaroDorScreenKt.lambda$806618666.<anonymous> (CaldaTroQuaroDorScreen.kt:197)");
            }
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.h();
            Alignment.Vertical vertical = Alignment.Companion.i();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing4(), 1, null);
            MeasurePolicy measurePolicy = RowKt.b(horizontal, vertical, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, hashCode, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon comes before the label in the row. The label's spacing8 padding is what
            // separates the two.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.iconButtonIcon, composer, 0), null, modifierCompanion, null, null, 0.0f, null, composer, Painter.g | 432, 120);
            TextKt.j(StringResources_androidKt.b(ResourceIds.iconButtonLabel, composer, 0), PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing8(), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared lambda assigned at class load. Callers all receive the same instance.
     */
    public final Function3 getTextButtonContent() {
        return textButtonContent;
    }

    /**
     * Returns the shared lambda assigned at class load. Callers all receive the same instance.
     */
    public final Function3 getIconButtonContent() {
        return iconButtonContent;
    }
}
