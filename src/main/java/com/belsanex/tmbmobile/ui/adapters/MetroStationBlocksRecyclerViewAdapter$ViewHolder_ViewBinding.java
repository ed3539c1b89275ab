/*
 * Fills the block row holder's five view fields from the inflated item view, and later clears
 * them. The constructor runs through ButterKnife.bind in the holder's constructor, and unbind may
 * then run only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationBlocksRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroStationBlocksRecyclerViewAdapter.ViewHolder holder;

  public MetroStationBlocksRecyclerViewAdapter$ViewHolder_ViewBinding(
      MetroStationBlocksRecyclerViewAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each required lookup throws an exception whose message names the field if the id is absent
    // from the layout or the view has another type, so a mismatched layout fails as soon as the
    // first holder is created.
    holder.ivBlockState = Utils.findRequiredViewAsType(source, R.id.iv_block_state, "field 'ivBlockState'", ImageView.class);
    holder.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tvBlockName'", TextView.class);
    holder.rvElevators = Utils.findRequiredViewAsType(source, R.id.rv_elevators, "field 'rvElevators'", RecyclerView.class);
    holder.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    holder.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetroStationBlocksRecyclerViewAdapter.ViewHolder holder = MetroStationBlocksRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder before the fields makes a second unbind find null and throw,
    // rather than run twice.
    MetroStationBlocksRecyclerViewAdapter$ViewHolder_ViewBinding.this.holder = null;

    holder.ivBlockState = null;
    holder.tvBlockName = null;
    holder.rvElevators = null;
    holder.vDivider = null;
    holder.ivArrowDown = null;
  }
}
