/*
 * Shows the user's line subscriptions in two lists, those with alerts and those without, and
 * routes item taps to the small action classes of this package. The constructor wires two lazy
 * view models: SubscriptionsViewModel in the activity's store supplies both lists, and
 * LinesViewModel in the fragment's store receives updates and exposes result LiveData.
 * onCreateView inflates the binding and starts observing. The observers react to one-shot results
 * by showing dialogs, sending analytics and resetting the LiveData to null. selectedSubscription
 * is the state shared with the action classes: AlertItemActionHandler writes it, and the edit and
 * disable actions read it.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import alertsettings.LinesViewModel;
import alertsettings.LinesViewModelBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;

import databinding.ProfileLinesBinding;

import linealerts.LinesDialogs;
import linealerts.LinesWithAlertsAdapter;
import linealerts.LinesWithoutAlertsAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import resources.StringRes;

import subscriptions.SubscriptionsViewModel;
import subscriptions.SubscriptionsViewModelBase;

public final class ProfileLinesFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding asserts this, so view
     * access outside that window throws.
     */
    private ProfileLinesBinding binding;

    /**
     * Resolved on the first getValue call rather than in the constructor, because the activity is
     * not yet attached when the fragment is constructed.
     */
    private final Lazy subscriptionsViewModel;

    /**
     * Lives in this fragment's own store, so it is cleared with the fragment, unlike the
     * subscriptions view model.
     */
    private final Lazy linesViewModel;

    /**
     * Each adapter is replaced with a new one every time a non-empty list arrives.
     */
    private LinesWithAlertsAdapter linesWithAlertsAdapter;
    private LinesWithoutAlertsAdapter linesWithoutAlertsAdapter;
    /**
     * Holds the last alert item tapped. The fragment itself never resets it, so later dialog
     * actions act on it until another tap replaces it.
     */
    private IJotmbeSubscriptionBO selectedSubscription;

    public ProfileLinesFragment() {
        // The subscriptions view model is shared with the activity, the lines view model belongs to this fragment.
        ActivityProvider activityProvider = new ActivityProvider(this);
        // Each lazy needs its own owner producer and store provider, and both lookups take the
        // Koin scope bound to this fragment.
        Scope subscriptionsScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        SubscriptionsViewModelFactory subscriptionsFactory =
                new SubscriptionsViewModelFactory(activityProvider, null, null, subscriptionsScope);
        subscriptionsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class),
                new SubscriptionsViewModelStoreProvider(activityProvider), null, subscriptionsFactory);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope linesScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        LinesViewModelFactory linesFactory = new LinesViewModelFactory(fragmentProvider, null, null, linesScope);
        linesViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LinesViewModel.class),
                new LinesViewModelStoreProvider(fragmentProvider), null, linesFactory);
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String string = this.getString(StringRes.analytics_screen_les_meves_alertes_linies);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.analy\u2026les_meves_alertes_linies)");
        String string2 = this.getString(StringRes.analytics_category_les_meves_alertes_linies);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.analy\u2026les_meves_alertes_linies)");
        // The third argument, the parameters, is left null.
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    public List getViewModels() {
        // Only the lines view model is listed; the activity-scoped subscriptions view model is
        // left out of whatever BaseFragment does with this list.
        return CollectionsKt.listOf(this.getLinesViewModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = ProfileLinesBinding.inflate(inflater, container, false);

        // Observing must follow inflation because the observers write into the binding. It uses
        // the view lifecycle, so the observers are dropped when the view is destroyed.
        this.observeViewModels();

        CoordinatorLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy, since the fragment instance can
        // outlive its view, for example on the back stack.
        this.binding = null;
    }

    private final void observeViewModels() {
        // Both list LiveData come from the activity-scoped model, so when the view is recreated
        // the current lists are redelivered and the adapters are rebuilt.
        this.getSubscriptionsViewModel().getLinesWithAlerts().observe(this.getViewLifecycleOwner(), this::showLinesWithAlerts);
        this.getSubscriptionsViewModel().getLinesWithoutAlerts().observe(this.getViewLifecycleOwner(), this::showLinesWithoutAlerts);

        // onBooleanChanged, onLineAction and onSubscriptionRemoved act only on non-null values and
        // then reset their LiveData to null, so a recreated view does not replay a dialog or an
        // analytics event.
        this.getLinesViewModel().getUpdatedSubscription().observe(this.getViewLifecycleOwner(), this::onSubscriptionUpdated);
        this.getLinesViewModel().getSaveResult().observe(this.getViewLifecycleOwner(), this::onBooleanChanged);
        this.getLinesViewModel().getDeletedSubscription().observe(this.getViewLifecycleOwner(), this::onLineAction);
        this.getLinesViewModel().getRemovedSubscription().observe(this.getViewLifecycleOwner(), this::onSubscriptionRemoved);
    }

    private final void showLinesWithAlerts(List list) {
        // A null list leaves the views unchanged.
        if (list != null) {
            if (!list.isEmpty()) {
                // Each alert item tap goes to AlertItemActionHandler, which opens the edit and
                // remove options.
                this.linesWithAlertsAdapter = new LinesWithAlertsAdapter(this.requireContext(), list, new AlertItemActionHandler(this));
                this.getBinding().mainContent.rvLinesWithAlerts.setAdapter(this.linesWithAlertsAdapter);

            } else {
                // An empty list hides both the header and the list instead of showing an empty
                // section.
                final View tvLinesWithAlerts = this.getBinding().mainContent.tvLinesWithAlerts;
                Intrinsics.checkNotNullExpressionValue(tvLinesWithAlerts, "binding.mainContent.tvLinesWithAlerts");
                tvLinesWithAlerts.setVisibility(View.GONE);

                final View rvLinesWithAlerts = this.getBinding().mainContent.rvLinesWithAlerts;
                Intrinsics.checkNotNullExpressionValue(rvLinesWithAlerts, "binding.mainContent.rvLinesWithAlerts");
                rvLinesWithAlerts.setVisibility(View.GONE);
            }
        }
    }

    private final void showLinesWithoutAlerts(List list) {
        if (list != null) {
            if (!list.isEmpty()) {
                // Taps on these items go straight to the add-notifications screen through
                // AddNotificationsAction.
                this.linesWithoutAlertsAdapter = new LinesWithoutAlertsAdapter(list, new AddNotificationsAction(this));
                this.getBinding().mainContent.rvLinesWithoutAlerts.setAdapter(this.linesWithoutAlertsAdapter);

                // The header and list are made visible again here, since an earlier empty list may
                // have hidden them.
                final View tvLinesWithoutAlerts = this.getBinding().mainContent.tvLinesWithoutAlerts;
                Intrinsics.checkNotNullExpressionValue(tvLinesWithoutAlerts, "binding.mainContent.tvLinesWithoutAlerts");
                tvLinesWithoutAlerts.setVisibility(View.VISIBLE);

                final View rvLinesWithoutAlerts = this.getBinding().mainContent.rvLinesWithoutAlerts;
                Intrinsics.checkNotNullExpressionValue(rvLinesWithoutAlerts, "binding.mainContent.rvLinesWithoutAlerts");
                rvLinesWithoutAlerts.setVisibility(View.VISIBLE);
            } else {
                final View tvLinesWithoutAlerts = this.getBinding().mainContent.tvLinesWithoutAlerts;
                Intrinsics.checkNotNullExpressionValue(tvLinesWithoutAlerts, "binding.mainContent.tvLinesWithoutAlerts");
                tvLinesWithoutAlerts.setVisibility(View.GONE);

                final View rvLinesWithoutAlerts = this.getBinding().mainContent.rvLinesWithoutAlerts;
                Intrinsics.checkNotNullExpressionValue(rvLinesWithoutAlerts, "binding.mainContent.rvLinesWithoutAlerts");
                rvLinesWithoutAlerts.setVisibility(View.GONE);
            }
        }
    }

    private final void onSubscriptionUpdated(IJotmbeSubscriptionBO iJotmbeSubscriptionBO) {
        // The value is consumed by resetting it to null, and no view change follows.
        this.getLinesViewModel().getUpdatedSubscription().setValue(null);
    }

    private final void onBooleanChanged(Boolean success) {
        if (success != null) {
            // Any non-null result, true or false, shows the same reload dialog, and its
            // confirmation reloads subscriptions through ReloadAction.
            final FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            LinesDialogs.showReloadDialog(requireActivity, new ReloadAction(this));
            // Reset after showing the dialog, so it is not shown again when the LiveData is
            // re-observed.
            this.getLinesViewModel().getSaveResult().setValue(null);
        }
    }

    private final void onLineAction(IJotmbeSubscriptionBO iJotmbeSubscriptionBO) {
        if (iJotmbeSubscriptionBO != null) {
            final FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // A deleted subscription also shows the reload dialog, here with ReloadOnErrorAction
            // as the confirm action.
            LinesDialogs.showReloadDialog(requireActivity, new ReloadOnErrorAction(this));

            // Line subscriptions send a delete event tagged "Bus linea" or "Metro linea" by line
            // type, the same way DisableAlertAction tags disable events.
            if (iJotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.LINE) {
                if (LineBOKt.isBusLine(((IJotmbeSubscriptionBO.LINE) iJotmbeSubscriptionBO).getLine())) {
                    this.sendDeleteEvent("Bus linea");
                } else {
                    this.sendDeleteEvent("Metro linea");
                }
            } else if (iJotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.STOP) {
                // Stop subscriptions send no analytics event.
            }
            this.getLinesViewModel().getDeletedSubscription().setValue(null);
        }
    }

    private final void onSubscriptionRemoved(IJotmbeSubscriptionBO iJotmbeSubscriptionBO) {
        if (iJotmbeSubscriptionBO != null) {
            // Only consumes the value so it is not redelivered; nothing on screen changes.
            this.getLinesViewModel().getRemovedSubscription().setValue(null);
        }
    }

    private final void sendDeleteEvent(String param) {
        // Both events use category "config_alerts" and one transport_options parameter; only the
        // action label differs between delete and disable.
        List eventsParams = CollectionsKt.listOf(new Pair("transport_options", param));
        this.getAnalytics().trackCustomEvent("config_alerts", "Eliminar", null, eventsParams);
    }

    private final void sendDisableEvent(String param) {
        List eventsParams = CollectionsKt.listOf(new Pair("transport_options", param));
        this.getAnalytics().trackCustomEvent("config_alerts", "Desactivar", null, eventsParams);
    }

    private final ProfileLinesBinding getBinding() {
        ProfileLinesBinding current = this.binding;
        // Throws if called while no view exists, that is, before onCreateView or after
        // onDestroyView.
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final SubscriptionsViewModelBase getSubscriptionsViewModel() {
        // The first call creates or fetches the view model, which needs the host activity, so
        // calling this before attachment throws.
        return (SubscriptionsViewModelBase) subscriptionsViewModel.getValue();
    }

    private final LinesViewModelBase getLinesViewModel() {
        // Created in this fragment's store on the first call and kept until the fragment is
        // destroyed.
        return (LinesViewModelBase) linesViewModel.getValue();
    }

    // Accessors used by the action classes of this package.
    public static final SubscriptionsViewModelBase access$getSubscriptionsViewModel(ProfileLinesFragment fragment) {
        return fragment.getSubscriptionsViewModel();
    }

    public static final IJotmbeSubscriptionBO access$getSelectedSubscription(ProfileLinesFragment fragment) {
        // May return null; DisableAlertAction and EditNotificationsAction check for that.
        return fragment.selectedSubscription;
    }

    public static final LinesViewModelBase access$getLinesViewModel(ProfileLinesFragment fragment) {
        return fragment.getLinesViewModel();
    }

    public static final void access$setSelectedSubscription(ProfileLinesFragment fragment, IJotmbeSubscriptionBO subscription) {
        fragment.selectedSubscription = subscription;
    }

    public static final void access$sendDisableEvent(ProfileLinesFragment fragment, String param) {
        fragment.sendDisableEvent(param);
    }
}
