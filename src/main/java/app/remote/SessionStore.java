/*
 * Declares session storage of string values and Bundles by key, plus the session id.
 */
package app.remote;

import android.os.Bundle;

public interface SessionStore {
    void saveValue(String key, String value);

    void saveBundle(String key, Bundle bundle);

    String getSessionId();
}
