/*
 * Draws a row of two buttons whose labels and callbacks depend on isActive: the active state shows
 * change then recharge, and the inactive state shows recharge then activate. InstanceActionButtons
 * compares each of its four arguments with the previous composition, packs the results into
 * $dirty2, and skips the whole row when all four are unchanged. The row node is created on first
 * insertion and reused afterward. The flags of whichever callback a button receives are shifted
 * into that button's own changed mask. restart re-enters the function with the same arguments when
 * the composer invalidates it.
 */
package welderia;

import shrunk.androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.composables.ColorTokensKt;
import app.resources.ResourceIds2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class InstanceActionButtonsKt {
    public static final void InstanceActionButtons(final boolean isActive, final Function0<Unit> onRecharge, final Function0<Unit> onChange, final Function0<Unit> onActivate, Composer $composer, final int $changed) {
        int $dirty;
        // The three callbacks must not be null; a null one throws here, before any composer group
        // opens.
        Intrinsics.checkNotNullParameter(onRecharge, "onRecharge");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onActivate, "onActivate");
        Composer $composer2 = $composer.startRestartGroup(648029887);
        // Each argument owns three bits starting at bit 1: isActive 1-3, onRecharge 4-6, onChange
        // 7-9, onActivate 10-12. In each slot, 2 (shifted) means same and 4 (shifted) means
        // different, and a slot the caller already filled is left as given.
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            if ($composer2.changed(isActive)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty2 |= $dirty;
        }
        if (($changed & 48) == 0) {
            // changedInstance compares the callback with the instance stored on the last run; the
            // result lands in bits 4-5 as 32 (different) or 16 (same).
            $dirty2 |= $composer2.changedInstance(onRecharge) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changedInstance(onChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changedInstance(onActivate) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and the low bit of each slot (2, 16, 128, 1024). The result equals
        // 1170 only when all four arguments reported same and no forced run was asked for, and
        // only then is the row skipped.
        if ($composer2.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(648029887, $dirty2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceActionButtonsCO (InstanceActionButtons.kt:25)");
            }
            TextStyle textStyle = TypographyKt.buttonTextStyle($composer2, 0);
            // IntrinsicSize.Min sizes the row from its children's minimum intrinsic height.
            Modifier modifier = IntrinsicKt.height(PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing24(), 0.0f, 0.0f, 13, null), IntrinsicSize.Min);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.u(DimensionsKt.getSpacing16()), Alignment.Companion.getTop(), $composer2, 0);
            // The 64-bit composite key hash is folded to an int by Long.hashCode before it is
            // stored on the node.
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap myLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            // invalidApplier is reached only when no applier is attached, before any node is
            // created.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A fresh node is built only while inserting; on recomposition the existing node is
            // reused and only the updates below apply to it.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = Updater.c($composer2);
            Updater.i(nodeComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, myLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, hash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifier2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Two equal-width buttons; the second action depends on whether the instance is active
            if (isActive) {
                // Distinct group keys for the two branches make a change of isActive replace the
                // buttons rather than reuse the other branch's slots.
                $composer2.startReplaceGroup(193464567);
                String changeText = StringResources_androidKt.stringResource(ResourceIds2.instanceChange, $composer2, 0);
                long containerColor = ColorTokensKt.getPrimaryColor();
                long contentColor = ColorTokensKt.getSecondaryColor();
                // Shifting by 12 moves onChange's bits 7-9 into bits 19-21 (mask 3670016), the
                // slot of the seventh argument where the callback goes. 24624 sets both low bits
                // in the slots of the two color arguments (48 and 24576), and $default 32 (bit 5)
                // covers the null sixth argument.
                ButtonsKt.TransitRoundedButtonCO(SizeKt.d(RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), containerColor, changeText, textStyle, contentColor, null, onChange, $composer2, (($dirty2 << 12) & 3670016) | 24624, 32);
                String rechargeText = StringResources_androidKt.stringResource(ResourceIds2.instanceRecharge, $composer2, 0);
                long containerColor2 = ColorTokensKt.getSecondaryColor();
                long contentColor2 = ColorTokensKt.getPrimaryColor();
                // onRecharge sits in bits 4-6, so a shift of 15 lands it in the same bits 19-21.
                ButtonsKt.TransitRoundedButtonCO(SizeKt.d(RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), containerColor2, rechargeText, textStyle, contentColor2, null, onRecharge, $composer2, (($dirty2 << 15) & 3670016) | 24624, 32);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(194312851);
                String rechargeText2 = StringResources_androidKt.stringResource(ResourceIds2.instanceRecharge, $composer2, 0);
                long containerColor3 = ColorTokensKt.getPrimaryColor();
                long contentColor3 = ColorTokensKt.getSecondaryColor();
                // In the inactive order, recharge comes first and takes the colors the change
                // button uses when active, so the leading button keeps the same colors in both
                // states.
                ButtonsKt.TransitRoundedButtonCO(SizeKt.d(RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), containerColor3, rechargeText2, textStyle, contentColor3, null, onRecharge, $composer2, (($dirty2 << 15) & 3670016) | 24624, 32);
                String activateText = StringResources_androidKt.stringResource(ResourceIds2.instanceActivate, $composer2, 0);
                long containerColor4 = ColorTokensKt.getSecondaryColor();
                long contentColor4 = ColorTokensKt.getPrimaryColor();
                // onActivate sits in bits 10-12, so it needs a shift of 9 to reach bits 19-21.
                ButtonsKt.TransitRoundedButtonCO(SizeKt.d(RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null), 0.0f, 1, null), containerColor4, activateText, textStyle, contentColor4, null, onActivate, $composer2, (($dirty2 << 9) & 3670016) | 24624, 32);
                $composer2.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode; the two buttons above become its
            // children.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the buttons from the last composition as they are.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((wrappedChanged, wrappedChanged2) -> {
                return restart(isActive, onRecharge, onChange, onActivate, $changed, (Composer) wrappedChanged, (Integer) wrappedChanged2);
            });
        }
    }

    private static final Unit restart(boolean $isActive, Function0 $onRecharge, Function0 $onChange, Function0 $onActivate, int $changed, Composer $composer, int i) {
        // Setting bit 0 forces the re-entered call to run its body even when every argument
        // reports same.
        InstanceActionButtons($isActive, $onRecharge, $onChange, $onActivate, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
