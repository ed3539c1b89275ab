/*
 * Connects one favorites row to its ViewHolder: the constructor finds each view in the row, stores
 * it in the holder's fields and attaches debounced click listeners for the more button and the
 * card. It keeps both clicked views, so unbind can later clear the holder's fields and remove
 * those listeners.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class FavoritesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesRecyclerViewAdapter.ViewHolder target;

  private View moreView;

  private View cardView;

  public FavoritesRecyclerViewAdapter$ViewHolder_ViewBinding(
      final FavoritesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The header lookup is optional and yields null when the row has no tv_item_header, which is
    // why the holder's updateHeader checks for null before using it.
    target.mTvItemHeader = Utils.findOptionalViewAsType(source, R.id.tv_item_header, "field 'mTvItemHeader'", TextView.class);
    target.mViewLineIcon = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mViewLineIcon'", LineIconView.class);
    target.mTvSubscriptionName = Utils.findRequiredViewAsType(source, R.id.tv_subscription_name, "field 'mTvSubscriptionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mViewMore' and method 'onIvMoreClicked'");
    target.mViewMore = view;
    // Kept here as well as in the holder, so unbind can still detach the listener after mViewMore
    // has been cleared.
    moreView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens only one popup
    // menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvMoreClicked(v);
      }
    });
    // The card is found only to attach its click handler; the holder has no field for it, so this
    // binding keeps the only reference.
    view = Utils.findRequiredView(source, R.id.cardview_item, "method 'onCardviewItemClicked'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardviewItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemHeader = null;
    target.mViewLineIcon = null;
    target.mTvSubscriptionName = null;
    target.mViewMore = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the holder.
    moreView.setOnClickListener(null);
    moreView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
