/*
 * Connects a group header holder to its title text, expand arrow and card views, which it looks up
 * by id in the item view. It releases them again on unbind so the holder keeps no views.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusLinesRecyclerViewAdapter$GroupHeaderViewHolder_ViewBinding implements Unbinder {
  private BusLinesRecyclerViewAdapter.GroupHeaderViewHolder target;

  public BusLinesRecyclerViewAdapter$GroupHeaderViewHolder_ViewBinding(BusLinesRecyclerViewAdapter.GroupHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description of the field it fills, along with the view class the field
    // expects.
    target.mTvGroupTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_group_title, "field 'mTvGroupTitle'", TextView.class);
    target.mIvGroupExpand = ViewFinder.findRequiredViewAsType(source, R.id.iv_group_expand, "field 'mIvGroupExpand'", ImageView.class);
    target.mCardView = ViewFinder.findRequiredViewAsType(source, R.id.cardview_group_line, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    BusLinesRecyclerViewAdapter.GroupHeaderViewHolder target = this.target;
    // Unbind works once: it reads and clears target before nulling the fields, so a second call
    // finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroupTitle = null;
    target.mIvGroupExpand = null;
    target.mCardView = null;
  }
}
