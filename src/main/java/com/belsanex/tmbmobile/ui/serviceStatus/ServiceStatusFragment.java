/*
 * A Compose fragment that hosts the service status screen. Its view model is built lazily:
 * FragmentProvider supplies this fragment, ViewModelStoreProvider takes that fragment's store, and
 * ViewModelCreator asks Koin for a factory. onCreateView configures a BaseActivity host before the
 * base class inflates the Compose view. renderContent then passes the static filter, the view
 * model, analytics, the navigator and a back-navigating retry into ServiceStatusScreen.
 * getScreenAnalytics records a screen view and a custom event each time it is called.
 */
package com.belsanex.tmbmobile.ui.serviceStatus;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.belsanex.tmbmobile.R;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.base.views.BaseComposeFragment;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import screen.servicestatus.ServiceStatusScreenKt;

import utils.ActivityUtils;

import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusViewModel;

public final class ServiceStatusFragment extends BaseComposeFragment {

    public static final Companion COMPANION = new Companion(null);

    /** The filter the tab opens on next; the home screen sets it before selecting the tab. */
    private static LineFilterTypeVO filter = LineFilterTypeVO.FAVORITES;

    /**
     * The field is static, so a value set here applies to every instance. renderContent reads it
     * on each composition rather than copying it at creation, so a later call changes what the
     * next render shows.
     */
    public static void setFilter(LineFilterTypeVO filter) {
        ServiceStatusFragment.filter = filter;
    }
    public static final int STABLE = 8;

    /**
     * Holds a kotlin Lazy, so the ServicesStatusViewModel is only looked up or created on the
     * first getViewModel call, not when the fragment is constructed.
     */
    private final Lazy viewModel;

    public ServiceStatusFragment() {
        // The one provider feeds both the store lookup and the factory, so both resolve against
        // this same fragment. The Koin factory gets no qualifier and no parameters. Creation
        // extras come from the fragment's defaults when the view model is first requested.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Function0 storeProducer = new ViewModelStoreProvider(fragmentProvider);
        // The Koin scope is resolved here in the constructor, unlike the store and factory, which
        // are only produced when the lazy is first read.
        final org.koin.core.scope.Scope koinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        final Function0 factoryProducer = new ViewModelCreator(fragmentProvider, null, null, koinScope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServicesStatusViewModel.class), storeProducer, () -> getDefaultViewModelCreationExtras(), factoryProducer);
    }

    /**
     * Retry does not reload data: it only navigates back through the base class.
     */
    private final void retry() {
        goBack();
    }

    private final ServicesStatusViewModel getViewModel() {
        return (ServicesStatusViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Hosts that are not a BaseActivity skip ActivityUtils.configure and go straight to the
        // inherited view creation.
        if (requireActivity() instanceof BaseActivity) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ActivityUtils.configure(activity);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void renderContent(androidx.compose.runtime.Composer composer, final int changed) {
        // Every startRestartGroup must be matched by the endRestartGroup below, on every path. The
        // composer it returns, not the parameter, is the one passed to the screen.
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(-37638990);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-37638990, changed, -1, "com.belsanex.tmbmobile.ui.serviceStatus.ServiceStatusFragment.ComposableView (ServiceStatusFragment.kt:56)");
        }
        // Adapts retry into the Function0 shape the screen expects; invoke runs it and returns
        // Unit.
        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                call();
                return Unit.INSTANCE;
            }

            public final void call() {
                ServiceStatusFragment.this.retry();
            }
        }
        // Both filter and the view model are read at this point in each composition. The first
        // getViewModel call is what triggers the lazy creation.
        ServiceStatusScreenKt.ServiceStatusScreen(filter, getViewModel(), getAnalyticsViewModel(), getNavigator(), new RetryAction(), restartGroup, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means Compose has nothing that can restart this group, so no recompose
        // callback is registered.
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            // Recomposes this view with the same change flags
            final class RecomposeAction extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object group, Object force) {
                    invoke((androidx.compose.runtime.Composer) group, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer group, int force) {
                    // Reruns renderContent with the captured flags plus the lowest bit set. For
                    // example, 0 becomes 1 and 6 becomes 7.
                    ServiceStatusFragment.this.renderContent(group, changed | 1);
                }
            }
            updateScope.updateScope(new RecomposeAction());
        }
    }

    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        AnalyticsTracker.trackScreenView$default(getAnalyticsViewModel(), getString(R.string.analytics_screen_service_status), getString(R.string.analytics_content_group_service_status), null, 4, null);
        getAnalyticsViewModel().trackCustomEvent("estat_servei_screen_view", null, null, null);
        return ScreenAnalyticsVO.Companion.empty();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The constructor that takes a marker only delegates to the private one; the static
         * COMPANION field is built through it with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** The screen the service status activity hosts. */
        public ServiceStatusFragment newInstance() {
            return new ServiceStatusFragment();
        }
    }
}
