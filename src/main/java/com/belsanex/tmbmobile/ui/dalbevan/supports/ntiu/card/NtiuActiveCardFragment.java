/*
 * Shows the state of a read card: image, number, issuer, status, trip state and the card's
 * instances, with actions to charge, recharge, change an instance or open details. The
 * CardViewModel is created lazily through Koin in the fragment's own store. onCreateView inflates
 * the binding, registers observers, sets listeners, locks navigation, binds the card without
 * animation and records a read event. The view model signals back through Boolean events that
 * observers act on only when true; three of the four observers reset their event to null, while
 * the error event is reset by ClearErrorAction or onStop. The package's small callback classes
 * reach private behaviour through the static accessors near the end.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import cardhelpers.CardInfoHelper;
import cardhelpers.InstanceMapper;

import app.ui.util.DialogUtils;
import app.ui.util.ViewUtils;

import cardviewmodel.CardViewModel;
import cardviewmodel.CardViewModelImpl;

import cardactions.ActionChooser;
import cardactions.ActionsDialog;

import dialog.WusDialogUtils;

import app.dalbevan.wus.RechargeAvailability;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.belsanex.tmbmobile.ui.custom.NtiuCustomOverlapedCardView;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.NtiuLastTripActivity;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import app.dalbevan.wus.ChargeAvailability;
import cardinfo.CardInfo;
import cardinfo.CardNumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import databinding.FragmentNtiuActiveCardBinding;

public final class NtiuActiveCardFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; all view work goes through getBinding,
     * which throws outside that window.
     */
    private FragmentNtiuActiveCardBinding binding;
    /**
     * Filled on the first getValue call; holds a CardViewModelImpl that is exposed as
     * CardViewModel.
     */
    private final Lazy viewModel;

    public NtiuActiveCardFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(ownerProducer, null, null, scope);
        // FragmentProvider returns this fragment, so the store provider and the factory provider
        // both resolve to it. The view model is looked up in the fragment's store or created by
        // the Koin factory with the fragment's default creation extras. Nothing is created until
        // getCardViewModel is first called.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardViewModelImpl.class), new ViewModelStoreProvider(ownerProducer), () -> this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    private final CardViewModel getCardViewModel() {
        // Unchecked cast of the lazy value; the first call triggers creation.
        return (CardViewModel) this.viewModel.getValue();
    }

    private final void showActionsDialog(InstanceBO instance) {
        // Receives the updated SusDataBO from the actions dialog and hands it to the view model's
        // updateSus.
        final class SusUpdateCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void onSusUpdated(SusDataBO newSus) {
                NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).updateSus(newSus);
            }

            @Override
            public Object invoke(Object value) {
                onSusUpdated((SusDataBO) value);
                return Unit.INSTANCE;
            }

            SusUpdateCallback() {
                super(1);
            }
        }
        // Shown on the parent fragment manager under the tag "NtiuActionsDialog", with
        // SusUpdateCallback wired in so that changes flow back to the view model.
        ActionsDialog.Companion.newInstance$default(ActionsDialog.companion, instance, null, false, new SusUpdateCallback(), 6, null).show(this.getParentFragmentManager(), "NtiuActionsDialog");
    }

    /**
     * animate is false when called from onCreateView and true when the bind-card event fires. With
     * no card info nothing is bound, but the active card is still shown and its extra info hidden.
     */
    private final void bindCard(boolean animate) {
        CardInfo cardInfo = this.getCardViewModel().getCardInfo();
        if (cardInfo != null) {
            // Exactly one of the two trip cards is visible: either the in-progress card with its
            // title and subtitle, or the last-trip card, whose click listener opens
            // NtiuLastTripActivity.
            if (CardInfoHelper.isInProgress(cardInfo)) {
                this.getBinding().tvTripTitle.setText(CardInfoHelper.getTripTitle(cardInfo));
                this.getBinding().tvTripSubtitle.setText(CardInfoHelper.getTripSubtitle(cardInfo));
                View tripInProgressCard = this.getBinding().mcvTripCardInProgress;
                tripInProgressCard.setVisibility(View.VISIBLE);
                View lastTripCard = this.getBinding().mcvLastTripCard;
                lastTripCard.setVisibility(View.GONE);
            } else {
                this.getBinding().mcvTripCardInProgress.setVisibility(View.GONE);
                View lastTripCard = this.getBinding().mcvLastTripCard;
                lastTripCard.setVisibility(View.VISIBLE);
            }

            this.getBinding().cardView.setCardImage(cardInfo.getImage());
            this.getBinding().cardView.setCardNumber(CardNumberFormatter.format(cardInfo));
            SusDataBO susData = cardInfo.getSusData();
            // Issuer, status, sensory aids and profiles are set only when both SusDataBO and SusBO
            // are present; otherwise the card view keeps whatever it showed before.
            if (susData != null) {
                SusBO sus = susData.getSus();
                if (sus != null) {
                    this.getBinding().cardView.setCardIssuer(sus.getIssuerName());
                    NtiuCardView statusCardView = this.getBinding().cardView;
                    Context context = this.requireContext();
                    statusCardView.setCardStatus(cardInfo.getStatus(context));
                    NtiuCardView aidsCardView = this.getBinding().cardView;
                    Context aidsContext = this.requireContext();
                    aidsCardView.setSensoryAids(cardInfo.getSensoryAids(aidsContext));
                    this.getBinding().cardView.setProfiles(cardInfo.getProfiles());
                }
            }

            this.getNavigator().setCardImage(cardInfo.getImage());
            // The overlapped card view receives the whole CardInfo plus the view model's active
            // flag; a new listener replaces the previous one on every bind.
            this.getBinding().overlapedCardView.setSupport(cardInfo, this.getCardViewModel().isActive(), animate);
            this.getBinding().overlapedCardView.setListener(new NtiuCustomOverlapedCardView.CardListener() {
                @Override
                public void onActiveToggled(InstanceBO instance, boolean activate) {
                    // Switching on asks for confirmation first and runs the instance handling only
                    // through HandleInstanceAction; switching off runs it at once.
                    if (activate) {
                        FragmentActivity activity = NtiuActiveCardFragment.this.requireActivity();
                        DialogUtils.showPositiveDialog(activity, new HandleInstanceAction(NtiuActiveCardFragment.this, instance));
                    } else {
                        NtiuActiveCardFragment.handleInstanceActionFor(NtiuActiveCardFragment.this, instance);
                    }
                }

                @Override
                public void onCardSelected(InstanceBO instance) {
                    // The selection goes to the view model first; the details screen opens only if
                    // the view model then holds card info.
                    NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).selectInstance(instance);
                    if (NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).getCardInfo() != null) {
                        Fragment fragment = NtiuActiveCardFragment.this;
                        NtiuDetailsActivity.Companion companion = NtiuDetailsActivity.companion;
                        FragmentActivity activity = fragment.requireActivity();
                        ViewUtils.startActivity(fragment, companion.createIntent(activity));
                    }
                }

                @Override
                public void onCancel() {
                    // The load event is recorded before the view model is asked to refresh, so the
                    // event reads the support type of the card as it was.
                    NtiuActiveCardFragment.this.trackLoadTitle();
                    NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).refreshCard();
                }

                @Override
                public void onRecharge(InstanceBO instance) {
                    NtiuActiveCardFragment.this.trackRecharge();
                    RechargeAvailability instanceAction = NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).getInstanceAction(instance);
                    // Only RECHARGE_AVAILABLE starts a recharge; every other availability value is
                    // passed unchanged to the recharge error dialog.
                    switch (instanceAction) {
                        case RECHARGE_AVAILABLE:
                            NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).startRecharge();
                            break;
                        default:
                            {
                                FragmentActivity activity = NtiuActiveCardFragment.this.requireActivity();
                                WusDialogUtils.INSTANCE.showRechargeError(activity, instanceAction);
                                break;
                            }
                    }
                }

                @Override
                public void onChange(InstanceBO instance) {
                    FragmentActivity activity = NtiuActiveCardFragment.this.requireActivity();
                    // The chooser offers either opening the actions dialog or nothing; the
                    // analytics event below is sent on every onChange call, not from either
                    // callback.
                    ActionChooser.choose(activity, InstanceMapper.toCardTitle(instance),
                            new ShowActionsDialogAction(NtiuActiveCardFragment.this, instance),
                            NoOpAction.INSTANCE);
                    CardInfo currentCard = NtiuActiveCardFragment.viewModelOf(NtiuActiveCardFragment.this).getCardInfo();
                    String supportType;
                    // A missing card or a missing support type falls back to "No aplica".
                    if (currentCard == null || (supportType = currentCard.getSupportType()) == null) {
                        supportType = "No aplica";
                    }
                    List params = kotlin.collections.CollectionsKt.listOf(TuplesKt.to("suport_type", supportType));
                    NtiuActiveCardFragment.this.getNavigator().trackEvent("targeta_tmob", "Activar titol", null, params);
                }
            });
            // Letters of the formatted card number, passed along with the card name
            String cardNumber = CardNumberFormatter.format(cardInfo);
            // For a formatted number such as "AB 1234", the array passed on is ['A', 'B']; a
            // number with no letters passes an empty array.
            ArrayList<Character> letters = new ArrayList<>();
            char[] characters = cardNumber.toCharArray();
            for (char character : characters) {
                if (Character.isLetter(character)) {
                    letters.add(Character.valueOf(character));
                }
            }
            NtiuCardView cardView = this.getBinding().cardView;
            String name = cardInfo.getName();
            // A null card name is passed as an empty string.
            cardView.setCardNumberDescription(name == null ? "" : name, (Character[]) letters.toArray(new Character[0]));
        }

        this.getBinding().cardView.showActiveCard();
        this.getBinding().cardView.hideExtraInfo();
    }

    private final void setClickListeners() {
        NtiuActiveCardFragment fragment = this;
        // The listeners call static handlers with the captured fragment; the clicked view is
        // ignored.
        this.getBinding().btnReadCard.setOnClickListener(view -> onReadCardClicked(fragment, view));
        this.getBinding().mcvLastTripCard.setOnClickListener(view -> onLastTripClicked(fragment, view));
    }

    private static final void onReadCardClicked(NtiuActiveCardFragment fragment, View view) {
        // Records the start event before the view model starts the read.
        fragment.trackStartRead();
        fragment.getCardViewModel().startCardRead();
    }

    private static final void onLastTripClicked(NtiuActiveCardFragment fragment, View view) {
        NtiuLastTripActivity.Companion companion = NtiuLastTripActivity.companion;
        FragmentActivity activity = fragment.requireActivity();
        ViewUtils.startActivity(fragment, companion.createIntent(activity));
    }

    private final void observeViewModel() {
        // Each observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and registered again on the next onCreateView. Values arrive as Object and are cast to
        // Boolean; null and false are ignored.
        this.getCardViewModel().getErrorEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handle((Boolean) value);
            }

            public final void handle(Boolean it) {
                if (it != null) {
                    NtiuActiveCardFragment fragment = NtiuActiveCardFragment.this;
                    if (it) {
                        FragmentActivity activity = fragment.requireActivity();
                        // The error event is not cleared here; it stays true until
                        // ClearErrorAction runs from the dialog or onStop resets it.
                        DialogUtils.showDialog(activity, new RegisterAndRefreshAction(fragment), new ClearErrorAction(fragment));
                    }
                }
            }
        });
        this.getCardViewModel().getLoadTitleEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handle((Boolean) value);
            }

            public final void handle(Boolean it) {
                if (it != null) {
                    NtiuActiveCardFragment fragment = NtiuActiveCardFragment.this;
                    if (it) {
                        // Reloads the screen, then clears the event so the same true value is not
                        // acted on again, for instance when a new view observes the live data
                        // again.
                        NtiuActiveCardFragment.reloadCards(fragment);
                        NtiuActiveCardFragment.viewModelOf(fragment).getLoadTitleEvent().setValue(null);
                    }
                }
            }
        });
        this.getSharedViewModel().getReloadEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handle((Boolean) value);
            }

            public final void handle(Boolean it) {
                if (it != null) {
                    NtiuActiveCardFragment fragment = NtiuActiveCardFragment.this;
                    if (it) {
                        // Unlike the other observers, this one clears the shared reload event
                        // before reloading data rather than after.
                        fragment.getSharedViewModel().getReloadEvent().setValue(null);
                        NtiuActiveCardFragment.viewModelOf(fragment).reloadData();
                    }
                }
            }
        });
        this.getCardViewModel().getBindCardEvent().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handle((Boolean) value);
            }

            public final void handle(Boolean it) {
                if (it != null) {
                    NtiuActiveCardFragment fragment = NtiuActiveCardFragment.this;
                    if (it) {
                        // Rebinds with animation, then clears the event.
                        fragment.bindCard(true);
                        NtiuActiveCardFragment.viewModelOf(fragment).getBindCardEvent().setValue(null);
                    }
                }
            }
        });
    }

    /**
     * Sends the change event with the card's support type, or "No aplica" when card info or its
     * support type is missing; trackLoadTitle and trackRecharge follow the same pattern with their
     * own labels.
     */
    private final void trackChangeTitle() {
        CardInfo cardInfo = this.getCardViewModel().getCardInfo();
        String supportType;
        if (cardInfo == null || (supportType = cardInfo.getSupportType()) == null) {
            supportType = "No aplica";
        }
        List params = kotlin.collections.CollectionsKt.listOf(new Pair("suport_type", supportType));
        this.getNavigator().trackEvent("targeta_tmob", "(Iniciar) Canviar titol", null, params);
    }

    private final void trackLoadTitle() {
        CardInfo cardInfo = this.getCardViewModel().getCardInfo();
        String supportType;
        if (cardInfo == null || (supportType = cardInfo.getSupportType()) == null) {
            supportType = "No aplica";
        }
        List params = kotlin.collections.CollectionsKt.listOf(new Pair("suport_type", supportType));
        this.getNavigator().trackEvent("targeta_tmob", "(Iniciar) Carregar titol", null, params);
    }

    private final void trackCardRead() {
        CardInfo cardInfo = this.getCardViewModel().getCardInfo();
        String supportType;
        if (cardInfo == null || (supportType = cardInfo.getSupportType()) == null) {
            // Here the fallback is an empty string rather than "No aplica".
            supportType = "";
        }
        List params = kotlin.collections.CollectionsKt.listOf(new Pair("suport_type", supportType));
        this.getNavigator().trackEvent("targeta_tmob", "Targeta llegida", null, params);
    }

    private final void trackStartRead() {
        // The support type is a fixed value, not taken from card info.
        List params = kotlin.collections.CollectionsKt.listOf(new Pair("suport_type", "No aplica"));
        this.getNavigator().trackEvent("targeta_tmob", "(Iniciar) lectura de targeta", null, params);
    }

    private final void trackRecharge() {
        CardInfo cardInfo = this.getCardViewModel().getCardInfo();
        String supportType;
        if (cardInfo == null || (supportType = cardInfo.getSupportType()) == null) {
            supportType = "No aplica";
        }
        List params = kotlin.collections.CollectionsKt.listOf(new Pair("suport_type", supportType));
        this.getNavigator().trackEvent("targeta_tmob", "(Iniciar) Recarregar titol", null, params);
    }

    private final void trackRegister() {
        // Uses its own category and passes no parameters.
        this.getNavigator().trackEvent("register_jotmbe", "(Iniciar) Registre/Login", null, null);
    }

    /**
     * Reached from the active toggle, either directly or through HandleInstanceAction. The change
     * event is recorded first; only CHARGE_AVAILABLE starts a charge, and every other value is
     * passed to the charge error dialog.
     */
    private final void handleInstanceAction(InstanceBO instance) {
        this.trackChangeTitle();
        ChargeAvailability availableAction = this.getCardViewModel().getAvailableAction(instance);
        switch (availableAction) {
            case CHARGE_AVAILABLE:
                this.getCardViewModel().startCharge();
                break;
            default:
                {
                    FragmentActivity activity = this.requireActivity();
                    WusDialogUtils.INSTANCE.showChargeError(activity, availableAction);
                    break;
                }
        }
    }

    private final void lockNavigation() {
        // Called on every onCreateView; nothing in this class unlocks navigation.
        this.getNavigator().setNavigationLocked(true);
    }

    // Accessors for the callback classes of this package
    public static final CardViewModel viewModelOf(NtiuActiveCardFragment fragment) {
        return fragment.getCardViewModel();
    }

    public static final void showActionsDialogFor(NtiuActiveCardFragment fragment, InstanceBO instance) {
        fragment.showActionsDialog(instance);
    }

    public static final void reloadCards(NtiuActiveCardFragment fragment) {
        // reloadScreen is inherited; it is reached from the load-title observer and from
        // RegisterAndRefreshAction.
        fragment.reloadScreen();
    }

    public static final void trackRegisterFor(NtiuActiveCardFragment fragment) {
        fragment.trackRegister();
    }

    public static final void handleInstanceActionFor(NtiuActiveCardFragment fragment, InstanceBO instance) {
        fragment.handleInstanceAction(instance);
    }

    private final FragmentNtiuActiveCardBinding getBinding() {
        FragmentNtiuActiveCardBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        return currentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned first because every later step reads views through getBinding.
        // Observers and listeners are set before bindCard(false) draws the current state without
        // animation, and the read event is recorded last.
        this.binding = FragmentNtiuActiveCardBinding.inflate(inflater, container, false);
        this.observeViewModel();
        this.setClickListeners();
        this.lockNavigation();
        this.bindCard(false);
        this.trackCardRead();
        NestedScrollView root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the view hierarchy can be released; any view work before the next
        // onCreateView would throw.
        this.binding = null;
    }

    @Override
    public void onStop() {
        // Clears a pending error before the superclass stops, so the error dialog is not shown
        // again when an observer next receives the stored value.
        this.getCardViewModel().getErrorEvent().setValue(null);
        super.onStop();
    }

    @Override
    public List getViewModels() {
        // Only the card view model is reported; the shared view model is not part of this list.
        return kotlin.collections.CollectionsKt.listOf(this.getCardViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // No screen analytics are reported here; read and action events are sent through the
        // navigator instead.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
