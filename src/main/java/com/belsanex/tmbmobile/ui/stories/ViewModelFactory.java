/*
 * Builds, on demand, the ViewModelProvider.Factory that Koin uses to create StoriesViewModel for
 * StoriesActivity's ViewModelLazy. The four fields are captured at construction and passed through
 * unchanged each time invoke runs.
 */
package com.belsanex.tmbmobile.ui.stories;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Supplies the Koin-backed factory for StoriesViewModel.
public final class ViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
    final Scope scope;

    public ViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters, Scope scope) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.scope = scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The activity passes a null qualifier and null parameters, so Koin uses the unqualified
        // StoriesViewModel definition in the given scope without extra arguments.
        return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this.owner, Reflection.getOrCreateKotlinClass(StoriesViewModel.class), this.qualifier, this.parameters, null, this.scope);
    }
}
