/*
 * Shows a modal information dialog: a card holding a bold title, an image drawn from the drawable
 * id in imageRes, a description in the shared description color, and a button whose uppercased
 * label calls onDismiss. NtiuActivationInfoDialog opens the Dialog with a remembered composable
 * lambda that runs dialogContent. dialogContent builds the Card, whose content lambda runs
 * cardContent. cardContent emits the column and the Button, whose content lambda runs
 * buttonContent. Each public *Lambda method only forwards to its private body. Each body compares
 * its change bits and skips itself when nothing changed, and restart re-enters the dialog function
 * when its recompose scope is invalidated.
 */
package app.activation.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.belsanex.tmbmobile.R;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;

import java.util.Locale;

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
 * Holds no state: every method is static, and all values travel through parameters and the
 * variables the lambdas capture.
 */
public abstract class NtiuActivationInfoDialogCO {
    /**
     * Public static bridge, so the remembered Dialog content lambda can reach the private
     * dialogContent body.
     */
    public static Unit dialogContentLambda(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, Composer composer, int changed) {
        return dialogContent(title, imageRes, description, onDismiss, buttonText, composer, changed);
    }

    /**
     * Bridge used by the recompose scope's update lambda to reach the private restart.
     */
    public static Unit restartLambda(String title, String description, int imageRes, String buttonText,
            Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        return restart(title, description, imageRes, buttonText, onDismiss, changed, defaults, composer, force);
    }

    public static Unit buttonContentLambda(String buttonText, RowScope $this$Button, Composer composer, int changed) {
        return buttonContent(buttonText, $this$Button, composer, changed);
    }

    public static Unit cardContentLambda(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, ColumnScope $this$Card, Composer composer, int changed) {
        return cardContent(title, imageRes, description, onDismiss, buttonText, $this$Card, composer, changed);
    }

    /**
     * title, description and onDismiss must be non-null, as checked below; bit 8 of defaults means
     * the caller omitted buttonText. In changed, bit 0 forces execution, and each argument owns a
     * three-bit field starting at bit 1, in parameter order: title at bits 1 to 3, description at
     * 4 to 6, imageRes at 7 to 9, buttonText at 10 to 12 and onDismiss at 13 to 15.
     */
    public static final void NtiuActivationInfoDialog(String title, String description, int imageRes,
            String buttonText, Function0 onDismiss, Composer outerComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Key 433474696 names this restart group, and the trace below reports the same key.
        // endRestartGroup at the end must pair with this call on every path, skipped or not.
        Composer composer = outerComposer.startRestartGroup(433474696);
        // Record which arguments changed so the group can be skipped when nothing did.
        if ((changed & 6) == 0) {
            // Only when the caller left a field zero does the composer compare the argument with
            // the value stored last time: 4 marks it changed and 2 unchanged. A field the caller
            // already filled is kept as given.
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // imageRes is an int, so it is compared by value through the int overload of changed.
            dirty |= composer.changed(imageRes) ? 256 : 128;
        }
        String text;
        if ((changed & 0xc00) == 0) {
            int textFlag;
            // With the default bit set, the incoming buttonText is not compared, because the
            // defaults block below decides the text, so the field is simply marked unchanged
            // (1024).
            if ((defaults & 8) == 0) {
                text = buttonText;
                if (composer.changed(buttonText)) {
                    textFlag = 2048;
                } else {
                    textFlag = 1024;
                }
            } else {
                text = buttonText;
                textFlag = 1024;
            }
            dirty |= textFlag;
        } else {
            text = buttonText;
        }
        if ((changed & 0x6000) == 0) {
            // changedInstance compares by identity, so a caller passing a fresh lambda object on
            // every recomposition makes onDismiss count as changed each time.
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and the low bit of each field (1, 2, 16, 128, 1024, 8192), and 9362
        // is that pattern without bit 0. So the body is skipped only when nothing is forced and
        // every argument reads unchanged. If only description changed, it contributes 32 instead
        // of 16, the masked value becomes 9346, and the body runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // A restart passes bit 0 set. While the defaults are still valid, the defaults group
            // is skipped and the text that restart captured is kept rather than read from
            // resources again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The button-text field is zeroed here too, because a kept default did not
                    // come from the caller's comparison.
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The button text falls back to a string resource when not supplied.
                text = StringResources_androidKt.stringResource(R.string.ntiu_activation_info_button, composer, 0);
                // Zeroing the three button-text bits drops the 1024 set above, since the resource
                // string was never compared against a previous value.
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433474696, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO (NtiuActivationInfoDialog.kt:46)");
            }
            // Following Compose's DialogProperties order, the first two flags turn off dismissal
            // by back press and by an outside tap, so the button is the way the user closes this
            // dialog. The 4 marks the third argument as defaulted.
            androidx.compose.ui.window.DialogProperties properties = shrunk.androidx.compose.ui.window.DialogProperties.DialogProperties(false, false, false, 4, null);
            String resolvedText = text;
            // The content lambda is remembered under key -746697391, which matches dialogContent's
            // trace key. It captures resolvedText so the resolved label reaches the button.
            // Shifting dirty right by 12 moves onDismiss's field from bits 13 to 15 down to bits 1
            // to 3, the field of Dialog's first argument, and 0x1b0 fills the fields of the other
            // two arguments.
            shrunk.androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, properties,
                    ComposableLambdaKt.rememberComposableLambda(-746697391, true,
                    (Function2) (given0, given1) -> dialogContentLambda(title, imageRes, description, onDismiss,
                    resolvedText, (Composer) given0, (Integer) given1), composer,
                    54), composer, dirty >> 12 & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously emitted dialog stays as it was.
            composer.skipToGroupEnd();
        }
        // Read after the branch, so the restart lambda captures the resource-resolved text and not
        // the caller's buttonText.
        String resolvedText = text;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original changed and defaults, not dirty. On re-entry the force bit
            // makes the defaults block keep resolvedText.
            scope.updateScope((given0, given1) -> restartLambda(title, description, imageRes, resolvedText, onDismiss, changed,
                    defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Card colors come from getCardBackground, and the shape is a RoundedCornerShape built from
     * the dialog padding dimension. The card's content lambda renders cardContent with every
     * argument passed through unchanged.
     */
    private static final Unit dialogContent(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, Composer composer, int changed) {
        // This lambda has only the force bit and one field to check. The value 2 means unchanged
        // and not forced, and only that value lets the body skip; for example, changed 3 (forced)
        // runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-746697391, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous> (NtiuActivationInfoDialog.kt:51)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(DimensionsKt.getDialogPadding());
            CardColors cardColors = CardDefaults.INSTANCE.b(ColorsKt.getCardBackground(), 0L, 0L, 0L, composer, CardDefaults.$stable << 12, 14);
            // The content lambda is remembered under key 1381030431, the same key cardContent
            // reports to the trace, so its identity survives recomposition.
            CardKt.Card(PaddingKt.p(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), DimensionsKt.getDialogPadding(), 0.0F, 2, null), shape,
                    cardColors, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1381030431, true,
                    (Function3) (given0, given1, given2) -> cardContentLambda(title, imageRes, description, onDismiss,
                    buttonText, (ColumnScope) given0, (Composer) given1, (Integer) given2), composer, 54), composer, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cardContent(String title, int imageRes, String description, Function0 onDismiss,
            String buttonText, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body skips only when bit 4 is set and force bit 0 is clear: changed 16 skips and 17
        // runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1381030431, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous>.<anonymous> (NtiuActivationInfoDialog.kt:58)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The scroll state comes from rememberScrollState, so the scroll position survives
            // recomposition of this lambda.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.i(PaddingKt.n(modifier, DimensionsKt.getContentPadding()), ScrollKt.rememberScrollState(0, composer, 0, 1),
                    false, null, false, 14, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // Emitting a layout node needs an applier; invalidApplier fails when the composer has
            // none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the column layout node.
            composer.startReusableNode();
            // On first composition a new node is created; afterwards useNode reuses the existing
            // node, so the writes below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            // Measure policy, composition locals, key hash and modifier are written through
            // ComposeUiNode's setters before any child is emitted, so the column node is
            // configured before its content.
            Updater.i(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The title uses the theme's titleMedium style with an explicit bold weight on top.
            TextStyle titleStyle = theme.getTypography(composer, themeFlags).getTitleMedium();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            int titleAlign = textAlign.a();
            TextKt.j(title, SizeKt.h(modifier, 0.0F, 1, null), 0L, null, 0L, null, fontWeight, null, 0L, null,
                    shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 1572912, 0, 129980);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getTitleSpacing()), composer, 0);
            // imageRes must name a drawable resource for painterResource. The image gets a null
            // content description, so accessibility services do not describe it.
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, composer, 0);
            ContentScale contentScale = ContentScale.Companion.getFit();
            ImageKt.Image(painter, null, SizeKt.t(modifier, shrunk.androidx.compose.ui.unit.Dp.h(64)), null, contentScale, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getImageSpacing()), composer, 0);
            TextStyle descriptionStyle = theme.getTypography(composer, themeFlags).getBodyMedium();
            long descriptionColor = ColorsKt.getDescriptionColor();
            int descriptionAlign = textAlign.a();
            TextKt.j(description, SizeKt.h(modifier, 0.0F, 1, null), descriptionColor, null, 0L, null, null, null, 0L,
                    null, shrunk.androidx.compose.ui.text.style.TextAlign.h(descriptionAlign), 0L, 0, false,
                    0, 0, null, descriptionStyle, composer, 48, 0, 130040);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getContentPadding()), composer, 0);
            // Button colors are derived from getButtonColor.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(ColorsKt.getButtonColor(), 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);
            // The button's click calls onDismiss directly. The dialog keeps no visibility state of
            // its own, so the caller closes it by no longer composing it. The label lambda's key,
            // -1354651399, matches buttonContent's trace key.
            ButtonKt.Button(onDismiss, SizeKt.h(modifier, 0.0F, 1, null), false, null, buttonColors, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1354651399, true,
                    (Function3) (given0, given1, given2) -> buttonContentLambda(buttonText, (RowScope) given0,
                    (Composer) given1, (Integer) given2),
                    composer, 54), composer, 805306416, 492);
            // Closes the column node opened by startReusableNode; everything emitted in between
            // became its children.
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
     * buttonText must be non-null here: the caller or the resource lookup in
     * NtiuActivationInfoDialog supplies it.
     */
    private static final Unit buttonContent(String buttonText, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1354651399, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationInfoDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NtiuActivationInfoDialog.kt:103)");
            }
            // Locale.ROOT makes the uppercasing independent of the device language, so for example
            // "continue" always becomes "CONTINUE".
            String upperText = buttonText.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
            // Only the uppercased copy is shown; the captured buttonText stays as resolved for
            // later recompositions.
            TextKt.j(upperText, PaddingKt.p(androidx.compose.ui.Modifier.Companion, 0.0F, shrunk.androidx.compose.ui.unit.Dp.h(4), 1, null), 0L, null, 0L, null, null, null, 0L,
                    null, null,
                    0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called from the recompose scope. It sets force bit 0 and passes the flags through
     * updateChangedFlags, so the re-entered call runs even when every argument field reads
     * unchanged.
     */
    private static final Unit restart(String title, String description, int imageRes, String buttonText,
            Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        NtiuActivationInfoDialog(title, description, imageRes, buttonText, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
