/*
 * Binds the title row's TextView to the holder's tvTitle field and clears it on unbind; a second
 * unbind throws because target is already null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.TitleViewHolder target;

  public BusStopsRecyclerViewAdapter$TitleViewHolder_ViewBinding(
      BusStopsRecyclerViewAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // The view id is tv_list_title while the field is tvTitle; the quoted text names the field for
    // the error thrown if the view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
