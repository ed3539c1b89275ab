/*
 * Builds the top bar of the stop details screen as a Compose function. StopDetailsToolbar fills in
 * defaults, resolves the host Activity and a scroll behavior, then places a surface whose content
 * is a column with a divider, an app bar and the stop's name as a title. The app bar holds the
 * stop icon, a back button that finishes the Activity, and a subscribe button that appears only
 * for stops that can be subscribed. Each of the two buttons has its own remembered Boolean focus
 * state, written by a focus listener and read while composing to pick its background. When the
 * runtime invalidates the scope, it calls restartStopDetailsToolbar, which calls
 * StopDetailsToolbar again with the captured arguments.
 */
package app.stops.details;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import widgets.DividerKt;

import androidx.compose.ui.focus.FocusState;

import app.composables.ColorTokensKt;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import app.ui.util.AppUtils;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import shrunk.androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarScrollBehavior;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import utils.ActivityUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.FocusableKt;

/**
 * Every member is static, and the class is abstract, so it is never instantiated directly.
 */
public abstract class StopDetailsToolbarKt {

    /**
     * The changed argument packs two bits per parameter (modifier 0x6, lineStop 0x30,
     * scrollBehavior 0x180, showBadge 0xc00) plus a force bit in bit 0. The defaults argument
     * marks omitted parameters: bit 1 for modifier, 4 for scrollBehavior, 8 for showBadge.
     * lineStop has no default bit, so the caller always supplies it.
     */
    public static final void StopDetailsToolbar(Modifier modifier, LineStopBO lineStop, TopAppBarScrollBehavior scrollBehavior, boolean showBadge,
            Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains a 2 (same) or 4 (changed) code for each
        // parameter the caller left unchecked.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-690610499);
        int modifierDefault = defaults & 1;
        Modifier toolbarModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets the code 6, which the skip test treats like an unchanged
            // value.
            dirty = changed | 6;
            toolbarModifier = modifier;
        } else if ((changed & 6) == 0) {
            toolbarModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            toolbarModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // lineStop is compared by instance identity, so a different object with the same
            // content still counts as changed.
            dirty |= restartComposer.changedInstance(lineStop) ? 32 : 16;
        }
        int scrollBehaviorDefault = defaults & 4;
        TopAppBarScrollBehavior toolbarScrollBehavior;
        if (scrollBehaviorDefault != 0) {
            dirty |= 0x180;
            toolbarScrollBehavior = scrollBehavior;
        } else if ((changed & 0x180) == 0) {
            toolbarScrollBehavior = scrollBehavior;
            dirty |= restartComposer.changed(scrollBehavior) ? 256 : 128;
        } else {
            toolbarScrollBehavior = scrollBehavior;
        }
        // showBadge follows the same scheme as the other parameters, with its code in bits 0xc00.
        int showBadgeDefault = defaults & 8;
        if (showBadgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(showBadge) ? 2048 : 1024;
        }
        // The mask 0x493 keeps the force bit and the low bit of each parameter code. Worked
        // example: if all four parameters report same, dirty holds 2|16|128|1024 = 1170 with the
        // force bit clear, so composition is skipped. A single changed parameter, or the force
        // bit, makes it run.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Default values are filled in only on this running path, so a skipped pass keeps the
            // values that the caller passed.
            if (modifierDefault != 0) {
                toolbarModifier = Modifier.Companion;
            }
            if (scrollBehaviorDefault != 0) {
                toolbarScrollBehavior = null;
            }
            if (showBadgeDefault != 0) {
                showBadge = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-690610499, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO (StopDetailsToolbar.kt:51)");
            }
            // The activity found here can still be null. Both click handlers check for null and
            // then do nothing.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity contextActivity;
            if (context instanceof Activity) {
                contextActivity = (Activity) context;
            } else {
                contextActivity = null;
            }
            // Fall back to unwrapping the context when it is not an Activity itself
            Activity activity = contextActivity == null ? ActivityUtils.getActivity(context) : contextActivity;
            TopAppBarScrollBehavior appBarScrollBehavior;
            // The two branches use different group keys, so the scroll state remembered inside
            // enterAlwaysScrollBehavior is not reused when the caller switches between passing a
            // behavior and passing none.
            if (toolbarScrollBehavior == null) {
                restartComposer.startReplaceGroup(2043258456);
                appBarScrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(null, null, null, null, false, restartComposer, TopAppBarDefaults.$stable << 15, 31);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(2043257123);
                restartComposer.endReplaceGroup();
                appBarScrollBehavior = toolbarScrollBehavior;
            }
            // A focus flag is stored once and starts false. It belongs to the subscribe button;
            // the back button keeps its own flag, so each button takes the highlight colour only
            // while it has focus.
            Object rememberedFocus = restartComposer.rememberedValue();
            // The empty sentinel is seen only on the first composition at this slot. Later passes
            // get back the same state object, which the focus listener captures.
            if (rememberedFocus == Composer.Companion.getEmpty()) {
                rememberedFocus = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            // Shadow elevation comes from the toolbar dimension token, and tonal elevation is
            // fixed at 0 dp.
            float shadowElevation = DimensionsKt.getToolbarElevation();
            float tonalElevation = Dp.h(0);
            long containerColor = ColorTokensKt.getSurface();
            Modifier contentModifier = toolbarModifier;
            boolean contentShowBadge = showBadge;
            TopAppBarScrollBehavior contentScrollBehavior = appBarScrollBehavior;
            // The content lambda is remembered under the same key used in toolbarContent's trace.
            // Each pass builds a new lambda with fresh captures, and the remembered wrapper then
            // calls the latest one.
            SurfaceKt.c(null, null, containerColor, 0L, tonalElevation, shadowElevation, null,
                    ComposableLambdaKt.rememberComposableLambda(1245028120, true,
                    (Function2) (group, groupChanged) -> toolbarContent(contentModifier, contentShowBadge,
                    contentScrollBehavior, lineStop, activity, focusedState, (Composer) group, (Integer) groupChanged),
                    restartComposer, 54), restartComposer, 12607872, 75);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output stays in place and none of the defaults or context
            // lookups run.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing read during this pass can invalidate it, so no restart lambda
        // is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = toolbarModifier;
            TopAppBarScrollBehavior restartScrollBehavior = toolbarScrollBehavior;
            boolean restartShowBadge = showBadge;
            // The restart lambda keeps the original changed and defaults values, so on restart the
            // same defaults are applied again.
            scope.updateScope((group, groupChanged) -> restartStopDetailsToolbar(restartModifier, lineStop,
                    restartScrollBehavior, restartShowBadge, changed, defaults, (Composer) group, (Integer) groupChanged));
        }
    }

    /**
     * Reading the value during composition subscribes the current scope. A later write from a
     * focus listener makes that scope recompose.
     */
    private static final boolean isFocused(MutableState focusedState) {
        return (Boolean) focusedState.getValue();
    }

    /**
     * Composes the surface content: a column holding, in order, the divider, the app bar and the
     * title text. It gets every value it needs through its arguments, and the focus state it
     * receives goes only to the subscribe button.
     */
    private static final Unit toolbarContent(Modifier modifier, boolean showBadge, TopAppBarScrollBehavior scrollBehavior, LineStopBO lineStop,
            Activity activity, MutableState focusedState, Composer composer, int changed) {
        // The body is skipped only when the two low bits equal 2 (unchanged, no force). For
        // example, changed 2 skips, while 0, 1 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1245028120, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous> (StopDetailsToolbar.kt:66)");
            }
            // The caller's modifier applies to the column only; the stop icon and the title start
            // from an empty modifier.
            Modifier columnModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            // A missing applier means this node cannot be attached, so the runtime reports it
            // before any node is started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created. On later passes the existing node
            // is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, composition locals, key hash and modifier
            // into the node. Each setter is applied only when its value differs from the stored
            // one.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // showBadge is used only here, as the divider's first argument, together with the
            // primary colour and the surface colour.
            DividerKt.Divider(showBadge, ColorTokensKt.getPrimary(),
                    Color.j(ColorTokensKt.getSurface()), composer, 432, 0);
            shrunk.androidx.compose.material3.TopAppBarDefaults topAppBarDefaults = shrunk.androidx.compose.material3.TopAppBarDefaults.INSTANCE;
            long containerColor = ColorTokensKt.getSurface();
            long titleColor = ColorTokensKt.getOnSurfaceColor();
            // The bar container and its scrolled colour both use the surface token, and the title
            // uses the on-surface token.
            TopAppBarColors colors = topAppBarDefaults.c(containerColor, ColorTokensKt.getSurface(), 0L, titleColor, 0L,
                    composer, TopAppBarDefaults.$stable << 15 | 0xc36, 20);
            // The app bar gets three remembered lambdas: the stop icon, the back button and the
            // subscribe action. The subscribe action is the only one with a RowScope receiver. The
            // colors and the resolved scroll behavior are passed as well.
            AppBarKt.o(ComposableLambdaKt.rememberComposableLambda(1369487005, true,
                    (Function2) (group, groupChanged) -> stopIconContent(lineStop, Modifier.Companion, (Composer) group,
                    (Integer) groupChanged), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-912117797, true,
                    (Function2) (group, groupChanged) -> backButton(activity, focusedState, (Composer) group,
                    (Integer) groupChanged), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(427252178, true,
                    (kotlin.jvm.functions.Function3) (rowScope, group, groupChanged) -> subscribeAction(lineStop, activity, focusedState,
                    (RowScope) rowScope, (Composer) group, (Integer) groupChanged), composer, 54), 0.0F, null, colors,
                    scrollBehavior, composer, 3462, 50);
            String elementName;
            // A null lineStop leaves the name null, and the title then shows an empty string
            // rather than failing.
            if (lineStop != null) {
                elementName = lineStop.getElementName();
            } else {
                elementName = null;
            }
            // The title uses the bold large title typography, with spacing8 padding applied before
            // the size modifier.
            TextKt.j(elementName == null ? "" : elementName,
                    SizeKt.h(shrunk.androidx.compose.foundation.layout.PaddingKt.p(Modifier.Companion, 0.0F, DimensionsKt.getSpacing8(), 1, null),
                    0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0,
                    0, null, TypographyKt.getTitleLargeBold(composer, 0), composer, 0, 0, 130044);
            // Closes the column node opened above. Every child composed since startReusableNode
            // belongs to it.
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
     * Composes the subscribe button, or nothing when the stop cannot be subscribed. Its background
     * follows the focus state that StopDetailsToolbar created.
     */
    private static final Unit subscribeAction(LineStopBO lineStop, Activity activity, MutableState focusedState, RowScope rowScope,
            Composer composer, int changed) {
        // The body is skipped only when changed & 0x11 is exactly 16 (force bit clear, bit 4 set).
        // For example, 16 skips and 17 runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(427252178, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:112)");
            }
            // Both branches open a replace group with its own key. This keeps the button's
            // remembered slots from being matched against the empty branch when subscribability
            // changes.
            if (lineStop != null && LineStopKt.canBeSubscribed(lineStop)) {
                composer.startReplaceGroup(-2013335405);
                // The click handler is rebuilt whenever the activity or the stop is a different
                // instance. Otherwise the stored lambda is reused.
                boolean invalid = composer.changedInstance(activity) | composer.changedInstance(lineStop);
                Object rememberedClick = composer.rememberedValue();
                if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = (kotlin.jvm.functions.Function0) () -> subscribeToLine(activity, lineStop);
                    composer.updateRememberedValue(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The focus listener is remembered with no keys. This holds up because the focus
                // state it captures is itself remembered once in StopDetailsToolbar.
                Object rememberedFocusListener = composer.rememberedValue();
                if (rememberedFocusListener == Composer.Companion.getEmpty()) {
                    rememberedFocusListener = (Function1) focusState -> onTitleFocusChanged(focusedState, (FocusState) focusState);
                    composer.updateRememberedValue(rememberedFocusListener);
                }
                // Highlight the button background while it holds focus
                IconButtonKt.IconButton(onClick,
                        shrunk.androidx.compose.foundation.BackgroundKt.c(FocusableKt.b(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifierCompanion, (Function1) rememberedFocusListener), false, null, 3, null),
                        isFocused(focusedState)
                                ? Color.n(ColorTokensKt.getFocusHighlight(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                                : ColorTokensKt.getTransparent(), RoundedCornerShapeKt.getCircleShape()), false, null,
                        null, null, StopDetailsToolbarLambdas.INSTANCE.getActionIconLambda(), composer, 1572864, 60);
            } else {
                // The empty branch still opens a group, so the shared endReplaceGroup below closes
                // a group on either path.
                composer.startReplaceGroup(-2018230832);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * lineStop is non-null here, because this handler is created only inside the canBeSubscribed
     * branch. The activity is checked, and when it is null the click does nothing.
     */
    private static final Unit subscribeToLine(Activity activity, LineStopBO lineStop) {
        if (activity != null) {
            AppUtils.openSubscription(activity, lineStop);
        }
        return Unit.INSTANCE;
    }

    /**
     * This writes the subscribe button's focus flag.
     */
    private static final Unit onTitleFocusChanged(MutableState focusedState, FocusState focusState) {
        setFocused(focusedState, focusState.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Composes the stop icon at 56 dp when a stop is present, and nothing when lineStop is null.
     * The two branches use adjacent group keys, 493055972 and 493055973.
     */
    private static final Unit stopIconContent(LineStopBO lineStop, Modifier modifier, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1369487005, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:75)");
            }
            if (lineStop == null) {
                composer.startReplaceGroup(493055972);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(493055973);
                // The modifier comes in as Modifier.Companion from the app bar lambda, so the
                // caller's modifier never reaches the icon.
                StopIconKt.StopIcon(modifier, lineStop, Dp.h(56), null, composer, 384, 8);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the back button. It does not use the passed focusedState for its own highlight,
     * because it remembers a separate flag below.
     */
    private static final Unit backButton(Activity activity, MutableState focusedState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-912117797, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:84)");
            }
            // Only the activity instance keys the click handler, so a new Activity object gets a
            // handler that finishes that object.
            boolean invalid = composer.changedInstance(activity);
            // The three rememberedValue calls here read consecutive slots in a fixed order: click,
            // focus flag, listener. Reordering or making one of them conditional would hand a
            // stored value to the wrong variable.
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (kotlin.jvm.functions.Function0) () -> finishActivity(activity);
                composer.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The back button keeps its own focus flag, stored once and starting false, so its
            // highlight is independent of the subscribe button.
            Object rememberedBackFocus = composer.rememberedValue();
            if (rememberedBackFocus == Composer.Companion.getEmpty()) {
                rememberedBackFocus = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedBackFocus);
            }
            MutableState backFocusedState = (MutableState) rememberedBackFocus;
            // This listener is stored once and writes only the back button's flag.
            Object rememberedFocusListener = composer.rememberedValue();
            if (rememberedFocusListener == Composer.Companion.getEmpty()) {
                rememberedFocusListener = (Function1) focusState -> onNavigationFocusChanged(backFocusedState, (FocusState) focusState);
                composer.updateRememberedValue(rememberedFocusListener);
            }
            // The button uses the same focus-based background choice and circle shape as the
            // subscribe button, but shows the back icon lambda.
            IconButtonKt.IconButton(onClick,
                    shrunk.androidx.compose.foundation.BackgroundKt.c(FocusableKt.b(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifierCompanion, (Function1) rememberedFocusListener), false, null, 3, null),
                    isFocused(backFocusedState)
                            ? Color.n(ColorTokensKt.getFocusHighlight(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                            : ColorTokensKt.getTransparent(), RoundedCornerShapeKt.getCircleShape()), false, null, null,
                    null, StopDetailsToolbarLambdas.INSTANCE.getIconLambda(), composer, 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ends the host Activity. When no Activity could be resolved, it does nothing.
     */
    private static final Unit finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes only the back button's own flag, so focusing this button never changes the subscribe
     * button's background.
     */
    private static final Unit onNavigationFocusChanged(MutableState focusedState, FocusState focusState) {
        setFocused(focusedState, focusState.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * The runtime calls this to recompose the toolbar on its own. updateChangedFlags is given
     * changed | 1, so the force bit is set and the restarted pass does not skip.
     */
    private static final Unit restartStopDetailsToolbar(Modifier modifier, LineStopBO lineStop, TopAppBarScrollBehavior scrollBehavior,
            boolean showBadge, int changed, int defaults, Composer composer, int groupChanged) {
        StopDetailsToolbar(modifier, lineStop, scrollBehavior, showBadge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Writing the state invalidates every scope that read it through isFocused, so the button
     * recomposes with the new background.
     */
    private static final void setFocused(MutableState focusedState, boolean focused) {
        focusedState.setValue(focused);
    }
}
