/*
 * Shows a single button that opens another app and records the click. The fragment gets a
 * WusPairingViewModel shared with its host activity through the store and factory providers in
 * this package. On click it sends an analytics event, sets the view model's shown flag, then opens
 * the app. The binding and the listener exist only from onCreateView to onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.install;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import databinding.WusWalletToInstallFragmentBinding;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.Lazy;
import kotlin.Pair;

import org.koin.core.scope.Scope;

import app.ui.util.IntentUtils;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import app.wus.pairing.WusPairingViewModel;
import app.wus.pairing.WusSubscriptionState;

/**
 * Fragment per aconseguir l'app Cartera.
 *
 * Presenta un botó que:
 *   1. Registra l'analítica corresponent
 *   2. Marca el flagShown del ViewModel a true
 *   3. Obre l'app Cartera
 */
public final class WusSubscriptionInstallFragment extends BaseViewModelFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding returns null outside that
     * window.
     */
    private WusWalletToInstallFragmentBinding binding;

    /**
     * The providers it is built from call requireActivity, so they only succeed while the fragment
     * is attached.
     */
    private final Lazy<WusPairingViewModel> viewModel;

    public WusSubscriptionInstallFragment() {
        // El ViewModel es comparteix amb l'activitat
        RequireActivityProvider ownerProducer = new RequireActivityProvider(this);
        // The fragment's Koin scope goes to the factory; no qualifier or extras producer is given.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        viewModel = FragmentViewModelLazyKt.a(
                this,
                Reflection.getOrCreateKotlinClass(WusPairingViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelFactoryProvider(ownerProducer, null, null, scope)
        );
    }

    // ── Analítiques ────────────────────────────────────────────────────────────

    /**
     * Envia l'analítica del clic per aconseguir la Cartera.
     */
    private void trackWalletAnalytics() {

        List<Pair<String, String>> customDimensions = CollectionsKt.listOf(
                new Pair<>("suport_type", "Cartera electronica T-mobilitat")
        );
        getAnalytics().trackEvent(
                "wallet_tmob",
                "(Iniciar) Aconseguir cartera electronica a store",
                null,
                customDimensions
        );
    }

    private WusWalletToInstallFragmentBinding getBinding() {
        return binding;
    }

    private WusSubscriptionState getViewModel() {
        return viewModel.getValue();
    }

    private void bindClickListeners() {
        // Set again on every view creation, because each inflate makes a new binding and button.
        getBinding().openWalletButton.setOnClickListener(v -> launchWalletApp());
    }

    private void launchWalletApp() {
        // Analítiques
        trackWalletAnalytics();
        // Marcar el flagShown com a mostrat
        getViewModel().setFlagShown(true);

        // Obrir l'app Cartera
        IntentUtils.openApp(requireContext(), "cat.atm.cartera");
    }

    // ── BaseViewModelFragment ──────────────────────────────────────────────────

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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WusWalletToInstallFragmentBinding.inflate(inflater, container, false);
        bindClickListeners();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference after the view is destroyed stops the fragment from holding the
        // old view hierarchy.
        binding = null;
    }
}
