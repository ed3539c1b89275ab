/*
 * Binds the bus-stop dialog layout to SelectBusDialogFragment. inject finds the bus-stop text
 * field and the not-now and continue buttons in the source, stores the text field, and sends the
 * button clicks to onDismissDialog and onContinue. A missing view throws IllegalStateException
 * naming the field or method that needed it. reset nulls only mBusStopEditText.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class SelectBusDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.SelectBusDialogFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.edt_bus_stop);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624087' for field 'mBusStopEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBusStopEditText = (android.widget.EditText) view;
    // The not-now button is looked up only to attach its listener, so no field keeps it.
    view = finder.findById(source, R.id.btn_not_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624088' for method 'onDismissDialog' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onDismissDialog();
        }
      });
    view = finder.findById(source, R.id.btn_continue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624073' for method 'onContinue' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The continue click goes to onContinue, the same method the text field's editor action calls.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onContinue();
        }
      });
  }

  /**
   * The buttons have no fields, so only the text field reference is cleared.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.SelectBusDialogFragment target) {
    target.mBusStopEditText = null;
  }
}
