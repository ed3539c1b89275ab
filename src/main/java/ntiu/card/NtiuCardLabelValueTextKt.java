/*
 * Draws a small label/value block in a column: the label first in labelSmall style, with a 12 sp
 * unit among its arguments, and the value below it in labelSmallBold. Both strings are compared
 * through the $changed/$dirty masks so the block is skipped when neither changed. A restart lambda
 * re-invokes the block with the same two strings when its scope is invalidated.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import shrunk.androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class NtiuCardLabelValueTextKt {
    /**
     * Both arguments must be non-null; a null throws from the checks below before the restart
     * group starts. In $changed, label uses bits 1-2 and value bits 4-5.
     */
    public static final void ntiuCardLabelValueText(String label, String value, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer $composer = composer.startRestartGroup(1377739236);
        int $dirty = $changed;
        // An unknown label slot triggers an equality check: 4 changed, 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(label) ? 4 : 2;
        }
        // Value gets the same treatment three bits higher: 32 changed, 16 unchanged.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(value) ? 32 : 16;
        }
        // The block is skipped only when both slots read unchanged and the force bit is clear.
        // Label 2 plus value 16 gives 18, and 18 & 19 = 18 skips; a changed value gives 2 | 32 =
        // 34, and 34 & 19 = 2 runs.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1377739236, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardLabelValueTextCO (NtiuCardLabelValueText.kt:15)");
            }
            Modifier modifier = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier boxMeasurePolicy = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle labelSmall = TypographyKt.getLabelSmall($composer, 0);
            // $dirty & 14 keeps label's change bits in the lowest parameter slot of this call's
            // flags, and 384 is ORed onto them.
            TextKt.j(label, null, Color.Companion.d(), null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(12), 0, false, 0, 0, null, labelSmall, $composer, ($dirty & 14) | 384, 48, 129018);
            TextStyle labelSmallBold = TypographyKt.getLabelSmallBold($composer, 0);
            // ($dirty >> 3) & 14 moves value's bits from 4-5 down to 1-2. For example, $dirty = 34
            // gives 34 >> 3 = 4, and 4 & 14 = 4, marking the value changed.
            TextKt.j(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, labelSmallBold, $composer, ($dirty >> 3) & 14, 24960, 110590);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart is registered only if the scope can be invalidated; the lambda captures the
        // original label, value and $changed.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, nextChanged) -> ntiuCardLabelValueTextUpdate(label, value, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart callback: it ORs in the force bit, passes the flags through updateChangedFlags and
     * re-runs ntiuCardLabelValueText with the captured strings.
     */
    private static final Unit ntiuCardLabelValueTextUpdate(String str, String str2, int i, Composer composer, int i2) {
        ntiuCardLabelValueText(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
