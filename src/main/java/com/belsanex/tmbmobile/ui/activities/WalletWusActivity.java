/*
 * A manual test screen for the wallet integration: each button starts a WusManager,
 * DalbeVanManager or clipboard action, and each result is prepended as a bullet line to
 * tvResponse, so the newest line sits on top. State builds up in steps. loadWusInfo fills wus and
 * loadUserDalbeVan fills userDalbeVan; until they are set, pairing, unpairing, pairing checks and
 * card actions do nothing or print a hint. onCreate binds the views, registers three broadcast
 * receivers kept in receivers, and starts the first loads; onDestroy unregisters those same
 * receivers. Pairing chains three calls: pairWusDevice stores the returned pairing on wus,
 * updateWusPairing sends it with the customer id, then checkWusPairing confirms it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusCardContent;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import utils.DialogUtils;
import constants.BroadcastConstants;

public class WalletWusActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_response)
    TextView tvResponse;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_wus_id)
    TextView tvWusId;
    @BindView(R.id.tv_wus_signature)
    TextView tvWusSignature;
    @BindView(R.id.tv_wus_pairing)
    TextView tvWusPairing;
    @BindView(R.id.tv_wus_paired)
    TextView tvWusPaired;

    /**
     * Shared serializer for every JSON dump shown in tvResponse or copied to the clipboard; it is
     * configured in the instance initializer below.
     */
    Gson gson;
    /**
     * Set by a successful loadWusInfo. Pairing, unpairing and the virtual-card actions are skipped
     * while it is null, and pairWusDevice writes the new pairing value into it.
     */
    Wus wus;
    /**
     * Set by loadUserDalbeVan; its customer id is required by checkWusPairing, unpairWus and
     * updateWusPairing.
     */
    UserDalbeVan userDalbeVan;
    /**
     * Holds the last subscription info from getUserWusInfo; failures of the user and user-pairing
     * loads reset it to null.
     */
    DalbeVanWusUser wusUser;
    /**
     * Last successful result of getUserPairing.
     */
    DalbevanUserPairing userPairing;
    /** The wallet's broadcast receivers registered in onCreate, unregistered in onDestroy. */
    List<BroadcastReceiver> receivers = new ArrayList<>();

    {
        // The initializer runs before any constructor body, so gson exists before onCreate. Dates
        // are written to seconds precision with no time zone.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    /**
     * Asks the server whether the wallet is paired to the loaded customer. Success marks
     * tvWusPaired Yes, and any failure marks No. The failure code picks the message: 400 means not
     * installed, 401 means the wallet belongs to another customer, and any other code is printed
     * raw. It needs userDalbeVan, so a successful loadUserDalbeVan must come first.
     */
    @SuppressLint("SetTextI18n")
    private void checkWusPairing() {
        if (userDalbeVan != null) {
            WusManager.checkPairing(userDalbeVan.getCustomerId(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    // Each message is prepended to the current text. If the view held one older
                    // line A, it now shows this line first and A below it; every output in the
                    // class follows this pattern.
                    tvResponse.setText("• Response: Wus Paired!\n" + tvResponse.getText());
                    tvWusPaired.setText("Yes");
                }

                @Override
                public void onFailed(String error, int code) {
                    tvWusPaired.setText("No");
                    switch (code) {
                        case 400: {
                            tvResponse.setText("• Response: Wus not installed!\n" + tvResponse.getText());
                            break;
                        }
                        case 401: {
                            tvResponse.setText("• Response: La cartera electrónica pertenece a otro cliente!\n" + tvResponse.getText());
                            break;
                        }
                        default: {
                            // The default branch comes last, so it needs no break.
                            tvResponse.setText("• Response: Error code: " + code + "\n" + tvResponse.getText());
                        }
                    }
                }
            });
        } else {
            tvResponse.setText("• Response: Ejecute la llamada de Wus User info primero!\n" + tvResponse.getText());
        }
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * getSupportActionBar returns null when the theme supplies no action bar, hence the guard; the
     * title is the resource string with " Test" appended.
     */
    private void setActionBarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.dalbevan_wallet_test_title) + " Test");
        }
    }

    /**
     * Listens for the wallet's operations-executed broadcast, prints each extra, then prints a
     * header line. Because each line is prepended, the header ends up above the extras it
     * introduces. The receiver is kept in receivers so onDestroy can unregister it.
     */
    private void registerOperationsExecutedReceiver() {
        BroadcastReceiver myReceiverOnWus = new BroadcastReceiver() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("cat.tmob.wus.OPERATIONS_EXECUTED")) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Set<String> keys = extras.keySet();
                        // Extras are printed in the Bundle's keySet order, one prepended line
                        // each, so the last key visited ends up highest.
                        for (String key : keys) {
                            tvResponse.setText("• " + key + ": " + intent.getExtras().get(key) + "\n" + tvResponse.getText());
                        }
                    }

                    tvResponse.setText("• Executed operations broadcast received" + "\n" + tvResponse.getText());
                }

            }
        };
        IntentFilter filterExecuteOperation = new IntentFilter();
        filterExecuteOperation.addAction("cat.tmob.wus.OPERATIONS_EXECUTED");
        receivers.add(myReceiverOnWus);
        registerReceiver(myReceiverOnWus, filterExecuteOperation);
    }

    /**
     * Receives the action that sendPendingOperationsBroadcast names in its OnExecuted extra,
     * prints each extra, and writes one wallet log entry per extra key.
     */
    private void registerRefreshReceiver() {
        BroadcastReceiver myReceiverOnWus = new BroadcastReceiver() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(BroadcastConstants.REFRESH_ACTION)) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Set<String> keys = extras.keySet();
                        for (String key : keys) {
                            tvResponse.setText("• " + key + ": " + intent.getExtras().get(key) + "\n" + tvResponse.getText());
                            // A Status extra equal to 1 logs a RECEIVED entry with code 1 and
                            // skips the error entry. Any other key, or Status with any other
                            // value, logs code 500 with an error text. Extras Status=1 and Foo=x
                            // give one entry with 1 and one with 500.
                            if (key.equals("Status") && intent.getExtras().getInt("Status") == 1) {
                                DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BROADCAST,
                                        LogOperationType.RECEIVED, "cat.tmob.wus.PENDING_OPERATIONS", "", 1, "", ""));
                                continue;
                            }
                            DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BROADCAST,
                                    LogOperationType.RECEIVED, "cat.tmob.wus.PENDING_OPERATIONS", "", 500, "",
                                    "Error en recepción de broadcast"));
                        }
                    }

                    // Prepended after the loop, so this header appears above the extras printed
                    // for the same broadcast.
                    tvResponse.setText("• Refresh broadcast received" + "\n" + tvResponse.getText());
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastConstants.REFRESH_ACTION);
        receivers.add(myReceiverOnWus);
        registerReceiver(myReceiverOnWus, filter);
    }

    /**
     * Registers for the wallet's virtual-cards-changed broadcast; each one triggers
     * loadVirtualCards, which only acts once wus is set.
     */
    @SuppressLint("SetTextI18n")
    private void registerVirtualCardsChangedReceiver() {
        BroadcastReceiver myReceiverOnWus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("cat.tmob.wus.VIRTUAL_CARDS_CHANGED")) {
                    // loadVirtualCards works through a callback, so the header below can be
                    // prepended before the card JSON arrives; the JSON would then land above it.
                    loadVirtualCards();
                    tvResponse.setText("• Notifications broadcast received" + "\n" + tvResponse.getText());
                }
            }
        };
        IntentFilter filterVirtualCArdsChange = new IntentFilter();
        filterVirtualCArdsChange.addAction("cat.tmob.wus.VIRTUAL_CARDS_CHANGED");
        receivers.add(myReceiverOnWus);
        registerReceiver(myReceiverOnWus, filterVirtualCArdsChange);
        // This writes to tvResponse during onCreate, which is why ButterKnife must bind the views
        // before initData runs.
        tvResponse.setText("• Notifications broadcast created" + "\n" + tvResponse.getText());
    }

    /**
     * Reads the active card directly from WusManager, without a callback. A resultcode of 1 means
     * the card's JSON is shown and copied to the clipboard. Any other resultcode is printed, and a
     * null result gets its own line. Nothing happens until loadWusInfo has set wus.
     */
    @SuppressLint("SetTextI18n")
    private void copyActiveVirtualCard() {
        if (wus != null) {
            WusCardContent virtualCard = WusManager.getActiveVirtualCard();
            if (virtualCard != null) {
                if (virtualCard.getResultcode() == 1) {
                    String cardsJsonString = gson.toJson(virtualCard);
                    tvResponse.setText("• Active Virtual Card:\n" + cardsJsonString + "\n" + tvResponse.getText());
                    // Setting the primary clip replaces whatever was copied before; the clip label
                    // is only descriptive.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("JSON copiado", cardsJsonString);
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(this, "Json copiado", Toast.LENGTH_LONG).show();
                } else {
                    tvResponse.setText("• Without Active Virtual Cards. Resultcode: "
                            + virtualCard.getResultcode() + "\n" + tvResponse.getText());
                }
            } else {
                tvResponse.setText("• No Active Virtual Card." + "\n" + tvResponse.getText());
            }
        }
    }

    /**
     * Fetches the customer record. On success it hides the progress dialog, stores userDalbeVan,
     * shows the customer id and dumps the user JSON. initData and onUserInfoButtonClick call it
     * only for a logged-in session.
     */
    private void loadUserDalbeVan() {
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(UserDalbeVan user) {
                DialogUtils.hideProgress();
                userDalbeVan = user;
                tvUserId.setText(user.getCustomerId());
                String userString = gson.toJson(user);
                tvResponse.setText("• User:\n" + userString + "\n" + tvResponse.getText());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                tvResponse.setText("• Error loading user: " + code + "\n" + tvResponse.getText());
                wusUser = null;
            }
        });
    }

    /**
     * Requests the card list once wus is set. A non-null result is shown and also copied to the
     * clipboard; a null result and a failure both print the same no-cards line.
     */
    @SuppressLint("SetTextI18n")
    private void loadVirtualCards() {
        if (wus != null) {
            WusManager.getVirtualCards(new ApiListener<WusCardContent>() {
                @Override
                public void onResponse(WusCardContent virtualCards) {
                    if (virtualCards != null) {
                        String cardsJsonString = gson.toJson(virtualCards);
                        tvResponse.setText("• Virtual Cards:\n" + cardsJsonString + "\n" + tvResponse.getText());
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("JSON copiado", cardsJsonString);
                        clipboard.setPrimaryClip(clipData);
                        Toast.makeText(WalletWusActivity.this, "Json copiado", Toast.LENGTH_LONG).show();
                    } else {
                        tvResponse.setText("• Without Virtual Cards." + "\n" + tvResponse.getText());
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    tvResponse.setText("• Without Virtual Cards." + "\n" + tvResponse.getText());
                }
            });
        }
    }

    /**
     * Opens the progress dialog and loads the wallet app's identity. Success stores wus, which
     * unlocks pairing, unpairing and the card actions, and fills the id and signature views. Every
     * failure is reported as the wallet app not being installed, whatever the code.
     */
    @SuppressLint("SetTextI18n")
    private void loadWusInfo() {
        DialogUtils.showProgress(this);
        WusManager.getWusInfo(new ApiListener<Wus>() {
            @Override
            public void onResponse(Wus wusInfo) {
                DialogUtils.hideProgress();
                wus = wusInfo;
                tvWusId.setText(wus.getWusId());
                tvWusSignature.setText(wus.getWusSignature());
                tvResponse.setText("• Wus id: " + wus.getWusId() + "\n" + tvResponse.getText());
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                tvWusId.setText("Wus app no instalada");
                tvResponse.setText("• Wus app no instalada" + "\n" + tvResponse.getText());
            }
        });
    }

    /**
     * Registers the three receivers, then starts the wallet load; the customer load starts only
     * when the base class reports a logged-in session.
     */
    private void initData() {
        registerVirtualCardsChangedReceiver();
        registerRefreshReceiver();
        registerOperationsExecutedReceiver();
        loadWusInfo();
        if (isUserLoggedIn()) {
            loadUserDalbeVan();
        }
    }

    /**
     * Loads the customer's pairing record behind a progress dialog and keeps it in userPairing; a
     * failure prints the code and clears wusUser.
     */
    @OnClick
    public void getUserPairing() {
        DialogUtils.showProgress(this);
        WusManager.getUserPairing(new ApiListener<DalbevanUserPairing>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(DalbevanUserPairing user) {
                DialogUtils.hideProgress();
                userPairing = user;
                String userString = gson.toJson(user);
                tvResponse.setText("• UserPairing:\n" + userString + "\n" + tvResponse.getText());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                tvResponse.setText("• Error loading user: " + code + "\n" + tvResponse.getText());
                wusUser = null;
            }
        });
    }

    /**
     * Loads the wallet subscription info into wusUser and dumps it as JSON; a failure prints the
     * code.
     */
    @OnClick
    public void getUserWusInfo() {
        WusManager.getUserWusSuscriptionInfo(new ApiListener<DalbeVanWusUser>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(DalbeVanWusUser wusUserInfo) {
                wusUser = wusUserInfo;
                String userString = gson.toJson(wusUser);
                tvResponse.setText("• User Wus Info:\n" + userString + "\n" + tvResponse.getText());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                tvResponse.setText("• Error on wus user info: " + code + "\n" + tvResponse.getText());
            }
        });
    }

    @OnClick
    public void onActiveVirtualCardButtonClick() {
        copyActiveVirtualCard();
    }

    @OnClick
    public void onCheckPairingButtonClick() {
        checkWusPairing();
    }

    /**
     * The order matters: the layout must be set before ButterKnife binds its views, and initData
     * writes to those views while registering receivers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_wallet_test);
        ButterKnife.bind(this);
        setActionBarTitle();
        initData();
    }

    /**
     * Every receiver registered through initData is in receivers, so each is unregistered here
     * before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @OnClick
    public void onPairButtonClick() {
        pairWusDevice();
    }

    @OnClick
    public void onRefreshButtonClick() {
        sendPendingOperationsBroadcast();
    }

    /**
     * Copies the session token held by the base class's mSession to the clipboard, replacing the
     * previous clip.
     */
    @OnClick
    public void onTokenButtonClick() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Token", mSession.getToken());
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(this, "Token copiado", Toast.LENGTH_LONG).show();
    }

    /**
     * Without a login the customer load is not attempted, and a dialog explains why instead.
     */
    @OnClick
    public void onUserInfoButtonClick() {
        if (isUserLoggedIn()) {
            loadUserDalbeVan();
        } else {
            DialogUtils.showMessage(this, "Usuario no logado. Haga login en la pantalla home para poder usar esta función");
        }
    }

    @OnClick
    public void onVirtualCardsCheckButtonClick() {
        loadVirtualCards();
    }

    @SuppressLint("SetTextI18n")
    @OnClick
    public void onWusInfoButtonClick() {
        loadWusInfo();
    }

    /**
     * Pairs the wallet behind a progress dialog once wus is set. On success, any returned pairing
     * value is stored on wus before updateWusPairing runs, because that call sends
     * wus.getWusPairing() to the server. A failure with code 5009 is handled as a completed
     * pairing: it prints success, then runs updateWusPairing and checkWusPairing. Any other
     * failure code is just printed.
     */
    private void pairWusDevice() {
        if (wus != null) {
            DialogUtils.showProgress(this);
            WusManager.pairWus(wus, new ApiListener<WusPairingResponse>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(WusPairingResponse result) {
                    DialogUtils.hideProgress();
                    if (result.getWusPairing() != null) {
                        wus.setWusPairing(result.getWusPairing());
                        tvWusPairing.setText(result.getWusPairing());
                    }

                    String resultString = gson.toJson(result);
                    tvResponse.setText("• Pairing:\n" + resultString + "\n" + tvResponse.getText());
                    updateWusPairing();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                    if (code == 5009) {
                        tvResponse.setText("• Wus emparejado correctamente: \n" + tvResponse.getText());
                        updateWusPairing();
                        checkWusPairing();
                    } else {
                        tvResponse.setText("• Error: " + code + "\n" + tvResponse.getText());
                    }
                }
            });
        }
    }

    /**
     * Sends an explicit broadcast, limited by setPackage to the wallet app, asking it to process
     * pending operations. The session token travels as TokenId. The OnExecuted extra names
     * REFRESH_ACTION, the same action registerRefreshReceiver listens for. The send is then logged
     * with code 0.
     */
    private void sendPendingOperationsBroadcast() {
        Intent i = new Intent();
        i.setAction("cat.tmob.wus.PENDING_OPERATIONS");
        i.setPackage("cat.atm.cartera");
        i.putExtra("AppId", TMBApp.getInstance().getPackageName());
        i.putExtra("SusNumber", "YOUR_SUS_NUMBER");
        i.putExtra("TokenId", mSession.getToken());
        i.putExtra("OperationIdList", "[]");
        i.putExtra("OnExecuted", BroadcastConstants.REFRESH_ACTION);
        sendBroadcast(i);

        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BROADCAST,
                LogOperationType.SEND, "cat.tmob.wus.PENDING_OPERATIONS", "", 0, "", ""));
    }

    /**
     * Asks the server to unpair this wallet from the customer, using both the customer id and the
     * wallet id; without both wus and userDalbeVan nothing happens. The result code is only
     * printed.
     */
    @OnClick
    public void unpairWus() {
        if (wus != null && userDalbeVan != null) {
            WusManager.unpairWus(userDalbeVan.getCustomerId(), wus.getWusId(), new ApiListener<Integer>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Integer code) {
                    tvResponse.setText("• Unpairing wus result :" + code + "\n" + tvResponse.getText());
                    DialogUtils.hideProgress();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                    tvResponse.setText("• Error unpairing wus: " + code + "\n" + tvResponse.getText());
                }
            });
        }
    }

    /**
     * Sends the stored pairing value with the customer id. Code 1 marks the wallet paired, 116
     * shows the dalbevan_wus_pairing_error_root_device string, and any other code marks it not
     * paired. Every response then rechecks through checkWusPairing, so a second pairing line
     * follows. A failure shows the connection error dialog and marks it not paired.
     */
    @SuppressLint("SetTextI18n")
    private void updateWusPairing() {
        if (wus != null && userDalbeVan != null) {
            WusManager.updatePairing(userDalbeVan.getCustomerId(), wus.getWusPairing(), new ApiListener<Integer>() {
                @Override
                public void onResponse(Integer code) {
                    DialogUtils.hideProgress();
                    if (code == 1) {
                        tvResponse.setText("• Response: Wus Paired!\n" + tvResponse.getText());
                        tvWusPaired.setText("Yes");
                    } else if (code == 116) {
                        tvWusPaired.setText("No");
                        tvResponse.setText("• Response: " + getString(R.string.dalbevan_wus_pairing_error_root_device)
                                + "\n" + tvResponse.getText());
                    } else {
                        tvWusPaired.setText("No");
                        tvResponse.setText("• Response: Wus not Paired!\n" + tvResponse.getText());
                    }
                    checkWusPairing();
                }

                @Override
                public void onFailed(String error, int kod) {
                    DialogUtils.showConnectionError(WalletWusActivity.this);
                    tvWusPaired.setText("No");
                    tvResponse.setText("• Response: Error on wus connection!\n" + tvResponse.getText());
                }
            });
        }
    }
}
