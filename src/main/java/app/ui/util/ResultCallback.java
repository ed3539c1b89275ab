/*
 * Single-method listener that receives a ShareTarget through onResult.
 */
package app.ui.util;

public interface ResultCallback {
    void onResult(ShareTarget shareTarget);
}
