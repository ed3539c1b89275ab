/*
 * Runs a chain of asynchronous requests after a subscription payment. It loads the DalbeVan user,
 * then the Wus subscription, then the wallet info, checks the pairing, pairs the wallet, and
 * finally updates the pairing with the customer id. Each step starts the next one from its
 * onResponse callback, and failures end in a dialog, the generic error layout, or the not-paired
 * layout with a retry button. canLeave gates both the back and continue buttons, so the user
 * cannot leave while a step is still running. waitingForWallet marks a trip to the store to
 * install the wallet, and onResume uses it to reload the wallet info when the user comes back.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;
import com.belsanex.tmbmobile.utils.Logger;

/**
 * Shown after a Wus subscription payment: loads the user's data and pairs the Wus wallet
 * with the user.
 */
public class DalbevanWusSubscriptionSuccessPaymentActivity extends BaseAppActivity {

    /**
     * No extras are added; the screen fetches all of its data itself.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, DalbevanWusSubscriptionSuccessPaymentActivity.class);
    }

    /**
     * A CardView, so showError and showSuccess recolour it with setCardBackgroundColor rather than
     * a plain background.
     */
    @BindView(R.id.bt_continue) CardView btContinue;
    @BindView(R.id.bt_pair_wus) View btPairWus;
    @BindView(R.id.layout_generic_error) View layoutGenericError;
    @BindView(R.id.layout_success_view) View layoutSuccessView;
    @BindView(R.id.layout_wus_not_paired) View layoutWusNotPaired;
    @BindView(R.id.tv_error_description) TextView tvErrorDescription;
    @BindView(R.id.tv_error_title) TextView tvErrorTitle;
    @BindView(R.id.pb_loading) ProgressBar pbLoading;

    // Data vars
    UserDalbeVan userDalbeVan;
    /**
     * Set by loadWusSubscription; checkPairing reads its registration user id and shows the error
     * layout when it is still null.
     */
    DalbeVanWusUser wusUser;
    /**
     * Set by loadWusInfo; pairWus sends it and stores the returned pairing on it, which
     * updatePairing then sends along with the customer id.
     */
    Wus wus;

    // Flow vars
    private boolean waitingForWallet = false;
    /**
     * Starts false and is set true by the outcomes that end the flow: success, the error layout,
     * the not-paired layout and the failure dialogs. While it is false, both back and continue do
     * nothing.
     */
    private boolean canLeave = false;

    @Override
    protected String getName() {
        return null;
    }

    /**
     * The content view must be set before ButterKnife.bind, because bind looks up the views in it;
     * injection also happens before the flow starts.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_wus_subscription_payment_success);

        TMBApp.getInstance().getAppComponent().inject(this);

        ButterKnife.bind(this);
        setTitle(getString(R.string.dalbevan_nfc_not_available_actionbar_title));

        loadUserDalbeVan();
    }

    /**
     * The first step of the chain. It shows the inline progress bar, stores the user on success
     * and moves on to the subscription, or ends the flow with a generic error dialog.
     */
    private void loadUserDalbeVan() {
        showLoading();

        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan userDalbeVanResponse) {
                userDalbeVan = userDalbeVanResponse;
                loadWusSubscription();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String message, int code) {
                hideLoading();
                DialogUtils.showGenericError(DalbevanWusSubscriptionSuccessPaymentActivity.this);
                canLeave = true;
            }
        });
    }

    @Override
    public void onResume() {
        // waitingForWallet is true only after the user chose to install the wallet from the store,
        // so the wallet info is reloaded once on return.
        if (waitingForWallet) {
            loadWusInfo();
        }
        super.onResume();
    }

    private void loadWusSubscription() {
        // On success the subscription is stored and the wallet info is loaded next. On failure,
        // code 5001 shows the not-registered message, while any other code shows the code and
        // message, for example 500 with "Server" as "500: Server".
        WusManager.getUserWusSuscriptionInfo(new ApiListener<DalbeVanWusUser>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(DalbeVanWusUser wusUserResponse) {
                wusUser = wusUserResponse;
                loadWusInfo();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String message, int code) {
                DialogUtils.dismissDialog();
                hideLoading();
                if (code == 5001) {
                    DialogUtils.showErrorMessage(DalbevanWusSubscriptionSuccessPaymentActivity.this,
                        getString(R.string.dalbevan_wus_user_not_registrated));
                } else {
                    DialogUtils.showErrorMessage(DalbevanWusSubscriptionSuccessPaymentActivity.this,
                        code + ": " + message);
                }
                canLeave = true;
            }
        });
    }

    private void hideLoading() {
        if (pbLoading != null) {
            pbLoading.setVisibility(View.GONE);
        }
    }

    private void loadWusInfo() {
        // After a return from the store, the inline bar is swapped for a progress dialog. The flag
        // is cleared before the request, so each trip to the store triggers one reload.
        if (waitingForWallet) {
            hideLoading();
            DialogUtils.showProgressDialog(DalbevanWusSubscriptionSuccessPaymentActivity.this);
        }
        waitingForWallet = false;

        WusManager.getWusInfo(new ApiListener<Wus>() {
            @Override
            public void onResponse(Wus response) {
                wus = response;
                checkPairing();
            }

            @Override
            public void onFailed(String message, int code) {
                // Any failure to fetch the wallet info is treated as the wallet not being
                // installed.
                hideLoading();
                DialogUtils.dismissDialog();

                showWusNotInstalled();
            }
        });
    }

    /**
     * Accept action of the missing-store dialog; title 0 keeps the layout's existing title.
     */
    private void showGooglePlayMissingError(View view) {
        showError(0 ,R.string.dalbevan_google_play_not_installed_dialog_message, "Google Play not installed");
    }

    /**
     * Accept action of the not-installed dialog: ends the flow with the error layout, keeping its
     * default texts.
     */
    private void installWus(View view) {
        DialogUtils.dismissDialog();
        canLeave = true;

        showError(0 ,0, "Installing Wus");
    }

    /**
     * The flag is set before the store opens, so the next onResume reloads the wallet info.
     */
    private void openWalletInstall(final View view) {
        waitingForWallet = true;
        checkWalletInstalled();
    }

    private void checkWalletInstalled() {
        // When the store cannot be opened, a dialog explains that Google Play is missing, and its
        // accept button shows the error layout.
        if (!AccessLandingNavigator.openPlayStore(this, "cat.atm.cartera")) {
            DialogUtils.showDialog(this,
                    getString(R.string.dalbevan_wus_generic_error_screen_title),
                    getString(R.string.dalbevan_google_play_not_installed_dialog_message),
                    R.string.actions_accept, this::showGooglePlayMissingError, null, null, null, false);
        }
    }

    private void showWusNotInstalled() {
        // Accept ends the flow through installWus; the second button goes to the store through
        // openWalletInstall.
        DialogUtils.showDialog(this,
                getString(R.string.dalbevan_wus_generic_error_screen_title),
                getString(R.string.dalbevan_wus_not_installed_message),
                R.string.actions_accept, this::installWus,
                R.string.dalbevan_wus_install_wallet, this::openWalletInstall, null, false);
    }

    private void checkPairing() {
        // Without a loaded subscription there is no user id to check, so the error layout is shown
        // instead.
        if (wusUser != null) {
            WusManager.checkPairing(wusUser.getRegistration().getUserId(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    pairWus();
                }

                @Override
                public void onFailed(String message, int code) {
                    // A 401 is treated as the wallet belonging to another user: accepting unpairs
                    // it, and cancelling shows the error layout. Any other failure code still goes
                    // on to pairing, just as success does.
                    if (code == 401) {
                        DialogUtils.dismissDialog();
                        hideLoading();
                        DialogUtils.showDialog(DalbevanWusSubscriptionSuccessPaymentActivity.this,
                            getString(R.string.dalbevan_wus_generic_error_screen_title),
                            getString(R.string.dalbevan_reset_wus_notice_message),
                            R.string.actions_accept, this::onAcceptReset,
                            R.string.actions_cancel, this::onCancelReset, null, false);

                    } else {
                        pairWus();
                    }
                }

                private void onAcceptReset(final View view) {
                    DialogUtils.dismissDialog();
                    unpairWus();
                }

                private void onCancelReset(final View view) {
                    DialogUtils.dismissDialog();
                    showError(0, R.string.dalbevan_wus_with_another_owner_message, "checkPairing");
                }
            });
        } else {
            showError(0,0, "Pairing wus");
        }
    }

    /**
     * If pairing returns no pairing object, or the request fails with a code other than 5009, the
     * not-paired layout and retry button are shown. Code 5009 still goes on to updatePairing,
     * which sends whatever pairing wus already holds.
     */
    private void pairWus() {
        hideLoading();
        DialogUtils.showProgressDialogWithMessage(DalbevanWusSubscriptionSuccessPaymentActivity.this,
            R.string.dalbevan_wus_pairing_progress_dialog_message);

        WusManager.pairWus(wus, new ApiListener<WusPairingResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(WusPairingResponse wusPairingResponse) {
                if (wusPairingResponse.getWusPairing() != null) {
                    wus.setWusPairing(wusPairingResponse.getWusPairing());
                    updatePairing();
                } else {
                    DialogUtils.dismissDialog();
                    canLeave = true;
                    hideLoading();
                    layoutWusNotPaired.setVisibility(View.VISIBLE);
                    btPairWus.setVisibility(View.VISIBLE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String message, int code) {
                if (code == 5009) {
                    updatePairing();
                } else {
                    DialogUtils.dismissDialog();
                    canLeave = true;
                    hideLoading();
                    layoutWusNotPaired.setVisibility(View.VISIBLE);
                    btPairWus.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * After a successful unpair the chain restarts at loadWusInfo, which fetches the wallet again
     * and repeats checkPairing. Failure code 116 shows the rooted-device message, and other codes
     * show the another-owner message.
     */
    private void unpairWus() {
        DialogUtils.showProgressDialogWithMessage(DalbevanWusSubscriptionSuccessPaymentActivity.this,
            R.string.dalbevan_reset_wus_progress_dialog_message);

        WusManager.unpairWusFromUser(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                hideLoading();
                DialogUtils.dismissDialog();
                loadWusInfo();
            }

            @Override
            public void onFailed(String message, int code) {
                hideLoading();
                DialogUtils.dismissDialog();
                if (code == 116) {
                    showError(0, R.string.dalbevan_wus_pairing_error_root_device, "Reset Wus");
                } else {
                    showError(0, R.string.dalbevan_wus_with_another_owner_message, "Reset Wus");
                }
            }
        });
    }

    /**
     * Retry after a failed pairing: hides the not-paired views, then pairs again with the same
     * wus.
     */
    @OnClick(R.id.bt_pair_wus)
    public void onPairWusClick() {
        layoutWusNotPaired.setVisibility(View.GONE);
        btPairWus.setVisibility(View.GONE);
        pairWus();
    }

    /**
     * A title or description of 0 leaves the text already in the layout unchanged.
     * layoutGenericError is null-checked, but btContinue is not.
     */
    private void showError(int title, int description, String procedure) {
        canLeave = true;
        btContinue.setCardBackgroundColor(ContextCompat.getColor(TMBApp.getInstance(), R.color.color_red_tmb));

        Logger.log("Show error for procedure: %s", procedure);

        if (title != 0) {
            tvErrorTitle.setText(getString(title));
        }
        if (description != 0) {
            tvErrorDescription.setText(getString(description));
        }

        if (layoutGenericError != null) {
            layoutGenericError.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        if (pbLoading != null) {
            pbLoading.setVisibility(View.VISIBLE);
        }
    }

    private void showSuccess() {
        hideLoading();
        canLeave = true;
        layoutSuccessView.setVisibility(View.VISIBLE);
        btContinue.setCardBackgroundColor(ContextCompat.getColor(TMBApp.getInstance(), R.color.color_red_tmb));
    }

    /**
     * Needs both wus and userDalbeVan. Response code 1 shows success, 116 shows the rooted-device
     * message, and any other code shows a generic error.
     */
    private void updatePairing() {
        if (wus != null && userDalbeVan != null) {
            WusManager.updatePairing(userDalbeVan.getCustomerId(), wus.getWusPairing(), new ApiListener<Integer>() {
                @Override
                public void onResponse(Integer code) {
                    DialogUtils.dismissDialog();
                    canLeave = true;
                    if (code == 1) {
                        showSuccess();
                    } else if (code == 116) {
                        DialogUtils.showErrorMessage(DalbevanWusSubscriptionSuccessPaymentActivity.this,
                            getString(R.string.dalbevan_wus_pairing_error_root_device));
                    } else {
                        DialogUtils.showGenericError(DalbevanWusSubscriptionSuccessPaymentActivity.this);
                    }
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.dismissDialog();
                    DialogUtils.showGenericError(DalbevanWusSubscriptionSuccessPaymentActivity.this);
                    canLeave = true;
                }
            });
        } else {
            // If either object is missing, the flow ends with the error layout.
            DialogUtils.dismissDialog();
            hideLoading();
            showError(0, 0, "Error update pairing on wus");
            canLeave = true;
        }
    }

    @OnClick(R.id.bt_continue)
    public void onCloseButtonClicked() {
        // Continue opens home and then starts the direct-init screen on top of it.
        if (canLeave) {
            leaveToDirectInit();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does nothing while canLeave is false and
        // goes home once it is true.
        if (canLeave) {
            leaveToMainScreen();
        }
    }

    private void leaveToMainScreen() {
        Intent intent = FileOpener.createHomeIntent(mPreferences, this);
        // CLEAR_TOP removes the activities above home if home is already in the task; finish then
        // closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyExitTransition(this);
    }

    private void leaveToDirectInit() {
        Intent intent = FileOpener.createHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Started after home, so direct init ends up above home in the back stack.
        startActivity(DalbevanDirectInitActivity.createIntent(this));
        finish();
        ActivityTransitions.applyExitTransition(this);
    }
}
