/*
 * Unregisters the language receiver from its context when the DisposableEffect that created this
 * result leaves composition.
 */
package ui.home.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

public final class BroadcastReceiverDisposable implements DisposableEffectResult {
    final Context context;
    final LanguageChangeReceiver receiver;

    public BroadcastReceiverDisposable(Context context, LanguageChangeReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void dispose() {
        // The receiver is only registered when the context is an Activity
        if (this.context instanceof Activity) {
            // Must match a registration made on the same Activity, because Android throws when
            // asked to unregister a receiver it never registered.
            this.context.unregisterReceiver(this.receiver);
        }
    }
}
