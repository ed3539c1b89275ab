/*
 * ButterKnife binding for BusLineItemController. It finds the row's views by id, wires the
 * favorite icon's click to onViewClicked, and on unbind clears the fields and the click listener.
 * The header view is looked up as optional, so a layout without it leaves the field null, which
 * bindBus checks for.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class BusLineItemController_ViewBinding implements Unbinder {
  private BusLineItemController target;

  private View favoriteView;

  public BusLineItemController_ViewBinding(final BusLineItemController target, View source) {
    this.target = target;

    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mIvLineWarning = Utils.findRequiredViewAsType(source, R.id.iv_line_warning, "field 'mIvLineWarning'", ImageView.class);
    target.mIvLineDeviation = Utils.findRequiredViewAsType(source, R.id.iv_line_deviation, "field 'mIvLineDeviation'", ImageView.class);
    target.mIvLineStopped = Utils.findRequiredViewAsType(source, R.id.iv_line_stopped, "field 'mIvLineStopped'", ImageView.class);
    // One lookup serves both the field and the click handler. The view is kept in favoriteView so
    // that unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'mIvFavorite' and method 'onViewClicked'");
    target.mIvFavorite = Utils.castView(view, R.id.iv_favorite, "field 'mIvFavorite'", ImageView.class);
    favoriteView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run, so taps in very quick succession are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvHeader = Utils.findOptionalViewAsType(source, R.id.tv_item_header, "field 'mTvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    BusLineItemController target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineIconView = null;
    target.mTvLineTitle = null;
    target.mIvLineWarning = null;
    target.mIvLineDeviation = null;
    target.mIvLineStopped = null;
    target.mIvFavorite = null;
    target.mTvHeader = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
