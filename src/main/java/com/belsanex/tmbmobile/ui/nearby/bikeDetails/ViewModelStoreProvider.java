/*
 * Zero-argument function yielding the ViewModelStore of the owner the wrapped provider returns.
 * Given RequireActivityProvider, that is the host activity's store, so the view model outlives
 * this fragment.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDetails;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 activityProvider;

    public ViewModelStoreProvider(Function0 activityProvider) {
        super(0);
        this.activityProvider = activityProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        // The provider's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.activityProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
