package app.invoice;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

import com.melnenex.domain.usecase.models.orders.BillingdataBO;

/**
 * Billing screen contract. Each observe method returns a MutableLiveData for one outcome. Launching payment,
 * opening terms and sending a receipt need a Context.
 */
public interface BillingView extends StateHolder {
    void dismissDialog();

    MutableLiveData observeCancel();

    MutableLiveData observeError();

    MutableLiveData observeInvoice();

    MutableLiveData observeLoading();

    MutableLiveData observeOrders();

    MutableLiveData<String> observePayment();

    MutableLiveData observeSuccess();

    BillingdataBO getBillingData();

    boolean isPurchaseEnabled();

    void launchPaymentFlow(Context context);

    void onRetry();

    void openTerms(Context context);

    void sendReceipt(Context context, boolean enabled);

    void showMessage(String message);
}
