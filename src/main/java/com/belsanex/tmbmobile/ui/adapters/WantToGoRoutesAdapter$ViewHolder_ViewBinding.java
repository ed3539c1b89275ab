/*
 * Connects a WantToGoRoutesAdapter.ViewHolder to its row: the constructor looks up the relative
 * layout and the nested recycler view by id and stores them in the holder's fields, and unbind
 * sets both fields back to null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class WantToGoRoutesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WantToGoRoutesAdapter.ViewHolder target;

  public WantToGoRoutesAdapter$ViewHolder_ViewBinding(WantToGoRoutesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If either id is missing from source or has another view type, this lookup throws, so the row
    // layout must contain both.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_recycler_view, "field 'relativeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_route_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WantToGoRoutesAdapter.ViewHolder target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.recyclerView = null;
  }
}
