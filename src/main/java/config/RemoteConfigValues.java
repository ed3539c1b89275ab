package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public abstract class RemoteConfigValues {
    /**
     * The raw remote config value for the key; read it with asString() and the like.
     */
    public static final FirebaseRemoteConfigValue get(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
