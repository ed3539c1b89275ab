/*
 * Runs the payment step for a ticket order. It reads the order from the launching intent, loads
 * the user's tokenized cards and, when the pay button is pressed, sends the order, a flag and the
 * chosen card reference to the payment manager. The card list reports back through the two
 * CreditCardSelectionListener setters, which overwrite the flag and the card reference that
 * launchPayment later reads. Loading the cards also preselects the first card's reference. When
 * isDalbeVanSupport() is true, a successful result goes through processDalbeVanTicket, which
 * branches on the recharge state; otherwise it opens one of the ticket success screens.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.PaymentManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.CreditCardVO;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.RechargeRequest;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.WusPendingOperation;
import com.belsanex.tmbmobile.ui.adapters.PaymentCreditCardAdapter;
import com.belsanex.tmbmobile.ui.adapters.PaymentEmptyCreditCardAdapter;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;
import com.google.android.flexbox.FlexboxLayout;

import listeners.CreditCardSelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;
import utils.ActivityTransitions;
import constants.BroadcastConstants;

/**
 * Class that represents lorlavan payment screen
 */
public class LorlaVanPaymentActivity extends BaseAppActivity implements CreditCardSelectionListener {

    @BindView(R.id.view_green_separator)
    View toolbarSeparator;
    @BindView(R.id.toolbar_logos)
    LinearLayout toolbarLogos;
    @BindView(R.id.rv_credit_cards)
    RecyclerView rvCreditCards;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexBoxLayout;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;
    @BindView(R.id.layout_tmb_price)
    TmbAmountLayout mLayoutTmbPrice;
    /**
     * Set once in onCreate from the "arg_ticket_order" extra; setupViews, launchPayment and the
     * result handling all dereference it.
     */
    private TicketsOrder order;
    /**
     * Sent with the payment unchanged; only setDalbeVanPayment changes it, so it stays false until
     * the card list calls that setter.
     */
    private Boolean dalbeVanPayment = false;
    /**
     * Card reference sent with the payment. It is set to the first loaded card's reference, then
     * replaced by each setTokenizedCardReference call. It keeps its initial value if no card ever
     * provides one.
     */
    private String tokenizedCardReference = "";

    @Override
    protected String getName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lorlavan_payment);
        ButterKnife.bind(this);

        order = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");
        // Returning right after finish() keeps injection, setupViews and loadCreditCards from
        // running without an order.
        if (order == null) {
            finish();
            return;
        }

        TMBApp.getInstance().getAppComponent().inject(this);

        setupViews();
        // Cards arrive through a callback, so the default reference is filled in only after
        // onCreate has returned.
        loadCreditCards();
    }

    /**
     * Standard flow: only the order extra is set, which is the one extra onCreate requires.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder order) {
        Intent intent = new Intent(activity, LorlaVanPaymentActivity.class);
        intent.putExtra("arg_ticket_order", order);

        return intent;
    }

    /**
     * Adds the support object under "arg.dalbevan.support" next to the order; this class does not
     * read that key itself.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder order,
                                     DalbeVanSupport dalbeVanSupport) {
        Intent intent = new Intent(activity, LorlaVanPaymentActivity.class);
        intent.putExtra("arg_ticket_order", order);
        intent.putExtra("arg.dalbevan.support", dalbeVanSupport);

        return intent;
    }

    @OnClick(R.id.btn_continue)
    public void onMBtnContinueClicked() {
        launchPayment();
    }

    @Override
    public void setDalbeVanPayment(boolean dalbeVanPayment) {
        this.dalbeVanPayment = dalbeVanPayment;
    }

    @Override
    public void setTokenizedCardReference(String tokenizedCardReference) {
        this.tokenizedCardReference = tokenizedCardReference;
    }


    /**
     * The separator and the logos are shown only when isDalbeVanSupport() is true. The price row's
     * accessibility text joins the bottom-price label, a space and the amount layout's
     * description, and it is built after setPrice is called.
     */
    private void setupViews() {
        setTitle(getString(R.string.tickets_payment_screen_title_text));
        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        mBtnContinue.setText(R.string.tickets_payment_pay_button);
        mBtnContinue.setContentDescription(getString(R.string.accessibility_buy_ticket_button_android));
        mLayoutTmbPrice.setPrice(order.getFinalAmount().doubleValue());

        flexBoxLayout.setContentDescription(getString(R.string.tickets_bottom_price)+ " "
                + mLayoutTmbPrice.getFinalContentDescription());
    }


    /**
     * An empty list switches to the empty-card adapter. Otherwise the first entry's reference
     * becomes the default. If that entry has no card, the previous reference stays. Example: cards
     * [A with reference r1, B] leave r1 as the default until a selection replaces it.
     */
    private void showCreditCards(List<CreditCardVO> creditCardVOList) {
        if (creditCardVOList.isEmpty()) {
            showEmptyCreditCards();
        } else {
            PaymentCreditCardAdapter adapter = new PaymentCreditCardAdapter(creditCardVOList, this);
            rvCreditCards.setAdapter(adapter);

            if (creditCardVOList.get(0).getCreditCard() != null)
                tokenizedCardReference = creditCardVOList.get(0).getCreditCard().getTokenizedCardReference();
        }
    }

    private void showEmptyCreditCards() {
        PaymentEmptyCreditCardAdapter adapter = new PaymentEmptyCreditCardAdapter(this);
        rvCreditCards.setAdapter(adapter);
    }

    /**
     * Progress is shown before the call, and every callback branch hides it before doing anything
     * else.
     */
    private void launchPayment() {
        DialogUtils.showProgress(this);
        PaymentManager.launchLorlavanPayment(this, order, dalbeVanPayment, tokenizedCardReference,
                new ApiListener<TicketsOrder>() {
                    @Override
                    public void onResponse(TicketsOrder body) {
                        DialogUtils.hideProgress();
                        // The response item gets the product from the original order, so the
                        // branch below can test isPhysicalTicket on it.
                        body.ticketOrderItem().setProduct(order.ticketOrderItem().getProduct());
                        if (isDalbeVanSupport()) {
                            processDalbeVanTicket(body);
                        } else {
                            // An electronic code takes priority. Without one, a product that is
                            // not physical opens the digital screen. A physical product, or no
                            // product at all, opens the screen without code. Example: no code and
                            // a non-physical product leads to DigitalTicketPaymentSuccessActivity.
                            if (!DateFormatter.isEmpty(body.electronicCode())) {
                                startActivity(TicketPaymentSuccessActivity.buildIntent(LorlaVanPaymentActivity.this, body.electronicCode(), body));
                            } else if (body.ticketOrderItem().getProduct() != null && !Objects.requireNonNull(body.ticketOrderItem().getProduct()).isPhysicalTicket()) {
                                startActivity(DigitalTicketPaymentSuccessActivity.buildIntent(LorlaVanPaymentActivity.this, body));
                            } else {
                                startActivity(TicketPaymentSuccessWithoutCodeActivity.buildIntent(LorlaVanPaymentActivity.this, body));
                            }

                            // Only this flow finishes here. processDalbeVanTicket decides for
                            // itself whether the screen stays open.
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg, int errorCode) {
                        DialogUtils.hideProgress();
                        // Codes 78 and 401 are checked before isDalbeVanSupport(), so they apply
                        // to both flows. Code -99999 is only reached outside the T-mobilitat flow.
                        // Code 78 with message "9915" closes the screen with no dialog.
                        if (errorCode == 78) {
                            if (errorMsg.equals("9915")) {
                                finish();
                            } else {
                                // Code 78 with any other message shows the communication error and
                                // finishes when the user accepts.
                                DialogUtils.showMessageDialog(LorlaVanPaymentActivity.this,
                                        R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                                        R.string.actions_accept,
                                        view -> LorlaVanPaymentActivity.this.finish(),
                                        null, null
                                );
                            }
                        } else if (errorCode == 401) {
                            // Passing true means that dismissing the dialog opens the start screen
                            // with CLEAR_TOP before this screen finishes.
                            onPaymentIncompleteError(new Pair<>(true, getString(R.string.error_payment_incomplete)));
                        }  else if (isDalbeVanSupport()) {
                            // Any other code in the support flow shows a generic alert whose click
                            // finishes the screen.
                            DialogUtils.showAlertDialog(LorlaVanPaymentActivity.this, getString(R.string.error_generic),
                                    (dialog, which) -> LorlaVanPaymentActivity.this.finish(), false);
                        } else if (errorCode == -99999) {
                            // Code -99999 still opens the success screen. It passes the error
                            // message where the electronic code normally goes, together with the
                            // original order instead of a response.
                            startActivity(TicketPaymentSuccessActivity.buildIntent(LorlaVanPaymentActivity.this, errorMsg, order));
                            finish();
                        } else {
                            // Every remaining code in the standard flow shows the communication
                            // error and finishes on accept.
                            DialogUtils.showMessageDialog(LorlaVanPaymentActivity.this,
                                    R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                                    R.string.actions_accept,
                                    view -> LorlaVanPaymentActivity.this.finish(),
                                    null, null
                            );
                        }
                    }
                });
    }

    /**
     * Both callbacks leave the list with an adapter and hide progress. On failure, an error
     * message is shown and the empty-card adapter is used. The reference is then left unchanged.
     */
    private void loadCreditCards() {
        DialogUtils.showProgress(this);
        UserManager.getTokenizedCreditCards(new ApiListener<List<CreditCardVO>>() {
            @Override
            public void onResponse(List<CreditCardVO> body) {
                showCreditCards(body);
                DialogUtils.hideProgress();
            }

            @Override
            public void onFailed(String errorMsg, int errorCode) {
                DialogUtils.showErrorMessage(LorlaVanPaymentActivity.this, (getString(R.string.tickets_payment_load_card_error)));
                showEmptyCreditCards();
                DialogUtils.hideProgress();
            }
        });
    }

    /**
     * Process purchase of tmt ticket
     *
     * @param body {@link TicketsOrder} received
     */
    private void processDalbeVanTicket(TicketsOrder body) {

        // A subscription purchase goes straight to its success screen and skips the recharge
        // request entirely.
        if (mDalbeVanSupport.isBuyWusSubscription()) {
            startActivity(DalbevanWusSubscriptionSuccessPaymentActivity.newIntent(this));
            finish();
        } else {
            // Only the first item's recharge request decides the outcome. A null request is
            // treated like a communication failure and cancels the purchase on accept.
            RechargeRequest rechargeRequest = body.getItems().get(0).getRechargeRequest();
            if (rechargeRequest != null) {
                switch (rechargeRequest.getRechargeRequested()) {
                    case COMUNICAT:
                        // The pending operation is saved before the success screen opens. The
                        // screen finishes after this if/else whatever the support type is,
                        // including types other than WUS and NTIU.
                        if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.WUS) {
                            savePendingWusOperation(body);
                            startActivity(DalbevanSuccessPaymentActivity.buildIntent(this,
                                    body, mDalbeVanSupport));
                        } else if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.NTIU) {
                            startActivity(DalbevanWriteNtiuActivity.buildIntent(this,
                                    body, mDalbeVanSupport));
                        }
                        finish();
                        break;
                    case COMUNICAT_I_FALLIT:
                        // Both failure states keep the screen open until the dialog is accepted,
                        // then cancelPurchase returns to the start screen.
                        DialogUtils.showMessageDialog(this,
                                R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                                R.string.actions_accept,
                                view -> cancelPurchase(),
                                null, null
                        );
                        break;
                    case NO_COMUNICAT:
                        DialogUtils.showMessageDialog(this,
                                R.string.t_mobilitat_cancel_purchase_fail_purchase_end_error,
                                R.string.actions_accept,
                                view -> cancelPurchase(),
                                null, null
                        );
                        break;
                }
            } else {
                DialogUtils.showMessageDialog(this,
                        R.string.t_mobilitat_cancel_purchase_fail_communication_error,
                        R.string.actions_accept,
                        view -> cancelPurchase(),
                        null, null
                );
            }
        }
    }

    /**
     * Cancels the purchase and navigates to the start screen, clearing the activities on top of it
     */
    private void cancelPurchase() {
        Intent intent = FileOpener.getStartIntent(mPreferences,this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // The exit transition is applied after finish() so that it animates this screen's close.
        ActivityTransitions.applyExitTransition(this);
    }

    /**
     * Handles error after payment is not valid yet
     *
     * @param resultsPair {@link Pair}
     */
    private void onPaymentIncompleteError(Pair<Boolean, String> resultsPair) {
        // The first value of the pair decides whether dismissing also opens the start screen; the
        // second is the dialog text.
        Boolean forceToLeaveActivity = resultsPair.first;

        DialogInterface.OnClickListener dialogOnClickListener =
                (dialog, which) -> onIncompleteDialogDismissed(forceToLeaveActivity, dialog, which);

        DialogUtils.showAlertDialog(this, resultsPair.second, dialogOnClickListener, false);

    }

    /**
     * Handles event of dismiss error dialog
     *
     * @param forceToLeaveActivity {@link Boolean} to leave activity
     * @param dialog               {@link DialogInterface}
     * @param which                {@link Integer} id
     */
    private void onIncompleteDialogDismissed(Boolean forceToLeaveActivity, DialogInterface dialog, int which) {
        // The screen finishes whatever the flag is; the start screen is opened only when the flag
        // is true.
        dialog.dismiss();

        if (forceToLeaveActivity) {
            Intent intent = FileOpener.getStartIntent(mPreferences,LorlaVanPaymentActivity.this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        finish();
        ActivityTransitions.applyExitTransition(this);
    }

    /**
     * Method to save pending wus operation
     *
     * @param ticketsOrder {@link TicketsOrder}
     */
    private void savePendingWusOperation(TicketsOrder ticketsOrder) {
        // The method saves nothing when the items are null or empty. The subscriber number comes
        // from the first item and falls back to an empty string if that item or its number is
        // null.
        List<String> susOperations = new ArrayList<>();
        String susNumber;

        if (ticketsOrder.getItems() == null || ticketsOrder.getItems().isEmpty())
            return;

        susNumber = ticketsOrder.getItems().get(0) != null ?
                (ticketsOrder.getItems().get(0).getSusNumber() != null ? ticketsOrder.getItems().get(0).getSusNumber() : "") :
                "";

        // Operation ids are collected from every item in order, and null ids are skipped.
        ticketsOrder.getItems().forEach(ticketsOrderItem -> {
            if (ticketsOrderItem.getSusOperationId() != null) {
                susOperations.add(ticketsOrderItem.getSusOperationId());
            }
        });

        // Saving needs at least one id and a non-empty first one. Example: ids [null, "a", "b"]
        // collect as [a, b] and are saved. A first collected id of "" blocks saving even if later
        // ids exist.
        if (!susOperations.isEmpty() && susOperations.get(0) != null && !susOperations.get(0).equals("")) {
            // The record receives a new copy of the collected ids. It is stored under the customer
            // id of the support's user, with the recharge flag copied from the support.
            WusPendingOperation wusPendingOperation = new WusPendingOperation(TMBApp.getInstance().getPackageName(),
                    susNumber, mSession.getUserId(),
                    new ArrayList<>(susOperations), BroadcastConstants.OPERATION_ORIGIN);

            wusPendingOperation.setRechargeOperation(mDalbeVanSupport.isRecharge());
            mPreferences.saveWusPendingOperation(mDalbeVanSupport.getDalbevanUser().getCustomerId(),
                    wusPendingOperation);
        }
    }
}
