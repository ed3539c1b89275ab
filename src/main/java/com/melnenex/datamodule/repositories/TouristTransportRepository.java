/*
 * Holds a portlet transport API, a PreferenceStore, a RemoteConfigSource and an injected Gson
 * behind the LegacyApi type, and declares no methods of its own.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.Gson;
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import preferences.PreferenceStore;
import app.remote.LegacyApi;

import kotlin.jvm.internal.Intrinsics;

public final class TouristTransportRepository implements LegacyApi {

    private final app.portlet.repository.TouristTransportRepository transportApi;
    private final PreferenceStore preferences;
    private final RemoteConfigSource remoteConfig;
    private final Gson gson;

    public TouristTransportRepository(
            app.portlet.repository.TouristTransportRepository api,
            PreferenceStore sp,
            RemoteConfigSource remoteConfigDataSource,
            Gson gson
    ) {
        // All four arguments are null-checked before assignment. Unlike in the place repositories,
        // Gson comes from the caller rather than being built here.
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
