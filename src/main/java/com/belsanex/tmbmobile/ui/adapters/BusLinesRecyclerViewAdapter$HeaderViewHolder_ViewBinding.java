/*
 * Links a header holder's single text view from the item view by id, and clears it again on
 * unbind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusLinesRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BusLinesRecyclerViewAdapter.HeaderViewHolder target;

  public BusLinesRecyclerViewAdapter$HeaderViewHolder_ViewBinding(BusLinesRecyclerViewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_item_header, "field 'mTvItemHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    BusLinesRecyclerViewAdapter.HeaderViewHolder target = this.target;
    // target is read and nulled before the field is cleared, so unbind succeeds once and throws on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemHeader = null;
  }
}
