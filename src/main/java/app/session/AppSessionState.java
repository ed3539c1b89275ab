/*
 * Read-only session flags and identifiers, plus three reset-style operations whose sources are
 * left to implementations.
 */
package app.session;

public interface AppSessionState {
    String getSessionId();
    boolean isLoggedIn();
    boolean isOnline();
    boolean isSyncRequired();
    boolean isReady();
    boolean isFirstLaunch();
    boolean isDebug();
    String getEnvironment();
    String getCountryCode();
    void reset();
    void clearCache();
    void resetAlerts();
}
