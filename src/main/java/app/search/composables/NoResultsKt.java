/*
 * Shows a no-results message as one column whose children are centered horizontally and consist of
 * a single text line from the NO_RESULTS string resource. It takes no arguments, so whether its
 * body runs depends only on the $changed flags. After the body it registers a rerun that recalls
 * it with the same flags plus the force bit.
 */
package app.search.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class NoResultsKt {
    /**
     * Rerun entry: bit 0 forces the body, because no arguments can mark it changed.
     */
    private static final Unit rerenderNoResults(int i, Composer composer, int $force) {
        NoResultsCO(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Its whole output is fixed except for the resource string and theme values it reads during
     * composition.
     */
    public static final void NoResultsCO(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1934014404);
        // With no arguments to compare, any set bit, such as the force bit from a rerun, makes the
        // body run. A $changed of 0 lets the composer skip when it allows.
        if (!$composer2.shouldExecute($changed != 0, $changed & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1934014404, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.NoResultsCO (NoResults.kt:21)");
            }
            // Despite its name, this modifier is built only from SizeKt and PaddingKt with the
            // spacing16 value, and no color is applied.
            Modifier background = PaddingKt.p(SizeKt.f(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are centered horizontally and stacked from the top.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
            int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, background);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Emit the Column layout node
            if ($composer2.getApplier() == null) {
                // Emission needs an applier; without one the runtime's invalidApplier error path
                // runs.
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and the values below are handed to it again.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.c($composer2);
            Updater.i(composer, rememberColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composer, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composer, $changed2, companion.getSetCompositeKeyHash());
            Updater.g(composer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer, modifier2, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The message is read from resources on each executed pass, not stored, so a new
            // configuration yields the matching string.
            String text = StringResources_androidKt.stringResource(ResourceIds.NO_RESULTS, $composer2, 0);
            int textAlign = TextAlign.Companion.a();
            TextStyle bodyMedium = TypographyKt.getBodyMedium($composer2, 0);
            // The text gets the message, a modifier built with the spacing32 value, the alignment
            // from TextAlign.Companion and bodyMedium style, while other options keep their
            // defaults.
            TextKt.j(text, PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, bodyMedium, $composer2, 0, 0, 130044);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the rerun with the original flags when the body read invalidatable state.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> rerenderNoResults($changed, (Composer) composer2, ((Integer) changed).intValue()));
        }
    }
}
