/*
 * Shows the purchase summary for a ticket order passed in the intent, lets the user add an
 * optional full invoice and accept the sales terms, then creates the order on the server and moves
 * on to payment. onCreate reads the order, binds the views, injects dependencies, fills the screen
 * and starts a location request whose result is kept for submission. The invoice field is shared
 * by the invoice card handlers, onActivityResult and submitOrder. Server failures are routed by
 * error code to an error screen, a dialog that returns home, a sales-channel check, or an error
 * dialog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.api.ticket.PaymentGatewayType;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoiceAddress;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.controllers.ProductHeaderController;
import com.belsanex.tmbmobile.ui.controllers.TermsSalesController;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import javax.inject.Inject;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;
import com.belsanex.tmbmobile.utils.Logger;

public class CheckoutActivity extends BaseAppActivity {


    @Inject
    Gson gson;

    /**
     * Holds the last fix delivered by requestUserLocation; it stays null until a fix arrives, and
     * submitOrder attaches whatever it holds at that moment.
     */
    private Location location;

    @BindView(R.id.tv_tickets_dalbevan)
    TextView tvDalbevanHeaderDescription;

    /**
     * Ordre de compra
     */
    private TicketsOrder ticketOrder;

    /**
     * Factura a demanar
     */
    private TicketsInvoice invoice;

    @BindView(R.id.layout_product_header)
    LinearLayout mLayoutProductHeader;

    @BindView(R.id.et_email)
    EditText mEtEmail;

    @BindView(R.id.card_request_full_invoice)
    CardView mCardRequestFullInvoice;

    @BindView(R.id.card_request_full_invoice_requested)
    CardView mCardRequestFullInvoiceRequested;

    @BindView(R.id.checkbox_i_read_cvc)
    CheckBox mCheckboxIReadCvc;

    @BindView(R.id.layout_terms_sales)
    LinearLayout mLayoutTermsSales;

    @BindView(R.id.btn_continue)
    Button mBtnContinue;

    @BindView(R.id.layout_tmb_price)
    TmbAmountLayout mLayoutTmbPrice;

    @BindView(R.id.tv_tickets_quantity)
    TextView tvQuantity;

    @BindView(R.id.tv_billing_info)
    TextView mTvBillingInfo;

    @BindView(R.id.view_green_separator)
    View toolbarSeparator;

    @BindView(R.id.toolbar_logos)
    LinearLayout toolbarLogos;

    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexBoxLayout;

    /**
     * Registers a delegate with the base activity and then asks for a location. Only a successful
     * fix changes state; errors, unavailability and a denied permission are ignored, so checkout
     * goes on without a location.
     */
    private void requestUserLocation() {
        setLocationDelegate(new BaseActivity.LocationDelegate() {
            @Override
            public void onLocationAcquired(Location iLocation) {
                location = iLocation;
            }

            @Override
            public void onLocationError(Throwable error) {

            }

            @Override
            public void onLocationUnavailable() {

            }

            @Override
            public void onLocationPermissionDenied() {

            }
        });

        getUserLocation(2);
    }

    /**
     * Sense factura -> mostra formulari de màxima
     * Amb factura -> mostra dades de facturació.
     */
    private void updateInvoiceSection() {
        // Exactly one of the two invoice cards is visible: the request card when no invoice is
        // held, the summary card when one is.
        if (invoice != null) {
            mCardRequestFullInvoice.setVisibility(View.GONE);
            mCardRequestFullInvoiceRequested.setVisibility(View.VISIBLE);

            final TicketsInvoiceAddress fiscalAddress = invoice.getFiscalAddress();
            // With no fiscal address the billing text is not touched, so it keeps whatever it
            // showed before.
            if (fiscalAddress != null) {
                mTvBillingInfo.setText(getString(R.string.tickets_checkout_billing_info,
                        fiscalAddress.getAddress(), fiscalAddress.getCityName(), fiscalAddress.getZipCode()));
            }
        } else {
            mCardRequestFullInvoice.setVisibility(View.VISIBLE);
            mCardRequestFullInvoiceRequested.setVisibility(View.GONE);
        }
    }

    /**
     * Every section is filled from ticketOrder, so this must run after onCreate has read the
     * order; it also starts the email load.
     */
    private void setupViews() {
        setTitle(getString(R.string.tickets_checkout_title));

        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);

        ProductHeaderController.from(mLayoutProductHeader).bind(ticketOrder.ticketOrderItem().getProduct(), this);

        // The quantity string is a format pattern filled with the order's item count.
        tvQuantity.setText(String.format(tvQuantity.getContext().getString(R.string.tickets_purchase_history_count_android),
                ticketOrder.count()));

        TermsSalesController.from(mLayoutTermsSales).setupLinks(this::openBuyingTerms);

        updateInvoiceSection();

        mBtnContinue.setText(R.string.tickets_checkout_continue_btn);
        mBtnContinue.setContentDescription(getString((R.string.accessibility_buy_ticket_button_android)));

        // The flexbox description is built after setPrice because it reads the price layout's
        // final content description.
        mLayoutTmbPrice.setPrice(ticketOrder.getFinalAmount().doubleValue());
        flexBoxLayout.setContentDescription(getString(R.string.tickets_bottom_price) + " " + mLayoutTmbPrice.getFinalContentDescription());

        // The button starts disabled, and the checkbox listener attached next is the only path
        // that enables it, so the terms box must be ticked before continuing.
        AccessLandingNavigator.setButtonEnabled(false, mBtnContinue);

        mCheckboxIReadCvc.setOnCheckedChangeListener(this::onCvcCheckedChanged);

        loadUserEmail();

        // In support mode the quantity and the invoice request card are hidden. This runs after
        // updateInvoiceSection, which would otherwise have made the request card visible again.
        if (isDalbeVanSupport()) {
            tvQuantity.setVisibility(View.GONE);
            mCardRequestFullInvoice.setVisibility(View.GONE);
            if (!mDalbeVanSupport.isBuyWusSubscription()) {
                tvDalbevanHeaderDescription.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the final order from the intent's order plus the screen's state, then posts it. The
     * email field replaces the order's customer email only when it is not empty. A held invoice is
     * completed with fillFixedData and marked as requested.
     */
    private void submitOrder() {

        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");

        if (ticketOrder == null) {
            finish();
        }

        if (!TextUtils.isEmpty(mEtEmail.getText().toString())) {
            ticketOrder.setEmailCustomer(mEtEmail.getText().toString());
        }

        if (invoice != null) {
            invoice.fillFixedData();
            ticketOrder.setInvoiceRequest(invoice);
            ticketOrder.setInvoiceRequested(true);
        }
        ticketOrder.setLocation(location);

        if (isDalbeVanSupport()) {
            ticketOrder.setDalbevanFields(mDalbeVanSupport);
        }

        DialogUtils.showProgress(this);

        // The serialized order is used only for the debug log; the request itself sends the order
        // object.
        final String objectString = gson.toJson(ticketOrder);
        Logger.debug(objectString);

        // The progress shown above is hidden on both outcomes; on success the order returned by
        // the server goes on to startPaymentActivity.
        TicketsManager.createOrder(ticketOrder, new WeakCallback<>(new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder result) {
                DialogUtils.hideProgress();
                startPaymentActivity(result);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();

                // For example, errorCode 2314 opens TicketOrderErrorActivity with the code and
                // product name and closes checkout, 2006 triggers checkSalesChannelStatus, and any
                // code not listed falls through to the default branch.
                switch (errorCode) {
                    case 2317:
                    case 2314: {
                        startActivity(TicketOrderErrorActivity.buildIntent(CheckoutActivity.this, errorCode, ticketOrder.ticketOrderItem().getProductName()));
                        finish();
                        break;
                    }
                    // This group is handled the same way as the previous one: an error screen for
                    // the code, then checkout closes.
                    case 2293:
                    case 2294:
                    case 2311:
                    case 2312: {

                        startActivity(TicketOrderErrorActivity.buildIntent(CheckoutActivity.this, errorCode, ticketOrder.ticketOrderItem().getProductName()));
                        finish();
                        break;
                    }
                    // Both this code and 2229 show a confirm dialog with their own message;
                    // dismissing it calls launchHomeActivity.
                    case 2335:
                        DialogUtils.showConfirmDialog(CheckoutActivity.this, getString(R.string.tickets_checkout_error_2335),
                                (dialog, iWhich) -> onError2335Dismissed(dialog, iWhich), false);
                        break;
                    case 2229: {
                        DialogUtils.showConfirmDialog(CheckoutActivity.this, getString(R.string.tickets_checkout_error_2229),
                                (dialog, iWhich) -> onError2229Dismissed(dialog, iWhich), false);
                        break;
                    }
                    case 2006:
                        checkSalesChannelStatus();
                        break;
                    default:
                        // Codes in ORDERS_ERRORS_CODE_TO_SHOW display the server's own error text;
                        // every other code gets the base activity's generic message for that code.
                        if (ApiEcommereceError.ORDERS_ERRORS_CODE_TO_SHOW.contains(errorCode)) {
                            DialogUtils.showErrorDialog(CheckoutActivity.this, error);
                        } else {
                            showGenericError(errorCode);
                        }
                }
            }

            private void onError2229Dismissed(DialogInterface dialog, int which) {
                dialog.dismiss();
                launchHomeActivity();
            }

            private void onError2335Dismissed(DialogInterface dialog, int which) {
                dialog.dismiss();
                launchHomeActivity();
            }
        }, this));
    }

    /**
     * The home intent comes from the stored preferences. FLAG_ACTIVITY_CLEAR_TOP makes Android
     * remove the activities above an existing home instance in the task, and checkout then
     * finishes with the back animation.
     */
    private void launchHomeActivity() {
        final Intent i = FileOpener.buildHomeIntent(mPreferences, this);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        ActivityTransitions.backTransition(this);
    }

    /**
     * Reached only for error 2006. On success it opens SellClosedActivity with the returned
     * message as a modal, leaving checkout open beneath it; on failure it shows the generic error
     * for the status call's code.
     */
    private void checkSalesChannelStatus() {
        DialogUtils.showProgress(this);
        TicketsManager.getStatusSalesChannel(new WeakCallback<>(new ApiListener<StatusSalesChannelResponse>() {
            @Override
            public void onResponse(StatusSalesChannelResponse body) {
                DialogUtils.hideProgress();
                startActivity(SellClosedActivity.createIntent(CheckoutActivity.this, body.getMessage()));
                ActivityTransitions.modalTransition(CheckoutActivity.this);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
            }
        }, this));
    }

    /**
     * Prefills the email field with the account's email. On failure the field is left as it is, so
     * the user can still type one; progress is hidden on both paths.
     */
    private void loadUserEmail() {
        DialogUtils.showProgress(this);
        UserManager.getUser(new WeakCallback<>(new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideProgress();
                mEtEmail.setText(user.getEmail());
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
            }
        }, this));
    }

    /**
     * These handlers are tied to their views in CheckoutActivity_ViewBinding. This one opens the
     * invoice form with only the order, and the filled invoice comes back through
     * onActivityResult.
     */
    @OnClick
    public void onRequestInvoiceClicked() {
        startActivityForResult(CheckoutInvoiceActivity.buildIntent(this, ticketOrder), CheckoutInvoiceActivity.REQUEST_CODE);
    }

    @OnClick
    public void onMLayoutFullInvoiceRequestedClicked() {
        // Passing the current invoice reopens the form with its fields already filled.
        startActivityForResult(CheckoutInvoiceActivity.buildInvoiceRequestIntent(this, invoice, ticketOrder), CheckoutInvoiceActivity.REQUEST_CODE);
    }

    @OnClick
    public void onMTvClearInvoiceRequestedClicked() {
        // Dropping the invoice and refreshing brings back the request card, and submitOrder then
        // sends no invoice request.
        invoice = null;
        updateInvoiceSection();
    }

    private void openBuyingTerms(String url) {
        startActivity(BuyingTermsActivity.createIntent(this, url));
        ActivityTransitions.forwardTransition(this);
    }

    /**
     * Keeps the continue button's enabled state equal to the terms checkbox.
     */
    private void onCvcCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AccessLandingNavigator.setButtonEnabled(isChecked, mBtnContinue);
    }


    @OnClick
    public void onMBtnContinueClicked() {
        submitOrder();
    }

    private void startPaymentActivity(TicketsOrder result) {

        // The order returned by the server gets the product object of the locally held order item
        // before it is passed to the payment screen.
        result.ticketOrderItem().setProduct(ticketOrder.ticketOrderItem().getProduct());

        // LORLAVAN_PAYMENTS goes to LorlaVanPaymentActivity and every other gateway goes to
        // PaymentActivity. T-Mobilitat support is forwarded only when present.
        if (result.getPaymentGatewayType() == PaymentGatewayType.LORLAVAN_PAYMENTS) {
            if (isDalbeVanSupport()) {
                startActivity(LorlaVanPaymentActivity.buildIntent(CheckoutActivity.this, result, mDalbeVanSupport));
            } else {
                startActivity(LorlaVanPaymentActivity.buildIntent(CheckoutActivity.this, result));
            }
        } else {
            if (isDalbeVanSupport()) {
                startActivity(PaymentActivity.buildIntent(CheckoutActivity.this, result, mDalbeVanSupport));
            } else {
                startActivity(PaymentActivity.buildIntent(CheckoutActivity.this, result));
            }
        }

        // The forward animation is applied after whichever of the four intents was started.
        ActivityTransitions.forwardTransition(this);
    }

    /**
     * The "arg_ticket_order" key must match the reads in onCreate and submitOrder.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder ticketOrder) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("arg_ticket_order", ticketOrder);
        return intent;
    }

    /**
     * Like the one-order builder, but also stores the support object under "arg.dalbevan.support".
     */
    public static Intent buildIntent(Activity iActivity, TicketsOrder iOrder, DalbeVanSupport iTMobSupport) {
        final Intent intent = new Intent(iActivity, CheckoutActivity.class);
        intent.putExtra("arg_ticket_order", iOrder);
        intent.putExtra("arg.dalbevan.support", iTMobSupport);
        return intent;
    }

    /**
     * Logs add_to_cart once per creation with the product name and order parameters; its label
     * matches the one returned by getName.
     */
    private void trackEvent() {
        googleAnalyticsHelper.logEvent(
                "add_to_cart",
                "ResumCompra",
                "Compra - resum de compra",
                ticketOrder.ticketOrderItem()
                        .getProductName()
                ,
                googleAnalyticsHelper.buildOrderParams(ticketOrder, true)
        );
    }

    @Override
    protected String getName() {
        return "Compra - resum de compra";
    }

    /**
     * Only RESULT_OK from the invoice form replaces the invoice; a cancelled form keeps any
     * earlier invoice. The data intent is assumed to be present on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CheckoutInvoiceActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                invoice = (TicketsInvoice) data.getSerializableExtra(CheckoutInvoiceActivity.ARG_INVOICE);
                updateInvoiceSection();
            }
        }
    }

    /**
     * The remove_from_cart event is logged after the default back handling has run, using the
     * order read in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        googleAnalyticsHelper.logEvent(
                "remove_from_cart",
                "ResumCompra",
                "Compra - tornar al resum de compra",
                ticketOrder.ticketOrderItem()
                        .getProductName(),
                googleAnalyticsHelper.buildOrderParams(ticketOrder, true)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of steps matters: views are bound before setupViews touches them, the order is
        // read before setupViews dereferences it, and injection happens before submitOrder uses
        // gson.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);

        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");

        if (ticketOrder == null) {
            finish();
        }

        TMBApp.getInstance().getAppComponent().inject(this);

        setupViews();
        requestUserLocation();

        trackEvent();
    }
}
