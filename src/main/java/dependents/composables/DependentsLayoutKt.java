/*
 * Builds the dependents screen in Compose. DependentsLayoutCO hands the view model, a reset
 * callback and an effect handler to BaseScreen. BaseScreen's content lambda receives a
 * DependentsState and lays out a Scaffold with topBar as its top bar and scaffoldBody as its body.
 * The body is a Column holding a LazyColumn, filled by dependentsList, and a support button wired
 * to openSupport. The only state kept here is a saveable Boolean flag: handleEffect sets it on an
 * error effect, and the next composition then shows the error dialog. The Activity taken from
 * LocalContext may be null, and both click paths check it before starting anything.
 */
package dependents.composables;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ButtonsKt;
import animation.DimensionsKt;

import app.base.BaseScreenKt;
import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.ui.util.IntentUtils;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsState;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsViewModel;

import dialogs.ErrorDialogKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.material.ScaffoldKt;

public abstract class DependentsLayoutKt {

    /**
     * Entry point for the "Dependents" screen in the DalbeVan user configuration.
     *
     * Responsibilities:
     *  - Obtain the current Activity (for intents and UI context).
     *  - Create and maintain local loading state (used to drive the ErrorLoadInfo dialog).
     *  - Provide action handlers (support intent, retry/reset, effect handling).
     *  - Delegate UI construction to BaseScreen with a Scaffold configured accordingly.
     */
    public static final void DependentsLayoutCO(DependentsViewModel viewModel, MainViewModel menuViewModel, Composer composer, int $changed) {
        // $dirty starts as the caller's change flags and gains bits below for any parameter whose
        // status the caller left unknown.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(menuViewModel, "menuViewModel");
        Composer $composer = composer.startRestartGroup(-1785714179);
        if (($changed & 6) == 0) {
            // When the caller left the viewModel bits empty, they are filled in here: 4 if the
            // instance differs from the previous composition, 2 if it is the same one.
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // The same rule applies to menuViewModel in the next bit group: 32 if it changed, 16
            // if not.
            $dirty |= $composer.changedInstance(menuViewModel) ? 32 : 16;
        }
        // The body is skipped only when both view models report "same" and the low force bit is
        // clear. For example, $dirty 18 (2 | 16) skips and 20 (4 | 16) runs. A skipped pass keeps
        // the earlier output through skipToGroupEnd.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1785714179, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsLayoutCO (DependentsLayout.kt:35)");
            }
            Object objConsume = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // When the context is not an Activity, activity stays null, and the support button and
            // the row actions then do nothing.
            Activity activity = objConsume instanceof Activity ? (Activity) objConsume : null;
            Object[] inputs = new Object[0];
            // The factory lambda for rememberSaveable is cached in a remembered slot, so the same
            // instance is passed on every recomposition. The Empty marker means this is the first
            // composition.
            Object value$iv$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (value$iv$iv == companion.getEmpty()) {
                value$iv$iv = (Function0) () -> createLoadingState();
                $composer.updateRememberedValue(value$iv$iv);
            }
            // rememberSaveable keeps the flag across recompositions and across saved-state
            // restoration, so a dialog that was showing comes back after the Activity is
            // recreated.
            MutableState loading = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) value$iv$iv, $composer, 48);
            // Each branch opens a replace group with its own key, so the composer can tell the
            // dialog-present layout from the dialog-absent one when the flag flips. The single
            // endReplaceGroup closes whichever group was opened.
            if (isLoading(loading)) {
                $composer.startReplaceGroup(-745873074);
                ErrorDialogKt.ErrorLoadInfoDialogAndCloseActivity($composer, 0);
            } else {
                $composer.startReplaceGroup(-747985755);
            }
            $composer.endReplaceGroup();
            // The reset callback is rebuilt only when a different viewModel instance arrives;
            // otherwise BaseScreen keeps getting the same lambda.
            boolean invalid = $composer.changedInstance(viewModel);
            Object value$iv = $composer.rememberedValue();
            if (invalid || value$iv == companion.getEmpty()) {
                value$iv = (Function0) () -> sendReset(viewModel);
                $composer.updateRememberedValue(value$iv);
            }
            // onSupport is the callback that sends DependentsIntent.Reset to the view model, and
            // it fills BaseScreen's fifth argument.
            Function0 onSupport = (Function0) value$iv;
            // The effect handler captures the flag's state object, so it is recreated only if that
            // object changes.
            boolean invalid2 = $composer.changed(loading);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid2 || value$iv2 == companion.getEmpty()) {
                value$iv2 = (Function1) effect -> handleEffect(loading, (DependentsEffect) effect);
                $composer.updateRememberedValue(value$iv2);
            }
            // The remembered composable lambda receives the current DependentsState from
            // BaseScreen and passes it on to screenContent, together with menuViewModel and
            // activity.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onSupport, null, null, null, (Function1) value$iv2,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1881422181, true,
                            (Function3) (state, composer2, changed2) -> screenContent(menuViewModel, activity,
                                    (DependentsState) state, (Composer) composer2, (Integer) changed2),
                            $composer, 54),
                    $composer, $dirty & 0xe | 0x30000000, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // Otherwise the registered lambda reruns this function on its own with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, force) -> restartDependentsLayout(viewModel, menuViewModel, $changed,
                    (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Supplies the initial value for the saveable flag, built from Boolean.FALSE. In this file
     * only handleEffect writes to it afterwards, and only with true, so once set it stays set for
     * the life of the saved state.
     */
    private static final MutableState createLoadingState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    // Content handed to BaseScreen: a Scaffold with the toolbar and the dependents body.
    private static final Unit screenContent(MainViewModel menuViewModel, Activity activity, DependentsState state,
            Composer $composer2, int $changed2) {
        // state is the DependentsState that BaseScreen passes to its content lambda; both the top
        // bar and the body read it.
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1881422181, $changed2, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsLayoutCO.<anonymous> (DependentsLayout.kt:58)");
        }
        // Two remembered composable lambdas go into ScaffoldKt.o: one renders topBar, and the
        // other renders scaffoldBody with the PaddingValues it is handed.
        ScaffoldKt.o(null, null,
                ComposableLambdaKt.rememberComposableLambda(-1439598486, true,
                        (Function2) (composer3, changed3) -> topBar(state, (Composer) composer3, (Integer) changed3),
                        $composer2, 54),
                null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdaKt.rememberComposableLambda(210460579, true,
                        (Function3) (paddingValues, composer3, changed3) -> scaffoldBody(state, menuViewModel, activity,
                                (PaddingValues) paddingValues, (Composer) composer3, (Integer) changed3),
                        $composer2, 54),
                $composer2, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    // Column with the dependents list and the support button below it.
    private static final Unit scaffoldBody(DependentsState state, MainViewModel menuViewModel, Activity activity,
            PaddingValues paddingValues, Composer $composer3, int $changed3) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Only paddingValues gets change bits here. The other inputs are captured from the
        // enclosing lambda and are not tracked through $changed3.
        if (($changed3 & 6) == 0) {
            $changed3 |= $composer3.changed(paddingValues) ? 4 : 2;
        }
        if ($composer3.shouldExecute(($changed3 & 0x13) != 18, $changed3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(210460579, $changed3, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsLayoutCO.<anonymous>.<anonymous> (DependentsLayout.kt:66)");
            }
            Modifier.Companion companion2 = Modifier.Companion;
            // The PaddingValues handed in for the body are applied to the column's modifier, so
            // the column is laid out inside them.
            Modifier modifierFillMaxSize = SizeKt.f(PaddingKt.padding(companion2, paddingValues), 0.0F, 1, null);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap localMap$iv = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv = ComposedModifierKt.materializeModifier($composer3, modifierFillMaxSize);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory$iv$iv = companion3.getConstructor();
            // A layout node needs an applier; invalidApplier reports the error when the composer
            // has none.
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            // On first insertion a new node is created from the ComposeUiNode constructor. On
            // later passes the existing node is reused. The calls that follow push the measure
            // policy, composition locals, key hash and modifier onto the node.
            if ($composer3.getInserting()) {
                $composer3.createNode(factory$iv$iv);
            } else {
                $composer3.useNode();
            }
            Composer nodeComposer = Updater.c($composer3);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(nodeComposer, localMap$iv, companion3.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, companion3.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materializedModifier$iv$iv, companion3.getSetModifier());
            Modifier weightModifier = ColumnScope.c(ColumnScopeInstance.INSTANCE, companion2, 1.0F, false, 2, null);
            // The | (not ||) makes all three changedInstance calls run every time, because each
            // call also records its value in the composer. The list builder is rebuilt whenever
            // the state, menuViewModel or activity instance changes.
            boolean invalid = $composer3.changedInstance(state) | $composer3.changedInstance(menuViewModel) | $composer3.changedInstance(activity);
            Object value$iv = $composer3.rememberedValue();
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function1) LazyColumn -> dependentsList(state, menuViewModel, activity, (LazyListScope) LazyColumn);
                $composer3.updateRememberedValue(value$iv);
            }
            // LazyColumn receives weightModifier and the remembered builder; the builder's work is
            // done in dependentsList.
            LazyDslKt.LazyColumn(weightModifier, null, null, false, null, null, null, false, null, (Function1) value$iv, $composer3, 0, 510);
            // The support link and the button label are read from string resources on each
            // composition.
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.supportLink, $composer3, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.supportButtonText, $composer3, 0);
            int supportButtonIcon = DrawableIds.supportButtonIcon;
            Modifier buttonModifier = PaddingKt.n(SizeKt.h(companion2, 0.0F, 1, null), DimensionsKt.getSpacing20());
            // The click handler is cached until the activity instance or the resolved link string
            // changes.
            boolean invalid3 = $composer3.changedInstance(activity) | $composer3.changed(strStringResource);
            Object value$iv3 = $composer3.rememberedValue();
            if (invalid3 || value$iv3 == Composer.Companion.getEmpty()) {
                value$iv3 = (Function0) () -> openSupport(activity, strStringResource);
                $composer3.updateRememberedValue(value$iv3);
            }
            ButtonsKt.AppRedButtonWhiteTextWithIcon((Function0) value$iv3, buttonModifier, strStringResource2, supportButtonIcon, $composer3, 0, 0);
            // endNode closes the column node opened by startReusableNode; the LazyColumn and the
            // button above are its children.
            $composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dependentsList(DependentsState state, MainViewModel menuViewModel, Activity activity,
            LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List dependents = state.getDependents();
        // A null list from the state is treated as empty, so no rows are declared and only the
        // empty view can appear.
        if (dependents == null) {
            dependents = CollectionsKt.emptyList();
        }
        // No row has a key, since the key argument is null. The ItemKeyAdapter over
        // NullKeyFunction yields null for every index, so all rows share a null content type.
        NullKeyFunction contentType = NullKeyFunction.INSTANCE;
        // The row count is dependents.size(), and ItemContent reads each row from this same list
        // object, so every index it receives is in range.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(LazyColumn, dependents.size(), null, new ItemKeyAdapter(contentType, dependents),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemContent(dependents, menuViewModel, activity)));
        // Whether the empty view is added after the rows depends on this flag alone, regardless of
        // how many rows were declared.
        if (state.getShowEmptyView()) {
            shrunk.androidx.compose.foundation.lazy.LazyListScope.f(LazyColumn, null, null, DependentsLayoutSingletons.INSTANCE.getEmptyViewItem(), 3, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * With a null activity the click does nothing; otherwise the link opens through
     * IntentUtils.openCustomTab.
     */
    private static final Unit openSupport(Activity activity, String link) {
        if (activity != null) {
            IntentUtils.openCustomTab(activity, link);
        }
        return Unit.INSTANCE;
    }

    private static final Unit topBar(DependentsState state, Composer $composer3, int $changed3) {
        // The body is skipped only when the flags report no change and no forced run.
        if ($composer3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439598486, $changed3, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsLayoutCO.<anonymous>.<anonymous> (DependentsLayout.kt:60)");
            }
            // state.isLoading() comes from the view model's state and goes into whiteToolBar. It
            // is separate from the local saveable flag, which drives only the error dialog.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.dependentsTitle, $composer3, 0), null, null, null, state.isLoading(), null, null, $composer3, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartDependentsLayout(DependentsViewModel viewModel, MainViewModel menuViewModel,
            int $changed, Composer composer, int force) {
        // ORing 1 sets the bit that DependentsLayoutCO passes as the second argument of
        // shouldExecute, so a restarted call runs its body instead of skipping it.
        DependentsLayoutCO(viewModel, menuViewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final boolean isLoading(MutableState loading) {
        // Reading the value during composition subscribes this scope, so a later setLoading(true)
        // triggers recomposition and brings in the dialog branch.
        return (Boolean) loading.getValue();
    }

    private static final void setLoading(MutableState loading, boolean value) {
        loading.setValue(value);
    }

    private static final Unit sendReset(DependentsViewModel viewModel) {
        // Sends the Reset intent; this is the callback that BaseScreen receives.
        viewModel.handleIntent(DependentsIntent.Reset.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit handleEffect(MutableState loading, DependentsEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // Only ShowErrorDialog changes anything; every other effect type is ignored here, and
        // nothing in this file sets the flag back to false.
        if (effect instanceof DependentsEffect.ShowErrorDialog) {
            setLoading(loading, true);
        }
        return Unit.INSTANCE;
    }
}
