/*
 * Tells whether remote logging is on and hands out the logs that are still pending.
 */
package wus2;

import java.util.List;

public interface AppLogsStore {
    boolean isLogsEnabled();

    List getLogs();
}
