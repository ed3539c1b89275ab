/*
 * Returns the ViewModelStore of whatever owner the wrapped provider yields at each invoke; with
 * ActivityProvider that is the activity's store, shared by all its fragments.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   final Function0 ownerProvider;

   public ViewModelStoreProvider(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final ViewModelStore invoke() {
      // The cast fails if the provider's result is not a ViewModelStoreOwner.
      ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
