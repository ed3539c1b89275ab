/*
 * Builds a composable service-status screen and wires it to a ServicesStatusViewModel, an
 * analytics tracker and a login contract. ServiceStatusScreen remembers four pieces of state: the
 * login prompt, the error dialog, the selected line and the alert-config dialog. It shows the
 * matching dialogs and hands BaseScreen an init callback, an effect handler and a content lambda,
 * which lays out a toolbar and a scrolling column with search, date tabs, a filter row and the
 * line list. User actions become ServicesStatusIntent values for the view model, analytics events
 * or Activity launches. Returning from search, a menu result, a session turning TRUE and a
 * favorites start all end in a Refresh intent.
 */
package screen.servicestatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.HomeToolBarKt;
import app.login.ViewModelContract;
import app.resources.ResourceIds2;
import app.transit.model.TransitInfoType;
import app.transit2.TransitLineMappingKt;
import app.transit2.TransportAlertsKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity;
import com.belsanex.tmbmobile.ui.search.main.SearchActivity;
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO;
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusEffect;
import com.belsanex.tmbmobile.ui.serviceStatus.ServicesStatusIntent;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusViewModel;
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode;
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import dialogs.ErrorDialogKt;
import dialogs.LoginDialogKt;

import shrunk.androidx.compose.material3.ScaffoldKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import ralretro.LineFilterKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import eldezo.CardSearch;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static helpers. Every member except ServiceStatusScreen is private and is called from
 * lambdas remembered during composition, which keeps the action logic out of the composition code
 * itself.
 */
public abstract class ServiceStatusScreenKt {

    /**
     * Stores the line that the alert-config dialog will act on; handleEffect writes it before it
     * makes that dialog visible.
     */
    private static final void setSelectedLine(MutableState selectedLine$delegate, LineBO line) {
        selectedLine$delegate.setValue(line);
    }

    /**
     * Shows or hides the login-required dialog. onAlertUpdated shows it, and both of that dialog's
     * callbacks hide it.
     */
    private static final void setLoginDialogVisible(MutableState loginPrompt$delegate, boolean visible) {
        loginPrompt$delegate.setValue(visible);
    }

    /**
     * Reads the alert-config dialog flag; the cast relies on the state being seeded with
     * Boolean.FALSE and only ever written with booleans.
     */
    private static final boolean isAlertConfigDialogVisible(MutableState las$delegate) {
        return (Boolean) las$delegate.getValue();
    }

    /**
     * Set to true only by handleEffect; cleared by both the confirm handler and the dismiss
     * handler of the dialog.
     */
    private static final void setAlertConfigDialogVisible(MutableState las$delegate, boolean visible) {
        las$delegate.setValue(visible);
    }

    /**
     * Confirm handler of the alert-config dialog. The dialog is hidden first, so it closes even
     * when activity is null and nothing opens. Otherwise NotificationsActivity starts in
     * EDIT_NOTIFICATIONS mode for the line's subscription, with SERVICE_STATUS as the origin.
     */
    private static final Unit onAlertConfigConfirmed(Activity activity, LineBO line, MutableState las$delegate) {
        setAlertConfigDialogVisible(las$delegate, false);
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity,
                    NotificationsActivity.ActivityIntentFactory.createIntent(
                            activity, LineBOKt.getIJotmbeSubscription(line), NotificationsActionMode.EDIT_NOTIFICATIONS,
                            TransitInfoType.SERVICE_STATUS, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss only hides the dialog; the selected line stays stored until the next
     * SuscriptionUpdated effect overwrites it.
     */
    private static final Unit onAlertConfigDismissed(MutableState las$delegate) {
        setAlertConfigDialogVisible(las$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Result callback of the search launcher. The returned ActivityResult is ignored, and a
     * Refresh is sent whatever the result code was.
     */
    private static final Unit onActivityResult(ServicesStatusViewModel vm, androidx.activity.result.ActivityResult result) {
        vm.handleIntent(ServicesStatusIntent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Start-up callback handed to BaseScreen. For FAVORITES it loads the alerts and then also
     * sends Refresh; any other filter sends only LoadTransportAlerts. Example: BUS sends one
     * intent, while FAVORITES sends two, in that order.
     */
    private static final Unit initScreen(LineFilterTypeVO filter, ServicesStatusViewModel vm) {
        LineFilterTypeVO favorites = LineFilterTypeVO.FAVORITES;
        if (filter == favorites) {
            vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(favorites));
            vm.handleIntent(ServicesStatusIntent.Refresh.INSTANCE);
        } else {
            vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(filter));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reacts to one-off view-model effects. ShowErrorSubscription opens the error dialog.
     * SuscriptionUpdated stores its line first and then shows the alert-config dialog, so the
     * dialog finds a line when it composes. Any other effect type throws
     * NoWhenBranchMatchedException, so a new ServicesStatusEffect subtype needs its own branch
     * here.
     */
    private static final Unit handleEffect(MutableState mytmbSubscriptionUpdate$delegate, MutableState selectedLine$delegate,
            MutableState las$delegate, ServicesStatusEffect effect) {
        if (Intrinsics.areEqual(effect, ServicesStatusEffect.ShowErrorSubscription.INSTANCE)) {
            setErrorDialogVisible(mytmbSubscriptionUpdate$delegate, true);
        } else {
            if (!(effect instanceof ServicesStatusEffect.SuscriptionUpdated)) {
                throw new NoWhenBranchMatchedException();
            }
            setSelectedLine(selectedLine$delegate, ((ServicesStatusEffect.SuscriptionUpdated) effect).getSubscription());
            setAlertConfigDialogVisible(las$delegate, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the prompt before running onLoginAction, so the dialog is already closed if that
     * action navigates away or triggers recomposition.
     */
    private static final Unit onLoginConfirmed(kotlin.jvm.functions.Function0 onLoginAction, MutableState loginPrompt$delegate) {
        setLoginDialogVisible(loginPrompt$delegate, false);
        onLoginAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content lambda handed to BaseScreen and run with the current ServicesStatusState. It passes
     * ScaffoldKt.f two remembered lambdas, one running topBar and one running body with the
     * PaddingValues it is given, together with the scrim colour.
     */
    private static final Unit screenContent(Activity activity, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, androidx.activity.compose.ManagedActivityResultLauncher searchNavigator,
            MutableState loginPrompt$delegate, ServicesStatusState state, Composer composer, int changed) {
        // Trace markers are emitted only while a composition trace is in progress; each start must
        // stay paired with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279825122, changed, -1,
                    "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous> (ServiceStatusScreen.kt:328)");
        }
        long containerColor = ColorsKt.getScrim();
        ScaffoldKt.f(null,
                ComposableLambdaKt.rememberComposableLambda(-747395674, true,
                (kotlin.jvm.functions.Function2) (topBarComposer, topBarChanged) -> topBar(state, activity, vm, (Composer) topBarComposer,
                (Integer) topBarChanged), composer, 54), null, null, null, 0, containerColor, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(2143082865, true,
                (Function3) (paddingValues, bodyComposer, bodyChanged) -> body(state, analyticsPresenter, vm, activity,
                authPresenter, searchNavigator, loginPrompt$delegate, (PaddingValues) paddingValues, (Composer) bodyComposer,
                (Integer) bodyChanged), composer, 54), composer, 805306416, 445);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar lambda. It is skipped when the low two bits of changed equal 2, meaning bit 1 is set
     * and the force bit 0 is clear. The menu-click lambda is remembered and rebuilt only when
     * activity or vm changes instance. logoToolbar receives state.isLoading() as its loading flag.
     */
    private static final Unit topBar(ServicesStatusState state, Activity activity, ServicesStatusViewModel vm,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-747395674, changed, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous>.<anonymous> (ServiceStatusScreen.kt:331)");
            }
            boolean loading = state.isLoading();
            boolean keysChanged = composer.changedInstance(activity) | composer.changedInstance(vm);
            Object onMenuClick = composer.rememberedValue();
            if (keysChanged || onMenuClick == Composer.Companion.getEmpty()) {
                onMenuClick = (kotlin.jvm.functions.Function0) () -> onToolbarMenuClick(activity, vm);
                composer.updateRememberedValue(onMenuClick);
            }
            HomeToolBarKt.logoToolbar(true, loading, false, null, (kotlin.jvm.functions.Function0) onMenuClick, composer, 390, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Menu click from the toolbar; initializeViewModel opens the activity menu and sends Refresh
     * when the menu reports a result.
     */
    private static final Unit onToolbarMenuClick(Activity activity, ServicesStatusViewModel vm) {
        initializeViewModel(activity, vm);
        return Unit.INSTANCE;
    }

    /**
     * Body lambda: an outer scrolling column holds a header column with the search card and date
     * tabs, then the filter row, then the line content. When the caller gave no flags for
     * paddingValues (bits 1-2 zero), $dirty gains 4 if it changed and 2 if not. The group is
     * skipped only when $dirty & 0x13 equals 18 = 16 + 2: paddingValues is unchanged, bit 4 is set
     * and the force bit is clear.
     */
    private static final Unit body(ServicesStatusState state, AnalyticsTracker analyticsPresenter,
            ServicesStatusViewModel vm, Activity activity, ViewModelContract authPresenter, androidx.activity.compose.ManagedActivityResultLauncher searchNavigator,
            MutableState loginPrompt$delegate, PaddingValues paddingValues, Composer composer, int changed) {
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2143082865, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous>.<anonymous> (ServiceStatusScreen.kt:340)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column modifier is built from the paddingValues this lambda receives and a
            // scroll state remembered with initial value 0, so the scroll position survives
            // recomposition.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.i(PaddingKt.padding(SizeKt.f(modifierCompanion, 0.0F, 1, null), paddingValues),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            // The key hash, the composition locals and the materialised modifier are all read
            // before the node starts, and are then written onto the node by the Updater calls
            // below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = node.getConstructor();
            // A null applier means this is not running in a UI composition; invalidApplier is
            // called in that case before any node is touched.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On the first pass a new node is created from the constructor factory; on later
            // passes the existing node is reused. The second endNode call closes this node, after
            // the header node has been closed by the first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header column: search card and date tabs
            androidx.compose.ui.Modifier headerModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    ColorTokensKt.getScreenBackground(), null, 2, null);
            // Follows the same node protocol as the outer column and is nested inside it. The
            // first endNode below closes this header node before the filter row is added to the
            // outer column.
            MeasurePolicy headerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterializedModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            kotlin.jvm.functions.Function0 headerNodeFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerNodeFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.c(composer);
            Updater.i(headerUpdater, headerMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            Updater.g(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(headerUpdater, headerMaterializedModifier, node.getSetModifier());
            androidx.compose.ui.Modifier searchModifier = BackgroundKt.d(modifierCompanion, ColorTokensKt.getScreenBackground(), null, 2, null);
            long searchColor = ColorsKt.getScrim();
            // The search-click lambda is rebuilt only when activity or searchNavigator changes
            // instance; otherwise the stored instance is reused, so CardSearch gets the same
            // callback on each pass.
            boolean searchKeysChanged = composer.changedInstance(activity) | composer.changedInstance(searchNavigator);
            Object onSearchClick = composer.rememberedValue();
            if (searchKeysChanged || onSearchClick == Composer.Companion.getEmpty()) {
                onSearchClick = (kotlin.jvm.functions.Function0) () -> openSearch(activity, searchNavigator);
                composer.updateRememberedValue(onSearchClick);
            }
            CardSearch.cardSearch(searchModifier, searchColor, (kotlin.jvm.functions.Function0) onSearchClick, ResourceIds2.searchHint,
                    composer, 6, 0);
            // Tab analytics names are resolved from string resources during composition and
            // captured by the tab lambdas. Each one is also a remember key, so when a resolved
            // string differs from the last pass its lambda is rebuilt.
            String nowScreenName = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.nowTabScreenName, composer, 0);
            String nowScreenClass = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.nowTabScreenClass, composer, 0);
            String futureScreenName = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.futureTabScreenName, composer, 0);
            String futureScreenClass = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.futureTabScreenClass, composer, 0);
            androidx.compose.ui.Modifier tabsModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            // Keys are combined with the non-short-circuit | operator so that every changed and
            // changedInstance call runs on every pass. Each call uses a slot, and skipping one
            // would shift the remembered values that follow.
            boolean nowKeysChanged = composer.changedInstance(vm) | composer.changedInstance(analyticsPresenter) | composer.changed(nowScreenName)
                    | composer.changed(nowScreenClass);
            Object onNowSelected = composer.rememberedValue();
            if (nowKeysChanged || onNowSelected == Composer.Companion.getEmpty()) {
                onNowSelected = (kotlin.jvm.functions.Function0) () -> onNowTabSelected(vm, analyticsPresenter, nowScreenName,
                        nowScreenClass);
                composer.updateRememberedValue(onNowSelected);
            }
            kotlin.jvm.functions.Function0 onNowClick = (kotlin.jvm.functions.Function0) onNowSelected;
            boolean futureKeysChanged = composer.changedInstance(vm) | composer.changedInstance(analyticsPresenter)
                    | composer.changed(futureScreenName) | composer.changed(futureScreenClass);
            Object onFutureSelected = composer.rememberedValue();
            if (futureKeysChanged || onFutureSelected == Composer.Companion.getEmpty()) {
                onFutureSelected = (kotlin.jvm.functions.Function0) () -> onFutureTabSelected(vm, analyticsPresenter, futureScreenName,
                        futureScreenClass);
                composer.updateRememberedValue(onFutureSelected);
            }
            ServiceStatusTabKt.ServiceStatusTab(state, tabsModifier, onNowClick, (kotlin.jvm.functions.Function0) onFutureSelected,
                    composer, 48, 0);
            // Closes the header node; everything below this point is added to the outer column.
            composer.endNode();
            // Filter row with top padding from DimensionsKt.getTopPadding(). It offers the compact
            // filter list from LineFilterVO and is given state.getCurrentFilter() as the current
            // choice.
            androidx.compose.ui.Modifier filterModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getTopPadding(), 0.0F, 0.0F, 13,
                    null);
            List filters = LineFilterVO.Companion.getCompactFilters();
            LineFilterTypeVO currentFilter = state.getCurrentFilter();
            boolean filterKeysChanged = composer.changedInstance(analyticsPresenter) | composer.changedInstance(vm);
            Object onFilter = composer.rememberedValue();
            if (filterKeysChanged || onFilter == Composer.Companion.getEmpty()) {
                // Selecting a filter records analytics before the view model is asked to load
                // alerts for that filter.
                onFilter = (kotlin.jvm.functions.Function1) selected -> onFilterSelected(vm, analyticsPresenter,
                        (LineFilterTypeVO) selected);
                composer.updateRememberedValue(onFilter);
            }
            LineFilterKt.LineFilterCO(filterModifier, filters, currentFilter, (kotlin.jvm.functions.Function1) onFilter, composer, 0, 0);
            // The line and alterations lambdas capture only activity, so activity is their only
            // key.
            boolean lineKeyChanged = composer.changedInstance(activity);
            Object onLine = composer.rememberedValue();
            if (lineKeyChanged || onLine == Composer.Companion.getEmpty()) {
                onLine = (kotlin.jvm.functions.Function1) line -> onLineSelected(activity, (LineBO) line);
                composer.updateRememberedValue(onLine);
            }
            kotlin.jvm.functions.Function1 onLineClick = (kotlin.jvm.functions.Function1) onLine;
            boolean alterationsKeyChanged = composer.changedInstance(activity);
            Object onAlterations = composer.rememberedValue();
            if (alterationsKeyChanged || onAlterations == Composer.Companion.getEmpty()) {
                onAlterations = (kotlin.jvm.functions.Function1) line -> onLineAlterationsSelected(activity, (LineBO) line);
                composer.updateRememberedValue(onAlterations);
            }
            kotlin.jvm.functions.Function1 onAlterationsClick = (kotlin.jvm.functions.Function1) onAlterations;
            // The alert toggle goes through onAlertUpdated, which checks login first; the
            // subscription toggle goes through onSubscriptionUpdated, which has no login check.
            boolean alertKeysChanged = composer.changedInstance(authPresenter) | composer.changedInstance(vm);
            Object onAlert = composer.rememberedValue();
            if (alertKeysChanged || onAlert == Composer.Companion.getEmpty()) {
                onAlert = (kotlin.jvm.functions.Function2) (line, enabled) -> onAlertUpdated(authPresenter, vm, loginPrompt$delegate,
                        (LineBO) line, (Boolean) enabled);
                composer.updateRememberedValue(onAlert);
            }
            kotlin.jvm.functions.Function2 onAlertClick = (kotlin.jvm.functions.Function2) onAlert;
            boolean subscriptionKeysChanged = composer.changedInstance(analyticsPresenter) | composer.changedInstance(vm);
            Object onSubscription = composer.rememberedValue();
            if (subscriptionKeysChanged || onSubscription == Composer.Companion.getEmpty()) {
                onSubscription = (kotlin.jvm.functions.Function2) (line, enabled) -> onSubscriptionUpdated(vm, analyticsPresenter,
                        (LineBO) line, (Boolean) enabled);
                composer.updateRememberedValue(onSubscription);
            }
            // ServicesStatusContent receives the state and four callbacks, in this order: line
            // tap, alterations tap, alert toggle, subscription toggle.
            ServicesStatusContent.content(state, onLineClick, onAlterationsClick, onAlertClick,
                    (kotlin.jvm.functions.Function2) onSubscription, composer, 0);
            // Closes the outer column node opened at the start of this method.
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
     * Launches SearchActivity in SERVICE_STATUS mode through the remembered launcher, so its
     * return reaches onActivityResult and sends a Refresh. Does nothing when there is no Activity.
     */
    private static final Unit openSearch(Activity activity, androidx.activity.compose.ManagedActivityResultLauncher searchNavigator) {
        if (activity != null) {
            searchNavigator.launch(SearchActivity.createIntent(activity, SearchScreenVO.SERVICE_STATUS));
        }
        return Unit.INSTANCE;
    }

    /**
     * Now tab: switches the view model to NOW alterations, then logs a screen view plus an extra
     * custom event. The future tab below logs only the screen view.
     */
    private static final Unit onNowTabSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            String screenName, String screenClass) {
        vm.handleIntent(new ServicesStatusIntent.SetAlterationDateType(AlterationDateTypeBO.NOW));
        AnalyticsTracker.trackScreenView$default(analyticsPresenter, screenName, screenClass, null, 4, null);
        analyticsPresenter.trackCustomEvent("estat_servei_screen_view", null, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Future tab: switches the view model to FUTURE_DATES alterations and logs the screen view
     * with the resolved future-tab name and class.
     */
    private static final Unit onFutureTabSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            String screenName, String screenClass) {
        vm.handleIntent(new ServicesStatusIntent.SetAlterationDateType(AlterationDateTypeBO.FUTURE_DATES));
        AnalyticsTracker.trackScreenView$default(analyticsPresenter, screenName, screenClass, null, 4, null);
        return Unit.INSTANCE;
    }

    /**
     * Tracking runs first and does not depend on how the view model handles the
     * LoadTransportAlerts intent that follows.
     */
    private static final Unit onFilterSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            LineFilterTypeVO filter) {
        trackFilter(analyticsPresenter, filter);
        vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(filter));
        return Unit.INSTANCE;
    }

    /**
     * Line tap: opens alterations chosen by the line's runtime class, BusBO or MetroBO.
     */
    private static final Unit onLineSelected(Activity activity, LineBO line) {
        goToAlterationsForLine(activity, line);
        return Unit.INSTANCE;
    }

    /**
     * Alterations tap: opens alterations chosen by the line's transit namespace rather than by its
     * class.
     */
    private static final Unit onLineAlterationsSelected(Activity activity, LineBO line) {
        goToAlterationsForNamespace(activity, line);
        return Unit.INSTANCE;
    }

    /**
     * Alert toggle. When authPresenter.isEnabled() is true, the toggle goes to the view model as
     * ProcessLineSubscription. Otherwise nothing is sent and the login prompt opens; the requested
     * toggle is not kept for later.
     */
    private static final Unit onAlertUpdated(ViewModelContract authPresenter, ServicesStatusViewModel vm,
            MutableState loginPrompt$delegate, LineBO line, boolean enabled) {
        if (authPresenter.isEnabled()) {
            vm.handleIntent(new ServicesStatusIntent.ProcessLineSubscription(line, enabled));
        } else {
            setLoginDialogVisible(loginPrompt$delegate, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Subscription toggle. Only disabling is tracked. The transport comes from the line's
     * subscription and falls back to METRO when the subscription or its transport is null, so a
     * line with no subscription logs Metro linea. SetAlertSubscriptionEnabled is sent for both
     * true and false.
     */
    private static final Unit onSubscriptionUpdated(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            LineBO line, boolean enabled) {
        if (!enabled) {
            JotmbeSubscriptionBO jotmbeSubscription = line.getJotmbeSubscription();
            JotmbeSubscriptionTransportElementTypeBO transport;
            if (jotmbeSubscription == null || (transport = jotmbeSubscription.getTransport()) == null) {
                transport = JotmbeSubscriptionTransportElementTypeBO.METRO;
            }
            trackAlertsDisabled(analyticsPresenter, transport);
        }
        vm.handleIntent(new ServicesStatusIntent.SetAlertSubscriptionEnabled(line, enabled));
        return Unit.INSTANCE;
    }

    // Re-runs the screen with the flags it was first called with when its scope is invalidated.
    private static final Unit restartServiceStatusScreen(LineFilterTypeVO filter, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, kotlin.jvm.functions.Function0 onLoginAction,
            int $changed, int $default, Composer composer, int force) {
        // $changed | 1 sets the force bit that shouldExecute reads as its second argument, so the
        // replayed call composes instead of skipping.
        ServiceStatusScreen(filter, vm, analyticsPresenter, authPresenter, onLoginAction, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler of the login prompt; unlike onLoginConfirmed, it does not run onLoginAction.
     */
    private static final Unit dismissLoginDialog(MutableState loginPrompt$delegate) {
        setLoginDialogVisible(loginPrompt$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * The session value can be null because observeAsState is seeded with null; the caller
     * compares it with Boolean.TRUE instead of unboxing it.
     */
    private static final Boolean getSessionStateValue(State sessionState) {
        return (Boolean) sessionState.getValue();
    }

    /**
     * Error dialog flag, seeded FALSE and set to TRUE only by the ShowErrorSubscription effect.
     */
    private static final boolean isErrorDialogVisible(MutableState mytmbSubscriptionUpdate$delegate) {
        return (Boolean) mytmbSubscriptionUpdate$delegate.getValue();
    }

    /**
     * Calls openMenu only when the context is a BaseActivity, and sends Refresh to the view model
     * when the menu reports a result. For any other Activity, or none, the click does nothing.
     */
    private static final void initializeViewModel(Activity activity, ServicesStatusViewModel vm) {
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).openMenu(new BaseActivity.MenuResultListener() {
                @Override
                public void onResult() {
                    vm.handleIntent(ServicesStatusIntent.Refresh.INSTANCE);
                }
            });
        }
    }

    /**
     * Bus and metro lines use the same intent factory but put their alert list in different
     * argument positions: bus alerts follow a null, and metro alerts precede one. A null name
     * becomes an empty string. A line of any other class builds no intent, and nothing starts.
     */
    private static final void goToAlterationsForLine(Activity activity, LineBO line) {
        if (activity != null) {
            Intent intent;
            if (line instanceof BusBO) {
                TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                String code = String.valueOf(line.getCode());
                String name = line.getName();
                intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory, activity,
                        origin, code, name == null ? "" : name, null,
                        new ArrayList<>((Collection) TransportAlertsKt.busToAlerts((BusBO) line)),
                        TransitLineMappingKt.fromLine(line), null, 144, null);
            } else if (line instanceof MetroBO) {
                TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                String code = String.valueOf(line.getCode());
                String name = line.getName();
                intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory, activity,
                        origin, code, name == null ? "" : name,
                        new ArrayList<>((Collection) TransportAlertsKt.metroToAlerts((MetroBO) line)), null,
                        TransitLineMappingKt.fromLine(line), null, 160, null);
            } else {
                intent = null;
            }
            if (intent != null) {
                TransitionUtils.startActivityWithAnimation(activity, intent);
            }
        }
    }

    /**
     * Navigates like goToAlterationsForLine, but the branch comes from getTransitNamespace(). Both
     * bus and amb take the bus path with lineToBusAlerts, and metro uses lineToMetroAlerts. The
     * null check must stay before the switch, because switching on a null enum throws
     * NullPointerException. Any other namespace builds no intent.
     */
    private static final void goToAlterationsForNamespace(Activity activity, LineBO line) {
        if (activity != null) {
            TransitNamespaceTypeBO transitNamespace = line.getTransitNamespace();
            Intent intent;
            if (transitNamespace == null) {
                intent = null;
            } else {
                switch (transitNamespace) {
                    case bus:
                    case amb: {
                        TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                        TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                        String code = String.valueOf(line.getCode());
                        String name = line.getName();
                        intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory,
                                activity, origin, code, name == null ? "" : name, null,
                                new ArrayList<>((Collection) TransportAlertsKt.lineToBusAlerts(line)),
                                TransitLineMappingKt.fromLine(line), null, 144, null);
                        break;
                    }
                    case metro: {
                        TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                        TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                        String code = String.valueOf(line.getCode());
                        String name = line.getName();
                        intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory,
                                activity, origin, code, name == null ? "" : name,
                                new ArrayList<>((Collection) TransportAlertsKt.lineToMetroAlerts(line)), null,
                                TransitLineMappingKt.fromLine(line), null, 160, null);
                        break;
                    }
                    default:
                        intent = null;
                        break;
                }
            }
            if (intent != null) {
                TransitionUtils.startActivityWithAnimation(activity, intent);
            }
        }
    }

    /**
     * Bus filter event. It shares its event name and action with the metro and favorites events
     * and differs only in the transport_options value.
     */
    private static final void trackEvraRix(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("filter_estat_servei", "Activar", null,
                CollectionsKt.listOf(new Pair<>("transport_options", "Bus")));
    }

    private static final void trackFavoritesFilter(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("filter_estat_servei", "Activar", null,
                CollectionsKt.listOf(new Pair<>("transport_options", "Favorits")));
    }

    private static final void trackMetroFilter(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("filter_estat_servei", "Activar", null,
                CollectionsKt.listOf(new Pair<>("transport_options", "Metro")));
    }

    /**
     * Maps a filter to its event: METRO to Metro, BUS to Bus through trackEvraRix, and every other
     * value, FAVORITES included, to Favorits. A null filter throws NullPointerException at the
     * switch.
     */
    private static final void trackFilter(AnalyticsTracker analyticsPresenter, LineFilterTypeVO filter) {
        switch (filter) {
            case METRO:
                trackMetroFilter(analyticsPresenter);
                return;
            case BUS:
                trackEvraRix(analyticsPresenter);
                return;
            default:
                trackFavoritesFilter(analyticsPresenter);
                return;
        }
    }

    /**
     * Builds the config_alerts Desactivar event. METRO gives Metro linea, BUS and BUS_AMB give Bus
     * linea, and BAD gives Bus a demanda zona. FGC, RODALIES, TRAMBAIX and TRAMBESOS keep the
     * empty string, and the event is still sent for them. An unlisted value throws
     * NoWhenBranchMatchedException, so a new transport type needs a case.
     */
    private static final void trackAlertsDisabled(AnalyticsTracker analyticsPresenter,
            JotmbeSubscriptionTransportElementTypeBO transport) {
        String transportOption = "";
        switch (transport) {
            case METRO:
                transportOption = "Metro linea";
                break;
            case BUS:
            case BUS_AMB:
                transportOption = "Bus linea";
                break;
            case BAD:
                transportOption = "Bus a demanda zona";
                break;
            case FGC:
            case RODALIES:
            case TRAMBAIX:
            case TRAMBESOS:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        analyticsPresenter.trackCustomEvent("config_alerts", "Desactivar", null,
                CollectionsKt.listOf(new Pair<>("transport_options", transportOption)));
    }

    /**
     * Entry composable. Bit 0 of $default means the caller omitted the filter, which then defaults
     * to FAVORITES. $dirty records per parameter whether it changed: filter 4 or 2, vm 32 or 16,
     * analyticsPresenter 256 or 128, authPresenter 2048 or 1024, onLoginAction 16384 or 8192. The
     * body is skipped when $dirty1 & 0x2493 equals 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all
     * five are unchanged and the force bit is clear.
     */
    public static final void ServiceStatusScreen(LineFilterTypeVO lineFilterTypeVO, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, kotlin.jvm.functions.Function0 onLoginAction,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-1737234410);
        int filterDefault = $default & 1;
        if (filterDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // A null filter is compared as -1 and any other filter by its ordinal, so the change
            // check follows the enum constant.
            $dirty = (composer.changed(lineFilterTypeVO == null ? -1 : lineFilterTypeVO.ordinal()) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(vm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bits 0x200 and 0x1000 of $changed choose between an equality check (changed) and an
            // identity check (changedInstance) for analyticsPresenter and authPresenter.
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(analyticsPresenter) : composer.changedInstance(analyticsPresenter))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.changed(authPresenter) : composer.changedInstance(authPresenter))
                    ? 2048 : 1024;
        }
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | (composer.changedInstance(onLoginAction) ? 16384 : 8192) : $dirty;
        LineFilterTypeVO filter;
        if (composer.shouldExecute(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
            if (filterDefault != 0) {
                // The default is applied only on the executing path. On a skipped pass, filter
                // holds the raw argument, and the restart lambda passes $default through so the
                // default is applied again next time.
                filter = LineFilterTypeVO.FAVORITES;
            } else {
                filter = lineFilterTypeVO;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1737234410, $dirty1, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO (ServiceStatusScreen.kt:81)");
            }
            // activity is null whenever LocalContext is not an Activity; every navigation helper
            // in this class checks for that and then does nothing.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object loginPromptValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (loginPromptValue == composerCompanion.getEmpty()) {
                // Each state holder is created once, when its slot still holds the Composer.Companion.getEmpty()
                // sentinel, and the stored one is reused after that. The dialogs start hidden.
                loginPromptValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(loginPromptValue);
            }
            MutableState loginPrompt$delegate = (MutableState) loginPromptValue;
            // The replace groups keyed per branch keep the slot table aligned. The visible branch
            // remembers two lambdas and the hidden branch opens an empty group, so the remembered
            // values that follow land in the same slots either way.
            if (isLoginDialogVisible(loginPrompt$delegate)) {
                composer.startReplaceGroup(406052598);
                // True when the onLoginAction slot of $dirty1 reads 16384, its changed value; the
                // confirm lambda is then rebuilt to capture the new action.
                boolean onLoginActionChanged = (0xe000 & $dirty1) == 16384;
                Object confirmLogin = composer.rememberedValue();
                if (onLoginActionChanged || confirmLogin == composerCompanion.getEmpty()) {
                    confirmLogin = (kotlin.jvm.functions.Function0) () -> onLoginConfirmed(onLoginAction, loginPrompt$delegate);
                    composer.updateRememberedValue(confirmLogin);
                }
                kotlin.jvm.functions.Function0 onConfirmLogin = (kotlin.jvm.functions.Function0) confirmLogin;
                Object dismissLogin = composer.rememberedValue();
                // The dismiss lambda has no keys; it only touches the remembered state, so one
                // instance serves every pass.
                if (dismissLogin == composerCompanion.getEmpty()) {
                    dismissLogin = (kotlin.jvm.functions.Function0) () -> dismissLoginDialog(loginPrompt$delegate);
                    composer.updateRememberedValue(dismissLogin);
                }
                kotlin.jvm.functions.Function0 onDismissLogin = (kotlin.jvm.functions.Function0) dismissLogin;
                LoginDialogKt.LoginRequiredDialog(onConfirmLogin, onDismissLogin, null, composer, 48, 4);
            } else {
                composer.startReplaceGroup(400935180);
            }
            composer.endReplaceGroup();
            // Refresh is sent from composition itself, once each time the session turns TRUE.
            Boolean sessionValue = getSessionStateValue(androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(authPresenter.getSessionState(), null, composer, 48));
            // refreshSent is a one-element array remembered across passes. It is written directly
            // rather than through snapshot state, so setting it causes no recomposition. Any value
            // that is not TRUE, including the initial null, rearms it. Example: the sequence null,
            // TRUE, TRUE, FALSE, TRUE sends Refresh twice.
            Object refreshSentValue = composer.rememberedValue();
            if (refreshSentValue == composerCompanion.getEmpty()) {
                refreshSentValue = new boolean[1];
                composer.updateRememberedValue(refreshSentValue);
            }
            boolean[] refreshSent = (boolean[]) refreshSentValue;
            if (Intrinsics.areEqual(sessionValue, Boolean.TRUE)) {
                if (!refreshSent[0]) {
                    refreshSent[0] = true;
                    vm.handleIntent(ServicesStatusIntent.Refresh.INSTANCE);
                }
            } else {
                refreshSent[0] = false;
            }
            Object errorDialogValue = composer.rememberedValue();
            if (errorDialogValue == composerCompanion.getEmpty()) {
                errorDialogValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(errorDialogValue);
            }
            MutableState mytmbSubscriptionUpdate$delegate = (MutableState) errorDialogValue;
            if (isErrorDialogVisible(mytmbSubscriptionUpdate$delegate)) {
                composer.startReplaceGroup(408514122);
                Object dismissError = composer.rememberedValue();
                if (dismissError == composerCompanion.getEmpty()) {
                    dismissError = (kotlin.jvm.functions.Function0) () -> dismissErrorDialog(mytmbSubscriptionUpdate$delegate);
                    composer.updateRememberedValue(dismissError);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (kotlin.jvm.functions.Function0) dismissError, composer, 48, 1);
            } else {
                composer.startReplaceGroup(400935180);
            }
            composer.endReplaceGroup();
            // The selected line starts as null and is written only by handleEffect.
            Object selectedLineValue = composer.rememberedValue();
            if (selectedLineValue == composerCompanion.getEmpty()) {
                selectedLineValue = SnapshotStateKt.j(null, null, 2, null);
                composer.updateRememberedValue(selectedLineValue);
            }
            MutableState selectedLine$delegate = (MutableState) selectedLineValue;
            Object lasValue = composer.rememberedValue();
            if (lasValue == composerCompanion.getEmpty()) {
                lasValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(lasValue);
            }
            MutableState las$delegate = (MutableState) lasValue;
            // The dialog needs both the flag and a stored line. When the flag is set but no line
            // is stored, only the empty keyed group is opened and nothing is shown.
            if (isAlertConfigDialogVisible(las$delegate)) {
                composer.startReplaceGroup(1260231528);
                LineBO line = getSelectedLine(selectedLine$delegate);
                if (line == null) {
                    composer.startReplaceGroup(412503232);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(412503233);
                    // The confirm lambda captures the exact line shown, so it is rebuilt when the
                    // line instance or activity changes.
                    boolean lineKeysChanged = composer.changedInstance(activity) | composer.changedInstance(line);
                    Object confirmAlert = composer.rememberedValue();
                    if (lineKeysChanged || confirmAlert == composerCompanion.getEmpty()) {
                        confirmAlert = (kotlin.jvm.functions.Function0) () -> onAlertConfigConfirmed(activity, line, las$delegate);
                        composer.updateRememberedValue(confirmAlert);
                    }
                    kotlin.jvm.functions.Function0 onConfirmAlert = (kotlin.jvm.functions.Function0) confirmAlert;
                    Object dismissAlert = composer.rememberedValue();
                    if (dismissAlert == composerCompanion.getEmpty()) {
                        dismissAlert = (kotlin.jvm.functions.Function0) () -> onAlertConfigDismissed(las$delegate);
                        composer.updateRememberedValue(dismissAlert);
                    }
                    ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog(onConfirmAlert,
                            (kotlin.jvm.functions.Function0) dismissAlert, null, composer, 48, 4);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(400935180);
                composer.endReplaceGroup();
            }
            // onResult is rebuilt only when vm changes instance, and it is handed with the
            // contract to rememberLauncherForActivityResult; openSearch uses the resulting
            // launcher.
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult activityResultContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            boolean vmChanged = composer.changedInstance(vm);
            Object onResult = composer.rememberedValue();
            if (vmChanged || onResult == composerCompanion.getEmpty()) {
                onResult = (kotlin.jvm.functions.Function1) activityResult -> onActivityResult(vm, (androidx.activity.result.ActivityResult) activityResult);
                composer.updateRememberedValue(onResult);
            }
            androidx.activity.compose.ManagedActivityResultLauncher searchNavigator = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(activityResultContract, (kotlin.jvm.functions.Function1) onResult, composer, 0);
            // The filter counts as changed only when its slot reads 4. When the default was
            // applied the slot holds 6, so the default never rebuilds the init lambda. Example: a
            // caller switching from BUS to METRO yields 4, and initScreen is captured again with
            // METRO.
            boolean filterChanged = ($dirty1 & 0xe) == 4;
            boolean initKeysChanged = composer.changedInstance(vm) | filterChanged;
            Object onInit = composer.rememberedValue();
            if (initKeysChanged || onInit == composerCompanion.getEmpty()) {
                onInit = (kotlin.jvm.functions.Function0) () -> initScreen(filter, vm);
                composer.updateRememberedValue(onInit);
            }
            kotlin.jvm.functions.Function0 onInitScreen = (kotlin.jvm.functions.Function0) onInit;
            // The effect handler has no keys; it captures only the three remembered states, which
            // stay the same objects while this call stays in the composition.
            Object onEffect = composer.rememberedValue();
            if (onEffect == composerCompanion.getEmpty()) {
                onEffect = (kotlin.jvm.functions.Function1) servicesStatusEffect -> handleEffect(mytmbSubscriptionUpdate$delegate,
                        selectedLine$delegate, las$delegate, (ServicesStatusEffect) servicesStatusEffect);
                composer.updateRememberedValue(onEffect);
            }
            kotlin.jvm.functions.Function1 onEffectReceived = (kotlin.jvm.functions.Function1) onEffect;
            // vm's change flags are moved from its slot in $dirty1 into BaseScreen's first slot by
            // the shift >> 3 and the mask 0xe. The content lambda is remembered and called with
            // each ServicesStatusState.
            BaseScreenKt.BaseScreen(vm, onInitScreen, null, null, null, null, null, null, onEffectReceived,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1279825122, true,
                    (Function3) (screenState, contentComposer, contentChanged) -> screenContent(activity, vm,
                    analyticsPresenter, authPresenter, searchNavigator, loginPrompt$delegate,
                    (ServicesStatusState) screenState, (Composer) contentComposer, (Integer) contentChanged), composer, 54),
                    composer, $dirty1 >> 3 & 0xe | 0x36000000, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: nothing is composed, and filter stays the raw argument for the restart
            // lambda.
            composer.skipToGroupEnd();
            filter = lineFilterTypeVO;
        }
        // Registers how to re-run this call when its scope is invalidated;
        // restartServiceStatusScreen replays the captured arguments with the original $changed and
        // $default.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartServiceStatusScreen(filter, vm,
                    analyticsPresenter, authPresenter, onLoginAction, $changed, $default, (Composer) restartComposer,
                    (Integer) restartChanged));
        }
    }

    /**
     * Reads the login prompt flag, which is seeded with Boolean.FALSE.
     */
    private static final boolean isLoginDialogVisible(MutableState loginPrompt$delegate) {
        return (Boolean) loginPrompt$delegate.getValue();
    }

    private static final void setErrorDialogVisible(MutableState mytmbSubscriptionUpdate$delegate, boolean visible) {
        mytmbSubscriptionUpdate$delegate.setValue(visible);
    }

    /**
     * Dismiss callback of the error dialog; it only clears the flag and sends nothing to the view
     * model.
     */
    private static final Unit dismissErrorDialog(MutableState mytmbSubscriptionUpdate$delegate) {
        setErrorDialogVisible(mytmbSubscriptionUpdate$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Returns null until a SuscriptionUpdated effect stores a line.
     */
    private static final LineBO getSelectedLine(MutableState selectedLine$delegate) {
        return (LineBO) selectedLine$delegate.getValue();
    }
}
