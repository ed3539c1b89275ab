/*
 * Builds the main screen as a scaffold. Its top bar is a toolbar tied to the scroll behavior, its
 * content is the shared lambda from ObriNiaMainComposables, and its bottom bar holds a checkbox
 * and a scan button. showMainScreen creates the scroll behavior and a remembered Boolean state for
 * the checkbox. It passes these, the host Activity and the optional SupportContract to the two bar
 * lambdas. Ticking the checkbox only stores the flag. Pressing the button reads the flag, calls
 * refresh on the contract when the flag is set, opens the scan activity and finishes the current
 * one.
 */
package app.obrinia;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import support.viewmodel.SupportContract;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanActivity;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class ObriNiaMainScreenKt {
    /**
     * supportContract may be omitted. When defaults & 1 is set it is null for this pass and for every
     * restart, because the restart passes defaults back unchanged.
     */
    public static final void showMainScreen(SupportContract supportContract, Composer composer, int changed, int defaults) {
        SupportContract supportContract2 = supportContract;
        int dirty = changed;
        // This key matches the one passed to traceEventStart. endRestartGroup closes the group on
        // both the run and the skip path.
        Composer restartComposer = composer.startRestartGroup(1944109493);
        int defaultMask = defaults & 1;
        // An omitted argument gets the bits in 6 set in dirty, so it is not inspected. Otherwise,
        // when changed has none of those bits, bit 8 of changed chooses E or W for the comparison.
        if (defaultMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(supportContract) : restartComposer.changedInstance(supportContract)) ? 4 : 2) | changed;
        }
        // With an omitted argument, dirty & 3 is 2 plus bit 0 of changed. The first argument is
        // therefore false unless bit 0 of changed was set.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultMask != 0) {
                supportContract2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1944109493, dirty, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO (ObriNiaMainScreen.kt:49)");
            }
            // The scroll behavior wraps a remembered app bar state, so the toolbar's collapse
            // state survives recomposition. The same object feeds both the toolbar and the
            // scaffold's nested-scroll connection.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, restartComposer, 0, 7), null, null, null, false, restartComposer, TopAppBarDefaults.$stable << 15, 30);
            Object remembered = restartComposer.rememberedValue();
            // The checkbox state is created only when C() yields Composer.Companion.getEmpty(), and otherwise the
            // stored object is reused. It starts as false.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(remembered);
            }
            // The checkbox handler and the scan button handler share this one state object, so the
            // button always sees the latest tick.
            MutableState mutableState = (MutableState) remembered;
            Object context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // When the context is not an Activity, activity is null, and pressing the button then
            // does nothing beyond the optional refresh.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // A separate final copy is needed because Java lambdas cannot capture
            // supportContract2, which may be reassigned above.
            SupportContract contract = supportContract2;
            // The keys 568072313 and 490082042 are the ones passed to traceEventStart inside TopBarContent
            // and BottomBarContent; keep each pair equal.
            ScaffoldKt.f(NestedScrollModifierKt.b(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null), ComposableLambdaKt.rememberComposableLambda(568072313, true, (Function2) (composer2, flags) -> {
                return TopBarContent(scrollBehavior, (Composer) composer2, (Integer) flags);
            }, restartComposer, 54), ComposableLambdaKt.rememberComposableLambda(490082042, true, (Function2) (composer2, flags) -> {
                // The content slot is ObriNiaMainComposables' single lambda, which receives the
                // scaffold's inner padding. The bottom bar lambda receives the contract, the
                // activity and the checkbox state.
                return BottomBarContent(contract, activity, mutableState, (Composer) composer2, (Integer) flags);
            }, restartComposer, 54), null, null, 0, 0L, 0L, null, ObriNiaMainComposables.INSTANCE.getMainScreenLambda(), restartComposer, 805306800, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous scaffold and its remembered states are kept.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Captures supportContract2, which is null when defaults & 1 was set and this pass ran the
            // body.
            SupportContract contract = supportContract2;
            // changed and defaults are passed on as received rather than as dirty, so the next
            // pass repeats the argument check.
            updateScope.updateScope((composer2, flags) -> {
                return showMainScreenWrapper(contract, changed, defaults, (Composer) composer2, (Integer) flags);
            });
        }
    }

    /**
     * The state always holds a Boolean: it is created with FALSE and written only through
     * setState.
     */
    private static final boolean isChecked(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Body of the bottom bar: a full-width column holding a row with the checkbox and its label,
     * followed by the scan button. Its inputs are captured rather than passed, so only bits 0 and
     * 1 of i decide the shouldExecute call.
     */
    private static final Unit BottomBarContent(SupportContract supportContract, Activity activity, MutableState mutableState, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(490082042, i, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO.<anonymous> (ObriNiaMainScreen.kt:66)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children of the outer column are placed from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int columnHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. It stays open until the second endNode, so both the row
            // and the button become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowPaddingModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Alignment.Vertical center = alignment.getCenterVertically();
            // The row lays out the checkbox and its label from the start and centres them
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), center, composer, 48);
            int rowHashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPaddingModifier);
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the row node, which the first endNode after the label closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            boolean checked = isChecked(mutableState);
            Object onCheckedChange = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The handler is stored once and never replaced. This works because its only capture,
            // mutableState, is itself remembered and stays the same object.
            if (onCheckedChange == composerCompanion.getEmpty()) {
                onCheckedChange = (Function1) value -> onCheckedChange(mutableState, (Boolean) value);
                composer.updateRememberedValue(onCheckedChange);
            }
            // The flag is read again on every pass, so a tick shows in the box and affects later
            // button presses.
            CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, null, false, null, null, composer, 48, 60);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.obriNiaCheckboxLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            // Closes the row; the button below is added to the column instead.
            composer.endNode();
            String buttonText = StringResources_androidKt.stringResource(ResourceIds2.obriNiaScanButton, composer, 0);
            Modifier buttonModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.o(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20()));
            int buttonIcon = DrawableIds.scanButtonIcon;
            // Uses | rather than ||, so both changedInstance calls always run. The click handler
            // is rebuilt on first composition and whenever either the contract or the activity
            // object differs from the last pass.
            boolean changed = composer.changedInstance(supportContract) | composer.changedInstance(activity);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == composerCompanion.getEmpty()) {
                onClick = (kotlin.jvm.functions.Function0) () -> onScanClick(supportContract, activity, mutableState);
                composer.updateRememberedValue(onClick);
            }
            ButtonsKt.AppRedButtonWhiteTextWithIcon((kotlin.jvm.functions.Function0) onClick, buttonModifier, buttonText, buttonIcon, composer, 0, 0);
            // Closes the outer column opened at the start of this body.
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
     * The only place in this file that writes the checkbox flag.
     */
    private static final void setState(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Checkbox callback; it returns Unit to fit the Function1 shape.
     */
    private static final Unit onCheckedChange(MutableState mutableState, boolean z) {
        setState(mutableState, z);
        return Unit.INSTANCE;
    }

    /**
     * Refresh comes first, and only when the box is ticked and a contract exists; with a null
     * contract and the box ticked, navigation still happens. The scan activity is then started and
     * the current one finished, and both steps are skipped when no Activity was found.
     */
    private static final Unit onScanClick(SupportContract supportContract, Activity activity, MutableState mutableState) {
        if (isChecked(mutableState) && supportContract != null) {
            supportContract.refresh();
        }
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ObriNiaScanActivity.Companion.createIntent(activity));
        }
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showMainScreenWrapper(SupportContract supportContract, int changed, int defaults, Composer composer, int force) {
        // Re-enters with bit 0 added to the original changed and the same defaults, so an omitted
        // supportContract stays omitted on restart.
        showMainScreen(supportContract, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the top bar. The title comes from a string resource, and the scroll behavior created
     * in showMainScreen is passed through to whiteToolBar.
     */
    private static final Unit TopBarContent(TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(568072313, changed, -1, "com.belsanex.tmbmobile.ui.obriNia.main.composables.ObriNiaMainScreenCO.<anonymous> (ObriNiaMainScreen.kt:60)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.obriNiaToolbarTitle, composer, 0), scrollBehavior, null, null, false, null, null, composer, 0, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
