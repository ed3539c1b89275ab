/*
 * Attaches openNfcSettings to the bt_start view and detaches it again on unbind.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanNfcNotActiveFragment_ViewBinding implements Unbinder {
  private DalbevanNfcNotActiveFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View button;

  public DalbevanNfcNotActiveFragment_ViewBinding(DalbevanNfcNotActiveFragment target,
      View source) {
    this.target = target;

    button = Utils.findRequiredView(source, R.id.bt_start, "method 'openNfcSettings'");
    // The debouncing listener drops closely repeated clicks, so one burst of taps starts the
    // settings screen only once.
    button.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNfcSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener ends the view's reference to the fragment through the click callback.
    button.setOnClickListener(null);
    button = null;
  }
}
