/*
 * Builds a dialog for entering a code by hand. TelraFenQRCodeInputDialog remembers one
 * MutableState holding the text and hands it to two lambdas: DialogActions for the buttons and
 * TelraFenQRCodeInputField for the body. The field lambda passes the current text, a writer
 * callback and onScanCodeClick to ManualCodeContent, whose Card content (manualCodeCardContent)
 * shows an image, a title, a description, an OutlinedTextField and a scan row. Each edit goes
 * through onCodeChanged into the shared state, which recomposes both readers. The unlock button
 * sends the text read at click time to onUnlockClick.
 */
package app.telrafen.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.ButtonKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

public abstract class TelraFenQRCodeInputDialogKt {
    private static final float cardSpacing = Dp.h(36);
    /**
     * Passed as the top padding argument of the header image in manualCodeCardContent.
     */
    private static final float rowSpacing = Dp.h(28);

    /**
     * Takes the field text, the edit callback and the scan callback, and emits a Column node
     * holding one Card; all three values reach manualCodeCardContent through the Card's content
     * lambda. It keeps no state of its own, so the text shown changes only when the caller passes
     * a new code.
     */
    private static final void ManualCodeContent(String code, Function1 onCodeChange, Function0 onScanCodeClick, Composer composer, int changed) {
        int dirty = changed;
        // Opens a restart group keyed 1932235585. It must be closed by endRestartGroup below on
        // both the execute path and the skip path.
        Composer restartComposer = composer.startRestartGroup(1932235585);
        // Mark the parameters that changed since the last composition.
        if ((changed & 6) == 0) {
            // Each parameter owns a three-bit slot: bits 1–3 for code, 4–6 for onCodeChange and
            // 7–9 for onScanCodeClick. A slot the caller left at zero is checked here and set to 4
            // if the value differs from the last composition, or to 2 if it is the same. code is
            // compared by equality with changed, and the lambdas by identity with changedInstance.
            // A slot the caller already filled, such as 0x30 from TelraFenQRCodeInputField, is
            // kept as given.
            dirty = (restartComposer.changed(code) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onCodeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onScanCodeClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 plus the bit that marks "same" in each slot, and 146 is 2|16|128,
        // meaning all three inputs are unchanged. Example: an edited code with caller flags 48
        // gives dirty = 4|48|128 = 180, and 180 & 0x93 = 144, so the body runs. With code
        // unchanged, dirty = 178, 178 & 0x93 = 146, and the composer may skip.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1932235585, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ManualCodeContentCO (TelraFenQRCodeInputDialog.kt:111)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state passed to ScrollKt.i is remembered from position 0, so its position
            // survives recomposition. The vertical padding comes from
            // DimensionsKt.getContentVerticalPadding().
            Modifier columnModifier = PaddingKt.p(ScrollKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null),
                    0.0f, DimensionsKt.getContentVerticalPadding(), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            // The composite key hash identifies this node's place in the composition and is
            // written onto the node below.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // A missing applier means the code is running outside a UI composition, and
            // invalidApplier fails at once instead of emitting a node with no target.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is built from the constructor. On
            // recomposition the node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The node's setters from ComposeUiNode.Companion receive the measure policy, the
            // composition locals, the key hash, the deactivation check and the modifier before the
            // Card child is emitted.
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier cardModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getHorizontalSpacing(), 0.0f, 2, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The Card takes the theme's medium shape. Its content lambda is remembered under key
            // 1991816281 with tracking on, so the lambda object stays the same while the captured
            // code and callbacks are refreshed on each recomposition.
            CardKt.Card(cardModifier, theme.getShapes(restartComposer, themeStable).getMedium(), CardDefaults.INSTANCE.b(shrunk.androidx.compose.material3.ColorScheme.Z(theme.getColorScheme(restartComposer, themeStable)), 0L, 0L, 0L, restartComposer, CardDefaults.$stable << 12, 14), null, null,
                    ComposableLambdaKt.rememberComposableLambda(1991816281, true,
                    (Function3) (scope, cardComposer, cardChanged) -> manualCodeCardContent(code, onCodeChange, onScanCodeClick,
                    (ColumnScope) scope, (Composer) cardComposer, (Integer) cardChanged), restartComposer, 54), restartComposer, 196608, 24);
            // Closes the Column node opened by startReusableNode. Each start must be matched by an
            // end, or later emissions would attach under the wrong parent.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when no recompose scope was recorded for this group, and
        // then there is nothing to register.
        if (updateScope != null) {
            // The restart passes the original changed flags, not dirty, so the parameter checks
            // run again on the next pass.
            updateScope.updateScope((nextComposer, force) -> manualCodeContentRestart(code, onCodeChange, onScanCodeClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Card body. Inside a Column it emits the header image, the bold title, the description, the
     * field label, an OutlinedTextField bound to code and onCodeChange, and a horizontally centred
     * Row with the scan icon and label tied to onScanCodeClick.
     */
    private static final Unit manualCodeCardContent(String code, Function1 onCodeChange, Function0 onScanCodeClick, ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The card is built unless (changed & 0x11) equals 16. For example, changed = 16 allows
        // skipping, while 17 forces a rebuild.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1991816281, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ManualCodeContentCO.<anonymous>.<anonymous> (TelraFenQRCodeInputDialog.kt:125)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getItemSpacing(), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The header image gets a null content description and uses rowSpacing as its top
            // padding argument.
            Painter headerPainter = PainterResources_androidKt.painterResource(DrawableIds.manualCodeImage, composer, 0);
            Modifier imageBaseModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            float imageTopPadding = TelraFenQRCodeInputDialogKt.rowSpacing;
            Modifier imageModifier = PaddingKt.r(imageBaseModifier, DimensionsKt.getImageHorizontalPadding(), imageTopPadding, DimensionsKt.getImageHorizontalPadding(), 0.0f, 8, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(headerPainter, null, imageModifier, null, null, 0.0f, null, composer, painterStable | 0x30, 120);
            String title = StringResources_androidKt.stringResource(ResourceIds2.manualCodeTitle, composer, 0);
            Modifier titleModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f,
                    0.0f, 13, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleBaseStyle = theme.getTypography(composer, themeStable).getTitleMedium();
            FontWeight.Companion fontWeight = FontWeight.Companion;
            // The title style is the theme's titleMedium copied with only the font weight replaced
            // by bold.
            TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(titleBaseStyle, 0L, 0L, fontWeight.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            TextKt.j(title, titleModifier, shrunk.androidx.compose.material3.ColorScheme.I(theme.getColorScheme(composer, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131064);
            String description = StringResources_androidKt.stringResource(ResourceIds2.manualCodeDescription, composer, 0);
            Modifier descriptionModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f,
                    0.0f, 13, null);
            TextStyle descriptionStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            TextKt.j(description, descriptionModifier, shrunk.androidx.compose.material3.ColorScheme.J(theme.getColorScheme(composer, themeStable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 131064);
            String fieldLabel = StringResources_androidKt.stringResource(ResourceIds2.manualCodeFieldLabel, composer, 0);
            TextStyle fieldLabelStyle = TypographyKt.getFieldLabelStyle(composer, 0);
            TextKt.j(fieldLabel, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getItemSpacing(), 0.0f, 0.0f, 13, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fieldLabelStyle, composer, 0, 0, 131068);
            // The field shows exactly the code passed in. Typed text reaches the screen only
            // because onCodeChange writes it back into the dialog's state, which then recomposes
            // this card with the new value.
            OutlinedTextFieldKt.OutlinedTextField(code, onCodeChange, PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null), false, false, null, null, null,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0,
                    12582912, 0, 8257528);
            // The scan row is aligned to the horizontal centre of the column. onScanCodeClick is
            // handed to ClickableKt.p on the row's modifier, so the callback belongs to the whole
            // row, icon and label together.
            Modifier scanRowModifier = ClickableKt.p(PaddingKt.r(PaddingKt.p(columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), DimensionsKt.getTextHorizontalPadding(), 0.0f, 2, null),
                    0.0f, DimensionsKt.getItemSpacing(), 0.0f, 0.0f, 13, null), false, null, null, null, onScanCodeClick, 15, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Row children start from the leading edge and share a vertical centre, so the icon
            // and the label line up.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, scanRowModifier);
            Function0 rowNodeFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The scan icon has a null content description and end padding from
            // DimensionsKt.getIconEndPadding() to separate it from the label.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.scanCodeIcon, composer, 0), null, PaddingKt.r(SizeKt.t(modifierCompanion, Dp.h(24)), 0.0f, 0.0f, DimensionsKt.getIconEndPadding(), 0.0f, 11, null),
                    null, null, 0.0f, null, composer, painterStable | 0x30, 120);
            String scanCodeLabel = StringResources_androidKt.stringResource(ResourceIds2.scanCodeLabel, composer, 0);
            // The scan label uses the theme's labelLarge style, with only the weight changed to
            // bold.
            TextStyle scanCodeStyle = shrunk.androidx.compose.ui.text.TextStyle.c(theme.getTypography(composer, themeStable).getLabelLarge(), 0L, 0L, fontWeight.getBold(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            long scanCodeColor = shrunk.androidx.compose.material3.ColorScheme.Q(theme.getColorScheme(composer, themeStable));
            TextKt.j(scanCodeLabel, PaddingKt.o(modifierCompanion, DimensionsKt.getHorizontalSpacing(), DimensionsKt.getTextVerticalPadding()), scanCodeColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, scanCodeStyle, composer, 0, 0, 131064);
            // The first endNode closes the scan Row and the second closes the card's Column.
            // Dropping or swapping either would attach later siblings to the wrong parent.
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
     * Restart entry point registered by ManualCodeContent. Setting bit 0 in changed makes the
     * re-run execute its body instead of skipping.
     */
    private static final Unit manualCodeContentRestart(String code, Function1 onCodeChange, Function0 onScanCodeClick, int changed, Composer composer, int force) {
        ManualCodeContent(code, onCodeChange, onScanCodeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the manual code dialog. onDismissRequest is called by the dismiss
     * button and is also passed to AndroidAlertDialog_androidKt.b. onScanCodeClick is attached to
     * the scan row, and onUnlockClick receives the typed text when unlock is pressed.
     */
    public static final void TelraFenQRCodeInputDialog(Function0 onDismissRequest, Function0 onScanCodeClick, Function1 onUnlockClick, Composer composer, int changed) {
        int dirty = changed;
        // A null callback throws NullPointerException here, before any group is opened.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onScanCodeClick, "onScanCodeClick");
        Intrinsics.checkNotNullParameter(onUnlockClick, "onUnlockClick");
        Composer restartComposer = composer.startRestartGroup(-1515055936);
        // Mark the parameters that changed since the last composition.
        if ((changed & 6) == 0) {
            // All three parameters are lambdas compared by identity, so a caller that builds new
            // lambdas on every pass marks them changed each time.
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onScanCodeClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onUnlockClick) ? 256 : 128;
        }
        // Skipping is possible only when all three slots report "same" (masked value 146 =
        // 2|16|128) and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1515055936, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO (TelraFenQRCodeInputDialog.kt:51)");
            }
            // Remembered text of the manual code field.
            Object remembered = restartComposer.rememberedValue();
            // An empty slot marker means nothing has been stored yet, so the state is created only
            // on first composition and reused afterwards. The text survives recompositions but
            // starts again from its initial value if this dialog leaves the composition and
            // returns.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.j("", null, 2, null);
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState codeState = (MutableState) remembered;
            // Both lambdas capture the same codeState, so the text typed through the field lambda
            // is what the buttons lambda checks and sends. Another argument slot receives
            // getEmptyContent() from TelraFenQrComposableSingletons.
            AndroidAlertDialog_androidKt.b(onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(11145592, true,
                    (Function2) (buttonsComposer, buttonsChanged) -> DialogActions(onDismissRequest, onUnlockClick, codeState, (Composer) buttonsComposer, (Integer) buttonsChanged), restartComposer, 54),
                    null, TelraFenQrComposableSingletons.INSTANCE.getEmptyContent(), null, null,
                    ComposableLambdaKt.rememberComposableLambda(1191994707, true,
                    (Function2) (textComposer, textChanged) -> TelraFenQRCodeInputField(onScanCodeClick, codeState, (Composer) textComposer, (Integer) textChanged), restartComposer, 54),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, dirty & 0xe | 0x180c30, 0, 16308);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> dialogRestart(onDismissRequest, onScanCodeClick, onUnlockClick, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reading the state's value during composition subscribes the current scope, so readers
     * recompose whenever setText stores a new string.
     */
    private static final String currentText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Restart entry point registered by TelraFenQRCodeInputDialog. It re-enters with the original
     * flags plus bit 0 set, so the body does not skip.
     */
    private static final Unit dialogRestart(Function0 onDismissRequest, Function0 onScanCodeClick, Function1 onUnlockClick, int changed, Composer composer, int force) {
        TelraFenQRCodeInputDialog(onDismissRequest, onScanCodeClick, onUnlockClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writing the state schedules recomposition of each scope that read it through currentText,
     * which here means both the field lambda and the buttons lambda.
     */
    private static final void setText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Buttons lambda. It builds a Row arranged toward the end with a dismiss TextButton, a spacer
     * and an unlock TextButton that is enabled only while the text is not blank.
     */
    private static final Unit DialogActions(Function0 onDismissRequest, Function1 onUnlockClick, MutableState codeState, Composer composer, int changed) {
        // No parameters feed these flags, so skipping is allowed only when (changed & 3) equals 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(11145592, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO.<anonymous> (TelraFenQRCodeInputDialog.kt:59)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // Children are arranged from the end of the row and top-aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier dismissModifier = RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            TelraFenQrComposableSingletons telraFenQrComposableSingletons = TelraFenQrComposableSingletons.INSTANCE;
            // The dismiss button calls onDismissRequest directly and takes its label from the
            // shared getTextButtonOne content.
            ButtonKt.TextButton(onDismissRequest, dismissModifier, false, null, null, null, null, null, null, telraFenQrComposableSingletons.getTextButtonOne(), composer, 805306368, 508);
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getHorizontalSpacing()), composer, 0);
            // isBlank is true for an empty or whitespace-only string, so "   " keeps unlock
            // disabled while " A1" enables it. Reading the state here also makes this lambda
            // recompose on every edit.
            boolean hasCode = !StringsKt.isBlank(currentText(codeState));
            Modifier unlockModifier = RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            // The click handler is cached in the slot table and rebuilt only when onUnlockClick
            // changes. codeState is left out of the key because the same remembered object lives
            // as long as the dialog, and the handler reads its value only at click time.
            boolean unlockChanged = composer.changed(onUnlockClick);
            Object remembered = composer.rememberedValue();
            if (unlockChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onUnlockClicked(onUnlockClick, codeState);
                composer.updateRememberedValue(remembered);
            }
            ButtonKt.TextButton((Function0) remembered, unlockModifier, hasCode, null, null, null, null, null, null, telraFenQrComposableSingletons.getTextButtonTwo(), composer, 805306368, 504);
            // Closes the Row node opened above.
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
     * Sends the text as stored, with no trimming, so " A1" reaches onUnlockClick with its leading
     * space.
     */
    private static final Unit onUnlockClicked(Function1 onUnlockClick, MutableState codeState) {
        onUnlockClick.invoke(currentText(codeState));
        return Unit.INSTANCE;
    }

    /**
     * Body lambda. It reads the current text and passes it, with a cached writer callback and
     * onScanCodeClick, to ManualCodeContent.
     */
    private static final Unit TelraFenQRCodeInputField(Function0 onScanCodeClick, MutableState codeState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1191994707, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenQRCodeInputDialogCO.<anonymous> (TelraFenQRCodeInputDialog.kt:93)");
            }
            String currentText = currentText(codeState);
            // The writer is created once and never re-keyed. This works because codeState is the
            // same remembered object on every recomposition of the dialog.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) text -> onCodeChanged(codeState, (String) text);
                composer.updateRememberedValue(remembered);
            }
            // Flag 48 fills onCodeChange's slot (0x30), so ManualCodeContent skips its own
            // identity check for the cached writer and compares only code and onScanCodeClick.
            ManualCodeContent(currentText, (Function1) remembered, onScanCodeClick, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by the OutlinedTextField with each new text. A null text throws before the state is
     * touched; otherwise the value is stored exactly as typed.
     */
    private static final Unit onCodeChanged(MutableState codeState, String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        setText(codeState, text);
        return Unit.INSTANCE;
    }
}
