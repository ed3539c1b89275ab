/*
 * Builds a Compose screen whose toolbar, bottom action button and scrollable body are three
 * remembered composable lambdas passed to ScaffoldKt.f, with a modifier carrying the top bar's
 * nested-scroll connection. SimpleScreenWithIconComposableContent records per-argument change
 * flags in $dirty, skips its body when all of them read unchanged, and otherwise resolves defaults
 * for modifier, customButtonEnabled, descriptionLambda and onCustomActionPressed on every executed
 * run. A remembered FocusRequester factory supplies requesters shared by the toolbar, the button
 * and the caller's description lambda. The body column shows an image from descriptionText, an
 * optional title from titleText, and then the description lambda.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ToolBarKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import app.focus.FocusOrderKt;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holder for the screen function and its private helpers; every member is static, and being
 * abstract it is not instantiated directly.
 */
public abstract class SimpleScreenWithComposableDescriptionKt {

    /**
     * Screen built on a scaffold with a toolbar, a bottom action button and a scrollable column
     * showing an image, an optional title and the description content.
     */
    public static final void SimpleScreenWithIconComposableContent(Modifier modifier, int toolbarTitleResource,
            boolean customButtonEnabled, int descriptionText, Integer titleText, Function6 descriptionLambda,
            int mainFabButtonTextId, Function0 onCustomActionPressed, Composer $composer, int $changed, int $default) {
        // Slot layout in $dirty: bit 0 forces a run, and the eight parameters own modifier 0x6,
        // toolbarTitleResource 0x30, customButtonEnabled 0x180, descriptionText 0xc00, titleText
        // 0x6000, descriptionLambda 0x30000, mainFabButtonTextId 0x180000 and
        // onCustomActionPressed 0xc00000. Within each slot, 2 means "same" and 4 means "changed".
        int $dirty = $changed;
        // Opens the restart group closed by endRestartGroup below; both branches reach that call,
        // so the group is always balanced.
        Composer $composer2 = $composer.startRestartGroup(-1036179847);
        // Track which arguments changed since the last composition
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its slot to 6 without asking the composer, since the value
            // will be Modifier.Companion.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            // $default bits 2, 8, 0x10 and 0x40 are never read, so toolbarTitleResource,
            // descriptionText, titleText and mainFabButtonTextId have no default and are always
            // compared.
            $dirty |= $composer2.changed(toolbarTitleResource) ? 32 : 16;
        }
        int customButtonEnabledDefault = $default & 4;
        if (customButtonEnabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(customButtonEnabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // descriptionText is later handed to screenContent as its iconDrawable parameter and
            // loaded as a drawable, not as text.
            $dirty |= $composer2.changed(descriptionText) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // titleText is boxed, and null is a valid value: screenContent then shows no title.
            $dirty |= $composer2.changed(titleText) ? 16384 : 8192;
        }
        int descriptionLambdaDefault = $default & 0x20;
        Function6 contentLambda;
        if (descriptionLambdaDefault != 0) {
            $dirty |= 0x30000;
            contentLambda = descriptionLambda;
        } else if ((0x30000 & $changed) == 0) {
            contentLambda = descriptionLambda;
            // changedInstance compares by identity, so a new lambda on each composition marks this
            // slot as changed (131072 is 4 shifted into slot 5).
            $dirty |= $composer2.changedInstance(descriptionLambda) ? 131072 : 65536;
        } else {
            contentLambda = descriptionLambda;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer2.changed(mainFabButtonTextId) ? 1048576 : 524288;
        }
        int onPressedDefault = $default & 0x80;
        if (onPressedDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changedInstance(onCustomActionPressed) ? 8388608 : 4194304;
        }
        Function0 callBackAction;
        // Skipped only when every slot reads 2 (or a settled default) and bit 0 is clear: 0x492493
        // keeps bit 0 and the low bit of each slot, and 0x492492 (4793490) is the all-"same"
        // pattern. Example: a new descriptionLambda records 0x20000, bit 16 is then clear, and the
        // body runs.
        if ($composer2.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            // Resolve default arguments
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // With no separate defaults group, defaults are recomputed on every executed run,
            // restarts included: customButtonEnabled falls back to false and descriptionLambda to
            // the instance from SimpleScreenSingletons.
            boolean customButtonEnabled2 = customButtonEnabledDefault != 0 ? false : customButtonEnabled;
            Function6 resolvedDescriptionLambda = descriptionLambdaDefault != 0
                    ? SimpleScreenSingletons.INSTANCE.getDescriptionLambda()
                    : contentLambda;
            // The default action is stored once and reused while the stored value is not
            // Composer.Companion.getEmpty().
            if (onPressedDefault != 0) {
                Object rememberedAction = $composer2.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = (Function0) () -> emptyAction();
                    $composer2.updateRememberedValue(rememberedAction);
                }
                // The remembered no-op replaces the action only when it was defaulted; otherwise
                // the caller's action is used as given.
                callBackAction = (Function0) rememberedAction;
            } else {
                callBackAction = onCustomActionPressed;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1036179847, $dirty, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconComposableContentCO (SimpleScreenWithComposableDescription.kt:65)");
            }
            // One enterAlways TopAppBarScrollBehavior, kept in buttonColors, supplies the
            // nested-scroll connection for the outer modifier and is passed into the toolbar
            // lambda.
            TopAppBarScrollBehavior buttonColors = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, $composer2, 0, 7), null, null, null, false,
                    $composer2, TopAppBarDefaults.$stable << 15, 30);
            // Three references kept across compositions and shared by toolbar, content and button
            Object rememberedRefs = $composer2.rememberedValue();
            // The refs are created only while the slot holds Composer.Companion.getEmpty(); later runs read the stored
            // object, so toolbar, content and button keep the same three refs.
            if (rememberedRefs == Composer.Companion.getEmpty()) {
                rememberedRefs = FocusRequester.Companion.createRefs();
                $composer2.updateRememberedValue(rememberedRefs);
            }
            FocusRequester.Companion.FocusRequesterFactory refs = (FocusRequester.Companion.FocusRequesterFactory) rememberedRefs;
            // toolbarRef and buttonRef go to both the toolbar and the button, while contentRef
            // goes only to the body and the description lambda.
            FocusRequester toolbarRef = refs.component1();
            FocusRequester contentRef = refs.component4();
            FocusRequester buttonRef = refs.component5();
            Modifier modifierWithBackgroundColor = NestedScrollModifierKt.b(modifier2, buttonColors.getNestedScrollConnection(), null, 2, null);
            // toolBarBlock captures customButtonEnabled2 because customButtonEnabled is reassigned
            // right after, and Java lambdas may capture only effectively final locals.
            Function2 toolBarBlock = (given0, given1) -> toolBarContent(toolbarTitleResource, buttonColors,
                    customButtonEnabled2, toolbarRef, buttonRef, (Composer) given0, (Integer) given1);
            // Writing the resolved value back lets the restart lambda pass false, rather than the
            // raw argument, when the default was used.
            customButtonEnabled = customButtonEnabled2;
            ComposableLambda toolBarComposable = ComposableLambdaKt.rememberComposableLambda(-917597387, true, toolBarBlock, $composer2, 54);
            // Copied so the button lambda captures an effectively final reference to the resolved
            // action.
            Function0 finalcallbackAction = callBackAction;
            ComposableLambda fabButton = ComposableLambdaKt.rememberComposableLambda(2041996180, true,
                    (Function2) (given0, given1) -> fabButtonContent(mainFabButtonTextId, buttonRef, toolbarRef,
                            finalcallbackAction, (Composer) given0, (Integer) given1), $composer2, 54);
            // descriptionText goes into screenContent's first parameter, which uses it as a
            // drawable id for the image.
            Function3 contentBlock = (given0, given1, given2) -> screenContent(descriptionText, titleText,
                    resolvedDescriptionLambda, toolbarRef, contentRef, buttonRef, (PaddingValues) given0,
                    (Composer) given1, (Integer) given2);
            // contentLambda now holds the resolved description lambda, so a restart receives the
            // default instance rather than the raw argument.
            contentLambda = resolvedDescriptionLambda;
            // Both long arguments are 0L and both trailing ints are constants, so no part of
            // $dirty is forwarded to ScaffoldKt.f.
            ScaffoldKt.f(modifierWithBackgroundColor, toolBarComposable, fabButton, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1344615798, true, contentBlock, $composer2, 54), $composer2, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
            // On a skip, callBackAction keeps the incoming argument, and modifier2,
            // customButtonEnabled and contentLambda likewise keep the passed values for the
            // restart lambda to capture.
            callBackAction = onCustomActionPressed;
        }
        // Schedule recomposition with the same arguments
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is registered.
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            boolean restartCustomButtonEnabled = customButtonEnabled;
            Function6 restartDescriptionLambda = contentLambda;
            Function0 restartCallBackAction = callBackAction;
            // The restart passes the original $changed and $default, so defaults are resolved
            // again whenever the body runs.
            updateScope.updateScope((given0, given1) -> recompose(restartModifier, toolbarTitleResource,
                    restartCustomButtonEnabled, descriptionText, titleText, restartDescriptionLambda,
                    mainFabButtonTextId, restartCallBackAction, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No-op used as the default onCustomActionPressed; it returns Unit.INSTANCE so it fits
     * Function0.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: same arguments, bit 0 of $changed set through updateChangedFlags, $default unchanged.
     */
    private static final Unit recompose(Modifier modifier, int toolbarTitleResource, boolean customButtonEnabled,
            int descriptionText, Integer titleText, Function6 descriptionLambda, int mainFabButtonTextId,
            Function0 onCustomActionPressed, int $changed, int $default, Composer $composer, int restartFlags) {
        // restartFlags is not read; only the stored $changed and $default are reused.
        SimpleScreenWithIconComposableContent(modifier, toolbarTitleResource, customButtonEnabled, descriptionText,
                titleText, descriptionLambda, mainFabButtonTextId, onCustomActionPressed, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body of the toolbar lambda: it resolves toolbarTitleResource and gives
     * ToolBarKt.whiteToolBar the scroll behaviour, customButtonEnabled and a focusOrder modifier.
     */
    private static final Unit toolBarContent(int toolbarTitleResource, TopAppBarScrollBehavior buttonColors, boolean customButtonEnabled,
            FocusRequester toolbarRef, FocusRequester buttonRef, Composer $composer, int $changed) {
        // Runs unless ($changed & 3) is exactly 2; for example, 2 skips, while 3 or 0 runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-917597387, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconComposableContentCO.<anonymous> (SimpleScreenWithComposableDescription.kt:78)");
            }
            // focusOrder receives toolbarRef first and buttonRef in both remaining positions; the
            // button passes the mirror order, buttonRef and then toolbarRef twice.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(toolbarTitleResource, $composer, 0), buttonColors, null, null,
                    customButtonEnabled, FocusOrderKt.focusOrder(Modifier.Companion, toolbarRef, buttonRef, buttonRef), null,
                    $composer, 0, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the bottom button lambda; unlike the title, this button is drawn on every executed
     * run.
     */
    private static final Unit fabButtonContent(int mainFabButtonTextId, FocusRequester buttonRef, FocusRequester toolbarRef,
            Function0 onCustomActionPressed, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2041996180, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconComposableContentCO.<anonymous> (SimpleScreenWithComposableDescription.kt:90)");
            }
            // mainFabButtonTextId is resolved to the label text shown on the button.
            String customActionButtonText = StringResources_androidKt.stringResource(mainFabButtonTextId, $composer, 0);
            // The button modifier starts from Modifier.Companion, applies navigationBarsPadding,
            // uses DimensionsKt.getSpacing1() for its spacing, and ends with the focusOrder
            // wrapper.
            Modifier modifierWithBackgroundColor2 = FocusOrderKt.focusOrder(PaddingKt.r(PaddingKt.o(
                    WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.h(Modifier.Companion, 0.0F, 1, null)), DimensionsKt.getSpacing1(),
                    DimensionsKt.getSpacing1()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing1(), 7, null),
                    buttonRef, toolbarRef, toolbarRef);
            // The stored click lambda is rebuilt when W(onCustomActionPressed) is true or the slot
            // still holds Composer.Companion.getEmpty().
            boolean invalid = $composer.changed(onCustomActionPressed);
            Object additionalValue = $composer.rememberedValue();
            if (invalid || additionalValue == Composer.Companion.getEmpty()) {
                // The stored lambda calls invokeAction with the onCustomActionPressed captured
                // when it was built; rebuilding it on change keeps that capture current.
                additionalValue = (Function0) () -> invokeAction(onCustomActionPressed);
                $composer.updateRememberedValue(additionalValue);
            }
            // The fourth argument is fixed to true, and 3072 is passed as the flags.
            ButtonsKt.AppRedButtonWhiteText((Function0) additionalValue, modifierWithBackgroundColor2,
                    customActionButtonText, true, $composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the action and returns Unit, so it can serve as a Function0 body.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the content lambda; iconDrawable receives descriptionText, and the three requesters
     * are passed through to contentLambda.
     */
    private static final Unit screenContent(int iconDrawable, Integer titleText, Function6 contentLambda, FocusRequester toolbarRef,
            FocusRequester contentRef, FocusRequester buttonRef, PaddingValues innerPadding, Composer $composer, int $changed) {
        // innerPadding's slot (bits 1-2) is filled from the composer only if the caller left it at
        // 0.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }
        // Skipped only when ($changed & 0x13) is 18, i.e. innerPadding recorded as 2 with bit 4
        // set and no forced restart; a changed innerPadding records 4 and the body runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1344615798, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconComposableContentCO.<anonymous> (SimpleScreenWithComposableDescription.kt:109)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the available space inside innerPadding and scrolls vertically with
            // a remembered scroll state; it has no extra bottom padding.
            Modifier modifierWithPadding = ScrollKt.i(PaddingKt.padding(SizeKt.f(modifierCompanion, 0.0F, 1, null), innerPadding),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier composeModifier = ComposedModifierKt.materializeModifier($composer, modifierWithPadding);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Nodes can be emitted only with an applier attached; without one, invalidApplier
            // reports the error before any node is started.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the column layout node and place the image, title and description in it
            $composer.startReusableNode();
            // On first insertion a node is created from ComposeUiNode's constructor; on later runs
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash, deactivation assertion and
            // modifier are each paired with the matching ComposeUiNode setter through the Updater
            // helpers.
            Composer updater = Updater.c($composer);
            Updater.i(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, composeModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // painterResource loads iconDrawable; the image has a fixed content description and is
            // given DimensionsKt.getSpacing24() as a padding value.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconDrawable, $composer, 0), "Descripción de la imagen",
                    PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing24(), 0.0F, 0.0F, 13, null), null,
                    null, 0.0F, null, $composer, Painter.$stable | 0x30, 120);
            // Each branch opens a replace group with its own key, and the null branch closes it at
            // once, so no title is emitted.
            if (titleText == null) {
                $composer.startReplaceGroup(311429836);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(311429837);
                // The title string is resolved from titleText and styled with
                // TypographyKt.getHeadlineLargeBold.
                TextKt.j(StringResources_androidKt.stringResource(titleText, $composer, 0),
                        PaddingKt.p(PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing24(), 0.0F, 0.0F, 13,
                                null), DimensionsKt.getSpacing1(), 0.0F, 2, null), 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyKt.getHeadlineLargeBold($composer, 0), $composer, 0, 0, 131068);
                $composer.endReplaceGroup();
            }
            // The description lambda runs inside the column node with the column scope and all
            // three focus requesters, so whatever it emits follows the image and title as
            // children; 6 is passed as its flags.
            contentLambda.invoke(columnScope, toolbarRef, contentRef, buttonRef, $composer, 6);
            // Closes the node opened by startReusableNode; this call must follow contentLambda on
            // this path.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
