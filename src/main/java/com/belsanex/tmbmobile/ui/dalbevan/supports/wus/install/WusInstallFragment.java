/*
 * Shows the wallet install screen; its action button logs an analytics event, puts the view model
 * into loading, tells it to move to the landing step, then opens an external app through
 * IntentUtils. The view model is a WusViewModel kept in this fragment's own ViewModelStore,
 * reached through WusInstallOwnerProvider by both the store provider and the Koin factory creator.
 * The binding is usable only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import databinding.WusInstallBinding;

import kotlin.collections.CollectionsKt;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.IntentUtils;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

public final class WusInstallFragment extends BaseViewModelFragment {

    /**
     * Non-null only while the fragment has a view; getBinding throws outside that window.
     */
    private WusInstallBinding binding;

    private final Lazy viewModel;

    public WusInstallFragment() {
        // The store provider and the factory creator both call this provider, so the view model is
        // scoped to this fragment rather than to its activity.
        WusInstallOwnerProvider ownerProvider = new WusInstallOwnerProvider(this);

        Scope parameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);

        WusInstallViewModelCreator creator = new WusInstallViewModelCreator(ownerProvider, null, null, parameters);

        viewModel = FragmentViewModelLazyKt.a(this,
                Reflection.getOrCreateKotlinClass(WusViewModel.class),

                new WusInstallViewModelStoreProvider(ownerProvider),

                creator
        );
    }

    private void trackWalletStart() {
        List<Pair<String, Object>> customParams =
                CollectionsKt.listOf(
                        new Pair<>("suport_type", "Cartera electronica T-mobilitat")
                );

        getAnalyticsViewModel().trackCustomEvent(
                "wallet_tmob",
                "(Iniciar) Aconseguir cartera electronica a store",
                null,
                customParams
        );
    }

    private WusInstallBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private PurchaseViewModelApi getViewModel() {
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private void setupListeners() {
        getBinding().actionButton.setOnClickListener(v -> {

            // Analytics runs first. Loading and the landing step are then set on the view model
            // before control passes to the other app, so that state is already in place while the
            // other app is open.
            trackWalletStart();

            getViewModel().setLoading(true);

            getViewModel().navigateToLanding();

            Context context = requireContext();

            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            // Hands over to the external wallet app
            IntentUtils.openApp(
                    context,
                    "cat.atm.cartera"
            );
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The parent is not attached here because the fragment framework attaches the returned
        // root. This assignment must come before setupListeners, which reads the binding.
        binding = WusInstallBinding.inflate(inflater,
                container,
                false
        );

        setupListeners();

        NestedScrollView root = getBinding().getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the destroyed view hierarchy, so a later getBinding throws until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public List getObservedViewModels() {
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
