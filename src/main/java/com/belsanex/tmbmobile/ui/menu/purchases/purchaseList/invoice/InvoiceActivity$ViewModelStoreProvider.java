/*
 * Supplies the ViewModelStore of the given activity on each invoke, so ViewModelLazy can look up
 * or keep the view model there. A null store fails the Kotlin null check with an exception that
 * names viewModelStore.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvoiceActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public InvoiceActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
