/*
 * Shows the no-results state for the real-time schedule: a column holding an image and, below it,
 * a string-resource message. realTimeErrorNoResults has no content parameters, so its skip test
 * looks only at changed. At the end it registers realTimeErrorNoResultsInternal to re-enter it.
 * The error lambda in MetroStationScheduleScreenSingletons calls it with changed 0.
 */
package app.ui.schedule;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class RealTimeScheduleErrorNoResultsKt {
    public static final void realTimeErrorNoResults(Composer composer, int changed) {
        // The group key equals the key passed to traceEventStart, so the two must change together.
        Composer restartComposer = composer.startRestartGroup(514999107);
        // With no parameters to compare, any nonzero changed (such as the value with bit 0 set on
        // restart) makes the first argument true. With 0 the decision rests with the composer.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(514999107, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.RealTimeScheduleErrorNoResultsCO (RealTimeScheduleErrorNoResults.kt:21)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The column modifier is built from the base modifier and the getWhite color; the
            // column uses top arrangement and start alignment.
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Nodes cannot be created without an applier, so invalidApplier is called before the
            // node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // While inserting, createNode builds the column node from factory; otherwise useNode
            // reuses the existing node at this position.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // These Updater calls push the measure policy, composition locals, key hash,
            // deactivation assertion and modifier into the column node before its children are
            // emitted.
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image is the column's first child and draws the noResultsImage drawable.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.noResultsImage, restartComposer, 0), "",
                    PaddingKt.r(PaddingKt.n(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16()), 0.0F,
                    DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null,
                    null, 0.0F, null, restartComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            // The message comes from the realTimeNoResultsMessage resource and uses the
            // getBodyLarge style and the getError color.
            String message = StringResources_androidKt.stringResource(ResourceIds2.realTimeNoResultsMessage, restartComposer, 0);
            TextStyle messageStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            long messageColor = ColorsKt.getError();
            int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            TextKt.j(message,
                    PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing32(), 7, null), messageColor, null, 0L, null, null, null, 0L,
                    null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130040);
            // This endNode closes the column and must follow both children, or they would be
            // attached to the wrong parent.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The restart lambda captures the original changed value, and the Integer it receives is
        // not used.
        if (scope != null) {
            // Recompose with the same arguments
            scope.updateScope((restartedComposer, ignored) -> realTimeErrorNoResultsInternal(changed,
                    (Composer) restartedComposer, (Integer) ignored));
        }
    }

    /**
     * Restart entry. It sets bit 0 of changed before passing it through updateChangedFlags.
     */
    private static final Unit realTimeErrorNoResultsInternal(int changed, Composer composer, int ignored) {
        realTimeErrorNoResults(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
