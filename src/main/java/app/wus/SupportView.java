/*
 * Contract for a support screen's state holder. It exposes a MutableLiveData through getLifecycle
 * and receives the screen's click, dismiss, retry and resume events, and the call, chat, email,
 * FAQ and web events also carry a Context.
 */
package app.wus;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

public interface SupportView extends StateHolder {
    MutableLiveData getLifecycle();

    void onBackClick();

    void onCallClick(Context context);

    void onChatClick(Context context);

    void onCloseClick();

    void onDismiss();

    void onEmailClick(Context context);

    void onFaqClick(Context context);

    void onHelpClick();

    void onPhoneClick();

    void onResume();

    void onRetry();

    void onWebClick(Context context);
}
