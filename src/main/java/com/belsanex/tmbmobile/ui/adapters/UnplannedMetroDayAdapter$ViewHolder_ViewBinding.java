/*
 * Lists the ids and types for a day row's label and check box and binds them: the constructor
 * finds both views in the source view and stores them in the holder's fields. It also sends each
 * checked-state change of the box to the holder's onCheckedChangadDay. unbind reverses this by
 * clearing the fields and the listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class UnplannedMetroDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnplannedMetroDayAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View checkBoxView;

  public UnplannedMetroDayAdapter$ViewHolder_ViewBinding(final UnplannedMetroDayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvUnplannedDayDialog = ViewFinder.findRequiredViewAsType(source, R.id.tv_unplanned_day_dialog, "field 'tvUnplannedDayDialog'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.cb_unplanned_day_dialog, "field 'cbUnplannedDayDialog' and method 'onCheckedChangadDay'");
    target.cbUnplannedDayDialog = ViewFinder.castView(view, R.id.cb_unplanned_day_dialog, "field 'cbUnplannedDayDialog'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChangadDay();
      }
    });
  }

  @Override
  public void unbind() {
    UnplannedMetroDayAdapter.ViewHolder target = this.target;
    // The stored target acts as the bound flag: null means unbind already ran, so a repeated call
    // fails at once instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnplannedDayDialog = null;
    target.cbUnplannedDayDialog = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
