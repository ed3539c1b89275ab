/*
 * Builds the header of a line's detail screen in Compose. LineDetailsToolbarCO resolves omitted
 * arguments, finds the hosting Activity and a remembered focus flag, then passes them to
 * toolbarContent as a surface's content. toolbarContent lays out a column with a divider, an app
 * bar, the line name and, for lines with more than two routes, a route selector. The app bar's
 * slots are filled by lineIcon, navigationIcon and topBarActions: the back button closes the
 * Activity and the action button shares the line. The public call* methods are bridges that the
 * lambdas use to reach the private bodies, and recompose re-enters the main function for the
 * composer.
 */
package app.lines.info;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import utils.ActivityUtils;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO;

import shrunk.androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.IconButtonKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import shrunk.androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.List;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import ralretro.LinesListKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import widgets.DividerKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.FocusableKt;

import app.ui.util.AppUtils;

public abstract class LineDetailsToolbar {
    /**
     * The lambdas built in this class call public forwarders like this one to reach the private
     * bodies below. Each forwarder passes its arguments through unchanged and returns the body's
     * Unit.
     */
    public static Unit callNoOp(int it) {
        return noOp(it);
    }

    public static Unit callInvokeCallback(Function1 callback, int index) {
        return invokeCallback(callback, index);
    }

    public static Unit callTopBarActions(LineBO line, Activity activity, MutableState isFocusedState,
            RowScope actionsScope, Composer composer, int changed) {
        return topBarActions(line, activity, isFocusedState, actionsScope, composer, changed);
    }

    public static Unit callLineIcon(LineBO line, Modifier modifier, Composer composer, int changed) {
        return lineIcon(line, modifier, composer, changed);
    }

    public static Unit callBackFocusChanged(MutableState isFocusedState, FocusState focusState) {
        return onBackFocusChanged(isFocusedState, focusState);
    }

    public static Unit callNavigationIcon(Activity activity, MutableState isFocusedState, Composer composer,
            int changed) {
        return navigationIcon(activity, isFocusedState, composer, changed);
    }

    public static Unit callToolbarContent(Modifier modifier, boolean showLineIcon, LineBO line, List lineRoutes,
            Function1 onBackNavigation, Activity activity, MutableState isFocusedState, Composer composer,
            int changed) {
        return toolbarContent(modifier, showLineIcon, line, lineRoutes, onBackNavigation, activity, isFocusedState,
                composer, changed);
    }

    public static Unit callActionFocusChanged(MutableState isFocusedState, FocusState focusState) {
        return onActionFocusChanged(isFocusedState, focusState);
    }

    public static Unit callRecompose(Modifier modifier, LineBO line, List lineRoutes,
            TopAppBarScrollBehavior scrollBehavior, boolean showLineIcon, Function1 onBackNavigation, int changed,
            int defaults, Composer composer, int forceChanged) {
        return recompose(modifier, line, lineRoutes, scrollBehavior, showLineIcon, onBackNavigation, changed,
                defaults, composer, forceChanged);
    }

    /**
     * Entry composable. lineRoutes must not be null, but line may be null and every use below
     * handles that. Bits of defaults mark omitted arguments: bit 0 is modifier, bit 3 is
     * scrollBehavior, bit 4 is showLineIcon and bit 5 is onBackNavigation. line and lineRoutes
     * have no default bit.
     */
    public static final void LineDetailsToolbarCO(Modifier modifier, LineBO line, List lineRoutes,
            TopAppBarScrollBehavior scrollBehavior, boolean showLineIcon, Function1 onBackNavigation,
            Composer composer, int changed, int defaults) {
        // Per-parameter change flags used to decide whether this call can be skipped.
        int dirty = changed;
        // Throws at once for a null lineRoutes, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(lineRoutes, "lineRoutes");
        // Opens a restart group that endRestartGroup closes on both the run and the skip branch.
        // Any early return added between them would leave the composer unbalanced.
        Composer restartComposer = composer.startRestartGroup(-501877423);
        int modifierDefault = defaults & 1;
        Modifier toolbarModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked with the value 6 in its slot, which sets the "same"
            // bit, so the skip test treats it as unchanged. The real default is filled in only
            // inside the execute branch.
            dirty = changed | 6;
            toolbarModifier = modifier;
        } else if ((changed & 6) == 0) {
            toolbarModifier = modifier;
            // If the caller did not already report this slot, the composer is asked: 4 means
            // changed and 2 means same. Each later parameter uses the same pair shifted three bits
            // per slot, so line uses 32/16 and lineRoutes uses 256/128.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            toolbarModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // line and lineRoutes are compared with changedInstance, so a new list with equal
            // contents still counts as changed.
            dirty |= restartComposer.changedInstance(line) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(lineRoutes) ? 256 : 128;
        }
        int showLineIconDefault = defaults & 0x10;
        if (showLineIconDefault != 0) {
            // 0x6000 marks an omitted showLineIcon as unchanged. Otherwise 16384 flags a change
            // and 8192 no change. scrollBehavior's slot is never compared, so it takes no part in
            // the skip test.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(showLineIcon) ? 16384 : 8192;
        }
        int callbackDefault = defaults & 0x20;
        Function1 callback;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
            callback = onBackNavigation;
        } else if ((0x30000 & changed) == 0) {
            callback = onBackNavigation;
            dirty |= restartComposer.changedInstance(onBackNavigation) ? 131072 : 65536;
        } else {
            callback = onBackNavigation;
        }
        TopAppBarScrollBehavior behavior;
        // The mask 0x12093 keeps bit 0 and the "same" bit of each compared slot. If every compared
        // argument reports same, the masked value is 2+16+128+8192+65536 = 73874 and the body may
        // be skipped. One change, such as modifier reporting 4 instead of 2, clears bit 1 and the
        // body runs. Bit 0, set by recompose, also forces a run.
        if (restartComposer.shouldExecute((0x12093 & dirty) != 73874, dirty & 1)) {
            if (modifierDefault != 0) {
                toolbarModifier = Modifier.Companion;
            }
            // An omitted scrollBehavior (bit 3) becomes null. The resolved value is what the
            // update scope below carries forward.
            behavior = (defaults & 8) != 0 ? null : scrollBehavior;
            if (showLineIconDefault != 0) {
                showLineIcon = false;
            }
            if (callbackDefault != 0) {
                // The default no-op callback is remembered, so one instance survives
                // recompositions instead of a new lambda being built each pass.
                Object defaultCallback = restartComposer.rememberedValue();
                if (defaultCallback == Composer.Companion.getEmpty()) {
                    defaultCallback = (Function1) index -> callNoOp((Integer) index);
                    restartComposer.updateRememberedValue(defaultCallback);
                }
                callback = (Function1) defaultCallback;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-501877423, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsToolbarCO (LineDetailsToolbar.kt:56)");
            }
            // The activity comes from the local Context, either directly or through
            // ActivityUtils.getActivity. finishActivity and onLineActionClick both accept a null
            // activity.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity == null) {
                activity = ActivityUtils.getActivity(context);
            }
            // One focus flag, starting false, is used by the back button for its background. The
            // action button remembers its own flag, so each highlight follows its own focus.
            Object rememberedState = restartComposer.rememberedValue();
            // The Empty sentinel means this slot is being composed for the first time. Only then
            // is the FALSE flag built and stored, so later passes keep the flag's current value.
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }
            MutableState isFocusedState = (MutableState) rememberedState;
            float shadowElevation = DimensionsKt.getToolbarElevation();
            float tonalElevation = Dp.h(0);
            // Java lambdas may only capture effectively-final locals. callback, showLineIcon,
            // toolbarModifier and activity are reassigned above, so these copies are what the
            // content lambda captures.
            Function1 finalCallback = callback;
            long backgroundColor = ColorTokensKt.getSurface();
            boolean finalShowLineIcon = showLineIcon;
            Modifier finalModifier = toolbarModifier;
            Activity finalActivity = activity;
            // SurfaceKt.c gets the surface colour token, tonalElevation and the toolbar shadow
            // elevation. Its content lambda, kept under a fixed key, builds the column through
            // callToolbarContent with the values resolved above.
            SurfaceKt.c(null, null, backgroundColor, 0L, tonalElevation, shadowElevation, null,
                    ComposableLambdaKt.rememberComposableLambda(-1179683370, true,
                    (Function2) (content, contentChanged) -> callToolbarContent(finalModifier, finalShowLineIcon, line,
                    lineRoutes, finalCallback, finalActivity, isFocusedState, (Composer) content,
                    (Integer) contentChanged), restartComposer, 54), restartComposer, 12607872, 75);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            callback = finalCallback;
            showLineIcon = finalShowLineIcon;
        } else {
            // On the skip path the composer keeps the previous output. Defaults were not resolved
            // here, so the received scrollBehavior is carried to the update scope as it is.
            restartComposer.skipToGroupEnd();
            behavior = scrollBehavior;
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // When endRestartGroup returns a scope, this lambda lets the composer rerun the toolbar
        // later through callRecompose. It passes the values resolved in this pass together with
        // the original changed and defaults.
        if (updateScope != null) {
            Modifier finalModifier = toolbarModifier;
            TopAppBarScrollBehavior finalBehavior = behavior;
            boolean finalShowLineIcon = showLineIcon;
            Function1 finalCallback = callback;
            updateScope.updateScope((scopeComposer, scopeChanged) -> callRecompose(finalModifier, line, lineRoutes,
                    finalBehavior, finalShowLineIcon, finalCallback, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    private static final Unit noOp(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Content of the surface. The body may be skipped when the low two bits of changed equal 2,
     * which means nothing changed and no rerun is forced. Any other value, such as 3 with bit 0
     * set, executes the body.
     */
    private static final Unit toolbarContent(Modifier modifier, boolean showLineIcon, LineBO line, List lineRoutes,
            Function1 onBackNavigation, Activity activity, MutableState isFocusedState, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1179683370, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsToolbarCO.<anonymous> (LineDetailsToolbar.kt:68)");
            }
            Modifier columnModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // A single layout node is emitted for the column, stacking its children from the top
            // with start alignment. Its key hash, composition locals and materialized modifier are
            // written onto the node once it exists.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion the node is built with the constructor. Otherwise the node
            // already at this position is reused and only updated. Every child emitted before
            // endNode becomes a child of this node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The divider is driven by showLineIcon and receives the primary token plus the
            // surface token passed through Color.j.
            DividerKt.Divider(showLineIcon, ColorTokensKt.getPrimary(), Color.j(ColorTokensKt.getSurface()), composer,
                    432, 0);
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            long containerColor = ColorTokensKt.getSurface();
            long titleColor = ColorTokensKt.getOnSurfaceColor();
            // The app bar colours are built from the surface and onSurface tokens.
            TopAppBarColors colors = appBarDefaults.c(containerColor, ColorTokensKt.getSurface(), 0L, titleColor, 0L,
                    composer, TopAppBarDefaults.$stable << 15 | 0xc36, 20);
            // AppBarKt.o receives three composable lambdas (lineIcon, navigationIcon and
            // topBarActions) plus the colours above. Each lambda is remembered under a fixed key,
            // so recomposition updates the captured values instead of rebuilding the slot.
            AppBarKt.o(ComposableLambdaKt.rememberComposableLambda(-1081128591, true,
                    (Function2) (titleComposer, titleChanged) -> callLineIcon(line, modifier, (Composer) titleComposer,
                    (Integer) titleChanged), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(73262835, true,
                    (Function2) (iconComposer, iconChanged) -> callNavigationIcon(activity, isFocusedState,
                    (Composer) iconComposer, (Integer) iconChanged), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-304652452, true,
                    (Function3) (actionsScope, actionsComposer, actionsChanged) -> callTopBarActions(line, activity,
                    isFocusedState, (RowScope) actionsScope, (Composer) actionsComposer, (Integer) actionsChanged),
                    composer, 54), 0.0F, null, colors, null, composer, 3462, 178);
            String name;
            // A null line, or a line whose name is null, shows an empty string instead of failing.
            if (line != null) {
                name = line.getName();
            } else {
                name = null;
            }
            // The line name uses the title typography, with Spacing8 passed to PaddingKt.p.
            TextKt.j(name == null ? "" : name,
                    SizeKt.h(PaddingKt.p(modifier, 0.0F, DimensionsKt.getSpacing8(), 1, null), 0.0F, 1, null),
                    0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0,
                    0, null, TypographyKt.getTitleStyle(composer, 0), composer, 0, 0, 130044);
            // The route selector is shown only when the line has more than two routes.
            if (lineRoutes.size() > 2) {
                // The two branches open replace groups with different keys, so the composer can
                // tell the selector's presence from its absence. Both groups are closed by the
                // single endReplaceGroup after the branch. For example, 3 routes take this branch
                // and 2 take the empty one.
                composer.startReplaceGroup(556626693);
                ArrayList routeNames = new ArrayList<>();
                // Each route becomes one label in the form source -> destination, with a null end
                // written as empty: source "A" and a null destination give "A -> ". Labels keep
                // the order of lineRoutes, so a selected index matches its route.
                for (LineRouteBO route : (List<LineRouteBO>) lineRoutes) {
                    StringBuilder builder = new StringBuilder();
                    String source = route.getSource();
                    if (source == null) {
                        source = "";
                    }
                    StringBuilder withSource = builder.append(source).append(" -> ");
                    String destination = route.getDestination();
                    if (destination == null) {
                        destination = "";
                    }
                    routeNames.add(withSource.append(destination).toString());
                }
                Modifier.Companion companion = Modifier.Companion;
                // The selection handler is rebuilt on first composition or when composer.changed
                // reports a new onBackNavigation. It forwards the selected index to
                // onBackNavigation.
                boolean callbackChanged = composer.changed(onBackNavigation);
                Object onRouteSelected = composer.rememberedValue();
                if (callbackChanged || onRouteSelected == Composer.Companion.getEmpty()) {
                    onRouteSelected = (Function1) index -> callInvokeCallback(onBackNavigation, (Integer) index);
                    composer.updateRememberedValue(onRouteSelected);
                }
                ToolBarKt.RouteSelector(companion, routeNames, (Function1) onRouteSelected, composer, 6, 0);
            } else {
                composer.startReplaceGroup(550208918);
            }
            composer.endReplaceGroup();
            // Closes the column node opened by startReusableNode. Everything emitted since then is
            // its content.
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
     * Content of the navigation slot. The click handler is remembered and rebuilt only when the
     * Activity instance changes. The focus handler is remembered once and writes into the shared
     * isFocusedState, which also decides this button's background.
     */
    private static final Unit navigationIcon(Activity activity, MutableState isFocusedState, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(73262835, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (LineDetailsToolbar.kt:85)");
            }
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedClick = composer.rememberedValue();
            if (activityChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> finishActivity(activity);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            Modifier.Companion companion = Modifier.Companion;
            Object onFocusChanged = composer.rememberedValue();
            // No key is checked, so the handler built on first composition keeps writing to the
            // isFocusedState it captured then. That state is itself remembered by the caller.
            if (onFocusChanged == Composer.Companion.getEmpty()) {
                onFocusChanged = (Function1) state -> callBackFocusChanged(isFocusedState, (FocusState) state);
                composer.updateRememberedValue(onFocusChanged);
            }
            // Reading the flag through isFocused during composition makes a focus change recompose
            // this button. The background switches between the focus-highlight token (passed
            // through Color.n with 0.2F) and transparent, inside a circle shape.
            // getToolbarIconOneLambda supplies the icon.
            IconButtonKt.IconButton(onClick,
                    BackgroundKt.c(FocusableKt.b(FocusChangedModifierKt.onFocusChanged(companion, (Function1) onFocusChanged), false,
                    null, 3, null),
                    isFocused(isFocusedState)
                            ? Color.n(ColorTokensKt.getFocusHighlight(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                            : ColorTokensKt.getTransparent(), RoundedCornerShapeKt.getCircleShape()), false, null, null,
                    null, LineDetailsToolbarComposables.INSTANCE.getToolbarIconOneLambda(), composer, 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onBackFocusChanged(MutableState isFocusedState, FocusState focusState) {
        // Throws for a null focusState. Otherwise it copies isFocused into the shared flag.
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        setFocused(isFocusedState, focusState.isFocused());
        return Unit.INSTANCE;
    }

    private static final Unit finishActivity(Activity activity) {
        // Closes the hosting Activity. If no Activity was found, the click does nothing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the action slot, shown only for a non-null line that passes LineBOKt.isTMB. The
     * body may be skipped when changed & 0x11 equals 16, meaning bit 4 is set and bit 0 is clear.
     * With 17, bit 0 forces a run.
     */
    private static final Unit topBarActions(LineBO line, Activity activity, MutableState isFocusedState,
            RowScope actionsScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(actionsScope, "$this$CenterAlignedTopAppBar");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-304652452, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (LineDetailsToolbar.kt:112)");
            }
            if (line != null && LineBOKt.isTMB(line)) {
                // The two branches use different replace-group keys, and the single
                // endReplaceGroup after the if closes both.
                composer.startReplaceGroup(-635215987);
                // The non-short-circuit | makes both changedInstance calls run every time, so each
                // comparison consumes its own slot whatever the first one returns.
                boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(line);
                Object rememberedClick = composer.rememberedValue();
                if (inputsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = (Function0) () -> onLineActionClick(activity, line);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                Object rememberedActionState = composer.rememberedValue();
                // The action button's flag is created FALSE the first time this branch is composed
                // and is kept across later passes of the same group.
                if (rememberedActionState == Composer.Companion.getEmpty()) {
                    rememberedActionState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                    composer.updateRememberedValue(rememberedActionState);
                }
                MutableState actionFocusedState = (MutableState) rememberedActionState;
                Modifier.Companion companion = Modifier.Companion;
                Object onFocusChanged = composer.rememberedValue();
                if (onFocusChanged == Composer.Companion.getEmpty()) {
                    onFocusChanged = (Function1) state -> callActionFocusChanged(actionFocusedState, (FocusState) state);
                    composer.updateRememberedValue(onFocusChanged);
                }
                // The highlight works as on the back button but reads actionFocusedState.
                // getToolbarIconTwoLambda supplies the icon, and a click shares the line.
                IconButtonKt.IconButton(onClick,
                        BackgroundKt.c(FocusableKt.b(FocusChangedModifierKt.onFocusChanged(companion, (Function1) onFocusChanged),
                        false, null, 3, null),
                        isFocused(actionFocusedState)
                                ? Color.n(ColorTokensKt.getFocusHighlight(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                                : ColorTokensKt.getTransparent(), RoundedCornerShapeKt.getCircleShape()), false, null,
                        null, null, LineDetailsToolbarComposables.INSTANCE.getToolbarIconTwoLambda(), composer, 1572864, 60);
            } else {
                composer.startReplaceGroup(-640111290);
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

    private static final Unit onLineActionClick(Activity activity, LineBO line) {
        // The line is shared through AppUtils.shareLine only when an Activity was found.
        if (activity != null) {
            AppUtils.shareLine(activity, line);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onActionFocusChanged(MutableState isFocusedState, FocusState focusState) {
        // Applies the same update as onBackFocusChanged, but to the action button's own flag.
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        setFocused(isFocusedState, focusState.isFocused());
        return Unit.INSTANCE;
    }

    private static final Unit invokeCallback(Function1 callback, int index) {
        // Boxes the selected route index and passes it to the callback; the callback's return
        // value is ignored.
        callback.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }

    /**
     * Content of the title slot: draws LineIcon with the toolbar's modifier for a non-null line,
     * and nothing for null. The two group keys differ by one, so the composer treats the null and
     * non-null cases as separate groups. Each branch opens and closes its own group.
     */
    private static final Unit lineIcon(LineBO line, Modifier modifier, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1081128591, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (LineDetailsToolbar.kt:77)");
            }
            if (line == null) {
                composer.startReplaceGroup(57931518);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(57931519);
                LinesListKt.LineIcon(modifier, line, 0.0F, null, composer, 0, 12);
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

    private static final Unit recompose(Modifier modifier, LineBO line, List lineRoutes,
            TopAppBarScrollBehavior scrollBehavior, boolean showLineIcon, Function1 onBackNavigation, int changed,
            int defaults, Composer composer, int forceChanged) {
        // Runs the toolbar again with the values resolved in the earlier pass and the original
        // defaults. changed gets bit 0 set and goes through updateChangedFlags, so the pass is
        // treated as forced and is not skipped.
        LineDetailsToolbarCO(modifier, line, lineRoutes, scrollBehavior, showLineIcon, onBackNavigation, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final boolean isFocused(MutableState isFocusedState) {
        // Unboxes the flag's current value. Reading it during composition ties the button
        // background to later focus changes.
        return (Boolean) isFocusedState.getValue();
    }

    private static final void setFocused(MutableState isFocusedState, boolean focused) {
        // Writing through MutableState makes Compose recompose whatever read the flag through
        // isFocused.
        isFocusedState.setValue(focused);
    }
}
