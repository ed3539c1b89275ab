/*
 * Looks up the fragment's eleven views by id in the inflated layout and assigns them to its
 * fields; any missing id or wrong view type throws and names the field. unbind nulls all eleven
 * fields, so the fragment must not touch them afterwards, and it can run only once per binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class PlacesRoutesFragment_ViewBinding implements Unbinder {
  private PlacesRoutesFragment target;

  public PlacesRoutesFragment_ViewBinding(PlacesRoutesFragment target, View source) {
    this.target = target;

    // The two container views are kept as plain View; the remaining nine are also checked against
    // their declared class.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.emptyViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'emptyViewTitle'", TextView.class);
    target.emptyViewSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'emptyViewSubtitle'", TextView.class);
    target.emptyViewIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'emptyViewIcon'", ImageView.class);
    target.favoritePlacesTextView = Utils.findRequiredViewAsType(source, R.id.tv_favorite_places, "field 'favoritePlacesTextView'", TextView.class);
    target.favoritePlacesCardView = Utils.findRequiredViewAsType(source, R.id.card_favorite_places, "field 'favoritePlacesCardView'", CardView.class);
    target.favoritePlacesRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_favorite_places, "field 'favoritePlacesRecyclerView'", RecyclerView.class);
    target.favoriteRoutesTextView = Utils.findRequiredViewAsType(source, R.id.tv_favorite_routes, "field 'favoriteRoutesTextView'", TextView.class);
    target.favoriteRoutesCardView = Utils.findRequiredViewAsType(source, R.id.card_favorite_routes, "field 'favoriteRoutesCardView'", CardView.class);
    target.favoriteRoutesRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_favorite_routes, "field 'favoriteRoutesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlacesRoutesFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.contentView = null;
    target.emptyViewTitle = null;
    target.emptyViewSubtitle = null;
    target.emptyViewIcon = null;
    target.favoritePlacesTextView = null;
    target.favoritePlacesCardView = null;
    target.favoritePlacesRecyclerView = null;
    target.favoriteRoutesTextView = null;
    target.favoriteRoutesCardView = null;
    target.favoriteRoutesRecyclerView = null;
  }
}
