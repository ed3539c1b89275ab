/*
 * Possible results of an update attempt: it was applied, it was unnecessary, or it failed.
 */
package app.result;

public enum UpdateStatus {
    UPDATED, NOT_NEEDED, FAILED
}
