/*
 * Binds the custom-name dialog's text field and routes its cancel and continue buttons to the
 * dialog's handler methods. Each id is required, and a missing one throws IllegalStateException
 * before any later lookup runs. reset clears only the text field, because the buttons keep no
 * field.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class ChooseCustomNameDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooseCustomNameDialogFragment target, Object source) {
    View view;
    // The text field is bound before the listeners are set, so onContinue can read it whenever a
    // button is clicked.
    view = finder.findById(source, R.id.edt_custom_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.edt_custom_name + "' for field 'mCustomNameEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCustomNameEditText = (EditText) view;
    view = finder.findById(source, R.id.btn_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_cancel + "' for method 'onDismissDialog' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onDismissDialog(
          );
        }
      });
    // The local view is reused, so the cancel listener stays on the cancel button and continue
    // gets its own listener.
    view = finder.findById(source, R.id.btn_continue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_continue + "' for method 'onContinue' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onContinue(
          );
        }
      });
  }

  public static void reset(ChooseCustomNameDialogFragment target) {
    target.mCustomNameEditText = null;
  }
}
