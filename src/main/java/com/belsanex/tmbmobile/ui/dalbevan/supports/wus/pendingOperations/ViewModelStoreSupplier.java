/*
 * Resolves the owner's ViewModelStore on each invoke by calling the owner producer and reading the
 * store from the object it returns.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingOperations;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the owner.
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called again on every invoke, and its result must be a
        // ViewModelStoreOwner or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)$ownerProducer.invoke())
                .getViewModelStore();
        // A null store fails here, with a message that names the expression, rather than later
        // inside the view model lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
