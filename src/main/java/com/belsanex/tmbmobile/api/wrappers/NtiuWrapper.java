/*
 * Drives NFC card operations through the SmartNfc reader and the ATMSmartCardOperations task
 * library. configureNFC sets up both libraries. addTagListener stores each detected SmartTag in a
 * shared field, which activateCard, readPhysicalCard, readPhysicalCardJson and updatePhysicalCard
 * pass to their task's start call, so a tag must be detected before any of them runs. Losing the
 * tag clears the tag and every task reference. Task callbacks compare the status with FINISHED_OK,
 * most also log locally and remotely through DalbevanLogManager, and report to an ApiListener;
 * readMockCard parses a JSON asset without NFC.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.SusData;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.NtiuOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.google.gson.Gson;

import es.valsatra.atm.smartcardoperationslibrary.ATMSmartCardOperations;
import es.valsatra.atm.smartcardoperationslibrary.data.EATMOperationStatus;
import es.valsatra.atm.smartcardoperationslibrary.data.EATMOperationSubStatus;
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMActivateCardTask;
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMReadCardTask;
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMUpdateCardTask;
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage;
import es.valsatra.smartcardreader.smartnfc.ENfcMode;
import es.valsatra.smartcardreader.smartnfc.ITagEventListener;
import es.valsatra.smartcardreader.smartnfc.SmartNfc;
import es.valsatra.smartcardreader.smartnfc.SmartNfcConfigPackage;
import es.valsatra.smartcardreader.smartnfc.SmartTag;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import cardread.CardReadConstants;

import utils.DateFormatter;

/****************************************************************************************
 *                                    !!!! IMPORTANT !!!!
 * Remember that it is necessary to configure SmartNfc and ATMSmartCardOperations,
 * configureNFC() method of this Wrapper handles all the process.
 * ***************************************************************************************/

public class NtiuWrapper {

    /**
     * Single lazily created instance. It keeps the injected Context for the life of the process,
     * so the static-Context lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static NtiuWrapper myInstance;
    /**
     * Each task field holds the latest task of its kind so finishRead and finishUpdate can cancel
     * it; readPhysicalCard and readPhysicalCardJson share atmReadCardTask.
     */
    private ATMReadCardTask atmReadCardTask;
    private ATMActivateCardTask atmActivateCardTask;
    /**
     * Last detected tag, set by the tag listener and null after the tag is lost; each task starts
     * with whatever this holds at call time.
     */
    private SmartTag smartTag;
    private ATMUpdateCardTask atmUpdateCardTask;
    /**
     * Only the latest listener from addTagListener is kept, so removeTagListener can unregister
     * just that one.
     */
    private ITagEventListener iTagEventListener;

    @Inject
    Gson gson;

    @Inject
    Context context;

    private NtiuWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static NtiuWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new NtiuWrapper();
        }

        return myInstance;
    }

    /**
     * Called on tag loss. It drops the tag and task references without cancelling the tasks.
     */
    private void resetWrapper() {
        smartTag = null;
        atmUpdateCardTask = null;
        atmReadCardTask = null;
        atmActivateCardTask = null;
    }

    /**
     * This method activates the card information
     */
    public void activateCard(int type, ApiListener<SusData> listener) {
        // The listener is called once per result. The branch depends on the status and on whether
        // task data came back.
        atmActivateCardTask = new ATMActivateCardTask(context, (taskResult, taskData) -> {
            if (taskResult.getStatus() == EATMOperationStatus.FINISHED_OK.getValue() && taskData != null) {
                SusData susData = null;
                try {
                    susData = gson.fromJson(taskData.getSusData(), SusData.class);
                    DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", taskResult.getStatus(), taskData.getSusData(), ""));
                    DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.activateCard, taskData.getSusData());
                } catch (Exception e) {
                    DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", 0, "", e.getLocalizedMessage()));
                    DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.activateCard, "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus() + "\n" + e.getLocalizedMessage());
                    e.printStackTrace();
                }
                // Also reached after a parse failure, so the listener then gets null through
                // onResponse rather than onFailed, unlike readPhysicalCard.
                listener.onResponse(susData);
            } else if (taskResult.getStatus() == EATMOperationStatus.FINISHED_OK.getValue()) {
                DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", taskResult.getStatus(), "", ""));
                DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.activateCard, "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus());
                listener.onResponse(null);
            } else {
                // The listener is told before logging, and the substatus doubles as the failure
                // code: status 3 with substatus 7 gives the message "Status: 3 Substatus: 7" and
                // code 7.
                listener.onFailed("Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus(), taskResult.getSubStatus());
                DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", 0, "", "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus()));
                DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.activateCard, "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus());
            }
        });
        // type is forwarded as is, together with the tag stored by the tag listener.
        atmActivateCardTask.start(smartTag, type);
    }

    /**
     * On detection the tag is stored first, so a task started from readCardListener's
     * READ_PHYSICAL_CARD callback already sees it; cardLostListener then receives the tag's id
     * bytes. On loss the wrapper is reset before REMOVED_PHYSICAL_CARD is reported.
     */
    public void addTagListener(ApiListener<NtiuMode> readCardListener, ApiListener<byte[]> cardLostListener) {
        iTagEventListener = new ITagEventListener() {
            @Override
            public void onTagDetected(SmartTag tag) {
                smartTag = tag;
                readCardListener.onResponse(NtiuMode.READ_PHYSICAL_CARD);
                cardLostListener.onResponse(smartTag.getId());
            }

            @Override
            public void onTagLost() {
                resetWrapper();
                readCardListener.onResponse(NtiuMode.REMOVED_PHYSICAL_CARD);
            }
        };
        SmartNfc.INSTANCE.addTagListener(iTagEventListener);
    }

    public void configureNFC() {
        SmartNfcConfigPackage smartNfcConfigPackage = new SmartNfcConfigPackage(1, new byte[1024]);
        SmartNfc.INSTANCE.configure(smartNfcConfigPackage, true);
        SmartCardOperationsConfigPackage smartCardOperationsConfigPackage = new SmartCardOperationsConfigPackage(1, DateFormatter.hexToBytes("0A1A6D6F746F72636C6F75642E61746D2E736D617274696E672E657310C846"));
        ATMSmartCardOperations.INSTANCE.configure(smartCardOperationsConfigPackage);
    }

    /**
     * The three mode setters switch the SmartNfc singleton for the given activity to ENfcMode.Off,
     * TagIntents and TagReader respectively.
     */
    public void disabledNfcMode(Activity activity) {
        SmartNfc.INSTANCE.setNfcMode(ENfcMode.Off, activity);
    }

    public void enabledIntentNfcMode(Activity activity) {
        SmartNfc.INSTANCE.setNfcMode(ENfcMode.TagIntents, activity);
    }

    public void enabledReaderNfcMode(Activity activity) {
        SmartNfc.INSTANCE.setNfcMode(ENfcMode.TagReader, activity);
    }

    /**
     * Cancels the task from the last readPhysicalCard or readPhysicalCardJson call.
     */
    public void finishRead() {
        atmReadCardTask.cancel();
    }

    /**
     * Cancels the task from the last updatePhysicalCard call.
     */
    public void finishUpdate() {
        atmUpdateCardTask.cancel();
    }

    /**
     * Reads the whole asset named fileName into a buffer sized by available(), decodes it as UTF-8
     * and parses it as SusData. Any exception in the block, such as a missing asset or bad JSON,
     * ends in onFailed with the exception message and code 0. Nothing is logged.
     */
    public void readMockCard(String fileName, ApiListener<SusData> listener) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String str = new String(buffer, StandardCharsets.UTF_8);
            listener.onResponse(gson.fromJson(str, SusData.class));
        } catch (Exception e) {
            listener.onFailed(e.getMessage(), 0);
        }
    }

    public void readPhysicalCard(ApiListener<SusData> listener) {
        atmReadCardTask = new ATMReadCardTask(context, (taskResult, taskData) -> {
            // If parsing fails, onFailed fires with code 0.
            if (taskResult.getStatus() == EATMOperationStatus.FINISHED_OK.getValue() && taskData != null) {
                // A parse failure reaches onFailed, and the return stops onResponse from also
                // being called.
                SusData susData = null;
                try {
                    susData = gson.fromJson(taskData.getSusData(), SusData.class);
                    // The local log entry uses code 0 even on success, while the remote log gets
                    // the raw card data string.
                    DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", 0, taskData.getSusData(), ""));
                    DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.readCard, taskData.getSusData());
                } catch (Exception e) {
                    DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", 0, "", e.getLocalizedMessage()));
                    DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.readCard, "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus() + "\n" + e.getLocalizedMessage());
                    e.printStackTrace();
                    listener.onFailed(e.getLocalizedMessage(), 0);
                    return;
                }
                listener.onResponse(susData);
            } else {
                // On failure the substatus is logged as the code and passed to onFailed with an
                // empty message; substatus 5 gives onFailed("", 5).
                DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", taskResult.getSubStatus(), "", ""));
                DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.readCard, "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus());
                EATMOperationSubStatus.ATIU_ACTIVE.getValue();
                listener.onFailed("", taskResult.getSubStatus());
            }
        });

        // Starts in CardReadConstants.DEFAULT_MODE with the stored tag; the callback fires later.
        atmReadCardTask.start(smartTag, CardReadConstants.DEFAULT_MODE);
    }

    /**
     * Does the same read as readPhysicalCard but returns the raw SusData string unparsed and
     * writes no logs. Failures give an empty message and the substatus code.
     */
    public void readPhysicalCardJson(ApiListener<String> listener) {
        // Overwrites atmReadCardTask, so finishRead cancels whichever read was started last.
        atmReadCardTask = new ATMReadCardTask(context, (taskResult, taskData) -> {
            if (taskResult.getStatus() == EATMOperationStatus.FINISHED_OK.getValue() && taskData != null) {
                listener.onResponse(taskData.getSusData());
            } else {
                listener.onFailed("", taskResult.getSubStatus());
            }
        });
        atmReadCardTask.start(smartTag, CardReadConstants.DEFAULT_MODE);
    }

    /**
     * Unregisters only the listener stored by the latest addTagListener call.
     */
    public void removeTagListener() {
        SmartNfc.INSTANCE.removeTagListener(iTagEventListener);
    }

    /**
     * tagId goes to the task constructor, while the stored smartTag and susNumber go to start. On
     * success both logs record the card data, and the listener gets null because the result type
     * is Void.
     */
    public void updatePhysicalCard(long susNumber, ApiListener<Void> listener, byte[] tagId) {
        atmUpdateCardTask = new ATMUpdateCardTask(context, (taskResult, taskData) -> {
            if (taskResult.getStatus() == EATMOperationStatus.FINISHED_OK.getValue() && taskData != null) {
                // The local entry uses code 200 and the data serialised again with a new Gson
                // instance, not the injected one.
                DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "susNumber: " + susNumber, 200, new Gson().toJson(taskData.getSusData()), ""));
                DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.writeCard, taskData.getSusData());
                listener.onResponse(null);
            } else {
                DalbevanLogManager.registerNtiuLog(new DalbeVanLog(LogCommunicationType.NFC_CARD, LogOperationType.GET, "", "", taskResult.getStatus(), "", ""));
                // Only the remote failure entry carries susNumber; the local one records just the
                // status, and onFailed gets the substatus as its code.
                DalbevanLogManager.registerRemoteNtiuLog(NtiuOperationType.writeCard, "Sus Number: " + susNumber + "\n" + "Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus() + "\n");
                listener.onFailed("Status: " + taskResult.getStatus() + " Substatus: " + taskResult.getSubStatus(), taskResult.getSubStatus());
            }
        }, tagId);
        atmUpdateCardTask.start(smartTag, susNumber);
    }
}
