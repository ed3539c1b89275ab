/*
 * Lists the user's supports in a RecyclerView and turns the chosen purchase operation into
 * navigation to the catalog or checkout screen. Two Koin-backed view models share the activity's
 * ViewModelStore: a WusViewModel used through PurchaseViewModelApi, and a PurchasePresenter used
 * through PurchaseContract. onCreate inflates the binding, registers the observers and then sets
 * up the views. Each non-null support state rebuilds the list adapter. Each non-null operation
 * type copies the selected support to the card view model, clears the operation and opens the next
 * screen. Adding a support stores it and closes this activity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.customer.PurchaseViewModelApi;
import app.customer.WusViewModel;
import resources.Strings;
import app.timepicker.TopSpacingDecoration;
import app.dalbevan.purchase.PurchaseContract;
import app.dalbevan.purchase.PurchasePresenter;
import app.dalbevan.wus.WusSupportState;
import app.ui.binding.ListPanelBinding;
import app.ui.util.AppUtils;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity;
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WusOverlappedCardActivity extends BaseActivity {

    /**
     * Both lazies are only set up here. They resolve on first getValue, after the activity can
     * provide its ViewModelStore. Each lazy captures its own Koin scope for its factory.
     */
    public WusOverlappedCardActivity() {
        super();
        final org.koin.core.scope.Scope purchaseScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        purchaseViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WusViewModel.class),
                new Function0<ViewModelStore>() {
                    public ViewModelStore invoke() {
                        ViewModelStore store = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        return store;
                    }
                }, new Function0<ViewModelProvider.Factory>() {
            public ViewModelProvider.Factory invoke() {
                return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(WusOverlappedCardActivity.this, Reflection.getOrCreateKotlinClass(WusViewModel.class), null, null, null, purchaseScope);
            }
        });
        final org.koin.core.scope.Scope cardScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        // This second view model is a PurchasePresenter in the same store. It is reached through
        // getCardViewModel and gets the selected support copied in before navigation.
        cardViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PurchasePresenter.class),
                new Function0<ViewModelStore>() {
                    public ViewModelStore invoke() {
                        ViewModelStore store = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        return store;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    public ViewModelProvider.Factory invoke() {
                        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(WusOverlappedCardActivity.this, Reflection.getOrCreateKotlinClass(PurchasePresenter.class), null, null, null, cardScope);
                    }
                });
    }

    /**
     * Holds createIntent, which callers use to open this activity.
     */
    public static final WusOverlappedCardActivity.Companion Companion = new WusOverlappedCardActivity.Companion((DefaultConstructorMarker) null);
    // Compose stability flag.
    public static final int $stable = 8;

    /**
     * Set in onCreate. Reading it earlier goes to throwUninitializedPropertyAccessException.
     */
    private ListPanelBinding binding;

    /**
     * Replaced with a new adapter on every non-null support state.
     */
    private WusSupportAdapter cardAdapter;

    private final Lazy purchaseViewModel;

    private final PurchaseViewModelApi getPurchaseViewModel() {
        return (PurchaseViewModelApi) purchaseViewModel.getValue();
    }

    private final Lazy cardViewModel;

    @Override
    public List<Object> getObservedModels() {
        // Only the purchase view model is listed; the card view model is left out.
        return CollectionsKt.listOf(getPurchaseViewModel());
    }

    /**
     * Both observers are tied to this activity's lifecycle. The first one writes into
     * binding.listView, so this must run after binding is assigned, as onCreate does.
     */
    public void observeViewModels() {
        getPurchaseViewModel().getWusDataLive().observe(this, new FunctionObserver(new Function1() {
            public Object invoke(Object it) {
                WusSupportState castItem = (WusSupportState) it;
                // Null states are ignored and the current adapter stays in place.
                if (castItem != null) {
                    WusSupportState data = castItem;
                    cardAdapter = new WusSupportAdapter(data, new WusSupportAdapter.SupportListener() {
                        // The instance, recharge, selection and trip callbacks do nothing beyond
                        // their null checks.
                        public void onInstanceClick(InstanceBO instance, SusDataBO susDataBO) {
                            Intrinsics.checkNotNullParameter(instance, "instance");
                            Intrinsics.checkNotNullParameter(susDataBO, "susDataBO");
                        }

                        public void onRechargeClick() {
                        }

                        // Stores the chosen support in the purchase view model, then finishes, so
                        // the user goes back to the previous screen.
                        public void onSupportAdd(SupportBO support) {
                            Intrinsics.checkNotNullParameter(support, "support");
                            getPurchaseViewModel().setSelectedSupport(support);
                            finish();
                        }

                        // Deselecting asks the purchase view model to start a new product
                        // purchase.
                        public void onSupportDeselected() {
                            getPurchaseViewModel().onBuyNewProductClicked();
                        }

                        public void onSupportSelected(SupportBO support) {
                            Intrinsics.checkNotNullParameter(support, "support");
                        }

                        public void onTripStarted(InstanceBO instance, SusDataBO susDataBO, boolean started) {
                            Intrinsics.checkNotNullParameter(instance, "instance");
                            Intrinsics.checkNotNullParameter(susDataBO, "susDataBO");
                        }
                    }, true);
                    ListPanelBinding localBinding = binding;
                    if (localBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        localBinding = null;
                    }
                    localBinding.listView.setAdapter(cardAdapter);
                }

                return Unit.INSTANCE;
            }
        }));
        getPurchaseViewModel().activeSusChangedState().observe(this, new FunctionObserver(new Function1() {
            public Object invoke(Object it) {
                OperationTypeBO castItem = (OperationTypeBO) it;
                if (castItem != null) {
                    OperationTypeBO data = castItem;
                    // The purchase view model's selected support is copied to the card view model
                    // before any branch runs, so both hold the same support when the next screen
                    // opens.
                    getCardViewModel().setSelectedSupport(getPurchaseViewModel().getSelectedSupport());

                    Intent intent;
                    // The three buy operations and the product change all open the catalog. A
                    // recharge first calls rechargeProduct and then opens checkout. Any other
                    // value throws NoWhenBranchMatchedException.
                    switch (data) {
                        case BUY_WUS_SUBSCRIPTION:
                        case BUY_NEW_PRODUCT:
                        case BUY_NTIU_CARD:
                        case CHANGE_PRODUCT:
                            intent = CatalogActivity.Companion.createIntent(WusOverlappedCardActivity.this);
                            break;
                        case RECHARGE_PRODUCT:
                            getCardViewModel().rechargeProduct();
                            intent = CheckoutActivity.Companion.createIntent(WusOverlappedCardActivity.this);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    // The operation type is cleared after the intent is chosen and before the next
                    // activity starts.
                    getPurchaseViewModel().clearOperationType();
                    TransitionUtils.startActivityWithAnimation(WusOverlappedCardActivity.this, intent);
                }

                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListPanelBinding inflated = ListPanelBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }

        // The view is attached before the observers run, so a state delivered at once can already
        // reach listView.
        setContentView(inflated.getRoot());
        this.observeViewModels();
        this.setupViews();
    }

    /**
     * Titles the toolbar with the WUS card string, makes the list a vertical animated RecyclerView
     * and adds a top spacing decoration of -520.
     */
    private final void setupViews() {
        ListPanelBinding localBinding = binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            localBinding = null;
        }
        String title = getString(Strings.wus_card_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        MaterialToolbar toolbar = localBinding.sectionHeader.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbWhite");
        setupToolbar(toolbar, title, true);
        RecyclerView recyclerView = localBinding.listView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvExpandedCard");
        AppUtils.setUpVerticalRecyclerAnimated(this, recyclerView);
        localBinding.listView.addItemDecoration(new TopSpacingDecoration(-520));
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    private final PurchaseContract getCardViewModel() {
        // The lazy builds a PurchasePresenter, so this cast only works if that class implements
        // PurchaseContract.
        return (PurchaseContract) cardViewModel.getValue();
    }

    /**
     * Wraps a Kotlin function as a LiveData observer, comparing equal to any
     * other adapter around the same function.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        /**
         * Each LiveData value is passed unchanged to the wrapped function, including null.
         */
        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final Function getFunctionDelegate() {
            return function;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash comes from the delegate, which keeps it consistent with equals.
            return getFunctionDelegate().hashCode();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an intent that names this activity explicitly and carries no extras.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, WusOverlappedCardActivity.class);
        }

        /**
         * Exists only to call the private constructor; the marker is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
