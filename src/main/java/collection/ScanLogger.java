package collection;

/**
 * Where the beacon scanner reports what it does: info for the steps (a scan starting), error for a
 * failure it only logs (the beacon service refusing to range).
 */
public interface ScanLogger {

    void info(String message);

    void error(String message);
}
