/*
 * Test screen that reads a physical card over NFC, then shows the card number and the first
 * product code. onResume enables the NFC reader when supported and registers the tag listeners;
 * onPause reverses both, so reading happens only while the screen is in front. A
 * READ_PHYSICAL_CARD mode starts readPhysicalCardJson, and any other mode is treated as the card
 * being removed. The parsed result goes to susData and the raw JSON to jsonText, which the read
 * button copies to the clipboard. Text updates go through runOnUiThread, so they happen on the UI
 * thread whichever thread calls back.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.NtiuManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.SusData;
import com.google.gson.Gson;

import javax.inject.Inject;

import com.belsanex.tmbmobile.utils.Logger;

import utils.AccessLandingNavigator;

public class WalletNtiuActivity extends BaseToolbarBackActivity {
    /**
     * Stays null until a response has been parsed, and is reset when the card is removed; readJSON
     * checks it to decide whether there is JSON to copy.
     */
    private SusData susData;
    /**
     * Raw JSON of the last read, kept for the clipboard copy.
     */
    private String jsonText;

    @BindView(R.id.tv_response)
    TextView tvResponse;
    
    @Inject
    Gson gson;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ntiu);
        ButterKnife.bind(this);
        // Injection runs in onCreate, before onResume registers listeners, so gson is set before
        // any read callback can use it.
        TMBApp.getInstance().getAppComponent().inject(this);
        setupToolbarTitle();
    }

    @Override
    protected void onPause() {
        // The tag listener is removed before NFC is disabled.
        NtiuManager.removeTagListener();

        if (AccessLandingNavigator.isNfcSupported()) {
            NtiuManager.disabledNFC(this);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AccessLandingNavigator.isNfcSupported()) {
            NtiuManager.enabledReaderNFC(this);
        }

        // The first listener receives mode changes. The second listener, which receives byte
        // arrays, and both failure callbacks have empty bodies, so those events do nothing here.
        NtiuManager.addTagListener(new ApiListener<NtiuMode>() {
            @Override
            public void onResponse(NtiuMode response) {
                if (response == NtiuMode.READ_PHYSICAL_CARD) {
                    readPhysicalCard();
                } else {
                    showMessageOnUiThread("Tarjeta retirada");
                    // Clearing susData makes the copy button report that no card has been read.
                    susData = null;
                    NtiuManager.finishRead();
                }
            }

            @Override
            public void onFailed(String errorMessage, int resultCode) {

            }
        }, new ApiListener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {

            }

            @Override
            public void onFailed(String errorMessage, int resultCode) {
            }
        });
    }

    private void setupToolbarTitle() {
        ActionBar actionBar =
                getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.dalbevan_ntiu_test_title));
        }
    }

    private void showMessageOnUiThread(String message) {
        runOnUiThread(() -> setResponseText(message));
    }

    private void setResponseText(String textoResp) {
        tvResponse.setText(textoResp);
    }

    private void readPhysicalCard() {
        showMessageOnUiThread("Leyendo tarjeta... Espere unos momentos");

        NtiuManager.readPhysicalCardJson(new ApiListener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    jsonText = response;
                    susData = gson.fromJson(response, SusData.class);


                    // Takes the code of the first product instance. An empty list or a missing
                    // part throws, and the catch below shows it as a read error with the exception
                    // message.
                    String code = susData.getPasse().getInstances().get(0).getCode();

                    showMessageOnUiThread("El número de tarjeta es: "
                            + susData.getSus().getNumber() + " y el código de producto" +
                            " asociado es: " + code);

                } catch (Exception e){
                    Logger.logException(e);
                    showMessageOnUiThread("Error de lectura. Retire la tarjeta y vuelvela a acercar\n" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed(String errorMessage, int resultCode) {
                showMessageOnUiThread("Error de lectura. Retire la tarjeta y vuelvela a acercar\n\n" + errorMessage);
            }
        });
    }

    @OnClick(R.id.btn_read)
    public void readJSON(){
        // Decides on susData rather than jsonText, so a cleared read reports no card even though
        // jsonText still holds the old text.
        if(susData != null){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("JSON copiado", jsonText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Json copiado", Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this, "No se ha leido ninguna tarjeta", Toast.LENGTH_LONG).show();
        }
    }
}
