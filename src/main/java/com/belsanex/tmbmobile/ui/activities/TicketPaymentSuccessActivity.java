/*
 * Shows the purchase success screen with an electronic code and logs a purchase analytics event
 * built from the order. It may also request the first page of orders while a progress dialog is
 * shown. buildIntent packs the code and a serializable order. onCreate binds the views and injects
 * dependencies before any use of googleAnalyticsHelper, then reads the extras, logs the event and
 * fills the views. Back goes to the home screen and closes this one.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.List;

import utils.DialogUtils;
import utils.FileOpener;
import utils.ActivityTransitions;

public class TicketPaymentSuccessActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_electronic_code)
    TextView tvElectronicCode;

    private String electronicCode;

    private TicketsOrder ticketsOrder;

    public static Intent buildIntent(Activity origin, String electronicCode, TicketsOrder ticketsOrder) {
        Intent intent = new Intent(origin, TicketPaymentSuccessActivity.class);
        intent.putExtra("arg_electronic_code", electronicCode);
        intent.putExtra("arg_ticket_order", ticketsOrder);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_payment_success);

        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);

        googleAnalyticsHelper.setUserProperty("comprador", "si");

        // Both extras are optional. When one is absent its field stays null, and later steps check
        // for that.
        if (getIntent().hasExtra("arg_electronic_code"))
            electronicCode = getIntent().getStringExtra("arg_electronic_code");

        if (getIntent().hasExtra("arg_ticket_order"))
            ticketsOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");

        Bundle bundle = googleAnalyticsHelper.buildTicketOrderBundle(ticketsOrder, true);
        // The bundle is built even when the order is null. The transaction id is added only when
        // an order exists.
        if (ticketsOrder != null) bundle.putString("transaction_id", ticketsOrder.getOrderCode());
        googleAnalyticsHelper.logEvent("purchase", "CompraTramitada", "Compra - pagament exito\u0301s", getProductName(), bundle);

        setupViews();
    }

    @Override
    protected String getName() {
        return "Compra - pagament exit\u00f3s";
    }

    private void setupViews() {
        setTitle("");
        setIconBack(R.drawable.ic_close_grey);

        // With no code passed, the view keeps the text from the layout.
        if (electronicCode != null) tvElectronicCode.setText(electronicCode);

        // The preference defaults to true, so the request runs unless false was stored. The
        // response is never used; both outcomes only hide the progress dialog.
        if (mPreferences.getBoolean("preferences:visibility_rating_view", true)) {
            DialogUtils.showProgress(this);
            TicketsManager.getOrdersPagination(1, new WeakCallback<>(new ApiListener<List<TicketsOrder>>() {
                @Override
                public void onResponse(List<TicketsOrder> response) {
                    DialogUtils.hideProgress();
                }

                @Override
                public void onFailed(String errorMessage, int responseCode) {
                    DialogUtils.hideProgress();
                }
            }, this));
        }
    }

    /**
     * Returns an empty string when no order was passed, so the analytics call never gets a null
     * label.
     */
    private String getProductName(){

        return ticketsOrder !=null ?ticketsOrder.ticketOrderItem().getProductName():"";

    }

    @Override
    public void onBackPressed() {
        Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        ActivityTransitions.closeTransition(this);
    }

}
