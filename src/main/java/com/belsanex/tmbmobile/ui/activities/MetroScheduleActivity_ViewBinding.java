/*
 * Fills and clears the tvMetroSchedule field of a MetroScheduleActivity on top of the parent
 * binding's views. The one-argument constructor searches the window's decor view. unbind nulls the
 * field before calling super.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroScheduleActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

  private MetroScheduleActivity target;

  public MetroScheduleActivity_ViewBinding(MetroScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MetroScheduleActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMetroSchedule = null;

    super.unbind();
  }

  public MetroScheduleActivity_ViewBinding(MetroScheduleActivity target, View view) {
    super(target, view);

    this.target = target;

    // If the view is missing, the lookup fails and the field description is named in the error.
    target.tvMetroSchedule = Utils.findRequiredViewAsType(view, R.id.tv_metro_schedule, "field 'tvMetroSchedule'", TextView.class);
  }
}
