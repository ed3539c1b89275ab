/*
 * A single shared logger reached through INSTANCE. Only logInfo writes, and it writes to the
 * Android log.
 */
package localization;

import android.util.Log;

public final class LokaliseLogger {

    public static final LokaliseLogger INSTANCE = new LokaliseLogger();

    private LokaliseLogger() {
    }

    // Does not log anything.
    public final void trace(LogCategory type, String msg) {
    }

    /**
     * Writes under the tag LokaliseLogs, for example "API   |   msg", but only while
     * com.lokalise.sdk.f_2.E is true.
     */
    public final void logInfo(LogCategory type, String msg) {
        if (com.lokalise.sdk.f_2.E) {
            Log.i("LokaliseLogs", type.name() + "   |   " + msg);
        }
    }
}
