/*
 * Builds a Compose screen whose top toolbar, bottom button and scrollable body are three
 * remembered composable lambdas handed to ScaffoldKt.f, together with a modifier carrying the top
 * bar's nested-scroll connection. SimpleScreenWithButton records per-argument change flags in
 * $dirty, skips its body when every argument reads unchanged, and otherwise resolves defaults for
 * modifier, backgroundColor, customButtonEnabled, circleCheck and onCustomActionPressed. One
 * TopAppBarScrollBehavior is shared by the modifier and the toolbar lambda. CustomIconResource
 * decides both whether the button lambda emits a button and how much bottom padding the body gets.
 * The restart scope re-enters through recompose with the values resolved here.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ToolBarKt;

import androidx.compose.ui.res.StringResources_androidKt;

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

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holder for the screen function and its private helpers; every member is static, and being
 * abstract it is not instantiated directly.
 */
public abstract class SimpleScreenWithButtonKt {

    /**
     * Screen built on a scaffold with a toolbar, an optional bottom action button shown when
     * CustomIconResource is set, and the content placed in a vertically scrollable column.
     */
    public static final void SimpleScreenWithButton(final Modifier modifier, long backgroundColor, final int toolbarTitleResource,
            boolean customButtonEnabled, boolean circleCheck, Integer CustomIconResource, Function0 onCustomActionPressed,
            final Function3 content, Composer $composer, final int $changed, final int $default) {
        // $dirty holds one slot per parameter: bit 0 is a force flag, and parameter i owns bits
        // 1+3i to 3+3i, so modifier uses 0x6, backgroundColor 0x70 (tested through 0x30),
        // toolbarTitleResource 0x180, and so on up to content at 0xc00000. Within a slot, 2
        // (shifted) records "same" and 4 records "changed"; for example, a changed modifier adds 4
        // and an unchanged one adds 2.
        int $dirty = $changed;
        // Opens the restart group that endRestartGroup closes further down; both the run branch
        // and the skip branch fall through to that call, so the group is always balanced.
        Composer $composer2 = $composer.startRestartGroup(-328992307);
        // Track which arguments changed since the last composition
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets its slot to 6 without asking the composer, because the
            // value will come from Modifier.Companion rather than from the caller.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // The composer is consulted only when the caller left this slot at 0; a
            // caller-supplied 2 or 4 is kept as it is.
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            // When backgroundColor is defaulted ($default bit 2), the && short-circuits, changed()
            // is never called and 16 ("same") is recorded, since the incoming value is replaced
            // anyway.
            $dirty |= ($default & 2) == 0 && $composer2.changed(backgroundColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // $default bits 4, 0x20 and 0x80 are never read, so toolbarTitleResource,
            // CustomIconResource and content have no default and are always compared.
            $dirty |= $composer2.changed(toolbarTitleResource) ? 256 : 128;
        }
        int customButtonEnabledDefault = $default & 8;
        if (customButtonEnabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(customButtonEnabled) ? 2048 : 1024;
        }
        int circleCheckDefault = $default & 0x10;
        if (circleCheckDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(circleCheck) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(CustomIconResource) ? 131072 : 65536;
        }
        int onPressedDefault = $default & 0x40;
        Function0 onCustomActionPressed2;
        if (onPressedDefault != 0) {
            $dirty |= 0x180000;
            onCustomActionPressed2 = onCustomActionPressed;
        } else {
            onCustomActionPressed2 = onCustomActionPressed;
            if (($changed & 0x180000) == 0) {
                // changedInstance compares the lambda by identity, so a caller that passes a new
                // lambda on every composition marks this slot as changed (1048576 is 4 shifted
                // into slot 6).
                $dirty |= $composer2.changedInstance(onCustomActionPressed) ? 1048576 : 524288;
            }
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots, and the result equals
        // 0x492492 (4793490) only when every slot reads 2 or a settled 6 and bit 0 is clear.
        // Example: a changed modifier puts 4 in bits 1-2, bit 1 is then 0, the comparison fails
        // and the body runs.
        if ($composer2.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            // startDefaults and endDefaults put default resolution in a group of its own, so a
            // restart can skip it as a unit.
            $composer2.startDefaults();
            // On a restart (bit 0 set) whose defaults are still valid, resolution is skipped and
            // the arguments are used as passed; recompose hands back the values resolved in the
            // earlier run, so the defaulted ones are already filled in.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // Clearing the backgroundColor slot (0x70) leaves it undecided; those bits are
                    // later shifted into the flags forwarded along with the colour.
                    $dirty &= ~0x70;
                }
            } else {
                // Resolve default arguments
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    // The default colour comes from ColorsKt.getBackground(), and the caller's
                    // flags no longer describe it, so its slot is cleared next.
                    backgroundColor = ColorsKt.getBackground();
                    $dirty &= ~0x70;
                }
                if (customButtonEnabledDefault != 0) {
                    // customButtonEnabled defaults to false, while circleCheck just below defaults
                    // to true.
                    customButtonEnabled = false;
                }
                if (circleCheckDefault != 0) {
                    circleCheck = true;
                }
                if (onPressedDefault != 0) {
                    // The default action is created once and read back later; a new lambda is made
                    // only while the stored value is still Composer.Companion.getEmpty().
                    Object rememberedAction = $composer2.rememberedValue();
                    if (rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = (Function0) () -> emptyAction();
                        $composer2.updateRememberedValue(rememberedAction);
                    }
                    onCustomActionPressed2 = (Function0) rememberedAction;
                }
            }
            // Java lambdas may capture only effectively final locals; circleCheck,
            // customButtonEnabled and onCustomActionPressed2 are reassigned above, so each is
            // copied (circleCheck2, customButtonEnabled2, finalOnCustomActionPresed) before being
            // captured.
            boolean circleCheck2 = circleCheck;
            $composer2.endDefaults();
            // Trace start and end are guarded by the same check, so they stay paired and cost
            // nothing when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-328992307, $dirty, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithButtonCO (SimpleScreenWithButton.kt:53)");
            }
            // One enterAlways TopAppBarScrollBehavior, kept in buttonColors, is built from
            // remembered top bar state; the same object supplies the nested-scroll connection for
            // the outer modifier and is also passed into the toolbar lambda.
            TopAppBarScrollBehavior buttonColors = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, $composer2, 0, 7), null, null, null, false,
                    $composer2, TopAppBarDefaults.$stable << 15, 30);
            Modifier modifierwithBackgroundColor = NestedScrollModifierKt.b(modifier2, buttonColors.getNestedScrollConnection(), null, 2, null);
            boolean customButtonEnabled2 = customButtonEnabled;
            // Each section is wrapped with rememberComposableLambda under its own fixed key; the
            // Java lambdas forward to the private helpers with the values captured in this run.
            ComposableLambda toolBarComposable = ComposableLambdaKt.rememberComposableLambda(-996353399, true,
                    (Function2) (given0, given1) -> toolBarContent(toolbarTitleResource, buttonColors, customButtonEnabled2,
                            (Composer) given0, (Integer) given1), $composer2, 54);
            Function0 finalOnCustomActionPresed = onCustomActionPressed2;
            ComposableLambda fabButton = ComposableLambdaKt.rememberComposableLambda(-1430317080, true,
                    (Function2) (given0, given1) -> fabButtonContent(CustomIconResource, finalOnCustomActionPresed,
                            circleCheck2, (Composer) given0, (Integer) given1), $composer2, 54);
            ComposableLambda contentComposable = ComposableLambdaKt.rememberComposableLambda(-248413986, true,
                    (Function3) (given0, given1, given2) -> screenContent(CustomIconResource, content,
                            (PaddingValues) given0, (Composer) given1, (Integer) given2), $composer2, 54);
            // backgroundColor is the seventh argument, and its flags travel with it: ($dirty <<
            // 15) & 0x380000 moves the 0x70 slot up 15 bits. For example, 16 ("same") becomes
            // 0x80000, which is then ORed with the constant 0x300001b0.
            ScaffoldKt.f(modifierwithBackgroundColor, toolBarComposable, fabButton, null, null, 0, backgroundColor, 0L, null,
                    contentComposable, $composer2, 0x380000 & $dirty << 15 | 0x300001b0, 440);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped run the previous output stays, and the locals still hold the incoming
            // arguments, which the restart lambda below reuses.
            $composer2.skipToGroupEnd();
        }
        // Schedule recomposition with the same arguments
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        // endRestartGroup may return null, and then no restart lambda is registered.
        if (updateScope != null) {
            // These copies are the resolved values when the body ran and the incoming ones when it
            // was skipped; they are copied so the restart lambda can capture them.
            Modifier restartModifier = modifier2;
            long restartBackgroundColor = backgroundColor;
            boolean restartCustomButtonEnabled = customButtonEnabled;
            boolean restartCircleCheck = circleCheck;
            Function0 restartOnCustomActionPressed = onCustomActionPressed2;
            // The restart passes the original $changed and $default rather than $dirty, so
            // recompose rebuilds the flags apart from the bit it forces.
            updateScope.updateScope((given0, given1) -> recompose(restartModifier, restartBackgroundColor, toolbarTitleResource,
                    restartCustomButtonEnabled, restartCircleCheck, CustomIconResource, restartOnCustomActionPressed,
                    content, $changed, $default, (Composer) given0, (Integer) given1));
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
     * Body of the toolbar lambda: it resolves toolbarTitleResource to a string and passes that,
     * the scroll behaviour and customButtonEnabled to ToolBarKt.whiteToolBar.
     */
    private static final Unit toolBarContent(int toolbarTitleResource, TopAppBarScrollBehavior buttonColors, boolean customButtonEnabled,
            Composer $composer, int $changed) {
        // Runs unless ($changed & 3) is exactly 2, that is, unchanged inputs with no forced
        // restart; for example, 2 skips, while 3 or 0 runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-996353399, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithButtonCO.<anonymous> (SimpleScreenWithButton.kt:61)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(toolbarTitleResource, $composer, 0), buttonColors, null, null,
                    customButtonEnabled, null, null, $composer, 0, 108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the bottom button lambda; it draws ButtonsKt.AppRedButtonWhiteText only when
     * CustomIconResource is non-null.
     */
    private static final Unit fabButtonContent(Integer CustomIconResource, Function0 onCustomActionPressed,
            boolean circleCheck, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1430317080, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithButtonCO.<anonymous> (SimpleScreenWithButton.kt:68)");
            }
            // Each branch opens a replace group with its own key, and the single endReplaceGroup
            // after the if closes either one; the null branch therefore leaves an empty group and
            // no button.
            if (CustomIconResource == null) {
                $composer.startReplaceGroup(-205537807);
            } else {
                $composer.startReplaceGroup(-205537806);
                // CustomIconResource is read here as a string resource id, and that text becomes
                // the button label.
                String customActionButtonText = StringResources_androidKt.stringResource(CustomIconResource, $composer, 0);
                Modifier buttonModifier = PaddingKt.r(PaddingKt.o(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.h(Modifier.Companion, 0.0F, 1, null)),
                        DimensionsKt.getSpacing1(), DimensionsKt.getSpacing1()), 0.0F, 0.0F, 0.0F,
                        DimensionsKt.getSpacing1(), 7, null);
                // The stored click lambda is rebuilt when W(onCustomActionPressed) is true or the
                // slot still holds Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
                boolean invalid = $composer.changed(onCustomActionPressed);
                Object additionalValue = $composer.rememberedValue();
                if (invalid || additionalValue == Composer.Companion.getEmpty()) {
                    // The stored lambda calls invokeAction with the onCustomActionPressed captured
                    // when it was built; rebuilding it when the action changes keeps that capture
                    // current.
                    additionalValue = (Function0) () -> invokeAction(onCustomActionPressed);
                    $composer.updateRememberedValue(additionalValue);
                }
                // circleCheck is forwarded unchanged and is true when defaulted.
                ButtonsKt.AppRedButtonWhiteText((Function0) additionalValue, buttonModifier, customActionButtonText,
                        circleCheck, $composer, 0, 0);
            }
            $composer.endReplaceGroup();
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
     * Body of the content lambda: it receives the inner padding, builds a scrollable column and
     * runs the caller's content inside it.
     */
    private static final Unit screenContent(Integer CustomIconResource, Function3 content, PaddingValues innerPadding,
            Composer $composer, int $changed) {
        // innerPadding is the lambda's first parameter; its slot (bits 1-2) is filled from the
        // composer only if the caller left it at 0.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }
        // The mask 0x13 keeps bit 0, bit 1 and bit 4, and the body is skipped only when the result
        // is 18 (0x12), i.e. innerPadding recorded as 2 with bit 4 set and no forced restart. A
        // changed innerPadding records 4 instead, so bit 1 is clear and the body runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248413986, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithButtonCO.<anonymous> (SimpleScreenWithButton.kt:84)");
            }
            // The bottom padding is DimensionsKt.getSpacing16() when CustomIconResource is set
            // (the same condition under which fabButtonContent draws a button) and getSpacing1()
            // otherwise; rememberScrollState keeps the scroll position across recompositions.
            Modifier modifier = PaddingKt.r(ScrollKt.i(PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0F, 1, null), innerPadding),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), 0.0F, 0.0F, 0.0F,
                    CustomIconResource != null ? DimensionsKt.getSpacing16() : DimensionsKt.getSpacing1(), 7, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 54);
            // The key hash, composition locals and materialized modifier are read for this
            // position before the node is opened.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Nodes can be emitted only with an applier attached; without one, invalidApplier
            // reports the error before any node is started.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the column layout node and place the content in it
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
            Updater.i(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, uiNode.getSetModifier());
            // Calling content between node creation and endNode makes whatever it emits a child of
            // this column; it receives ColumnScopeInstance as its scope and 6 as its flags.
            content.invoke(ColumnScopeInstance.INSTANCE, $composer, 6);
            // Closes the node opened by startReusableNode; this call must follow content on this
            // path.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: same arguments, bit 0 of $changed set through updateChangedFlags and $default unchanged,
     * so the P() check decides again whether defaults are picked.
     */
    private static final Unit recompose(Modifier modifier, long backgroundColor, int toolbarTitleResource,
            boolean customButtonEnabled, boolean circleCheck, Integer CustomIconResource, Function0 onCustomActionPressed,
            Function3 content, int $changed, int $default, Composer $composer, int restartFlags) {
        // restartFlags is not read; only the stored $changed and $default are reused.
        SimpleScreenWithButton(modifier, backgroundColor, toolbarTitleResource, customButtonEnabled, circleCheck,
                CustomIconResource, onCustomActionPressed, content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
