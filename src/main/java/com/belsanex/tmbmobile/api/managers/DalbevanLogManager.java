/*
 * Builds device-tagged log entries and hands them to DalbevanLogWrapper, either to its local link,
 * NTIU and WUS stores or to its remote log call. Each write first asks the wrapper whether that
 * kind of logging is on, checking again at every call, and silently drops the entry when it is
 * off. Remote entries come from three private builders that share one layout and differ only in
 * support type and description. A failed remote send goes to Logger.logError and is not passed
 * back to the caller. Reading the local logs is not gated by these checks.
 */
package com.belsanex.tmbmobile.api.managers;

import android.os.Build;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.DalbevanLogWrapper;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.WusPendingOperation;
import com.belsanex.tmbmobile.model.dalbevan.log.NtiuOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.PaymentErrorType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanRemoteLog;
import com.belsanex.tmbmobile.model.dalbevan.log.WusOperationType;

import java.util.Date;
import java.util.List;

import utils.DateUtils2;

import com.belsanex.tmbmobile.utils.Logger;

public class DalbevanLogManager {

    /**
     * Null or empty input gives "". Otherwise only the first character is upper-cased and the rest
     * is left alone, so "xyz Model" becomes "Xyz Model", while "Xyz" is returned unchanged.
     */
    private static String capitalize(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }

        char first = value.charAt(0);
        if (Character.isUpperCase(first)) {
            return value;
        } else {
            return Character.toUpperCase(first) + value.substring(1);
        }
    }

    /**
     * Prefixes the release string, so release "14" gives "Android 14".
     */
    public static String getAndroidOS() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Joins manufacturer and model with a space, so the string passed to capitalize is never
     * empty.
     */
    public static String getDeviceBrand() {
        String brand = Build.MANUFACTURER + " " + Build.MODEL;
        return capitalize(brand);
    }

    /**
     * Reads the stored link log straight from the wrapper, whatever mustRegisterLocalLog currently
     * says.
     */
    public static List<DalbeVanLog> getLinkLog() {
        return DalbevanLogWrapper.getInstance().getLinkLog();
    }

    public static List<DalbeVanLog> getNtiuLog() {
        return DalbevanLogWrapper.getInstance().getNtiuLog();
    }

    /**
     * The timestamp is taken when the entry is built, not when the server receives it. The
     * argument order must match the DalbeVanRemoteLog constructor.
     */
    private static DalbeVanRemoteLog getNtiuLog(NtiuOperationType type, String description) {
        return new DalbeVanRemoteLog(
                DateUtils2.formatTimestamp(new Date()),
                "android",
                "10.26.0",
                type.name(),
                SupportTypeEnum.NTIU,
                description,
                getDeviceBrand(),
                getAndroidOS());
    }

    /**
     * Packs the three details into one description, for example "Error code: 500 Message: timeout
     * Payment url: " followed by the URL. A null message or URL appears as the text "null" through
     * string concatenation.
     */
    private static DalbeVanRemoteLog getPaymentErrorLog(PaymentErrorType type, int httpStatusCode, String errorMessage, String paymentUrl) {
        String description = "Error code: " + httpStatusCode
                + " Message: " + errorMessage
                + " Payment url: " + paymentUrl;
        return new DalbeVanRemoteLog(
                DateUtils2.formatTimestamp(new Date()),
                "android",
                "10.26.0",
                type.name(),
                SupportTypeEnum.PAYMENT,
                description,
                getDeviceBrand(),
                getAndroidOS()
        );
    }

    public static List<DalbeVanLog> getWusLog() {
        return DalbevanLogWrapper.getInstance().getWusLog();
    }

    /**
     * Overloads the public getWusLog(). This version builds a remote entry tagged
     * SupportTypeEnum.WUS instead of reading stored logs.
     */
    private static DalbeVanRemoteLog getWusLog(WusOperationType type, String description) {
        return new DalbeVanRemoteLog(
                DateUtils2.formatTimestamp(new Date()),
                "android",
                "10.26.0",
                type.name(),
                SupportTypeEnum.WUS,
                description,
                getDeviceBrand(),
                getAndroidOS());
    }

    /**
     * The Boolean is unboxed wherever it is used as a condition, so the wrapper's answer decides
     * each write at the moment of that call.
     */
    public static Boolean mustRegisterLocalLog() {
        return DalbevanLogWrapper.getInstance().mustRegisterLocalLog();
    }

    public static Boolean mustRegisterRemoteLog() {
        return DalbevanLogWrapper.getInstance().mustRegisterRemoteLog();
    }

    /**
     * The entry is dropped without notice when local logging is off; registerNtiuLog and
     * registerWusLog follow the same rule.
     */
    public static void registerLinkLog(DalbeVanLog log) {
        if (mustRegisterLocalLog())
            DalbevanLogWrapper.getInstance().registerLinkLog(log);
    }

    public static void registerNtiuLog(DalbeVanLog log) {
        if (mustRegisterLocalLog())
            DalbevanLogWrapper.getInstance().registerNtiuLog(log);
    }

    /**
     * The description lines are joined with "\n" and the whole entry is sent as a WUS log. body
     * must be non-null because isEmpty() is called on it.
     */
    public static void registerRemoteBroadcastLog(String broadcastOperation, WusOperationType type, WusPendingOperation operation, int operationResult, String body) {
        if (mustRegisterRemoteLog()) {
            StringBuilder descriptionBuilder = new StringBuilder();
            descriptionBuilder.append("Broadcast operation: ").append(broadcastOperation);

            if(operation != null){
                descriptionBuilder.append("\nSusNumber: ").append(operation.getSusNumber());
                // When operation is present, its id list must be non-null. Each id gets its own
                // line, so ids 7 and 9 produce "OperationIdList: [7]" and "OperationIdList: [9]".
                if(!operation.getOperationsIdList().isEmpty()){
                    operation.getOperationsIdList().forEach(id ->{
                        descriptionBuilder.append("\nOperationIdList: [").append(id).append("]");
                    });
                }
            }

            descriptionBuilder.append("\nOperation result: ").append(operationResult);

            // An empty body adds no "Response body" section at all.
            if(!body.isEmpty()){
                descriptionBuilder.append("\nResponse body: ");
                descriptionBuilder.append("\n").append(body);
            }

            DalbevanLogWrapper.getInstance().registerRemoteLog(
                    getWusLog(type, descriptionBuilder.toString()),
                    new ApiListener<Void>() {
                        // A failed send is only logged locally; the caller of
                        // registerRemoteBroadcastLog is not told, and success does nothing.
                        @Override
                        public void onFailed(String description, int code) {
                            Logger.logError(description);
                        }

                        @Override
                        public void onResponse(Void response) {

                        }
                    });
        }
    }

    /**
     * Sends the caller's description unchanged inside an entry tagged SupportTypeEnum.NTIU, with
     * the timestamp taken at build time.
     */
    public static void registerRemoteNtiuLog(NtiuOperationType type, String description) {
        if (mustRegisterRemoteLog()) {
            DalbevanLogWrapper.getInstance().registerRemoteLog(
                    getNtiuLog(type, description),
                    new ApiListener<Void>() {
                        @Override
                        public void onResponse(Void response) {

                        }

                        @Override
                        public void onFailed(String description, int code) {
                            Logger.logError(description);
                        }
                    });
        }
    }

    /**
     * Builds the PAYMENT entry only after the remote check passes, so no description string is
     * assembled when remote logging is off.
     */
    public static void registerRemotePaymentErrorLog(PaymentErrorType type, int httpStatusCode, String errorMessage, String paymentUrl) {
        if (mustRegisterRemoteLog()) {
            DalbevanLogWrapper.getInstance().registerRemoteLog(
                    getPaymentErrorLog(type, httpStatusCode, errorMessage, paymentUrl),
                    new ApiListener<Void>() {
                        @Override
                        public void onResponse(Void response) {

                        }

                        @Override
                        public void onFailed(String description, int code) {
                            Logger.logError(description);
                        }
                    });
        }
    }


    /**
     * Like registerRemoteBroadcastLog it sends a WUS entry, but it uses the caller's description
     * as it stands, with no extra lines added.
     */
    public static void registerRemoteWusLog(WusOperationType type, String description) {
        if (mustRegisterRemoteLog()) {
            DalbevanLogWrapper.getInstance().registerRemoteLog(
                    getWusLog(type, description),
                    new ApiListener<Void>() {
                        @Override
                        public void onResponse(Void response) {

                        }

                        @Override
                        public void onFailed(String description, int code) {
                            Logger.logError(description);
                        }
                    });
        }
    }

    public static void registerWusLog(DalbeVanLog log) {
        if (mustRegisterLocalLog())
            DalbevanLogWrapper.getInstance().registerWusLog(log);
    }
}
