package app.lines.info;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import p1.ComposableLambdaKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import s10.Function0;
import s10.Function2;

import u2.MeasurePolicy;

import y.ImageKt;

/**
 * Holds the composable content of the stop alert row as one lambda, built once when the class
 * loads, so every call to getLineStopItemLambda returns the same instance.
 */
public final class LineStopItemSingletons {
    public static final LineStopItemSingletons INSTANCE = new LineStopItemSingletons();
    /**
     * 558024677 is passed both here and to the ComposerKt.n call in lineStopItemContent. Keep the
     * two numbers equal if either changes.
     */
    private static Function2 lineStopItemLambda = ComposableLambdaKt.c(558024677, false,
            (Function2) (composer, changed) -> callLineStopItemContent((Composer) composer, (Integer) changed));

    public static Unit callLineStopItemContent(Composer composer, int changed) {
        return lineStopItemContent(composer, changed);
    }

    // Row with an icon followed by an error-coloured text.
    private static final Unit lineStopItemContent(Composer composer, int changed) {
        // Everything up to composer.w() is emitted only when this test passes. Otherwise the else
        // branch calls composer.N() and none of the row content runs.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(558024677, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.ComposableSingletons$LineStopItemKt.lambda$558024677.<anonymous> (LineStopItem.kt:174)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, companion);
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
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only the third padding value is supplied (mask 11 leaves bits 0, 1 and 3 at their
            // defaults). That puts a spacing8 gap between the icon and the text that follows it.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.stop_alert_icon, composer, 0), "",
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.animation_spacing8(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, Painter.g | 0x30, 120);
            // Mask 1 leaves the first padding value at its default and applies spacing8 as the
            // second.
            Modifier textModifier = PaddingKt.p(companion, 0.0F, DimensionsKt.animation_spacing8(), 1, null);
            TextKt.j(StringResources_androidKt.b(ResourceIds2.stop_alert_text, composer, 0), textModifier,
                    ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 131064);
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
     * Returns the shared lambda created at class load, never a new one.
     */
    public final Function2 getLineStopItemLambda() {
        return lineStopItemLambda;
    }
}
