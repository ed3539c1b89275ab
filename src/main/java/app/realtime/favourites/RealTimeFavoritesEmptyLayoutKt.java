/*
 * Draws the placeholder shown when there are no favourites: one full-width column holding an
 * image, a fixed-size spacer and a message string from resources. The single composable builds its
 * column node step by step, emits the three children into it, closes the node and then registers a
 * restart lambda so the runtime can call it again with the same modifier. Its only input is an
 * optional modifier, and bit 0 of the default mask replaces it with Modifier.Companion.
 */
package app.realtime.favourites;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class RealTimeFavoritesEmptyLayoutKt {
    public static final void RealTimeFavoritesEmptyLayout(final Modifier modifier, Composer composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(1510764487);
        // Bit 0 of $default means the caller left the modifier out. The slot is then marked as
        // unchanged (6), and Modifier.Companion is put in its place only once the body actually
        // runs.
        int defaultModifier = $default & 1;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // Slot value 4 means the modifier differs from the last composition and 2 means it is
            // equal. Either way the caller's other bits, bit 0 included, are kept.
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // Worked case: an unchanged modifier gives $dirty & 3 == 2, so shouldExecute gets false
        // and may skip the body. A changed one gives 4 & 3 == 0, so the body runs. A defaulted one
        // gives 6 & 3 == 2 and counts as unchanged.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1510764487, $dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.RealTimeFavoritesEmptyLayoutCO (RealTimeFavoritesEmptyLayout.kt:23)");
            }
            // The caller's modifier is made full width first. The BackgroundKt call with the
            // background colour and the PaddingKt call with spacing20 and spacing32 then wrap it,
            // so the caller's modifier sits innermost in the chain.
            Modifier pal = PaddingKt.o(BackgroundKt.d(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), ColorTokensKt.getBackground(), null, 2, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32());
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, pal);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // A node can only be emitted when the composer has an applier. Without one,
            // invalidApplier is called before anything is created.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first insertion a new node is built from the companion constructor. On
            // recomposition the node already in the slot table is reused instead.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Each value is passed with its matching ComposeUiNode setter, so the node gets the
            // column policy, composition locals, key hash and modifier before any child is
            // emitted.
            Composer updater = Updater.c($composer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter emptyImage = PainterResources_androidKt.painterResource(DrawableIds.favoritesEmptyImage, $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ImageKt.Image(emptyImage, null, SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), null, null, 0.0f, null, $composer, Painter.$stable | 0x1b0, 120);
            SpacerKt.Spacer(SizeKt.i(companion, DimensionsKt.getSpacing16()), $composer, 0);
            String text = StringResources_androidKt.stringResource(StringIds.favoritesEmptyMessage, $composer, 0);
            Modifier textModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            TextKt.j(text, textModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 48, 0, 130044);
            // Closes the column node. The image, spacer and text emitted since startReusableNode
            // become its children, so this call must pair with that start call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the whole group is skipped and the image, spacer and text from
            // the previous composition stay in place.
            $composer.skipToGroupEnd();
        }
        // A null scope means no restart is registered. Otherwise the lambda lets the runtime run
        // this function again on its own.
        ScopeUpdateScope value$iv = $composer.endRestartGroup();
        if (value$iv != null) {
            // Captures the resolved modifier (Modifier.Companion when defaulted and the body ran)
            // together with the original $changed and $default.
            final Modifier restartModifier = modifier2;
            value$iv.updateScope((v2, v3) -> {
                return emptyLayoutWrapper(restartModifier, $changed, $default, (Composer) v2, (Integer) v3);
            });
        }
    }

    /**
     * Restart entry point. $changed | 1 sets bit 0, which shouldExecute also receives as its
     * second argument, and with bit 0 set $dirty & 3 can no longer equal 2.
     */
    private static final Unit emptyLayoutWrapper(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        RealTimeFavoritesEmptyLayout(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
