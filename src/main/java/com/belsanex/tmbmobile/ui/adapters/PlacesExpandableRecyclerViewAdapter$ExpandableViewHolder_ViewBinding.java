/*
 * Wires the toggle row holder to its views. The constructor looks up the title text, the arrow
 * image and the card in the row it is given and stores them on the holder. unbind drops those
 * references, and a second call to unbind throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class PlacesExpandableRecyclerViewAdapter$ExpandableViewHolder_ViewBinding implements Unbinder {
  private PlacesExpandableRecyclerViewAdapter.ExpandableViewHolder target;

  public PlacesExpandableRecyclerViewAdapter$ExpandableViewHolder_ViewBinding(
      PlacesExpandableRecyclerViewAdapter.ExpandableViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, throws when the holder is
    // built, and the message names the quoted field.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_item_title, "field 'mTextTitle'", TextView.class);
    target.mImageItem = Utils.findRequiredViewAsType(source, R.id.iv_list_item_action, "field 'mImageItem'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_list_item, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PlacesExpandableRecyclerViewAdapter.ExpandableViewHolder target = this.target;
    // target is cleared before the view fields, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageItem = null;
    target.cardView = null;
  }
}
