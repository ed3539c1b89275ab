// Stand-in for Firebase Remote Config, which can't be had here: its values come from its server, so
// they are fetched (as Firebase's fetch does) from the replacement backend that the "app.backend"
// setting names (stubs/stubserver, data/remote-config.json), once for each backend. A key the server
// holds reads as its value; else as the in-app default set through setDefaultsAsync (none by the app
// itself), else as Firebase's static default (empty string, false, 0). Called members only.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    /** The values fetched, by the backend they came from. */
    private final Map<String, Map<String, String>> fetched = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String remote = remoteValues().get(key);
        return new FirebaseRemoteConfigValue(remote != null ? remote : defaults.getOrDefault(key, ""));
    }

    /** Replaces the in-app defaults (each value read as its text), as Firebase's does. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaultsMap.forEach((key, value) -> defaults.put(key, String.valueOf(value)));
        return Tasks.forResult(null);
    }

    /**
     * Fetches the values from the backend now set and makes them the active ones, as Firebase's
     * does: true when the values activated differ from those active before, false when they are
     * the same; fails when no backend is set or it can't be reached.
     */
    public Task<Boolean> fetchAndActivate() {
        String backend = System.getProperty("app.backend");
        Map<String, String> values = backend == null || backend.isEmpty() ? null : fetch(backend);
        if (values == null) {
            return Tasks.forException(new IOException("Remote config can't be fetched"));
        }
        Map<String, String> previous = fetched.put(backend, values);
        return Tasks.forResult(!values.equals(previous));
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    /** The active remote values: those fetched from the backend now set (none without one, or while it can't be reached). */
    private Map<String, String> remoteValues() {
        String backend = System.getProperty("app.backend");
        if (backend == null || backend.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> values = fetched.get(backend);
        if (values == null) {
            values = fetch(backend);
            if (values != null) {
                fetched.put(backend, values);
            }
        }
        return values != null ? values : Collections.emptyMap();
    }

    private static Map<String, String> fetch(String backend) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/v1/projects/app/namespaces/firebase:fetch").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                Map<String, String> values = new ConcurrentHashMap<>();
                if (answer.has("entries")) {
                    for (Map.Entry<String, JsonElement> entry : answer.getAsJsonObject("entries").entrySet()) {
                        values.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                return values;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
