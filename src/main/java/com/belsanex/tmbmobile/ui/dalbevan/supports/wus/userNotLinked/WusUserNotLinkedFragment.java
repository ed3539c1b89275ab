/*
 * Shows a scrollable image-and-text screen with one button. A click on it records an analytics
 * event and then starts the user registration mandatory-info activity from this fragment. The view
 * model is a Lazy built in the constructor from a store provider and a Koin factory provider that
 * both resolve to this fragment, so it is created only when getViewModel first runs, for example
 * through getObservedViewModels. The binding exists only while the fragment has a view.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.userNotLinked;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.mandatoryInfo.UserRegistrationMandatoryInfoActivity;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ScrollImageTextBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.Lazy;
import kotlin.Pair;

import org.koin.core.scope.Scope;

import app.ui.util.TransitionUtils;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

public final class WusUserNotLinkedFragment extends BaseViewModelFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only between those two
     * calls.
     */
    private ScrollImageTextBinding binding;
    /**
     * Read only through getViewModel, so the view model is resolved on first use, not when the
     * fragment is constructed.
     */
    private final Lazy viewModel;

    public WusUserNotLinkedFragment() {
        // The same owner provider backs both the store and the Koin factory
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(fragmentProvider, null, null, scope);
        // The class passed here must match the one hardcoded in ViewModelFactoryProvider, or the
        // requested type and the factory's target no longer agree.
        viewModel = FragmentViewModelLazyKt.a(this, Reflection.getOrCreateKotlinClass(WusViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProvider);
    }

    /*
        Analytics
        ----------------------------------------------------------------------------------------------------------------------------------------------
     */
    private void trackRegisterClick() {
        List params;
        params = CollectionsKt.listOf(new Pair("register_type", "No aplica"));
        // Called from onLinkClick before the registration activity is started, with a single
        // register_type parameter.
        getAnalyticsViewModel().trackCustomEvent("register_tmob", "(Iniciar) vinculacio", null, params);
    }

    /*
        Private Properties
        ----------------------------------------------------------------------------------------------------------------------------------------------
     */

    private ScrollImageTextBinding getBinding() {
        ScrollImageTextBinding scrollImageTextBinding = binding;
        // Throws NullPointerException when called before onCreateView assigns the binding or after
        // onDestroyView clears it.
        Intrinsics.checkNotNull(scrollImageTextBinding);
        return scrollImageTextBinding;
    }

    /*
        Private methods
        ----------------------------------------------------------------------------------------------------------------------------------------------
     */

    private PurchaseViewModelApi getViewModel() {
        // The first call resolves the Lazy, and the cast requires the resolved view model to
        // implement PurchaseViewModelApi.
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private void setupListeners() {
        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLinkClick(WusUserNotLinkedFragment.this, view);
            }
        });
    }

    private static final void onLinkClick(WusUserNotLinkedFragment wusUserNotLinkedFragment, View view) {
        wusUserNotLinkedFragment.trackRegisterClick();
        UserRegistrationMandatoryInfoActivity.IntentFactory intentFactory = UserRegistrationMandatoryInfoActivity.COMPANION;
        // requireActivity throws IllegalStateException if the click arrives after the fragment has
        // been detached.
        FragmentActivity activity = wusUserNotLinkedFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        TransitionUtils.startActivityFromFragment(wusUserNotLinkedFragment, intentFactory.createIntent(activity));
    }

    private void setupViews() {
    }


    // ===================================================================================================================================================
    // BaseViewModelFragment
    // ===================================================================================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned before setupViews and setupListeners, because both read it through getBinding.
        // The attach flag is false because the returned root is added by the fragment manager.
        binding = ScrollImageTextBinding.inflate(inflater, container, false);
        setupViews();
        setupListeners();
        NestedScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that the fragment, which can outlive its view, keeps no reference
        // to the destroyed views.
        binding = null;
    }

    @Override
    public List getObservedViewModels() {
        List viewModels;
        // Building this one-element list also forces the Lazy view model to resolve.
        viewModels = CollectionsKt.listOf(getViewModel());
        return viewModels;
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

}
