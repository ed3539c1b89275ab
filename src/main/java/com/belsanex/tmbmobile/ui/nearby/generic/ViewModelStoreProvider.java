/*
 * Returns the ViewModelStore of the owner that the given function produces, so view models are
 * kept with that owner rather than with the calling fragment.
 */
package com.belsanex.tmbmobile.ui.nearby.generic;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 activityProvider;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        activityProvider = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The produced object must be a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelStore viewModelStuff = ((ViewModelStoreOwner) activityProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStuff, "ownerProducer().viewModelStore");
        return viewModelStuff;
    }
}
