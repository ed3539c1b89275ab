/*
 * Lets a user request a full invoice for a past ticket order and then download it. onCreate reads
 * the order from the intent, and only if it is present binds the order summary and the billing
 * form and loads stored billing data to prefill the form. The request card stays hidden until the
 * form reports it is valid. Tapping the card fetches the user's email, builds the invoice, saves
 * or deletes the billing data as the switch dictates, and posts the request. The first invoice
 * number returned is kept in a field and used to download the document, through a
 * storage-permission path before Android 13 and without one from Android 13 on. The screen
 * finishes and the file opens once the download succeeds.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController;
import com.belsanex.tmbmobile.ui.controllers.TicketDataController;

import java.util.List;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;
import utils.PermissionUtils;

public class TicketRequestFullInvoiceActivity extends BaseToolbarBackActivity {

    /**
     * Matched in onRequestPermissionsResult; a grant with this code retries the download.
     */
    private final static int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 111;

    private final static String ARG_TICKET_ORDER = "extra_ticket_order";

    private TicketsOrder ticketOrder;
    /**
     * Set from the first invoice in the requestInvoice response and read by both download methods,
     * so a download must follow a successful request.
     */
    private String invoiceNumber;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.ticket_data_layout)
    LinearLayout ticketDataLayout;
    @BindView(R.id.card_request_full_invoice)
    CardView cardRequestFullInvoice;
    @BindView(R.id.layout_billing_info)
    LinearLayout layoutBillingInfo;
    @BindView(R.id.sw_billing_data)
    SwitchCompat swBillingData;

    /**
     * Billing data last loaded from the server, or null when the load failed or has not returned
     * yet; submitInvoiceRequest compares the form with it.
     */
    private BillingData billingData;
    private BillingInfoController billingInfoController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_full_invoice);

        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);

        // With no order extra, or a null one, initViews never runs, so the form, controllers and
        // billing load are all skipped.
        if (getIntent().hasExtra(ARG_TICKET_ORDER)) {
            ticketOrder = (TicketsOrder) getIntent().getSerializableExtra(ARG_TICKET_ORDER);
            if (ticketOrder == null) {
                return;
            }

            initViews();
        }
    }

    @Override
    protected String getName() {
        return "Sol·licitar factura completa | Post compra";
    }

    @Override
    public void onBackPressed() {
        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    private void initViews() {
        // Action bar
        setTitle(getString(R.string.tickets_purchase_history_request_full_invoice));
        setIconBack(R.drawable.ic_close_white);

        // Ticket data
        TicketDataController ticketDataController = TicketDataController.fromView(ticketDataLayout);
        ticketDataController.bindOrder(ticketOrder, this);

        // Hidden first; the validity listener below is the only thing in this class that shows the
        // card, and it does so each time the form becomes valid.
        setCardVisible(false);

        billingInfoController = BillingInfoController.fromView(layoutBillingInfo);
        billingInfoController.setValidityListener((isValid) -> {
            setCardVisible(isValid);
        });
        // The switch starts from the value saved by the last submission, not from the server.
        swBillingData.setChecked(mPreferences.isSaveBillingDataEnabled());

        loadBillingData();
    }

    private void loadBillingData() {
        DialogUtils.showProgress(this);
        UserManager.getBillingData(new ApiListener<BillingData>() {
            @Override
            public void onResponse(BillingData newBillingData) {
                DialogUtils.hideProgress();
                billingData = newBillingData;
                // The controller is checked because this callback may return at any point after
                // the request.
                if (billingInfoController != null) {
                    billingInfoController.fillFromBillingData(TicketRequestFullInvoiceActivity.this, billingData);
                }
            }

            @Override
            public void onFailed(String errorMessage, int httpStatus) {
                DialogUtils.hideProgress();
            }
        });
    }

    private void setCardVisible(boolean isVisible) {
        AccessLandingNavigator.setViewVisibility(isVisible, cardRequestFullInvoice);
    }

    /* Events */

    @OnClick
    public void onRequestInvoiceClicked () {
        // An empty error string means the form passed validation; any other text is shown in a
        // dialog and nothing is sent.
        String validationErrors = billingInfoController.getValidationErrors(this);
        if (validationErrors.isEmpty()) {
            DialogUtils.showProgress(this);
            UserManager.getUser(new ApiListener<User>() {
                @Override
                public void onResponse(User user) {
                    // The progress dialog stays up on this path; it is closed only in the
                    // requestInvoice callbacks. A null user closes it silently.
                    if (user != null) {
                        submitInvoiceRequest(user.getEmail());

                    } else {
                        DialogUtils.hideProgress();
                    }
                }

                @Override
                public void onFailed(String errorMessage, int httpStatus) {
                    DialogUtils.hideProgress();
                    showGenericError(httpStatus);
                }
            });
        } else {
            DialogUtils.showValidationErrors(this, validationErrors);
        }
    }

    private void submitInvoiceRequest(String email) {
        TicketsInvoice invoice = new TicketsInvoice();
        // Fixed fields are filled first, then the form's values and the email are written over
        // them.
        invoice.fillFixedData();

        billingInfoController.writeToInvoice(invoice);

        invoice.setContactEmail(email);

        // Save data enabled
        if (swBillingData.isChecked()) {
            // The save flag is set only when data should change: there is no stored copy, or the
            // form no longer matches it. Example: switch on and form equal to the loaded data
            // leaves the flag false.
            if (billingData == null || !billingInfoController.matchesBillingData(billingData)) {
                invoice.setSaveData(true);
            }
        } else {
            // With the switch off, stored billing data is deleted. This runs alongside the invoice
            // request, and its result is ignored either way.
            UserManager.deleteBillingData(new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    // Nothing to do
                }

                @Override
                public void onFailed(String errorMessage, int httpStatus) {
                    // Nothing to do
                }
            });
        }

        // The preference is stored before the request is sent, so it keeps the switch value even
        // if the request then fails.
        mPreferences.setSaveBillingDataEnabled(swBillingData.isChecked());

        trackEvent();

        TicketsManager.requestInvoice(invoice, ticketOrder.getOrderCode(),
                new WeakCallback<>(new ApiListener<List<TicketsInvoice>>() {
                    @Override
                    public void onResponse(List<TicketsInvoice> response) {
                        DialogUtils.hideProgress();
                        // An empty list, or a first entry with no invoice number, is reported as a
                        // generic error with status 0.
                        if (response.size() > 0 && response.get(0).getInvoiceNumber() != null) {
                            invoiceNumber = response.get(0).getInvoiceNumber();
                            downloadInvoiceByApiLevel();
                        } else {
                            showGenericError(0);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage, int httpStatus) {
                        DialogUtils.hideProgress();
                        showGenericError(httpStatus);
                    }
                }, this));
    }

    private void downloadInvoiceByApiLevel() {
        // From API 33 (TIRAMISU) on, the download path that needs no storage permission is used.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
            downloadInvoiceWithoutPermission();
        } else {
            downloadInvoiceWithStoragePermission();
        }
    }

    private void downloadInvoiceWithStoragePermission () {
        // The download starts only when PermissionUtils.checkStoragePermission returns true.
        if (PermissionUtils.checkStoragePermission(this)) {
            DialogUtils.showProgress(this);
            TicketsManager.downloadInvoiceDocument(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {
                @Override
                public void onResponse(String uri) {
                    DialogUtils.hideProgress();
                    // The activity finishes before the file is opened, so closing the viewer does
                    // not return to this screen.
                    finish();
                    FileOpener.openFile(TicketRequestFullInvoiceActivity.this, uri);
                }

                @Override
                public void onFailed(String errorMessage, int httpStatus) {
                    DialogUtils.hideProgress();
                    showGenericError(httpStatus);
                }
            }, this));
        }
    }

    private void downloadInvoiceWithoutPermission() {
        DialogUtils.showProgress(this);
        TicketsManager.downloadInvoiceDocumentWithoutPermission(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String uri) {
                DialogUtils.hideProgress();
                finish();
                FileOpener.openFile(TicketRequestFullInvoiceActivity.this, uri);
            }

            @Override
            public void onFailed(String errorMessage, int httpStatus) {
                DialogUtils.hideProgress();
                showGenericError(httpStatus);
            }
        }, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // An empty result array counts as a denial and shows the warning snackbar-style
                // message anchored to the content view.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInvoiceByApiLevel();
                } else {
                    PermissionUtils.showPermissionWarning(Manifest.permission.WRITE_EXTERNAL_STORAGE, this,
                            R.string.permissions_write_external_invoice_warning, findViewById(android.R.id.content));
                }
                break;
        }
    }

    public static Intent buildIntent (Activity context, TicketsOrder ticketOrder) {
        Intent i = new Intent(context, TicketRequestFullInvoiceActivity.class);
        i.putExtra(ARG_TICKET_ORDER, ticketOrder);
        return i;
    }

    private void trackEvent() {
        // Called once per submission, before the invoice request is sent, so the event is recorded
        // whether or not the request succeeds.
        googleAnalyticsHelper.sendEventWithItem("DescFactComp_DescarregarFactCompleta", "DescarregarFactCompleta", "Descarregar factura completa", ticketOrder.ticketOrderItem().getProductName(),
                googleAnalyticsHelper.buildOrderBundle(ticketOrder, true));
    }

}
