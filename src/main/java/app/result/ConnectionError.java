/*
 * Kinds of connection failure, with OTHER covering anything not a timeout or unknown host.
 */
package app.result;

public enum ConnectionError {
    UNKNOWN_HOST, TIMEOUT, OTHER
}
