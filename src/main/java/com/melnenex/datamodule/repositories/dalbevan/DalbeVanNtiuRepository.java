/*
 * Adapts NtiuManager onto an NtiuListener and remote config. isNtiuActive and getNtiuTimestamp
 * answer from config at call time, so they reflect the current config values. Every other method
 * makes exactly one ntiuApi call with its arguments unchanged, and most check their reference
 * arguments for null first. The Activity methods pass the activity through to bind and unbind.
 */
package com.melnenex.datamodule.repositories.dalbevan;

import android.app.Activity;

import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuListenerDTO;

import kotlin.coroutines.Continuation;

import app.obnovex.NtiuListener;

import app.remote.NtiuManager;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class DalbeVanNtiuRepository implements NtiuManager {
    private final NtiuListener ntiuApi;
    private final RemoteConfigSource remoteConfig;

    public DalbeVanNtiuRepository(NtiuListener ntiuApi, RemoteConfigSource remoteConfigDataSource) {
        Intrinsics.checkNotNullParameter(ntiuApi, "ntiuApi");
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
        this.ntiuApi = ntiuApi;
        this.remoteConfig = remoteConfigDataSource;
    }

    @Override
    public boolean isNtiuActive() {
        // Read on each call from the "dalbevan_tiu_multiple_titles" key, so a refreshed config
        // takes effect without rebuilding this object.
        return remoteConfig.getBoolean("dalbevan_tiu_multiple_titles");
    }

    @Override
    public long getNtiuTimestamp() {
        // Returns the config's long under "dalbevan_ntiu_max_read_attempts_dialog" as is, with no
        // conversion or range check.
        return remoteConfig.getLong("dalbevan_ntiu_max_read_attempts_dialog");
    }

    @Override
    public void startNtiu() {
        ntiuApi.onStarted();
    }

    @Override
    public void stopNtiu() {
        ntiuApi.onFinished();
    }

    @Override
    public void bindNtiu(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ntiuApi.bind(activity);
    }

    @Override
    public void releaseNtiu() {
        ntiuApi.release();
    }

    @Override
    public Object getNtiuStatus(String request, Continuation continuation) {
        // The continuation is passed straight through, so a suspension marker from requestAsync
        // reaches the caller unchanged. request is not null-checked here.
        return ntiuApi.requestAsync(request, continuation);
    }

    @Override
    public void unbindNtiu(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ntiuApi.unbind(activity);
    }

    @Override
    public void addNtiuListener(NtiuListenerDTO listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ntiuApi.onEvent(listener);
    }

    @Override
    public void addNtiuListenerAt(int index, NtiuListenerDTO listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // index is forwarded untouched; any bounds rule is left to onStatusChanged.
        ntiuApi.onStatusChanged(index, listener);
    }

    @Override
    public void replaceNtiuListener(NtiuListenerDTO listener, NtiuListenerDTO tagListener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(tagListener, "tagListener");
        ntiuApi.onReplaced(listener, tagListener);
    }

    @Override
    public void removeNtiuListener(int index, NtiuListenerDTO listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Delegates to ntiuApi.onError with the index and listener unchanged. Nothing is removed
        // in this class itself.
        ntiuApi.onError(index, listener);
    }
}
