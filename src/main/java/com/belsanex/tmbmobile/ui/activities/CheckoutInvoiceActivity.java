/*
 * A billing-details form for a full invoice, opened for a result by CheckoutActivity under
 * REQUEST_CODE. initViews fills the form from an invoice passed in or, for a logged-in user
 * without one, from the account's billing data; otherwise it starts empty. The controller's
 * validity listener toggles the Done menu item. On Done the form is validated, and a valid form is
 * written into a new TicketsInvoice and returned under ARG_INVOICE with RESULT_OK.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class CheckoutInvoiceActivity extends BaseToolbarBackActivity {

    /**
     * The same key carries the incoming invoice and the returned one.
     */
    public static final String ARG_INVOICE = "invoice_to_request";
    private static final String ARG_TICKET_ORDER = "ticket_order";

    /**
     * The caller passes this code and checks it in onActivityResult.
     */
    public static final int REQUEST_CODE = 1001;

    @BindView(R.id.layout_billing_info)
    LinearLayout layoutBillingInfo;

    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    private MenuItem doneMenuItem;
    private BillingInfoController billingInfoController;

    private TicketsOrder ticketOrder;

    private void initViews() {
        setTitle(getString(R.string.tickets_purchase_history_request_full_invoice));
        setIconBack(R.drawable.ic_close_white);

        billingInfoController = BillingInfoController.fromView(layoutBillingInfo);
        // The listener can fire before the menu exists; setDoneEnabled ignores those calls, and
        // onCreateOptionsMenu sets the starting state.
        billingInfoController.setValidityListener(isFormComplete -> setDoneEnabled(isFormComplete));

        // The order is used here only for analytics.
        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra(ARG_TICKET_ORDER);

        // Ve informació ja escrita d'una màxima prèviament
        TicketsInvoice invoice = (TicketsInvoice) getIntent().getSerializableExtra(ARG_INVOICE);
        if (invoice != null) {
            billingInfoController.fillFromInvoice(invoice);
        } else if (isUserLoggedIn()) {
            //Es connectat i no ha demanat una màxima
            loadBillingData();
        }
    }

    private String getOrderProductName() {
        // Returns an empty string when the form was opened without an order, so the event can
        // still be logged.
        return (ticketOrder != null) ?
            ticketOrder.ticketOrderItem().getProductName() : "";
    }

    /**
     * Fills the form from the account's billing data; on failure the form stays empty.
     */
    private void loadBillingData() {
        DialogUtils.showProgress(this);

        UserManager.getBillingData(new ApiListener<BillingData>() {
            @Override
            public void onResponse(BillingData billingData) {
                DialogUtils.hideProgress();

                if (billingInfoController != null) {
                    billingInfoController.fillFromBillingData(CheckoutInvoiceActivity.this, billingData);
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
            }
        });
    }

    private void setDoneEnabled(boolean isComplete) {
        if (doneMenuItem != null) {
            doneMenuItem.setEnabled(isComplete);
        }
    }

    public static Intent buildIntent(Activity activity, TicketsOrder iOrder) {
        Intent intent = new Intent(activity, CheckoutInvoiceActivity.class);
        intent.putExtra(ARG_TICKET_ORDER, iOrder);
        return intent;
    }

    public static Intent buildInvoiceRequestIntent(Activity activity, TicketsInvoice invoice, TicketsOrder iOrder) {
        Intent intent = new Intent(activity, CheckoutInvoiceActivity.class);
        intent.putExtra(ARG_INVOICE, invoice);
        intent.putExtra(ARG_TICKET_ORDER, iOrder);
        return intent;
    }

    private void trackEvent() {
        googleAnalyticsHelper.logEvent(
            "DescFactCompPc_DescarregarFactCompleta",
            "DescarregarFactCompleta",
            "Descarrega factura compra proce\u0301s comprat",
                getOrderProductName(),
                googleAnalyticsHelper.buildOrderParams(ticketOrder, false)
        );
    }

    @Override
    protected String getName() {
        return "Descarrega factura compra proc\u00e9s compra";
    }

    /**
     * No result is set, so the caller receives RESULT_CANCELED and keeps its previous invoice.
     */
    @Override
    public void onBackPressed() {
        finish();
        ActivityTransitions.backTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_info);
        ButterKnife.bind(this);

        initViews();

        trackEvent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        doneMenuItem = menu.findItem(R.id.menu_done);
        // The starting enabled state is computed here because validity changes before this point
        // were dropped.
        doneMenuItem.setEnabled(billingInfoController != null && billingInfoController.isFormComplete(false));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        final int id = iMenuItem.getItemId();
        if (id == R.id.menu_done) {
            final String errors = billingInfoController.getValidationErrors(this);
            // An empty error string means the form is valid; otherwise all errors are shown
            // together in one dialog.
            if (errors.isEmpty()) {
                // A fresh invoice is built each time, so any field the controller does not write
                // keeps the TicketsInvoice default.
                TicketsInvoice invoice = new TicketsInvoice();
                billingInfoController.writeToInvoice(invoice);

                Intent returnIntent = new Intent();
                returnIntent.putExtra(ARG_INVOICE, invoice);
                setResult(Activity.RESULT_OK, returnIntent);

                finish();
                ActivityTransitions.backTransition(this);
            } else {
                DialogUtils.showErrorDialog(this, errors);
            }
        }
        // The super call runs for every item, including Done.
        return super.onOptionsItemSelected(iMenuItem);
    }
}
