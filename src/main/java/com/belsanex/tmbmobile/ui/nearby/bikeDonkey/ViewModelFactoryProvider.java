package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import nearby3.NearbyMapViewModel;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

/**
 * Builds the factory for NearbyMapViewModel when asked. Qualifier and parametersProvider may be
 * null, as the fragment passes them.
 */
public final class ViewModelFactoryProvider extends q_2 implements a_2 {
   final a_2 ownerProvider;
   final g40.a_2 qualifier;
   final a_2 parametersProvider;
   final i40.a_2 parameters;

   public ViewModelFactoryProvider(a_2 ownerProvider, g40.a_2 qualifier, a_2 parametersProvider, i40.a_2 parameters) {
      super(0);
      this.ownerProvider = ownerProvider;
      this.qualifier = qualifier;
      this.parametersProvider = parametersProvider;
      this.parameters = parameters;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The owner is resolved on each call, not at construction, because the fragment has no
      // activity when it is built.
      ViewModelStoreOwner viewModelStoreOwner$iv = (ViewModelStoreOwner) this.ownerProvider.invoke();
      g40.a_2 qualifier$iv = this.qualifier;
      a_2 extrasProducer$iv = this.parametersProvider;
      i40.a_2 parameters$iv = this.parameters;
      return v30.a_2.a(viewModelStoreOwner$iv, h0_2.b(NearbyMapViewModel.class), qualifier$iv, extrasProducer$iv, null, parameters$iv);
   }
}
