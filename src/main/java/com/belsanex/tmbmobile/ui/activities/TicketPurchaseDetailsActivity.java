/*
 * Shows the details of one ticket order and offers three actions on it: requesting a refund,
 * downloading the simple invoice and requesting a full invoice. buildIntent packs the order, a
 * sell-open flag and a subscription code as extras; onCreate reads them back, and populateViews
 * decides which action rows show and wires their click handlers. DalbeVan orders, as judged by
 * ManagedUserHelper with the remote config, pass through remote-config switches, and for full
 * invoices through a server check, before the next screen opens. A download first stores the
 * invoice number in a field, then takes the permission-free path on newer Android or the
 * storage-permission path on older versions.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.TicketPurchaseController;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;
import utils.ManagedUserHelper;
import utils.PermissionUtils;

/**
 * googleAnalyticsHelper and firebaseRemoteConfig, used by the click handlers, are not declared
 * here and come from the base class chain.
 */
public class TicketPurchaseDetailsActivity extends BaseToolbarBackActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so no code may touch them
     * before that call.
     */
    @BindView(R.id.tv_action_request_refund)
    TextView tvActionRequestFund;
    @BindView(R.id.tv_action_invoices)
    TextView tvActionDownloadInvoices;
    @BindView(R.id.tv_action_request_full_invoice)
    TextView tvActionRequestFullInvoice;
    @BindView(R.id.parent_layout)
    LinearLayout layoutHeaderTicket;
    @BindView(R.id.layout_request_full_invoice)
    LinearLayout layoutRequestFullInvoice;
    @BindView(R.id.layout_request_refund)
    LinearLayout layoutRequestRefund;

    /**
     * These keys are shared by buildIntent and onCreate; renaming one without the other makes
     * onCreate read a default instead of the passed value.
     */
    private static final String PARAM_ORDER = "arg_tickets_order";
    private static final String PARAM_SELL_OPEN = "arg_sell_open";
    private static final String ARG_WUS_SUSCRIPTION_CODE = "arg_wus_suscription_code";
    private TicketsOrder order;
    /**
     * Set by downloadSimpleInvoice and read by both download paths, including the retry after a
     * permission result, so it must be assigned before downloadInvoice runs.
     */
    private String invoiceNumber;
    /**
     * Defaults to true, matching the default onCreate uses when the extra is absent.
     */
    private boolean sellOpen = true;
    String wusSubscriptionCode = "";

    @Override
    protected String getName() {
        return "Hist\u00f2ric de compres | Detall de compra";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_details);
        ButterKnife.bind(this);
        // Null when the extra is missing; populateViews then skips all order-based setup, leaving
        // the action rows without click handlers.
        order = (TicketsOrder) getIntent().getSerializableExtra(PARAM_ORDER);
        sellOpen = getIntent().getBooleanExtra(PARAM_SELL_OPEN, true);
        // A missing subscription code becomes "", so the isDalbeVanOrder checks never receive
        // null from this field.
        wusSubscriptionCode = getIntent().getStringExtra(ARG_WUS_SUSCRIPTION_CODE) != null ? getIntent().getStringExtra(ARG_WUS_SUSCRIPTION_CODE) : "";
        // Must run after ButterKnife.bind and after every extra is read, since it uses both the
        // bound views and these fields.
        populateViews();
    }

    /**
     * Builds the only intent shape onCreate understands; a null subscription code is turned into
     * an empty string on the receiving side.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder order, boolean sellOpen, String wusSubscriptionCode) {
        Intent intent = new Intent(activity, TicketPurchaseDetailsActivity.class);
        intent.putExtra(PARAM_ORDER, order);
        intent.putExtra(PARAM_SELL_OPEN, sellOpen);
        intent.putExtra(ARG_WUS_SUSCRIPTION_CODE, wusSubscriptionCode);
        return intent;
    }

    private void downloadInvoice() {
        // API level 33 and above use the download that needs no storage permission; older levels
        // go through the write-storage check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadInvoiceWithoutPermission();
        } else {
            downloadInvoiceLegacy();
        }
    }

    /**
     * Asks DalbeVanManager whether a complete invoice already exists for the order code; true
     * shows a confirm dialog, false opens the request screen directly. The progress dialog shown
     * first is hidden in both callbacks.
     */
    private void checkFullInvoiceRequest(final TicketsOrder order) {
        DialogUtils.showProgress(this);
        DalbeVanManager.existDalbeVanCompleteInvoice(order.getOrderCode(), new ApiListener<Boolean>() {

            @Override
            public void onResponse(Boolean response) {
                DialogUtils.hideProgress();
                if (response) {
                    DialogUtils.showDialog(TicketPurchaseDetailsActivity.this, null, getString(R.string.dalbevan_full_invoice_request_dialog),
                            R.string.actions_accept, v -> onAcceptClick(v), R.string.actions_cancel, v -> onCancelClick(v), null,
                            true);
                } else {
                    openFullInvoiceRequest(order);
                }
            }

            private void onAcceptClick(View v) {
                // recreate rebuilds the activity from the same intent, so onCreate and
                // populateViews run again on a fresh instance.
                recreate();
            }

            private static void onCancelClick(View v) {
                // Do nothing
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
            }
        });
    }

    private void populateViews() {
        setTitle(R.string.tickets_title_purchase_detail);
        if (order != null) {
            // Fills the header row from the order.
            TicketPurchaseController.fromView(layoutHeaderTicket).bind(order, null, null, 0);

            // DalbeVan orders hide the refund row once refunded; other orders show it only when
            // not refunded and either a digital voucher or in PendentBescanvi status. For example,
            // a non-voucher order in PendentBescanvi that is not refunded shows the row, and the
            // same order once refunded hides it.
            if (order.isDalbeVan()) {
                layoutRequestRefund.setVisibility(order.isDalbevanTicketRefunded() ? View.GONE : View.VISIBLE);
            } else {
                if (!order.isDigitalVoucherRefunded() && (order.isDigitalVoucher() || order.ticketOrderStatus().equals(TicketsOrder.TicketsOrderStatus.TicketsOrderStatusPendentBescanvi))) {
                    layoutRequestRefund.setVisibility(View.VISIBLE);
                } else {
                    layoutRequestRefund.setVisibility(View.GONE);
                }
            }

            tvActionRequestFund.setOnClickListener(this::onRequestRefundClick);

            // The label only signals state; the click handler repeats the hasInvoicesToDownload
            // check to choose between downloading and the in-process dialog.
            tvActionDownloadInvoices.setText(order.hasInvoicesToDownload() ? R.string.tickets_purchase_history_download_invoices : R.string.tickets_purchase_history_invoice_in_process);
            tvActionDownloadInvoices.setOnClickListener(this::onDownloadInvoicesClick);

            // Visible only when all four conditions hold: for example, an order with the
            // full-invoice option but in Anulat status keeps the row hidden.
            layoutRequestFullInvoice.setVisibility(
                    order.isFullInvoiceOptionAvailable() && !order.isDigitalVoucherRefunded() && order.ticketOrderStatus()
                            != TicketsOrder.TicketsOrderStatus.TicketsOrderStatusAnulat && !order.isDalbevanTicketRefunded()
                            ? View.VISIBLE : View.GONE);
            tvActionRequestFullInvoice.setOnClickListener(this::onFullInvoiceClick);
        }
        // Runs even without an order; it greys out and disables the refund text but leaves the
        // row's visibility as set above.
        if (!sellOpen) {
            tvActionRequestFund.setClickable(false);
            tvActionRequestFund.setEnabled(false);
            tvActionRequestFund.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
        }
    }

    private void downloadInvoiceLegacy() {
        // When the check returns false nothing is downloaded here; the download is retried from
        // onRequestPermissionsResult using the stored invoiceNumber.
        if (PermissionUtils.checkWriteExternalStoragePermission(this)) {
            DialogUtils.showProgress(this);
            TicketsManager.downloadInvoiceDocument(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {

                @Override
                public void onResponse(String path) {
                    DialogUtils.hideProgress();
                    // The listener receives the path of the downloaded document and hands it to
                    // FileOpener.
                    FileOpener.openFile(TicketPurchaseDetailsActivity.this, path);
                }

                @Override
                public void onFailed(String error, int errorCode) {
                    DialogUtils.hideProgress();
                    showGenericError(errorCode);
                }
            }, this));
        }
    }

    private void downloadInvoiceWithoutPermission() {
        DialogUtils.showProgress(this);
        // Same progress and error handling as the legacy path, only without the permission check.
        TicketsManager.downloadInvoiceDocumentWithoutPermission(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {

            @Override
            public void onResponse(String path) {
                DialogUtils.hideProgress();
                FileOpener.openFile(TicketPurchaseDetailsActivity.this, path);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
            }
        }, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the request code of the write storage permission request
        if (requestCode == 111) {
            // On Android, grantResults can be empty when the request is interrupted, so length is
            // checked before the first result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-dispatches by SDK level and reuses the invoiceNumber set before the
                // permission was requested.
                downloadInvoice();
            } else {
                PermissionUtils.showPermissionDeniedMessage("android.permission.WRITE_EXTERNAL_STORAGE",
                        this,
                        R.string.permissions_write_external_invoice_warning,
                        findViewById(android.R.id.content));
            }
        }
    }

    /**
     * Only reachable when order is non-null, since populateViews attaches this listener only then.
     * Refunds require downloadable invoices; DalbeVan orders also need the dalbevan_refund_enabled
     * remote flag, and other orders open the refund screen directly.
     */
    private void onRequestRefundClick(View v) {
        if (order.hasInvoicesToDownload()) {
            googleAnalyticsHelper.trackEvent("SolDevolucio_DetallCompra",
                    "DetallCompra",
                    "Sol\u00b7licitar devolucio\u0301",
                    order.ticketOrderItem().getProductName(),
                    googleAnalyticsHelper.getOrderParams(order, true));
            if (ManagedUserHelper.isDalbeVanOrder(wusSubscriptionCode, order, firebaseRemoteConfig)) {
                if (!firebaseRemoteConfig.getBoolean("dalbevan_refund_enabled")) {
                    showRequestDeniedDialog(R.string.t_mobilitat_historic_refund_products_denied);
                } else {
                    openRefund(order);
                }
            } else {
                openRefund(order);
            }
        } else {
            showRefundUnavailable();
        }
    }

    /**
     * Tracks and downloads only when invoices are ready; otherwise shows the in-process dialog
     * without an analytics event.
     */
    private void onDownloadInvoicesClick(View v) {
        if (order.hasInvoicesToDownload()) {
            googleAnalyticsHelper.trackEvent("DescFactSimp_DetallCompra",
                    "DetallCompra",
                    "Descarregar factura simple",
                    order.ticketOrderItem().getProductName(),
                    googleAnalyticsHelper.getOrderParams(order, true));
            downloadSimpleInvoice(order);
        } else {
            showInvoiceInProcessMessage();
        }
    }

    /**
     * Unlike the refund action, this tracks the event every time and does not check
     * hasInvoicesToDownload. DalbeVan orders need the enabled_full_invoice_dalbevan flag and the
     * server check; others open the request screen at once.
     */
    private void onFullInvoiceClick(View v) {
        googleAnalyticsHelper.trackEvent("SolDescFactComp_DetallCompra",
                "DetallCompra",
                "Sol\u00b7licitar descarregar factura completa",
                order.ticketOrderItem().getProductName(),
                googleAnalyticsHelper.getOrderParams(order, true));
        if (ManagedUserHelper.isDalbeVanOrder(wusSubscriptionCode, order, firebaseRemoteConfig)) {
            if (!firebaseRemoteConfig.getBoolean("enabled_full_invoice_dalbevan")) {
                showRequestDeniedDialog(R.string.t_mobilitat_historic_invoice_request_denied);
            } else {
                checkFullInvoiceRequest(order);
            }
        } else {
            openFullInvoiceRequest(order);
        }
    }

    public void openFullInvoiceRequest(TicketsOrder order) {
        startActivity(TicketRequestFullInvoiceActivity.buildIntent(this, order));
        ActivityTransitions.applyOpenTransition(this);
    }

    public void downloadSimpleInvoice(TicketsOrder order) {
        // An order without a simple invoice does nothing and shows no message.
        TicketsInvoice customerInvoice = order.customerSimpleInvoice();
        if (customerInvoice != null) {
            invoiceNumber = customerInvoice.getInvoiceNumber();
            downloadInvoice();
        }
    }

    public void openRefund(TicketsOrder order) {
        startActivity(TicketRefundActivity.buildIntent(this, order));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void showInvoiceInProcessMessage() {
        DialogUtils.showInvoiceInProcessDialog(this);
    }

    /**
     * Uses a fixed title and a single accept button that only closes the dialog.
     */
    private void showRequestDeniedDialog(int requestDeniedMessage) {
        DialogUtils.showDialog(this, getString(R.string.t_mobilitat_historic_request_denied_dialog_title),
                getString(requestDeniedMessage), R.string.actions_accept, null, null, null, null, true);
    }

    private void showRefundUnavailable() {
        DialogUtils.showRefundUnavailableDialog(this);
    }

}
