/*
 * Supplies the activity's ViewModelStore when called, so a view model created through
 * ViewModelLazy is kept in that activity's store.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;
    
    public ViewModelStoreOwnerGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final ViewModelStore invoke() {
        // The store is fetched on every call rather than cached here.
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
