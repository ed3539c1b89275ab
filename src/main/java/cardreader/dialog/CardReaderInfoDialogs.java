/*
 * Composes single-button info dialogs on the Compose runtime, passing the composer and its
 * change-flag integers by hand. Each public dialog function resolves its own title, message,
 * button label and icon from resources. It then remembers a no-op dismiss callback and a wrapper
 * around the caller's confirm callback, and calls showInfoDialog with fixed flags. showInfoDialog
 * records which parameters changed, fills in defaults, and passes three composable lambdas plus a
 * shape, a transparent color and dialog properties to AndroidAlertDialog_androidKt.b. Those
 * lambdas route to the private builders for the button, the title row and the scrollable body, and
 * each public function registers a restart lambda so the runtime can rerun it alone.
 */
package cardreader.dialog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material.ButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static members; being abstract it cannot be instantiated directly.
 */
public abstract class CardReaderInfoDialogs {

    // Confirm button slot of the dialog.
    private static final Unit confirmButtonContent(final Function0<Unit> onPositiveClick, final String positiveText, Composer composer, int i) {
        // The body runs unless bit 1 of i reads unchanged and the force bit 0 is clear: i = 2
        // skips, while i = 3 (forced) or i = 4 (changed) runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing happens only while a trace is active; the key 318776308 is the same one
                // under which showInfoDialog remembers the lambda that calls this method.
                ComposerKt.traceEventStart(318776308, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderInfoDialogCO.<anonymous> (NtiuCardReaderInfoDialogs.kt:113)");
            }
            // The button calls onPositiveClick directly and gets bottom padding of spacing4, since
            // mask 7 leaves start, top and end at their defaults. Default mask 508 sets bits 2 to
            // 8, so only the click, the modifier and the content are supplied, and 805306368 (3 <<
            // 28) marks that content lambda, slot 9, as static.
            ButtonKt.Button(onPositiveClick, PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(668211479, true, (Function3) (given0, given1, given2) -> textButtonLabel(positiveText, (RowScope) given0, (Composer) given1, (Integer) given2), composer, 54), composer, 805306368, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it emitted on
            // the last pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label composed inside the button's row scope: positiveText in bold with the border-strong
     * color and the bodyLargeBold style. The row scope is checked first, so a null receiver throws
     * before anything is composed.
     */
    private static final Unit textButtonLabel(String positiveText, RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 17 keeps the force bit and the low bit of slot 1; only the value 16, meaning
        // unchanged with no force, skips the text.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(668211479, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderInfoDialogCO.<anonymous>.<anonymous> (NtiuCardReaderInfoDialogs.kt:117)");
            }
            // Default mask 131002 leaves bits 0, 2 and 6 clear, so only text, color and fontWeight
            // are supplied and every other parameter keeps its default; 1572864 (3 << 19) flags
            // fontWeight, slot 6, as static.
            TextKt.Text(positiveText, null, ColorsKt.getBorderStrong(), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 1572864, 0, 131002);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Title slot: a row with the optional icon followed by the title text.
    private static final Unit titleContent(final boolean hasTitle, final Integer titleIcon, final String title, Composer composer, int i) {
        // Same skip rule as the button slot: masked by 3, only the value 2 skips the row.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-168863632, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderInfoDialogCO.<anonymous> (NtiuCardReaderInfoDialogs.kt:61)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // A non-empty title starts at the start edge next to the icon; an empty one centers
            // the row. susActiveDialog and susNotEqualDialog pass "" as the title, so their error
            // icon ends up centered on its own.
            Arrangement.Horizontal horizontalArrangement = hasTitle ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // Default mask 1 keeps the fraction parameter at its default, so the 0.0f is ignored
            // and the row spans the available width.
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48);
            // The composite key hash identifies this position in the composition; it is read
            // before startNode and written into the node below.
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, fillMaxWidth$default);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            // Layout nodes can be emitted only when the composer has an applier; without one,
            // invalidApplier stops composition here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // On the first pass a node is created from the constructor; on later passes the
            // existing node is reused, and the Updater.set calls below write only values that
            // differ from what the node already holds.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerOf = Updater.composerOf(composer);
            Updater.set(composerOf, measurePolicyRowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.set(composerOf, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(composerOf, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            // Updater.init runs its block only for a freshly inserted node, not on every
            // recomposition.
            Updater.init(composerOf, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composerOf, modifierMaterialize, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The optional icon gets its own replaceable group. The empty branch opens a group
            // under a different key, so switching between icon and no icon replaces the group
            // instead of mismatching the stored slots.
            if (titleIcon != null) {
                composer.startReplaceableGroup(-1397870450);
                // The icon is sized to spacing24 with end padding spacing4 (mask 11 keeps start,
                // top and bottom at defaults), tinted with the icon tint and given no content
                // description; 48 marks that null description, slot 1, as static.
                IconKt.Icon(PainterResources_androidKt.painterResource(titleIcon.intValue(), composer, 0), null, PaddingKt.padding(SizeKt.size(companion, DimensionsKt.getSpacing24()), 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), ColorsKt.getIconTint(), composer, Painter.$stable | 48, 0);
            } else {
                composer.startReplaceableGroup(-1400697898);
            }
            // This call closes whichever of the two groups was opened above, so both branches
            // leave the same nesting.
            composer.endReplaceableGroup();
            // The title text is composed even when empty; default mask 131006 supplies only text
            // and fontWeight, so it keeps the default color and uses the titleMedium style.
            TextKt.Text(title, null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleMedium(composer, 0), composer, 1572864, 0, 131006);
            // Closes the row node opened by startNode; each startNode needs exactly this one
            // endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Text slot: a scrollable column with the optional image and the optional message.
    private static final Unit iconMessageContent(final Integer messageImage, final String message, Composer composer, int i) {
        // Same skip rule as the other slot builders, reading bits 0 and 1 of i.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(782968207, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderInfoDialogCO.<anonymous> (NtiuCardReaderInfoDialogs.kt:88)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The scroll state is remembered, so the scroll position survives recomposition. Mask
            // 14 leaves enabled, fling behavior and reverse scrolling at their defaults, so a body
            // taller than the space it gets can be scrolled.
            Modifier modifierVerticalScroll$default = ScrollKt.verticalScroll$default(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Children stack from the top and are centered horizontally, so a narrow image or a
            // short message sits in the middle.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierVerticalScroll$default);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same create-or-reuse node sequence as the title row, here with the column policy and
            // the scrolling modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerOf = Updater.composerOf(composer);
            Updater.set(composerOf, measurePolicyColumnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.set(composerOf, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(composerOf, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.init(composerOf, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composerOf, modifierMaterialize, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The image, when given, comes first in the column, so it sits above the message.
            if (messageImage != null) {
                composer.startReplaceableGroup(1280744768);
                Painter painterPainterResource = PainterResources_androidKt.painterResource(messageImage.intValue(), composer, 0);
                ContentScale fit = ContentScale.Companion.getFit();
                // The image fills the width, scales with Fit and gets spacing12 of bottom padding
                // (mask 7). Flags 24624 = 24576 | 48 mark contentScale (slot 4) and the null
                // description (slot 1) as static. Default mask 104 sets bits 3, 5 and 6, so
                // alignment, alpha and colorFilter keep their defaults.
                ImageKt.Image(painterPainterResource, null, PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 7, null), null, fit, 0.0f, null, composer, Painter.$stable | 24624, 104);
            } else {
                composer.startReplaceableGroup(1277098889);
            }
            composer.endReplaceableGroup();
            // A null or empty message composes no text but still opens a group, so the body may
            // hold only the image, or nothing at all.
            if (message == null || message.length() == 0) {
                composer.startReplaceableGroup(1277098889);
            } else {
                composer.startReplaceableGroup(1281214945);
                long textPrimary = ColorsKt.getTextColor();
                // The message gets spacing12 of top padding (mask 13 keeps start, end and bottom
                // at defaults), the text color and the bodyMedium style; default mask 131064
                // supplies only text, modifier and color.
                TextKt.Text(message, PaddingKt.padding(companion, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), textPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            }
            composer.endReplaceableGroup();
            // The message group is closed just above, before the column node ends; groups and
            // nodes must nest in this order.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog built from the notValidPin title and message resources, the error button
     * text and the error icon. Bit 1 of i2 marks onConfirm as defaulted, in which case a
     * remembered no-op takes its place.
     */
    public static final void notValidPinDialog(Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        int iUpdateChangedFlags;
        Function0<Unit> function02 = onConfirm;
        // The restart group key is distinct from the other functions' keys, so the runtime can
        // find and rerun just this call.
        Composer composerStartRestartGroup = composer.startRestartGroup(634507952);
        int i3 = i2 & 1;
        // A defaulted onConfirm counts as static (6). Otherwise, unless the caller already set
        // slot 0, changedInstance compares by identity: a new instance sets 4 and the same one
        // sets 2, so i = 0 with last pass's callback gives 2.
        if (i3 != 0) {
            iUpdateChangedFlags = i | 6;
        } else if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerStartRestartGroup.changedInstance(function02) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i;
        }
        // Skips only when slot 0 reads unchanged or static and the force bit is clear.
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 3) != 2, iUpdateChangedFlags & 1)) {
            if (i3 != 0) {
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                // getEmpty() marks a slot that was never written; only then is a new no-op stored,
                // so a defaulted callback is the same object on every pass.
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> notValidPinDialog$lambda$1$lambda$0();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(634507952, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderNotValidPInDialogCO (NtiuCardReaderInfoDialogs.kt:170)");
            }
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.notValidPinTitle, composerStartRestartGroup, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.notValidPinMessage, composerStartRestartGroup, 0);
            String strStringResource3 = StringResources_androidKt.stringResource(ResourceIds2.errorButtonText, composerStartRestartGroup, 0);
            int i4 = DrawableIds.errorIcon;
            // Dismiss requests reach only this remembered no-op, so the confirm button is the only
            // path from the dialog to caller code.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0) () -> notValidPinDialog$lambda$3$lambda$2();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0<Unit> function03 = (Function0) objRememberedValue2;
            // True only when slot 0 holds 4, a new callback instance; unchanged (2) or static (6)
            // keeps the stored wrapper.
            boolean zChangedInstance = (iUpdateChangedFlags & 14) == 4;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            // The wrapper is rebuilt only for a new callback, so showInfoDialog sees the same
            // onPositiveClick instance across passes and its identity check can report it
            // unchanged.
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // function02 may be reassigned above, so it is copied to an effectively final
                // local before the lambda captures it.
                Function0<Unit> function04 = function02;
                objRememberedValue3 = (Function0) () -> notValidPinDialog$lambda$5$lambda$4(function04);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // 54 = 6 | 48 flags the constant true and the remembered no-op as static in slots 0
            // and 1. The 128 in i2 keeps messageImage at null, so the error icon sits beside the title and
            // no image appears above the message.
            showInfoDialog(true, function03, strStringResource, strStringResource2, strStringResource3, (Function0) objRememberedValue3, Integer.valueOf(i4), null, composerStartRestartGroup, 54, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart for this group; otherwise
        // the registered lambda reruns the function with the same onConfirm and i2.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0<Unit> function05 = function02;
            endRestartGroup.updateScope((given0, given1) -> notValidPinDialog$lambda$6(function05, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default onConfirm used when bit 1 of i2 is set; it does nothing.
     */
    private static final Unit notValidPinDialog$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * No-op handed to showInfoDialog as onDismissRequest.
     */
    private static final Unit notValidPinDialog$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper remembered as onPositiveClick; it forwards each click to the captured onConfirm.
     */
    private static final Unit notValidPinDialog$lambda$5$lambda$4(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns the dialog with i | 1 passed through updateChangedFlags, so the force
     * bit makes the rerun execute; i2 is passed unchanged, so the same parameters still count as
     * defaulted.
     */
    private static final Unit notValidPinDialog$lambda$6(Function0 onConfirm, int i, int i2, Composer composer, int i3) {
        notValidPinDialog(onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Success dialog after instance activation. productName is inserted into the message.
     */
    public static final void successDialogAfterInstanceActivation(String productName, Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        String strStringResourceArgs;
        Function0<Unit> function02;
        int iUpdateChangedFlags = i;
        // Opens this function's restart group under its own key.
        Composer composerStartRestartGroup = composer.startRestartGroup(1066311965);
        // Bit 1 of i2 leaves productName at "", and bit 2 leaves the callback as a remembered
        // no-op. The string is compared by value with changed(), the callback by identity with
        // changedInstance().
        int i3 = i2 & 1;
        if (i3 != 0) {
            iUpdateChangedFlags = i | 6;
            strStringResourceArgs = productName;
        } else {
            strStringResourceArgs = productName;
            if ((i & 6) == 0) {
                iUpdateChangedFlags = i | (composerStartRestartGroup.changed(strStringResourceArgs) ? 4 : 2);
            }
        }
        // Slot 1, onConfirm, uses bits 4 to 6: 48 marks static, 32 a new instance and 16 the same
        // instance.
        int i4 = i2 & 2;
        if (i4 != 0) {
            iUpdateChangedFlags |= 48;
            function02 = onConfirm;
        } else if ((i & 48) == 0) {
            function02 = onConfirm;
            iUpdateChangedFlags |= composerStartRestartGroup.changedInstance(function02) ? 32 : 16;
        } else {
            function02 = onConfirm;
        }
        // Mask 19 reads the force bit and the low bits of slots 0 and 1; only 18 (both unchanged
        // or static, no force) skips. A changed productName gives 4 | 16 = 20, and 20 & 19 = 16,
        // so the dialog recomposes.
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 19) != 18, iUpdateChangedFlags & 1)) {
            if (i3 != 0) {
                // The "" default is applied only on a running pass; a skipped pass keeps
                // productName as the caller passed it.
                strStringResourceArgs = "";
            }
            if (i4 != 0) {
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> successDialogAfterInstanceActivation$lambda$8$lambda$7();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1066311965, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderSuccessDialogAfterInstanceActivationCO (NtiuCardReaderInfoDialogs.kt:152)");
            }
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.instanceActivatedTitle, composerStartRestartGroup, 0);
            // productName is the only format argument of the message.
            String strStringResourceArgs2 = StringResources_androidKt.stringResource(ResourceIds2.instanceActivatedMessage, new Object[]{strStringResourceArgs}, composerStartRestartGroup, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.successButtonText, composerStartRestartGroup, 0);
            int i5 = DrawableIds.instanceActivatedIcon;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0) () -> successDialogAfterInstanceActivation$lambda$10$lambda$9();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0<Unit> function03 = (Function0) objRememberedValue2;
            // Reads slot 1 with mask 112, unlike the single-parameter dialogs that read slot 0
            // with mask 14; 32 means a new onConfirm instance.
            boolean zChangedInstance = (iUpdateChangedFlags & 112) == 32;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                Function0<Unit> function04 = function02;
                objRememberedValue3 = (Function0) () -> successDialogAfterInstanceActivation$lambda$12$lambda$11(function04);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // The formatted message is the only argument that varies with productName. Since flags
            // 54 leave slot 3 at 0, showInfoDialog compares it by value on every pass.
            showInfoDialog(true, function03, strStringResource, strStringResourceArgs2, strStringResource2, (Function0) objRememberedValue3, Integer.valueOf(i5), null, composerStartRestartGroup, 54, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the string after defaulting; with bit 1 still set in i2,
            // the rerun replaces it with "" again anyway.
            String str2 = strStringResourceArgs;
            Function0<Unit> function05 = function02;
            endRestartGroup.updateScope((given0, given1) -> successDialogAfterInstanceActivation$lambda$13(str2, function05, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default onConfirm when bit 2 of i2 is set; it does nothing.
     */
    private static final Unit successDialogAfterInstanceActivation$lambda$8$lambda$7() {
        return Unit.INSTANCE;
    }

    /**
     * No-op handed to showInfoDialog as onDismissRequest.
     */
    private static final Unit successDialogAfterInstanceActivation$lambda$10$lambda$9() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper remembered as onPositiveClick, forwarding to the captured onConfirm.
     */
    private static final Unit successDialogAfterInstanceActivation$lambda$12$lambda$11(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns with the captured productName and onConfirm, forcing execution through
     * i | 1 and keeping i2.
     */
    private static final Unit successDialogAfterInstanceActivation$lambda$13(String productName, Function0 onConfirm, int i, int i2, Composer composer, int i3) {
        successDialogAfterInstanceActivation(productName, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same structure as notValidPinDialog, with the supportActivated title and message, the shared
     * success button text and the supportActivated icon.
     */
    public static final void successDialogAfterSupportActivation(Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        int iUpdateChangedFlags;
        Function0<Unit> function02 = onConfirm;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1918268976);
        int i3 = i2 & 1;
        if (i3 != 0) {
            iUpdateChangedFlags = i | 6;
        } else if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerStartRestartGroup.changedInstance(function02) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i;
        }
        // Skips only when slot 0 reads unchanged or static with no force bit.
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 3) != 2, iUpdateChangedFlags & 1)) {
            if (i3 != 0) {
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> successDialogAfterSupportActivation$lambda$15$lambda$14();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1918268976, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderSuccessDialogAfterSupportActivationCO (NtiuCardReaderInfoDialogs.kt:133)");
            }
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.supportActivatedTitle, composerStartRestartGroup, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.supportActivatedMessage, composerStartRestartGroup, 0);
            String strStringResource3 = StringResources_androidKt.stringResource(ResourceIds2.successButtonText, composerStartRestartGroup, 0);
            int i4 = DrawableIds.supportActivatedIcon;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> successDialogAfterSupportActivation$lambda$17$lambda$16();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0<Unit> function03 = (Function0) objRememberedValue;
            // As in notValidPinDialog, only a new callback (4 in slot 0) forces a fresh wrapper.
            boolean zChangedInstance = (iUpdateChangedFlags & 14) == 4;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function0<Unit> function04 = function02;
                objRememberedValue2 = (Function0) () -> successDialogAfterSupportActivation$lambda$19$lambda$18(function04);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // Bit 128 leaves messageImage at null, so the support icon goes beside the title and
            // no image appears over the message.
            showInfoDialog(true, function03, strStringResource, strStringResource2, strStringResource3, (Function0) objRememberedValue2, Integer.valueOf(i4), null, composerStartRestartGroup, 54, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0<Unit> function05 = function02;
            endRestartGroup.updateScope((given0, given1) -> successDialogAfterSupportActivation$lambda$20(function05, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default onConfirm when bit 1 of i2 is set.
     */
    private static final Unit successDialogAfterSupportActivation$lambda$15$lambda$14() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used as onDismissRequest.
     */
    private static final Unit successDialogAfterSupportActivation$lambda$17$lambda$16() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper forwarding the click to the captured onConfirm.
     */
    private static final Unit successDialogAfterSupportActivation$lambda$19$lambda$18(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry with the force bit set through i | 1 and the original i2.
     */
    private static final Unit successDialogAfterSupportActivation$lambda$20(Function0 onConfirm, int i, int i2, Composer composer, int i3) {
        successDialogAfterSupportActivation(onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Error dialog without a title: only the susActive message, the error button text and the
     * error icon are resolved.
     */
    public static final void susActiveDialog(Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        int iUpdateChangedFlags;
        Function0<Unit> function02 = onConfirm;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1323769957);
        int i3 = i2 & 1;
        if (i3 != 0) {
            iUpdateChangedFlags = i | 6;
        } else if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerStartRestartGroup.changedInstance(function02) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i;
        }
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 3) != 2, iUpdateChangedFlags & 1)) {
            if (i3 != 0) {
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> susActiveDialog$lambda$22$lambda$21();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1323769957, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderSusActiveDialogCO (NtiuCardReaderInfoDialogs.kt:206)");
            }
            // This single message resource is passed as the message; no title resource is looked
            // up.
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.susActiveMessage, composerStartRestartGroup, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.errorButtonText, composerStartRestartGroup, 0);
            int i4 = DrawableIds.errorIcon;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> susActiveDialog$lambda$24$lambda$23();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0<Unit> function03 = (Function0) objRememberedValue;
            boolean zChangedInstance = (iUpdateChangedFlags & 14) == 4;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function0<Unit> function04 = function02;
                objRememberedValue2 = (Function0) () -> susActiveDialog$lambda$26$lambda$25(function04);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // Flags 438 = 6 | 48 | 384 mark visible, the no-op dismiss and the literal "" title as
            // static, so none of the first three slots forces a rerun. The empty title makes
            // titleContent center its row, leaving the error icon alone in the middle.
            showInfoDialog(true, function03, "", strStringResource, strStringResource2, (Function0) objRememberedValue2, Integer.valueOf(i4), null, composerStartRestartGroup, 438, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0<Unit> function05 = function02;
            endRestartGroup.updateScope((given0, given1) -> susActiveDialog$lambda$27(function05, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default onConfirm when bit 1 of i2 is set.
     */
    private static final Unit susActiveDialog$lambda$22$lambda$21() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used as onDismissRequest.
     */
    private static final Unit susActiveDialog$lambda$24$lambda$23() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper forwarding the click to the captured onConfirm.
     */
    private static final Unit susActiveDialog$lambda$26$lambda$25(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry with the force bit set and the original i2.
     */
    private static final Unit susActiveDialog$lambda$27(Function0 onConfirm, int i, int i2, Composer composer, int i3) {
        susActiveDialog(onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same as susActiveDialog except for the message resource and the restart group key.
     */
    public static final void susNotEqualDialog(Function0<Unit> onConfirm, Composer composer, int i, int i2) {
        int iUpdateChangedFlags;
        Function0<Unit> function02 = onConfirm;
        Composer composerStartRestartGroup = composer.startRestartGroup(403179062);
        int i3 = i2 & 1;
        if (i3 != 0) {
            iUpdateChangedFlags = i | 6;
        } else if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerStartRestartGroup.changedInstance(function02) ? 4 : 2);
        } else {
            iUpdateChangedFlags = i;
        }
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 3) != 2, iUpdateChangedFlags & 1)) {
            if (i3 != 0) {
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> susNotEqualDialog$lambda$29$lambda$28();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                function02 = (Function0) objRememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(403179062, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderSusNotEqualDialogCO (NtiuCardReaderInfoDialogs.kt:188)");
            }
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.susNotEqualMessage, composerStartRestartGroup, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.errorButtonText, composerStartRestartGroup, 0);
            int i4 = DrawableIds.errorIcon;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> susNotEqualDialog$lambda$31$lambda$30();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0<Unit> function03 = (Function0) objRememberedValue;
            boolean zChangedInstance = (iUpdateChangedFlags & 14) == 4;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == Composer.Companion.getEmpty()) {
                Function0<Unit> function04 = function02;
                objRememberedValue2 = (Function0) () -> susNotEqualDialog$lambda$33$lambda$32(function04);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // Same call shape as in susActiveDialog; the two dialogs differ only in the message
            // string.
            showInfoDialog(true, function03, "", strStringResource, strStringResource2, (Function0) objRememberedValue2, Integer.valueOf(i4), null, composerStartRestartGroup, 438, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Function0<Unit> function05 = function02;
            endRestartGroup.updateScope((given0, given1) -> susNotEqualDialog$lambda$34(function05, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default onConfirm when bit 1 of i2 is set.
     */
    private static final Unit susNotEqualDialog$lambda$29$lambda$28() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used as onDismissRequest.
     */
    private static final Unit susNotEqualDialog$lambda$31$lambda$30() {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper forwarding the click to the captured onConfirm.
     */
    private static final Unit susNotEqualDialog$lambda$33$lambda$32(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry with the force bit set and the original i2.
     */
    private static final Unit susNotEqualDialog$lambda$34(Function0 onConfirm, int i, int i2, Composer composer, int i3) {
        susNotEqualDialog(onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws an alert with a title row, a scrollable body and one confirm button. visible decides whether
     * anything is composed at all.
     */
    public static final void showInfoDialog(final boolean visible, final Function0<Unit> onDismissRequest, final String title, final String message, final String positiveText, final Function0<Unit> onPositiveClick, final Integer titleIcon, final Integer messageImage, Composer composer, int i, int i2) {
        String str4;
        Integer num3;
        Integer num4;
        Integer num5;
        int iUpdateChangedFlags = i;
        // onDismissRequest, positiveText and onPositiveClick must be non-null; title, message and
        // the two icon ids are not checked here.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        // The restart group key 115358177 is also the trace key below.
        Composer composerStartRestartGroup = composer.startRestartGroup(115358177);
        // Slot 0, visible, is compared by value only when the caller left its bits at 0: 4 means
        // changed, 2 the same. The dialogs above already pass 6 there, so no comparison happens
        // for them.
        if ((i & 6) == 0) {
            iUpdateChangedFlags = i | (composerStartRestartGroup.changed(visible) ? 4 : 2);
        }
        // onDismissRequest is compared by identity; the dialogs pass a remembered no-op, which
        // stays the same object.
        if ((i & 48) == 0) {
            iUpdateChangedFlags |= composerStartRestartGroup.changedInstance(onDismissRequest) ? 32 : 16;
        }
        // Bits of i2 mark parameters left at their defaults: 4 is the title, 64 the icon beside
        // the title (titleIcon), 128 the image above the message (messageImage). A defaulted
        // parameter is flagged static, all bits of its slot set, so it never forces a rerun.
        int i3 = i2 & 4;
        if (i3 != 0) {
            str4 = title;
            iUpdateChangedFlags |= 384;
        } else if ((i & 384) == 0) {
            str4 = title;
            iUpdateChangedFlags |= composerStartRestartGroup.changed(str4) ? 256 : 128;
        } else {
            str4 = title;
        }
        // message has no default bit, so it is compared by value whenever the caller leaves slot 3
        // at 0, as each dialog here does.
        if ((i & 3072) == 0) {
            iUpdateChangedFlags |= composerStartRestartGroup.changed(message) ? 2048 : 1024;
        }
        // positiveText (slot 4) and onPositiveClick (slot 5) follow the same pattern, the callback
        // compared by identity.
        if ((i & 24576) == 0) {
            iUpdateChangedFlags |= composerStartRestartGroup.changed(positiveText) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            iUpdateChangedFlags |= composerStartRestartGroup.changedInstance(onPositiveClick) ? 131072 : 65536;
        }
        int i4 = i2 & 64;
        if (i4 != 0) {
            iUpdateChangedFlags |= 1572864;
            num3 = titleIcon;
        } else if ((i & 1572864) == 0) {
            num3 = titleIcon;
            iUpdateChangedFlags |= composerStartRestartGroup.changed(num3) ? 1048576 : 524288;
        } else {
            num3 = titleIcon;
        }
        int i5 = i2 & 128;
        if (i5 != 0) {
            iUpdateChangedFlags |= 12582912;
            num4 = messageImage;
        } else if ((i & 12582912) == 0) {
            num4 = messageImage;
            iUpdateChangedFlags |= composerStartRestartGroup.changed(num4) ? 8388608 : 4194304;
        } else {
            num4 = messageImage;
        }
        // 4793491 is bit 0 plus the low bit of each of the eight slots (2, 16, 128 up to 4194304),
        // and 4793490 is those low bits without bit 0. The body is skipped only when every slot
        // reads unchanged or static and no force is set; a changed slot, such as 4 in slot 0,
        // clears its low bit and the body runs.
        if (composerStartRestartGroup.shouldExecute((iUpdateChangedFlags & 4793491) != 4793490, iUpdateChangedFlags & 1)) {
            // Defaults are applied only on a running pass: a defaulted title becomes "" and a
            // defaulted titleIcon becomes null.
            if (i3 != 0) {
                str4 = "";
            }
            // messageImage falls back to null when bit 128 of i2 is set. The skip branch copies num4
            // instead, so the restart lambda always re-sends what the caller gave.
            num5 = null;
            if (i4 != 0) {
                num3 = null;
            }
            if (i5 == 0) {
                num5 = num4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(115358177, iUpdateChangedFlags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.NtiuCardReaderInfoDialogCO (NtiuCardReaderInfoDialogs.kt:48)");
            }
            // With visible false nothing is drawn, but a group with another key is still opened
            // and closed. This keeps the slot table's shape consistent when visible flips.
            if (visible) {
                composerStartRestartGroup.startReplaceableGroup(662013148);
                // hasTitle is true for any non-empty title; titleContent uses it to pick start or
                // center arrangement.
                boolean z2 = str4.length() > 0;
                // Built with two false arguments; default mask 4 leaves the third at its default.
                DialogProperties dialogProperties = shrunk.androidx.compose.ui.window.DialogProperties.DialogProperties(false, false, false, 4, null);
                // The container color is transparent and the corners are rounded by spacing16;
                // both are passed to b as plain values.
                long containerColor = Color.Companion.getTransparent();
                Shape shape = RoundedCornerShapeKt.RoundedCornerShape(DimensionsKt.getSpacing16());
                // Each slot lambda is remembered under a fixed key, and the keys match the trace
                // keys in confirmButtonContent, titleContent and iconMessageContent.
                ComposableLambda composableLambdaComposableLambda = ComposableLambdaKt.rememberComposableLambda(318776308, true, (Function2) (given0, given1) -> showInfoDialog$lambda$36$lambda$35(onPositiveClick, positiveText, (Composer) given0, (Integer) given1), composerStartRestartGroup, 54);
                // num3 and str4 may be reassigned above, so their values are copied to effectively
                // final locals that the title lambda can capture.
                boolean z3 = z2;
                Integer num6 = num3;
                String str6 = str4;
                ComposableLambda composableLambdaComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-168863632, true, (Function2) (given0, given1) -> showInfoDialog$lambda$38$lambda$37(z3, num6, str6, (Composer) given0, (Integer) given1), composerStartRestartGroup, 54);
                Integer num7 = num5;
                // (flags >> 3) & 14 moves slot 1, onDismissRequest, into b's slot 0: a static 48
                // becomes 6. The constants 102432816 and 3072 fill b's remaining flag slots, and
                // 7708 is its default mask.
                AndroidAlertDialog_androidKt.b(onDismissRequest, composableLambdaComposableLambda, null, null, null, composableLambdaComposableLambda2, ComposableLambdaKt.rememberComposableLambda(782968207, true, (Function2) (given0, given1) -> showInfoDialog$lambda$40$lambda$39(num7, message, (Composer) given0, (Integer) given1), composerStartRestartGroup, 54), shape, containerColor, 0L, 0L, 0L, 0.0f, dialogProperties, composerStartRestartGroup, ((iUpdateChangedFlags >> 3) & 14) | 102432816, 3072, 7708);
            } else {
                composerStartRestartGroup.startReplaceableGroup(659881185);
            }
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            num5 = num4;
        }
        // On a running pass the restart lambda captures the values after defaulting. Because i2 is
        // passed along unchanged, the rerun reapplies the same defaults anyway.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            String str7 = str4;
            Integer num8 = num3;
            Integer num9 = num5;
            scopeUpdateScopeEndRestartGroup.updateScope((given0, given1) -> showInfoDialog$lambda$42(visible, onDismissRequest, str7, message, positiveText, onPositiveClick, num8, num9, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Adapter for the button slot: passes onPositiveClick and positiveText to
     * confirmButtonContent.
     */
    private static final Unit showInfoDialog$lambda$36$lambda$35(Function0 onPositiveClick, String positiveText, Composer composer, int i) {
        return confirmButtonContent(onPositiveClick, positiveText, composer, i);
    }

    /**
     * Adapter for the title slot; hasTitle carries whether the title is non-empty.
     */
    private static final Unit showInfoDialog$lambda$38$lambda$37(boolean hasTitle, Integer titleIcon, String title, Composer composer, int i) {
        return titleContent(hasTitle, titleIcon, title, composer, i);
    }

    /**
     * Adapter for the body slot, receiving messageImage as the image.
     */
    private static final Unit showInfoDialog$lambda$40$lambda$39(Integer messageImage, String message, Composer composer, int i) {
        return iconMessageContent(messageImage, message, composer, i);
    }

    /**
     * Restart entry for showInfoDialog: reruns it with the captured arguments, i | 1 passed
     * through updateChangedFlags to force execution, and the original i2.
     */
    private static final Unit showInfoDialog$lambda$42(boolean visible, Function0 onDismissRequest, String title, String message, String positiveText, Function0 onPositiveClick, Integer titleIcon, Integer messageImage, int i, int i2, Composer composer, int i3) {
        showInfoDialog(visible, onDismissRequest, title, message, positiveText, onPositiveClick, titleIcon, messageImage, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
