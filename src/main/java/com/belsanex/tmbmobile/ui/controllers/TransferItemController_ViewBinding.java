/*
 * Connects a TransferItemController to its row view by looking up the title TextView and the
 * LineIconView by id through findRequiredView, and clears both fields on unbind.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class TransferItemController_ViewBinding implements Unbinder {
  private TransferItemController target;

  public TransferItemController_ViewBinding(TransferItemController target, View source) {
    this.target = target;

    target.mTvLineTitle = ViewFinder.findRequiredView(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLineIconView = ViewFinder.findRequiredView(source, R.id.line_icon, "field 'mLineIconView'", LineIconView.class);
  }

  @Override
  public void unbind() {
    TransferItemController target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLineIconView = null;
  }
}
