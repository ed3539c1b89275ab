/*
 * Shows the loading screen and toggles its loading view from the view model's activeSupport
 * LiveData. onCreateView inflates the binding and then subscribes with the view lifecycle owner.
 * Each Boolean reaches setLoadingVisibility through a LoadingObserver. The view model is taken
 * lazily from this fragment's own ViewModelStore via the owner provider, store provider and Koin
 * factory creator in this package.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import databinding.WusLoadBinding;

import kotlin.collections.CollectionsKt;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;

public final class WusLoadFragment extends BaseViewModelFragment {

    /**
     * Non-null between onCreateView and onDestroyView; setLoadingVisibility reads it through
     * getBinding.
     */
    private WusLoadBinding binding;

    private final Lazy viewModel;

    public WusLoadFragment() {

        WusLoadOwnerProvider ownerProvider =
                new WusLoadOwnerProvider(this);

        Scope parameters =
                org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);

        WusLoadViewModelCreator creator =
                new WusLoadViewModelCreator(
                        ownerProvider,
                        null,
                        null,
                        parameters
                );

        viewModel = FragmentViewModelLazyKt.a(
                this,

                Reflection.getOrCreateKotlinClass(WusViewModel.class),

                new WusLoadViewModelStoreProvider(ownerProvider),

                creator
        );
    }

    private WusLoadBinding getBinding() {
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private PurchaseViewModelApi getViewModel() {
        return (PurchaseViewModelApi) viewModel.getValue();
    }

    private void observeLoading() {

        LiveData<Boolean> liveData =
                getViewModel().activeSupport();

        // Tied to the view's lifecycle rather than the fragment's, so the observer is removed when
        // the view is destroyed and does not pile up across re-created views.
        LifecycleOwner owner =
                getViewLifecycleOwner();

        Function1 function =
                value -> setLoadingVisibility((Boolean) value);

        liveData.observe(
                owner,
                new LoadingObserver(function)
        );
    }

    private Unit setLoadingVisibility(Boolean visible) {

        // A null value changes nothing, so the loading view keeps its last state. True shows it;
        // false makes it INVISIBLE, which, unlike GONE, keeps its layout space.
        if (visible != null) {

            if (visible) {
                getBinding().loadingView.setVisibility(View.VISIBLE);
            } else {
                getBinding().loadingView.setVisibility(View.INVISIBLE);
            }
        }

        // Returning Unit lets the lambda in observeLoading satisfy Function1.
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = WusLoadBinding.inflate(
                inflater,
                container,
                false
        );

        // Comes after the binding is set, because observer callbacks use getBinding.
        observeLoading();

        LinearLayout root = getBinding().getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the destroyed view is not retained; getBinding throws after this until the
        // next onCreateView.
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
