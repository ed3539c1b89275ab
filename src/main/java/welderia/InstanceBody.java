/*
 * Renders one support instance as a column of three parts. The first is a row with a resource
 * label and the state's status text. The second is a row with a progress bar driven by
 * state.getProgress() and then an icon. The third is the additional-loads text underneath. Each
 * container is a UI node opened with startReusableNode and closed with endNode; the nodes nest, so
 * those calls must stay paired and in order. A restart lambda registered at the end can rerun the
 * whole method with the same state.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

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
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

public abstract class InstanceBody {
    /**
     * Draws one instance's status row, progress row and additional-loads text as a column. The
     * skip check reads bit 0 of changed and the state slot (bits 1–2, mask 6).
     */
    public static final void renderInstanceBody(SupportCardState state, Composer composer, int changed) {
        // dirty begins as the caller's flags; only a slot the caller left at zero is filled in
        // below, so flags the caller already supplied are not recomputed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer restartComposer = composer.startRestartGroup(77904517);
        if ((changed & 6) == 0) {
            // Composer.changed compares state with the value stored at this position: 4 marks it
            // different, 2 the same. Example: changed 0 with an equal state gives dirty 2, the
            // skippable pattern.
            dirty |= restartComposer.changed(state) ? 4 : 2;
        }
        // (dirty & 3) equals 2 only when the state slot holds 2 and bit 0 is clear. Any other pattern
        // emits the body; that one takes the else branch.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Tracing is optional; the matching traceEventEnd sits behind the same check, so start
            // and end stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77904517, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceBodyInfoCO (InstanceBody.kt:28)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, companion.getStart(), restartComposer, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR of its two halves; for example
            // 0x0000000100000002 becomes 3.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the node receives them;
            // here the input is the bare companion.
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            // Emitting a node needs an applier; with none, invalidApplier is called before any
            // node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node. While inserting, createNode builds a new node from the
            // ComposeUiNode constructor; on recomposition useNode reuses the node already at this
            // position.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, columnPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Status row: label followed by the status text
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getCenterVertically(), restartComposer, 48);
            // The key hash and locals are read again because the composer is now inside the
            // column, so the row gets values for its own position.
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            Function0 factory2 = composeUiNodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = Updater.c(restartComposer);
            Updater.i(updater2, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater2, localMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater2, currentCompositeKeyHash2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater2, materialized2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label comes from a string resource, so it follows the app's resources; only the
            // text after it comes from state.
            String label = StringResources_androidKt.stringResource(ResourceIds2.instance_status_label, restartComposer, 0);
            TextKt.j(label, null, Color.Companion.d(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(restartComposer, 0), restartComposer, 384, 0, 131066);
            // A spacer built from getSpacing8 separates the label from the status text.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing8()), restartComposer, 0);
            // The status text is drawn in the error color with the bold body style.
            TextKt.j(state.getStatusText(), null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(restartComposer, 0), restartComposer, 0, 0, 131066);
            // Closes the status row. This must come before the progress row opens, or the progress
            // row would become a child of the status row instead of the column.
            restartComposer.endNode();

            // Progress row: progress bar followed by an icon
            Modifier modifierPadding = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.h(8), 1, null);
            Alignment.Vertical alignmentVertical = companion.getCenterVertically();
            MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentVertical, restartComposer, 48);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            // Unlike the other two containers, this row materializes the padded modifier built
            // above instead of the plain companion, so only the progress row gets it.
            Modifier materialized3 = ComposedModifierKt.materializeModifier(restartComposer, modifierPadding);
            Function0 factory3 = composeUiNodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory3);
            } else {
                restartComposer.useNode();
            }
            Composer updater3 = Updater.c(restartComposer);
            Updater.i(updater3, progressRowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater3, localMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater3, currentCompositeKeyHash3, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater3, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater3, materialized3, composeUiNodeCompanion.getSetModifier());

            // The bar takes state.getProgress(). Its modifier starts from the row scope with 1.0F
            // and false and is then sized with getSpacing4.
            InstanceProgressIndicator.ProgressIndicator(state.getProgress(), null, SizeKt.i(RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), DimensionsKt.getSpacing4()), 0L, 0.0F, 0, restartComposer, 0, 58);

            // A 16 dp spacer keeps the icon apart from the bar.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, Dp.h(16)), restartComposer, 6);
            // The icon painter is loaded from the drawable resource ic_instance_progress.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.ic_instance_progress, restartComposer, 0), null, null, Color.Companion.d(), restartComposer, Painter.$stable | 0xc30, 4);
            // Closes the progress row, so the text that follows becomes the column's last child.
            restartComposer.endNode();
            // The additional-loads text uses the text color and body style and sits below both
            // rows.
            TextKt.j(state.getAdditionalLoadsText(), null, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(restartComposer, 0), restartComposer, 384, 0, 131066);
            // Closes the column. The three endNode calls pair with the three startReusableNode
            // calls in reverse order.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and keeps the nodes it emitted last
            // time.
            restartComposer.skipToGroupEnd();
        }
        // The restart re-invokes with the original changed plus bit 0, not with dirty. The state slot is
        // therefore re-derived on every restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup may return null; only a non-null scope receives the restart lambda,
        // which captures state and the original changed.
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> renderInstanceBodyWithFlags(state, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Adapter between the scope's two-argument restart callback and renderInstanceBody. It returns
     * Unit to fit that lambda type.
     */
    private static final Unit renderInstanceBodyWithFlags(SupportCardState state, int changed, Composer composer, int force) {
        renderInstanceBody(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
