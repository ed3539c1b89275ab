/*
 * Shows one order's refund summary and turns a tap on the request card into a refund request. The
 * order arrives as a serializable intent extra set by buildIntent; when it is present, the title,
 * order details and both amounts are filled in. A tap checks for a physical support. Such orders
 * get a dialog whose confirmation removes the support from the order and then submits it; other
 * orders get a plain confirmation dialog. createRefundOrder sends the order, opens the success
 * screen on success, and on failure maps error codes to messages.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiEcommereceError;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.TicketDataController;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class TicketRefundActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_amount_paid)
    TextView tvAmountPaid;
    @BindView(R.id.tv_amount_to_return)
    TextView tvAmountToReturn;
    @BindView(R.id.ticket_data_layout)
    LinearLayout ticketDataLayout;
    @BindView(R.id.card_request_refund)
    CardView cardRequestRefund;

    /**
     * Set only in onCreate from the intent extra. The click and refund paths read it directly, so
     * they expect it to be set.
     */
    private TicketsOrder ticketOrder;

    @Override
    protected String getName() {
        return "Sol·licitar devolució";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_refund);
        ButterKnife.bind(this);
        // The views are filled only when the extra exists and holds a non-null order.
        if (getIntent().hasExtra("extra_ticket_order")) {
            ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("extra_ticket_order");
            if (ticketOrder != null) {
                bindTicketData();
            }
        }
    }
    /**
     * The annotation names no ID. The binding class connects this method to the
     * card_request_refund view.
     */
    @OnClick
    public void onClickRequestRefund() {
        googleAnalyticsHelper.sendEvent("ConfDevol_SollicitarDevolucio", "SollicitarDevolucio", "Confirmar devolucio\u0301", ticketOrder.ticketOrderItem().getProductName(), googleAnalyticsHelper.buildOrderParams(ticketOrder, true));
        startRefundFlow();
    }

    private void startRefundFlow() {
        if (ticketOrder.containsPhysicalSupport()) {
            showPhysicalSupportDialog();
        } else {
            showRefundConfirmDialog();
        }
    }

    private void bindTicketData() {
        setTitle(getString(R.string.tickets_title_purchase_history_request_refund));
        setIconBack(R.drawable.ic_close_white);
        TicketDataController.fromView(ticketDataLayout).bindOrder(ticketOrder, this);
        tvAmountPaid.setText(String.format(getString(R.string.tickets_price_format_two_decimals), ticketOrder.getFinalAmount()));
        // Both amounts come from getFinalAmount with the same format, so the amount returned shown
        // always equals the amount paid.
        tvAmountToReturn.setText(String.format(getString(R.string.tickets_price_format_two_decimals), ticketOrder.getFinalAmount()));
    }

    /**
     * AlertDialog for refund request confirmation
     */
    private void showPhysicalSupportDialog() {
        DialogUtils.showDialog(this, null, getString(R.string.digital_tickets_refund_order_with_support_dialog_message), R.string.actions_dialog_confirm_refund_positive_btn, this::onPhysicalRefundConfirmed, R.string.tickets_in_another_time, TicketRefundActivity::dismissPhysicalDialog, null, true);
    }

    /**
     * AlertDialog for refund request confirmation
     */
    private void showRefundConfirmDialog() {
        // The returned dialog is shown here only when it is not null.
        final Dialog confirmRefundDialog = DialogUtils.showDialog(this, getString(R.string.tickets_dialog_confirm_refund_title), getString(R.string.tickets_dialog_confirm_refund_msg), R.string.actions_dialog_confirm_refund_positive_btn, this::onRefundConfirmed, R.string.tickets_in_another_time, TicketRefundActivity::dismissRefundDialog, null, false);
        if (confirmRefundDialog != null) {
            confirmRefundDialog.show();
        }
    }

    private void onPhysicalRefundConfirmed(View v) {
        removePhysicalSupportAndRefund();
    }

    /**
     * The second button's handler does nothing.
     */
    private static void dismissPhysicalDialog(View v) {

    }

    private void onRefundConfirmed(View v) {
        googleAnalyticsHelper.sendEvent("ConfDevolDef_ConfirmacioDevolucio", "ConfirmacioDevolucio", "Confirmacio\u0301 definitiva devolucio\u0301", ticketOrder.ticketOrderItem().getProductName(), googleAnalyticsHelper.buildOrderParams(ticketOrder, true));
        createRefundOrder();
    }

    private static void dismissRefundDialog(View v) {
    }

    /**
     * Changes the order in place before submitting it, so both the request and the success screen
     * receive the order without its physical support.
     */
    private void removePhysicalSupportAndRefund() {
        ticketOrder.removePhysicalSupportFromOrder();
        createRefundOrder();
    }

    /**
     * Create refund order and show ticket refund ok
     */
    private void createRefundOrder() {
        DialogUtils.showLoading(this);
        TicketsManager.createRefoundOrder(ticketOrder, new WeakCallback<>(new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder refundTicketOrder) {
                // Start TicketRefundOkActivity
                DialogUtils.hideLoading();
                // The success screen gets the local ticketOrder, not refundTicketOrder from the
                // response.
                startActivity(TicketRefundOkActivity.buildIntent(TicketRefundActivity.this, ticketOrder));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideLoading();
                // Codes in REFUND_ERRORS_CODE_TO_SHOW show the server's own message. This check
                // runs before the switch, so a code in that set never reaches the cases below.
                if (ApiEcommereceError.REFUND_ERRORS_CODE_TO_SHOW.contains(errorCode)) {
                    DialogUtils.showErrorMessage(TicketRefundActivity.this, error);
                } else {
                    switch (errorCode) {
                        case 2333:
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_multiple_error_description));
                            break;
                        case 2347:
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_ticket_used_error_description));
                            break;
                        case 2359:
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_ticket_pending_error_description));
                            break;
                        case 4140:
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_ticket_used_or_cancelled_error_description));
                            break;
                        case 4142:
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_ticket_pending_error_description_4142));
                            break;
                        case 2313:
                            DialogUtils.showErrorDialog(TicketRefundActivity.this, R.string.tickets_refund_ticket_bonus_error_title, R.string.tickets_refund_ticket_bonus_error_description);
                            break;
                        case 4148:
                            // A null subscription number becomes an empty string, so the message
                            // then ends with a single space.
                            String bonusNumber = ticketOrder.getSusnumber() != null? ticketOrder.getSusnumber(): "";
                            DialogUtils.showErrorMessage(TicketRefundActivity.this, getString(R.string.digital_tickets_refund_ticket_error_description_4148) + " " + bonusNumber);
                            break;
                        default:
                            showGenericError(errorCode);
                            break;
                    }
                }
            }
        }, this));
    }

    /**
     * This key must match the one onCreate reads, or the screen opens without an order.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder order) {
        Intent intent = new Intent(activity, TicketRefundActivity.class);
        intent.putExtra("extra_ticket_order", order);
        return intent;
    }

    @Override
    public void onBackPressed() {
        finish();
        // The close animation is applied after finish so the exit matches the open transition used
        // by the callers.
        ActivityTransitions.animateClose(this);
    }

}
