package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.load;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ProgressRowBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.scope.Scope;

import app.ui.util.AppUtils;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import app.wus.pairing.WusPairingViewModel;
import app.wus.pairing.WusSubscriptionState;

/**
 * Fragment de loading del flux WUS.
 *
 * Mostra o amaga el progrés segons l'estat de càrrega del ViewModel.
 */
public final class WusSubscriptionLoadFragment extends BaseViewModelFragment {

    private ProgressRowBinding binding;

    private final Lazy<WusPairingViewModel> viewModel;

    /**
     * The ViewModel is resolved lazily from the activity's store, shared with the install
     * fragment. requireActivity() throws if this happens before the fragment is attached.
     */
    public WusSubscriptionLoadFragment() {
        // El ViewModel es comparteix amb l'activitat
        RequireActivityProvider ownerProducer = new RequireActivityProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        viewModel = FragmentViewModelLazyKt.a(
                this,
                Reflection.getOrCreateKotlinClass(WusPairingViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelFactoryProvider(ownerProducer, null, null, scope)
        );
    }

    private ProgressRowBinding getBinding() {
        return binding;
    }

    private WusSubscriptionState getViewModel() {
        return viewModel.getValue();
    }

    // ── UI Observers ───────────────────────────────────────────────────────────

    private void observeLoading() {
        LiveData<Boolean> loading = getViewModel().getLoadingState();
        // A null value changes nothing. While loading, the bar is shown and screenshots are blocked
        // (FLAG_SECURE set). When loading ends, the bar is hidden with INVISIBLE, which keeps its
        // space, and screenshots are allowed again.
        Function1 onLoadingChanged = value -> {
            Boolean isLoading = (Boolean) value;
            if (isLoading != null) {
                if (isLoading) {
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                    AppUtils.setSecureFlag(requireActivity(), false);
                } else {
                    getBinding().progressBar.setVisibility(View.INVISIBLE);
                    AppUtils.setSecureFlag(requireActivity(), true);
                }
            }
            return Unit.INSTANCE;
        };
        // Tied to the view lifecycle, so callbacks stop with the view and never reach a binding
        // cleared in onDestroyView.
        loading.observe(getViewLifecycleOwner(), new LiveDataObserver(onLoadingChanged));
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    @Override
    public List getObservedViewModels() {
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProgressRowBinding.inflate(inflater, container, false);
        // The binding is assigned before observing starts, since the callback dereferences it.
        observeLoading();
        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows screenshots again on every resume, whatever the last loading value was.
        if (isResumed()) {
            AppUtils.setSecureFlag(requireActivity(), true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer has already been removed along with the view lifecycle, so it never sees
        // this null.
        binding = null;
    }
}
