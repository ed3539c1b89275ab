/*
 * After a purchase, records it in analytics and waits for an NFC card so the purchased ticket can
 * be written onto it. onResume enables the reader when NFC is available and registers a tag
 * listener. A READ_PHYSICAL_CARD event calls writeCard, which sends the support's medium and tag
 * bytes through NtiuManager and opens the success screen on response. Any other mode shows the
 * card-removed message and ends the read. onPause removes the listener and disables NFC, so the
 * screen listens only while it is in the foreground, and Back always goes to the main screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.NtiuManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.FileOpener;

import com.belsanex.tmbmobile.utils.Logger;

public class DalbevanWriteNtiuActivity extends BaseAppActivity {
    @BindView(R.id.dalbevan_ntiu_gif)
    public ImageView ivNfcGif;

    @BindView(R.id.tv_write_nfc_subtitle)
    TextView tvNFCSubtitle;

    private TicketsOrder ticketOrder;


    /**
     * The support extra is added here, but this class works with the support through the inherited
     * mDalbeVanSupport.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder ticketOrder, DalbeVanSupport support) {
        Intent intent = new Intent(activity, DalbevanWriteNtiuActivity.class);
        intent.putExtra("arg_ticket_order", ticketOrder);
        intent.putExtra("arg.dalbevan.support", support);
        return intent;
    }

    /**
     * Posts the text change to the UI thread so that listener callbacks can call it.
     */
    private void showStatusMessage(int message) {
        runOnUiThread(() -> setStatusText(message));
    }

    private void setupScreen() {
        DocumentUtils.loadImage(R.drawable.ntiu_read_gif, R.drawable.ntiu_read_gif, ivNfcGif);
        setTitle(R.string.dalbevan_supports_write_nfc_actionbar);
        if (isDalbeVanSupport()) {
            // The subtitle shows the medium's toString only when a support is present; otherwise
            // the layout text remains.
            tvNFCSubtitle.setText(String.format(getString(R.string.dalbevan_supports_write_nfc_subtitle), mDalbeVanSupport.getMediumTM().toString()));
        }
    }

    private void returnToMain() {
        Intent intent = FileOpener.getMainIntent(mPreferences, this);
        // With CLEAR_TOP, if the main activity is already on the stack, the activities above it
        // are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_ntiu_nfc_write);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);

        // readTicketOrder runs first. trackPurchase checks for a null order on its own, because
        // finish() does not stop onCreate.
        readTicketOrder();
        trackPurchase();
        setupScreen();
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        returnToMain();
    }

    private void readTicketOrder() {
        ticketOrder = (TicketsOrder) getIntent()
                .getSerializableExtra("arg_ticket_order");

        if (ticketOrder == null) {
            finish();
        }
    }

    /**
     * Returns an empty string when there is no order, so analytics never gets a null product name.
     */
    private String getProductName6() {
        if (ticketOrder != null) {
            return ticketOrder.ticketOrderItem().getProductName();
        } else {
            return "";
        }
    }

    private void setStatusText(int stringId) {
        tvNFCSubtitle.setText(stringId);
    }

    private void openPaymentSuccess() {
        startActivity(DalbevanSuccessPaymentActivity.buildIntent(this, ticketOrder, mDalbeVanSupport));
        ActivityTransitions.applyForwardTransition(this);
    }

    private void trackPurchase() {
        if (ticketOrder != null) {
            Bundle bundle = googleAnalyticsHelper.getPurchaseBundle(ticketOrder, true);
            // The order code is added as the transaction id.
            bundle.putString("transaction_id", ticketOrder.getOrderCode());
            googleAnalyticsHelper.sendEcommerceEvent("purchase", "CompraTramitada", "Compra - pagament exito\u0301s", getProductName6(), bundle);
        }
    }

    private void writeCard() {
        showStatusMessage(R.string.dalbevan_supports_write_nfc_action_text);
        // With no support, the status text still changes but nothing is written.
        if (mDalbeVanSupport != null) {
            // A missing tag is replaced by a 1024-byte array of zeros, so updatePhysicalCard
            // always receives a non-null array.
            byte[] ntiuTag = mDalbeVanSupport.getNtiuIdTag() != null ? mDalbeVanSupport.getNtiuIdTag() : new byte[1024];
            NtiuManager.updatePhysicalCard(mDalbeVanSupport.getMediumTM(), new ApiListener<Void>() {
                @Override

                public void onResponse(Void payload) {
                    openPaymentSuccess();
                }

                @Override
                public void onFailed(String errorMessage, int errorCode) {
                    // Failure is logged and shown in a dismissible alert. The tag listener stays
                    // registered, so the next READ_PHYSICAL_CARD event calls writeCard again.
                    Logger.log(errorMessage);
                    DialogUtils.showAlertDialog(DalbevanWriteNtiuActivity.this,
                            getString(R.string.dalbevan_supports_write_nfc_action_error),
                            (dialog, i) -> dialog.dismiss(), true);
                }
            }, ntiuTag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccessLandingNavigator.isNfcAvailable()) {
            NtiuManager.enabledReaderNFC(this);
        }
        // Only the mode listener acts; the failure callbacks and the raw tag-bytes listener are
        // left empty.
        NtiuManager.addTagListener(new ApiListener<NtiuMode>() {
            @Override
            public void onResponse(NtiuMode mode) {
                if (mode == NtiuMode.READ_PHYSICAL_CARD) {
                    writeCard();
                } else {
                    showStatusMessage(R.string.dalbevan_ntiu_fragment_message_removed_physical_card);
                    NtiuManager.finishRead();
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {

            }
        }, new ApiListener<byte[]>() {
            @Override
            public void onResponse(byte[] tag) {
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {

            }
        });
    }

    @Override
    public void onPause() {
        // The listener is removed and NFC is disabled before super.onPause, mirroring the order
        // used in onResume.
        NtiuManager.removeTagListener();
        if (AccessLandingNavigator.isNfcAvailable()) {
            NtiuManager.disabledNFC(this);
        }
        super.onPause();
    }
}
