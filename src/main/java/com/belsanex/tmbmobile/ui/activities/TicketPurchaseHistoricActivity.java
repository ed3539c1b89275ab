/*
 * Shows the user's purchase history page by page and turns each order's popup menu into invoice
 * downloads, full-invoice requests, refunds or digital-ticket screens. On create it runs three
 * requests in a chain: sales-channel status, then the subscription product code, then the first
 * page of orders. Each step moves on to the next even when it fails, so an error early in the
 * chain does not stop the list from loading. The loading dialog opened at the start of the chain
 * is closed inside loadOrders. Fetched orders build up in the shared orders list that the adapter
 * reads. pageOffset and hasMorePages decide whether a refresh fetches another page.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.TicketPurchaseController;

import adapters.TicketsOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;
import utils.ManagedUserHelper;
import utils.PermissionUtils;

public class TicketPurchaseHistoricActivity extends BaseToolbarBackActivity
        implements TicketPurchaseController.ContextualMenuListener,
        TicketPurchaseController.TicketClickListener,
        TicketPurchaseController.RefreshListener {

    /**
     * The adapter built in setupOrderList holds this same list. loadOrders only appends to it and
     * never clears it, so each fetched page shows below the previous ones.
     */
    private final List<TicketsOrder> orders = new ArrayList<>();
    /**
     * Set to false once a page comes back null or with fewer than 10 orders. After that,
     * loadOrders makes no more requests.
     */
    private boolean hasMorePages;
    /**
     * Starts at 1 and grows by 10 after each full page, so successive requests use 1, 11, 21 and
     * so on.
     */
    private int pageOffset;
    /**
     * Set by downloadSimpleInvoice before any download starts. It is kept as a field so the
     * permission result can repeat the download for the same invoice.
     */
    private String invoiceNumber;
    // UI
    @BindView(R.id.rv_historic)
    RecyclerView rvHistoricTickets;
    @BindView(R.id.layout_empty_historic)
    LinearLayout layoutEmptyHistoric;

    /**
     * Defaults to open and keeps that value if the status request fails. It is only forwarded to
     * the details screen.
     */
    private boolean salesChannelOpen = true;
    private String salesMessage;
    /**
     * Stays empty until the product-code request succeeds, and stays empty if that request fails.
     * The DalbeVan checks in the menu handler and the detail intent read it.
     */
    private String subscriptionProductCode = "";

    @Override
    protected String getName() {
        return "Històric de compres";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historic_purchase);
        ButterKnife.bind(this);
        // Paging state must be reset before the load chain starts, because loadOrders reads it.
        pageOffset = 1;
        hasMorePages = true;
        setupOrderList();
        // The loading dialog shown by this call stays up through all three requests and is hidden
        // by loadOrders.
        loadSalesChannelStatus();
    }

    private void loadSalesChannelStatus() {
        DialogUtils.showLoading(this);
        TicketsManager.getStatusSalesChannel(new WeakCallback<>(new ApiListener<StatusSalesChannelResponse>() {
            @Override
            public void onResponse(StatusSalesChannelResponse response) {
                salesChannelOpen = response.isOpen();
                salesMessage = response.getMessage();
                loadSubscriptionProductCode();
            }

            @Override
            public void onFailed(String error, int code) {
                // On failure the defaults stay in place: the channel counts as open and there is
                // no message.
                loadSubscriptionProductCode();
            }
        }, this));
    }
    private void loadSubscriptionProductCode() {
        WusManager.getSuscriptionProductCode(new ApiListener<String>()  {
            @Override
            public void onResponse(String response) {
                subscriptionProductCode = response;
                loadOrders();
            }

            @Override
            public void onFailed(String error, int code)  {
                // A failed product-code request still loads orders, with the code left empty.
                loadOrders();
            }
        });
    }

    private void setupOrderList() {
        setTitle(R.string.tickets_title_historic_purchase);
        // The adapter keeps a reference to orders, so adding to the list and then calling
        // notifyDataSetChanged shows the new rows. The activity is passed in three times: as the
        // menu listener, the click listener and the refresh listener.
        TicketsOrderAdapter ticketsOrderAdapter = new TicketsOrderAdapter(orders,
                this,
                this,
                this,
                1);
        rvHistoricTickets.setAdapter(ticketsOrderAdapter);
        rvHistoricTickets.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        // Only request code 111 is handled here; any other code just goes to super.
        switch (requestCode) {
            case 111:
                // An empty results array, as when the request is cancelled, counts as a denial and
                // shows the warning.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadInvoiceAdaptive();
                } else {
                    PermissionUtils.showPermissionWarning(Manifest.permission.WRITE_EXTERNAL_STORAGE, this, R.string.permissions_write_external_invoice_warning, findViewById(android.R.id.content));
                }
                break;
        }
    }
    private void downloadInvoiceAdaptive() {
        // From API 33 the download skips the write-permission check. On older versions it needs
        // WRITE_EXTERNAL_STORAGE to be granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android 13
            downloadInvoiceWithoutPermission();
        } else {
            downloadInvoiceWithPermission();
        }
    }

    @Override
    public void onTicketClick(TicketsOrder order) {
        // Passes the cached channel state and product code, so it uses whatever the load chain
        // last stored.
        startActivity(TicketPurchaseDetailsActivity.buildIntent(this, order, salesChannelOpen, subscriptionProductCode));
        ActivityTransitions.animateOpenDetail(this);
    }

    @Override
    public void onContextualMenuClick(View anchor, TicketsOrder order) {
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.inflate(R.menu.menu_popup_historic_tickets);
        // The download item and the in-process item are mutually exclusive, because both depend
        // only on hasInvoicesToDownload.
        popup.getMenu().findItem(R.id.action_download_invoices).setVisible(order.hasInvoicesToDownload());
        popup.getMenu().findItem(R.id.action_notify_invoices_in_process).setVisible(!order.hasInvoicesToDownload());
        // For a DalbeVan order, refund is hidden only once it is refunded. For any other order it
        // is hidden when the voucher is refunded, or when the order is not a digital voucher and
        // its status is not PendentBescanvi. For example, a non-voucher order in status Anulat
        // hides it, while an unrefunded digital voucher keeps it.
        if (order.isDalbeVan()) {
            if (order.isDalbevanTicketRefunded()) {
                popup.getMenu().findItem(R.id.action_request_refund).setVisible(false);
            }
        } else if (order.isDigitalVoucherRefunded() || (!order.isDigitalVoucher() && !order.ticketOrderStatus().equals(TicketsOrder.TicketsOrderStatus.TicketsOrderStatusPendentBescanvi))) {
            popup.getMenu().findItem(R.id.action_request_refund).setVisible(false);
        }

        // The full-invoice item is hidden when the option is unavailable, when the order is
        // refunded in either form, or when its status is Anulat.
        if (!order.isFullInvoiceOptionAvailable() || order.isDigitalVoucherRefunded() || order.ticketOrderStatus() == TicketsOrder.TicketsOrderStatus.TicketsOrderStatusAnulat || order.isDalbevanTicketRefunded()) {
            popup.getMenu().findItem(R.id.action_request_full_invoice).setVisible(false);
        }

        // Tickets can be shown only for digital vouchers that have not been refunded.
        if (!order.isDigitalVoucher() || order.isDigitalVoucherRefunded()) {
            popup.getMenu().findItem(R.id.action_show_tickets).setVisible(false);
        }

        popup.setOnMenuItemClickListener(item -> TicketPurchaseHistoricActivity.this.onOrderMenuItemSelected(order, item));
        popup.show();
    }

    private boolean onOrderMenuItemSelected(final TicketsOrder order, MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.action_download_invoices:
                googleAnalyticsHelper.sendEvent("DescFactSimp_HistoricCompres",
                        "HistoricCompres",
                        "Descarregar factura simple",
                        order.ticketOrderItem().getProductName(),
                        googleAnalyticsHelper.buildOrderParams(order, true));
                downloadSimpleInvoice(order);
                break;
            case R.id.action_notify_invoices_in_process:
                showNotifyInProcessDialog();
                break;
            case R.id.action_request_full_invoice:
                googleAnalyticsHelper.sendEvent("SolDescFactComp_HistoricCompres",
                        "HistoricCompres",
                        "Sol\u00b7licitar descarregar factura completa",
                        order.ticketOrderItem().getProductName(),
                        googleAnalyticsHelper.buildOrderParams(order, true));
                // DalbeVan orders go through a remote-config flag. When the flag is on, the server
                // is asked whether a complete invoice already exists. When it is off, a denied
                // dialog appears instead.
                if (ManagedUserHelper.isDalbeVanOrder(subscriptionProductCode, order, firebaseRemoteConfig)) {
                    if (firebaseRemoteConfig.getBoolean("enabled_full_invoice_dalbevan")) {
                        checkDalbeVanFullInvoice(order);
                    } else {
                        showRequestDeniedDialog(R.string.t_mobilitat_historic_invoice_request_denied);
                    }
                } else {
                    openFullInvoiceRequest(order);
                }
                break;
            case R.id.action_request_refund:
                // Even though the item is visible, this branch checks again for downloadable
                // invoices. Without them it shows the unavailable dialog and sends no analytics
                // event.
                if (order.hasInvoicesToDownload()) {
                    googleAnalyticsHelper.sendEvent("SolDevolucio_HistoricCompres",
                            "HistoricCompres",
                            "Sol\u00b7licitar devolucio\u0301",
                            order.ticketOrderItem().getProductName(),
                            googleAnalyticsHelper.buildOrderParams(order, true));

                    if (ManagedUserHelper.isDalbeVanOrder(subscriptionProductCode, order, firebaseRemoteConfig)) {
                        if (firebaseRemoteConfig.getBoolean("dalbevan_refund_enabled")) {
                            openRefundRequest(order);
                        } else {
                            showRequestDeniedDialog(R.string.t_mobilitat_historic_refund_products_denied);
                        }
                    } else {
                        openRefundRequest(order);
                    }
                } else {
                    showRefundUnavailableDialog();
                }
                break;
            case R.id.action_show_tickets:
                openDigitalTickets(order);
                break;
            default:
                break;
        }
        // Every item returns false, so the click is never reported as consumed.
        return false;
    }
    /**
     * When there are no more pages it only hides the loading dialog, so a refresh with nothing
     * left to fetch does not leave the dialog spinning.
     */
    private void loadOrders() {
        if (hasMorePages) {
            TicketsManager.getOrdersPagination(pageOffset, new WeakCallback<>(new ApiListener<List<TicketsOrder>>() {
                @Override
                public void onResponse(List<TicketsOrder> ticketsOrders) {

                    if (ticketsOrders != null) {
                        orders.addAll(ticketsOrders);
                        // A page with fewer than 10 orders is the last one. For example, offset 1
                        // returns 10 orders and the offset becomes 11; the next call returns 4,
                        // paging stops, and the list holds 14.
                        if (ticketsOrders.size() < 10) {
                            //No more pages
                            hasMorePages = false;
                        } else {
                            //Incoming more pages
                            hasMorePages = true;
                            pageOffset += 10;
                        }
                    } else {
                        hasMorePages = false;
                    }

                    // With no orders at all the visibility of the empty layout and the list is
                    // left unchanged, and the adapter is not notified.
                    if (orders.size() > 0) {
                        layoutEmptyHistoric.setVisibility(View.GONE);
                        rvHistoricTickets.setVisibility(View.VISIBLE);
                        rvHistoricTickets.getAdapter().notifyDataSetChanged();
                    }

                    DialogUtils.hideLoading();
                }

                @Override
                public void onFailed(String error, int errorCode) {
                    DialogUtils.hideLoading();
                    // A failure leaves pageOffset and hasMorePages unchanged, so the next refresh
                    // asks for the same page again.
                    showGenericError(errorCode);
                }
            }, this));
        } else {
            DialogUtils.hideLoading();
        }
    }

    private void showNotifyInProcessDialog() {
        DialogUtils.showInvoicesInProcessDialog(this);
    }

    private void showRequestDeniedDialog(@StringRes int messageId) {
        DialogUtils.showDialog(this, getString(R.string.t_mobilitat_historic_request_denied_dialog_title),
                getString(messageId), R.string.actions_accept, null, null, null, null, true);
    }

    private void showRefundUnavailableDialog() {
        DialogUtils.showRefundNotAvailableDialog(this);
    }

    private void downloadInvoiceWithPermission() {
        // Without permission this method does nothing: it neither downloads nor requests the
        // permission.
        if (PermissionUtils.checkWritePermission(this)) {
            // We have permission to save the document
            DialogUtils.showLoading(this);
            TicketsManager.downloadInvoiceDocument(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {
                @Override
                public void onResponse(String filePath) {
                    DialogUtils.hideLoading();
                    FileOpener.openFile(TicketPurchaseHistoricActivity.this, filePath);
                }

                @Override
                public void onFailed(String error, int errorCode) {
                    DialogUtils.hideLoading();
                    showGenericError(errorCode);
                }
            }, this));
        }
    }

    private void downloadInvoiceWithoutPermission() {
        DialogUtils.showLoading(this);
        TicketsManager.downloadInvoiceDocumentWithoutPermission(invoiceNumber, new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String filePath) {
                DialogUtils.hideLoading();
                FileOpener.openFile(TicketPurchaseHistoricActivity.this, filePath);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideLoading();
                showGenericError(errorCode);
            }
        }, this));
    }

    public void openFullInvoiceRequest(TicketsOrder ticketsOrder) {
        startActivity(TicketRequestFullInvoiceActivity.buildIntent(this, ticketsOrder));
        ActivityTransitions.animateOpen(this);
    }

    public void downloadSimpleInvoice(TicketsOrder ticketsOrder) {
        TicketsInvoice invoice = ticketsOrder.customerSimpleInvoice();
        // An order with no simple invoice does nothing and shows no message.
        if (invoice != null) {
            this.invoiceNumber = invoice.getInvoiceNumber();
            downloadInvoiceAdaptive();
        }
    }

    public void openRefundRequest(TicketsOrder ticketsOrder) {
        startActivity(TicketRefundActivity.buildIntent(this, ticketsOrder));
        ActivityTransitions.animateOpen(this);
    }

    public void openDigitalTickets(TicketsOrder ticketsOrder) {
        startActivity(DigitalTicketPurchaseHistoricActivity.buildIntent(this, ticketsOrder));
        ActivityTransitions.animateOpen(this);
    }

    @Override
    public void onRefresh() {
        // loadOrders hides this dialog in every branch, including when there are no pages left.
        DialogUtils.showLoading(this);
        loadOrders();
    }

    public static Intent buildIntent(@NonNull Activity activity) {
        return new Intent(activity, TicketPurchaseHistoricActivity.class);
    }
    private void checkDalbeVanFullInvoice(TicketsOrder ticketsOrder) {
        DialogUtils.showLoading(TicketPurchaseHistoricActivity.this);
        DalbeVanManager.existDalbeVanCompleteInvoice(ticketsOrder.getOrderCode(), new ApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                DialogUtils.hideLoading();
                // Accept recreates the activity and Cancel does nothing. When no complete invoice
                // exists, the user goes straight to the request screen.
                if (response) {
                    DialogUtils.showDialog(TicketPurchaseHistoricActivity.this, null,
                            getString(R.string.dalbevan_full_invoice_request_dialog),
                            R.string.actions_accept, v -> recreateActivity(), R.string.actions_cancel, v -> doNothing(), null, true);
                } else {
                    openFullInvoiceRequest(ticketsOrder);
                }
            }

            private void doNothing() {
            }

            private void recreateActivity() {
                // recreate() runs onCreate again, which resets paging and reloads the history from
                // page one.
                recreate();
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideLoading();
                showGenericError(errorCode);
            }
        });
    }

}
