/*
 * Connects the app to a separately installed companion app, reached through a content provider
 * under BroadcastConstants.BASE_URI, and to the backend WUS endpoints, reached through TMBApi.
 * Provider reads and writes run either synchronously on the caller's thread or on a one-off
 * single-thread executor, which posts its results back to the main looper. Each backend call runs
 * only after AuthenticationWrapper.refreshToken succeeds. Most operations record a DalbeVanLog
 * through DalbevanLogManager, and most provider operations also send a remote log text. Callers
 * reach the shared instance through getInstance, whose private constructor fills the injected
 * fields and contentResolver.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusCardContent;
import com.belsanex.tmbmobile.model.dalbevan.WusVersion;
import com.belsanex.tmbmobile.model.dalbevan.WusVersionState;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.log.WusOperationType;
import com.belsanex.tmbmobile.model.dalbevan.request.WusNotificationModeEnum;
import com.belsanex.tmbmobile.model.dalbevan.request.WusUnpairRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.WusUnpairfromUserRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.WusCheckPairingResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusUnpairResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import utils.AccessLandingNavigator;

import constants.BroadcastConstants;

/**
 * Class that asks authenticationWrapper to make call when api is able to send calls
 */
public class WusWrapper {

    /**
     * Lazily created shared instance; only getInstance assigns it.
     */
    private static WusWrapper myInstance;

    /**
     * The four injected fields stay null until the inject call in the private constructor runs, so
     * every method depends on construction through getInstance.
     */
    @Inject
    Session mSession;
    @Inject
    TMBApi api;
    @Inject
    Gson gson;
    @Inject
    Context context;
    /**
     * Application-level resolver used for every query and update against the companion app's
     * provider.
     */
    ContentResolver contentResolver;

    private WusWrapper() {
        // Injection must come first because later calls read api, gson and context from these
        // fields.
        TMBApp.getInstance().getAppComponent().inject(this);
        this.contentResolver = TMBApp.getInstance().getContentResolver();
    }

    /**
     * Gets instance of WusWrapper singleton.
     */
    public static WusWrapper getInstance() {
        // The object is built on the first call, and every later call returns that same object.
        if (myInstance == null) {
            myInstance = new WusWrapper();
        }
        return myInstance;
    }

    /**
     * Checks if wus is installed on device ok not
     *
     * @return boolean
     */
    public static boolean isWusNotInstalled() {
        // Each provider-backed public method checks this first and reports 400, or returns null or
        // 400, instead of querying the provider.
        return !AccessLandingNavigator.isPackageInstalled(TMBApp.getInstance(), "cat.atm.cartera");
    }

    /**
     * Retrieves all SUS numbers available.
     *
     * @return all SUS numbers available.
     */
    private List<String> getSusNumbers() {
        // Reads the active-card JSON from the first column of the first row, parses it, logs it,
        // and turns each support entry's SUS number into a string. For example, entries numbered
        // 123 and 456 give ["123", "456"]. A null support list gives an empty list. syncWus passes
        // the result as selection arguments.
        WusCardContent content;
        List<String> susNumbers = new ArrayList<>();
        try {
            // The projection is a one-element array holding null; only column 0 of the first row
            // is read afterwards.
            Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards/active"), new String[1], null, null, null);
            String cardContent = "";
            // An empty cursor leaves the string empty. Gson returns null for empty input, so the
            // next lines throw NullPointerException. Only JsonSyntaxException is caught here, so that exception
            // reaches the caller; syncWus relies on its own catch for it.
            if (cursor.moveToFirst()) {
                cardContent = cursor.getString(0);
            }
            // The cursor is closed before parsing, so it is released even if parsing or logging
            // throws later.
            cursor.close();
            content = gson.fromJson(cardContent, WusCardContent.class);
            // The local log takes its status from the parsed result code and its body from the
            // re-serialized content, not from the raw provider text.
            DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards/active", "", content.getResultcode(), gson.toJson(content), ""));
            if (content.getSupportList() != null) {
                // Each number is converted with toString, so 123L becomes "123".
                content.getSupportList().forEach(support -> susNumbers.add(support.getSusData().getSus().getNumber().toString()));
            }
        } catch (JsonSyntaxException e) {
            // A parse failure happens before the loop, so the caller receives the empty list.
            e.printStackTrace();
        }
        return susNumbers;
    }

    /**
     * Succeeds only when the provider reports result code 1 and its stored user id equals userId.
     * The check runs on a worker thread, and the listener is always called on the main thread,
     * except for the not-installed case.
     */
    public void checkPairing(String userId, ApiListener<Void> listener) {
        if (isWusNotInstalled()) {
            // The not-installed case is reported synchronously on the caller's thread with code
            // 400.
            listener.onFailed("", 400);
        } else {
            // Each call creates its own executor. Calling shutdown as the task's first step still
            // lets this task finish, and allows the thread to end once it is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The handler is bound to the main looper, so listener callbacks run on the main
            // thread whatever thread called the method.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                executor.shutdown();
                WusCheckPairingResponse response;
                String pairingInfo;
                try {
                    Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "wus-pairing"), new String[1], null, null, null);
                    pairingInfo = "";
                    if (cursor.moveToFirst()) {
                        pairingInfo = cursor.getString(0);
                    }
                    cursor.close();
                    // An empty provider result parses to null, and the next line then throws. The
                    // catch below reports that as a failure with code 0.
                    response = gson.fromJson(pairingInfo, WusCheckPairingResponse.class);
                    DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "wus-pairing", "", response.getResultCode(), pairingInfo, ""));
                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-pairing" + "\nParameters: " + "User id " + userId + "\nResponse: " + pairingInfo;
                    // The remote log carries the raw pairing text together with the user id that
                    // was checked.
                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.checkWusPairing, logMessage);
                    handler.post(() -> {
                        // Result code 1 with a matching user gives onResponse(null). Result code 1
                        // with a different user gives 401. Any other code is passed through as the
                        // failure code, so result code 3 gives onFailed("", 3).
                        if (response.getResultCode() == 1) {
                            if (response.getUserId().equals(userId)) {
                                listener.onResponse(null);

                            } else {
                                listener.onFailed("", HttpURLConnection.HTTP_UNAUTHORIZED);

                            }
                        } else {
                            listener.onFailed("", response.getResultCode());

                        }
                    });
                } catch (Exception e) {
                    // Any exception, including a parse or cursor failure, is logged remotely with
                    // its message and then reported with code 0.
                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-pairing" + "\nParameters: " + "User id " + userId + "\nResponse: " + e.getMessage();
                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.checkWusPairing, logMessage);
                    handler.post(() -> {
                        listener.onFailed(e.getLocalizedMessage(), 0);
                    });
                }
            });
        }
    }

    /**
     * Runs synchronously on the caller's thread. It returns null when the companion app is missing
     * or when anything throws, and otherwise returns the parsed active-card content.
     */
    public WusCardContent getActiveVirtualCard() {
        WusCardContent content;
        if (isWusNotInstalled()) {
            return null;
        }
        try {
            Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards/active"), new String[1], null, null, null);
            String cardContent = "";
            if (cursor.moveToFirst()) {
                cardContent = cursor.getString(0);
            }
            cursor.close();
            // An empty cursor leads to a null content and an exception on the next line, which the
            // catch turns into a null return.
            content = gson.fromJson(cardContent, WusCardContent.class);
            DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards/active", "", content.getResultcode(), gson.toJson(content), ""));
            // The remote log keeps the raw provider text, whereas the local log above stores the
            // re-serialized object.
            String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/active\nResponse:\n" + cardContent;
            DalbevanLogManager.registerRemoteWusLog(WusOperationType.getActiveVirtualCard, logMessage);
            return content;
        } catch (Exception e) {
            String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/active\nResponse:\n" + e.getMessage();
            DalbevanLogManager.registerRemoteWusLog(WusOperationType.getActiveVirtualCard, logMessage);
            return null;
        }

    }

    /**
     * Loads bundled test data from the asset wus_mock.json. It does not check the installation and
     * writes no logs; any exception gives null.
     */
    public WusCardContent getMockVirtualCards() {
        try {
            InputStream is = context.getAssets().open("wus_mock.json");
            // available() is taken as the whole file size, and the stream is read once into a
            // buffer of that size.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8 before being handed to Gson.
            String json = new String(buffer, StandardCharsets.UTF_8);
            return gson.fromJson(json, WusCardContent.class);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delivers the SUS number of the first support entry of the active virtual card. The query
     * runs on a worker thread, and the outcome is posted to the main thread.
     */
    public void getSusNumber(ApiListener<Long> listener) {
        if (isWusNotInstalled()) {
            listener.onFailed("", 400);
            return;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            executor.shutdown();
            try {
                Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards/active"), new String[1], null, null, null);
                String pairingInfo;
                if (cursor.moveToFirst()) {
                    pairingInfo = cursor.getString(0);
                } else {
                    pairingInfo = "";
                }
                cursor.close();
                WusCardContent content;
                // An empty provider result parses to null, so the log call below throws and the
                // catch reports failure code 0.
                content = gson.fromJson(pairingInfo, WusCardContent.class);
                DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards/active", "", content.getResultcode(), gson.toJson(content), ""));
                // A null or empty support list is reported as a failure with code 0 rather than as
                // an empty success.
                if (content.getSupportList() != null && !content.getSupportList().isEmpty()) {
                    handler.post(() -> {
                        // When the first entry is null, this runnable calls neither listener
                        // method.
                        if (content.getSupportList().get(0) != null) {
                            listener.onResponse(content.getSupportList().get(0).getSusData().getSus().getNumber());
                        }

                    });
                } else {
                    handler.post(() -> {
                        listener.onFailed("", 0);

                    });

                }


            } catch (Exception e) {
                // Exceptions are reported with code 0 and are not logged, unlike most other
                // provider reads.
                handler.post(() -> {
                    listener.onFailed("", 0);

                });
            }
        });
    }

    /**
     * Refreshes the token and then asks the backend for the user's pairing. It logs the backend
     * outcome before forwarding it to the listener.
     */
    public void getUserPairing(ApiListener<DalbevanUserPairing> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.getUserPairing(new ApiListener<DalbevanUserPairing>() {
                    @Override
                    public void onResponse(DalbevanUserPairing t) {
                        // Success is logged with a fixed status of 200 rather than a code taken
                        // from the response.
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/getUserPairing", "", 200, gson.toJson(t), ""));
                        listener.onResponse(t);
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        // The backend failure is logged with its code and message before being
                        // forwarded unchanged.
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/getUserPairing", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                // A token refresh failure is forwarded as it is, without calling the backend and
                // without a log entry.
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Follows the same refresh-then-call pattern as getUserPairing, against the user-info
     * endpoint, and logs under that path.
     */
    public void getUserWusSuscriptionInfo(ApiListener<DalbeVanWusUser> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.getUserWusSuscriptionInfo(new ApiListener<DalbeVanWusUser>() {
                    @Override
                    public void onResponse(DalbeVanWusUser t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/getUserInfo", "", 200, gson.toJson(t), ""));
                        listener.onResponse(t);
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/getUserInfo", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);

                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });


    }

    /**
     * Reads every virtual card, not only the active one, on a worker thread. It posts the parsed
     * content, or failure code 0, to the main thread.
     */
    public void getVirtualCards(ApiListener<WusCardContent> listener) {
        if (isWusNotInstalled()) {
            listener.onFailed("", 400);
            return;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            executor.shutdown();
            try {
                Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards"), new String[1], null, null, null);
                String cardContent = "";
                if (cursor.moveToFirst()) {
                    cardContent = cursor.getString(0);
                }
                cursor.close();
                // An empty provider result gives null content, and the log call on the next line
                // then throws. As a result, onResponse only ever receives a non-null object.
                WusCardContent content = gson.fromJson(cardContent, WusCardContent.class);
                DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards", "", content.getResultcode(), gson.toJson(content), ""));
                String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards" + "\nResponse:\n" + cardContent;
                DalbevanLogManager.registerRemoteWusLog(WusOperationType.getVirtualCards, logMessage);
                handler.post(() -> listener.onResponse(content));
            } catch (Exception e) {
                // The failure log uses status 0 and the exception's localized message, or a fixed
                // fallback text when that message is null.
                DalbeVanLog log = new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards", "", 0, "", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "Error desconocido");
                DalbevanLogManager.registerWusLog(log);
                String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards" + "\nResponse:" + e.getMessage();
                DalbevanLogManager.registerRemoteWusLog(WusOperationType.getVirtualCards, logMessage);
                handler.post(() -> {
                    listener.onFailed("", 0);

                });
            }
        });
    }

    /**
     * Reads the companion app's identifier record from the wus-id path. It validates the record on
     * the main thread and then either delivers the Wus or a failure with code 0 and a fixed
     * message.
     */
    public void getWusInfo(ApiListener<Wus> listener) {
        if (isWusNotInstalled()) {
            listener.onFailed("", 400);
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                executor.shutdown();
                try {
                    Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "wus-id"), new String[1], null, null, null);
                    String wusContent;
                    if (cursor.moveToFirst()) {
                        wusContent = cursor.getString(0);
                    } else {
                        wusContent = "";
                    }
                    cursor.close();
                    // An empty provider result parses to null without throwing, so it reaches the
                    // null branch inside the posted runnable rather than the catch.
                    Wus wus = gson.fromJson(wusContent, Wus.class);

                    handler.post(() -> {
                        // A missing record is reported with a fixed message and logged remotely.
                        if (wus == null) {
                            String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-id" + "\nResponse: No se ha podido recuperar información del WUS";
                            DalbevanLogManager.registerRemoteWusLog(WusOperationType.getWusInfo, logMessage);
                            listener.onFailed("No se ha podido recuperar información del WUS", 0);
                        } else {
                            // A record whose id is null or empty counts as a failure, even though
                            // the JSON itself parsed.
                            if (wus.getWusId() == null || wus.getWusId().isEmpty()) {
                                String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-id" + "\nResponse: Wus sin id";
                                DalbevanLogManager.registerRemoteWusLog(WusOperationType.getWusInfo, logMessage);
                                listener.onFailed("Wus sin id", 0);
                            } else {
                                if (wus.getWusId() == null || wus.getWusId().isEmpty()) {
                                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-id" + "\nResponse: Error al recuperar información del WUS";
                                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.getWusInfo, logMessage);
                                    listener.onFailed("Error al recuperar información del WUS", 0);
                                } else {
                                    // The listener is notified before the local and remote logs
                                    // are written, and the local log uses status 0.
                                    listener.onResponse(wus);
                                    DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "wus-id", "", 0, wusContent, ""));
                                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-id" + "\nResponse: " + wusContent;
                                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.getWusInfo, logMessage);
                                }
                            }
                        }
                    });
                } catch (Exception e) {

                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-id" + "\nResponse: " + e.getMessage();
                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.getWusInfo, logMessage);
                    // Exceptions in the query or parse are posted with the raw exception message
                    // as the failure text.
                    handler.post(() -> listener.onFailed(e.getMessage(), 0));
                }
            });
        }
    }

    /**
     * Runs synchronously and does not check the installation. It returns the pairing only when the
     * result code is 1; any other code, an empty result or any exception gives null.
     */
    public WusCheckPairingResponse getWusPairingInfo() {
        try {
            Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "wus-pairing"), new String[1], null, null, null);
            String pairingInfo = "";
            if (cursor.moveToFirst()) {
                pairingInfo = cursor.getString(0);
            }
            cursor.close();
            WusCheckPairingResponse response;
            // An empty provider result parses to null. The result-code check then throws, and the
            // catch returns null.
            response = gson.fromJson(pairingInfo, WusCheckPairingResponse.class);
            if (response.getResultCode() == 1) {
                return response;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Gets the backend's mandatory and recommended version codes and compares them with the
     * installed companion app's version. With mandatory 10 and recommended 15, an installed code
     * of 8 gives OUTDATED_VERSION, 12 gives MANDATORY_VERSION, and 15 or 20 give
     * RECOMMENDED_VERSION.
     */
    public void getWusVersion(ApiListener<WusVersionState> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.getWusVersion(new ApiListener<WusVersion>() {
                    @Override
                    public void onResponse(WusVersion t) {
                        // When the companion app's version name cannot be read, the listener gets
                        // "Version not found" with code -1.
                        String wusVersion = AccessLandingNavigator.getPackageVersion(TMBApp.getInstance(), "cat.atm.cartera");
                        if (wusVersion == null) {
                            listener.onFailed("Version not found", -1);
                        } else {
                            // The version name is turned into an int by
                            // AccessLandingNavigator.parseVersionCode so it can be compared with
                            // the backend thresholds.
                            int versionCode = AccessLandingNavigator.parseVersionCode(wusVersion);

                            if (versionCode < t.getMandatoryVersion()) {
                                listener.onResponse(WusVersionState.OUTDATED_VERSION);
                            } else if (versionCode >= t.getMandatoryVersion() && versionCode < t.getRecomendedVersion()) {
                                listener.onResponse(WusVersionState.MANDATORY_VERSION);
                            } else if (versionCode >= t.getRecomendedVersion()) {
                                listener.onResponse(WusVersionState.RECOMMENDED_VERSION);
                            } else {
                                listener.onResponse(WusVersionState.RECOMMENDED_VERSION);
                            }
                        }
                        // The backend response is logged after the listener has been notified, in
                        // both the found and not-found branches.
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/versions", "", 200, gson.toJson(t), ""));
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        // The failure log records the backend code and message, and the listener
                        // receives the same values.
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/versions", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Refreshes the token and then sends the given Wus to the backend pair endpoint. On success,
     * the local log stores the serialized Wus as the request body; on failure, it leaves the
     * request body empty.
     */
    public void setWusPairing(Wus wus, ApiListener<WusPairingResponse> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.setWusPairing(wus, new ApiListener<WusPairingResponse>() {
                    @Override
                    public void onResponse(WusPairingResponse t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/pairWus", gson.toJson(wus), 200, gson.toJson(t), ""));
                        listener.onResponse(t);

                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/pairWus", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Syncs the companion app's cards on a worker thread in two provider queries. First it
     * collects the SUS numbers of the active cards, then it queries the sync path with those
     * numbers as selection arguments. For example, numbers ["123", "456"] become the selectionArgs
     * passed with the selection text "susNumber".
     */
    public void syncWus(ApiListener<WusCardContent> listener) {
        if (isWusNotInstalled()) {
            listener.onFailed("", 400);
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                executor.shutdown();
                try {

                    String[] colNames = {"wusContent"};
                    // getSusNumbers also runs here on the worker thread, so both provider queries
                    // stay off the main thread. Any exception it throws other than
                    // JsonSyntaxException reaches this method's catch.
                    List<String> susNumbers = getSusNumbers();// needed params
                    // Only the "wusContent" column is requested, and only the first row's first
                    // column is read.
                    Cursor cursor = contentResolver.query(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards/sync"), colNames, "susNumber", susNumbers.toArray(new String[0]), null);
                    String cardContent = "";
                    if (cursor.moveToFirst()) {
                        cardContent = cursor.getString(0);
                    }
                    cursor.close();
                    // An empty sync result parses to null, which makes the log call throw, so the
                    // failure path below handles it.
                    WusCardContent content = gson.fromJson(cardContent, WusCardContent.class);

                    DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards/sync", "", content.getResultcode(), gson.toJson(content), ""));
                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/sync" + "\nResponse: " + cardContent;
                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.syncVirtualCard, logMessage);
                    handler.post(() -> listener.onResponse(content));
                } catch (Exception e) {

                    // The failure is logged locally with status 0 and a fallback text when the
                    // localized message is null, then reported to the listener with code 0.
                    DalbeVanLog log = new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.GET, BroadcastConstants.BASE_URI + "virtual-cards/sync", "", 0, "", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "Error desconocido");
                    DalbevanLogManager.registerWusLog(log);
                    String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/sync" + "\nResponse: " + e.getMessage();
                    DalbevanLogManager.registerRemoteWusLog(WusOperationType.syncVirtualCard, logMessage);
                    handler.post(() -> listener.onFailed("", 0));
                }
            });
        }
    }

    /**
     * Builds the unpair request with the given id, a false flag and AppToApp mode before the token
     * refresh. The same object is then sent and also serialized into the success log.
     */
    public void unpairWus(String wusId, ApiListener<WusUnpairResponse> listener) {
        WusUnpairRequest unpairRequest = new WusUnpairRequest(wusId, false, WusNotificationModeEnum.AppToApp);
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.unpairWus(unpairRequest, new ApiListener<WusUnpairResponse>() {
                    @Override
                    public void onResponse(WusUnpairResponse t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWus", gson.toJson(unpairRequest), 200, gson.toJson(t), ""));
                        listener.onResponse(t);

                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWus", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });

    }

    public void unpairWusForced(ApiListener<Void> listener) {
        // Unlike unpairWus, this request passes true as the second argument and takes no id from
        // the caller.
        WusUnpairRequest unpairRequest = new WusUnpairRequest("wusId", true, WusNotificationModeEnum.AppToApp);
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.unpairWusForced(unpairRequest, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusForced", gson.toJson(unpairRequest), 200, gson.toJson(t), ""));
                        listener.onResponse(t);
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        // The failure is logged with the backend code and message and then
                        // forwarded unchanged.
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusForced", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);

                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Unpairs a specific user from the given WUS. The request is built only after the token
     * refresh succeeds. Both logs store the two ids as readable text rather than as serialized
     * JSON.
     */
    public void unpairWusFromUser(String wusId, String userId, ApiListener<WusUnpairResponse> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                WusUnpairfromUserRequest request = new WusUnpairfromUserRequest(wusId, userId, false, WusNotificationModeEnum.AppToApp);
                api.unpairWusFromUser(request, new ApiListener<WusUnpairResponse>() {
                    @Override
                    public void onResponse(WusUnpairResponse t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusFromUser", "Wus id: " + wusId + " User id: " + userId, 200, gson.toJson(t), ""));
                        listener.onResponse(t);
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusFromUser", "Wus id: " + wusId + " User id: " + userId, code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Sends an unpair request with a null id and Push notification mode, in contrast to the
     * AppToApp mode used by the other unpair methods.
     */
    public void unpairWusPush(ApiListener<Void> listener) {
        WusUnpairRequest unpairRequest = new WusUnpairRequest(null, false, WusNotificationModeEnum.Push);
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                api.unpairWusPush(unpairRequest, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void t) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusPush", gson.toJson(unpairRequest), 200, gson.toJson(t), ""));
                        listener.onResponse(t);
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/wus/unpairWusPush", "", code, gson.toJson(response), message));
                        listener.onFailed(message, code);
                    }
                });
            }

            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }
        });
    }

    /**
     * Runs synchronously and sets the provider's "Id" value on the active-card path to susId. It
     * returns the number of rows updated, 400 when the companion app is missing, or 0 when the
     * update throws.
     */
    public int updateActiveCard(Long susId) {
        if (isWusNotInstalled()) {
            return 400;
        } else {
            try {
                ContentValues values = new ContentValues();
                values.put("Id", susId);
                int rowsUpdated = contentResolver.update(Uri.parse(BroadcastConstants.BASE_URI + "virtual-cards/active"), values, null, null);
                // The row count is used both as the status and as the body of the local log entry.
                DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.UPDATE, BroadcastConstants.BASE_URI + "virtual-cards/active", "", rowsUpdated, String.valueOf(rowsUpdated), ""));
                String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/active\nParameters: " + "SusUid " + susId + "\nResponse: " + rowsUpdated;
                DalbevanLogManager.registerRemoteWusLog(WusOperationType.updateActiveVirtualCard, logMessage);
                return rowsUpdated;
            } catch (Exception e) {
                String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "virtual-cards/active\nParameters: " + "SusUid " + susId + "\nResponse: " + e.getMessage();
                DalbevanLogManager.registerRemoteWusLog(WusOperationType.updateActiveVirtualCard, logMessage);
                // Failures are logged remotely only, and 0 is returned, the same value as an
                // update that changed no rows.
                return 0;
            }
        }
    }

    /**
     * Writes the user id and pairing status to the provider's pairing path on a worker thread. It
     * posts the number of updated rows to the listener on the main thread.
     */
    public void updatePairing(String userId, String userPairingStatus, ApiListener<Integer> listener) {
        if (isWusNotInstalled()) {
            listener.onFailed("", 400);

        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            // The result is held in an AtomicInteger because the posted lambda can only capture
            // effectively final variables, and the value is set on the worker thread and read on
            // the main thread.
            AtomicInteger rowsUpdated = new AtomicInteger(0);
            executor.execute(() -> {
                executor.shutdown();
                try {
                    ContentValues values = new ContentValues();
                    values.put("userId", userId);
                    values.put("wusPairing", userPairingStatus);
                    rowsUpdated.set(contentResolver.update(Uri.parse(BroadcastConstants.BASE_URI + "wus-pairing"), values, null, null));
                    handler.post(() -> {
                        // The listener is notified before the local and remote logs are written.
                        // Both logs include the written values and the row count.
                        listener.onResponse(rowsUpdated.get());
                        DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.APP_TO_APP, LogOperationType.UPDATE, BroadcastConstants.BASE_URI + "wus-pairing", values.toString(), rowsUpdated.get(), String.valueOf(rowsUpdated), ""));
                        String logMessage = "Wus content provider Url: " + BroadcastConstants.BASE_URI + "wus-pairing" + "\nParameters: " + "User id " + userId + " | wusPairing " + userPairingStatus + "\nResponse: " + rowsUpdated;
                        DalbevanLogManager.registerRemoteWusLog(WusOperationType.updatePairingOnWus, logMessage);
                    });
                } catch (Exception e) {
                    // Update failures are posted with the exception message and code 0, and no log
                    // is written.
                    handler.post(() -> {
                        listener.onFailed(e.getMessage(), 0);
                    });
                }
            });
        }
    }
}
