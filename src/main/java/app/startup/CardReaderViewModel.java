/*
 * Interface extending StateHolder with no-result commands that take a Context or nothing, one
 * String getter and four raw LiveData accessors; it holds no code, so all behavior lives in
 * implementations.
 */
package app.startup;

import android.content.Context;

import androidx.lifecycle.LiveData;

import ui.base.StateHolder;

public interface CardReaderViewModel extends StateHolder {
    void bindContext(Context context);
    void unbindContext(Context context);
    void startReading();
    void stopReading();
    void clearError();
    void refresh();
    void syncConfiguration();
    String getStatusMessage();
    void reset();
    void onReaderReset();
    void dismissDialog();

    LiveData observeCardData();
    LiveData observeLoading();
    LiveData observeErrors();
    LiveData observeResult();
}
