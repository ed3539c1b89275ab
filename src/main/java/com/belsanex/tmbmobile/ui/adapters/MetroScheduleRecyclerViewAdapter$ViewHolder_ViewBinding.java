/*
 * Fills the two TextView fields of a metro schedule ViewHolder by resource id from a row view and
 * clears them again in unbind. Implementing Unbinder gives the holder's owner a way to drop these
 * view references.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroScheduleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroScheduleRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MetroScheduleRecyclerViewAdapter$ViewHolder_ViewBinding(
      MetroScheduleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // and the quoted name goes into that error message.
    target.tvScheduleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_schedule_item_title, "field 'tvScheduleItemTitle'", TextView.class);
    target.tvScheduleItemContent = Utils.findRequiredViewAsType(source, R.id.tv_schedule_item_content, "field 'tvScheduleItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetroScheduleRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind fails here, so each binding can be unbound once; target is cleared before
    // the fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScheduleItemTitle = null;
    target.tvScheduleItemContent = null;
  }
}
