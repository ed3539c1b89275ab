/*
 * Shows a modal activation dialog in Jetpack Compose: a white card with a title, a message, a pin
 * entry field, a confirm button and two clickable text actions. NtiuActivationCardDialogCO
 * resolves defaults and change flags for its four parameters, remembers a MutableState for the
 * typed code, and opens a Dialog whose content calls ActivationCardContent, which wraps
 * ActivationCardBody in a card. The body reads and writes that shared state through getInputText
 * and setInputText, and the confirm button passes the current code to the confirm callback. The
 * first callback serves as the dialog's dismiss request and also as the bottom text action's
 * handler. restartNtiuActivationCardDialog lets Compose re-run the entry function with the same
 * arguments.
 */
package app.activation.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import ui.card.CardsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Abstract and made only of static functions, so no instance is ever needed to call them.
 */
public abstract class NtiuActivationCardDialogKt {

    /**
     * Bits 1, 2, 4 and 8 of defaults mark initialText, the first click, confirm and the second
     * click as omitted. Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1
     * (masks 6, 0x30, 0x180, 0xc00), and bit 0 of changed forces the body to run.
     */
    public static final void NtiuActivationCardDialogCO(String initialText, Function0 onFirstButtonClick, Function1 onConfirm,
            Function0 onSecondButtonClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // The group key must stay the same between compositions so Compose can match this call's
        // slots; it is the same number used for the trace event below.
        Composer restartComposer = composer.startRestartGroup(-1224857524);
        int initialTextDefault = defaults & 1;
        String text;
        // An omitted argument gets both slot bits (6), so it counts as unchanged; its real
        // default, the empty string, is only filled in when the body runs.
        if (initialTextDefault != 0) {
            dirty = changed | 6;
            text = initialText;
        } else if ((changed & 6) == 0) {
            text = initialText;
            dirty = (restartComposer.changed(initialText) ? 4 : 2) | changed;
        } else {
            text = initialText;
        }
        int firstClickDefault = defaults & 2;
        Function0 firstClick;
        if (firstClickDefault != 0) {
            dirty |= 0x30;
            firstClick = onFirstButtonClick;
        } else if ((changed & 0x30) == 0) {
            firstClick = onFirstButtonClick;
            // Lambdas are compared by instance, so a caller that builds a new lambda on each
            // recomposition makes this slot read 32 (changed) rather than 16.
            dirty |= restartComposer.changedInstance(onFirstButtonClick) ? 32 : 16;
        } else {
            firstClick = onFirstButtonClick;
        }
        int confirmDefault = defaults & 4;
        Function1 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirm = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirm = onConfirm;
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        } else {
            confirm = onConfirm;
        }
        int secondClickDefault = defaults & 8;
        Function0 secondClick;
        if (secondClickDefault != 0) {
            dirty |= 0xc00;
            secondClick = onSecondButtonClick;
        } else if ((changed & 0xc00) == 0) {
            secondClick = onSecondButtonClick;
            dirty |= restartComposer.changedInstance(onSecondButtonClick) ? 2048 : 1024;
        } else {
            secondClick = onSecondButtonClick;
        }
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four slots. The result equals
        // 1170 (2 + 16 + 128 + 1024) only when all four parameters report unchanged, and then the
        // body may be skipped unless dirty bit 0 forces it.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (initialTextDefault != 0) {
                text = "";
            }
            if (firstClickDefault != 0) {
                // The no-op defaults capture nothing, so each is built on the first composition
                // and read back from its remembered slot afterwards.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpFirstButtonClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                firstClick = (Function0) remembered;
            }
            if (confirmDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) value -> noOpConfirm((String) value);
                    restartComposer.updateRememberedValue(remembered);
                }
                confirm = (Function1) remembered;
            }
            if (secondClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpSecondButtonClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                secondClick = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1224857524, dirty, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO (NtiuActivationCardDialog.kt:47)");
            }
            // Holds the code typed by the user, seeded with the initial text
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                // The seed is used only on the first composition; later calls with a different
                // initialText keep whatever was typed, because the remembered state object is
                // reused.
                rememberedState = SnapshotStateKt.j(text, null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            MutableState inputText = (MutableState) rememberedState;
            // Local copies let the content lambda capture the resolved callbacks, including the
            // no-op defaults chosen above.
            Function1 contentConfirm = confirm;
            Function0 contentSecondClick = secondClick;
            Function0 contentFirstClick = firstClick;
            // firstClick is Dialog's first argument, its dismiss request in Compose. The first two
            // false flags in DialogProperties turn off dismissal by back press and by an outside
            // tap. The expression dirty >> 3 & 0xe moves firstClick's slot (bits 4 to 6) into
            // Dialog's first slot, and 0x1b0 marks its next two arguments as static.
            shrunk.androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(firstClick, shrunk.androidx.compose.ui.window.DialogProperties.DialogProperties(false, false, false, 4, null),
                    ComposableLambdaKt.rememberComposableLambda(-1498866987, true,
                    (Function2) (content, contentChanged) -> ActivationCardContent(contentConfirm, contentSecondClick, inputText,
                            contentFirstClick, (Composer) content, (Integer) contentChanged), restartComposer,
                    54), restartComposer, dirty >> 3 & 0xe | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the UI emitted last time when no parameter changed.
            restartComposer.skipToGroupEnd();
        }
        Function0 restartSecondClick = secondClick;
        // When a non-null scope comes back, the lambda registered here re-invokes the entry
        // function with the captured arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // By this point text has already become "" when it was omitted; the original defaults
            // mask is passed along too, so omitted arguments are resolved again on restart.
            String restartText = text;
            Function0 restartFirstClick = firstClick;
            Function1 restartConfirm = confirm;
            scope.updateScope((restart, restartChanged) -> restartNtiuActivationCardDialog(restartText, restartFirstClick,
                    restartConfirm, restartSecondClick, changed, defaults, (Composer) restart, (Integer) restartChanged));
        }
    }

    /**
     * The default first callback does nothing and returns Unit, as every Kotlin function type
     * must.
     */
    private static final Unit noOpFirstButtonClick() {
        return Unit.INSTANCE;
    }

    /**
     * Dialog content. It may skip only when changed & 3 equals 2: a value of 2 allows a skip,
     * while 3 has the force bit set and runs.
     */
    private static final Unit ActivationCardContent(Function1 onConfirm, Function0 onSecondAction, MutableState inputText,
            Function0 onFirstAction, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1498866987, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO.<anonymous> (NtiuActivationCardDialog.kt:55)");
            }
            long cardColor = ColorsKt.getWhite();
            // The card gets a white color and the body lambda; the lambda's key, 1448259517, is
            // the same one ActivationCardBody uses for its trace event.
            CardsKt.MaterialCard(PaddingKt.p(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), Dp.h(16), 0.0F, 2, null),
                    shrunk.androidx.compose.ui.graphics.Color.j(cardColor), null, null, null,
                    null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1448259517, true,
                    (Function2) (body, bodyChanged) -> ActivationCardBody(onConfirm, onSecondAction, inputText, onFirstAction,
                            (Composer) body, (Integer) bodyChanged), composer, 54),
                    composer, 100663302, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an outer column and, at its end, an inner column node by node, so every
     * startReusableNode here must be matched by an endNode at the bottom.
     */
    private static final Unit ActivationCardBody(Function1 onConfirm, Function0 onSecondAction, MutableState inputText,
            Function0 onFirstAction, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1448259517, changed, -1,
                        "com.example.transitapp.ui.transitcard.supports.ntiu.cardActivation.composables.NtiuActivationCardDialogCO.<anonymous>.<anonymous> (NtiuActivationCardDialog.kt:62)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier horizontalPadding = PaddingKt.p(modifier, Dp.h(24), 0.0F, 2, null);
            // The same value f supplies two of the padding amounts.
            float f = 20;
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recomposition.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.i(PaddingKt.r(horizontalPadding, 0.0F, Dp.h(f), 0.0F, Dp.h(f), 5, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null,
                    false, 14, null);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
            Arrangement arrangements = Arrangement.INSTANCE;
            // The outer column stacks its children from the top and centers them horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), columnAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // Without an applier, invalidApplier stops composition with an error, because no
            // layout node could be attached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition the layout node is created. On later ones the existing node
            // is reused, so anything it holds is kept.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The lines that follow hand the node its measure policy, resolved composition locals,
            // key hash and materialized modifier, each paired with the matching setter from the
            // node factory.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeFactory.getSetCompositeKeyHash());
            Updater.g(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title comes from a string resource and is drawn bold in the title style, with an
            // explicit text alignment.
            String title = StringResources_androidKt.stringResource(ResourceIds2.activationTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getTitleStyle(composer, 0);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
            int titleAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.f();
            TextKt.j(title, SizeKt.h(modifier, 0.0F, 1, null), 0L, null, 0L, null, titleWeight, null, 0L, null,
                    shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 1572912, 0, 129980);
            String message = StringResources_androidKt.stringResource(ResourceIds2.activationMessage, composer, 0);
            TextStyle messageStyle = TypographyKt.getBodyStyle(composer, 0);
            long messageColor = ColorsKt.getBodyTextColor();
            // The message uses the body style and body text color, with extra padding above it.
            TextKt.j(message, PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, Dp.h(22), 0.0F, 0.0F, 13, null),
                    messageColor, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 131064);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getContentSpacing()), composer, 0);
            // Reading the state during composition subscribes this body to it, so each keystroke
            // recomposes it and NumericPinInput gets the new text.
            String currentText = getInputText(inputText);
            Object onValueChange = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (onValueChange == composerCompanion.getEmpty()) {
                // This lambda captures only inputText, which is the same remembered object on
                // every recomposition, so it is remembered once with no key.
                onValueChange = (Function1) value -> updateInputText(inputText, (String) value);
                composer.updateRememberedValue(onValueChange);
            }
            NumericPinInputKt.NumericPinInput(currentText, (Function1) onValueChange,
                    PaddingKt.p(modifier, 0.0F, DimensionsKt.getItemSpacing(), 1, null), composer, 48, 0);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getFieldSpacing()), composer, 0);
            // Confirming is only enabled once six characters have been entered
            boolean isCodeComplete = getInputText(inputText).length() == 6;
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(ColorsKt.getPrimaryColor(), 0L, Color.Companion.d(), 0L, composer,
                    shrunk.androidx.compose.material3.ButtonDefaults.$stable << 12 | 0x180, 10);
            androidx.compose.ui.Modifier buttonModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // Keyed on onConfirm: a different confirm lambda from the caller replaces the click
            // handler, while an unchanged one reuses the remembered handler.
            boolean confirmChanged = composer.changed(onConfirm);
            Object onConfirmAction = composer.rememberedValue();
            if (confirmChanged || onConfirmAction == composerCompanion.getEmpty()) {
                // The handler reads the state when clicked, so the code passed on is the text at
                // click time, not at composition time.
                onConfirmAction = (Function0) () -> onConfirmClick(onConfirm, inputText);
                composer.updateRememberedValue(onConfirmAction);
            }
            // The third argument is the enabled flag, and it needs an exact length: "12345" (5)
            // and "1234567" (7) both leave the button disabled, and only a length of 6 enables it.
            ButtonKt.Button((Function0) onConfirmAction, buttonModifier, isCodeComplete, null, buttonColors, null, null, null, null,
                    NtiuCardDialogSingletons.INSTANCE.getButtonContent(), composer, 805306416, 488);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getButtonSpacing()), composer, 0);
            // The second action is text in the primary color and bold weight, made clickable with
            // a handler keyed on onSecondAction.
            String secondActionText = StringResources_androidKt.stringResource(ResourceIds2.activationSecondAction, composer, 0);
            long secondActionColor = ColorsKt.getPrimaryColor();
            androidx.compose.ui.text.font.FontWeight secondActionWeight = fontWeights.getBold();
            boolean secondActionChanged = composer.changed(onSecondAction);
            Object onSecondActionClick = composer.rememberedValue();
            if (secondActionChanged || onSecondActionClick == composerCompanion.getEmpty()) {
                onSecondActionClick = (Function0) () -> onSecondButtonClick(onSecondAction);
                composer.updateRememberedValue(onSecondActionClick);
            }
            TextKt.j(secondActionText,
                    PaddingKt.p(shrunk.androidx.compose.foundation.ClickableKt.p(modifier, false, null, null, null,
                            (Function0) onSecondActionClick, 15, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 1, null), secondActionColor, null, 0L, null, secondActionWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 262072);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getItemSpacing()), composer, 0);
            androidx.compose.ui.Modifier bottomModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // The inner column aligns its children to the end edge, so the first action text sits
            // at the end of the full-width row.
            Alignment.Horizontal bottomAlignment = alignments.getEnd();
            MeasurePolicy bottomMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), bottomAlignment, composer, 48);
            int bottomKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bottomMaterializedModifier = ComposedModifierKt.materializeModifier(composer, bottomModifier);
            Function0 bottomConstructor = nodeFactory.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bottomConstructor);
            } else {
                composer.useNode();
            }
            Composer bottomUpdater = Updater.c(composer);
            Updater.i(bottomUpdater, bottomMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.i(bottomUpdater, bottomLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Updater.d(bottomUpdater, bottomKeyHash, nodeFactory.getSetCompositeKeyHash());
            Updater.g(bottomUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(bottomUpdater, bottomMaterializedModifier, nodeFactory.getSetModifier());
            // This text calls the same callback the dialog uses as its dismiss request.
            String firstActionText = StringResources_androidKt.stringResource(ResourceIds2.activationFirstAction, composer, 0);
            long firstActionColor = ColorsKt.getPrimaryColor();
            androidx.compose.ui.text.font.FontWeight firstActionWeight = fontWeights.getBold();
            boolean firstActionChanged = composer.changed(onFirstAction);
            Object onFirstActionClick = composer.rememberedValue();
            // The handler is rebuilt only when onFirstAction changes or on the first composition.
            if (firstActionChanged || onFirstActionClick == composerCompanion.getEmpty()) {
                onFirstActionClick = (Function0) () -> onFirstButtonClick(onFirstAction);
                composer.updateRememberedValue(onFirstActionClick);
            }
            TextKt.j(firstActionText,
                    PaddingKt.p(shrunk.androidx.compose.foundation.ClickableKt.p(modifier, false, null, null, null,
                            (Function0) onFirstActionClick, 15, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 1, null), firstActionColor, null, 0L, null, firstActionWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1572864, 0, 262072);
            // The first endNode closes the inner column and the second closes the outer one.
            // Dropping or reordering either would leave the node stack opened by the two
            // startReusableNode calls unbalanced.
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
     * Writing the state invalidates the body that read it, which recomposes with the new text and
     * the new enabled state for confirm.
     */
    private static final Unit updateInputText(MutableState inputText, String it) {
        setInputText(inputText, it);
        return Unit.INSTANCE;
    }

    /**
     * Reads the current code when invoked, then hands it to the caller's confirm callback.
     */
    private static final Unit onConfirmClick(Function1 onConfirm, MutableState inputText) {
        onConfirm.invoke(getInputText(inputText));
        return Unit.INSTANCE;
    }

    /**
     * Forwards a click from the second action text to the caller's callback.
     */
    private static final Unit onSecondButtonClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Forwards a click from the first action text to the caller's callback.
     */
    private static final Unit onFirstButtonClick(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restarts the entry function with the captured arguments; changed | 1 sets the force bit so
     * the body runs instead of skipping, and the original defaults mask is passed again.
     */
    private static final Unit restartNtiuActivationCardDialog(String initialText, Function0 onFirstButtonClick,
            Function1 onConfirm, Function0 onSecondButtonClick, int changed, int defaults, Composer composer, int restartChanged) {
        NtiuActivationCardDialogCO(initialText, onFirstButtonClick, onConfirm, onSecondButtonClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The default confirm callback ignores the code it receives.
     */
    private static final Unit noOpConfirm(String code) {
        return Unit.INSTANCE;
    }

    /**
     * The default second callback does nothing.
     */
    private static final Unit noOpSecondButtonClick() {
        return Unit.INSTANCE;
    }

    /**
     * Only String values are written to this state, by the initial seed and by setInputText, so
     * the cast holds.
     */
    private static final String getInputText(MutableState inputText) {
        return (String) inputText.getValue();
    }

    /**
     * Used by updateInputText when the pin field reports a new value.
     */
    private static final void setInputText(MutableState inputText, String value) {
        inputText.setValue(value);
    }
}
