/*
 * Shows a screen for a canceled card. onCreateView inflates the binding, then bindCardData fills
 * the card widget and a description with an embedded link, and setupListeners wires the primary
 * button and the description. The primary button sends an analytics event before calling the view
 * model's onPrimaryAction. A tap anywhere on the description opens a URL from a string resource.
 * The card view model is scoped to this fragment through Koin. All view access goes through
 * getBinding, which is valid only while the view exists.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import text.DocumentUtils;

import navigation.UrlLauncher;

import viewmodels.CardViewModel;
import viewmodels.CardViewModelImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import cards.CardNumberFormatter;
import cards.CardInfo;

import java.util.List;

import resources.DialogIcon;
import resources.StringRes;
import resources.TextStyle;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.NtiuCanceledCardBinding;

public final class NtiuCanceledCardFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private NtiuCanceledCardBinding binding;
    /**
     * Resolved lazily from this fragment's ViewModelStore, so a rebuilt view gets the same
     * instance back.
     */
    private final Lazy<CardViewModelImpl> viewModel;

    public NtiuCanceledCardFragment() {
        // View model resolved through Koin, owned by this fragment
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // Captured by the factory producer, which is only invoked when the lazy is first resolved.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        Function0<ViewModelProvider.Factory> factoryProducer = () -> org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), null, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), () -> ownerProducer.invoke().getViewModelStore(), () -> this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    private final NtiuCanceledCardBinding getBinding() {
        NtiuCanceledCardBinding ntiuCanceledCardBinding = this.binding;
        // Throws when called while no view exists, for example from a callback that runs after
        // onDestroyView.
        Intrinsics.checkNotNull(ntiuCanceledCardBinding);
        return ntiuCanceledCardBinding;
    }

    private final CardViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    private final void refreshCardView() {
        // Called at the end of bindCardData, so the blocked state is the last state call made on
        // the widget.
        getBinding().cardView.showBlockedState();
    }

    /**
     * The unavailable state is set before the number and is then followed by refreshCardView's
     * blocked state, so reordering these calls changes which state call comes last. The number is
     * set only when card info is present.
     */
    private final void bindCardData() {
        getBinding().cardView.setCardImage(getViewModel().getCardImage());
        getBinding().cardView.showUnavailableState();
        CardInfo cardInfo = getViewModel().getCardInfo();
        if (cardInfo != null) {
            getBinding().cardView.setBlockedCardNumber(CardNumberFormatter.format(cardInfo));
        }
        refreshCardView();
        setupDescription();
    }

    private final void setupListeners() {
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuCanceledCardFragment.onPrimaryClick(NtiuCanceledCardFragment.this, view);
            }
        });
        // The listener is on the whole description view, not on the link text alone, so a tap
        // anywhere on it opens the URL.
        getBinding().description.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuCanceledCardFragment.onDescriptionLinkClick(NtiuCanceledCardFragment.this, view);
            }
        });
    }

    private static final void onPrimaryClick(NtiuCanceledCardFragment fragment, View view) {
        fragment.trackClick();
        fragment.getViewModel().onPrimaryAction();
    }

    private static final void onDescriptionLinkClick(NtiuCanceledCardFragment fragment, View view) {
        FragmentActivity requireActivity = fragment.requireActivity();
        // The URL resource is separate from the link text resource used in setupDescription;
        // changing one does not change the other.
        String string = fragment.getString(StringRes.ntiu_canceled_card_description_link_url);
        UrlLauncher.openUrl(requireActivity, string);
    }

    private final void trackClick() {
        // The same event and fixed "No aplica" support type as the blocked-card screen; card info
        // is not consulted.
        getAnalytics().trackEvent("targeta_tmob", "(Iniciar) lectura de targeta", null, CollectionsKt.listOf(new Pair("suport_type", "No aplica")));
    }

    private final void setupDescription() {
        String string = getString(StringRes.ntiu_canceled_card_description);
        String string2 = getString(StringRes.ntiu_canceled_card_description_link_text);
        TextView textView = getBinding().description;
        Context requireContext = requireContext();
        // The full description, the link's visible text, an icon and a text style go to
        // DocumentUtils, which builds the styled content that becomes the description's text.
        textView.setText(DocumentUtils.buildTextWithLink(string, requireContext, string2, DialogIcon.link_icon, TextStyle.link_style));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Assigned first because the next calls read views through getBinding. The false argument
        // leaves attaching the root to the fragment manager.
        this.binding = NtiuCanceledCardBinding.inflate(inflater, viewGroup, false);
        bindCardData();
        setupListeners();
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views while the fragment instance may still be kept.
        this.binding = null;
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public List getViewModels() {
        // Hands the one card view model to BaseFragment, creating it if the lazy has not been
        // resolved yet.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Empty screen analytics, so only click events come from this screen.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
