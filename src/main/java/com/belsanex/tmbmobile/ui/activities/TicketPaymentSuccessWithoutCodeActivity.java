/*
 * Shows the purchase success screen for orders without an electronic code. Its description
 * includes a number of days fetched by a request. onCreate binds the views, injects dependencies,
 * reads the optional order extra, logs the purchase analytics event and starts loadDaysPeriod.
 * Both outcomes of that request go through notifyDaysPeriod to showDescription. showDescription
 * sets the text and, if the preference allows, requests the first page of orders while a progress
 * dialog is shown. So the orders request starts only after the days request has answered, whether
 * it succeeded or failed.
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

public class TicketPaymentSuccessWithoutCodeActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_ticket_payment_success_without_code_description)
    TextView tvTicketPaymentSuccessWithoutCodeDescriotion;

    private TicketsOrder ticketsOrder;

    public static Intent buildIntent(Activity origin, TicketsOrder ticketsOrder) {
        Intent intent = new Intent(origin, TicketPaymentSuccessWithoutCodeActivity.class);
        intent.putExtra("arg_ticket_order", ticketsOrder);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_payment_success_without_code);

        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);

        googleAnalyticsHelper.setUserProperty("comprador", "si");

        // When the extra is absent ticketsOrder stays null; the analytics step and getProductName
        // both handle that.
        if (getIntent().hasExtra("arg_ticket_order"))
            ticketsOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");

        Bundle bundle = googleAnalyticsHelper.buildTicketOrderBundle(ticketsOrder, true);
        if (ticketsOrder != null) bundle.putString("transaction_id", ticketsOrder.getOrderCode());
        googleAnalyticsHelper.logEvent("purchase", "CompraTramitada", "Compra - pagament exito\u0301s", getProductName(), bundle);

        setTitle("");
        setIconBack(R.drawable.ic_close_grey);

        loadDaysPeriod();
    }

    @Override
    protected String getName() {
        return "Compra - pagament exit\u00f3s";
    }

    /**
     * Static bridge used by the callbacks in loadDaysPeriod; it only forwards the count to
     * showDescription on the given activity.
     */
    static void notifyDaysPeriod(TicketPaymentSuccessWithoutCodeActivity activity, int numDaysPeriod) {
        activity.showDescription(numDaysPeriod);
    }

    private void showDescription(int numDaysPeriod) {
        // Puts numDaysPeriod into the description string. For example, 30 gives the resource text
        // with 30 filled in, and the failure fallback of 1 gives it with 1.
        tvTicketPaymentSuccessWithoutCodeDescriotion.setText(getString(R.string.tickets_payment_success_without_code_description_1, numDaysPeriod));

        // The preference defaults to true, so the request runs unless false was stored. Its
        // response is ignored; both outcomes only hide the dialog.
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

    private void loadDaysPeriod() {
        // Falls back to one day when the period cannot be loaded
        TicketsManager.getNumDaysPeriodProduct(new WeakCallback<>(new ApiListener<Integer>() {
            @Override
            public void onResponse(Integer response) {
                notifyDaysPeriod(TicketPaymentSuccessWithoutCodeActivity.this, response);
            }

            @Override
            public void onFailed(String errorMessage, int responseCode) {
                notifyDaysPeriod(TicketPaymentSuccessWithoutCodeActivity.this, 1);
            }
        }, this));
    }

    /**
     * Returns an empty string when no order was passed, so the analytics label is never null.
     */
    private String getProductName(){

        return ticketsOrder!=null ?ticketsOrder.ticketOrderItem().getProductName():"";
    }

    @Override
    public void onBackPressed() {
        // Opens home with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen, instead of returning
        // to the one that launched it.
        Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        ActivityTransitions.closeTransition(this);
    }

}
