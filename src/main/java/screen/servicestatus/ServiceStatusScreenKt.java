package screen.servicestatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.f3_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;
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
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusEffect;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusIntent;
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

import e1.vd_2;

import g10.s_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r5_2;
import h1.r_2;
import h1.x5_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import ralretro.LineFilterKt;

import p1.m_2;

import s10.q_2;

import searchbar.SearchCardKt;

import t10.p_2;

import u2.p0_2;

import x1.k_2;

import y.i_2;
import y.l2_2;

public abstract class ServiceStatusScreenKt {

    private static final void setSelectedLine(g2_2 selectedLine$delegate, LineBO line) {
        selectedLine$delegate.setValue(line);
    }

    private static final void setLoginDialogVisible(g2_2 loginPrompt$delegate, boolean visible) {
        loginPrompt$delegate.setValue(visible);
    }

    private static final boolean isAlertConfigDialogVisible(g2_2 las$delegate) {
        return (Boolean) las$delegate.getValue();
    }

    private static final void setAlertConfigDialogVisible(g2_2 las$delegate, boolean visible) {
        las$delegate.setValue(visible);
    }

    private static final Unit onAlertConfigConfirmed(Activity activity, LineBO line, g2_2 las$delegate) {
        // The dialog is hidden first, so it also closes when there is no activity to start
        // NotificationsActivity from.
        setAlertConfigDialogVisible(las$delegate, false);
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity,
                    NotificationsActivity.ActivityIntentFactory.createIntent$default(NotificationsActivity.factory,
                            activity, LineBOKt.getIJotmbeSubscription(line), NotificationsActionMode.EDIT_NOTIFICATIONS,
                            TransitInfoType.SERVICE_STATUS, null, 16, null));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onAlertConfigDismissed(g2_2 las$delegate) {
        setAlertConfigDialogVisible(las$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * The result content is ignored; any return from search triggers an Empty intent.
     */
    private static final Unit onActivityResult(ServicesStatusViewModel vm, g.a_2 result) {
        vm.handleIntent(ServicesStatusIntent.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit initScreen(LineFilterTypeVO filter, ServicesStatusViewModel vm) {
        LineFilterTypeVO favorites = LineFilterTypeVO.FAVORITES;
        // Only FAVORITES sends Empty, and it does so after the load request; the other filters
        // send just the load.
        if (filter == favorites) {
            vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(favorites));
            vm.handleIntent(ServicesStatusIntent.Empty.INSTANCE);
        } else {
            vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(filter));
        }
        return Unit.INSTANCE;
    }

    private static final Unit handleEffect(g2_2 mytmbSubscriptionUpdate$delegate, g2_2 selectedLine$delegate,
            g2_2 las$delegate, ServicesStatusEffect effect) {
        if (p_2.e(effect, ServicesStatusEffect.ShowErrorSubscription.INSTANCE)) {
            setErrorDialogVisible(mytmbSubscriptionUpdate$delegate, true);
        } else {
            // Effects other than ShowErrorSubscription and ShowLineAlertDialog throw. A new effect
            // type needs its own branch here.
            if (!(effect instanceof ServicesStatusEffect.ShowLineAlertDialog)) {
                throw new NoWhenBranchMatchedException();
            }
            // The line is stored before the dialog flag is set, because the dialog branch reads
            // the line and draws nothing when it is null.
            setSelectedLine(selectedLine$delegate, ((ServicesStatusEffect.ShowLineAlertDialog) effect).getLine());
            setAlertConfigDialogVisible(las$delegate, true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLoginConfirmed(s10.a_2 onLoginAction, g2_2 loginPrompt$delegate) {
        setLoginDialogVisible(loginPrompt$delegate, false);
        onLoginAction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit screenContent(Activity activity, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, e.h_2 searchNavigator,
            g2_2 loginPrompt$delegate, ServicesStatusState state, r_2 composer, int changed) {
        if (c0_2.j()) {
            c0_2.n(1279825122, changed, -1,
                    "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous> (ServiceStatusScreen.kt:328)");
        }
        long containerColor = ColorsKt.getScrim();
        // The same scrim colour as the search card is used as the container colour. The top bar
        // and the body are each passed as separately keyed lambdas.
        vd_2.f(null,
                m_2.e(-747395674, true,
                (s10.p_2) (topBarComposer, topBarChanged) -> topBar(state, activity, vm, (r_2) topBarComposer,
                (Integer) topBarChanged), composer, 54), null, null, null, 0, containerColor, 0L, null,
                m_2.e(2143082865, true,
                (q_2) (paddingValues, bodyComposer, bodyChanged) -> body(state, analyticsPresenter, vm, activity,
                authPresenter, searchNavigator, loginPrompt$delegate, (f3_2) paddingValues, (r_2) bodyComposer,
                (Integer) bodyChanged), composer, 54), composer, 805306416, 445);
        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.INSTANCE;
    }

    private static final Unit topBar(ServicesStatusState state, Activity activity, ServicesStatusViewModel vm,
            r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-747395674, changed, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous>.<anonymous> (ServiceStatusScreen.kt:331)");
            }
            boolean loading = state.isLoading();
            boolean keysChanged = composer.E(activity) | composer.E(vm);
            Object onMenuClick = composer.C();
            // The click lambda is rebuilt only when activity or vm differ from the last pass, or
            // when the slot still holds the sentinel.
            if (keysChanged || onMenuClick == r_2.a.a()) {
                onMenuClick = (s10.a_2) () -> onToolbarMenuClick(activity, vm);
                composer.u(onMenuClick);
            }
            HomeToolBarKt.tmbLogoToolbar(true, loading, false, null, (s10.a_2) onMenuClick, composer, 390, 8);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onToolbarMenuClick(Activity activity, ServicesStatusViewModel vm) {
        initializeViewModel(activity, vm);
        return Unit.INSTANCE;
    }

    private static final Unit body(ServicesStatusState state, AnalyticsTracker analyticsPresenter,
            ServicesStatusViewModel vm, Activity activity, ViewModelContract authPresenter, e.h_2 searchNavigator,
            g2_2 loginPrompt$delegate, f3_2 paddingValues, r_2 composer, int changed) {
        int $dirty = changed;
        if ((changed & 6) == 0) {
            // paddingValues is its only compared argument: W true marks it 4 and false marks it 2.
            $dirty |= composer.W(paddingValues) ? 4 : 2;
        }
        // 0x13 covers bits 16, 2 and 1, and 18 is 16+2. The first argument is false only when bit
        // 16 is set, paddingValues is marked 2 and bit 0 is clear.
        if (composer.q(($dirty & 0x13) != 18, $dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(2143082865, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO.<anonymous>.<anonymous> (ServiceStatusScreen.kt:340)");
            }
            x1.o_2.a_2 modifierCompanion = x1.o_2.a_5;
            // The outer column fills the available size, applies the scaffold padding and scrolls
            // vertically.
            x1.o_2 columnModifier = l2_2.i(c3_2.l(u3_2.f(modifierCompanion, 0.0F, 1, null), paddingValues),
                    l2_2.d(0, composer, 0, 1), false, null, false, 14, null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 measurePolicy = f0_2.a(verticalArrangement, alignment.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            x1.o_2 materializedModifier = k_2.f(composer, columnModifier);
            c_2.a_2 node = c_2.l;
            s10.a_2 nodeFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            j0_2 columnScope = j0_2.a;
            // Header column: search card and date tabs
            x1.o_2 headerModifier = i_2.d(u3_2.h(modifierCompanion, 0.0F, 1, null),
                    ColorTokensKt.getScreenBackground(), null, 2, null);
            p0_2 headerMeasurePolicy = f0_2.a(arrangement.n(), alignment.k(), composer, 0);
            int headerKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 headerLocalMap = composer.s();
            x1.o_2 headerMaterializedModifier = k_2.f(composer, headerModifier);
            s10.a_2 headerNodeFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(headerNodeFactory);
            } else {
                composer.t();
            }
            r_2 headerUpdater = x5_2.c(composer);
            x5_2.i(headerUpdater, headerMeasurePolicy, node.f());
            x5_2.i(headerUpdater, headerLocalMap, node.h());
            x5_2.d(headerUpdater, headerKeyHash, node.c());
            x5_2.g(headerUpdater, node.a());
            x5_2.i(headerUpdater, headerMaterializedModifier, node.g());
            x1.o_2 searchModifier = i_2.d(modifierCompanion, ColorTokensKt.getScreenBackground(), null, 2, null);
            long searchColor = ColorsKt.getScrim();
            boolean searchKeysChanged = composer.E(activity) | composer.E(searchNavigator);
            Object onSearchClick = composer.C();
            if (searchKeysChanged || onSearchClick == r_2.a.a()) {
                onSearchClick = (s10.a_2) () -> openSearch(activity, searchNavigator);
                composer.u(onSearchClick);
            }
            SearchCardKt.SearchCard(searchModifier, searchColor, (s10.a_2) onSearchClick, ResourceIds2.searchHint,
                    composer, 6, 0);
            String nowScreenName = b3.h_2.b(ResourceIds2.nowTabScreenName, composer, 0);
            String nowScreenClass = b3.h_2.b(ResourceIds2.nowTabScreenClass, composer, 0);
            String futureScreenName = b3.h_2.b(ResourceIds2.futureTabScreenName, composer, 0);
            String futureScreenClass = b3.h_2.b(ResourceIds2.futureTabScreenClass, composer, 0);
            x1.o_2 tabsModifier = u3_2.h(modifierCompanion, 0.0F, 1, null);
            // The tab callbacks capture the resolved screen name and class strings, so they are
            // rebuilt when either string changes as well as when vm or analyticsPresenter change.
            boolean nowKeysChanged = composer.E(vm) | composer.E(analyticsPresenter) | composer.W(nowScreenName)
                    | composer.W(nowScreenClass);
            Object onNowSelected = composer.C();
            if (nowKeysChanged || onNowSelected == r_2.a.a()) {
                onNowSelected = (s10.a_2) () -> onNowTabSelected(vm, analyticsPresenter, nowScreenName,
                        nowScreenClass);
                composer.u(onNowSelected);
            }
            s10.a_2 onNowClick = (s10.a_2) onNowSelected;
            boolean futureKeysChanged = composer.E(vm) | composer.E(analyticsPresenter)
                    | composer.W(futureScreenName) | composer.W(futureScreenClass);
            Object onFutureSelected = composer.C();
            if (futureKeysChanged || onFutureSelected == r_2.a.a()) {
                onFutureSelected = (s10.a_2) () -> onFutureTabSelected(vm, analyticsPresenter, futureScreenName,
                        futureScreenClass);
                composer.u(onFutureSelected);
            }
            AlterationDateTabsKt.AlterationDateTabs(state, tabsModifier, onNowClick, (s10.a_2) onFutureSelected,
                    composer, 48, 0);
            // This closes the header column. The filter row and the lines list that follow sit
            // directly in the outer column.
            composer.w();
            x1.o_2 filterModifier = c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getTopPadding(), 0.0F, 0.0F, 13,
                    null);
            List filters = LineFilterVO.Companion.getFilters();
            LineFilterTypeVO currentFilter = state.getCurrentFilter();
            boolean filterKeysChanged = composer.E(analyticsPresenter) | composer.E(vm);
            Object onFilter = composer.C();
            if (filterKeysChanged || onFilter == r_2.a.a()) {
                onFilter = (s10.l_2) selected -> onFilterSelected(vm, analyticsPresenter,
                        (LineFilterTypeVO) selected);
                composer.u(onFilter);
            }
            LineFilterKt.LineFilter(filterModifier, filters, currentFilter, (s10.l_2) onFilter, composer, 0, 0);
            boolean lineKeyChanged = composer.E(activity);
            Object onLine = composer.C();
            if (lineKeyChanged || onLine == r_2.a.a()) {
                onLine = (s10.l_2) line -> onLineSelected(activity, (LineBO) line);
                composer.u(onLine);
            }
            s10.l_2 onLineClick = (s10.l_2) onLine;
            boolean alterationsKeyChanged = composer.E(activity);
            Object onAlterations = composer.C();
            if (alterationsKeyChanged || onAlterations == r_2.a.a()) {
                onAlterations = (s10.l_2) line -> onLineAlterationsSelected(activity, (LineBO) line);
                composer.u(onAlterations);
            }
            s10.l_2 onAlterationsClick = (s10.l_2) onAlterations;
            // The alert toggle depends on authPresenter because it checks the login state at click
            // time.
            boolean alertKeysChanged = composer.E(authPresenter) | composer.E(vm);
            Object onAlert = composer.C();
            if (alertKeysChanged || onAlert == r_2.a.a()) {
                onAlert = (s10.p_2) (line, enabled) -> onAlertUpdated(authPresenter, vm, loginPrompt$delegate,
                        (LineBO) line, (Boolean) enabled);
                composer.u(onAlert);
            }
            s10.p_2 onAlertClick = (s10.p_2) onAlert;
            boolean subscriptionKeysChanged = composer.E(analyticsPresenter) | composer.E(vm);
            Object onSubscription = composer.C();
            if (subscriptionKeysChanged || onSubscription == r_2.a.a()) {
                onSubscription = (s10.p_2) (line, enabled) -> onSubscriptionUpdated(vm, analyticsPresenter,
                        (LineBO) line, (Boolean) enabled);
                composer.u(onSubscription);
            }
            ServiceStatusLinesKt.ServiceStatusLines(state, onLineClick, onAlterationsClick, onAlertClick,
                    (s10.p_2) onSubscription, composer, 0);
            // This closes the outer column opened above. Every J call in this method needs a
            // matching w call.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit openSearch(Activity activity, e.h_2 searchNavigator) {
        // Without an activity no search intent can be built, so the click is ignored.
        if (activity != null) {
            searchNavigator.a(SearchActivity.COMPANION.newIntent(activity, SearchScreenVO.SERVICE_STATUS));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onNowTabSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            String screenName, String screenClass) {
        vm.handleIntent(new ServicesStatusIntent.SelectAlterationDate(AlterationDateTypeBO.NOW));
        AnalyticsTracker.trackScreenView$default(analyticsPresenter, screenName, screenClass, null, 4, null);
        // Only the now tab sends this extra event. The future tab logs the screen view alone.
        analyticsPresenter.trackEvent("estat_servei_screen_view", null, null, null);
        return Unit.INSTANCE;
    }

    private static final Unit onFutureTabSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            String screenName, String screenClass) {
        vm.handleIntent(new ServicesStatusIntent.SelectAlterationDate(AlterationDateTypeBO.FUTURE_DATES));
        AnalyticsTracker.trackScreenView$default(analyticsPresenter, screenName, screenClass, null, 4, null);
        return Unit.INSTANCE;
    }

    private static final Unit onFilterSelected(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            LineFilterTypeVO filter) {
        trackFilter(analyticsPresenter, filter);
        vm.handleIntent(new ServicesStatusIntent.LoadTransportAlerts(filter));
        return Unit.INSTANCE;
    }

    private static final Unit onLineSelected(Activity activity, LineBO line) {
        goToAlterationsForLine(activity, line);
        return Unit.INSTANCE;
    }

    private static final Unit onLineAlterationsSelected(Activity activity, LineBO line) {
        goToAlterationsForNamespace(activity, line);
        return Unit.INSTANCE;
    }

    private static final Unit onAlertUpdated(ViewModelContract authPresenter, ServicesStatusViewModel vm,
            g2_2 loginPrompt$delegate, LineBO line, boolean enabled) {
        // When logged out, only the login prompt is shown and the requested enabled value is not
        // sent. onLoginConfirmed runs onLoginAction, not this update.
        if (authPresenter.isLoggedIn()) {
            vm.handleIntent(new ServicesStatusIntent.UpdateLineAlert(line, enabled));
        } else {
            setLoginDialogVisible(loginPrompt$delegate, true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSubscriptionUpdated(ServicesStatusViewModel vm, AnalyticsTracker analyticsPresenter,
            LineBO line, boolean enabled) {
        // Analytics records only the disabling of a subscription. The view model gets the update
        // in both cases.
        if (!enabled) {
            JotmbeSubscriptionBO jotmbeSubscription = line.getJotmbeSubscription();
            JotmbeSubscriptionTransportElementTypeBO transport;
            // A line with no subscription, or no transport on it, is reported as METRO.
            if (jotmbeSubscription == null || (transport = jotmbeSubscription.getTransport()) == null) {
                transport = JotmbeSubscriptionTransportElementTypeBO.METRO;
            }
            trackAlertsDisabled(analyticsPresenter, transport);
        }
        vm.handleIntent(new ServicesStatusIntent.UpdateLineSubscription(line, enabled));
        return Unit.INSTANCE;
    }

    // Re-runs the screen with the flags it was first called with when its scope is invalidated.
    private static final Unit restartServiceStatusScreen(LineFilterTypeVO filter, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, s10.a_2 onLoginAction,
            int $changed, int $default, r_2 composer, int force) {
        ServiceStatusScreen(filter, vm, analyticsPresenter, authPresenter, onLoginAction, composer,
                o3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit dismissLoginDialog(g2_2 loginPrompt$delegate) {
        setLoginDialogVisible(loginPrompt$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Boolean getSessionStateValue(r5_2 sessionState) {
        return (Boolean) sessionState.getValue();
    }

    private static final boolean isErrorDialogVisible(g2_2 mytmbSubscriptionUpdate$delegate) {
        return (Boolean) mytmbSubscriptionUpdate$delegate.getValue();
    }

    private static final void initializeViewModel(Activity activity, ServicesStatusViewModel vm) {
        // The menu opens only from a BaseActivity. When the menu reports a result, Empty is sent
        // to refresh the view model.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).openMenu(new BaseActivity.MenuResultListener() {
                @Override
                public void onResult() {
                    vm.handleIntent(ServicesStatusIntent.Empty.INSTANCE);
                }
            });
        }
    }

    private static final void goToAlterationsForLine(Activity activity, LineBO line) {
        if (activity != null) {
            Intent intent;
            // Only BusBO and MetroBO lines open the alterations screen; any other LineBO is
            // ignored. Bus items and metro items go in different argument positions, with null in
            // the other one.
            if (line instanceof BusBO) {
                TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                String code = String.valueOf(line.getCode());
                String name = line.getName();
                intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory, activity,
                        origin, code, name == null ? "" : name, null,
                        new ArrayList<>((Collection) TransportAlertsKt.getBusItems((BusBO) line)),
                        TransitLineMappingKt.toLineVO(line), null, 144, null);
            } else if (line instanceof MetroBO) {
                TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                String code = String.valueOf(line.getCode());
                String name = line.getName();
                intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory, activity,
                        origin, code, name == null ? "" : name,
                        new ArrayList<>((Collection) TransportAlertsKt.getMetroItems((MetroBO) line)), null,
                        TransitLineMappingKt.toLineVO(line), null, 160, null);
            } else {
                intent = null;
            }
            if (intent != null) {
                TransitionUtils.startActivityWithAnimation(activity, intent);
            }
        }
    }

    private static final void goToAlterationsForNamespace(Activity activity, LineBO line) {
        if (activity != null) {
            TransitNamespaceTypeBO transitNamespace = line.getTransitNamespace();
            Intent intent;
            // Switching on a null enum would throw, so a line with no namespace is handled before
            // the switch and opens nothing.
            if (transitNamespace == null) {
                intent = null;
            } else {
                switch (transitNamespace) {
                    // bus and amb both build from the bus items for the line. Namespaces other
                    // than bus, amb and metro open nothing.
                    case bus:
                    case amb: {
                        TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                        TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                        String code = String.valueOf(line.getCode());
                        String name = line.getName();
                        intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory,
                                activity, origin, code, name == null ? "" : name, null,
                                new ArrayList<>((Collection) TransportAlertsKt.getBusItemsForLine(line)),
                                TransitLineMappingKt.toLineVO(line), null, 144, null);
                        break;
                    }
                    case metro: {
                        TransportInfoAlterationsActivity.ActivityIntentFactory factory = TransportInfoAlterationsActivity.factory;
                        TransitInfoType origin = TransitInfoType.SERVICE_STATUS;
                        String code = String.valueOf(line.getCode());
                        String name = line.getName();
                        intent = TransportInfoAlterationsActivity.ActivityIntentFactory.createIntent$default(factory,
                                activity, origin, code, name == null ? "" : name,
                                new ArrayList<>((Collection) TransportAlertsKt.getMetroItemsForLine(line)), null,
                                TransitLineMappingKt.toLineVO(line), null, 160, null);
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

    private static final void trackEvraRix(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackEvent("filter_estat_servei", "Activar", null,
                s_2.e(new Pair<>("transport_options", "Bus")));
    }

    private static final void trackFavoritesFilter(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackEvent("filter_estat_servei", "Activar", null,
                s_2.e(new Pair<>("transport_options", "Favorits")));
    }

    private static final void trackMetroFilter(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackEvent("filter_estat_servei", "Activar", null,
                s_2.e(new Pair<>("transport_options", "Metro")));
    }

    private static final void trackFilter(AnalyticsTracker analyticsPresenter, LineFilterTypeVO filter) {
        // Every filter other than METRO and BUS, including any later addition, is reported as
        // favourites.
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

    private static final void trackAlertsDisabled(AnalyticsTracker analyticsPresenter,
            JotmbeSubscriptionTransportElementTypeBO transport) {
        // The option starts empty and is only set for the metro and bus families.
        String transportOption = "";
        // FGC, RODALIES, TRAMBAIX and TRAMBESOS leave the option as an empty string, but the event
        // is still sent. Any value not listed throws.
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
        analyticsPresenter.trackEvent("config_alerts", "Desactivar", null,
                s_2.e(new Pair<>("transport_options", transportOption)));
    }

    public static final void ServiceStatusScreen(LineFilterTypeVO lineFilterTypeVO, ServicesStatusViewModel vm,
            AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, s10.a_2 onLoginAction,
            r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        r_2 composer = $composer.j(-1737234410);
        int filterDefault = $default & 1;
        if (filterDefault != 0) {
            // With the default bit set, the filter slot is forced to 6 so it is never checked
            // against the composer; the value used is chosen at the line marked FAVORITES below.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The filter is keyed by ordinal, with null mapped to -1, so a null filter and every
            // enum constant give distinct keys. A true result marks the slot 4 and false marks it
            // 2.
            $dirty = (composer.e(lineFilterTypeVO == null ? -1 : lineFilterTypeVO.ordinal()) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.E(vm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 picks which comparison is used for analyticsPresenter (W when clear, E
            // when set). Bit 0x1000 does the same for authPresenter below.
            $dirty |= (($changed & 0x200) == 0 ? composer.W(analyticsPresenter) : composer.E(analyticsPresenter))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (($changed & 0x1000) == 0 ? composer.W(authPresenter) : composer.E(authPresenter))
                    ? 2048 : 1024;
        }
        // onLoginAction fills the slot at 0xe000: 16384 when E reports true, 8192 otherwise.
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | (composer.E(onLoginAction) ? 16384 : 8192) : $dirty;
        LineFilterTypeVO filter;
        // The slots are 2/4 for the filter, 16/32 for vm, 128/256 for analyticsPresenter,
        // 1024/2048 for authPresenter and 8192/16384 for onLoginAction. The mask 0x2493 takes the
        // lower bit of each slot plus bit 0, and 9362 is 2+16+128+1024+8192. So the first argument
        // is false only when all five arguments are marked with their lower value and bit 0 is
        // clear.
        if (composer.q(($dirty1 & 0x2493) != 9362, $dirty1 & 1)) {
            if (filterDefault != 0) {
                filter = LineFilterTypeVO.FAVORITES;
            } else {
                filter = lineFilterTypeVO;
            }
            if (c0_2.j()) {
                c0_2.n(-1737234410, $dirty1, -1,
                        "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusScreenCO (ServiceStatusScreen.kt:81)");
            }
            Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.d());
            // Any other Context gives null. Every navigation helper then does nothing and only
            // dismisses its dialog.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object loginPromptValue = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (loginPromptValue == composerCompanion.a()) {
                // Each state holder is created once, when its slot still holds the r_2.a.a()
                // sentinel, and the stored one is reused after that. The dialogs start hidden.
                loginPromptValue = e5_2.j(Boolean.FALSE, null, 2, null);
                composer.u(loginPromptValue);
            }
            g2_2 loginPrompt$delegate = (g2_2) loginPromptValue;
            if (isLoginDialogVisible(loginPrompt$delegate)) {
                // Every X call here is closed by one Q call in all branches, including the empty
                // inner group when no line is selected. Keep them paired when adding branches. The
                // three hidden branches share key 400935180.
                composer.X(406052598);
                // This is true only when the onLoginAction slot holds 16384, so the confirm
                // callback is rebuilt when that argument is marked changed.
                boolean onLoginActionChanged = (0xe000 & $dirty1) == 16384;
                Object confirmLogin = composer.C();
                if (onLoginActionChanged || confirmLogin == composerCompanion.a()) {
                    confirmLogin = (s10.a_2) () -> onLoginConfirmed(onLoginAction, loginPrompt$delegate);
                    composer.u(confirmLogin);
                }
                s10.a_2 onConfirmLogin = (s10.a_2) confirmLogin;
                Object dismissLogin = composer.C();
                // These have no keys because they capture only a state holder that is created once
                // for this slot. The same holds for the dismiss callbacks below and for onEffect.
                if (dismissLogin == composerCompanion.a()) {
                    dismissLogin = (s10.a_2) () -> dismissLoginDialog(loginPrompt$delegate);
                    composer.u(dismissLogin);
                }
                s10.a_2 onDismissLogin = (s10.a_2) dismissLogin;
                LoginDialogKt.LoginRequiredDialog(onConfirmLogin, onDismissLogin, null, composer, 48, 4);
            } else {
                composer.X(400935180);
            }
            composer.Q();
            // Empty is sent on every pass through here while the session value reads TRUE, not
            // only when it turns TRUE.
            if (p_2.e(getSessionStateValue(q1.c_2.d(authPresenter.getSessionState(), null, composer, 48)),
                    Boolean.TRUE)) {
                vm.handleIntent(ServicesStatusIntent.Empty.INSTANCE);
            }
            Object errorDialogValue = composer.C();
            if (errorDialogValue == composerCompanion.a()) {
                errorDialogValue = e5_2.j(Boolean.FALSE, null, 2, null);
                composer.u(errorDialogValue);
            }
            g2_2 mytmbSubscriptionUpdate$delegate = (g2_2) errorDialogValue;
            if (isErrorDialogVisible(mytmbSubscriptionUpdate$delegate)) {
                composer.X(408514122);
                Object dismissError = composer.C();
                if (dismissError == composerCompanion.a()) {
                    dismissError = (s10.a_2) () -> dismissErrorDialog(mytmbSubscriptionUpdate$delegate);
                    composer.u(dismissError);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (s10.a_2) dismissError, composer, 48, 1);
            } else {
                composer.X(400935180);
            }
            composer.Q();
            Object selectedLineValue = composer.C();
            if (selectedLineValue == composerCompanion.a()) {
                // No line is selected at first, so the alert dialog branch draws nothing until an
                // effect sets one.
                selectedLineValue = e5_2.j(null, null, 2, null);
                composer.u(selectedLineValue);
            }
            g2_2 selectedLine$delegate = (g2_2) selectedLineValue;
            Object lasValue = composer.C();
            if (lasValue == composerCompanion.a()) {
                lasValue = e5_2.j(Boolean.FALSE, null, 2, null);
                composer.u(lasValue);
            }
            g2_2 las$delegate = (g2_2) lasValue;
            if (isAlertConfigDialogVisible(las$delegate)) {
                composer.X(1260231528);
                LineBO line = getSelectedLine(selectedLine$delegate);
                // The dialog only opens after handleEffect stores a line. If the line is still
                // null, an empty group is emitted and no dialog is shown.
                if (line == null) {
                    composer.X(412503232);
                    composer.Q();
                } else {
                    composer.X(412503233);
                    // The confirm lambda captures the selected line, so it is rebuilt when the
                    // line or the activity changes; otherwise a stale line would be sent to the
                    // notifications screen.
                    boolean lineKeysChanged = composer.E(activity) | composer.E(line);
                    Object confirmAlert = composer.C();
                    if (lineKeysChanged || confirmAlert == composerCompanion.a()) {
                        confirmAlert = (s10.a_2) () -> onAlertConfigConfirmed(activity, line, las$delegate);
                        composer.u(confirmAlert);
                    }
                    s10.a_2 onConfirmAlert = (s10.a_2) confirmAlert;
                    Object dismissAlert = composer.C();
                    if (dismissAlert == composerCompanion.a()) {
                        dismissAlert = (s10.a_2) () -> onAlertConfigDismissed(las$delegate);
                        composer.u(dismissAlert);
                    }
                    ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog(onConfirmAlert,
                            (s10.a_2) dismissAlert, null, composer, 48, 4);
                    composer.Q();
                }
                composer.Q();
            } else {
                composer.X(400935180);
                composer.Q();
            }
            h.d_2 activityResultContract = new h.d_2();
            boolean vmChanged = composer.E(vm);
            Object onResult = composer.C();
            if (vmChanged || onResult == composerCompanion.a()) {
                onResult = (s10.l_2) activityResult -> onActivityResult(vm, (g.a_2) activityResult);
                composer.u(onResult);
            }
            e.h_2 searchNavigator = e.c_2.a(activityResultContract, (s10.l_2) onResult, composer, 0);
            // This is true only when the filter slot holds 4. That happens only on the non-default
            // path, so the default FAVORITES filter never forces a rebuild.
            boolean filterChanged = ($dirty1 & 0xe) == 4;
            boolean initKeysChanged = composer.E(vm) | filterChanged;
            Object onInit = composer.C();
            if (initKeysChanged || onInit == composerCompanion.a()) {
                // This captures the resolved filter, so a FAVORITES default is passed to
                // initScreen even when the argument was null.
                onInit = (s10.a_2) () -> initScreen(filter, vm);
                composer.u(onInit);
            }
            s10.a_2 onInitScreen = (s10.a_2) onInit;
            Object onEffect = composer.C();
            if (onEffect == composerCompanion.a()) {
                onEffect = (s10.l_2) servicesStatusEffect -> handleEffect(mytmbSubscriptionUpdate$delegate,
                        selectedLine$delegate, las$delegate, (ServicesStatusEffect) servicesStatusEffect);
                composer.u(onEffect);
            }
            s10.l_2 onEffectReceived = (s10.l_2) onEffect;
            BaseScreenKt.BaseScreen(vm, onInitScreen, null, null, null, null, null, null, onEffectReceived,
                    m_2.e(1279825122, true,
                    (q_2) (screenState, contentComposer, contentChanged) -> screenContent(activity, vm,
                    analyticsPresenter, authPresenter, searchNavigator, loginPrompt$delegate,
                    (ServicesStatusState) screenState, (r_2) contentComposer, (Integer) contentChanged), composer, 54),
                    composer, $dirty1 >> 3 & 0xe | 0x36000000, 252);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
            // On the skip path the filter is the argument as passed, which may be null when the
            // default bit is set. The restart lambda also forwards $default, so a rerun resolves
            // FAVORITES again.
            filter = lineFilterTypeVO;
        }
        // The restart callback gets the original $changed and $default, not $dirty1, so a rerun
        // repeats the same comparisons.
        k4_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartChanged) -> restartServiceStatusScreen(filter, vm,
                    analyticsPresenter, authPresenter, onLoginAction, $changed, $default, (r_2) restartComposer,
                    (Integer) restartChanged));
        }
    }

    private static final boolean isLoginDialogVisible(g2_2 loginPrompt$delegate) {
        return (Boolean) loginPrompt$delegate.getValue();
    }

    private static final void setErrorDialogVisible(g2_2 mytmbSubscriptionUpdate$delegate, boolean visible) {
        mytmbSubscriptionUpdate$delegate.setValue(visible);
    }

    private static final Unit dismissErrorDialog(g2_2 mytmbSubscriptionUpdate$delegate) {
        setErrorDialogVisible(mytmbSubscriptionUpdate$delegate, false);
        return Unit.INSTANCE;
    }

    private static final LineBO getSelectedLine(g2_2 selectedLine$delegate) {
        return (LineBO) selectedLine$delegate.getValue();
    }
}
