/*
 * When invoked, returns the activity's ViewModelStore, so ViewModelLazy keeps the start-up view
 * model in the activity's own store and finds the same instance there later. A null store fails
 * the Intrinsics check at once.
 */
package com.belsanex.tmbmobile.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashViewModelStoreGetter extends Lambda implements Function0 {
    final ComponentActivity activity;

    public SplashViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
