/*
 * Activates a support on a physical NFC card using a PIN. On create it reads the user from the
 * intent, or fetches it when logged in without one, then asks DalbeVanManager for the support's
 * PIN, fills the PIN input and, if that PIN is not empty, switches to the NFC layout. A tag
 * listener on NtiuManager waits for a physical card and calls activateCard, which sends
 * enteredPin. Success finishes the activity with a result. Each failure code opens one of three
 * error screens after the PIN layout is restored. The NFC reader is enabled in onResume and turned
 * off in onPause.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.NtiuManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.SupportPin;
import com.belsanex.tmbmobile.model.dalbevan.SupportPinRequest;
import com.belsanex.tmbmobile.model.dalbevan.SusData;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.custom.NumericPinInputView;
import com.google.android.material.button.MaterialButton;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.AccessLandingNavigator;

/**
 * Uses members it inherits: mDalbeVanSupport, whose getSusId keys both PIN calls and whose
 * getMediumTM fills the NFC prompt, plus googleAnalyticsHelper, isUserLoggedIn and
 * isDalbeVanSupport.
 */
public class DalbevanSupportActivationActivity extends BaseAppActivity {

    /**
     * layoutPin and layoutWriteNfc are shown one at a time; showPinLayout and showWriteNfcLayout
     * always set both together.
     */
    @BindView(R.id.layout_pin)
    LinearLayout layoutPin;

    @BindView(R.id.layout_write_nfc)
    ConstraintLayout layoutWriteNfc;

    @BindView(R.id.pin_input)
    NumericPinInputView pinInput;

    /**
     * Enabled only while the PIN input reports a valid PIN, through onPinChanged; stopNfcListening
     * also reads this state to decide whether to remove the tag listener.
     */
    @BindView(R.id.bt_support_activation)
    MaterialButton btSupportActivation;

    @BindView(R.id.tv_resend_pin)
    TextView tvResendPin;

    /**
     * Subtitle of the NFC layout: it first shows the medium prompt, then status messages from the
     * tag and activation flow.
     */
    @BindView(R.id.tv_write_nfc_subtitle)
    TextView tvNFCSubtitle;

    private UserDalbeVan userDalbeVan;

    /**
     * Latest PIN from the input, updated only by onPinChanged; activateCard converts it with
     * Integer.parseInt, so by then it must hold only digits.
     */
    String enteredPin = "";

    /**
     * Hides the keyboard before the layouts switch, then enters the same startNfcWriteMode that
     * requestSupportPin uses when a non-empty PIN arrives.
     */
    @OnClick
    public void onActivationClick() {
        hideKeyboard();
        startNfcWriteMode();
    }

    /**
     * Packs the support and the user under "arg.dalbevan.support" and "arg.dalbevan.user";
     * loadUserFromIntent reads the user back by the same key, so the two must stay in sync. A null
     * user makes initSupportState fetch one.
     */
    public static Intent newIntent(Activity activiy, DalbeVanSupport dalbeVanSupport, UserDalbeVan userDalbeVan) {
        Intent intent = new Intent(activiy, DalbevanSupportActivationActivity.class);
        intent.putExtra("arg.dalbevan.support", dalbeVanSupport);
        intent.putExtra("arg.dalbevan.user", userDalbeVan);
        return intent;
    }

    @Override
    protected String getName() {
        return "";
    }

    /**
     * runOnUiThread lets callbacks that may run on another thread update the view; when already on
     * the UI thread it runs the update at once.
     */
    private void showStatusMessageOnUiThread(int message) {
        runOnUiThread(() -> setSubtitle(message));
    }

    /**
     * Order matters: ButterKnife.bind must run before initViews touches the bound views, and the
     * user must be loaded before initSupportState decides whether to fetch it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_ntiu_support_activation);
        TMBApp.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);

        loadUserFromIntent();
        initViews();
        initSupportState();
    }

    /**
     * Stops NFC before the activity leaves the foreground, pairing with the reader enabling in
     * onResume.
     */
    @Override
    public void onPause() {
        stopNfcListening();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NtiuManager is used only when AccessLandingNavigator reports NFC available; the same
        // check guards disabledNFC in stopNfcListening.
        if (AccessLandingNavigator.isNfcAvailable()) {
            NtiuManager.enabledReaderNFC(this);
        }
    }

    /**
     * Asks the server to resend the PIN for the current support's susId. The progress dialog is
     * dismissed in both callbacks, and each outcome is reported in its own alert dialog.
     */
    @OnClick
    public void resendPin() {
        DialogUtils.showProgressDialog(this);
        DalbeVanManager.resendSupportPin(mDalbeVanSupport.getSusId().toString(), new SupportPinRequest(true, true), new ApiListener<Void>() {
            @Override
            public void onResponse(Void result) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showAlertDialog(
                        DalbevanSupportActivationActivity.this,
                        R.string.dalbevan_ntiu_resend_pin_alert_title,
                        R.string.dalbevan_ntiu_resend_pin_alert_message,
                        R.string.dalbevan_ntiu_resend_pin_alert_button
                );
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showAlertDialog(
                        DalbevanSupportActivationActivity.this,
                        R.string.dalbevan_ntiu_resend_pin_alert_error_title,
                        R.string.dalbevan_ntiu_resend_pin_alert_error_message,
                        R.string.dalbevan_ntiu_resend_pin_alert_error_button
                );
            }
        });
    }

    private void loadUserFromIntent() {
        userDalbeVan = (UserDalbeVan) getIntent().getSerializableExtra("arg.dalbevan.user");
    }

    /**
     * Handles three cases. Logged in with a user from the intent goes straight to
     * requestSupportPin. Logged in without one fetches it first through loadUserDalbeVan. Not
     * logged in does nothing, so no PIN is fetched.
     */
    private void initSupportState() {
        if (isUserLoggedIn() && userDalbeVan != null) {
            requestSupportPin();
        } else if (isUserLoggedIn() && userDalbeVan == null) {
            loadUserDalbeVan();
        }
    }

    /**
     * Registers onPinChanged so each edit updates enteredPin and the button's enabled state; the
     * current enteredPin is handed to the listener as its starting value.
     */
    private void initViews() {
        setTitle(getString(R.string.dalbevan_drawer_menu_dalbevan_suports_title));

        tvResendPin.setText(DateFormatter.formatUnderlined(getString(R.string.dalbevan_ntiu_resend_pin_button)));
        pinInput.setOnPinChangeListener(enteredPin, (isValid, pin) -> onPinChanged(isValid, pin));
    }

    /**
     * Does nothing when no view has focus, because hideSoftInputFromWindow needs the focused
     * view's window token.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void setSubtitle(int message) {
        tvNFCSubtitle.setText(message);
    }

    private void onPinChanged(boolean isValid, String pin) {
        enteredPin = pin;
        btSupportActivation.setEnabled(isValid);
    }

    /**
     * On a non-null user it stores it and continues to requestSupportPin. A null user or a failure
     * only dismisses the progress dialog, so the screen stays without a fetched PIN.
     */
    private void loadUserDalbeVan() {
        DialogUtils.showProgressDialog(this);
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan user) {
                DialogUtils.dismissProgressDialog();

                if (user != null) {
                    userDalbeVan = user;
                    requestSupportPin();
                }
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * All three error paths take the same steps: log an analytics event, stop NFC, put the PIN
     * layout back so it is showing when the error screen closes, then open the error activity with
     * the open transition.
     */
    private void openGenericErrorScreen() {
        googleAnalyticsHelper.trackEvent("IncorrectePIN_SuportsDalbeVan", "SuportsDalbeVan", "Suport incorrecte", null);
        stopNfcListening();
        showPinLayout();
        startActivity(DalbevanSupportActivationGenericErrorActivity.newIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Same sequence as openGenericErrorScreen, reached for failure code 96.
     */
    private void openWrongPinScreen() {

        googleAnalyticsHelper.trackEvent("IncorrectePIN_SuportsDalbeVan", "SuportsDalbeVan", "PIN incorrecte", null);
        stopNfcListening();
        showPinLayout();
        startActivity(DalbevanSupportActivationWrongPingActivity.newIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Same sequence again, reached for failure code 10001.
     */
    private void openWrongSupportScreen() {
        googleAnalyticsHelper.trackEvent("IncorrectePIN_SuportsDalbeVan", "SuportsDalbeVan", "Suport incorrecte", null);
        stopNfcListening();
        showPinLayout();
        startActivity(DalbevanSupportActivationWrongSupportActivity.newIntent((this)));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Switches to the NFC layout, shows the prompt and registers two listeners on NtiuManager. The
     * flow is driven only by the first listener's mode callback.
     */
    private void startNfcWriteMode() {
        showWriteNfcLayout();

        // mDalbeVanSupport and its medium must be non-null, because the medium is shown in the
        // prompt.
        tvNFCSubtitle.setText(String.format(getString(R.string.dalbevan_supports_write_nfc_subtitle), mDalbeVanSupport.getMediumTM().toString()));

        NtiuManager.addTagListener(new ApiListener<NtiuMode>() {
            @Override
            public void onResponse(NtiuMode mode) {
                // Only NtiuMode.READ_PHYSICAL_CARD starts activation; any other mode shows the
                // card-removed message and ends the read with finishRead.
                if (mode == NtiuMode.READ_PHYSICAL_CARD) {
                    activateCard();
                } else {
                    showStatusMessageOnUiThread(R.string.dalbevan_ntiu_fragment_message_removed_physical_card);
                    NtiuManager.finishRead();
                }
            }

            @Override
            public void onFailed(String message, int errorCode) {

            }
        }, new ApiListener<byte[]>() {
            @Override
            public void onResponse(byte[] data) {

            }

            @Override
            public void onFailed(String message, int errorCode) {

            }
        });
    }

    /**
     * When isDalbeVanSupport() is false the activity finishes at once. Otherwise it logs the
     * request, fetches the PIN by susId and fills the input. An empty PIN leaves the PIN layout up
     * for manual entry; a non-empty one moves straight to NFC mode.
     */
    private void requestSupportPin() {
        if (isDalbeVanSupport()) {
            googleAnalyticsHelper.trackEvent("SolActSuportAmbPIN_SuportsDalbeVan", "SuportsDalbeVan", "Sol\u00b7licitar activar suport", null);
            DialogUtils.showProgressDialog(this);
            DalbeVanManager.getSupportPin(mDalbeVanSupport.getSusId().toString(), new ApiListener<SupportPin>() {
                @Override
                public void onResponse(SupportPin supportPin) {
                    DialogUtils.dismissProgressDialog();
                    pinInput.setPin(supportPin.getPin());
                    if (!supportPin.getPin().isEmpty()) startNfcWriteMode();
                }

                @Override
                public void onFailed(String message, int errorCode) {
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            this.finish();
        }
    }

    /**
     * Returns RESULT_OK with the SusData from activation under
     * "param_returned_card_from_activation". finishWithBooleanResult returns RESULT_OK with true
     * under a different key, so the caller has to check which extra is present.
     */
    private void finishWithReturnedCard(SusData returnedCard) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("param_returned_card_from_activation", returnedCard);
        setResult(RESULT_OK, resultIntent);
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    /**
     * Used when activation succeeds but the callback delivers a null SusData.
     */
    private void finishWithBooleanResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("param_returned_boolean_from_activation", true);
        setResult(RESULT_OK, resultIntent);
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    /**
     * Called from the tag callback, so the status text goes through showStatusMessageOnUiThread.
     * The PIN goes to NtiuManager as an int. Failure codes map this way: 96 opens the wrong-PIN
     * screen, 10001 the wrong-support screen, and any other code the generic error screen.
     */
    private void activateCard() {
        showStatusMessageOnUiThread(R.string.dalbevan_ntiu_activating_support_message);
        NtiuManager.activateCard(Integer.parseInt(enteredPin), new ApiListener<SusData>() {
            @Override
            public void onResponse(SusData susData) {

                if (susData != null) {
                    finishWithReturnedCard(susData);
                } else {
                    finishWithBooleanResult();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                switch (code) {
                    case 96:
                        openWrongPinScreen();
                        break;
                    case 10001:
                        openWrongSupportScreen();
                        break;
                    default:
                        openGenericErrorScreen();
                }
            }
        });
    }

    private void showWriteNfcLayout() {
        layoutPin.setVisibility(View.GONE);
        layoutWriteNfc.setVisibility(View.VISIBLE);
    }

    private void showPinLayout() {
        layoutPin.setVisibility(View.VISIBLE);
        layoutWriteNfc.setVisibility(View.GONE);
    }

    /**
     * The tag listener is removed only while the activation button is enabled, and NFC is disabled
     * only if it is available. Called from onPause and from every error path.
     */
    private void stopNfcListening() {
        if (btSupportActivation.isEnabled()) {
            NtiuManager.removeTagListener();
        }
        if (AccessLandingNavigator.isNfcAvailable()) {
            NtiuManager.disabledNFC(this);
        }
    }
}
