/*
 * Binds the separator, NFC-off panel and fragment container of the direct-init activity to its
 * fields. It also attaches a debouncing click listener on bt_start that calls openNfcSettings.
 * unbind clears these fields and the listener, then clears the parent's bindings, and throws if it
 * is called a second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanDirectInitActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanDirectInitActivity target;

  private View startButton;

  public DalbevanDirectInitActivity_ViewBinding(DalbevanDirectInitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanDirectInitActivity_ViewBinding(final DalbevanDirectInitActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView is used without a type check because these fields are plain View. A missing
    // id still throws an error that names the field.
    target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.layoutNfcNotActive = Utils.findRequiredView(source, R.id.nfc_not_active, "field 'layoutNfcNotActive'");
    target.frameContainer = Utils.findRequiredView(source, R.id.frame_container, "field 'frameContainer'");
    view = Utils.findRequiredView(source, R.id.bt_start, "method 'openNfcSettings'");
    startButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNfcSettings();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanDirectInitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSeparator = null;
    target.layoutNfcNotActive = null;
    target.frameContainer = null;

    // The button is kept only so its listener can be detached here before the reference is
    // dropped.
    startButton.setOnClickListener(null);
    startButton = null;

    super.unbind();
  }
}
