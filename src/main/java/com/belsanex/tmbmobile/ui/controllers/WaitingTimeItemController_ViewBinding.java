/*
 * Looks up the four row views of a WaitingTimeItemController by id in a source view and assigns
 * them to its fields, then clears them again in unbind. These are the lookups behind
 * ButterKnife.bind(controller, view) in WaitingTimeItemController.get.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class WaitingTimeItemController_ViewBinding implements Unbinder {
  private WaitingTimeItemController target;

  @UiThread
  public WaitingTimeItemController_ViewBinding(WaitingTimeItemController target, View source) {
    this.target = target;

    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    // The view must be a LineIconView, not only any View, or the type check throws with the quoted
    // field name.
    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingTimeItemController target = this.target;
    // unbind can run once per binding; the second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLineIconView = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
  }
}
