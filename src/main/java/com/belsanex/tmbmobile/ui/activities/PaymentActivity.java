/*
 * Runs the card payment step for a ticket order through a hosted payment page fragment and routes
 * the user according to the outcome. onCreate reads the order and fetches the page URL.
 * initFragmentPayment then configures an HPPManager with auth headers and order-specific endpoints
 * and places its fragment, and the HPPManagerListener callbacks report success, incomplete payment
 * or error. On success the order is fetched again and the user goes to a success screen, or
 * through proccessDalbeVanTicket when dalbevan support is active. onStop writes a background date
 * and onResume checks it, warning the user when the page stayed in the background too long.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.HPPError;
import com.belsanex.tmbmobile.managers.HPPManager;
import com.belsanex.tmbmobile.managers.HPPManagerListener;
import com.belsanex.tmbmobile.model.api.ticket.PaymentResponse;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.WusPendingOperation;
import com.belsanex.tmbmobile.model.dalbevan.log.PaymentErrorType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

import constants.BroadcastConstants;

public class PaymentActivity extends BaseAppActivity implements HPPManagerListener<PaymentResponse> {

    /**
     * Intent key shared by both buildIntent overloads and read back in onCreate.
     */
    private static final String ARG_TICKET_ORDER = "arg_ticket_order";

    @BindView(R.id.toolbar_logos)
    LinearLayout toolbarLogos;
    @BindView(R.id.toolbar_separator)
    View toolbarSeparator;

    private TicketsOrder ticketsOrder;

    /**
     * The one error dialog currently shown, kept so a new one replaces it and onDestroy can close
     * it.
     */
    private AlertDialog dialogError;

    public static Intent buildIntent(Activity activity, TicketsOrder ticketsOrder) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(ARG_TICKET_ORDER, ticketsOrder);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // Clears a background date left by an earlier payment, so onResume does not warn on a
        // fresh screen.
        mPreferences.setPaymentBackgroundDate(null);

        TMBApp.getInstance().getAppComponent().inject(this);

        ticketsOrder = (TicketsOrder) getIntent().getSerializableExtra(ARG_TICKET_ORDER);
        // Without an order there is nothing to pay, so the screen closes before any request
        // starts.
        if (ticketsOrder == null) {
            finish();
            return;
        }

        // The views must already be bound by ButterKnife.bind above, since configSeparator sets
        // their visibility.
        configSeparator();
        getHPPUrlParam();
        trackEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialogs still showing, so none outlives the activity.
        DialogUtils.dismissProgressDialog();
        dismissErrorDialog();
    }

    @Override
    protected String getName() {
        return "Compra - iniciar pagament";
    }

    @Override
    protected void onResume() {
        super.onResume();
        Date backgroundDate = mPreferences.getPaymentBackgroundDate();
        if (backgroundDate != null) {
            // Warns when the threshold of 5 passed to hasElapsed has gone by since onStop.
            // Accepting the alert sends the user back.
            if (AccessLandingNavigator.hasElapsed(backgroundDate, 5)) {
                DialogUtils.showAlertDialog(
                        this,
                        getString(R.string.literal_attention_text),
                        getString(R.string.error_payment_background_time_error),
                        R.string.actions_accept,
                        view -> onBackPressed(),
                        null,
                        null,
                        null,
                        false);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records when the page left the foreground; onResume compares against this date.
        mPreferences.setPaymentBackgroundDate(Calendar.getInstance().getTime());
    }

    /*<editor-fold desc="Listeners">*/

    @Override
    public void hppManagerCompletedWithResult(PaymentResponse paymentResponse) {
        // Success fetches the order again by its code before routing. A failed fetch still counts
        // the payment as done.
        if (paymentResponse.isSuccess()) {
            DialogUtils.showProgressDialog(this);
            TicketsManager.getOrderFromCode(ticketsOrder.getOrderCode(), new WeakCallback<>(new ApiListener<TicketsOrder>() {
                @Override
                public void onResponse(final TicketsOrder order) {
                    DialogUtils.dismissProgressDialog();
                    // The fetched order takes its product from the order this screen started with,
                    // and the isPhysicalTicket check below relies on that.
                    order.ticketOrderItem().setProduct(ticketsOrder.ticketOrderItem().getProduct());
                    if (isDalbeVanSupport()) {
                        proccessDalbeVanTicket(paymentResponse, order);
                    } else {
                        // An electronic code leads to the success screen with that code. Otherwise
                        // a known non-physical product leads to the digital ticket screen, and
                        // anything else to the screen without a code.
                        if (!DateFormatter.isEmpty(order.electronicCode())) {
                            startActivity(TicketPaymentSuccessActivity.buildIntent(PaymentActivity.this, order.electronicCode(), order));
                        } else {
                            if (order.ticketOrderItem().getProduct() != null && !order.ticketOrderItem().getProduct().isPhysicalTicket()) {
                                startActivity(DigitalTicketPaymentSuccessActivity.buildIntent(PaymentActivity.this, order));
                            } else {
                                startActivity(TicketPaymentSuccessWithoutCodeActivity.buildIntent(PaymentActivity.this, order));
                            }
                        }

                        // Only the non-T-mobilitat path finishes here; proccessDalbeVanTicket
                        // decides for itself.
                        finish();
                    }
                }

                @Override
                public void onFailed(String apiName, int errorId) {
                    DialogUtils.dismissProgressDialog();
                    // The payment itself succeeded, so the success screen is shown with the
                    // authorization code from the payment response and the original order.
                    startActivity(TicketPaymentSuccessActivity.buildIntent(PaymentActivity.this, paymentResponse.getAuthoritzationCode(), ticketsOrder));
                    finish();
                }

            }, this));
        } else {
            // Registramos el error
            TicketsManager.registerPaymentError(ticketsOrder.getOrderCode(), "" + paymentResponse.getOperationResultCode(), paymentResponse.getErrorMessageForResultCode().second);
            // The result code is recorded both with TicketsManager, as text, and in the remote
            // dalbevan log, each with the message half of the result code's error pair.
            DalbevanLogManager.registerRemotePaymentErrorLog(
                    PaymentErrorType.errorPaymentTransactionNotSuccess,
                    paymentResponse.getOperationResultCode(),
                    paymentResponse.getErrorMessageForResultCode().second,
                    ""
            );
            // The first value of the pair decides whether accepting the dialog also reopens home.
            onPaymentIncompleteError(paymentResponse.getErrorMessageForResultCode());
        }
    }

    private void proccessDalbeVanTicket(PaymentResponse paymentResponse, final TicketsOrder order) {
        // A WUS subscription purchase goes straight to its success screen. Otherwise only the
        // first recharge request's status counts. NO_COMUNICAT and COMUNICAT_I_FALLIT show a
        // dialog whose accept cancels the purchase, COMUNICAT continues by support type, and a
        // missing status shows the communication error dialog. While a dialog is open the screen
        // stays until cancelPurchase finishes it.
        if (mDalbeVanSupport.isBuyWusSubscription()) {
            startActivity(DalbevanWusSubscriptionSuccessPaymentActivity.newIntent(this));
            finish();
        } else if (paymentResponse.getRechargeRequests() != null
                && !paymentResponse.getRechargeRequests().isEmpty()
                && paymentResponse.getRechargeRequests().get(0) != null
                && paymentResponse.getRechargeRequests().get(0).getRechargeRequested() != null) {
            switch (paymentResponse.getRechargeRequests().get(0).getRechargeRequested()) {
                case NO_COMUNICAT:
                    DialogUtils.showInfoDialog(
                            this,
                            R.string.t_mobilitat_cancel_purchase_fail_purchase_end_error,
                            R.string.actions_accept,
                            view -> cancelPurchase(),
                            null,
                            null);
                    break;
                case COMUNICAT_I_FALLIT:
                    DialogUtils.showInfoDialog(
                            this,
                            R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                            R.string.actions_accept,
                            view -> cancelPurchase(),
                            null,
                            null);
                    break;
                case COMUNICAT:
                    // WUS saves the pending operation before opening the success screen, and NTIU
                    // opens DalbevanWriteNtiuActivity. Any other type starts nothing, yet the
                    // screen still finishes.
                    if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.WUS) {
                        savePendingWusOperation(order);
                        startActivity(DalbevanSuccessPaymentActivity.buildIntent(this, order, mDalbeVanSupport));
                    } else if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.NTIU) {
                        startActivity(DalbevanWriteNtiuActivity.buildIntent(this, order, mDalbeVanSupport));
                    }

                    finish();
                    break;
            }
        } else {
            DialogUtils.showInfoDialog(
                    this,
                    R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                    R.string.actions_accept,
                    view -> cancelPurchase(),
                    null,
                    null);
        }
    }

    private void cancelPurchase() {
        // Returns to home with CLEAR_TOP so the screens above it are dropped, then applies the
        // back transition after finishing.
        Intent intent = FileOpener.buildHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    private void savePendingWusOperation(final TicketsOrder order) {
        final List<String> operationIds = new ArrayList<>();

        String cardNumber = "";

        // With no items there is no card or operation to record, so nothing is saved.
        if (order.getItems() == null || order.getItems().isEmpty()) {
            return;
        }

        if (order.getItems().get(0) != null) {
            // The card number comes from the first item only and is empty when that item has none.
            cardNumber = order.getItems().get(0).getSusNumber() != null ? order.getItems().get(0).getSusNumber() : "";
        }

        // Operation ids are gathered in item order, skipping items without one; for example, items
        // with ids null and X give a list holding only X.
        order.getItems().forEach(ticketsOrderItem -> {
            if (ticketsOrderItem.getSusOperationId() != null) {
                operationIds.add(ticketsOrderItem.getSusOperationId());
            }
        });

        // Nothing is saved unless at least one id was found and the first one is non-empty.
        if (operationIds.isEmpty() || operationIds.get(0) == null || operationIds.get(0).equals("")) {
            return;
        }

        WusPendingOperation pendingOperation = new WusPendingOperation(
                TMBApp.getInstance().getPackageName(),
                cardNumber,
                mSession.getUserId(),
                new ArrayList<>(operationIds),
                BroadcastConstants.PENDING_OPERATION_ORIGIN
        );
        // Marks whether this operation was a recharge, taken from the current support.
        pendingOperation.setRechargeOperation(mDalbeVanSupport.isRecharge());

        // Stored under the dalbevan user's customer id.
        mPreferences.saveWusPendingOperation(mDalbeVanSupport.getDalbevanUser().getCustomerId(), pendingOperation);
    }

    /*</editor-fold>*/

    /*<editor-fold desc="Control UI">*/

    private void initFragmentPayment(String hppUrl) {
        // The order code goes into both endpoint paths and into the manager itself.
        String orderId = ticketsOrder.getOrderCode();
        HPPManager hppManager = new HPPManager();

        // Producer and callback requests carry the same session token and the same auth provider
        // header.
        hppManager.addHppRequestProducerHeader("Authorization", mSession.getAuthorizationToken());
        hppManager.addHppRequestCallbackHeader("Authorization", mSession.getAuthorizationToken());

        hppManager.addHppRequestCallbackHeader("X-Auth-Provider", "keycloak");
        hppManager.addHppRequestProducerHeader("X-Auth-Provider", "keycloak");

        // Both endpoints are paths built under this order's code: one supplies the lightbox
        // payment data and the other takes the payment transaction.
        hppManager.setHppRequestProducerURL("https://api.transit.example/v3/ecommerceresidents/v2/sell-service/order/" + orderId + "/HppLightBoxPaymentData");
        hppManager.setHppURL(hppUrl);
        hppManager.setHppResponseConsumerURL("https://api.transit.example/v3/ecommerceresidents/v2/sell-service/order/" + orderId + "/paymentTransaction");

        hppManager.setOrderId(orderId);

        // State loss is allowed, so a URL that arrives after the state was saved still shows the
        // payment. Only a destroyed host makes the transaction throw; then nothing is shown.
        try {
            Fragment fragment = hppManager.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.payment_container, fragment).commitAllowingStateLoss();
        } catch (IllegalStateException e) {

        }
    }

    private void getHPPUrlParam() {
        // Every outcome dismisses the progress dialog. A URL builds the payment fragment; a
        // failure shows the generic error for its id.
        TicketsManager.getHPPUrl(new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String hppUrlParam) {
                DialogUtils.dismissProgressDialog();
                initFragmentPayment(hppUrlParam);
            }

            @Override
            public void onFailed(String apiName, int errorId) {
                DialogUtils.dismissProgressDialog();
                showGenericError(errorId);
            }
        }, this));
    }

    private void onError(String errorMessage) {
        // The previous error dialog is closed first so only one is on screen; accepting the new
        // one closes the payment screen.
        dismissErrorDialog();
        dialogError = DialogUtils.showErrorDialog(this, errorMessage, (dialog, which) -> {
            dialog.dismiss();
            finish();
        }, false);
    }

    private void onPaymentIncompleteError(final Pair<Boolean, String> errorMessagePayment) {
        // When visible is true, accepting opens home with CLEAR_TOP before finishing; otherwise it
        // only finishes. Both cases apply the back transition.
        final Boolean visible = errorMessagePayment.first;
        String message = errorMessagePayment.second;
        dismissErrorDialog();
        dialogError = DialogUtils.showErrorDialog(this, message, (dialog, which) -> {
            dialog.dismiss();
            if (visible) {
                Intent intent = FileOpener.buildHomeIntent(mPreferences, this);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
            ActivityTransitions.applyBackTransition(this);
        }, false);
    }

    private void dismissErrorDialog() {
        // Does nothing when no dialog was created or the dialog is already closed.
        if (dialogError != null && dialogError.isShowing()) {
            dialogError.dismiss();
        }
    }

    private void configSeparator() {
        // Logos and separator appear only with dalbevan support.
        toolbarSeparator.setVisibility((isDalbeVanSupport()) ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility((isDalbeVanSupport()) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hppManagerFailedPaymentIncomplete(HPPError errorCode) {
        DialogUtils.dismissProgressDialog();
        // An incomplete payment always shows the generic incomplete message and leads home on
        // accept.
        onPaymentIncompleteError(new Pair<>(true, getString(R.string.error_payment_incomplete)));
    }

    @Override
    public void hppManagerFailedWithError(HPPError errorCode) {
        DialogUtils.dismissProgressDialog();
        // Any other payment error only closes this screen once the dialog is accepted, without
        // going home.
        onError(getString(R.string.error_payment_internal_addonpayments));
    }

    /*</editor-fold>*/

    /*<editor-fold desc="Tracking">*/

    private void trackEvent() {
        // Logs begin_checkout with the product name and an order bundle for the order being paid.
        googleAnalyticsHelper.logEvent("begin_checkout", "DetallPagament",
                "Compra - iniciar pagament", ticketsOrder.ticketOrderItem().getProductName(),
                googleAnalyticsHelper.buildOrderBundle(ticketsOrder, true));
    }

    /*</editor-fold>*/

    public static Intent buildIntent(Activity activity, TicketsOrder ticketsOrder, DalbeVanSupport support) {
        // Same as the other builder, plus the dalbevan support under its own key.
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(ARG_TICKET_ORDER, ticketsOrder);
        intent.putExtra("arg.dalbevan.support", support);
        return intent;
    }

}
