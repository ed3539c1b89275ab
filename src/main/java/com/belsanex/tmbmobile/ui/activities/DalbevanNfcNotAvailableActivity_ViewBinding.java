/*
 * Attaches the continue button of the NFC-unavailable layout to closeActivityClicked and detaches
 * it again on unbind. Only this one button is found here beyond whatever the parent binding
 * handles; unbind throws if called twice, clears its own state and then lets the parent clear its
 * part.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanNfcNotAvailableActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanNfcNotAvailableActivity activity;

  private View continueView;

  public DalbevanNfcNotAvailableActivity_ViewBinding(
      DalbevanNfcNotAvailableActivity activity) {
    // Uses the window's decor view as the root for the lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  public DalbevanNfcNotAvailableActivity_ViewBinding(
      final DalbevanNfcNotAvailableActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    // Throws if the layout lacks bt_continue, naming closeActivityClicked in the error.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'closeActivityClicked'");
    continueView = view;
    // Debounced, so a fast double tap calls closeActivityClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.closeActivityClicked();
      }
    });
  }

  @Override public void unbind() {
    DalbevanNfcNotAvailableActivity activity = this.activity;
    // A null activity means unbind already ran.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing the listener releases its reference to the activity.
    continueView.setOnClickListener(null);
    continueView = null;

    super.unbind();
  }
}
