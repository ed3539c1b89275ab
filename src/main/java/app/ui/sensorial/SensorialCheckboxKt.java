/*
 * Draws one labelled checkbox row: a full-width row, vertically centered, with a Checkbox showing
 * isChecked followed by the text of the string resource whose id is text. Checkbox changes reach
 * onCheckedChange unchanged through a remembered handler. sensorialCheckbox tracks which
 * parameters changed, runs or skips its body, and registers recomposeSensorialCheckbox so the
 * composer can rerun it with the same arguments.
 */
package app.ui.sensorial;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.CheckboxKt;

import shrunk.androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class SensorialCheckboxKt {

    /**
     * text is a string resource id, not the label itself, and changed holds the caller's change
     * bits for the three parameters.
     */
    public static final void sensorialCheckbox(int text, boolean isChecked, Function1 onCheckedChange, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer part = composer.startRestartGroup(1749129723);
        // Mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Slots: text uses 6 (4 changed, 2 same), isChecked 48 (32/16) and onCheckedChange 384
            // (256/128); the composer is asked only when the caller left a slot empty.
            dirty = changed | (part.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= part.changed(isChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= part.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // 147 is 2+16+128 plus 1, so the body is skipped only when all three slots read unchanged
        // and bit 1 is clear. If isChecked changes, its slot holds 32, the masked value is 130
        // instead of 146, and the row runs.
        if (part.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1749129723, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.composables.SensorialCheckbox (SensorialCheckbox.kt:17)");
            }
            Modifier modifier = PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getHorizontalPadding(), 0.0F, DimensionsKt.getHorizontalPadding(), DimensionsKt.getItemSpacing(), 2, null);
            Alignment.Vertical verticalCentered = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCentered, part, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(part, 0));
            CompositionLocalMap localMap = part.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(part, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (part.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            part.startReusableNode();
            // A new node is built only while inserting; otherwise the existing row node is reused
            // and updated.
            if (part.getInserting()) {
                part.createNode(constructor);
            } else {
                part.useNode();
            }
            Composer updater = Updater.c(part);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 896 covers the callback's slot and 256 means it changed. The stored lambda is
            // rebuilt then, or when the stored value equals Composer.Companion.getEmpty().
            boolean callbackChanged = (dirty & 896) == 256;
            Object onChecked = part.rememberedValue();
            if (callbackChanged || onChecked == Composer.Companion.getEmpty()) {
                // The handler forwards the Boolean it gets without changing it.
                onChecked = (Function1) checked -> invokeCheckedChange(onCheckedChange, (Boolean) checked);
                part.updateRememberedValue(onChecked);
            }
            // (dirty >> 3) & 14 moves isChecked's slot into the first-parameter slot for Checkbox,
            // so 32 (changed) becomes 4 and 16 (same) becomes 2.
            CheckboxKt.Checkbox(isChecked, (Function1) onChecked, null, false, null, null, part, (dirty >> 3) & 14, 60);
            // dirty & 14 passes text's own slot to stringResource, so its change bits follow the
            // resource id.
            TextKt.j(StringResources_androidKt.stringResource(text, part, dirty & 14), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextStyle.c(TypographyKt.getBodyTextStyle(part, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), part, 0, 0, 131070);
            // Closes the row after the checkbox and text, so both become its children.
            part.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            part.skipToGroupEnd();
        }
        ScopeUpdateScope end = part.endRestartGroup();
        if (end != null) {
            // The restart lambda replays the original changed value, not dirty, so change
            // detection runs again on the rerun.
            end.updateScope((restartComposer, restartChanged) -> recomposeSensorialCheckbox(text, isChecked, onCheckedChange, changed, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit invokeCheckedChange(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeSensorialCheckbox(int text, boolean isChecked, Function1 onCheckedChange, int changed, Composer composer, int restartChanged) {
        // ORs 1 into the stored flags before updateChangedFlags; restartChanged is not used.
        sensorialCheckbox(text, isChecked, onCheckedChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
