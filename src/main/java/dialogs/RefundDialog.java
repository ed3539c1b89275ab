/*
 * Builds a modal dialog that shows a header icon and title, a message, a divider, a note, and an
 * inner card listing a reason, a subtitle line, an optional second number, a reference and an
 * amount with a euro sign, followed by a close label. refundDialog is the entry point: it works
 * out which arguments changed, remembers one boolean visibility state that starts as true, and
 * emits a platform Dialog only while that state is true. The Dialog content runs as a chain of
 * composable lambdas, dialogSurface then dialogCard then dialogBody then dialogDetails, and each
 * passes the same strings and callbacks one level down. The visibility state is shared by the
 * dismiss lambda and the close label handler, and both set it to false. Tapping the close label
 * runs onClose first and then hides the dialog, while a dismiss request from the Dialog only hides
 * it.
 */
package dialogs;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.CornerBasedShape;

import shrunk.androidx.compose.material.SurfaceKt;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import app.resources.DrawableIds;
import app.resources.StringIds;
import animation.ColorsKt;
import app.composables.ColorTokensKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import ui.card.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composable functions and their helpers, so it is never instantiated. Every
 * method after refundDialog is private and reached through it.
 */
public abstract class RefundDialog {
    /**
     * Entry point. changed carries one 3-bit slot per parameter starting at bit 1, from modifier
     * at bits 1-2 through onClose at bits 22-23, and bit 0 forces a rerun. defaults marks omitted
     * optional arguments: bit 0 for modifier, bit 64 for onReasonClick and bit 128 for onClose.
     * The method folds fresh change checks into dirty, decides whether to run or skip, and
     * registers a restart lambda so the runtime can call it again on its own.
     */
    public static final void refundDialog(Modifier modifier, final String reason, final String subtitle, final String referenceNumber, final String susNumber, final String amount, Function0<Unit> onReasonClick, Function0<Unit> onClose, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        // dirty starts as the caller's flags. Each later step ORs in a result only for slots the
        // caller left at zero, meaning unknown.
        int dirty = changed;
        Function0<Unit> reasonClick;
        Function0<Unit> close;
        // susNumber is the only argument checked for null, because dialogDetails calls
        // susNumber.length(). reason and referenceNumber are replaced by "" when null. A null
        // subtitle or amount would show up as the text null through string concatenation.
        Intrinsics.checkNotNullParameter(susNumber, "susNumber");
        // The restart group key must match the one used in traceEventStart below so the runtime
        // can pair this call with its earlier composition.
        Composer composerStartRestartGroup = composer.startRestartGroup(484907051);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its slot (6). Its low bit then counts as
            // unchanged in the skip test at the shouldExecute call.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // Compares against the remembered modifier. A change sets 4 (high bit) and no change
            // sets 2 (low bit). dirty still equals changed here, so ORing with changed loses
            // nothing.
            dirty = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // The same pattern for reason in slot 1: 32 if changed, 16 if not. The checks below repeat
        // it for subtitle (256/128), referenceNumber (2048/1024), susNumber (16384/8192) and
        // amount (131072/65536).
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(reason) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(referenceNumber) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(susNumber) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(amount) ? 131072 : 65536;
        }
        // onReasonClick uses slot 6. It is compared with changedInstance, so a new lambda object
        // counts as a change even if it behaves the same.
        int reasonClickDefault = defaults & 64;
        if (reasonClickDefault != 0) {
            // Both bits of slot 6 (524288 + 1048576) mark the omitted callback, so its low bit
            // reads as unchanged.
            dirty |= 1572864;
            reasonClick = onReasonClick;
        } else if ((1572864 & changed) == 0) {
            reasonClick = onReasonClick;
            dirty |= composerStartRestartGroup.changedInstance(onReasonClick) ? 1048576 : 524288;
        } else {
            reasonClick = onReasonClick;
        }
        // onClose uses slot 7. When it is omitted, both bits (4194304 + 8388608) are set, which
        // works the same way as the default marking for onReasonClick.
        int closeDefault = defaults & 128;
        if (closeDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClose) ? 8388608 : 4194304;
        }
        // The mask 4793491 keeps bit 0 plus the low bit of all eight slots, and 4793490 is that
        // mask without bit 0. The body is skipped only when nothing is forced and every slot has
        // its low bit set. For example, if only amount changed, slot 5 holds 131072 instead of
        // 65536, the masked value is 4727954, and the body runs.
        if (composerStartRestartGroup.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // Defaults are substituted only inside the executing branch. On the skip path,
            // modifier2 keeps whatever was passed in.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (reasonClickDefault != 0) {
                reasonClick = null;
            }
            // Omitted callbacks become null. Every call site later checks for null before
            // invoking, in invokeCallback and dismissWithCallback.
            close = closeDefault != 0 ? null : onClose;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(484907051, dirty, -1, "com.example.transitapp.ui.baseComposables.dialogs.RefundDialog (RefundDialog.kt:61)");
            }
            // The visibility state is created once per position in the composition and then
            // reused, so later recompositions read the same MutableState. Because it starts true,
            // the dialog is visible on first composition. No code here sets it back to true, so
            // once hidden it stays hidden while this remembered state lives.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The two branches open replace groups with different keys. This lets the composer
            // tell the shown layout apart from the empty one when visibility flips. Both branches
            // close at the single endReplaceGroup that follows.
            if (isDialogShown(mutableState)) {
                composerStartRestartGroup.startReplaceGroup(1891546224);
                // The dismiss lambda is remembered without any key because it only captures
                // mutableState, which never changes identity for this call site.
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return RefundDialog.hideDialog(mutableState);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                // These copies exist because modifier2, reasonClick and close are assigned more
                // than once above. A Java anonymous class can only capture effectively final
                // locals.
                final Modifier dialogModifier = modifier2;
                final Function0<Unit> dialogReasonClick = reasonClick;
                final Function0<Unit> dialogClose = close;
                // The first argument is the dismiss request handler. It only hides the dialog and
                // never calls onClose, unlike the close label. The content lambda key matches the
                // key used in dialogSurface's trace call.
                AndroidDialog_androidKt.Dialog((Function0) objRememberedValue2, null, ComposableLambdaKt.rememberComposableLambda(-62750115, true, new Function2() {
                    @Override
                    public final Object invoke(Object innerComposer, Object innerChanged) {
                        return RefundDialog.dialogSurface(dialogModifier, dialogReasonClick, susNumber, reason, subtitle, referenceNumber, amount, dialogClose, mutableState, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, 390, 2);
            } else {
                // Keeps the replace-group structure the same when the dialog is hidden, with no
                // content emitted inside it.
                composerStartRestartGroup.startReplaceGroup(1888512471);
            }
            // Closes whichever of the two replace groups was opened above. Removing it would leave
            // the group stack unbalanced.
            composerStartRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps everything emitted by the last run. The dialog stays as it was,
            // including its visibility.
            composerStartRestartGroup.skipToGroupEnd();
            // On the skip path, close is the raw argument and not the null substitute. The restart
            // lambda therefore passes onClose through unchanged, and defaults still marks it as
            // omitted.
            close = onClose;
        }
        // endRestartGroup returns null when nothing in the body read observable state, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final Function0<Unit> restartReasonClick = reasonClick;
            final Function0<Unit> restartClose = close;
            // The restart lambda replays this call with the original changed and defaults, not
            // dirty, so each rerun redoes its own change checks.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    // Arguments are passed in the restart helper's order, with the callbacks
                    // before changed and defaults.
                    return RefundDialog.refundDialogRecomposed(modifier4, reason, subtitle, referenceNumber, susNumber, amount, restartReasonClick, restartClose, changed, defaults, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the shared visibility flag. A read during composition subscribes the caller to later
     * writes.
     */
    private static final boolean isDialogShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Writes the visibility flag. Writing false makes refundDialog recompose and take the empty
     * branch.
     */
    private static final void setDialogShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * First level of the Dialog content. It reads the theme's medium shape and a color from the
     * color scheme. It then hands the caller's modifier, combined with a scroll state remembered
     * at position 0, to SurfaceKt.f together with the next content lambda.
     */
    private static final Unit dialogSurface(final Modifier modifier, final Function0<Unit> onReasonClick, final String susNumber, final String reason, final String subtitle, final String referenceNumber, final String amount, final Function0<Unit> onClose, final MutableState<Boolean> mutableState, Composer composer, int changed) {
        // Runs unless the low two bits of changed equal 2, meaning the caller reports no change
        // and nothing is forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-62750115, changed, -1, "com.example.transitapp.ui.baseComposables.dialogs.RefundDialog.<anonymous> (RefundDialog.kt:71)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Both theme reads take the composer and MaterialTheme.$stable, so they depend on the
            // theme values in effect at this point in the tree.
            CornerBasedShape shape = materialTheme.getShapes(composer, themeStable).getMedium();
            long color = shrunk.androidx.compose.material3.ColorScheme.a(materialTheme.getColorScheme(composer, themeStable));
            // The scroll state is remembered inside this lambda, so it keeps its position across
            // recompositions of the surface content. dialogCard is given every value except
            // modifier.
            SurfaceKt.f(ScrollKt.i(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), shape, color, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1552084889, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return RefundDialog.dialogCard(onReasonClick, susNumber, reason, subtitle, referenceNumber, amount, onClose, mutableState, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 1572864, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second level of the content. It wraps the body in a MaterialCard, using the card background
     * color from ColorsKt and a horizontal spacing modifier built from getSpacing32, then hands
     * the same values down to dialogBody.
     */
    private static final Unit dialogCard(final Function0<Unit> onReasonClick, final String susNumber, final String reason, final String subtitle, final String referenceNumber, final String amount, final Function0<Unit> onClose, final MutableState<Boolean> mutableState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1552084889, changed, -1, "com.example.transitapp.ui.baseComposables.dialogs.RefundDialog.<anonymous>.<anonymous> (RefundDialog.kt:76)");
            }
            float elevation = Dp.h(0);
            long cardColor = ColorsKt.getCardBackground();
            // The content lambda is remembered under key -1720300415, which is also dialogBody's
            // trace key.
            CardsKt.MaterialCard(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing32(), 0.0f, 2, null), null, Color.j(cardColor), null, Dp.d(elevation), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1720300415, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return RefundDialog.dialogBody(onReasonClick, susNumber, reason, subtitle, referenceNumber, amount, onClose, mutableState, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 100688256, 234);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Third level, and the one that lays out the visible body. A column holds a header row, a
     * message text, a divider, a note text, the details card and a button row. Every node opened
     * with startNode here is closed with endNode in reverse order: header row, then button row,
     * then the column.
     */
    private static final Unit dialogBody(final Function0<Unit> onReasonClick, final String susNumber, final String reason, final String subtitle, final String referenceNumber, final String amount, final Function0<Unit> onClose, final MutableState<Boolean> mutableState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1720300415, changed, -1, "com.example.transitapp.ui.baseComposables.dialogs.RefundDialog.<anonymous>.<anonymous>.<anonymous> (RefundDialog.kt:81)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column gets spacing24 on the sides and spacing20 on top, with nothing at the
            // bottom. The bottom spacing comes from the button row instead.
            Modifier modifierPadding = PaddingKt.r(companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24(), 0.0f, 8, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // Top arrangement with start alignment stacks the children from the top, in the order
            // they are emitted below.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getStart(), composer, 0);
            // The composite key hash is read before startNode so it identifies this node's
            // position. It is stored on the node through getSetCompositeKeyHash further down.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // Emitting a node with no applier cannot work, so invalidApplier is called before
            // startNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition createNode builds the ComposeUiNode from its constructor. On
            // later passes useNode reuses the existing node, and only the values below are pushed
            // again.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each of the following calls takes a value together with its matching setter from
            // ComposeUiNode.Companion. Order matters only in that all of them must run after the
            // node is created or reused.
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iHashCode, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, modifierMaterialize, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header row fills the width and centers its children vertically, so the icon and
            // title share a baseline-free center line.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = companion2.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = Updater.c(composer);
            Updater.i(updaterComposer2, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer2, compositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer2, iHashCode2, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer2, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer2, modifierMaterialize2, companion3.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The header icon has an empty content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.headerIcon, composer, 0), "", null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            // The title text takes the bold large body style with the text color from
            // ColorTokensKt, and a start-side spacing12 value separates it from the icon.
            String strStringResource = StringResources_androidKt.stringResource(StringIds.refundTitle, composer, 0);
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(strStringResource, PaddingKt.r(companion, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // Closes the header row. Everything emitted after this goes into the column directly.
            composer.endNode();
            // The message and note texts use the medium body style with the text color from
            // ColorsKt, which is a different object from the ColorTokensKt color used in the
            // title.
            String strStringResource2 = StringResources_androidKt.stringResource(StringIds.refundMessage, composer, 0);
            TextStyle textStyle2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(strStringResource2, PaddingKt.p(companion, 0.0f, DimensionsKt.getSpacing12(), 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131068);
            long dividerColor = ColorTokensKt.getDividerColor();
            // The divider takes spacing1 as its thickness argument and the divider color from
            // ColorTokensKt.
            DividerKt.e(null, DimensionsKt.getSpacing1(), dividerColor, composer, 0, 1);
            String strStringResource3 = StringResources_androidKt.stringResource(StringIds.refundNote, composer, 0);
            TextStyle textStyle3 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium(composer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(strStringResource3, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131068);
            float cardElevation = Dp.h(0);
            float spacing8 = DimensionsKt.getSpacing8();
            long dialogColor = ColorsKt.getSurface();
            // The inner details card uses the surface color and spacing8, and its content key
            // -1128608717 matches dialogDetails' trace key. dialogDetails receives every value
            // except onClose and the visibility state, because nothing inside the card closes the
            // dialog.
            CardsKt.MaterialCard(PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), Color.j(dialogColor), null, Dp.d(spacing8), Dp.d(cardElevation), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1128608717, true, new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return RefundDialog.dialogDetails(onReasonClick, susNumber, reason, subtitle, referenceNumber, amount, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 100687920, 228);
            // The button row fills the width and has spacing20 above and spacing4 below. This
            // gives the gap under the details card and the bottom edge of the column.
            Modifier modifierButtonRow = PaddingKt.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing20(), 0.0f, DimensionsKt.getSpacing4(), 5, null);
            // End arrangement pushes the close label toward the end edge of the row.
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getEnd(), companion2.getTop(), composer, 6);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierButtonRow);
            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updaterComposer3 = Updater.c(composer);
            Updater.i(updaterComposer3, measurePolicyRowMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer3, compositionLocalMap3, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer3, iHashCode3, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer3, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer3, modifierMaterialize3, companion3.getSetModifier());
            String strStringResource4 = StringResources_androidKt.stringResource(StringIds.closeLabel, composer, 0);
            TextStyle textStyle4 = TypographyKt.getBodyLargeBold(composer, 0);
            long secondaryTextColor = ColorsKt.getSecondaryTextColor();
            // The close label's modifier chain fills the width, applies spacing16 on all sides,
            // and then adds spacing8 at the end. The remembered handler is attached after this
            // chain.
            Modifier modifierCloseText = PaddingKt.r(PaddingKt.n(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing16()), 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            // The close handler is rebuilt when the onClose instance changes or on first
            // composition. Otherwise the cached lambda would keep calling an outdated callback.
            boolean closeChanged = composer.changed(onClose);
            Object objRememberedValue = composer.rememberedValue();
            // The cached handler captures mutableState, which is the same remembered object for
            // the life of the dialog, so only onClose needs to be tracked.
            if (closeChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return RefundDialog.dismissWithCallback(onClose, mutableState);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The close label uses the secondary text color and the bold large body style, and its
            // text alignment value comes from TextAlign.Companion.b().
            TextKt.j(strStringResource4, ClickableKt.p(modifierCloseText, false, null, null, null, (Function0) objRememberedValue, 15, null), secondaryTextColor, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.b()), 0L, 0, false, 0, 0, null, textStyle4, composer, 384, 0, 130040);
            // Closes the button row.
            composer.endNode();
            // Closes the outer column opened at the top of this method. The two endNode calls must
            // stay in this order.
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
     * Innermost content, the details card body. A column holds a title, a tappable reason row, the
     * subtitle line, an optional second-number line, a divider, a reference row with a label, and
     * the amount. The column and both rows are opened with startNode and closed in reverse order.
     */
    private static final Unit dialogDetails(final Function0<Unit> onReasonClick, final String susNumber, final String reason, final String subtitle, final String referenceNumber, final String amount, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1128608717, changed, -1, "com.example.transitapp.ui.baseComposables.dialogs.RefundDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefundDialog.kt:123)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // spacing20 on the sides and spacing16 on top, with no bottom padding. The amount text
            // adds spacing12 below itself.
            Modifier modifierPadding = PaddingKt.r(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), 0.0f, 8, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getStart(), composer, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iHashCode, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, modifierMaterialize, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The card title uses the bold medium body style with the on-surface color and no
            // modifier.
            TextKt.j(StringResources_androidKt.stringResource(StringIds.cardTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(composer, 0), ColorTokensKt.getOnSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            Modifier modifierReasonRow = PaddingKt.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing6(), 0.0f, 0.0f, 13, null);
            // The reason handler is rebuilt only when the onReasonClick instance changes or on
            // first composition. invokeCallback makes a null callback do nothing when tapped.
            boolean reasonClickChanged = composer.changed(onReasonClick);
            Object objRememberedValue = composer.rememberedValue();
            if (reasonClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return RefundDialog.invokeCallback(onReasonClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The whole reason row, including the text and trailing icon, is built on this
            // modifier. That way the remembered handler covers the full width and not just the
            // text.
            Modifier modifierClickable = ClickableKt.p(modifierReasonRow, false, null, null, null, (Function0) objRememberedValue, 15, null);
            Alignment.Vertical verticalAlignment = companion2.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierClickable);
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = Updater.c(composer);
            Updater.i(updaterComposer2, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer2, compositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer2, iHashCode2, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer2, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer2, modifierMaterialize2, companion3.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String emptyText = "";
            // A null reason shows as an empty string, so the row still takes up its space and
            // stays tappable.
            String reasonText = reason == null ? "" : reason;
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(reasonText, PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // The trailing icon has an empty content description, like the header icon.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.detailsIcon, composer, 0), "", null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            // Closes the reason row before the subtitle line, so the subtitle stacks below it in
            // the column.
            composer.endNode();
            // The string lookup and concatenation are wrapped in their own replace group. The
            // label from subtitleLabel, a space and subtitle are joined, so a label L and subtitle
            // S give the text "L S".
            composer.startReplaceGroup(1520593);
            String subtitleText = StringResources_androidKt.stringResource(StringIds.subtitleLabel, composer, 0) + " " + subtitle;
            composer.endReplaceGroup();
            TextStyle textStyle2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(composer, 0), ColorTokensKt.getOnSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(subtitleText, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing6(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131068);
            // The second-number line appears only for a non-empty susNumber. An empty string takes
            // the other branch, which opens a group with a different key and emits nothing, and
            // both branches share the endReplaceGroup that follows.
            if (susNumber.length() > 0) {
                composer.startReplaceGroup(47689007);
                composer.startReplaceGroup(1540909);
                // Built like the subtitle line: the susNumberLabel string, a space, then the
                // value. The text has spacing20 below it to separate it from the divider.
                String susNumberText = StringResources_androidKt.stringResource(StringIds.susNumberLabel, composer, 0) + " " + susNumber;
                composer.endReplaceGroup();
                TextStyle textStyle3 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(composer, 0), ColorTokensKt.getOnSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                TextKt.j(susNumberText, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing20(), 5, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131068);
            } else {
                composer.startReplaceGroup(40252293);
            }
            // Closes whichever branch group was opened for the optional line.
            composer.endReplaceGroup();
            DividerKt.e(null, DimensionsKt.getSpacing1(), ColorsKt.getDividerColor(), composer, 384, 1);
            // The reference row fills the width with spacing20 above it, so the divider and the
            // reference stay apart whether or not the optional line appeared.
            Modifier modifierReferenceRow = PaddingKt.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing20(), 0.0f, 0.0f, 13, null);
            Alignment.Vertical verticalAlignment2 = companion2.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment2, composer, 48);
            int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierReferenceRow);
            Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer updaterComposer3 = Updater.c(composer);
            Updater.i(updaterComposer3, measurePolicyRowMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.i(updaterComposer3, compositionLocalMap3, companion3.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer3, iHashCode3, companion3.getSetCompositeKeyHash());
            Updater.g(updaterComposer3, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer3, modifierMaterialize3, companion3.getSetModifier());
            // A null referenceNumber shows as the shared empty string.
            String referenceText = referenceNumber != null ? referenceNumber : emptyText;
            TextStyle textStyle4 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLarge(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The reference value and its label each pass the same 0.5f value through RowScope.c
            // inside this row's scope, so both are sized by the same rule.
            TextKt.j(referenceText, RowScope.c(rowScope, companion, 0.5f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 131068);
            String strStringResource = StringResources_androidKt.stringResource(StringIds.referenceRowLabel, composer, 0);
            TextStyle textStyle5 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(composer, 0), ColorTokensKt.getOnSurfaceColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int labelAlign = textAlignCompanion.b();
            // The label comes after the value in the row and uses the TextAlign.Companion.b()
            // alignment, like the amount below.
            TextKt.j(strStringResource, RowScope.c(rowScope, companion, 0.5f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(labelAlign), 0L, 0, false, 0, 0, null, textStyle5, composer, 0, 0, 130044);
            // Closes the reference row. The amount text is then emitted into the column below it.
            composer.endNode();
            // The amount is shown exactly as given, followed by a space and a euro sign, with no
            // parsing or rounding. For example, "12.50" becomes "12.50 €".
            String amountText = amount + " €";
            TextStyle textStyle6 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int amountAlign = textAlignCompanion.b();
            // The amount fills the width and has spacing12 below it, which acts as the bottom
            // padding of the details column.
            TextKt.j(amountText, PaddingKt.r(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(amountAlign), 0L, 0, false, 0, 0, null, textStyle6, composer, 0, 0, 130044);
            // Closes the details column. Together with the two row closes, this matches the three
            // startNode calls in this method.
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
     * Runs the reason callback only when it is not null. It returns Unit so it can be the body of
     * a Function0.
     */
    private static final Unit invokeCallback(Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs onClose before hiding, so the callback runs while the dialog is still marked visible. A
     * null onClose still hides the dialog.
     */
    private static final Unit dismissWithCallback(Function0<Unit> onClose, MutableState<Boolean> mutableState) {
        if (onClose != null) {
            onClose.invoke();
        }
        // Setting the flag to false triggers recomposition of refundDialog, which then emits no
        // Dialog.
        setDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Target of the restart lambda. It receives the original changed and defaults plus the
     * runtime's own recompose flags, which it ignores.
     */
    private static final Unit refundDialogRecomposed(Modifier modifier, String reason, String subtitle, String referenceNumber, String susNumber, String amount, Function0<Unit> onReasonClick, Function0<Unit> onClose, int changed, int defaults, Composer composer, int recomposeChanged) {
        // ORing bit 0 into changed forces a rerun. The masked compare in refundDialog needs bit 0
        // clear to skip, so the body always runs on this path. defaults is passed through as is,
        // so omitted arguments are still treated as omitted.
        refundDialog(modifier, reason, subtitle, referenceNumber, susNumber, amount, onReasonClick, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The Dialog's dismiss handler. It only clears the visibility flag, with no call to onClose,
     * so the caller is not notified when the dialog is dismissed this way.
     */
    private static final Unit hideDialog(MutableState<Boolean> mutableState) {
        setDialogShown(mutableState, false);
        return Unit.INSTANCE;
    }
}
