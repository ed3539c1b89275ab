package app.invoice;

import android.content.Context;

import androidx.lifecycle.a0_2;

import ui.base.StateHolder;

import com.melnenex.domain.usecase.models.orders.BillingdataBO;

/**
 * Billing screen contract. Each observe method returns an a0_2 for one outcome. Launching payment,
 * opening terms and sending a receipt need a Context.
 */
public interface BillingView extends StateHolder {
    void dismissDialog();

    a0_2 observeCancel();

    a0_2 observeError();

    a0_2 observeInvoice();

    a0_2 observeLoading();

    a0_2 observeOrders();

    a0_2 observePayment();

    a0_2 observeSuccess();

    BillingdataBO getBillingData();

    boolean isPurchaseEnabled();

    void launchPaymentFlow(Context context);

    void onRetry();

    void openTerms(Context context);

    void sendReceipt(Context context, boolean enabled);

    void showMessage(String message);
}
