/*
 * Connects the header row holder to its title text and its add-place text, both found in the row
 * passed to the constructor. unbind clears both fields and the stored holder, after which another
 * unbind call throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class PlacesExpandableRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PlacesExpandableRecyclerViewAdapter.HeaderViewHolder target;

  public PlacesExpandableRecyclerViewAdapter$HeaderViewHolder_ViewBinding(
      PlacesExpandableRecyclerViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Both ids must resolve to TextView instances, or the lookup throws with the quoted field
    // name.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_place_title, "field 'mTextTitle'", TextView.class);
    target.mTextAddPlace = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_add_place, "field 'mTextAddPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    PlacesExpandableRecyclerViewAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextAddPlace = null;
  }
}
