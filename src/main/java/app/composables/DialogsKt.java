/*
 * Builds two modal dialogs with Jetpack Compose: a confirmation dialog with two text buttons, and
 * a single-action dialog with one button. Each public entry opens a restart group and folds its
 * arguments into a dirty bit set. It then either skips or passes a remembered content lambda to
 * Dialog; that lambda calls a content method, which wraps a body method in a card or surface. The
 * body methods build a column and its rows by hand through the composer, opening and closing each
 * layout node in strict nesting order. Each entry registers a restart lambda that re-enters it
 * with the caller's original changed flags plus the force bit.
 */
package app.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.SurfaceKt;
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

import kotlin.Unit;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

/**
 * Holds only static composable functions and keeps no fields; anything remembered between passes
 * lives in the composer's slot table.
 */
public abstract class DialogsKt {
    /**
     * changed carries bit 0 as a force flag, then one three-bit slot per parameter. In defaults,
     * bit value 4 (the third parameter) means iconRes was left out. The seven other object
     * arguments are checked up front, so a null title, message, label or callback fails before the
     * restart group opens.
     */
    public static final void showConfirmationDialog(final String title, final String message, Integer iconRes, final String positiveText, final Function0 onPositiveClick, final String negativeText, final Function0 onNegativeClick, final Function0 onDismissRequest, Composer composer, final int changed, final int defaults) {
        // dirty starts as the caller's flags. Any slot the caller left at 0 gets either the
        // changed pattern (4 shifted into the slot) or the same pattern (2 shifted) from the
        // composer's comparison.
        int dirty = changed;
        Integer icon = iconRes;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(negativeText, "negativeText");
        Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Opens the restart group that endRestartGroup closes near the end; both the executing
        // branch and the skip branch must leave it balanced.
        Composer restartComposer = composer.startRestartGroup(2076790930);
        // The composer is asked only when the slot is 0, meaning the caller did not know. Example:
        // title differs from the last pass, so dirty gains 4; if unchanged it gains 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        }
        // Slot layout: title bits 1-3, message 4-6, iconRes 7-9, positiveText 10-12,
        // onPositiveClick 13-15, negativeText 16-18, onNegativeClick 19-21, onDismissRequest
        // 22-24.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        // A defaulted icon gets 384, the static pattern in its slot, so a left-out icon never
        // counts as changed.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(positiveText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Callbacks are compared with changedInstance, by identity, while strings and the icon
            // use changed, by equality.
            dirty |= restartComposer.changedInstance(onPositiveClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(negativeText) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClick) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 and the lower bit of each of the eight slots. The body is skipped
        // only when the result equals 4793490, which means every slot reported same or static and
        // the force bit is clear. Example: a new onDismissRequest adds 8388608 instead of 4194304,
        // leaving bit 22 clear, so the body runs.
        if (restartComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // The default is applied only inside the executing branch; on the skip path icon keeps
            // whatever the caller passed.
            if ((defaults & 4) != 0) {
                icon = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2076790930, dirty, -1, "com.example.app.ui.baseComposables.CustomConfirmationDialogCO (Dialogs.kt:50)");
            }
            // Final copy so the anonymous content lambda can capture the icon after the default is
            // resolved.
            final Integer dialogIcon = icon;
            // ((dirty >> 21) & 14) moves onDismissRequest's slot (bits 22 to 24) into Dialog's
            // first slot (bits 1 to 3), and 384 marks the content lambda static. Example: a
            // changed onDismissRequest sets bit 23, which becomes 4 after the shift and mask. The
            // trailing 2 marks Dialog's second argument, passed as null, as defaulted.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, ComposableLambdaKt.rememberComposableLambda(-1178060133, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    // The arguments follow confirmationDialogContent's own parameter order, which
                    // differs from this method's: onNegativeClick comes before onPositiveClick,
                    // and negativeText before positiveText.
                    return DialogsKt.confirmationDialogContent(title, message, dialogIcon, onNegativeClick, onPositiveClick, negativeText, positiveText, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 21) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the dialog from the previous pass in place and moves the composer
            // past this group.
            restartComposer.skipToGroupEnd();
        }
        // Captured for the restart lambda below, which passes it back with the original defaults.
        final Integer scopeIcon = icon;
        ScopeUpdateScope scopeUpdateEndRestartGroup = restartComposer.endRestartGroup();
        // endRestartGroup can return null; in that case no restart lambda is registered.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    // Passes the caller's original changed and defaults, not dirty, so the restart
                    // pass repeats the same comparisons.
                    return DialogsKt.updateConfirmationDialog(title, message, scopeIcon, positiveText, onPositiveClick, negativeText, onNegativeClick, onDismissRequest, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Content of the confirmation Dialog: a card around the body, whose remembered lambda forwards
     * every argument unchanged to confirmationDialogBody.
     */
    private static final Unit confirmationDialogContent(final String title, final String message, final Integer iconRes, final Function0 onNegativeClick, final Function0 onPositiveClick, final String negativeText, final String positiveText, Composer composer, int changed) {
        // The mask 3 keeps bit 0 and bit 1; the content is skipped only when exactly bit 1 is set,
        // and runs otherwise. changed & 1 passes the force bit on to the composer.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1178060133, changed, -1, "com.example.app.ui.baseComposables.CustomConfirmationDialogCO.<anonymous> (Dialogs.kt:52)");
            }
            // The card receives ColorsKt.getWhite and values from DimensionsKt's spacing table,
            // plus a remembered body lambda kept under its own key so the composer can match it
            // across passes.
            CardsKt.MaterialCard(SizeKt.wrapContentSize$default(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing32(), 0.0f, 2, null), null, false, 3, null), Color.j(ColorsKt.getWhite()), null, Dp.d(DimensionsKt.getSpacing16()), Dp.d(Dp.h(0)), null, null, null, ComposableLambdaKt.rememberComposableLambda(1036696451, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return DialogsKt.confirmationDialogBody(title, message, iconRes, onNegativeClick, onPositiveClick, negativeText, positiveText, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 100687872, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out an optional title row, the message, and a row of two buttons inside one column. The
     * column node stays open until the second endNode at the end, so every child node must open
     * and close between them.
     */
    private static final Unit confirmationDialogBody(final String title, final String message, final Integer iconRes, final Function0 onNegativeClick, final Function0 onPositiveClick, final String negativeText, final String positiveText, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1036696451, changed, -1, "com.example.app.ui.baseComposables.CustomConfirmationDialogCO.<anonymous>.<anonymous> (Dialogs.kt:60)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier uses the shared getSpacing20 value, which also appears as the
            // button row's top argument below.
            Modifier columnModifier = PaddingKt.p(modifierCompanion, 0.0f, DimensionsKt.getSpacing20(), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it to the int that the node's
            // key-hash setter takes.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A node can be emitted only when the composer has an applier; otherwise
            // invalidApplier stops composition here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node; the matching endNode is the last of the three endNode calls
            // in this method.
            composer.startReusableNode();
            // On the first pass the node is built from the ComposeUiNode constructor, and on later
            // passes the existing node is reused. The setters that follow therefore run on both
            // paths.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each following line pairs a value with the matching ComposeUiNode.Companion entry:
            // measure policy, composition locals, key hash, the deactivated-node assertion, and
            // the materialized modifier.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // An empty title drops the whole title row, icon included, even when iconRes is
            // non-null.
            if (title.length() > 0) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // two shapes apart; both close at the single endReplaceGroup after the if.
                composer.startReplaceGroup(-1322102603);
                Modifier titleRowModifier = SizeKt.fillMaxWidth$default(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, 1, null);
                Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
                // The title row centres its icon and text vertically and starts them at the start
                // edge.
                MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
                int titleRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
                Function0 titleRowConstructor = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(titleRowConstructor);
                } else {
                    composer.useNode();
                }
                Composer titleRowUpdater = Updater.c(composer);
                Updater.i(titleRowUpdater, titleRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(titleRowUpdater, titleRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(titleRowUpdater, titleRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(titleRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(titleRowUpdater, titleRowMaterialized, nodeCompanion.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The icon is drawn only for a non-null iconRes, and always before the title text
                // in the row.
                if (iconRes != null) {
                    composer.startReplaceGroup(1031928967);
                    // painterResource loads the drawable for the resource id, so iconRes must name
                    // a drawable the painter loader accepts.
                    Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, 0);
                    long unspecified = Color.Companion.h();
                    IconKt.d(painter, (String) null, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null), unspecified, composer, Painter.$stable | 3120, 0);
                } else {
                    // An empty replace group under a separate key keeps the slot layout consistent
                    // when no icon is shown.
                    composer.startReplaceGroup(1029026964);
                }
                composer.endReplaceGroup();
                // The title uses the program's titleMedium style from TypographyKt.
                TextStyle titleMedium = TypographyKt.getTitleMedium(composer, 0);
                TextKt.j(title, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 131068);
                // Closes the title row node; the node is opened only in this branch, so the
                // endNode must stay inside it.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1324707595);
            }
            // Closes whichever replace group the title check opened.
            composer.endReplaceGroup();
            // The message is always shown, even when empty, using the bodyMedium style.
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            float messageTopPadding = Dp.h(12);
            // The message reuses getSpacing24 at start and end, the same value the title row uses.
            TextKt.j(message, SizeKt.fillMaxWidth$default(PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing24(), messageTopPadding, DimensionsKt.getSpacing24(), 0.0f, 8, null), 0.0f, 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131068);
            float buttonRowStart = DimensionsKt.getSpacing24();
            float buttonRowEnd = DimensionsKt.getSpacing24();
            // buttonRowStart and buttonRowEnd repeat getSpacing24, so the buttons match the
            // message's side spacing. getSpacing20 and getSpacing4 fill the other two positions.
            Modifier buttonRowModifier = SizeKt.fillMaxWidth$default(PaddingKt.q(modifierCompanion, buttonRowStart, DimensionsKt.getSpacing20(), buttonRowEnd, DimensionsKt.getSpacing4()), 0.0f, 1, null);
            // The button row aligns both buttons to the top.
            MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, Dp.h(8)), alignmentCompanion.getTop(), composer, 6);
            int buttonRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            Function0 buttonRowConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonRowConstructor);
            } else {
                composer.useNode();
            }
            Composer buttonRowUpdater = Updater.c(composer);
            Updater.i(buttonRowUpdater, buttonRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(buttonRowUpdater, buttonRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(buttonRowUpdater, buttonRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(buttonRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(buttonRowUpdater, buttonRowMaterialized, nodeCompanion.getSetModifier());
            // Both buttons receive the same row-scope modifier call with 1.0f.
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            // The first button runs onNegativeClick and shows negativeText, drawn through
            // positiveButtonLabel.
            ButtonKt.TextButton(onNegativeClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScopeInstance2, modifierCompanion, 1.0f, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(2132576588, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    return DialogsKt.positiveButtonLabel(negativeText, (RowScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 805306368, 508);
            // The second button runs onPositiveClick and shows positiveText, drawn through
            // negativeButtonLabel, so this action comes last in the row.
            ButtonKt.TextButton(onPositiveClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScopeInstance2, modifierCompanion, 1.0f, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(670188213, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    return DialogsKt.negativeButtonLabel(positiveText, (RowScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 805306368, 508);
            // The first endNode closes the button row, and the second closes the column opened at
            // the top; the order mirrors the opening order.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously built column and its children.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the given text with default styling; here it labels the first button built in
     * confirmationDialogBody, the one that runs onNegativeClick.
     */
    private static final Unit positiveButtonLabel(String text, RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 keeps bit 0 and bit 4; the label is skipped only when the result is exactly 16.
        // Bits 1 to 3, the RowScope receiver's slot, fall outside the mask.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2132576588, changed, -1, "com.example.app.ui.baseComposables.CustomConfirmationDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:105)");
            }
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for showConfirmationDialog; the force argument from the scope is not used.
     */
    private static final Unit updateConfirmationDialog(String title, String message, Integer iconRes, String positiveText, Function0 onPositiveClick, String negativeText, Function0 onNegativeClick, Function0 onDismissRequest, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets the force bit before updateChangedFlags, so the re-entered call always
        // runs its body. The same defaults are passed back.
        showConfirmationDialog(title, message, iconRes, positiveText, onPositiveClick, negativeText, onNegativeClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same body as positiveButtonLabel; here it labels the second button, the one that runs
     * onPositiveClick.
     */
    private static final Unit negativeButtonLabel(String text, RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(670188213, changed, -1, "com.example.app.ui.baseComposables.CustomConfirmationDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:112)");
            }
            // Uses default text styling, unlike the single-action label, which applies its own
            // style.
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the confirmation dialog, title and message may be null and are not checked; only
     * positiveText and both callbacks are. In defaults, bit value 16 (fifth parameter) leaves out
     * titleIconRes and 32 (sixth) leaves out imageRes.
     */
    public static final void showSingleActionDialog(final String title, final String message, final String positiveText, final Function0 onPositiveClick, Integer titleIconRes, Integer imageRes, final Function0 onDismissRequest, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Integer titleIcon = titleIconRes;
        Integer image = imageRes;
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-1386499363);
        // Slots: title bits 1-3, message 4-6, positiveText 7-9, onPositiveClick 10-12,
        // titleIconRes 13-15, imageRes 16-18, onDismissRequest 19-21.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(title) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(positiveText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClick) ? 2048 : 1024;
        }
        // A defaulted title icon is set to 24576, the static pattern in its slot, so it never
        // counts as changed.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(titleIcon) ? 16384 : 8192;
        }
        // A defaulted image is likewise set to 196608, the static pattern in its slot.
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(image) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the lower bit of all seven slots; the result equals 599186 only
        // when every slot is same or static and the call is not forced. Example: a changed message
        // adds 32 rather than 16, leaving bit 4 clear, so the body runs.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // The defaults resolve to null only on the executing path; a skip keeps the values the
            // caller passed.
            if ((defaults & 16) != 0) {
                titleIcon = null;
            }
            if ((defaults & 32) != 0) {
                image = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1386499363, dirty, -1, "com.example.app.ui.baseComposables.CustomSingleActionDialogCO (Dialogs.kt:129)");
            }
            final Integer dialogImage = image;
            final Integer dialogTitleIcon = titleIcon;
            // (dirty >> 18) & 14 moves onDismissRequest's slot (bits 19 to 21) into Dialog's first
            // slot. Example: an unchanged onDismissRequest sets 524288, bit 19, which becomes 2.
            // As in the confirmation dialog, 384 marks the content static.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, ComposableLambdaKt.rememberComposableLambda(-1449382348, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    // singleActionDialogSurface takes imageRes first; its parameter order differs
                    // from this method's.
                    return DialogsKt.singleActionDialogSurface(dialogImage, message, dialogTitleIcon, title, onDismissRequest, onPositiveClick, positiveText, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 18) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Captured after the defaults are resolved so the restart lambda passes the same icon and
        // image along with the original defaults.
        final Integer scopeTitleIcon = titleIcon;
        final Integer scopeImage = image;
        ScopeUpdateScope scopeUpdateEndRestartGroup = restartComposer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return DialogsKt.updateSingleActionDialog(title, message, positiveText, onPositiveClick, scopeTitleIcon, scopeImage, onDismissRequest, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Wraps the body in a Surface shaped by MaterialTheme's medium shape and made full width. The
     * remembered lambda passes every argument unchanged to singleActionDialogBody.
     */
    private static final Unit singleActionDialogSurface(final Integer imageRes, final String message, final Integer titleIconRes, final String title, final Function0 onDismissRequest, final Function0 onPositiveClick, final String positiveText, Composer composer, int changed) {
        // Skipped only when exactly bit 1 of the low two bits is set, as in the confirmation
        // content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1449382348, changed, -1, "com.example.app.ui.baseComposables.CustomSingleActionDialogCO.<anonymous> (Dialogs.kt:131)");
            }
            // The shape is read from the current MaterialTheme, so the dialog follows whatever
            // theme encloses it.
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium();
            float spacing4 = DimensionsKt.getSpacing4();
            SurfaceKt.c(SizeKt.fillMaxWidth$default(PaddingKt.p(Modifier.Companion, Dp.h(36), 0.0f, 2, null), 0.0f, 1, null), shape, 0L, 0L, spacing4, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(442341519, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return DialogsKt.singleActionDialogBody(imageRes, message, titleIconRes, title, onDismissRequest, onPositiveClick, positiveText, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 12582918, 108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a column holding a title row (optional icon and text), an optional image, an optional
     * message, a spacer, and an end-aligned row with one button. Unlike the confirmation body, the
     * title row node is always emitted, even when both icon and title are absent.
     */
    private static final Unit singleActionDialogBody(final Integer imageRes, final String message, final Integer titleIconRes, final String title, final Function0 onDismissRequest, final Function0 onPositiveClick, final String positiveText, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442341519, changed, -1, "com.example.app.ui.baseComposables.CustomSingleActionDialogCO.<anonymous>.<anonymous> (Dialogs.kt:138)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column modifier combines ColorsKt.getBackground with getSpacing16 and
            // getSpacing20, then wraps to its content size.
            Modifier columnModifier = SizeKt.wrapContentSize$default(PaddingKt.o(BackgroundKt.d(modifierCompanion, ColorsKt.getBackground(), null, 2, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20()), null, false, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedModifier, companion.getSetModifier());
            // columnScope is kept so the image below can be centred horizontally within the
            // column.
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
            // The title row uses the bare Modifier companion, so it adds no padding or fill of its
            // own.
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 titleRowConstructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleRowConstructor);
            } else {
                composer.useNode();
            }
            Composer titleRowUpdater = Updater.c(composer);
            Updater.i(titleRowUpdater, titleRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(titleRowUpdater, titleRowLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(titleRowUpdater, titleRowKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(titleRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(titleRowUpdater, titleRowMaterialized, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each case opens and closes its own replace group; the keys differ by one so the
            // composer can tell the two shapes apart.
            if (titleIconRes == null) {
                composer.startReplaceGroup(777430070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(777430071);
                IconKt.d(PainterResources_androidKt.painterResource(titleIconRes.intValue(), composer, 0), (String) null, SizeKt.t(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), DimensionsKt.getSpacing4()), Color.Companion.h(), composer, Painter.$stable | 3120, 0);
                composer.endReplaceGroup();
            }
            // Only a non-empty title is shown
            String titleText;
            if (title != null && title.length() > 0) {
                titleText = title;
            } else {
                titleText = null;
            }
            // A null titleText leaves only an empty replace group, and the row may end up with no
            // children at all.
            if (titleText == null) {
                composer.startReplaceGroup(777912895);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(777912896);
                TextKt.j(titleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            // Closes the title row before the image and message, so those become children of the
            // column, not the row.
            composer.endNode();
            // A non-null imageRes adds a spacer followed by the image centred in the column; a
            // null one emits nothing here.
            if (imageRes == null) {
                composer.startReplaceGroup(-126820189);
            } else {
                composer.startReplaceGroup(-126820188);
                int imageId = imageRes.intValue();
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing16()), composer, 0);
                ImageKt.Image(PainterResources_androidKt.painterResource(imageId, composer, 0), null, columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // A null message drops both its spacer and its text; an empty string still emits both.
            if (message == null) {
                composer.startReplaceGroup(-126473981);
            } else {
                composer.startReplaceGroup(-126473980);
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(12)), composer, 6);
                // The message style starts from getBodySmall and is combined with
                // ColorsKt.getTextColor through the style helper.
                TextKt.j(message, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall(composer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
                Unit unit2 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // This spacer always sits above the button row, whichever optional parts were left
            // out.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing20()), composer, 0);
            Modifier buttonRowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            // arrangement.getEnd pushes the single button to the end of the full-width row.
            MeasurePolicy buttonRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignmentCompanion.getTop(), composer, 6);
            int buttonRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            Function0 buttonRowConstructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonRowConstructor);
            } else {
                composer.useNode();
            }
            Composer buttonRowUpdater = Updater.c(composer);
            Updater.i(buttonRowUpdater, buttonRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(buttonRowUpdater, buttonRowLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(buttonRowUpdater, buttonRowKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(buttonRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(buttonRowUpdater, buttonRowMaterialized, companion.getSetModifier());
            // Uses | rather than || so both changed calls run on every pass. Each call consumes
            // the next remembered slot, and skipping one would shift every slot after it.
            boolean callbacksChanged = composer.changed(onDismissRequest) | composer.changed(onPositiveClick);
            // On the first pass rememberedValue yields the composer's empty sentinel, which the
            // check below detects.
            Object onClick = composer.rememberedValue();
            // A new click handler is built only when a callback changed or nothing is stored yet.
            // Otherwise the stored handler is reused, so TextButton receives the same instance
            // across passes.
            if (callbacksChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return DialogsKt.invokeBothCallbacks(onDismissRequest, onPositiveClick);
                    }
                };
                // Stores the new handler in the slot that rememberedValue will return on later
                // passes.
                composer.updateRememberedValue(onClick);
            }
            // The button runs the remembered handler, so one tap calls both onDismissRequest and
            // onPositiveClick.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1936054911, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    return DialogsKt.singleActionButtonLabel(positiveText, (RowScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 805306368, 510);
            // The first endNode closes the button row, and the second closes the column; no
            // replace group is open at this point.
            composer.endNode();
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
     * Calls first, then second. With the arguments passed above, onDismissRequest runs before
     * onPositiveClick, and if first throws, second is never called.
     */
    private static final Unit invokeBothCallbacks(Function0 first, Function0 second) {
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Draws the single button's label with a style built from getLabelLarge and
     * ColorsKt.getBorderStrong.
     */
    private static final Unit singleActionButtonLabel(String text, RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 keeps bit 0 and bit 4; the label is skipped only when the result is exactly 16.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1936054911, changed, -1, "com.example.app.ui.baseComposables.CustomSingleActionDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Dialogs.kt:192)");
            }
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getLabelLarge(composer, 0), ColorsKt.getBorderStrong(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for showSingleActionDialog; the force argument from the scope is not used.
     */
    private static final Unit updateSingleActionDialog(String title, String message, String positiveText, Function0 onPositiveClick, Integer titleIconRes, Integer imageRes, Function0 onDismissRequest, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets the force bit before updateChangedFlags so the re-entered call runs its
        // body, and the same defaults are passed back.
        showSingleActionDialog(title, message, positiveText, onPositiveClick, titleIconRes, imageRes, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
