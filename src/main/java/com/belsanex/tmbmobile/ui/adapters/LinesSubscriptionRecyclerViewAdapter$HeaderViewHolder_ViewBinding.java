/*
 * Connects a section-header holder to its row view by doing a required lookup of the header
 * TextView. unbind clears that field exactly once; a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class LinesSubscriptionRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LinesSubscriptionRecyclerViewAdapter.HeaderViewHolder target;

  public LinesSubscriptionRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
      LinesSubscriptionRecyclerViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming mTvItemHeader if the layout lacks this id or it is not a
    // TextView.
    target.mTvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'mTvItemHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    LinesSubscriptionRecyclerViewAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemHeader = null;
  }
}
