/*
 * Thin wrapper over a FirebaseRemoteConfig instance that reads typed values by key and uses Gson
 * to turn a JSON string value into a list of strings.
 */
package com.melnenex.datamodule.datasources.contentProvider.remoteCofig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.RemoteConfigValues;
import java.util.Collections;

import java.util.List;

public final class RemoteConfigSource {
    public final FirebaseRemoteConfig remoteConfig;
    private final Gson gson;

    public RemoteConfigSource(FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
        this.remoteConfig = firebaseRemoteConfig;
        this.gson = gson;
    }

    public final boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    public final String getJsonString(String key) {
        String json = RemoteConfigValues.get(remoteConfig, key).asString();
        return json;
    }

    public final long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    public final String getString(String key) {
        String value = remoteConfig.getString(key);
        return value;
    }

    public final List<String> getStringList(String key) {
        String value = remoteConfig.getString(key);
        // An empty value returns an immutable empty list without calling Gson. Otherwise the value
        // is read again through RemoteConfigValues and parsed as a JSON array, so malformed JSON
        // makes Gson throw.
        if (value.length() <= 0) {
            return Collections.emptyList();
        }
        Object parsed = gson.fromJson(RemoteConfigValues.get(remoteConfig, key).asString(), new StringListTypeToken().getType());
        return (List) parsed;
    }

    /**
     * The subclass lets Gson recover the generic list type at runtime.
     */
    public static final class StringListTypeToken extends TypeToken<List<? extends String>> {
        StringListTypeToken() {
        }
    }
}
