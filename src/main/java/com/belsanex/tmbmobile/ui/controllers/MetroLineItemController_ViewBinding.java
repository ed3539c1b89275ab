/*
 * Fills the view fields of MetroLineItemController and wires the favourite icon's clicks to its
 * onViewClicked. Every view is required except the header text. unbind nulls all fields, removes
 * the click listener, and throws if called twice.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class MetroLineItemController_ViewBinding implements Unbinder {
  private MetroLineItemController target;

  /**
   * Holds the favourite view so unbind can detach its listener. Every successful construction sets
   * it, because the lookup is required.
   */
  private View favoriteView;

  public MetroLineItemController_ViewBinding(final MetroLineItemController target,
                                             View source) {
    this.target = target;

    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mIvLineStatus = Utils.findRequiredViewAsType(source, R.id.iv_line_status, "field 'mIvLineStatus'", ImageView.class);
    target.mTvLineStatus = Utils.findRequiredViewAsType(source, R.id.tv_line_status, "field 'mTvLineStatus'", TextView.class);

    View view;
    // One lookup serves both the field and the click handler. The description string names both
    // for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'mIvFavorite' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mIvFavorite = Utils.castView(view, R.id.iv_favorite, "field 'mIvFavorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });

    // Optional, so rows built from a layout without this id keep mTvHeader null.
    target.mTvHeader = Utils.findOptionalViewAsType(source, R.id.tv_item_header, "field 'mTvHeader'", TextView.class);
    target.mIvStopsAlert = Utils.findRequiredViewAsType(source, R.id.iv_stops_alert, "field 'mIvStopsAlert'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetroLineItemController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLineIconView = null;
    target.mIvLineStatus = null;
    target.mTvLineStatus = null;
    target.mIvFavorite = null;
    target.mTvHeader = null;
    target.mIvStopsAlert = null;

    // No null check is needed here, because the constructor either sets favoriteView or throws.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}
