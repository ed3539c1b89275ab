/*
 * Shows the product catalog inside a fragment container, switching between a product list, an
 * empty-catalog message and a generic error message, with a Compose area for a service alert. The
 * constructor sets up two lazy view models from the activity's Koin scope: a catalog model and a
 * PurchasePresenter, read through the ProductListView and PurchaseContract types. onCreate
 * inflates the layout, routes Back to finishing, starts observing and sets the toolbar. It then
 * passes the user state to the catalog model, or shows an error and exits when there is none.
 * Observers send products, the error flag and alerts to static handlers, which swap fragments or
 * redraw the alert.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.AnalyticsTracker;
import app.ui.binding.ComposeFragmentBinding;
import app.catalog.CatalogViewModel;
import app.catalog.ProductListView;
import app.commonmessage.CommonMessageFragment;
import app.dalbevan.wus.DalbeVanUserState;
import app.dalbevan.purchase.PurchaseContract;
import app.dalbevan.purchase.PurchasePresenter;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.dalbevan.servicealert.DalbevanServiceAlertLayout;
import app.ui.util.DialogUtils;
import ui.base.BaseViewModel;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CatalogActivity extends BaseActivity {
    public static final CatalogActivity.Companion Companion = new CatalogActivity.Companion();
    public static final int $stable;
    private ComposeFragmentBinding binding;
    /**
     * Holds CatalogViewModel, created on the first getValue through CatalogStoreProvider and
     * CatalogViewModelFactory; later reads return the same instance.
     */
    private final Lazy catalogViewModelLazy;
    /**
     * Holds the PurchasePresenter, built the same way through AlertStoreProvider and
     * AlertViewModelFactory.
     */
    private final Lazy alertViewModelLazy;

    static {
        $stable = 8;
    }

    public CatalogActivity() {
        // The scope is only handed to the factory here; the factory uses it when the lazy is first
        // read.
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        CatalogViewModelFactory catalogFactory = new CatalogViewModelFactory(this, null, null, scope);
        catalogViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), new CatalogStoreProvider(this), catalogFactory);
        Scope alertScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        AlertViewModelFactory alertFactory = new AlertViewModelFactory(this, null, null, alertScope);
        alertViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PurchasePresenter.class), new AlertStoreProvider(this), alertFactory);
    }

    /**
     * The products observer lambda calls this static entry. The three handle methods below do the
     * same for the error flag, the alert composable and the alerts observer.
     */
    public static Unit handleProducts(CatalogActivity activity, List items) {
        return onProductsLoaded(activity, items);
    }

    public static Unit handleError(CatalogActivity activity, Boolean hasError) {
        return onErrorChanged(activity, hasError);
    }

    public static Unit handleServiceAlertContent(CatalogActivity activity, ServiceAlertBO alert, Composer composer, int changed) {
        return serviceAlertContent(activity, alert, composer, changed);
    }

    public static Unit handleServiceAlert(CatalogActivity activity, ServiceAlertBO alert) {
        return onServiceAlertChanged(activity, alert);
    }

    private final void setupToolbar() {
        // This toolbar sits under the binding's footer, so the method must run after the binding
        // is inflated in onCreate.
        MaterialToolbar tbWhite = binding.footer.toolbar;
        String title = getString(ResourceIds2.catalog_title);
        // Static bridge that fills in the toolbar's default arguments
        setupToolbar(tbWhite, title, true);
    }

    private final void drawServiceAlert(ServiceAlertBO alert) {
        // Each call replaces the compose view's whole content, so only the newest alert stays
        // drawn. The true argument makes the lambda tracked for recomposition.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1792841561, true,
                (Function2) (composer, changed) -> handleServiceAlertContent(this, alert, (Composer) composer, ((Integer) changed).intValue())));
    }

    /**
     * It is static, so the activity and the captured alert arrive as arguments from the lambda
     * built in drawServiceAlert.
     */
    private static final Unit serviceAlertContent(CatalogActivity activity, ServiceAlertBO alert, Composer composer, int changed) {
        // This uses the same skip test as a restartable composable: the body runs when the low two
        // bits are not 2 or the lowest bit forces it, and otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1792841561, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity.drawServiceAlert.<anonymous> (CatalogActivity.kt:87)");
            }
            DalbevanServiceAlertLayout.showServiceAlert(activity.getAlertsViewModel(), alert, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final ProductListView getCatalogViewModel() {
        // Reading the lazy creates CatalogViewModel on first use; the value is cast to the
        // ProductListView type this screen calls.
        return (ProductListView) catalogViewModelLazy.getValue();
    }

    private final PurchaseContract getAlertViewModel() {
        // Reading the lazy creates the PurchasePresenter on first use, and the value is used
        // through PurchaseContract for the user state.
        return (PurchaseContract) alertViewModelLazy.getValue();
    }

    /** The last service alert received (a null alert keeps the previous one). */
    private ServiceAlertBO serviceAlert;

    private void setServiceAlert(ServiceAlertBO alert) {
        this.serviceAlert = alert;
    }

    private final void showCatalogFragment(List items) {
        // replaceFragment puts each new list fragment on the back stack.
        replaceFragment(CatalogFragment.Companion.create(items));
    }

    private final void showCommonMessage() {
        replaceFragment(CommonMessageFragment.COMPANION.newInstance(CommonMessageVO.Companion.defaultMessage(this)));
    }

    private final void showEmptyMessage() {
        // Builds a specific empty-catalog message from a drawable and two strings, unlike the
        // default message used for errors.
        Integer icon = DrawableIds.ic_empty_catalog;
        String header = getString(ResourceIds2.common_msg_empty_catalog_header);
        String message = getString(ResourceIds2.common_msg_empty_catalog_body);
        CommonMessageVO vo = new CommonMessageVO("", icon, header, message);
        replaceFragment(CommonMessageFragment.COMPANION.newInstance(vo));
    }

    private static final Unit onProductsLoaded(CatalogActivity activity, List items) {
        // With a non-empty list, it shows the list and then reports it to analytics. An empty
        // list, for example zero products, shows the empty-catalog message and sends nothing.
        if (!((Collection) items).isEmpty()) {
            activity.showCatalogFragment(items);
            activity.updateCatalogList(items);
        } else {
            activity.showEmptyMessage();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onErrorChanged(CatalogActivity activity, Boolean hasError) {
        // Both null and false do nothing, so a cleared flag leaves the current fragment in place.
        if (hasError != null && hasError) {
            activity.showCommonMessage();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onServiceAlertChanged(CatalogActivity activity, ServiceAlertBO alert) {
        // The alert is stored before it is drawn, and a null value leaves both the field and the
        // compose view unchanged.
        if (alert != null) {
            activity.setServiceAlert(alert);
            activity.drawServiceAlert(alert);
        }
        return Unit.INSTANCE;
    }

    private final void loadCatalogOrder() {
        // The user state comes from the PurchasePresenter; a null state shows an error dialog and
        // exits instead of configuring the catalog model.
        DalbeVanUserState state = getAlertViewModel().getState();
        if (state != null) {
            // The method returns right after handing the state over, so the error call below runs
            // only when the state is null.
            getCatalogViewModel().setNavigationListener(state);
            return;
        }
        DialogUtils.showErrorAndExit(this);
    }

    private static final Unit finishOnBack(CatalogActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Builds the list sent to analytics: a copy of the displayed items plus the state's last
     * product, if any, while the shown fragment keeps the original list. Example: items [A, B]
     * with last product C tracks [A, B, C]; without a last product it tracks [A, B].
     */
    private final void updateCatalogList(List items) {
        List productList = null;
        List mutableItems;
        if (items != null) {
            mutableItems = CollectionsKt.toMutableList((Collection) items);
        } else {
            mutableItems = null;
        }
        DalbeVanUserState state = getAlertViewModel().getState();
        // The state is read again here instead of reusing the earlier value; the condition still
        // guards the add.
        if ((state != null ? state.getLastProduct() : null) != null && mutableItems != null) {
            DalbeVanUserState currentState = getAlertViewModel().getState();
            IProductBO lastProduct;
            if (currentState != null) {
                lastProduct = currentState.getLastProduct();
            } else {
                lastProduct = null;
            }
            // The condition above already found a non-null last product, so this check passes on
            // that path.
            Intrinsics.checkNotNull(lastProduct);
            mutableItems.add(lastProduct);
        }
        AnalyticsTracker analytics = getAnalytics();
        if (mutableItems != null) {
            productList = CollectionsKt.toList((Iterable) mutableItems);
        }
        // This throws if items was null, but the only caller, onProductsLoaded, passes a non-empty
        // list, so that path never reaches the throw.
        Intrinsics.checkNotNull(productList);
        analytics.trackViewItemList(productList);
    }

    private final void replaceFragment(Fragment fragment) {
        // Replaces whatever fragment is in the container and records the swap on the back stack
        // under no name.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.fragmentContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public List getObservedModels() {
        // Listing both view models forces both lazies to create them.
        return CollectionsKt.listOf(new Object[]{getCatalogViewModel(), getAlertViewModel()});
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String screenName = getString(ResourceIds2.analytics_catalog_screen_name);
        String screenClass = getString(ResourceIds2.analytics_catalog_screen_name_desc);
        return new ScreenAnalyticsVO(screenName, screenClass, null);
    }

    public void setupViews() {}

    /**
     * Each observer is bound to this activity's lifecycle, and LiveData also delivers the current
     * value, if there is one, when the observer registers. The LiveData from getLoadingState feeds
     * the error handler, so a true value shows the common error message.
     */
    public void observeViewModels() {
        LiveData productsData = getCatalogViewModel().getProductsState();
        Function1 productsObserver = value -> handleProducts(this, (List) value);
        productsData.observe(this, new FunctionObserver(productsObserver));
        LiveData errorData = getCatalogViewModel().getLoadingState();
        Function1 errorObserver = value -> handleError(this, (Boolean) value);
        errorData.observe(this, new FunctionObserver(errorObserver));
        LiveData alertData = getAlertsViewModel().getAlerts();
        Function1 alertObserver = value -> handleServiceAlert(this, (ServiceAlertBO) value);
        alertData.observe(this, new FunctionObserver(alertObserver));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ComposeFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CatalogActivity activity = this;
        // Back is routed to finishOnBack, which closes the activity.
        registerBackCallback(() -> finishOnBack(activity));
        setupViews();
        observeViewModels();
        setupToolbar();
        // This runs last, after the toolbar and observers are in place; with no user state it
        // shows an error and exits.
        loadCatalogOrder();
    }

    /** The companion's createIntent, as the Kotlin callers call it (a companion function). */
    public static Intent createIntent(Activity activity) {
        return Companion.createIntent(activity);
    }

    public static final class Companion {
        public final Intent createIntent(Activity activity) {
            return new Intent(activity, CatalogActivity.class);
        }

        private Companion() {}
    }
}
