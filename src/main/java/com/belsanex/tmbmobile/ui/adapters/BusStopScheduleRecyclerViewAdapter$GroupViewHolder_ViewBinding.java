/*
 * Binds the group header holder's title TextView and expand arrow ImageView to views found by id
 * under source, and nulls both on unbind. Each lookup passes the field name alongside the id and
 * the expected widget class.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopScheduleRecyclerViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private BusStopScheduleRecyclerViewAdapter.GroupViewHolder target;

  public BusStopScheduleRecyclerViewAdapter$GroupViewHolder_ViewBinding(
      BusStopScheduleRecyclerViewAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.mTvGroupTitle = ViewFinder.findViewAsType(source, R.id.tv_group_title, "field 'mTvGroupTitle'", TextView.class);
    target.mIvGroupExpand = ViewFinder.findViewAsType(source, R.id.iv_group_expand, "field 'mIvGroupExpand'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusStopScheduleRecyclerViewAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw IllegalStateException rather
    // than clear the fields twice.
    this.target = null;

    target.mTvGroupTitle = null;
    target.mIvGroupExpand = null;
  }
}
