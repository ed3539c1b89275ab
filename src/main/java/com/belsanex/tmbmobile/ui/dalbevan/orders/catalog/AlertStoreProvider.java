/*
 * Supplies the given activity's ViewModelStore on demand, as the store producer of a
 * ViewModelLazy. CatalogActivity uses it for the PurchasePresenter view model, so the store is
 * read only when that model is first needed.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.catalog;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public AlertStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
