/*
 * Shows the wallet landing screen, whose action button asks the view model to initialize with the
 * fragment's context. The view model is a WusViewModel used through PurchaseViewModelApi. It is
 * taken lazily from this fragment's own ViewModelStore via WusLandingViewModelStoreProvider and a
 * Koin factory from WusLandingViewModelCreator, both of which reach the fragment through
 * WusLandingOwnerProvider. The binding is valid only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import databinding.WusLandingBinding;

import kotlin.collections.CollectionsKt;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

public final class WusLandingFragment extends BaseViewModelFragment {

    /**
     * Non-null only while the view exists; getBinding throws otherwise.
     */
    private WusLandingBinding binding;

    private final Lazy viewModel;

    public WusLandingFragment() {

        WusLandingOwnerProvider ownerProvider =
                new WusLandingOwnerProvider(this);

        Scope parameters =
                org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);

        WusLandingViewModelCreator creator =
                new WusLandingViewModelCreator(
                        ownerProvider,
                        null,
                        null,
                        parameters
                );

        viewModel = FragmentViewModelLazyKt.a(
                this,

                Reflection.getOrCreateKotlinClass(WusViewModel.class),

                new WusLandingViewModelStoreProvider(ownerProvider),

                creator
        );
    }

    private WusLandingBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * The first call resolves the lazy view model. The cast assumes the WusViewModel instance
     * implements PurchaseViewModelApi and throws ClassCastException if it does not.
     */
    private PurchaseViewModelApi getViewModel() {
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private void setupListeners() {

        // requireContext is read at click time, not at setup, and throws if the fragment is no
        // longer attached by then.
        getBinding().actionButton.setOnClickListener(v ->
                getViewModel().initialize(
                        requireContext()
                )
        );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Assigned before setupListeners, which reaches it through getBinding.
        binding = WusLandingBinding.inflate(
                inflater,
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

        // Clears the reference so the view hierarchy is not held past the view's lifetime.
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
