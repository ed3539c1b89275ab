/*
 * Broadcast receiver that runs its stored callback when it gets an intent whose action is
 * action.language.updated.
 */
package ui.home.composables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageChangeReceiver extends BroadcastReceiver {
    final Function0<Unit> onLanguageChanged;

    LanguageChangeReceiver(Function0<Unit> onLanguageChanged) {
        this.onLanguageChanged = onLanguageChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action does nothing; areEqual handles a null action without
        // throwing.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "action.language.updated")) {
            this.onLanguageChanged.invoke();
        }
    }
}
