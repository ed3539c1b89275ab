/*
 * Shows a dialog whose title, description and image all come from resources, with one text button
 * at the end of a row that calls onContinue; a back press or an outside tap goes to onDismiss
 * through the Dialog. NtiuActivationPreviousDialog puts remembered no-op callbacks in place of
 * omitted arguments. It then hands onDismiss to Dialog and passes onContinue down through
 * dialogContent (the Card) to cardContent, which builds a column and then a row. Each public
 * *Lambda method only forwards to its private body, and restart re-enters the dialog when its
 * scope is invalidated.
 */
package app.activation.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;

import com.belsanex.tmbmobile.R;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds no state: every method is static, and the callbacks travel through parameters and captured
 * lambda variables.
 */
public abstract class NtiuActivationPreviousDialogCO {
    public static Unit restartLambda(Function0 onDismiss, Function0 onContinue, int changed, int defaults,
            Composer composer, int force) {
        return restart(onDismiss, onContinue, changed, defaults, composer, force);
    }

    public static Unit cardContentLambda(Function0 onContinue, ColumnScope $this$Card, Composer composer, int changed) {
        return cardContent(onContinue, $this$Card, composer, changed);
    }

    public static Unit dialogContentLambda(Function0 onContinue, Composer composer, int changed) {
        return dialogContent(onContinue, composer, changed);
    }

    /**
     * Bit 0 of defaults means onDismiss was omitted and bit 1 means onContinue was. Each argument
     * owns a three-bit field in changed, starting at bit 1, and bit 0 forces execution.
     */
    public static final void NtiuActivationPreviousDialog(Function0 onDismiss, Function0 onContinue,
            Composer outerComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = outerComposer.startRestartGroup(1030709228);
        int dismissDefault = defaults & 1;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            // An omitted argument gets both bits 1 and 2 of its field (6). The skip check below
            // reads that as unchanged, because the no-op the argument receives keeps the same
            // instance across compositions.
            dirty = changed | 6;
            dismissAction = onDismiss;
        } else if ((changed & 6) == 0) {
            dismissAction = onDismiss;
            // Compared by identity: 4 marks a new lambda instance, 2 the same one.
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dismissAction = onDismiss;
        }
        int continueDefault = defaults & 2;
        Function0 continueAction;
        if (continueDefault != 0) {
            dirty |= 0x30;
            continueAction = onContinue;
        } else if ((changed & 0x30) == 0) {
            continueAction = onContinue;
            dirty |= composer.changedInstance(onContinue) ? 32 : 16;
        } else {
            continueAction = onContinue;
        }
        // The mask keeps bit 0 and the low bits of the two fields, and 18 means both callbacks
        // read unchanged with no force. For example, if only onContinue is a new instance, dirty
        // is 2|32 = 34, masking gives 2, and the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Omitted callbacks default to remembered no-op lambdas.
            if (dismissDefault != 0) {
                // Slots are read in call order, so with both callbacks omitted the dismiss no-op
                // takes the first slot and the continue no-op the second. getEmpty marks a slot
                // not yet written, and a no-op is created only then.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> emptyOnDismiss();
                    composer.updateRememberedValue(remembered);
                }
                dismissAction = (Function0) remembered;
            }
            if (continueDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> emptyOnContinue();
                    composer.updateRememberedValue(remembered);
                }
                continueAction = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1030709228, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO (NtiuActivationPreviousDialog.kt:44)");
            }
            Function0 contentAction = continueAction;
            // Both dismiss flags are true here, so a back press or an outside tap calls
            // dismissAction. The content lambda's key -1521172669 matches dialogContent's trace
            // key. dirty & 0xe passes onDismiss's field through unshifted, because it is also
            // Dialog's first argument.
            shrunk.androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismissAction, shrunk.androidx.compose.ui.window.DialogProperties.DialogProperties(true, true, false, 4, null),
                    ComposableLambdaKt.rememberComposableLambda(-1521172669, true,
                    (Function2) (given0, given1) -> dialogContentLambda(contentAction, (Composer) given0, (Integer) given1),
                    composer, 54), composer,
                    dirty & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved actions but also the original defaults. On
            // re-entry, the default branches read the same slots again and get back the same no-op
            // instances.
            Function0 restartDismiss = dismissAction;
            Function0 restartContinue = continueAction;
            scope.updateScope((given0, given1) -> restartLambda(restartDismiss, restartContinue, changed, defaults,
                    (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No-op used for an omitted onDismiss; returning Unit lets it serve as a Function0.
     */
    private static final Unit emptyOnDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit emptyOnContinue() {
        return Unit.INSTANCE;
    }

    /**
     * Only onContinue reaches the card content; onDismiss stays with the Dialog.
     */
    private static final Unit dialogContent(Function0 onContinue, Composer composer, int changed) {
        // Only changed equal to 2 (unchanged, not forced) lets the body skip; 3 runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1521172669, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO.<anonymous> (NtiuActivationPreviousDialog.kt:49)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(DimensionsKt.getDialogPadding());
            CardColors cardColors = CardDefaults.INSTANCE.b(ColorsKt.getCardBackground(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14);
            // The card content lambda is remembered under key 1595989557, the same key cardContent
            // reports to the trace.
            CardKt.Card(PaddingKt.p(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), DimensionsKt.getDialogPadding(), 0.0F, 2, null), shape,
                    cardColors, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1595989557, true,
                    (Function3) (given0, given1, given2) -> cardContentLambda(onContinue, (ColumnScope) given0, (Composer) given1,
                    (Integer) given2),
                    composer, 54), composer, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cardContent(Function0 onContinue, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body skips only when bit 4 is set and force bit 0 is clear: 16 skips, 17 runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1595989557, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationPreviousDialogCO.<anonymous>.<anonymous> (NtiuActivationPreviousDialog.kt:56)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            float topPadding = DimensionsKt.getContentPadding();
            // The content and dialog padding values are combined with a scroll state from
            // rememberScrollState, which keeps its position across recompositions.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.i(PaddingKt.q(modifier, DimensionsKt.getContentPadding(), topPadding,
                    DimensionsKt.getContentPadding(), DimensionsKt.getDialogPadding()), ScrollKt.rememberScrollState(0, composer, 0, 1),
                    false, null, false, 14,
                    null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children align to the start edge unless a child overrides its alignment, as the
            // image does below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the column layout node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The string resources are looked up again each time this body runs, so they follow
            // configuration changes.
            String title = StringResources_androidKt.stringResource(R.string.ntiu_activation_previous_title, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer, themeFlags).getTitleMedium();
            TextKt.j(title, null, 0L, null, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer,
                    1572864, 0, 131006);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getTitleSpacing()), composer, 0);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ntiu_activation_previous_image,
                    composer, 0);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // columnScope.align centers just the image within the start-aligned column. The null
            // content description leaves the image undescribed to accessibility services.
            ImageKt.Image(painter, null,
                    columnScope.align(SizeKt.x(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, shrunk.androidx.compose.ui.unit.Dp.h(150), 7, null),
                    alignment.getCenterHorizontally()), null,
                    contentScale, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getImageSpacing()), composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.ntiu_activation_previous_description, composer, 0);
            TextStyle descriptionStyle = theme.getTypography(composer, themeFlags).getBodyMedium();
            TextKt.j(description, null, ColorsKt.getDescriptionColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer,
                    0, 0, 131066);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getContentPadding()), composer, 0);
            androidx.compose.ui.Modifier rowModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // Arrangement end pushes the row's single button to the trailing edge.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), composer, 6);
            int rowCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowNodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the row layout node holding the button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowCompositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedRowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Clicking calls onContinue only; the dialog itself never calls onDismiss from here.
            // The button's content lambda comes from NtiuPreviousDialogSingletons instead of being
            // remembered here like the other contents.
            ButtonKt.TextButton(onContinue, null, false, null, null, null, null, null, null,
                    NtiuPreviousDialogSingletons.INSTANCE.getTextButtonContent(), composer, 805306368, 510);
            // The first endNode closes the row and the second closes the column, mirroring the two
            // startReusableNode calls; dropping or reordering one would attach nodes to the wrong
            // parent.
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
     * Sets force bit 0 through updateChangedFlags, so the re-entered dialog runs even if both
     * callbacks read unchanged.
     */
    private static final Unit restart(Function0 onDismiss, Function0 onContinue, int changed, int defaults,
            Composer composer, int force) {
        NtiuActivationPreviousDialog(onDismiss, onContinue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
