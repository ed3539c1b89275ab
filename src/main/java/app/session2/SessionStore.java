/*
 * Declares how session data is persisted: identifiers, token type and app version as strings, plus
 * the AppAuth AuthState and values derived from it.
 */
package app.session2;

import net.openid.appauth.AuthState;

public interface SessionStore {

    void clearSession();

    boolean isAuthorized();
    void setTokenType(String type);

    void setAppVersion(String version);

    String getAppVersion();

    void setSessionUuid(String uuid);

    String getSessionUuid();

    AuthState getAuthState();

    String getAuthorizationHeader();

    boolean isSessionValid();

    String getIdToken();
    void setAuthState(AuthState authState);

}
