/*
 * Maps a version-check JSON reply whose fields sit under a nested "version" object. Each getter
 * reads through that object, so it must be present in the reply or the getters throw
 * NullPointerException.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {
    @SerializedName("version")
    Version version;

    public long getTimestamp() {
        return version.timestamp;
    }

    public String getVersion() {
        return version.version;
    }

    public boolean isForcedUpdate() {
        return version.isForcedUpdate;
    }

    static class Version {
        @SerializedName("ts")
        long timestamp;
        @SerializedName("version")
        String version;
        @SerializedName("force-update")
        boolean isForcedUpdate;
    }
}
