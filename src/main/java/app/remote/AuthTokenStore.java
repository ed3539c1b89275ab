/*
 * Holds one token string, with calls to set it, read it, clear it and ask whether it is linked.
 */
package app.remote;

public interface AuthTokenStore {
    void setToken(String token);

    String getToken();

    boolean isLinked();

    void clearToken();
}
