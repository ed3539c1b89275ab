/*
 * Keeps the signed-in user's tokens, user id, push token and OpenID sign-in state, both in fields
 * and in a private SharedPreferences file, and owns the user's OkHttp response cache. The
 * constructor loads the saved values, so the session comes back after the app restarts.
 * setSession, setType and the id setters update a field and write it at once. logoutSession clears
 * both the fields and the stored values, asks the push wrapper to unregister the device, then
 * empties the cache. The token readers use the fields, while getAuthState parses the stored JSON
 * on every call.
 */
package com.belsanex.tmbmobile.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.auth0.android.result.Credentials;
import com.belsanex.tmbmobile.api.wrappers.GCMNotificationsWrapper;
import com.belsanex.tmbmobile.application.TMBApp;

import net.openid.appauth.AuthState;

import org.json.JSONException;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cache;

public class Session {

    /**
     * Session values live in their own file, apart from the default preferences, so
     * AppPreferences.clear leaves them in place.
     */
    private final static String PREF_FILENAME = "session_preferences_filename";
    private final static String ACCESS_TOKEN = "session:access_token";
    private final static String REFRESH_TOKEN = "session:refresh_token";
    private final static String TOKEN_TYPE = "session:token_type";
    private final static String TOKEN_ID = "session:token_id";
    private final static String EXPIRATION_DATE = "session:expiration_date";
    private final static String INSTALLATION_UUID = "session:installation_uuid";
    private final static String UUID = "session:user_uuid";
    private final static String GCM_TOKEN = "session:gcm_token";
    private final static String AUTH_STATE = "session:auth_state";

    private String mAccessToken;
    private String mRefreshToken;
    private String mTokenType;
    private String mIdToken;
    private String mUUID;
    /**
     * Absolute epoch milliseconds. It is 0 after logout or with no saved session, and
     * isTokenExpired treats 0 as expired.
     */
    private long mExpirationTimeStamp;
    private String mGcmToken;
    /**
     * In-memory copy that save() writes back; getAuthState ignores it and reads the stored JSON
     * instead.
     */
    private AuthState mAuthState;

    private SharedPreferences mSessionPreferences;

    private Cache userCache;

    public Session(Cache userCache) {
        mSessionPreferences = TMBApp.getApplication().getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE);
        this.userCache = userCache;
        // This must run after mSessionPreferences is assigned, because loading reads from it.
        loadSavedSession();
    }

    public void setSession(Credentials credentials) {
        mAccessToken = credentials.getAccessToken();
        // A renewal that brings no refresh token keeps the old one, both in the field and in the
        // stored value.
        if (!TextUtils.isEmpty(credentials.getRefreshToken())) {
            mRefreshToken = credentials.getRefreshToken();
        }
        mTokenType = credentials.getType();
        mIdToken = credentials.getIdToken();
        // expiresIn counts seconds; for example, 3600 gives the current time plus 3,600,000 ms.
        mExpirationTimeStamp = System.currentTimeMillis() + credentials.getExpiresIn() * 1000L;

        setString(ACCESS_TOKEN, mAccessToken);
        setString(REFRESH_TOKEN, mRefreshToken);
        setString(TOKEN_TYPE, mTokenType);
        setString(TOKEN_ID, mIdToken);
        setLong(EXPIRATION_DATE, mExpirationTimeStamp);
    }

    public void setUUId(String uuid) {
        mUUID = uuid;
        setString(UUID, mUUID);
        // Registration waits for a user id, so it runs here only when a push token was already
        // stored.
        if (!TextUtils.isEmpty(mGcmToken))
            GCMNotificationsWrapper.getInstance().registerToken();
    }

    public void logoutSession() {
        // On Android, putString with null removes the key, so later reads get the null default.
        setString(ACCESS_TOKEN, null);
        setString(REFRESH_TOKEN, null);
        setString(TOKEN_TYPE, null);
        setString(TOKEN_ID, null);
        setLong(EXPIRATION_DATE, 0L);
        setString(UUID, null);
        setAuthState(null);

        mAccessToken = null;
        mRefreshToken = null;
        mTokenType = null;
        mIdToken = null;
        mExpirationTimeStamp = 0L;

        //Delete token server request
        GCMNotificationsWrapper.getInstance().unregisterToken(mUUID, mGcmToken);

        // The user id is cleared only after the unregister call, which needs it. The push token is
        // kept, so a later sign-in can register it again.
        mUUID = null;

        clearUserCache();
    }

    public void clearUserCache() {
        try {
            // OkHttp drops every cached response; an IOException is printed and otherwise ignored.
            userCache.evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearCacheUrl(String endUrl) {
        if (TextUtils.isEmpty(endUrl))
            return;

        try {
            Iterator<String> iterator = userCache.urls();
            while (iterator.hasNext()) {
                // This is a substring match on the full URL; for example, "/tickets" evicts every
                // cached URL that contains it, and the iterator's remove evicts the entry from the
                // cache.
                if (iterator.next().toString().contains(endUrl)) {
                    iterator.remove();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadSavedSession() {
        mAccessToken = getString(ACCESS_TOKEN);
        // The other token fields load only when an access token exists, so a signed-out start
        // leaves them unset. The push token and sign-in state load either way.
        if (!TextUtils.isEmpty(mAccessToken)) {
            mRefreshToken = getString(REFRESH_TOKEN);
            mTokenType = getString(TOKEN_TYPE);
            mIdToken = getString(TOKEN_ID);
            mExpirationTimeStamp = getLong(EXPIRATION_DATE);
            mUUID = getString(UUID);
        }
        mGcmToken = getString(GCM_TOKEN);
        mAuthState = getAuthState();
    }

    public boolean isLogged() {
        return !TextUtils.isEmpty(mAccessToken);
    }

    public String getAuthHeader() {
        // For example, type "Bearer" and token "abc" give "Bearer abc".
        return String.format("%1$s %2$s", mTokenType, mAccessToken);
    }

    public boolean isTokenExpired() {
        // The comparison is strictly before now; with no saved session the timestamp stays 0, so
        // this returns true.
        return mExpirationTimeStamp < System.currentTimeMillis();
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getUUID() {
        return mUUID;
    }

    public String getGcmToken() {
        return mGcmToken;
    }

    public void setGcmToken(String gcm_token) {
        mGcmToken = gcm_token;
        setString(GCM_TOKEN , gcm_token);
    }

    //region Names the wrappers and screens call
    public boolean isLoggedIn() {
        return isLogged();
    }

    /** The Authorization header value, "<type> <token>". */
    public String getToken() {
        return getAuthHeader();
    }

    public String getAuthorizationToken() {
        return getAuthHeader();
    }

    public String getUserId() {
        return getUUID();
    }

    public void setUuid(String uuid) {
        setUUId(uuid);
    }

    public void clearCache(String endUrl) {
        clearCacheUrl(endUrl);
    }

    public void remove(String endUrl) {
        clearCacheUrl(endUrl);
    }

    public void clear() {
        logoutSession();
    }

    public void registerPushToken() {
        GCMNotificationsWrapper.getInstance().registerToken();
    }

    /** The token type the sign-in server names in its token ("typ"). */
    public void setType(String type) {
        mTokenType = type;
        setString(TOKEN_TYPE, mTokenType);
    }

    public boolean hasAuthState() {
        // This parses the stored JSON on each call, so unreadable JSON counts as no state.
        return getAuthState() != null;
    }

    /**
     * The OpenID sign-in state, kept as its JSON; null when none is stored or it cannot be read.
     */
    public AuthState getAuthState() {
        String json = getString(AUTH_STATE);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return AuthState.jsonDeserialize(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void setAuthState(AuthState authState) {
        mAuthState = authState;
        // Null removes the stored JSON. jsonSerializeString produces the form that jsonDeserialize
        // reads back in getAuthState.
        setString(AUTH_STATE, authState != null ? authState.jsonSerializeString() : null);
    }

    /** Writes the sign-in state once more; the other values are written as they are set. */
    public void save() {
        setAuthState(mAuthState);
    }

    /** Cached answers are in the old language, so they are dropped. */
    public void onLocaleChanged() {
        clearUserCache();
    }
    //endregion

    public String getString(String key) {
        return mSessionPreferences.getString(key, null);
    }

    private void setString(String key, String value) {
        // Each write uses a fresh editor and commits at once, so the value is on disk before the
        // call returns.
        SharedPreferences.Editor prefEditor = mSessionPreferences.edit();
        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    public long getLong(String key){
        return mSessionPreferences.getLong(key, 0L);
    }

    private void setLong(String key, long value) {
        SharedPreferences.Editor prefEditor = mSessionPreferences.edit();
        prefEditor.putLong(key, value);
        prefEditor.commit();
    }

    public String getInstallId() {
        // The install id sits in the session file, but logoutSession does not clear it, so it
        // outlives sign-outs.
        return mSessionPreferences.getString(INSTALLATION_UUID, null);
    }

    public void storeInstallId(String res) {
        SharedPreferences.Editor mPrefEditor = mSessionPreferences.edit();
        mPrefEditor.putString(INSTALLATION_UUID, res);
        mPrefEditor.commit();
    }
}
