/*
 * Binds the four views of a bus-stop line list item into fields of BusStopLineItemController and
 * clears them again. The constructor looks up each view by id in the source view, and unbind nulls
 * the fields and may run only once per binding.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class BusStopLineItemController_ViewBinding implements Unbinder {
  private BusStopLineItemController target;

  public BusStopLineItemController_ViewBinding(BusStopLineItemController target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws if the id is missing from the layout or the view
    // has another type, so every field is non-null after construction.
    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
  }

  @Override
  public void unbind() {
    BusStopLineItemController target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLineIconView = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
  }
}
