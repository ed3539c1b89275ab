/*
 * Builds its view in onCreateView, wiring the two buttons to view model calls and subscribing to
 * the shared view model's title state for the lifetime of that view. The view model is a Lazy
 * created in the constructor from store and factory providers that both resolve to this fragment,
 * and it is first resolved on a click or when getObservedViewModels runs. Button clicks and
 * observeState depend on the binding, which exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.wusInAnotherDevice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ButtonPairBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.scope.Scope;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

/**
 * A two-button screen. The second button re-runs the linked-device check and the first reports an
 * error through the view model. The host activity is recreated when the shared recreate event (the
 * session's title state: another user signed in) delivers true.
 */
public final class WusInAnotherDeviceFragment extends BaseViewModelFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ButtonPairBinding binding;
    /**
     * Resolved on first getValue in getViewModel, not at construction.
     */
    private final Lazy viewModel;

    public WusInAnotherDeviceFragment() {
        // The same owner provider backs both the store and the Koin factory
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(fragmentProvider, null, null, scope);
        // The class given here has to match the one hardcoded in ViewModelFactoryProvider so that
        // the store entry and the factory target the same type.
        viewModel = FragmentViewModelLazyKt.a(this, Reflection.getOrCreateKotlinClass(WusViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProvider);
    }

    /*
        Private Properties
        ----------------------------------------------------------------------------------------------------------------------------------------------
     */


    private ButtonPairBinding getBinding() {
        ButtonPairBinding buttonPairBinding = binding;
        // Throws NullPointerException outside the window in which the view exists.
        Intrinsics.checkNotNull(buttonPairBinding);
        return buttonPairBinding;
    }

    /*
        Private methods
        ----------------------------------------------------------------------------------------------------------------------------------------------
     */

    private PurchaseViewModelApi getViewModel() {
        // The cast requires the resolved view model to implement PurchaseViewModelApi.
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private void setupListeners() {
        // The second button leads to onOpenClick and the first to onCloseClick.
        getBinding().secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOpenClick(WusInAnotherDeviceFragment.this, view);
            }
        });
        getBinding().firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClick(WusInAnotherDeviceFragment.this, view);
            }
        });
    }

    private static final void onOpenClick(WusInAnotherDeviceFragment wusInAnotherDeviceFragment, View view) {
        PurchaseViewModelApi viewModel = wusInAnotherDeviceFragment.getViewModel();
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // is handled.
        Context context = wusInAnotherDeviceFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        viewModel.checkWusLinkedDevice(context);
    }

    private static final void onCloseClick(WusInAnotherDeviceFragment wusInAnotherDeviceFragment, View view) {
        // Unlike the check in onOpenClick, this call needs no context.
        wusInAnotherDeviceFragment.getViewModel().navigateToError();
    }

    private void observeState() {
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, so each view created by onCreateView gets its own observer instead of piling
        // observers onto the fragment's lifecycle.
        getSharedViewModel().getTitleState().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                WusInAnotherDeviceFragment wusInAnotherDeviceFragment = WusInAnotherDeviceFragment.this;

                return handleDeviceChanged(wusInAnotherDeviceFragment, (Boolean) obj);
            }
        }
        ));
    }

    private static final Unit handleDeviceChanged(WusInAnotherDeviceFragment wusInAnotherDeviceFragment, Boolean bool) {
        // Null and false fall through with no effect. For example, true clears the value and
        // recreates, and the resulting null emission reaches this check and is ignored.
        if (bool != null && bool.booleanValue()) {
            ((MutableLiveData) wusInAnotherDeviceFragment.getSharedViewModel().getTitleState()).setValue(null);
            wusInAnotherDeviceFragment.requireActivity().recreate();
        }
        // Unit is returned only because Function1 must produce a value.
        return Unit.INSTANCE;
    }


    // ===================================================================================================================================================
    // BaseViewModelFragment
    // ===================================================================================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = ButtonPairBinding.inflate(inflater, container, false);
        setupListeners();
        // observeState runs on every view creation, pairing with the view-lifecycle subscription
        // it registers.
        observeState();
        NestedScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed views.
        binding = null;
    }

    @Override
    public List getObservedViewModels() {
        List viewModels;
        // Building the list also forces the Lazy view model to resolve.
        viewModels = CollectionsKt.listOf(getViewModel());
        return viewModels;
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // This screen reports no screen-level analytics.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
