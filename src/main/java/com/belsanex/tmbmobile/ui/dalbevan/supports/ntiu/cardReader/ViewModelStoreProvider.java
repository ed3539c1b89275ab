/*
 * Gives ViewModelLazy the activity's own ViewModelStore, where DalbeVanProductViewModel is kept
 * for the life of that store rather than of this object.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
