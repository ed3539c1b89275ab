/*
 * Shows the pairing screen. It inflates the layout, wires the single button to the view model's
 * pair handler and reports that view model to the base fragment for observation. The view model
 * comes from a Lazy built from a Koin factory and the fragment's own store, and both draw their
 * owner from one FragmentSupplier. Only the button click and the observed-list request read it.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import binding.PairBinding;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

public final class WusPairFragment extends BaseViewModelFragment {
    private PairBinding binding;
    /**
     * A Kotlin Lazy. getViewModel reads its value and uses it through PurchaseViewModelApi.
     */
    private final Lazy viewModel;

    public WusPairFragment() {
        // The same owner supplier backs both the store and the factory of the lazy view model
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The Koin scope is read once, at construction, and reused whenever the factory supplier
        // later creates a factory.
        Scope parameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactorySupplier factorySupplier = new ViewModelFactorySupplier(fragmentSupplier, null, null, parameters);
        viewModel = FragmentViewModelLazyKt.a(this, Reflection.getOrCreateKotlinClass(WusViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), factorySupplier);
    }

    /**
     * Throws while the binding is null, that is, before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private PairBinding requireBinding() {
        PairBinding pairBinding = this.binding;
        Intrinsics.checkNotNull(pairBinding);
        return pairBinding;
    }

    private PurchaseViewModelApi getViewModel() {
        return (PurchaseViewModelApi)this.viewModel.getValue();
    }

    private void initListeners() {
        requireBinding().button.setOnClickListener(view ->
                onPairClick(this, view));
    }

    /**
     * requireContext throws if the fragment is no longer attached. Otherwise the host context goes
     * to the view model's pair handler.
     */
    private static void onPairClick(WusPairFragment fragment, View view) {
        PurchaseViewModelApi viewModelApi = fragment.getViewModel();
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        viewModelApi.handlePairClick(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = PairBinding.inflate(inflater, container, false);
        // This must run after the binding is assigned, because initListeners reads the binding
        // through requireBinding.
        initListeners();
        NestedScrollView root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding views that are already destroyed.
        // Any later requireBinding call then fails instead of touching stale views.
        this.binding = null;
    }

    @Override
    public List getObservedViewModels() {
        // Returns a one-element list. Building it reads the Lazy, so the view model is obtained
        // here if it has not been obtained yet.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
