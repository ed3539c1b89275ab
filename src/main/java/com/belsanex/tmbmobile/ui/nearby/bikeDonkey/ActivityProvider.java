package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import s10.a_2;

import t10.p_2;
import t10.q_2;

public final class ActivityProvider extends q_2 implements a_2 {
   final Fragment fragment;

   public ActivityProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Throws if the fragment is not attached to an activity, so only call it after attach.
    */
   @Override
   public final FragmentActivity invoke() {
      FragmentActivity requireActivity = this.fragment.requireActivity();
      p_2.i(requireActivity, "requireActivity()");
      return requireActivity;
   }
}
