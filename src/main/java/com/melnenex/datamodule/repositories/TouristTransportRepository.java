package com.melnenex.datamodule.repositories;

import com.google.gson.Gson;
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import storage.PreferencesDataSource;
import apis.TouristTransportApi;
import contracts.TouristTransportSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the tourist transport API, preferences, remote config and a Gson supplied by the caller.
 * Unlike the place repositories, it does not create its own Gson.
 */
public final class TouristTransportRepository implements TouristTransportSource {

    private final TouristTransportApi transportApi;
    private final PreferencesDataSource preferences;
    private final RemoteConfigSource remoteConfig;
    private final Gson gson;

    public TouristTransportRepository(
            TouristTransportApi api,
            PreferencesDataSource sp,
            RemoteConfigSource remoteConfigDataSource,
            Gson gson
    ) {
        // Each dependency is checked before assignment, so a null fails at construction with that
        // parameter's name.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(sp, "sp");
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.transportApi = api;
        this.preferences = sp;
        this.remoteConfig = remoteConfigDataSource;
        this.gson = gson;
     }

}
