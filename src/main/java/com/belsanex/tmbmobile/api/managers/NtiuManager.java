/*
 * Static facade over the NtiuWrapper singleton for reading and updating transport cards over NFC;
 * it holds no state of its own. NFC reader mode is switched on and off per Activity, and tag
 * callbacks are added and removed. Card reads, activation and updates report back through
 * ApiListener.
 */
package com.belsanex.tmbmobile.api.managers;

import android.app.Activity;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.NtiuWrapper;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.SusData;

public class NtiuManager {



    public static void configureNFC(){
        NtiuWrapper.getInstance().configureNFC();
    }
    public static void finishUpdate(){
        NtiuWrapper.getInstance().finishUpdate();
    }

    public static void removeTagListener(){
        NtiuWrapper.getInstance().removeTagListener();
    }

    public static void finishRead(){
        NtiuWrapper.getInstance().finishRead();
    }

    /**
     * Takes two listeners: one receives an NtiuMode, the other the card's raw bytes.
     */
    public static void addTagListener(ApiListener<NtiuMode> errorSusDataApiListener, ApiListener<byte[]> byteCardApiListener){
        NtiuWrapper.getInstance().addTagListener(errorSusDataApiListener,byteCardApiListener);
    }

    public static void disabledNFC(Activity activity){
        NtiuWrapper.getInstance().disabledNfcMode(activity);
    }
    public static void enabledReaderNFC(Activity activity){
        NtiuWrapper.getInstance().enabledReaderNfcMode(activity);
    }
    public static void readPhysicalCard(ApiListener<SusData> listener){
        NtiuWrapper.getInstance().readPhysicalCard(listener);
    }

    public static void readPhysicalCardJson(ApiListener<String> listener){
        NtiuWrapper.getInstance().readPhysicalCardJson(listener);
    }

    /**
     * Takes card content as a string instead of reading a tag, and reports through the same
     * SusData listener type as readPhysicalCard.
     */
    public static void readMockCard(String fileContent, ApiListener<SusData> listener){
        NtiuWrapper.getInstance().readMockCard(fileContent,listener);
    }
    public static void activateCard(int zone, ApiListener<SusData> listener){
        NtiuWrapper.getInstance().activateCard(zone,listener);
    }


    /**
     * The listener comes before the data bytes in the argument list, and both reach the wrapper in
     * that same order.
     */
    public static void updatePhysicalCard(long transId, ApiListener<Void> listener, byte[] data){
        NtiuWrapper.getInstance().updatePhysicalCard(transId,listener,data);
    }
}
