package app.loginfo;

/**
 * A batch of log requests as the log transport sends it (the name the value class
 * BatchedLogRequest extends): datatransport's own BatchedLogRequest, on which it is joined.
 */
public abstract class LogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
}
