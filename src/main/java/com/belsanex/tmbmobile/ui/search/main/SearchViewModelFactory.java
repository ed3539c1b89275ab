package com.belsanex.tmbmobile.ui.search.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Supplies the Koin view model factory for SearchViewModel
public final class SearchViewModelFactory extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final g40.a_2 qualifier;
    final Function0 extrasProducer;
    final i40.a_2 parameters;

    public SearchViewModelFactory(ViewModelStoreOwner owner, g40.a_2 qualifier, Function0 extrasProducer, i40.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    /**
     * This runs when the lazy is first read. The returned factory builds SearchViewModel only if
     * the store holds none yet. SearchActivity passes null for qualifier and extrasProducer.
     */
    public final ViewModelProvider.Factory invoke() {
        return v30.a_2.a(this.owner, Reflection.getOrCreateKotlinClass(SearchViewModel.class), this.qualifier, this.extrasProducer, null, this.parameters);
    }
}
