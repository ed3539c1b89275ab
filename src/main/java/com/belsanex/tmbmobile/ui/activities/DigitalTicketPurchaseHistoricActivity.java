/*
 * Shows one past digital ticket order. onCreate takes the order from "ARG_TICKET_ORDER" and sets
 * the title. Each onResume fetches the order again by its code and then fills the header texts and
 * the voucher list. On success, the old order's product and items are copied into the fetched
 * order before it replaces the field; on failure, the order already held is shown instead. Tapping
 * a voucher opens DigitalVoucherValidationActivity with that voucher and the current order.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.adapters.DigitalTicketHistoricPurchaseAdapter;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class DigitalTicketPurchaseHistoricActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_digital_ticket_historic_purchase_buy_number)
    TextView tvDigitalTicketHistoricPurchaseBuyNumber;
    @BindView(R.id.tv_digital_ticket_historic_purchase_name)
    TextView tvDigitalTicketHistoricPurchaseName;
    @BindView(R.id.tv_digital_ticket_historic_purchase_quantity)
    TextView tvDigitalTicketHistoricPurchaseQuantity;
    @BindView(R.id.rv_digital_ticket_historic_purchase)
    RecyclerView rvDigitalTicketHistoricPurchase;

    /**
     * Starts as the order from the intent and is replaced in onResume when the refresh succeeds.
     */
    private TicketsOrder ticketOrder;

    @Override
    protected String getName() {
        return "Veure Senzill QR Històric";
    }

    private void openVoucher(DigitalVoucherData voucherData) {
        // The current order is passed along, so the validation screen receives a non-null order
        // and does not fetch it again.
        startActivity(DigitalVoucherValidationActivity.buildIntent(this, voucherData, ticketOrder));
        ActivityTransitions.applyEnterTransition(this);
    }

    private void bindData() {
        tvDigitalTicketHistoricPurchaseName.setText(ticketOrder.getProductDescription());

        // For a count of 2 this reads "<transfer> | <quantity>: 2".
        String quantityText = getString(R.string.digital_tickets_transfer) + " | " + getString(R.string.tickets_quantity_count) + ": " +
                ticketOrder.count();

        tvDigitalTicketHistoricPurchaseQuantity.setText(quantityText);
        tvDigitalTicketHistoricPurchaseBuyNumber.setText(ticketOrder.getOrderCode());
        // A new adapter is set on each bind, with openVoucher as the callback for tapped items, so
        // every resume rebuilds the list.
        DigitalTicketHistoricPurchaseAdapter digitalTicketHistoricPurchaseAdapter = new DigitalTicketHistoricPurchaseAdapter(
                ticketOrder.getDigitalVoucherDataList(), this::openVoucher);
        rvDigitalTicketHistoricPurchase.setAdapter(digitalTicketHistoricPurchaseAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_ticket_historic_purchase);
        // The key must match buildIntent. The title is set only when the order is present.
        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("ARG_TICKET_ORDER");
        if(ticketOrder!=null) {
            setTitle(ticketOrder.getProductDescription());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the validation screen reloads the order from the
        // server.
        DialogUtils.showProgress(this);
        TicketsManager.getOrderFromCode(ticketOrder.getOrderCode(), new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder ticketOrder) {
                DialogUtils.hideProgress();
                // The callback parameter shadows the field, so the field is reached through
                // DigitalTicketPurchaseHistoricActivity.this. Product and items are copied from
                // the old order before the swap on the next lines.
                ticketOrder.setDigitalProduct(DigitalTicketPurchaseHistoricActivity.this.ticketOrder.ticketOrderItem().getProduct());
                ticketOrder.setItems(DigitalTicketPurchaseHistoricActivity.this.ticketOrder.getItems());
                DigitalTicketPurchaseHistoricActivity.this.ticketOrder = ticketOrder;
                bindData();
            }

            @Override
            public void onFailed(String errorDescription, int error) {
                DialogUtils.hideProgress();
                // Binds the order already held when the refresh fails.
                bindData();
            }
        });
    }

    /**
     * Returns an intent that contains the ticketOrder, used to open this activity
     */
    public static Intent buildIntent(Context activity, TicketsOrder ticketOrder) {
        Intent intent = new Intent(activity, DigitalTicketPurchaseHistoricActivity.class);
        // The key must match the lookup in onCreate.
        intent.putExtra("ARG_TICKET_ORDER", ticketOrder);
        return intent;
    }
}
