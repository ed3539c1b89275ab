/*
 * Shows an active card for a user without titles and reacts to events from two view models.
 * onCreateView inflates the binding, binds the card from the card view model, wires the toggle and
 * read buttons, and starts three observers tied to the view lifecycle. The dialog and refresh
 * events from the card view model lead to a dialog or a rebind of the card. The register event
 * from the settings view model is forwarded to onRegisterConfirmed. Each observer reacts only to
 * true, then writes null back to its LiveData so the same event is not handled again when the
 * value is delivered anew.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import viewmodels.CardViewModel;
import viewmodels.CardViewModelImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import cards.CardInfo;
import cards.CardNumberFormatter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import databinding.NtiuWithoutTitlesBinding;

import app.ui.util.DialogUtils;

public final class NtiuWithoutTitlesFragment extends BaseFragment {
    /**
     * Non-null only while the view exists; observers and listeners read views through getBinding.
     */
    private NtiuWithoutTitlesBinding binding;
    /**
     * Lazily resolved from this fragment's own ViewModelStore, with its factory taken from the
     * Koin scope.
     */
    private final Lazy<CardViewModelImpl> viewModel;

    public NtiuWithoutTitlesFragment() {
        // View model resolved through Koin, owned by this fragment
        Function0<ViewModelStoreOwner> ownerProducer = () -> this;
        // Read at construction and used only when the lazy first creates the view model.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        Function0<ViewModelProvider.Factory> factoryProducer = () -> org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(ownerProducer.invoke(), Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), null, null, null, scope);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), () -> ownerProducer.invoke().getViewModelStore(), () -> this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    private final void trackCardRead() {
        String str;
        CardInfo cardInfo = getViewModel().getCardInfo();
        // Falls back to "" when there is no card info or it has no support type, so the event is still
        // sent.
        if (cardInfo == null || (str = cardInfo.getSupportType()) == null) {
            str = "";
        }
        // The event carries the card's support type, for example suport_type set to "" when the
        // view model has no card info.
        getAnalytics().trackEvent("targeta_tmob", "Targeta llegida", null, CollectionsKt.listOf(new Pair("suport_type", str)));
    }

    private final void trackRegisterClick() {
        // No label and no extra parameters are attached to this event.
        getAnalytics().trackEvent("register_jotmbe", "(Iniciar) Registre/Login", null, null);
    }

    private final NtiuWithoutTitlesBinding getBinding() {
        NtiuWithoutTitlesBinding ntiuWithoutTitlesBinding = this.binding;
        // Throws if reached when there is no view, which can only be avoided by keeping calls
        // inside the view's lifetime.
        Intrinsics.checkNotNull(ntiuWithoutTitlesBinding);
        return ntiuWithoutTitlesBinding;
    }

    private final CardViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * With no card info, the image, number, issuer, status, aids and profiles are left untouched,
     * and so is the toggle's enabled flag. Issuer, status, sensory aids and profiles are set only
     * when both the SUS data and its SUS record are present. The toggle follows isAvailable
     * whenever card info exists, even without SUS data.
     */
    private final void bindCardData() {
        CardInfo cardInfo = getViewModel().getCardInfo();
        if (cardInfo != null) {
            getBinding().cardView.setCardImage(getViewModel().getCardImage());
            getBinding().cardView.setCardNumber(CardNumberFormatter.format(cardInfo));
            SusDataBO susData = cardInfo.getSusData();
            if (susData != null) {
                SusBO sus = susData.getSus();
                if (sus != null) {
                    getBinding().cardView.setCardIssuer(sus.getIssuerName());
                    NtiuCardView ntiuCardView = getBinding().cardView;
                    Context requireContext = requireContext();
                    ntiuCardView.setCardStatus(cardInfo.getStatusText(requireContext));
                    NtiuCardView ntiuCardView2 = getBinding().cardView;
                    Context requireContext2 = requireContext();
                    ntiuCardView2.setSensoryAids(cardInfo.getSensoryAidsText(requireContext2));
                    getBinding().cardView.setProfiles(cardInfo.getProfiles());
                }
            }
            getBinding().toggleButton.setEnabled(cardInfo.isAvailable());
        }
        // These two calls run in every case, including when there is no card info.
        getBinding().cardView.showActiveCard();
        getBinding().cardView.hideExtraInfo();
    }

    private final void setupListeners() {
        getBinding().toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuWithoutTitlesFragment.onToggleClick(NtiuWithoutTitlesFragment.this, view);
            }
        });
        getBinding().readButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NtiuWithoutTitlesFragment.onReadCardClick(NtiuWithoutTitlesFragment.this, view);
            }
        });
    }

    private static final void onToggleClick(NtiuWithoutTitlesFragment fragment, View view) {
        // No analytics is sent for the toggle, unlike the read button.
        fragment.getViewModel().onToggleCard();
    }

    private static final void onReadCardClick(NtiuWithoutTitlesFragment fragment, View view) {
        // The event is sent before onPrimaryAction so it is recorded first.
        fragment.trackCardRead();
        fragment.getViewModel().onPrimaryAction();
    }

    private final void observeViewModels() {
        // The observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and attached again by the next onCreateView.
        getViewModel().getDialogLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void handle(Boolean value) {
                // Null is the cleared state written back below, so it must be ignored; otherwise
                // clearing would loop into another handling.
                if (value == null) {
                    return;
                }
                NtiuWithoutTitlesFragment ntiuWithoutTitlesFragment = NtiuWithoutTitlesFragment.this;
                // A false value does nothing and is not cleared.
                if (value.booleanValue()) {
                    FragmentActivity requireActivity = ntiuWithoutTitlesFragment.requireActivity();
                    // The first callback sends the register analytics event and rebinds the card.
                    // The second returns without doing anything.
                    DialogUtils.showDialog(requireActivity, () -> {
                        ntiuWithoutTitlesFragment.trackRegisterClick();
                        ntiuWithoutTitlesFragment.refreshCardState();
                        return Unit.INSTANCE;
                    }, () -> Unit.INSTANCE);
                    // Clearing right after showing the dialog stops a rebuilt view from receiving
                    // true again and showing the dialog a second time.
                    ntiuWithoutTitlesFragment.getViewModel().getDialogLiveData().setValue(null);
                }
            }

            @Override // androidx.lifecycle.Observer
            public void onChanged(Boolean bool) {
                handle(bool);
            }
        });
        getViewModel().getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void handle(Boolean value) {
                if (value == null) {
                    return;
                }
                NtiuWithoutTitlesFragment ntiuWithoutTitlesFragment = NtiuWithoutTitlesFragment.this;
                if (value.booleanValue()) {
                    // Rebinds from the view model's current card info, then clears the event so it
                    // is handled only once.
                    ntiuWithoutTitlesFragment.refreshCardState();
                    ntiuWithoutTitlesFragment.getViewModel().getRefreshLiveData().setValue(null);
                }
            }

            @Override // androidx.lifecycle.Observer
            public void onChanged(Boolean bool) {
                handle(bool);
            }
        });
        // Comes from the settings view model provided by BaseFragment, not from the card view
        // model.
        getSettingsViewModel().getRegisterLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void handle(Boolean value) {
                if (value == null) {
                    return;
                }
                NtiuWithoutTitlesFragment ntiuWithoutTitlesFragment = NtiuWithoutTitlesFragment.this;
                if (value.booleanValue()) {
                    // The card view model is told first, then the settings event is cleared, so a
                    // rebuilt view will not confirm the same registration twice.
                    ntiuWithoutTitlesFragment.getViewModel().onRegisterConfirmed();
                    ntiuWithoutTitlesFragment.getSettingsViewModel().getRegisterLiveData().setValue(null);
                }
            }

            @Override // androidx.lifecycle.Observer
            public void onChanged(Boolean bool) {
                handle(bool);
            }
        });
    }

    /** Binds the card again from the view model's card info. */
    private final void refreshCardState() {
        bindCardData();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = NtiuWithoutTitlesBinding.inflate(inflater, viewGroup, false);
        // bindCardData and setupListeners run only after the binding is assigned.
        // observeViewModels comes last, so a value delivered as soon as observation starts finds
        // the card already bound.
        bindCardData();
        setupListeners();
        observeViewModels();
        return getBinding().getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views. The observers have already stopped, because they were tied
        // to the same view lifecycle.
        this.binding = null;
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public List getViewModels() {
        // Only the card view model is returned, even though the settings view model is also
        // observed.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override // com.belsanex.tmbmobile.base.views.BaseFragment
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Empty screen analytics; the events in this fragment are sent one by one from the
        // handlers.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
