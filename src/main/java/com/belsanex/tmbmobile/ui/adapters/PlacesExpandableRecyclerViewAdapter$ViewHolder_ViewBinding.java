/*
 * Fills the five view fields of the entry row holder from the row given to the constructor: avatar
 * image, title, subtitle, action image and the card. unbind nulls the same five fields and the
 * stored holder, so the holder stops referencing the row's views. A second unbind throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class PlacesExpandableRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlacesExpandableRecyclerViewAdapter.ViewHolder target;

  public PlacesExpandableRecyclerViewAdapter$ViewHolder_ViewBinding(
      PlacesExpandableRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws when the holder is
    // built, naming the field in quotes.
    target.mImageViewAvatar = Utils.findRequiredViewAsType(source, R.id.iv_list_item_avatar, "field 'mImageViewAvatar'", ImageView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_item_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_list_item_subtitle, "field 'mTextViewSubtitle'", TextView.class);
    target.mImageViewAction = Utils.findRequiredViewAsType(source, R.id.iv_list_item_action, "field 'mImageViewAction'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_list_item, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PlacesExpandableRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewAvatar = null;
    target.mTextViewTitle = null;
    target.mTextViewSubtitle = null;
    target.mImageViewAction = null;
    target.cardView = null;
  }
}
