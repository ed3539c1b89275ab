/*
 * Decides whether the app's log events may be kept or sent remotely, using settings read once from
 * remote config plus the login state and session uuid. The constructor takes a snapshot of the
 * enable flag and two JSON user lists: remote-log users and developer users. isRemoteLogActive and
 * isRemoteLoggingEnabled combine those snapshots with the session on every call. App events that
 * pass a gate are appended to appLogs, which getPendingLogs exposes directly. Ecommerce events go
 * to their own list, and sendRemoteLog also forwards its event to the API as a suspending call.
 */
package com.melnenex.datamodule.repositories.dalbevan;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogDTO;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.portlet.repository.DalbeVanRepository;

import app.remote.AuthSessionApi;
import app.remote.LogApi;

import app.session2.SessionStore;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class DalbeVanLogRepository implements LogApi {
    private final AuthSessionApi authRepository;
    private final List ecommerceLogs;
    private final RemoteConfigSource remoteConfig;
    private final SessionStore sessionRepository;
    private final List appLogs;
    private final DalbeVanRepository api;
    private final Gson gson;
    private final String remoteLogEnabled;
    private final List remoteLogUsers;
    private List developerUsers;

    public DalbeVanLogRepository(RemoteConfigSource remoteConfigDataSource, AuthSessionApi authRepository,
                                   SessionStore sessionRepository, Gson gson, DalbeVanRepository dalbevanApi) {
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(dalbevanApi, "dalbevanApi");
        this.remoteConfig = remoteConfigDataSource;
        this.authRepository = authRepository;
        this.sessionRepository = sessionRepository;
        this.gson = gson;
        this.api = dalbevanApi;
        this.remoteLogEnabled = remoteConfigDataSource.getString("dalbevan_remote_log_enabled");
        // The TypeToken subclass carries the List<String> element type past erasure, so Gson
        // builds a list of strings. If parsing yields null, isRemoteLogActive treats it like an
        // empty list and lets every logged-in user through.
        this.remoteLogUsers = (List) gson.fromJson(remoteConfigDataSource.getJsonString("dalbevan_remote_log_user"), new RemoteLogUsersTypeToken().getType());
        // Same parse for the developer list. A null result here makes isRemoteLoggingEnabled
        // return false for everyone.
        this.developerUsers = (List) gson.fromJson(remoteConfigDataSource.getJsonString("dalbevan_user_developer_mode"), new DeveloperModeTypeToken().getType());
        // This class only appends to both lists and never removes entries.
        this.ecommerceLogs = new ArrayList<>();
        this.appLogs = new ArrayList<>();
    }

    /**
     * Subclassed so Gson can read the generic List<String> type at runtime.
     * RemoteLogUsersTypeToken below exists for the same reason.
     */
    public static final class DeveloperModeTypeToken extends TypeToken<List<? extends String>> {
        DeveloperModeTypeToken() {
        }
    }

    public static final class RemoteLogUsersTypeToken extends TypeToken<List<? extends String>> {
        RemoteLogUsersTypeToken() {
        }
    }

    // Remote logging must be enabled for this platform; an empty user list means every user.
    private final boolean isRemoteLogActive() {
        // A logged-out user is rejected whatever the config says, and the session uuid is only
        // looked up after this check passes.
        if (!authRepository.isLoggedIn()) {
            return false;
        }

        // For example, a flag of "ios" or null fails both comparisons and returns false here.
        if (!Intrinsics.areEqual(remoteLogEnabled, "todos")
                && !Intrinsics.areEqual(remoteLogEnabled, "android")) {
            return false;
        }

        Collection users = remoteLogUsers;
        // With a non-empty list, only a session uuid present in it passes. For example, list
        // ["a","b"] with uuid "c" gives false. contains uses equals, so a null uuid matches only a
        // null entry.
        if (users != null && !users.isEmpty()) {
            return CollectionsKt.contains(remoteLogUsers, sessionRepository.getSessionUuid());
        }
        return true;
    }

    @Override
    public boolean isRemoteLoggingEnabled() {
        if (!authRepository.isLoggedIn()) {
            return false;
        }

        List users = developerUsers;
        // Unlike isRemoteLogActive, a null developer list enables no one, and the remote enable
        // flag is never consulted. Only membership of the session uuid in the developer list
        // counts.
        if (users != null && users != null) {
            return CollectionsKt.contains(developerUsers, sessionRepository.getSessionUuid());
        }
        return false;
    }

    @Override
    public Object logAppEvent(AppLogDTO log, Continuation continuation) {
        // Only buffered here; nothing is sent to the API on this path.
        if (isRemoteLoggingEnabled()) {
            appLogs.add(log);
        }
        // Returning Unit without suspending means the call completes synchronously, and the
        // continuation is never used.
        return Unit.INSTANCE;
    }

    @Override
    public List getPendingLogs() {
        // Returns the live list, not a copy. Later logAppEvent and sendRemoteLog calls show up in
        // it, and a caller that modifies it changes this buffer.
        return appLogs;
    }

    @Override
    public Object logEcommerceEvent(EcommerceLogDTO log, Continuation continuation) {
        // Uses the remote-log gate (enable flag plus remote-log user list), not the developer list
        // that gates logAppEvent.
        if (isRemoteLogActive()) {
            ecommerceLogs.add(log);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object sendRemoteLog(AppLogDTO log, Continuation continuation) {
        if (!isRemoteLogActive()) {
            return Unit.INSTANCE;
        }
        // Added before the network call, so the event is already in the pending list even if
        // sendAppLog throws.
        appLogs.add(log);
        Object result = api.sendAppLog(log, continuation);
        // If the API call suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Any other immediate result is replaced by Unit, so the API's return value
        // never reaches the caller.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
