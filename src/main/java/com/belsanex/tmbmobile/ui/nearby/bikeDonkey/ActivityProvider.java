/*
 * Supplies a fragment's hosting activity as a no-argument function, so view model lookup resolves
 * its owner only when invoked, not at construction; requireActivity throws if the fragment is not
 * attached then.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ActivityProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final FragmentActivity invoke() {
      FragmentActivity requireActivity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
      return requireActivity;
   }
}
