/*
 * Stores the app language code and tracks when a localisation cache was last refreshed, both in
 * PreferenceStore. clearToken stamps the current time, and isLinked reports whether more than the
 * configured interval has passed since that stamp. The interval is read from remote config once,
 * in the constructor.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import preferences.PreferenceStore;
import app.remote.AuthTokenStore;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRepository implements AuthTokenStore {

    private final PreferenceStore preferences;
    private final RemoteConfigSource remoteConfig;
    private final long cacheIntervalHours;
    private final long dayInMillis = 86400000L;

    public LanguageRepository(PreferenceStore sp, RemoteConfigSource remoteConfigDataSource) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");

        this.preferences = sp;
        this.remoteConfig = remoteConfigDataSource;

        // Read only here, so later remote-config changes are not seen by this instance.
        this.cacheIntervalHours = remoteConfigDataSource.getLong("lokalise_cache_interval");
    }

    @Override
    public void setToken(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");

        this.preferences.putString("app_language", languageCode);
    }

    @Override
    public String getToken() {
        return this.preferences.getString("app_language");
    }

    @Override
    public boolean isLinked() {
        long lastUpdate = this.preferences.getLong("lokalise_last_update");
        long now = System.currentTimeMillis();

        long diff = now - lastUpdate;
        // The interval is multiplied by a day in milliseconds, so it counts days. With a value of
        // 2 the limit is 172,800,000 ms; a stamp three days old gives a diff of 259,200,000 and
        // returns true. A zero interval makes any positive elapsed time count as over the limit.
        long limit = dayInMillis * cacheIntervalHours;

        return diff > limit;
    }

    @Override
    public void clearToken() {
        long currentTime = System.currentTimeMillis();
        this.preferences.putLong("lokalise_last_update", currentTime);
    }
}
