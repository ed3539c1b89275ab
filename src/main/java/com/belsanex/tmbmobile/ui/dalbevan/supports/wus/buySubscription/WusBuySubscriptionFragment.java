/*
 * Shows a Compose screen for buying a subscription, backed by a WusViewModel that Koin resolves
 * and that is kept in this fragment's ViewModelStore. The constructor only prepares a lazy lookup,
 * so the view model is created the first time getViewModel or getItems runs. renderContent draws
 * the screen and gives it one remembered callback. That callback first records an analytics event
 * and then asks the view model to load the first ticket.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.buySubscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import subscription.ui.WusBuySubscriptionScreenKt;

public final class WusBuySubscriptionFragment extends BaseComposeFragment {

    /**
     * Lazy holder for the WusViewModel. It is resolved on first getValue, so the fragment must
     * already be able to supply its ViewModelStore by then.
     */
    private final Lazy viewModel;

    public WusBuySubscriptionFragment() {
        super();
        // Both the store producer and the factory producer ask this owner, so the store and the
        // factory come from the same fragment.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return WusBuySubscriptionFragment.this;
            }
        };
        // The Koin scope is captured once here and reused by the factory whenever the view model
        // is first requested.
        final org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        viewModel = shrunk.androidx.fragment.app.FragmentViewModelLazyKt.a(this, Reflection.getOrCreateKotlinClass(WusViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        ViewModelStore store = ownerProducer.invoke().getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                        return store;
                    }
                }, new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        Fragment owner = ownerProducer.invoke();
                        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(WusViewModel.class), null, null, null, scope);
                    }
                });
    }

    @Override
    public List getItems() {
        // A one-element list holding the view model; calling this forces the lazy lookup.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public void renderContent(Composer composer, int changedFlags) {
        Composer startRestartGroup = composer.startRestartGroup(-1654412910);
        int dirty;
        // When bits 4 and 2 are both clear, the caller has not said whether this instance changed,
        // so it is checked here: 4 means changed and 2 means same. For example, changedFlags 0
        // with the same instance gives dirty 2.
        if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(this) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The body runs when dirty & 3 is not 2, that is when the instance changed or bit 1 forces
        // a re-run. With dirty 2 and no forcing, the group is skipped.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1654412910, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.wus.buySubscription.WusBuySubscriptionFragment.ComposableView (WusBuySubscriptionFragment.kt:22)");
            }
            boolean changed = startRestartGroup.changedInstance(this);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The callback is rebuilt only when this fragment instance changes or nothing has been
            // remembered yet, so the screen receives the same lambda across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                WusBuySubscriptionFragment fragment = WusBuySubscriptionFragment.this;
                rememberedValue = (Function0<Unit>) () -> {
                    // Analytics is recorded before the view model call, so the event is sent even
                    // if the load then fails.
                    fragment.trackFirstTicketLoad();
                    fragment.getViewModel().onLoadFirstTicketClicked();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            WusBuySubscriptionScreenKt.WusBuySubscriptionScreen((Function0<Unit>) rememberedValue, null, startRestartGroup, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // This registers a restart block so Compose can run renderContent again, with bit 1 set to
        // force execution.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                renderContent(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private final PurchaseViewModelApi getViewModel() {
        // The lazy produces a WusViewModel, so this cast only works if that class implements
        // PurchaseViewModelApi.
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private final void trackFirstTicketLoad() {
        // A single dimension pair is attached. trackEvent gets a fixed category, an action label,
        // null for its third argument, and this list.
        List<Pair> dimensions = CollectionsKt.listOf(
                new Pair("suport_type", "Cartera electronica T-mobilitat")
        );
        getAnalyticsViewModel().trackEvent(
                "wallet_tmob",
                "(Iniciar) Carregar primer titol",
                null,
                dimensions
        );
    }
}
