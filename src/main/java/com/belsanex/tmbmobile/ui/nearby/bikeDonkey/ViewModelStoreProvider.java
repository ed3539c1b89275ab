package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s10.a_2;

import t10.p_2;
import t10.q_2;

/**
 * Returns the store of whichever owner ownerProvider yields. With ActivityProvider that is the
 * activity's store, so the view model outlives this fragment's view.
 */
public final class ViewModelStoreProvider extends q_2 implements a_2 {
   final a_2 ownerProvider;

   public ViewModelStoreProvider(a_2 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
      p_2.i(store, "ownerProducer().viewModelStore");
      return store;
   }
}
