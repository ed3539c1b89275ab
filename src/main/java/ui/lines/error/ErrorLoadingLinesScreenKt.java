/*
 * Draws the lines-loading error screen as a column with the accent color behind it, holding an
 * error image above a message string, spaced with the shared dimension tokens.
 * ErrorLoadingLinesScreen opens a restart group, then either runs its body or skips it. When it
 * closes the group it registers restartErrorLoadingLinesScreen, so the runtime can call the screen
 * again when it is invalidated. The column node is emitted by hand, so its setup calls must sit
 * between startReusableNode and endNode. The image and text are emitted in that same span, which
 * makes them the column's children.
 */
package ui.lines.error;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorLoadingLinesScreenKt {

    /**
     * The screen takes no parameters besides the composer, so $changedInit only carries runtime
     * flags. A nonzero value makes shouldExecute run the body, while with zero the composer may
     * skip straight to the group end.
     */
    public static final void ErrorLoadingLinesScreen(Composer $composer, final int $changedInit) {
        Modifier modifierComposed;
        Modifier modifierFillMaxSize$default;
        MeasurePolicy measurePolicyA;
        Function0 function0B;
        // The key -2126499814 identifies this group and is reused as the trace key below. The
        // matching endRestartGroup call must run on both the execute path and the skip path.
        Composer composerJComposer = $composer.startRestartGroup(-2126499814);
        if (composerJComposer.shouldExecute($changedInit != 0, $changedInit & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126499814, $changedInit, -1, "com.belsanex.tmbmobile.ui.lines.error.composables.ErrorLoadingLinesScreenCO (ErrorLoadingLinesScreen.kt:23)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Kotlin default masks mark with set bits the arguments that are ignored in favour of
            // their defaults. Here mask 1 drops the float, and BackgroundKt.d's mask 2 keeps only
            // the accent color and defaults its second parameter.
            modifierComposed = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            modifierFillMaxSize$default = BackgroundKt.d(modifierComposed, ColorsKt.getAccent(), null, 2, null);
            Arrangement.Vertical verticalN = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // The top arrangement and start alignment decide how the column lays out the Image and
            // Text emitted below.
            measurePolicyA = ColumnKt.columnMeasurePolicy(verticalN, horizontal, composerJComposer, 0);
            int iB = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJComposer, 0));
            CompositionLocalMap compositionLocalMapS = composerJComposer.getCurrentCompositionLocalMap();
            Modifier modifierComposedFactory = ComposedModifierKt.materializeModifier(composerJComposer, modifierFillMaxSize$default);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            function0B = composeUiNodeCompanion.getConstructor();
            // If no applier is present, the runtime's invalid-applier path is taken before any
            // node is created.
            if (composerJComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerJComposer.startReusableNode();
            // On the first composition a new node is built from the ComposeUiNode constructor. On
            // later compositions the existing node is reused and its properties are refreshed by
            // the Updater calls that follow.
            if (composerJComposer.getInserting()) {
                composerJComposer.createNode(function0B);
            } else {
                composerJComposer.useNode();
            }
            // Properties are pushed onto the node in this order: measure policy, resolved
            // composition locals, composite key hash, the deactivation assertion, then the
            // materialized modifier.
            Composer composerA = Updater.c(composerJComposer);
            Updater.i(composerA, measurePolicyA, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerA, compositionLocalMapS, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerA, iB, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerA, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerA, modifierComposedFactory, composeUiNodeCompanion.getSetModifier());
            // The padding masks pick single values. PaddingKt.p with mask 1 defaults its first
            // float and takes imageVerticalSpacing. PaddingKt.r with mask 13 (binary 1101)
            // defaults the first, third and fourth values, so only spacing32 is applied. The final
            // mask 120 leaves the painter, description and modifier supplied.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.errorLoadingLinesImage, composerJComposer, 0), "", PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getImageVerticalSpacing(), 1, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, composerJComposer, Painter.$stable | 0x30, 120);
            String strB = StringResources_androidKt.stringResource(ResourceIds2.errorLoadingLinesMessage, composerJComposer, 0);
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composerJComposer, 0);
            int iA = TextAlign.Companion.a();
            // The Text default mask 130044 is 131071 minus 1027, which leaves bits 0, 1 and 10
            // clear. So only the string, the modifier and the text alignment are supplied there,
            // and bodyLarge is passed as the style. The modifier's trailing padding uses mask 7,
            // so only its fourth value, spacing16, is set.
            TextKt.j(strB, PaddingKt.r(PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16()), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(iA), 0L, 0, false, 0, 0, null, bodyLarge, composerJComposer, 0, 0, 130044);
            // Closing the node here, after both children, is what makes the image and text
            // children of the column.
            composerJComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeM = composerJComposer.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            scopeUpdateScopeM.updateScope((composer, changed) -> restartErrorLoadingLinesScreen($changedInit, (Composer) composer, (Integer) changed));
        }
    }

    // Re-runs the screen when its recompose scope is invalidated.
    private static final Unit restartErrorLoadingLinesScreen(int $changedInit, Composer composer, int changed) {
        // OR-ing in 1 makes the value nonzero and sets the bit passed to shouldExecute as its
        // flags. As a result, a restart runs the body rather than skipping it.
        ErrorLoadingLinesScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changedInit | 1));
        return Unit.INSTANCE;
    }
}
