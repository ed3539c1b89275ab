// Stand-in for Firebase Remote Config's value holder (see FirebaseRemoteConfig). Called members only.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return Boolean.parseBoolean(value);
    }

    public long asLong() {
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }
}
