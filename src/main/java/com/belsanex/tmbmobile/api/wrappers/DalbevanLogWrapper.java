/*
 * Collects DalbeVan log entries and decides, call by call, whether the signed-in user's activity
 * should be logged locally or sent to the backend. Local entries are appended to in-memory lists
 * that the getters expose. registerRemoteLog refreshes the auth token, posts the remote log
 * through TMBApi, and then builds an entry describing the outcome of that post. It passes that
 * entry to DalbevanLogManager.registerLinkLog before it answers the caller's listener.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanRemoteLog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Singleton that keeps DalbeVan logs in memory in three lists (link, wus, ntiu). It decides from
 * remote config, read once at construction, whether local and remote logging apply to the current
 * user.
 */
public class DalbevanLogWrapper {

    @Inject
    TMBApi mTmbApi;

    @Inject
    Gson gson;

    @Inject
    FirebaseRemoteConfig firebaseRemoteConfig;

    @Inject
    Session mSession;

    /**
     * Created on the first getInstance call and never reset here, so every caller after that
     * shares the same lists and the same config values.
     */
    private static DalbevanLogWrapper myInstance = null;

    /**
     * The getters return these lists by reference, so callers see later additions and can also
     * change the lists themselves.
     */
    private final List<DalbeVanLog> linkLog = new ArrayList<>();
    private final List<DalbeVanLog> wusLog = new ArrayList<>();
    private final List<DalbeVanLog> ntiuLog = new ArrayList<>();

    private final String remoteLogMode;

    /**
     * Either list can be null, because Gson's fromJson can return null. Both decision methods
     * check for null before they use a list.
     */
    private final List<String> developerLogUserList;
    private final List<String> remoteLogUserList;

    //region Firebase Remote Config para controlar si se genera o no el DalbeVanLog

    private DalbevanLogWrapper() {
        // Injection has to come first, because the lines below read gson and firebaseRemoteConfig.
        TMBApp.getInstance().getAppComponent().inject(this);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, so Gson
        // builds a list of strings from a JSON array such as ["u1","u2"].
        Type mapType = new TypeToken<ArrayList<String>>() {
        }.getType();
        //Obtenemos la lista de los usuarios cargados desde la configuración de firebase
        this.developerLogUserList = gson.fromJson(firebaseRemoteConfig.getString("dalbevan_user_developer_mode"), mapType);
        this.remoteLogUserList = gson.fromJson(firebaseRemoteConfig.getString("dalbevan_remote_log_user"), mapType);
        // All three config values are read only here, so config fetched later has no effect on
        // this instance.
        this.remoteLogMode = firebaseRemoteConfig.getString("dalbevan_remote_log_enabled");
    }

    //endregion

    public static DalbevanLogWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new DalbevanLogWrapper();
        }
        return myInstance;
    }

    public List<DalbeVanLog> getLinkLog() {
        return linkLog;
    }

    public List<DalbeVanLog> getNtiuLog() {
        return ntiuLog;
    }

    public List<DalbeVanLog> getWusLog() {
        return wusLog;
    }

    /**
     * Local logging applies only to a logged-in user whose id is in the developer list. A
     * logged-out user, or a null list, gives false.
     */
    public Boolean mustRegisterLocalLog() {
        if (mSession.isLoggedIn()) {
            return (developerLogUserList != null && developerLogUserList.contains(mSession.getUserId()));
        } else {
            return false;
        }
    }

    public Boolean mustRegisterRemoteLog() {
        if (mSession.isLoggedIn()) {
            switch (remoteLogMode) {
                case "disabled":
                    return false;
                case "android":
                case "todos":
                    if (remoteLogUserList == null) return false;
                    if (remoteLogUserList.isEmpty()) return true;
                    return (remoteLogUserList.contains(mSession.getUserId()));
            }
        }
        return false;
    }

    //region API

    public void registerLinkLog(DalbeVanLog log) {
        // Entries are appended without checking for duplicates, so the same entry registered twice
        // appears twice.
        linkLog.add(log);
    }

    public void registerNtiuLog(DalbeVanLog log) {
        ntiuLog.add(log);
    }

    public void registerRemoteLog(final DalbeVanRemoteLog log, final ApiListener<Void> listener) {
        // The token is refreshed before the POST. If the refresh fails, the failure goes straight
        // to the listener and no log is sent.
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String message, int code) {
                listener.onFailed(message, code);
            }

            @Override
            public void onResponse(Void body) {
                mTmbApi.registerRemoteLog(log, new ApiListener<Void>() {
                    @Override
                    public void onFailed(String message, int code) {
                        // On a failed POST, the serialized log is recorded as a BACKEND POST entry
                        // along with the failure code and message, and then the failure is
                        // forwarded. listener is called without a null check, so callers must pass
                        // one.
                        DalbeVanLog dalbeVanLog = new DalbeVanLog(
                                LogCommunicationType.BACKEND,
                                LogOperationType.POST,
                                "ecommerceresidents/v2/TMBApp/log/",
                                gson.toJson(log),
                                code,
                                "",
                                message);
                        DalbevanLogManager.registerLinkLog(dalbeVanLog);
                        listener.onFailed(message, code);
                    }

                    @Override
                    public void onResponse(Void result) {
                        // The success entry always carries status 200 and an empty message,
                        // whatever the actual response was.
                        DalbeVanLog dalbeVanLog = new DalbeVanLog(
                                LogCommunicationType.BACKEND,
                                LogOperationType.POST,
                                "ecommerceresidents/v2/TMBApp/log/",
                                gson.toJson(log),
                                200,
                                "",
                                "");
                        DalbevanLogManager.registerLinkLog(dalbeVanLog);
                        listener.onResponse(result);
                    }
                });
            }
        });
    }

    public void registerWusLog(DalbeVanLog log) {
        wusLog.add(log);
    }

    //endregion
}
