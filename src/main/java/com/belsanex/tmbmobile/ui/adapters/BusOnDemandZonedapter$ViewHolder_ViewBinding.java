/*
 * Binds a zone row's logo, name, favorite icon and separator into the holder's fields, found by id
 * in the item view, and nulls them on unbind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusOnDemandZonedapter$ViewHolder_ViewBinding implements Unbinder {
  private BusOnDemandZonedapter.ViewHolder target;

  public BusOnDemandZonedapter$ViewHolder_ViewBinding(BusOnDemandZonedapter.ViewHolder target, View source) {
    this.target = target;

    target.ivZoneLogo = ViewFinder.findRequiredViewAsType(source, R.id.iv_zone_logo, "field 'ivZoneLogo'", ImageView.class);
    target.tvZoneName = ViewFinder.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tvZoneName'", TextView.class);
    target.ivFavourite = ViewFinder.findRequiredViewAsType(source, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
    target.zoneSeparator = ViewFinder.findRequiredView(source, R.id.zone_separator, "field 'zoneSeparator'");
  }

  @Override
  public void unbind() {
    // Unbind can run once: it reads and clears target first, so a second call throws, and the
    // fields are nulled so the holder keeps no views.
    BusOnDemandZonedapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZoneLogo = null;
    target.tvZoneName = null;
    target.ivFavourite = null;
    target.zoneSeparator = null;
  }
}
