/*
 * Holds the two composable lambdas that the help screen hands to a scaffold. The first draws a
 * white toolbar titled from a string resource. The second lays out a column padded by the given
 * PaddingValues and puts webViewContent inside it, fed the help content string. Each lambda is
 * wrapped by composableLambdaInstance once, when the class loads, and reached through a getter, so
 * every composition gets the same instance. Both bodies check the changed flags first and call
 * skipToGroupEnd when skipping is allowed.
 */
package app.help;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds2;
import app.composables.ToolBarKt;
import app.webview.WebViewContentKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class HelpWebViewComposables {
    /**
     * This is the single instance callers use to reach the getters; the lambdas themselves are
     * static fields.
     */
    public static final HelpWebViewComposables INSTANCE = new HelpWebViewComposables();
    /**
     * Both lambdas are created once at class load and shared through the getters. Each key given
     * to composableLambdaInstance matches the number in its traceEventStart call.
     */
    private static Function2 lambda_618763729 = ComposableLambdaKt.composableLambdaInstance(-618763729, false, (Function2) (composer, changed) -> title((Composer) composer, ((Integer) changed).intValue()));
    private static Function3 lambda_1408535448 = ComposableLambdaKt.composableLambdaInstance(-1408535448, false, (Function3) (paddingValues, composer, changed) -> content((PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue()));

    private static final Unit title(Composer composer, int changed) {
        // The low two bits of changed hold this call's own state, and 2 there lets shouldExecute
        // skip. For example, changed = 2 gives false for the first argument; bit 0 is passed as
        // the second.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every traceEventStart call is paired with traceEventEnd under the same isTraceInProgress() check; keep them
            // balanced.
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-618763729, changed, -1, "com.example.transit.ui.configuration.help.composables.ComposableSingletons$ConfigurationHelpWebViewScreenKt.lambda$-618763729.<anonymous> (ConfigurationHelpWebViewScreen.kt:20)");
            // The trailing 126 has bits 1 through 6 set, the positions of the six arguments after
            // the title that are passed as null or false.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.helpTitle, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit content(PaddingValues paddingValues, Composer composer, int changed) {
        // A null paddingValues throws here, before any composer work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "it");
        // If bits 1 and 2 say nothing yet about paddingValues, composer.changed compares it with
        // the value stored last time and records 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0)
            changed |= composer.changed(paddingValues) ? 4 : 2;
        // Mask 19 keeps bits 0, 1 and 4, and the body may be skipped only when the result is 18.
        // For example, an unchanged paddingValues adds 2 in the step above, and with bit 4 also
        // set (changed = 18) the first argument is false.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1408535448, changed, -1, "com.example.transit.ui.configuration.help.composables.ComposableSingletons$ConfigurationHelpWebViewScreenKt.lambda$-1408535448.<anonymous> (ConfigurationHelpWebViewScreen.kt:25)");
            // SizeKt.f is applied to the companion modifier first, then the result is inset by the
            // paddingValues the scaffold passes in.
            Modifier modifier = PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues);
            // A top arrangement with start alignment stacks the children down from the top, along
            // the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int that is stored
            // on the node below.
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // invalidApplier throws when there is no applier, so no node is created without one.
            if (composer.getApplier() == null)
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            // The reusable node opened here must be closed by the endNode call after the web view,
            // or the composer's group structure breaks.
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting())
                composer.createNode(factory);
            else
                composer.useNode();
            // Each Updater call below pairs a value with its ComposeUiNode setter. They must run
            // after the node is created or reused and before the child content is emitted.
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updaterComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updaterComposer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, modifier2, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The web view is emitted inside the node just opened, so it is the column's only
            // child. The trailing 6 has bits 1 and 2 set, the positions of the two null arguments.
            WebViewContentKt.webViewContent(StringResources_androidKt.stringResource(ResourceIds2.helpWebContent, composer, 0), null, null, composer, 0, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Passed to the scaffold by helpWebViewScreen.
     */
    public final Function2 getLambda_618763729() {
        return lambda_618763729;
    }

    public final Function3 getLambda_1408535448() {
        return lambda_1408535448;
    }
}
