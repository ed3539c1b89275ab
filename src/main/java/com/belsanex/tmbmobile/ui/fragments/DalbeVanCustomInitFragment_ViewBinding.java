/*
 * Connects the fragment's separator field to its view in the inflated layout, and clears that
 * field again on unbind.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbeVanCustomInitFragment_ViewBinding implements Unbinder {
  private DalbeVanCustomInitFragment target;

  public DalbeVanCustomInitFragment_ViewBinding(DalbeVanCustomInitFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout has no view with this id.
    target.viewGreenFragmentSeparator = Utils.findRequiredView(source, R.id.view_green_custom_init_fragment_separator, "field 'viewGreenFragmentSeparator'");
  }

  @Override
  public void unbind() {
    DalbeVanCustomInitFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGreenFragmentSeparator = null;
  }
}
