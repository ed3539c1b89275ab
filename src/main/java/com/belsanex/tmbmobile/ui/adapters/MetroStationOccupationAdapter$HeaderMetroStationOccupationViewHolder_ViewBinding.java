/*
 * Looks up the header row's line icon and line text by resource id in the row's view and stores
 * them on the holder; unbind releases them again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class MetroStationOccupationAdapter$HeaderMetroStationOccupationViewHolder_ViewBinding implements Unbinder {
  private MetroStationOccupationAdapter.HeaderMetroStationOccupationViewHolder target;

  public MetroStationOccupationAdapter$HeaderMetroStationOccupationViewHolder_ViewBinding(
      MetroStationOccupationAdapter.HeaderMetroStationOccupationViewHolder target, View source) {
    this.target = target;

    target.livMetroOccupationLine = ViewFinder.findRequiredView(source, R.id.liv_metro_occupation_line_header, "field 'livMetroOccupationLine'", LineIconView.class);
    target.tvMetroOccupationLine = ViewFinder.findRequiredView(source, R.id.tv_metro_occupation_line_header, "field 'tvMetroOccupationLine'", TextView.class);
  }

  @Override
  public void unbind() {
    MetroStationOccupationAdapter.HeaderMetroStationOccupationViewHolder target = this.target;
    // The holder is read into a local and the field is then set to null, so unbind works only
    // once: a second call finds null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livMetroOccupationLine = null;
    target.tvMetroOccupationLine = null;
  }
}
