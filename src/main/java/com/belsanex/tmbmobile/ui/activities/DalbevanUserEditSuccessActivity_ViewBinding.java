/*
 * Connects the edit-success screen's close control to the activity and later disconnects it. The
 * one-argument constructor searches the window's decor view, while the two-argument one looks up
 * iv_close in any root, throwing if it is absent, and routes debounced clicks to
 * onCloseButtonClicked.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserEditSuccessActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanUserEditSuccessActivity target;

  private View viewClose;

  public DalbevanUserEditSuccessActivity_ViewBinding(DalbevanUserEditSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanUserEditSuccessActivity_ViewBinding(final DalbevanUserEditSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseButtonClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    super.unbind();
  }
}
