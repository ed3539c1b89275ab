/*
 * Renders a dialog with a message and a checkbox whose value lives in a MutableState remembered
 * once per dialog. ErrorDialog hands that state to two composable lambdas: dialogBody draws the
 * message, the checkbox and a row given the toggleChecked callback, and confirmButton draws a text
 * button. Pressing the button runs onConfirmClick, which passes the checkbox value to onConfirm
 * and then calls onDismissRequest. The header row comes from CardReaderErrorDialogComposables, and
 * each composable here checks changed flags, may skip to its group end and reads remembered slots
 * in a fixed order.
 */
package cardreader.dialog;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.CheckboxKt;
import shrunk.androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import animation.TypographyKt;
import animation.DimensionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;

public abstract class CardReaderErrorDialog {
    /**
     * rememberedValue is the active Composer and mutableState carries the caller's changed flags:
     * bits under mask 6 describe onDismissRequest, bits under mask 48 describe onConfirm, and bit
     * 0 is handed to shouldExecute.
     */
    public static final void ErrorDialog(
            final Function0 onDismissRequest,
            final Function1 onConfirm,
            Composer rememberedValue,
            int mutableState
    ) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");

        // This group key equals the one given to traceEventStart below; keep both equal.
        Composer composition = rememberedValue.startRestartGroup(-363670550);

        int changed2 = mutableState;
        // When the caller left these bits at zero, the composer compares onDismissRequest with the
        // previous instance and records 4 (changed) or 2 (same); the next check does the same for
        // onConfirm with 32 or 16.
        if ((mutableState & 6) == 0) {
            changed2 |= composition.changedInstance(onDismissRequest) ? 4 : 2;
        }

        if ((mutableState & 48) == 0) {
            changed2 |= composition.changedInstance(onConfirm) ? 32 : 16;
        }

        // Worked example: caller flags 0 with both callbacks unchanged give 2 | 16 = 18, and 18 &
        // 19 = 18, so the first argument is false and, with bit 0 clear, the composer may skip. A
        // changed onDismissRequest gives 4 | 16 = 20, 20 & 19 = 16, and the body runs.
        if (composition.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-363670550, changed2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO (NtiuCardReaderErrorReadingDialog.kt:40)");
            }

            // First remembered slot of this group: built only when rememberedValue returns the
            // empty marker, seeded with Boolean.FALSE, and reused afterwards, so recomposition
            // keeps the user's choice.
            Object value = composition.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                value = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composition.updateRememberedValue(value);
            }

            MutableState checked = (MutableState) value;
            long backgroundColor = shrunk.androidx.compose.material3.ColorScheme.Z(MaterialTheme.INSTANCE.getColorScheme(composition, MaterialTheme.$stable));
            float elevation = Dp.h(0);

            // Both remembered lambdas capture the same checked object, so the button reads what
            // the checkbox wrote; their keys match the traceEventStart keys in confirmButton and
            // dialogBody. Only onDismissRequest's bits, masked with 14, are forwarded from
            // changed2.
            shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt.b(
                    onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-930351454, true, (Function2) (composer, changed) -> confirmButton(onConfirm, onDismissRequest, checked, (Composer) composer, (Integer) changed), composition, 54),
                    null,
                    null,
                    null,
                    CardReaderErrorDialogComposables.instance.getContentLambda(),
                    ComposableLambdaKt.rememberComposableLambda(-963894211, true, (Function2) (composer, changed) -> dialogBody(checked, (Composer) composer, (Integer) changed), composition, 54),
                    null,
                    backgroundColor,
                    0L,
                    0L,
                    0L,
                    elevation,
                    null,
                    composition,
                    (changed2 & 14) | 1769520,
                    384,
                    11932
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composition.skipToGroupEnd();
        }

        // A non-null scope gets a lambda that reruns ErrorDialog through ErrorDialogWrapper with
        // the same callbacks and the original flags.
        ScopeUpdateScope scopeUpdateScope = composition.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2) (composer, changed) -> ErrorDialogWrapper(onDismissRequest, onConfirm, mutableState, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * The stored value is either the initial Boolean.FALSE or a boolean written by setChecked, so
     * the unboxing cast holds.
     */
    private static final boolean isChecked(MutableState checked) {
        return (Boolean) checked.getValue();
    }

    /**
     * Lays out a column, whose modifier takes a remembered scroll state, holding the message text
     * and a row with the checkbox and its label. It emits two layout nodes by hand, so each
     * startReusableNode needs a matching endNode.
     */
    private static final Unit dialogBody(MutableState checked, Composer composition, int changed) {
        // Mask 3 covers bits 0 and 1: changed = 2 gives 2 != 2, false, and may skip, while 0 or 3
        // runs the body.
        if (composition.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-963894211, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:65)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);

            int i = 0;
            Modifier column = ScrollKt.i(fillWidth, ScrollKt.rememberScrollState(0, composition, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composition, 0);
            // Long.hashCode folds the 64-bit composite key to an int as (int)(x ^ (x >>> 32)), the
            // form passed to the node's key-hash setter.
            int k = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composition, 0));

            CompositionLocalMap locals = composition.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composition, column);

            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            if (composition.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            // On first composition the column node is created from the ComposeUiNode constructor;
            // on recomposition the existing node is reused, so the updates below land on the same
            // node.
            composition.startReusableNode();
            if (composition.getInserting()) {
                composition.createNode(constructor);
            } else {
                composition.useNode();
            }

            // The column's measure policy, locals, key hash and materialized modifier are paired
            // with ComposeUiNode's setters in this order; the row below repeats the same block.
            Composer updater = Updater.c(composition);
            Updater.i(updater, columnPolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(updater, locals, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, k, composeUiNode.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, modifier, composeUiNode.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            String title = StringResources_androidKt.stringResource(ResourceIds2.message, composition, i);
            TextStyle titleStyle = TypographyKt.getBodyMedium(composition, i);

            // Texto principal
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int colorsIndex = MaterialTheme.$stable;
            long titleColor = shrunk.androidx.compose.material3.ColorScheme.J(theme.getColorScheme(composition, colorsIndex));

            TextKt.j(
                    title,
                    PaddingKt.r(companion, 0.0F, DimensionsKt.getDefaultSpacing(), 0.0F, 0.0F, 13, null),
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composition,
                    0,
                    0,
                    131064
            );

            // Fila clicable con la casilla y su texto
            Modifier FillWidth = PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getDefaultSpacing(), 0.0F, 0.0F, 13, null);

            // Second remembered slot: the toggle callback is built once and captures the same
            // checked object, so it stays valid without rebuilding. It is read before the checkbox
            // callback, and that slot order must not change.
            Object toggleChecked = composition.rememberedValue();
            if (toggleChecked == Composer.Companion.getEmpty()) {
                toggleChecked = (Function0) () -> toggleChecked(checked);
                composition.updateRememberedValue(toggleChecked);
            }

            boolean enabled = false;
            Modifier clickableRow = ClickableKt.p(FillWidth, false, null, null, null, (Function0) toggleChecked, 15, null);

            RowScopeInstance cs = RowScopeInstance.INSTANCE;
            // The row opens a second node nested in the column; the checkbox and its label are
            // emitted into it before it is closed.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getCenterVertically(), composition, 48);
            int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composition, 0));
            CompositionLocalMap rowLocals = composition.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composition, clickableRow);
            Function0 rowConstructor = composeUiNode.getConstructor();
            if (composition.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composition.startReusableNode();
            if (composition.getInserting()) {
                composition.createNode(rowConstructor);
            } else {
                composition.useNode();
            }

            Composer rowUpdater = Updater.c(composition);
            Updater.i(rowUpdater, rowPolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(rowUpdater, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, composeUiNode.getSetModifier());

            // The state is read on every run of this body, so a write from the checkbox or the row
            // callback invalidates the body and redraws the checkbox with the new value.
            boolean checkedValue = isChecked(checked);
            // Third remembered slot: the checkbox callback stores the reported value through
            // onCheckedChange and, like the toggle, is built only once.
            Object onCheckedChangeAction = composition.rememberedValue();
            if (onCheckedChangeAction == Composer.Companion.getEmpty()) {
                onCheckedChangeAction = (Function1) (it) -> onCheckedChange(checked, (Boolean) it);
                composition.updateRememberedValue(onCheckedChangeAction);
            }

            CheckboxKt.Checkbox(
                    checkedValue,
                    (Function1) onCheckedChangeAction,
                    null,
                    enabled,
                    null,
                    null,
                    composition,
                    48,
                    60
            );

            // checkboxTextColor is 0 and only fills the trailing int argument of the next two
            // calls.
            int checkboxTextColor = 0;
            String checkboxLabel = StringResources_androidKt.stringResource(ResourceIds2.checkboxLabel, composition, checkboxTextColor);
            TextStyle checkboxLabelStyle = TypographyKt.getBodyMedium(composition, checkboxTextColor);

            long checkboxColor = shrunk.androidx.compose.material3.ColorScheme.I(theme.getColorScheme(composition, colorsIndex));

            TextKt.j(
                    checkboxLabel,
                    PaddingKt.r(companion, DimensionsKt.getSmallSpacing(), 0.0F, 0.0F, 0.0F, 14, null),
                    checkboxColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    checkboxLabelStyle,
                    composition,
                    0,
                    0,
                    131064
            );

            // The first endNode closes the row and the second closes the column, the reverse order
            // of their startReusableNode calls; dropping or swapping one would attach later nodes
            // to the wrong parent.
            composition.endNode();
            composition.endNode();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composition.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart entry used by updateScope: the parameter named changed receives ErrorDialog's
     * original flags, and bit 0 is set on them before updateChangedFlags.
     */
    private static final Unit ErrorDialogWrapper(
            final Function0 onDismissRequest,
            final Function1 onConfirm,
            int changed,
            Composer composition,
            int mutableState
    ) {
        ErrorDialog(onDismissRequest, onConfirm, composition, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void setChecked(MutableState checked, boolean value) {
        checked.setValue(value);
    }

    /**
     * Checkbox adapter: writes the reported value and returns Unit, as Function1 requires.
     */
    private static final Unit onCheckedChange(MutableState checked, boolean value) {
        setChecked(checked, value);
        return Unit.INSTANCE;
    }

    /**
     * Flips the stored value through setChecked: false becomes true, true becomes false.
     */
    private static final Unit toggleChecked(MutableState checked) {
        setChecked(checked, !isChecked(checked));
        return Unit.INSTANCE;
    }

    /**
     * changeToSubmitted receives onConfirm and tryStartReading receives onDismissRequest from
     * ErrorDialog; state is the shared checkbox state.
     */
    private static final Unit confirmButton(
            Function1 changeToSubmitted,
            Function0 tryStartReading,
            MutableState state,
            Composer composition,
            int changed
    ) {
        if (composition.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-930351454, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderErrorReadingDialogCO.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:100)");
            }

            // The non-short-circuit | makes both changed calls run on every composition; each
            // consumes a slot, so || could skip the second and shift the slots read after it.
            boolean confirmation = composition.changed(changeToSubmitted)
                    | composition.changed(tryStartReading);

            Object rememberedValue = composition.rememberedValue();

            // The click handler is rebuilt when either callback differs from the last composition,
            // so a replaced onConfirm or onDismissRequest is picked up; state needs no check
            // because ErrorDialog remembers a single instance.
            if (confirmation || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onConfirmClick(
                        changeToSubmitted,
                        tryStartReading,
                        state
                );
                composition.updateRememberedValue(rememberedValue);
            }
            Function0 onConfirmClick = (Function0) rememberedValue;

            Modifier contentPadding = PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, DimensionsKt.spacingLarge(), 7, null);

            // The button label is drawn by the shared buttonLambda of
            // CardReaderErrorDialogComposables.
            ButtonKt.TextButton(
                    onConfirmClick,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    CardReaderErrorDialogComposables.instance.getButtonLambda(),
                    composition,
                    805306368,
                    508
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composition.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * onConfirm receives the checkbox value first and only then is onDismissRequest called; with
     * the box ticked, onConfirm(true) runs before the dismissal.
     */
    private static final Unit onConfirmClick(Function1 onConfirm, Function0 onDismissRequest, MutableState stateMutable) {
        onConfirm.invoke(isChecked(stateMutable));
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }
}
