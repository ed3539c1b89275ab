/*
 * Shows a screen for a blocked card. onCreateView inflates the binding, then bindCardData fills
 * the card widget and the reason text from the card view model, and setupListeners wires the
 * primary button and the reason link. The primary button first records an analytics event and then
 * hands control to the view model's onPrimaryAction. The reason link opens a URL read from a
 * string resource. The binding exists only between onCreateView and onDestroyView, and all view
 * access goes through getBinding, so views must not be touched outside that window.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import text.DocumentUtils;

import navigation.UrlLauncher;

import viewmodels.CardViewModel;
import viewmodels.CardViewModelImpl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.NtiuBlockedCardBinding;

public final class NtiuBlockedCardFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null whenever the fragment
     * has no view.
     */
    private NtiuBlockedCardBinding binding;
    /**
     * Created on the first getValue and stored in this fragment's own ViewModelStore, so the same
     * instance survives a rebuilt view for as long as the fragment lives.
     */
    private final Lazy<CardViewModelImpl> viewModel;

    public NtiuBlockedCardFragment() {
        // View model resolved through Koin, owned by this fragment
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // The Koin scope is read once, at construction, and captured by the factory producer,
        // which runs only when the lazy is first resolved.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        Function0<ViewModelProvider.Factory> factoryProducer = () -> org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), null, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), () -> ownerProducer.invoke().getViewModelStore(), () -> this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    private final NtiuBlockedCardBinding getBinding() {
        NtiuBlockedCardBinding ntiuBlockedCardBinding = this.binding;
        // Throws instead of returning null when the view has not been created yet or has already
        // been destroyed.
        Intrinsics.checkNotNull(ntiuBlockedCardBinding);
        return ntiuBlockedCardBinding;
    }

    private final CardViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    private final void refreshCardView() {
        getBinding().cardView.showUnavailableState();
    }

    /**
     * Sets the image and the unavailable state first. setBlockedCardNumber is skipped when the
     * view model has no card info. refreshCardView then applies the unavailable state again, after
     * the number, and the reason text is built last.
     */
    private final void bindCardData() {
        getBinding().cardView.setCardImage(getViewModel().getCardImage());
        getBinding().cardView.showUnavailableState();
        CardInfo cardInfo = getViewModel().getCardInfo();
        if (cardInfo != null) {
            getBinding().cardView.setBlockedCardNumber(CardNumberFormatter.format(cardInfo));
        }
        refreshCardView();
        setupReasonText();
    }

    private final void setupListeners() {
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuBlockedCardFragment.onPrimaryClick(NtiuBlockedCardFragment.this, view);
            }
        });
        getBinding().reasonLink.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuBlockedCardFragment.onReasonLinkClick(NtiuBlockedCardFragment.this, view);
            }
        });
    }

    private static final void onPrimaryClick(NtiuBlockedCardFragment fragment, View view) {
        // The event is sent before control passes to the view model, so it is recorded whatever
        // onPrimaryAction goes on to do.
        fragment.trackClick();
        fragment.getViewModel().onPrimaryAction();
    }

    private static final void onReasonLinkClick(NtiuBlockedCardFragment fragment, View view) {
        FragmentActivity requireActivity = fragment.requireActivity();
        // The link target comes from a string resource, resolved against the current configuration
        // each time the link is tapped.
        String string = fragment.getString(StringRes.ntiu_blocked_card_external_agent_reason_link);
        UrlLauncher.openUrl(requireActivity, string);
    }

    private final void trackClick() {
        // The support type is always the literal "No aplica" here, and no card info is read for
        // this event.
        getAnalytics().trackEvent("targeta_tmob", "(Iniciar) lectura de targeta", null, CollectionsKt.listOf(new Pair("suport_type", "No aplica")));
    }

    private final void setupReasonText() {
        String string = getString(StringRes.ntiu_blocked_card_external_agent_reason_text);
        // The icon is loaded against the current context and passed with the text to
        // DocumentUtils, whose result becomes reasonText's content.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), DialogIcon.reason_icon);
        TextView textView = getBinding().reasonText;
        Context requireContext = requireContext();
        textView.setText(DocumentUtils.buildTextWithIcon(string, requireContext, drawable, 4));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is assigned before bindCardData and setupListeners because both reach views
        // through getBinding, which throws while it is null. The last argument, false, leaves
        // attaching the root to the fragment manager.
        this.binding = NtiuBlockedCardBinding.inflate(inflater, viewGroup, false);
        bindCardData();
        setupListeners();
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the destroyed view hierarchy, because the fragment can
        // outlive its view.
        this.binding = null;
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public List getViewModels() {
        // Hands the single card view model to BaseFragment. Reading it here creates the view model
        // if the lazy has not been resolved yet.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public ScreenAnalyticsVO getScreenAnalytics() {
        // No screen-level analytics data is supplied; only the primary button click is tracked.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
