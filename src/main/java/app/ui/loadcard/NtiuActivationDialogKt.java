/*
 * Shows a one-time confirmation dialog whose message includes titleName and whose two actions call
 * onCancel or onAccept. NtiuActivationDialogCO keeps a remembered state that starts as TRUE. While
 * it holds true, it composes a Dialog whose content is a chain of remembered composable lambdas:
 * dialogSurface, then dialogCard, then dialogContent, each reached through a public invoke
 * forwarder. Cancel, accept and a dismiss request each run their callback and then write false,
 * after which the Dialog is no longer composed. The state lasts as long as this call site stays in
 * composition, so later recompositions do not bring the dialog back.
 */
package app.ui.loadcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColorsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.SurfaceKt;

public abstract class NtiuActivationDialogKt {
    /**
     * Forwarder called by the restart lambda. It passes every argument, $default included, to
     * recompose.
     */
    public static Unit invokeRecompose(Modifier modifier, String titleName, Function0 onAccept, Function0 onCancel, int $changed, int $default, androidx.compose.runtime.Composer composer, int changed) {
        return recompose(modifier, titleName, onAccept, onCancel, $changed, $default, composer, changed);
    }

    /**
     * Forwarder called by the card's body lambda in dialogCard. It passes its arguments unchanged
     * to dialogContent.
     */
    public static Unit invokeDialogContent(String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        return dialogContent(message, onCancel, onAccept, shown, composer, changed);
    }

    /**
     * Forwarder called by the Dialog content lambda. It adds the caller's modifier to what
     * dialogSurface receives.
     */
    public static Unit invokeDialogSurface(Modifier modifier, String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        return dialogSurface(modifier, message, onCancel, onAccept, shown, composer, changed);
    }

    /**
     * Forwarder called by the surface's content lambda in dialogSurface, leading on to dialogCard.
     */
    public static Unit invokeDialogCard(String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        return dialogCard(message, onCancel, onAccept, shown, composer, changed);
    }

    public static final void NtiuActivationDialogCO(Modifier modifier, String titleName, Function0 onAccept, Function0 onCancel, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        // titleName and both callbacks must be non-null. modifier is not checked, because it may
        // be left to its default.
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(1071548466);
        // Bit 0 of $default means the caller omitted modifier. Its slot is then filled with 6,
        // which reads as unchanged under the skip mask. Modifier.Companion is put in its place
        // only when the body runs.
        int defaultModifier = $default & 1;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        // Slots 0x30, 0x180 and 0xc00 hold titleName, onAccept and onCancel. titleName is compared
        // with changed, while the two callbacks use changedInstance.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(titleName) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onAccept) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        // Example: four unchanged arguments give 2|16|128|1024 = 1170, and the 0x493 mask keeps
        // 1170, so the body is skipped unless bit 0 forces it. A new onAccept puts 256 in place of
        // 128, giving 1298, which masks to 1042, so the body runs.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The default is applied after the skip test, so a skipped pass never touches
            // modifier. finalModifier below then holds whichever value was in effect.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1071548466, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO (NtiuActivationDialog.kt:47)");
            }
            // Remembered visibility of the dialog, initially shown
            Object state = $composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // Only on the first composition is a state holding Boolean.TRUE created and stored.
            // Later passes get the same object back, so a false written by a click survives
            // recomposition.
            if (state == composerCompanion.getEmpty()) {
                state = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                $composer.updateRememberedValue(state);
            }
            MutableState shown = (MutableState) state;
            // Reading the state here ties this composable to it. setShown(false) therefore causes
            // a recomposition that takes the else branch and drops the Dialog.
            if (isShown(shown)) {
                $composer.startReplaceGroup(-1991221699);
                // titleName is the only format argument passed to the ntiu_activation_message
                // resource.
                String message = StringResources_androidKt.stringResource(StringIds.ntiu_activation_message, new Object[]{titleName}, $composer, 0);
                // This is true only when the onCancel slot holds 2048, its changed value, so the
                // dismiss lambda is rebuilt rather than calling an old onCancel. shown needs no
                // key, because it is the same remembered object on every pass.
                boolean invalid = ($dirty & 0x1c00) == 2048;
                Object dismiss = $composer.rememberedValue();
                if (invalid || dismiss == composerCompanion.getEmpty()) {
                    dismiss = (Function0) () -> onDismiss(onCancel, shown);
                    $composer.updateRememberedValue(dismiss);
                }
                Function0 dismissRequest = (Function0) dismiss;
                // modifier is copied because the parameter is reassigned above, and a Java lambda
                // can only capture effectively final locals. finalModifier below exists for the
                // same reason.
                Modifier dialogModifier = modifier;
                // The dismiss lambda is the first argument to Dialog, so a dismiss request has the
                // same effect as Cancel. The content lambda is remembered under the same key that
                // dialogSurface reports to tracing.
                shrunk.androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismissRequest, null,
                        ComposableLambdaKt.rememberComposableLambda(-657511744, true,
                        (kotlin.jvm.functions.Function2) (innerComposer, changed) -> invokeDialogSurface(dialogModifier, message, onCancel, onAccept, shown,
                        (androidx.compose.runtime.Composer) innerComposer, (Integer) changed), $composer, 54), $composer, 384, 2);
            } else {
                // The empty group with its own key keeps the shared endReplaceGroup balanced when
                // shown is false.
                $composer.startReplaceGroup(-1993434448);
            }
            $composer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the caller's $changed rather than $dirty, so a restart checks
            // every argument with the composer again.
            scope.updateScope((restartComposer, changed) -> invokeRecompose(finalModifier, titleName, onAccept, onCancel, $changed, $default, (androidx.compose.runtime.Composer) restartComposer, (Integer) changed));
        }
    }

    private static final boolean isShown(MutableState shown) {
        // The state is created holding TRUE, and only setShown writes to it, always with false, so
        // this unboxing sees a Boolean.
        return (Boolean) shown.getValue();
    }

    /**
     * Runs as the Dialog content. It reads the medium shape and a container colour from the
     * current MaterialTheme. It passes the caller's modifier, with a scroll state remembered at
     * position 0, to ScrollKt.i. The dialogCard lambda goes to SurfaceKt.f.
     */
    private static final Unit dialogSurface(Modifier modifier, String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        // These lambdas receive one changed int with no per-argument slots. A low-bit value of 2
        // skips the body unless bit 0 is set, and any other value runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-657511744, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous> (NtiuActivationDialog.kt:59)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            androidx.compose.foundation.shape.CornerBasedShape shape = theme.getShapes(composer, themeStable).getMedium();
            long containerColor = shrunk.androidx.compose.material3.ColorScheme.a(theme.getColorScheme(composer, themeStable));
            SurfaceKt.f(ScrollKt.i(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), shape, containerColor, 0L, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1100701700, true,
                    (kotlin.jvm.functions.Function2) (innerComposer, innerChanged) -> invokeDialogCard(message, onCancel, onAccept, shown, (androidx.compose.runtime.Composer) innerComposer, (Integer) innerChanged), composer,
                    54), composer, 1572864, 56);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sits between the surface and the content. It builds a card from ui.card.CardKt, not the
     * material3 card, using the dialog background colour from ThemeColorsKt, a zero elevation
     * value and getSpacing32 in its modifier. dialogContent is passed in as the card body.
     */
    private static final Unit dialogCard(String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1100701700, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous>.<anonymous> (NtiuActivationDialog.kt:64)");
            }
            float elevation = shrunk.androidx.compose.ui.unit.Dp.h(0);
            long background = ThemeColorsKt.getDialogBackground();
            CardKt.Card(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing32(), 0.0F, 2, null), null, Color.j(background), null, shrunk.androidx.compose.ui.unit.Dp.d(elevation), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1328833052, true,
                    (kotlin.jvm.functions.Function2) (innerComposer, innerChanged) -> invokeDialogContent(message, onCancel, onAccept, shown, (androidx.compose.runtime.Composer) innerComposer, (Integer) innerChanged), composer,
                    54), composer, 100688256, 234);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the visible body as nested layout nodes: a column holding a header row, a spacer and
     * a buttons row. Each node goes through the same steps: applier check, startReusableNode,
     * create or reuse, then the Updater calls. The endNode calls must mirror these opens.
     */
    private static final Unit dialogContent(String message, Function0 onCancel, Function0 onAccept, MutableState shown, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1328833052, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuActivationDialogCO.<anonymous>.<anonymous>.<anonymous> (NtiuActivationDialog.kt:69)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.r(companion, 0.0F, DimensionsKt.getDialogTopPadding(), 0.0F, 0.0F, 13, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            // Each node reads the composite key hash at its own position, so the column, header
            // and buttons hashes are fetched separately.
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new column node is created. Later passes reuse the existing
            // node in place.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header row: icon followed by the message
            Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int headerHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer headerUpdater = Updater.c(composer);
            Updater.i(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.i(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Updater.d(headerUpdater, headerHash, node.getSetCompositeKeyHash());
            Updater.g(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_ntiu_activation, composer, 0), "", null, null, null, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 124);
            // The message style starts from getBodyMedium and takes getTitleTextColor as its
            // colour.
            TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getTitleTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(message, PaddingKt.r(companion, DimensionsKt.getTitleStartPadding(), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            // Closes the header row, so the spacer and the buttons row become its siblings inside
            // the column.
            composer.endNode();
            SpacerKt.Spacer(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), composer, 0);
            // Buttons row: cancel and accept
            Modifier buttonsModifier = PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getButtonPadding(), 7, null);
            // The buttons row uses centre arrangement and top alignment, unlike the header row's
            // start arrangement and vertical centring.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getTop(), composer, 6);
            int buttonsHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            Function0 buttonsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer buttonsUpdater = Updater.c(composer);
            Updater.i(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            Updater.i(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            Updater.d(buttonsUpdater, buttonsHash, node.getSetCompositeKeyHash());
            Updater.g(buttonsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(buttonsUpdater, buttonsMaterialized, node.getSetModifier());
            // Cancel and accept are built in the same way. Their remembered click lambdas use two
            // consecutive slots, so this order must stay fixed for each to find its own cached
            // value.
            String cancelText = StringResources_androidKt.stringResource(StringIds.cancel, composer, 0);
            TextStyle cancelStyle = TypographyKt.getBodyMedium(composer, 0);
            long cancelColor = ThemeColorsKt.getActionTextColor();
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            int cancelAlign = textAlign.a();
            Modifier cancelWeight = RowScope.c(rowScope, companion, 1.0F, false, 2, null);
            float cancelVertical = DimensionsKt.getSpacing16();
            Modifier cancelModifier = PaddingKt.o(cancelWeight, DimensionsKt.getButtonPadding(), cancelVertical);
            // Inside a lambda there is no $dirty, so the remembered click is keyed directly on
            // composer.changed(onCancel). A callback that differs from the previous one rebuilds
            // it.
            boolean cancelChanged = composer.changed(onCancel);
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged || cancelClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cancelClick = (Function0) () -> onCancelClick(onCancel, shown);
                composer.updateRememberedValue(cancelClick);
            }
            TextKt.j(cancelText, shrunk.androidx.compose.foundation.ClickableKt.p(cancelModifier, false, null, null, null, (Function0) cancelClick, 15, null), cancelColor, null, 0L,
                    null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(cancelAlign), 0L, 0, false, 0, 0, null, cancelStyle, composer, 384, 0, 130040);
            String acceptText = StringResources_androidKt.stringResource(StringIds.accept, composer, 0);
            TextStyle acceptStyle = TypographyKt.getBodyMedium(composer, 0);
            long acceptColor = ThemeColorsKt.getActionTextColor();
            int acceptAlign = textAlign.a();
            Modifier acceptWeight = RowScope.c(rowScope, companion, 1.0F, false, 2, null);
            float acceptVertical = DimensionsKt.getSpacing16();
            Modifier acceptModifier = PaddingKt.o(acceptWeight, DimensionsKt.getButtonPadding(), acceptVertical);
            // Same keying as cancel, this time on onAccept, in the slot right after cancel's.
            boolean acceptChanged = composer.changed(onAccept);
            Object acceptClick = composer.rememberedValue();
            if (acceptChanged || acceptClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                acceptClick = (Function0) () -> onAcceptClick(onAccept, shown);
                composer.updateRememberedValue(acceptClick);
            }
            TextKt.j(acceptText, shrunk.androidx.compose.foundation.ClickableKt.p(acceptModifier, false, null, null, null, (Function0) acceptClick, 15, null), acceptColor, null,
                    0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(acceptAlign), 0L, 0, false, 0, 0, null, acceptStyle, composer, 384, 0, 130040);
            // The first call closes the buttons row and the second closes the column. These are
            // the two nodes still open, since the header row was closed earlier.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback runs before the dialog is hidden, so if onCancel throws, the state stays true
     * and the dialog remains.
     */
    private static final Unit onCancelClick(Function0 onCancel, MutableState shown) {
        onCancel.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }

    /**
     * Accept uses the same order as cancel: onAccept runs first, then the dialog is hidden.
     */
    private static final Unit onAcceptClick(Function0 onAccept, MutableState shown) {
        onAccept.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 on the caller's $changed and passes it through updateChangedFlags. $default goes through
     * unchanged, so a missing modifier is defaulted again.
     */
    private static final Unit recompose(Modifier modifier, String titleName, Function0 onAccept, Function0 onCancel, int $changed, int $default, androidx.compose.runtime.Composer composer, int changed) {
        NtiuActivationDialogCO(modifier, titleName, onAccept, onCancel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final void setShown(MutableState shown, boolean value) {
        // Writing the state schedules a recomposition of NtiuActivationDialogCO, which read it
        // through isShown.
        shown.setValue(value);
    }

    /**
     * A dismiss request has the same effect as Cancel: onCancel runs and the dialog is hidden, so
     * the caller cannot tell the two apart.
     */
    private static final Unit onDismiss(Function0 onCancel, MutableState shown) {
        onCancel.invoke();
        setShown(shown, false);
        return Unit.INSTANCE;
    }
}
