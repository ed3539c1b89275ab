/*
 * Keeps session data in a PreferenceStore under fixed string keys: the session UUID, token type
 * and app version as plain strings, and the AppAuth AuthState as its JSON serialization. Every
 * read of auth data deserializes the stored JSON afresh, so nothing is cached between calls, and a
 * stored value that is empty or fails to parse reads as no state.
 */
package app.session2;

import android.text.TextUtils;

import net.openid.appauth.AuthState;

import org.json.JSONException;

import preferences.PreferenceStore;

public final class PreferenceSessionStore implements SessionStore {

    private final PreferenceStore store;

    public PreferenceSessionStore(PreferenceStore sp) {
        this.store = sp;
    }

    private final void clearAuthState() {
        store.remove("session_auth_state");
    }

    private final AuthState loadAuthState() {
        String stateJson = store.getString("session_auth_state");
        if (!TextUtils.isEmpty(stateJson)) {
            try {
                return AuthState.jsonDeserialize(stateJson);
            } catch (JSONException jsonDeserializationEx) {
                return null;
            }
        } else {
            return null;
        }
    }

    private final String getString(String key) {
        return store.getString(key);
    }

    private final void putString(String key, String value) {
        store.putString(key, value);
    }

    @Override
    public void clearSession() {
        // Clears the UUID and token type by storing null and removes the auth state, but leaves
        // the app version in place.
        putString("session_uuid", null);
        putString("session_type_token", null);
        clearAuthState();
    }

    @Override
    public boolean isAuthorized() {
        AuthState authState = loadAuthState();
        // Returns the AuthState's needs-refresh flag, not its authorized flag; with no stored
        // state the result is false.
        if (authState != null)
            return authState.getNeedsTokenRefresh();
        return false;
    }

    @Override
    public void setTokenType(String type) {
        putString("session_type_token", type);
    }

    @Override
    public void setAppVersion(String appVersion) {
        putString("session_app_version", appVersion);
    }

    @Override
    public String getAppVersion() {
        return getString("session_app_version");
    }

    @Override
    public void setSessionUuid(String uuid) {
        putString("session_uuid", uuid);
    }

    @Override
    public String getSessionUuid() {
        return getString("session_uuid");
    }

    @Override
    public AuthState getAuthState() {
        return loadAuthState();
    }

    @Override
    public String getAuthorizationHeader() {
        AuthState authState = loadAuthState();
        String tokenType = getString("session_type_token");
        String accessToken = authState != null ? authState.getAccessToken() : null;
        // Joins token type and access token with one space, as in "Bearer abc"; a missing state or
        // access token gives an empty string, while a missing token type is formatted as the text
        // null.
        if (accessToken != null)
            return String.format("%1$s %2$s", tokenType, accessToken);
        return "";
    }

    @Override
    public boolean isSessionValid() {
        AuthState authState = loadAuthState();
        if (authState != null)
            return authState.isAuthorized();
        return false;
    }

    @Override
    public String getIdToken() {
        AuthState authState = loadAuthState();
        String idToken = authState != null ? authState.getIdToken() : null;
        if (idToken != null)
            return idToken;
        return "";
    }

    @Override
    public void setAuthState(AuthState state) {
        // The state must not be null, since it is serialized directly with no check.
        store.putString("session_auth_state", state.jsonSerializeString());
    }
}
