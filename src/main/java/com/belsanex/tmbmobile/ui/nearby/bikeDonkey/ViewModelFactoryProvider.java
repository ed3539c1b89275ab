/*
 * Builds on demand the Koin factory for NearbyMapViewModel. The owner is resolved only when invoke
 * runs, by calling the owner provider, which in the fragment yields the hosting activity. The
 * qualifier, extras provider and scope given at construction are passed through unchanged, with
 * the fragment passing null for the qualifier and the extras provider.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import nearby3.NearbyMapViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   final Function0 ownerProvider;
   final org.koin.core.qualifier.Qualifier qualifier;
   final Function0 parametersProvider;
   final org.koin.core.scope.Scope parameters;

   public ViewModelFactoryProvider(Function0 ownerProvider, org.koin.core.qualifier.Qualifier qualifier, Function0 parametersProvider, org.koin.core.scope.Scope parameters) {
      super(0);
      this.ownerProvider = ownerProvider;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
      this.parameters = parameters;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // Throws ClassCastException if the provider returns an object that is not a
      // ViewModelStoreOwner.
      ViewModelStoreOwner viewModelStoreOwner$iv = (ViewModelStoreOwner) this.ownerProvider.invoke();
      org.koin.core.qualifier.Qualifier qualifier$iv = this.qualifier;
      Function0 extrasProducer$iv = this.parametersProvider;
      org.koin.core.scope.Scope parameters$iv = this.parameters;
      return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner$iv, Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class), qualifier$iv, extrasProducer$iv, null, parameters$iv);
   }
}
