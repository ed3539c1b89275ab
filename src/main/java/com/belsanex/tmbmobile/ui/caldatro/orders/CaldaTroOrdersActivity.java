package com.belsanex.tmbmobile.ui.caldatro.orders;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.resources.StringIds;
import caldatro.orders.list.CaldatroOrderScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * The customer's bike-hire orders, month by month (the bike-hire home's orders button opens it
 * through Companion.newIntent), drawn by CaldatroOrderScreen with its view model. The screen hands
 * back an order's invoice number (download) and order code (full invoice); the invoice use case
 * those go to (InvoiceDownloader) is not in the build yet, so the two taps do nothing for now.
 */
public final class CaldaTroOrdersActivity extends BaseComposeActivity {
    public static final CaldaTroOrdersActivity.IntentFactory Companion = new CaldaTroOrdersActivity.IntentFactory();

    private final Lazy viewModel$delegate;

    public CaldaTroOrdersActivity() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CaldatroOrdersViewModel.class);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, () -> getViewModelStore(),
                () -> GetViewModelFactoryKt.getViewModelFactory(this, viewModelClass, null, null, null,
                        AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    private CaldatroOrdersViewModel getViewModel() {
        return (CaldatroOrdersViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1208546727);
        if (restartComposer.shouldExecute((changed & 1) != 0 || !restartComposer.getSkipping(), changed & 1)) {
            Function1 onDownloadInvoice = invoiceNumber -> Unit.INSTANCE;
            Function1 onRequestFullInvoice = orderCode -> Unit.INSTANCE;
            CaldatroOrderScreenKt.CaldatroOrderScreen(getViewModel(), onDownloadInvoice, onRequestFullInvoice, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ComposableView((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return new ScreenAnalyticsVO(getString(StringIds.ordersTitle), getString(ResourceIds2.caldatroQuaroDorSection), null);
    }

    /** Builds the intent that opens the orders list. */
    public static final class IntentFactory {
        public final Intent newIntent(Activity activity) {
            return new Intent(activity, CaldaTroOrdersActivity.class);
        }
    }
}
