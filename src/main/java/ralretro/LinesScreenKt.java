/*
 * Builds the Compose UI of the transit lines screen. LinesScreenComposable creates remembered
 * state, two activity-result launchers and two dialogs, then hands BaseScreen a refresh action, an
 * effect handler and a content lambda driven by LinesState. Inside that content, the ScaffoldKt
 * call receives a toolbar lambda (LinesRefreshContent) and a padded column (LinesListContent)
 * holding the search card, the filter row and LinesContent. User actions flow back as LinesIntent
 * values sent through LinesViewModel.onIntent. LinesEffect values arrive through handleLinesEffect
 * to open detail screens or raise the error dialog. Several MutableState holders are shared among
 * these lambdas, and remembered slots are read in a fixed order on each composition, so adding,
 * removing or reordering remember calls changes which slot each read gets.
 */
package ralretro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.HomeToolBarKt;
import app.login.ViewModelContract;
import app.resources.ResourceIds2;
import app.subscriptions.composables.SubscriptionActionsBottomSheetKt;
import app.transit2.LineFilterLabelsKt;
import app.transit2.TransitLineMappingKt;

import animation.ColorsKt;
import dialogs.LoginDialogKt;
import dialogs.ErrorDialogKt;
import eldezo.CardSearch;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterVO;
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity;
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.belsanex.tmbmobile.ui.lines.main.LinesEffect;
import com.belsanex.tmbmobile.ui.lines.main.LinesIntent;
import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.belsanex.tmbmobile.ui.lines.main.LinesViewModel;
import com.belsanex.tmbmobile.ui.search.main.SearchActivity;
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;
import com.belsanex.tmbmobile.ui.subscriptions.sort.SubscriptionsSortActivity;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/**
 * Holds only static members and no fields; every composable and callback here receives the state
 * holders it touches as arguments.
 */
public abstract class LinesScreenKt {
    /**
     * A snapshot state write, so any composable that read this flag during composition is
     * scheduled to recompose.
     */
    private static final void setFlagState(MutableState<Boolean> flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * Returns Unit so a Function0 can use it directly; used as the error dialog's dismiss action
     * to set the flag back to false.
     */
    private static final Unit clearFlagState(MutableState<Boolean> flag) {
        setFlagState(flag, false);
        return Unit.INSTANCE;
    }

    /**
     * Factory given to rememberSaveable for the sheet visibility flag; it starts false so the
     * subscription sheet is hidden at first. The mask 2 in the default-argument call leaves the
     * mutation policy at its default.
     */
    private static final MutableState<Boolean> createFlagState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    /**
     * Every writer in this file passes a primitive boolean, so for states created here the
     * unboxing sees a non-null value.
     */
    private static final boolean getFlagState(MutableState<Boolean> flag) {
        return ((Boolean) flag.getValue()).booleanValue();
    }

    /**
     * Writes the sheet visibility flag: onSubscriptionSelected sets it true, and the sort, confirm
     * and dismiss actions set it false.
     */
    private static final void setPendingState(MutableState<Boolean> pending, boolean value) {
        pending.setValue(value);
    }

    /**
     * Starts null, meaning no line has been picked; the bottom sheet is composed only once this
     * holds a line.
     */
    private static final MutableState<LineBO> createLineState() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    /**
     * Returns null until onSubscriptionSelected stores a line, so callers check for null before
     * use.
     */
    private static final LineBO getLineState(MutableState<LineBO> line) {
        return (LineBO) line.getValue();
    }

    private static final void setLineState(MutableState<LineBO> lineState, LineBO line) {
        lineState.setValue(line);
    }

    /**
     * Starts null; launchSubscriptionsSort substitutes an empty list while it is still null.
     */
    private static final MutableState<List<LineBO>> createSubscriptionsState() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    private static final List<LineBO> getSubscriptionsState(MutableState<List<LineBO>> subscriptions) {
        return (List) subscriptions.getValue();
    }

    private static final void setSubscriptionsState(MutableState<List<LineBO>> subscriptionsState, List<LineBO> value) {
        subscriptionsState.setValue(value);
    }

    /**
     * Result callback of the sort launcher. Whatever the sort screen returns, including a cancel,
     * the result is only checked for non-null and then ignored, and ReloadTransports is sent so
     * the lines are fetched again.
     */
    private static final Unit dispatchContextIntent(LinesViewModel viewModel, Context context, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "<unused var>");
        viewModel.onIntent(new LinesIntent.ReloadTransports(context));
        return Unit.INSTANCE;
    }

    /**
     * Reads the login prompt flag; while it is true, LinesScreenComposable composes
     * LoginRequiredDialog.
     */
    private static final boolean getPendingState(MutableState<Boolean> pending) {
        return ((Boolean) pending.getValue()).booleanValue();
    }

    /**
     * Dismiss action of the subscription sheet: it clears the sheet visibility flag, so the sheet
     * is left out on the next composition.
     */
    private static final Unit clearPendingState(MutableState<Boolean> pending) {
        setPendingState(pending, false);
        return Unit.INSTANCE;
    }

    /**
     * Sort action of the subscription sheet. It builds the sort screen intent from the stored
     * subscriptions, tagged with the ROUTE element type, and launches it through the sort
     * launcher, whose result triggers a transport reload. It then hides the sheet. The stored line
     * and list are left in place; only the visibility flag is cleared.
     */
    private static final Unit launchSubscriptionsSort(ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher, Context context, MutableState<List<LineBO>> subscriptionsState, MutableState<Boolean> pendingState) {
        SubscriptionsSortActivity.SortLauncher sortLauncher = SubscriptionsSortActivity.launcher;
        List listCollectSubscriptionsForSort = getSubscriptionsState(subscriptionsState);
        // A null list means onSubscriptionSelected has not run yet; an empty list is passed
        // instead so the intent always carries a list.
        if (listCollectSubscriptionsForSort == null) {
            listCollectSubscriptionsForSort = CollectionsKt.emptyList();
        }
        activityResultLauncher.launch(sortLauncher.createIntent(context, listCollectSubscriptionsForSort, JotmbeSubscriptionElementTypeBO.ROUTE));
        setPendingState(pendingState, false);
        return Unit.INSTANCE;
    }

    /**
     * Passed to the sheet as its fifth argument, so that action does nothing on this screen.
     */
    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Confirm action of the subscription sheet. The parameters are the selected-line state, the
     * auth contract, the view model, the context, the login prompt flag and the sheet flag, in
     * that order. With a line present it calls requestLineToggle with the flag true, which either
     * sends ProcessLineSubscription or raises the login prompt. The sheet is hidden in every case,
     * including when no line is stored.
     */
    private static final Unit onSubscriptionConfirm(MutableState<LineBO> mutableState, ViewModelContract viewModelContract, LinesViewModel linesViewModel, Context context, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3) {
        if (getLineState(mutableState) != null) {
            LineBO lineStatePeek = getLineState(mutableState);
            Intrinsics.checkNotNull(lineStatePeek);
            requestLineToggle(viewModelContract, linesViewModel, context, mutableState2, lineStatePeek, true);
        }
        setPendingState(mutableState3, false);
        return Unit.INSTANCE;
    }

    /**
     * Refresh action given to BaseScreen. A filter other than FAVORITES reloads that filter. For
     * FAVORITES, the boolean (the screen's showLoginBtn) picks ReloadTransports when true and
     * LoadTransport(FAVORITES) when false. Example: with both defaults in force the filter is
     * FAVORITES and the flag is false, so LoadTransport(FAVORITES, context) is sent.
     */
    private static final Unit reloadFilterTransport(LineFilterTypeVO lineFilterTypeVO, Context context, boolean z, LinesViewModel linesViewModel) {
        LinesIntent intent = lineFilterTypeVO != LineFilterTypeVO.FAVORITES ? new LinesIntent.LoadTransport(lineFilterTypeVO, context) : z ? new LinesIntent.ReloadTransports(context) : new LinesIntent.LoadTransport(LineFilterTypeVO.FAVORITES, context);
        linesViewModel.onIntent(intent);
        return Unit.INSTANCE;
    }

    /**
     * Writes the login prompt flag. requestLineToggle sets it true when the auth contract is not
     * enabled; dismissAndInvoke and hideSheet set it false.
     */
    private static final void setSheetState(MutableState<Boolean> sheetState, boolean value) {
        sheetState.setValue(value);
    }

    /**
     * Effect handler given to BaseScreen. NavigateToDetail opens a detail screen through the
     * navigation launcher, whose result sends ReloadTransports, and Dismiss raises the error
     * dialog flag. Only these two effect types are handled: any other value throws
     * NoWhenBranchMatchedException, so a new LinesEffect subtype needs its own branch here.
     */
    private static final Unit handleLinesEffect(Activity activity, LinesViewModel linesViewModel, ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher, MutableState<Boolean> mutableState, LinesEffect linesEffect) {
        Intrinsics.checkNotNullParameter(linesEffect, "effect");
        if (linesEffect instanceof LinesEffect.NavigateToDetail) {
            LineBO line = ((LinesEffect.NavigateToDetail) linesEffect).getLine();
            // Both intents are built from the activity, so when LocalContext was not an Activity
            // the navigation effect is dropped without any feedback.
            if (activity != null) {
                // Lines in the bad namespace open SoldaTixDetailActivity keyed only by their code,
                // with a null code sent as an empty string. Every other namespace opens
                // LinesDetailsActivity with the line mapped through TransitLineMappingKt.fromLine.
                if (line.getTransitNamespace() == TransitNamespaceTypeBO.bad) {
                    SoldaTixDetailActivity.Launcher launcher = SoldaTixDetailActivity.launcher;
                    String code = line.getCode();
                    activityResultLauncher.launch(launcher.createIntent(activity, code == null ? "" : code));
                } else {
                    activityResultLauncher.launch(LinesDetailsActivity.Companion.createIntent(activity, TransitLineMappingKt.fromLine(line)));
                }
            }
        } else {
            if (!Intrinsics.areEqual(linesEffect, LinesEffect.Dismiss.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Setting this flag makes LinesScreenComposable compose
            // ShowMaterialErrorLoadInfoDialog until the dialog's dismiss action clears it.
            setFlagState(mutableState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Content body that BaseScreen runs with the current LinesState. It passes two remembered
     * composable lambdas to the ScaffoldKt call: the first draws the toolbar through
     * LinesRefreshContent, and the second receives PaddingValues and builds the list through
     * LinesListContent. The state holders pass straight through, so the list callbacks write the
     * same MutableState objects that LinesScreenComposable reads.
     */
    private static final Unit LinesScreenContent(boolean z, Activity activity, LinesViewModel linesViewModel, Context context, ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher, AnalyticsTracker analyticsTracker, ViewModelContract viewModelContract, MutableState<LineBO> lineState, MutableState<List<LineBO>> subscriptionsState, MutableState<Boolean> sheetVisibleState, MutableState<Boolean> loginPromptState, LinesState state, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Tracing brackets the body only while a trace is active; the key is the same one given to
        // rememberComposableLambda for this content.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1396757338, i, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesScreenCO.<anonymous> (LinesScreen.kt:228)");
        }
        // The container colour is the scrim colour from ColorsKt, read on each composition.
        long containerColor = ColorsKt.getScrim();
        // Each rememberComposableLambda keeps one lambda object per key across compositions and
        // updates its captured block, so the ScaffoldKt call receives stable lambda instances.
        ScaffoldKt.f(null,
                ComposableLambdaKt.rememberComposableLambda(360205162, true,
                        (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> LinesRefreshContent(z, state, activity, linesViewModel, context, innerComposer, innerChanged),
                        composer, 54),
                null, null, null, 0, containerColor, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-1301246539, true,
                        (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, innerComposer, innerChanged) -> LinesListContent(activity, activityResultLauncher, state, analyticsTracker, linesViewModel, context, viewModelContract, lineState, subscriptionsState, sheetVisibleState, loginPromptState, paddingValues, innerComposer, innerChanged),
                        composer, 54),
                composer, 805306416, 445);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar body. It is skipped only when i & 3 equals 2, that is, when the same bit is set and
     * bit 0 (forced recomposition) is clear. It shows the logo toolbar with the login button flag
     * z, the loading flag from the state, and a menu click handler.
     */
    private static final Unit LinesRefreshContent(boolean z, LinesState linesState, Activity activity, LinesViewModel linesViewModel, Context context, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(360205162, i, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesScreenCO.<anonymous>.<anonymous> (LinesScreen.kt:231)");
            }
            boolean zIsLoading = linesState.isLoading();
            // The click lambda is rebuilt only when the activity, view model or context changes
            // identity; otherwise the remembered instance is reused and the toolbar argument stays
            // stable.
            boolean zChangedInstance = composer.changedInstance(activity) | composer.changedInstance(linesViewModel) | composer.changedInstance(context);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> onToolbarMenuClick(activity, linesViewModel, context);
                composer.updateRememberedValue(objRememberedValue);
            }
            // 384 and 8 are the changed and default masks for logoToolbar. 384 is 6 << 6, the
            // static pattern in the third slot for the constant true, and default mask 8 leaves
            // the fourth argument, passed as null, at its default.
            HomeToolBarKt.logoToolbar(z, zIsLoading, true, null, (Function0) objRememberedValue, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu click handler; it delegates to registerLoginCallback and returns Unit to satisfy the
     * Function0 contract.
     */
    private static final Unit onToolbarMenuClick(Activity activity, LinesViewModel linesViewModel, Context context) {
        registerLoginCallback(activity, linesViewModel, context);
        return Unit.INSTANCE;
    }

    /**
     * Body of the padded list. It emits one column node whose children, in order, are the search
     * card, the filter row and LinesContent. Each callback lambda is remembered and rebuilt only
     * when the objects it captures change, so the child composables receive the same instances
     * across compositions.
     */
    private static final Unit LinesListContent(Activity activity, ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher, LinesState linesState, AnalyticsTracker analyticsTracker, LinesViewModel linesViewModel, Context context, ViewModelContract viewModelContract, MutableState<LineBO> lineState, MutableState<List<LineBO>> subscriptionsState, MutableState<Boolean> sheetVisibleState, MutableState<Boolean> loginPromptState, PaddingValues paddingValues, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller left the padding slot unknown, paddingValues is compared here: 4 marks
        // it changed and 2 marks it the same.
        if ((i & 6) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Mask 19 picks bit 0, the padding slot's same bit 2 and bit 16. The body is skipped only
        // when bits 2 and 16 are set and bit 0 is clear, which gives 18.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1301246539, i, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesScreenCO.<anonymous>.<anonymous> (LinesScreen.kt:240)");
            }
            // The column modifier applies paddingValues and a scroll state remembered from
            // position 0.
            Modifier modifierScroll = ScrollKt.i(PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierScroll);
            // Emits the column layout node
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A missing applier is reported through invalidApplier before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // When inserting, a new layout node is created from the constructor; on recomposition
            // the existing node is reused. The values computed above are then written to the node,
            // and everything composed before endNode becomes a child of this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifierMaterializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The search click lambda is rebuilt when the activity or the navigation launcher
            // changes identity.
            boolean zChangedInstance = composer.changedInstance(activity) | composer.changedInstance(activityResultLauncher);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> openSearch(activity, activityResultLauncher);
                composer.updateRememberedValue(objRememberedValue);
            }
            // ResourceIds2.searchIcon is passed as the icon. The trailing 0 and 3 are the changed
            // and default masks, and 3 leaves the first two arguments, null and 0L, at their
            // defaults.
            CardSearch.cardSearch(null, 0L, (Function0) objRememberedValue, ResourceIds2.searchIcon, composer, 0, 3);
            // The full filter list is passed on every composition; only the highlighted current
            // filter comes from the state.
            List filters = LineFilterVO.Companion.getAllFilters();
            LineFilterTypeVO currentFilter = linesState.getCurrentFilter();
            // The filter callback captures the analytics tracker, the view model and the context,
            // and is rebuilt when any of their identities changes.
            boolean zChangedInstance2 = composer.changedInstance(analyticsTracker) | composer.changedInstance(linesViewModel) | composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function1<LineFilterTypeVO, Unit>) selectedFilter -> onFilterChanged(linesViewModel, context, analyticsTracker, selectedFilter);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Default mask 1 leaves the first argument, passed as null, at its default.
            LineFilterKt.LineFilterCO(null, filters, currentFilter, (Function1) objRememberedValue2, composer, 0, 1);
            // The line toggle callback also captures loginPromptState, so a toggle made while the
            // auth contract is not enabled raises the login dialog. loginPromptState is captured
            // but not compared; it is a remembered object whose identity holds across
            // compositions.
            boolean zChangedInstance3 = composer.changedInstance(viewModelContract) | composer.changedInstance(linesViewModel) | composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Function2<LineBO, Boolean, Unit>) (line, isFavourite) -> onLineToggle(viewModelContract, linesViewModel, context, loginPromptState, line, isFavourite);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            // The selection callback is rebuilt when any of the three saveable state objects
            // changes; it fills those states and opens the sheet.
            boolean zChanged4 = composer.changed(lineState) | composer.changed(subscriptionsState) | composer.changed(sheetVisibleState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = (Function2<LineBO, List<LineBO>, Unit>) (subscription, subscriptions) -> onSubscriptionSelected(lineState, subscriptionsState, sheetVisibleState, subscription, subscriptions);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The view model, analytics tracker and auth contract go straight to LinesContent; the
            // two callbacks are the only path by which it writes this screen's state.
            LinesScreenKt2.LinesContent(linesViewModel, analyticsTracker, viewModelContract, linesState, function2, (Function2) objRememberedValue4, composer, 0);
            // Closes the node opened by startReusableNode; every path through this branch must
            // reach it.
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
     * Search click handler. It opens the search screen in LINES mode through the navigation
     * launcher, so returning from search also sends ReloadTransports. With no Activity, nothing
     * happens.
     */
    private static final Unit openSearch(Activity activity, ManagedActivityResultLauncher<Intent, ActivityResult> activityResultLauncher) {
        if (activity != null) {
            activityResultLauncher.launch(SearchActivity.createIntent(activity, SearchScreenVO.LINES));
        }
        return Unit.INSTANCE;
    }

    /**
     * Filter change handler. It logs the filter's label first, then sends LoadTransport for the
     * chosen filter.
     */
    private static final Unit onFilterChanged(LinesViewModel linesViewModel, Context context, AnalyticsTracker analyticsTracker, LineFilterTypeVO filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        logFilterAnalytics(analyticsTracker, LineFilterLabelsKt.typeLabel(filter));
        LinesIntent.LoadTransport intent = new LinesIntent.LoadTransport(filter, context);
        linesViewModel.onIntent(intent);
        return Unit.INSTANCE;
    }

    /**
     * Adapts LinesContent's two-argument callback to requestLineToggle and passes the line and its
     * flag through unchanged.
     */
    private static final Unit onLineToggle(ViewModelContract viewModelContract, LinesViewModel linesViewModel, Context context, MutableState<Boolean> mutableState, LineBO line, boolean isFavourite) {
        Intrinsics.checkNotNullParameter(line, "line");
        requestLineToggle(viewModelContract, linesViewModel, context, mutableState, line, isFavourite);
        return Unit.INSTANCE;
    }

    /**
     * Stores the chosen line and the list that comes with it, then sets the sheet flag. The sheet
     * appears on the next composition, because it needs both the flag and a non-null line.
     */
    private static final Unit onSubscriptionSelected(MutableState<LineBO> mutableState, MutableState<List<LineBO>> mutableState2, MutableState<Boolean> mutableState3, LineBO subscription, List<LineBO> subscriptons) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(subscriptons, "subscriptons");
        setLineState(mutableState, subscription);
        setSubscriptionsState(mutableState2, subscriptons);
        setPendingState(mutableState3, true);
        return Unit.INSTANCE;
    }

    /**
     * Confirm action of the login dialog: it hides the prompt first, then runs the caller's
     * onLoginAction, so the prompt is already hidden even if that action throws.
     */
    private static final Unit dismissAndInvoke(Function0 function0, MutableState<Boolean> mutableState) {
        setSheetState(mutableState, false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with the recompose scope. It calls LinesScreenComposable again with
     * the captured arguments and the original changed mask with bit 0 set, adjusted by
     * updateChangedFlags. defaults is passed unchanged, so defaulted parameters resolve the same
     * way.
     */
    private static final Unit relaunchLinesScreen(boolean showLoginBtn, LineFilterTypeVO currentFilter, LinesViewModel viewModel, AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, Function0<Unit> onLoginAction, int i, int i2, Composer composer, int i3) {
        LinesScreenComposable(showLoginBtn, currentFilter, viewModel, analyticsPresenter, authPresenter, onLoginAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss action of the login dialog: it only clears the flag, and onLoginAction is not
     * called.
     */
    private static final Unit hideSheet(MutableState<Boolean> mutableState) {
        setSheetState(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Returns null until the session LiveData holds a value, because observeAsState starts from
     * the null initial value it was given.
     */
    private static final Boolean readSwitchValue(State<Boolean> state) {
        return (Boolean) state.getValue();
    }

    /**
     * The menu opens only from a BaseActivity; for any other Activity, or for null, nothing
     * happens. The listener sends ReloadTransports whenever the menu reports a result.
     */
    private static final void registerLoginCallback(final Activity activity, final LinesViewModel linesViewModel, final Context context) {
        if (activity != null && (activity instanceof BaseActivity)) {
            ((BaseActivity) activity).openMenu(new BaseActivity.MenuResultListener() {
                @Override
                public void onResult() {
                    linesViewModel.onIntent(new LinesIntent.ReloadTransports(context));
                }
            });
        }
    }

    /**
     * Gate for favourite and subscription changes. With the auth contract enabled,
     * ProcessLineSubscription carries the line, the flag and the context to the view model.
     * Otherwise the login prompt flag is set and the request is dropped, not queued.
     */
    private static final void requestLineToggle(ViewModelContract viewModelContract, LinesViewModel linesViewModel, Context context, MutableState<Boolean> mutableState, LineBO line, boolean isFavourite) {
        if (viewModelContract.isEnabled()) {
            LinesIntent.ProcessLineSubscription intent = new LinesIntent.ProcessLineSubscription(line, isFavourite, context);
            linesViewModel.onIntent(intent);
        } else {
            setSheetState(mutableState, true);
        }
    }

    /**
     * Sends the event filter_lines with action Activar and a single parameter, transport_options,
     * that holds the filter label; the third argument is null.
     */
    private static final void logFilterAnalytics(AnalyticsTracker analyticsTracker, String str) {
        analyticsTracker.trackCustomEvent("filter_lines", "Activar", null, CollectionsKt.listOf(new Pair("transport_options", str)));
    }

    /**
     * Entry composable. Each parameter owns a three-bit slot in changed, starting at bit 1:
     * showLoginBtn 6, currentFilter 48, viewModel 384, analyticsPresenter 3072, authPresenter
     * 24576, onLoginAction 196608. Within a slot, 2 means same and 4 means different. Bit 0 of
     * defaults selects showLoginBtn = false, and bit 1 selects filter FAVORITES.
     */
    public static final void LinesScreenComposable(boolean showLoginBtn, LineFilterTypeVO currentFilter, LinesViewModel viewModel, AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, Function0<Unit> onLoginAction, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(authPresenter, "authPresenter");
        Intrinsics.checkNotNullParameter(onLoginAction, "onLoginAction");
        // Opens the restart group; every path must reach endRestartGroup below so the group stays
        // balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-867542727);
        // Stability flags for each parameter
        int showLoginDefault = defaults & 1;
        // A defaulted parameter gets both state bits (6) in its slot, so the skip test treats it
        // as unchanged.
        if (showLoginDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(showLoginBtn) ? 4 : 2) | changed;
        }
        int filterDefault = defaults & 2;
        if (filterDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The enum is compared by ordinal, with -1 standing for null, so two calls with the
            // same constant count as unchanged.
            dirty |= composerStartRestartGroup.changed(currentFilter == null ? -1 : currentFilter.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(viewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 in the caller's mask selects identity comparison (changedInstance) for
            // analyticsPresenter instead of equality (changed); bit 32768 does the same for
            // authPresenter below.
            dirty |= ((changed & 4096) == 0 ? composerStartRestartGroup.changed(analyticsPresenter) : composerStartRestartGroup.changedInstance(analyticsPresenter)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((changed & 32768) == 0 ? composerStartRestartGroup.changed(authPresenter) : composerStartRestartGroup.changedInstance(authPresenter)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onLoginAction) ? 131072 : 65536;
        }
        LineFilterTypeVO filter;
        // Mask 74899 collects bit 0 and the low state bit of each slot (1 + 2 + 16 + 128 + 1024 +
        // 8192 + 65536). The body is skipped only when the masked value is 74898. Example: if
        // onLoginAction compares as different, its slot holds 131072, bit 65536 is clear, the
        // masked value is 9362 and the body runs.
        if (composerStartRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs; in the skip branch, filter takes
            // currentFilter as given.
            if (showLoginDefault != 0) {
                showLoginBtn = false;
            }
            if (filterDefault != 0) {
                filter = LineFilterTypeVO.FAVORITES;
            } else {
                filter = currentFilter;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867542727, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesScreenCO (LinesScreen.kt:60)");
            }
            // LocalContext is read here and treated as an Activity only when it is one. Otherwise
            // activity is null and every Activity-based navigation below is skipped.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            ActivityResultContracts.StartActivityForResult navigationContract = new ActivityResultContracts.StartActivityForResult();
            // Navigation result callback: any result from a detail or search screen sends
            // ReloadTransports. It is rebuilt only when the view model or context changes
            // identity.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(viewModel) | composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ActivityResult, Unit>) result -> dispatchContextIntentAlt(viewModel, context, result);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Launcher for the detail and search screens, handed to LinesScreenContent and
            // handleLinesEffect.
            ManagedActivityResultLauncher<Intent, ActivityResult> navigationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(navigationContract, (Function1) objRememberedValue, composerStartRestartGroup, 0);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The login prompt flag uses a plain remember, not rememberSaveable, so it starts
            // false again whenever the composition is recreated.
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MutableState<Boolean> loginPromptState = (MutableState<Boolean>) objRememberedValue2;
            if (getPendingState(loginPromptState)) {
                // Each branch opens a replace group with its own key and both close at
                // endReplaceGroup, so the dialog's slots are inserted or removed as a unit when
                // the flag flips.
                composerStartRestartGroup.startReplaceGroup(-2145677293);
                // 458752 covers the whole onLoginAction slot. The confirm lambda is rebuilt only
                // when that slot equals 131072, the different state, or when no lambda is stored
                // yet.
                boolean loginActionChanged = (458752 & dirty) == 131072;
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                if (loginActionChanged || objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = (Function0<Unit>) () -> dismissAndInvoke(onLoginAction, loginPromptState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                Function0 confirmAction = (Function0) objRememberedValue3;
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue4 == companion.getEmpty()) {
                    objRememberedValue4 = (Function0<Unit>) () -> hideSheet(loginPromptState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                // 48 is the static pattern in the second slot, for the remembered dismiss lambda.
                // Default mask 4 leaves the third argument, passed as null, at its default.
                LoginDialogKt.LoginRequiredDialog(confirmAction, (Function0) objRememberedValue4, null, composerStartRestartGroup, 48, 4);
            } else {
                composerStartRestartGroup.startReplaceGroup(2144753897);
            }
            composerStartRestartGroup.endReplaceGroup();
            // This intent is sent from composition itself, once each time the session turns TRUE.
            Boolean sessionValue = readSwitchValue(LiveDataAdapterKt.observeAsState(authPresenter.getSessionState(), null, composerStartRestartGroup, 48));
            // A one-element array is remembered instead of a state object, so changing it never
            // triggers recomposition; it only records whether the reload for the current session
            // has already been sent.
            Object reloadSentValue = composerStartRestartGroup.rememberedValue();
            if (reloadSentValue == companion.getEmpty()) {
                reloadSentValue = new boolean[1];
                composerStartRestartGroup.updateRememberedValue(reloadSentValue);
            }
            boolean[] reloadSent = (boolean[]) reloadSentValue;
            // Both false and null reset the marker. Example: if the session goes null, true, true,
            // false, true across compositions, the reload is sent at the first true and again at
            // the last.
            if (Intrinsics.areEqual(sessionValue, Boolean.TRUE)) {
                if (!reloadSent[0]) {
                    reloadSent[0] = true;
                    viewModel.onIntent(new LinesIntent.ReloadLinesAfterLogin(context));
                }
            } else {
                reloadSent[0] = false;
            }
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            // Also a plain remember. handleLinesEffect sets it on Dismiss, and the dialog's
            // dismiss action clears it.
            MutableState<Boolean> errorDialogState = (MutableState<Boolean>) objRememberedValue5;
            if (getVisibleState(errorDialogState)) {
                composerStartRestartGroup.startReplaceGroup(-2144763289);
                Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue6 == companion.getEmpty()) {
                    objRememberedValue6 = (Function0<Unit>) () -> clearFlagState(errorDialogState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
                }
                Function0 errorDismissAction = (Function0) objRememberedValue6;
                // 48 marks the remembered dismiss lambda as static, and default mask 1 leaves the
                // first argument, null, at its default.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, errorDismissAction, composerStartRestartGroup, 48, 1);
            } else {
                composerStartRestartGroup.startReplaceGroup(2144753897);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Empty input arrays mean no key change ever resets these saveable states. They stay
            // while this call stays in composition, and rememberSaveable restores them after
            // recreation when their values can be saved.
            Object[] objArr = new Object[0];
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == companion.getEmpty()) {
                // The factory lambdas are remembered so rememberSaveable gets the same init
                // instance each time; they run only when no stored value exists.
                objRememberedValue7 = (Function0<MutableState<Boolean>>) () -> createFlagState();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            MutableState<Boolean> sheetVisibleState = (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(objArr, (Function0) objRememberedValue7, composerStartRestartGroup, 48);
            Object[] objArr2 = new Object[0];
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = (Function0<MutableState<LineBO>>) () -> createLineState();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            MutableState<LineBO> lineState = (MutableState<LineBO>) RememberSaveableKt.rememberSaveable(objArr2, (Function0) objRememberedValue8, composerStartRestartGroup, 48);
            Object[] objArr3 = new Object[0];
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue9 == companion.getEmpty()) {
                objRememberedValue9 = (Function0<MutableState<List<LineBO>>>) () -> createSubscriptionsState();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            MutableState<List<LineBO>> subscriptionsState = (MutableState<List<LineBO>>) RememberSaveableKt.rememberSaveable(objArr3, (Function0) objRememberedValue9, composerStartRestartGroup, 48);
            // Second launcher, for the sort screen; its result also sends ReloadTransports.
            ActivityResultContracts.StartActivityForResult sortContract = new ActivityResultContracts.StartActivityForResult();
            boolean zChangedInstance5 = composerStartRestartGroup.changedInstance(viewModel) | composerStartRestartGroup.changedInstance(context);
            Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance5 || objRememberedValue10 == companion.getEmpty()) {
                objRememberedValue10 = (Function1<ActivityResult, Unit>) result -> dispatchContextIntent(viewModel, context, result);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            ManagedActivityResultLauncher<Intent, ActivityResult> sortLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(sortContract, (Function1) objRememberedValue10, composerStartRestartGroup, 0);
            // The sheet needs both the flag and a selected line. With the flag on but no line,
            // nothing is composed and the flag stays set.
            if (getFlagState(sheetVisibleState) && getLineState(lineState) != null) {
                composerStartRestartGroup.startReplaceGroup(-2144096913);
                LineBO lineStatePeek = getLineState(lineState);
                Intrinsics.checkNotNull(lineStatePeek);
                // The sheet shows the subscription that LineBOKt.getIJotmbeSubscription derives
                // from the selected line.
                IJotmbeSubscriptionBO iJotmbeSubscription = LineBOKt.getIJotmbeSubscription(lineStatePeek);
                boolean zChanged6 = composerStartRestartGroup.changed(sheetVisibleState);
                Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
                if (zChanged6 || objRememberedValue11 == companion.getEmpty()) {
                    objRememberedValue11 = (Function0<Unit>) () -> clearPendingState(sheetVisibleState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
                }
                Function0 function02 = (Function0) objRememberedValue11;
                // The sort action is rebuilt when the launcher or context changes identity, or
                // when either captured state changes.
                boolean zChanged7 = composerStartRestartGroup.changedInstance(sortLauncher) | composerStartRestartGroup.changedInstance(context) | composerStartRestartGroup.changed(subscriptionsState) | composerStartRestartGroup.changed(sheetVisibleState);
                Object objRememberedValue12 = composerStartRestartGroup.rememberedValue();
                if (zChanged7 || objRememberedValue12 == companion.getEmpty()) {
                    objRememberedValue12 = (Function0<Unit>) () -> launchSubscriptionsSort(sortLauncher, context, subscriptionsState, sheetVisibleState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue12);
                }
                Function0 sortAction = (Function0) objRememberedValue12;
                Object objRememberedValue13 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue13 == companion.getEmpty()) {
                    objRememberedValue13 = (Function0<Unit>) () -> noOpAction();
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue13);
                }
                Function0 noOp = (Function0) objRememberedValue13;
                // For authPresenter the rebuild check reads its dirty slot: 57344 is its three
                // bits and 16384 the different state. When bit 32768 is set, it falls back to
                // changedInstance. loginPromptState is captured without being compared.
                boolean zChanged8 = composerStartRestartGroup.changed(lineState) | ((dirty & 57344) == 16384 || (dirty & 32768) != 0 && composerStartRestartGroup.changedInstance(authPresenter)) | composerStartRestartGroup.changedInstance(viewModel)
                        | composerStartRestartGroup.changedInstance(context) | composerStartRestartGroup.changed(sheetVisibleState);
                Object objRememberedValue14 = composerStartRestartGroup.rememberedValue();
                if (zChanged8 || objRememberedValue14 == companion.getEmpty()) {
                    objRememberedValue14 = (Function0<Unit>) () -> onSubscriptionConfirm(lineState, authPresenter, viewModel, context, loginPromptState, sheetVisibleState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue14);
                }
                Function0 confirmSubscriptionAction = (Function0) objRememberedValue14;
                // The arguments after the subscription are true, then the dismiss, sort, no-op and
                // confirm actions. 24624 is 48 plus 24576, the static pattern in the second and
                // fifth slots, for the constant true and the no-op created once.
                SubscriptionActionsBottomSheetKt.SubscriptionActionsBottomSheet(iJotmbeSubscription, true, function02, sortAction, noOp, confirmSubscriptionAction, composerStartRestartGroup, 24624);
            } else {
                composerStartRestartGroup.startReplaceGroup(2144753897);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The refresh action is rebuilt when the filter slot reads different (mask 112, value
            // 32), when the showLoginBtn slot reads different (mask 14, value 4), or when the
            // context or view model changes identity. It captures the resolved filter and
            // showLoginBtn, so the applied defaults travel with it.
            boolean zChanged9 = ((dirty & 112) == 32) | composerStartRestartGroup.changedInstance(context) | ((dirty & 14) == 4) | composerStartRestartGroup.changedInstance(viewModel);
            Object objRememberedValue15 = composerStartRestartGroup.rememberedValue();
            if (zChanged9 || objRememberedValue15 == companion.getEmpty()) {
                LineFilterTypeVO initialFilter = filter;
                boolean reloadOnFavorites = showLoginBtn;
                objRememberedValue15 = (Function0<Unit>) () -> reloadFilterTransport(initialFilter, context, reloadOnFavorites, viewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue15);
            }
            Function0 refreshAction = (Function0) objRememberedValue15;
            // The effect handler is rebuilt when the activity, the navigation launcher or the view
            // model changes; errorDialogState is captured as its remembered object.
            boolean zChangedInstance10 = composerStartRestartGroup.changedInstance(activity) | composerStartRestartGroup.changedInstance(navigationLauncher) | composerStartRestartGroup.changedInstance(viewModel);
            Object objRememberedValue16 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance10 || objRememberedValue16 == companion.getEmpty()) {
                objRememberedValue16 = (Function1<LinesEffect, Unit>) effect -> handleLinesEffect(activity, viewModel, navigationLauncher, errorDialogState, effect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue16);
            }
            Function1 effectHandler = (Function1) objRememberedValue16;
            boolean showLogin = showLoginBtn;
            // Not wrapped in remember itself. rememberComposableLambda below keeps one lambda per
            // key and updates its captured block on each composition, so the latest flags and
            // holders reach LinesScreenContent.
            Function3<LinesState, Composer, Integer, Unit> content = (state, innerComposer, innerChanged) -> LinesScreenContent(showLogin, activity, viewModel, context, navigationLauncher, analyticsPresenter, authPresenter, lineState, subscriptionsState, sheetVisibleState, loginPromptState, state, innerComposer, innerChanged);
            // (dirty >> 6) & 14 moves the viewModel slot, bits 7 to 9, down to bits 1 to 3,
            // BaseScreen's first slot. 805306368 is 6 << 27, the static pattern in the tenth slot,
            // for the content lambda. Default mask 252 sets bits 2 to 7, for the six null
            // arguments.
            BaseScreenKt.BaseScreen(viewModel, refreshAction, null, null, null, null, null, null, effectHandler, (Function3) ComposableLambdaKt.rememberComposableLambda(-1396757338, true, content, composerStartRestartGroup, 54), composerStartRestartGroup,
                    ((dirty >> 6) & 14) | 805306368, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped, so nothing is composed; filter takes currentFilter only so the restart
            // lambda has a value to capture.
            composerStartRestartGroup.skipToGroupEnd();
            filter = currentFilter;
        }
        // A non-null scope means this group can be recomposed on its own. The stored lambda reruns
        // this composable with the resolved showLoginBtn and filter.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            boolean finalShowLoginBtn = showLoginBtn;
            LineFilterTypeVO finalFilter = filter;
            scopeUpdateScopeEndRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (recomposer, force) -> relaunchLinesScreen(finalShowLoginBtn, finalFilter, viewModel, analyticsPresenter, authPresenter, onLoginAction, changed, defaults, recomposer, force));
        }
    }

    /**
     * Navigation result callback. It has the same effect as dispatchContextIntent but is wired to
     * the navigation launcher.
     */
    private static final Unit dispatchContextIntentAlt(LinesViewModel viewModel, Context context, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "<unused var>");
        viewModel.onIntent(new LinesIntent.ReloadTransports(context));
        return Unit.INSTANCE;
    }

    /**
     * Reads the error dialog flag that controls whether ShowMaterialErrorLoadInfoDialog is
     * composed.
     */
    private static final boolean getVisibleState(MutableState<Boolean> visibleState) {
        return ((Boolean) visibleState.getValue()).booleanValue();
    }
}
