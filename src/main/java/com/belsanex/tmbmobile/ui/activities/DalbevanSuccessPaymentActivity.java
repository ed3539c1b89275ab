/*
 * Shown after a payment, this screen acts on the inherited support type. For WUS it logs the
 * purchase, broadcasts a pending-operations request for the order's items to the wallet package,
 * and shows the success texts when a reply broadcast arrives or after a 10-second timeout. For
 * NTIU it shows fixed success texts at once. Until the WUS step ends, the window ignores touches
 * and the close button is disabled. The reply receiver and timer are released on timeout and in
 * onDestroy. The close button goes home and then opens the direct-init screen, while the close
 * icon and Back only go home.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrderItem;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.log.WusOperationType;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import utils.ActivityTransitions;
import utils.FileOpener;
import r3.ActionReceiver;
import constants.BroadcastConstants;

public class DalbevanSuccessPaymentActivity extends BaseAppActivity {

    @Inject
    Gson gson;

    @BindView(R.id.tv_success_payment_title)
    TextView tvTitle;

    @BindView(R.id.tv_success_payment_subtitle)
    TextView tvSubtitle;

    @BindView(R.id.pb_payment)
    ProgressBar pbPayment;

    @BindView(R.id.bt_close)
    MaterialButton btClose;

    /**
     * Non-null only while registered. The null check in startPendingOperations keeps it from being
     * registered twice.
     */
    ActionReceiver receiver;

    CountDownTimer countDownTimer;

    private TicketsOrder order;
    /**
     * Starts empty, so the SusNumber extra is never null even when the order has no items.
     */
    private String susNumber = "";
    /**
     * Holds the non-null SUS operation ids of the order's items, in item order.
     */
    private final ArrayList<String> operationIds = new ArrayList<>();

    public static Intent buildIntent(Activity context, TicketsOrder ticketsOrder, DalbeVanSupport tmpToLinkSupport) {
        Intent intent = new Intent(context, DalbevanSuccessPaymentActivity.class);
        intent.putExtra("arg_ticket_order", ticketsOrder);
        intent.putExtra("arg.dalbevan.support", tmpToLinkSupport);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_payment_success);

        TMBApp.getInstance().getAppComponent().inject(this);

        ButterKnife.bind(this);

        // The order must be loaded first, because the WUS branch logs it and reads its items.
        loadTicketOrder();
        updateForSupportType();
    }

    private void updateForSupportType() {
        // Any other support type matches neither branch, so the layout's default texts stay.
        if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.WUS) {
            logPurchaseAnalytics();
            startPendingOperations();
        } else if (mDalbeVanSupport.getCurrentType() == SupportTypeEnum.NTIU) {
            showTitleAndSubtitle(R.string.dalbevan_success_payment_ntiu_title, R.string.dalbevan_success_payment_ntiu_subtitle);
        }
    }

    @OnClick(R.id.bt_close)
    @SuppressLint("NonConstantResourceId")
    public void onCloseButtonClicked() {
        closeToDirectInit();
    }

    @OnClick(R.id.iv_close)
    public void onIvCloseClicked() {
        returnToHome();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close icon and never returns to the payment flow.
        returnToHome();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void returnToHome() {
        final Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        // If the home activity is already in the task, the activities above it are cleared instead
        // of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    private void closeToDirectInit() {
        final Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Started right after home, so direct-init ends up on top of home.
        startActivity(DalbevanDirectInitActivity.createIntent(this));
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    private void loadTicketOrder() {
        // Null when the extra is absent. Every reader of order checks for that.
        order = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");
    }

    private String getProductName5() {
        if (order != null) {
            return order.ticketOrderItem().getProductName();
        }
        // An empty name is logged when there is no order.
        return "";
    }

    private void showWusPaymentSuccess() {
        // Passing true clears FLAG_NOT_TOUCHABLE, so the window takes touches again after
        // showProcessing blocked them.
        setKeepScreenOn(true);
        pbPayment.setVisibility(View.GONE);
        showTitleAndSubtitle(R.string.dalbevan_success_payment_wus_title, R.string.dalbevan_success_payment_wus_subtitle_charge);
        // Re-enables closing, which showProcessing turned off.
        btClose.setEnabled(true);
    }

    private void addOperationId(TicketsOrderItem ticketOrderItem) {
        // Items without an operation id are skipped, so the list may be shorter than the item
        // list.
        if(ticketOrderItem.getSusOperationId() != null) {
            operationIds.add(ticketOrderItem.getSusOperationId());
        }
    }

    private void logPurchaseAnalytics() {
        // track action
        if (order != null) {
            final Bundle purchaseBundle = googleAnalyticsHelper.buildPurchaseBundle(order, true);
            // Uses the order code as the analytics transaction id.
            purchaseBundle.putString("transaction_id", order.getOrderCode());
            googleAnalyticsHelper
                    .trackEcommerceEvent("purchase",
                            "CompraTramitada",
                            "Compra - pagament exito\u0301s",
                            getProductName5(),
                            purchaseBundle);
        }
    }

    private void startPendingOperations() {
        showProcessing();
        // All three callbacks lead to the success texts, so the screen ends the same way whether
        // the wallet reports a step, success or an error. Repeat calls just set the same state
        // again.
        ActionReceiver.ActionListener actionListener = new ActionReceiver.ActionListener() {
            @Override
            public void onStep(int resultCode, String step) {
                showWusPaymentSuccess();
            }

            @Override
            public void onSuccess(int resultCode, String extra) {
                showWusPaymentSuccess();
            }

            @Override
            public void onError(int resultCode, String extra) {
                showWusPaymentSuccess();
            }
        };

        if (receiver == null) {
            receiver = new ActionReceiver(BroadcastConstants.ACTION_ON_EXECUTED, actionListener);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BroadcastConstants.ACTION_ON_EXECUTED);
            registerReceiver(receiver, intentFilter);
        }

        // The SUS number comes from the first item only. With a null or empty item list, susNumber
        // stays "" and no ids are sent.
        if (order != null && order.getItems() != null && !order.getItems().isEmpty()) {
            if (order.getItems().get(0) != null) {
                susNumber = order.getItems().get(0).getSusNumber() != null ? order.getItems().get(0).getSusNumber() : "";
            }
            order.getItems().forEach(this::addOperationId);

        }

        // Setting the package delivers this broadcast only to that app.
        final Intent intent = new Intent();
        intent.setAction("cat.tmob.wus.PENDING_OPERATIONS");
        intent.setPackage("cat.atm.cartera");
        intent.putExtra("AppId", TMBApp.getInstance().getPackageName());
        intent.putExtra("SusNumber", susNumber);
        intent.putExtra("TokenId", mSession.getToken());
        intent.putExtra("OperationIdList", operationIds);
        // Names the action that the wallet should broadcast back, which is the one the receiver's
        // filter listens for.
        intent.putExtra("OnExecuted", BroadcastConstants.ACTION_ON_EXECUTED);
        sendBroadcast(intent);
        DalbevanLogManager.registerRemoteBroadcastLog("cat.tmob.wus.PENDING_OPERATIONS", WusOperationType.refreshPendingOperations, null, 0, "");

        // The duration and tick interval are both 10000 ms, so onTick does nothing and onFinish
        // runs after 10 seconds if the screen still exists.
        countDownTimer = new CountDownTimer(10000, 10000) {
            @Override
            public void onTick(long l) {
                // nothing to do
            }

            @Override
            public void onFinish() {
                // Resources are released before the final state is shown, so no late broadcast
                // arrives after the timeout.
                releaseResources();
                showWusPaymentSuccess();
            }
        };
        countDownTimer.start();
    }

    /**
     * True clears FLAG_NOT_TOUCHABLE and false sets it, so touches are blocked while the value is
     * false.
     */
    private void setKeepScreenOn(Boolean keepScreenOn) {
        if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void showTitleAndSubtitle(int title, int subtitle) {
        tvTitle.setText(getString(title));
        tvSubtitle.setText(getString(subtitle));
    }

    /**
     * Blocks touches and disables the close button while pending operations run, so the user
     * cannot leave mid-process.
     */
    private void showProcessing() {
        setKeepScreenOn(false);
        pbPayment.setVisibility(View.VISIBLE);
        btClose.setEnabled(false);
    }

    /**
     * Can run twice (on timeout and on destroy) or with no timer or receiver set up. Any exception
     * is caught and printed rather than crashing the screen.
     */
    private void releaseResources() {
        try {
            countDownTimer.cancel();
            unregisterReceiver(receiver);
            receiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
