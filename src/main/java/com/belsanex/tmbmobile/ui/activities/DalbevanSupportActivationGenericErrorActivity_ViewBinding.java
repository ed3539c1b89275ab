/*
 * Hooks the bt_close view of DalbevanSupportActivationGenericErrorActivity to onCloseClick through
 * a debounced listener, after the parent binding has run; unbind removes that listener again.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanSupportActivationGenericErrorActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanSupportActivationGenericErrorActivity target;

  private View viewClose;

  public DalbevanSupportActivationGenericErrorActivity_ViewBinding(
      DalbevanSupportActivationGenericErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanSupportActivationGenericErrorActivity_ViewBinding(
      final DalbevanSupportActivationGenericErrorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Only a method is bound here, not a field, so the view is kept in viewClose for unbind. A
    // missing bt_close makes findRequiredView throw.
    View view = Utils.findRequiredView(source, R.id.bt_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException; super.unbind runs only after the close listener
   * has been cleared.
   */
  @Override
  public void unbind() {
    DalbevanSupportActivationGenericErrorActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    super.unbind();
  }
}
