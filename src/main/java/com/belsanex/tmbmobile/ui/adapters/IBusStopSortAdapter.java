/*
 * Shows the favourite bus stops by name in a list used for sorting, one row per stop with no
 * header and no click handling. Every position, including 0, is inflated with the same row layout
 * and holder.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusStop;

import java.util.List;

public class IBusStopSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The caller's list object itself is stored, so the caller's later changes to it show once the
   * adapter is notified.
   */
  private final List<BusStop> stops;

  public IBusStopSortAdapter(List<BusStop> stops) {
    this.stops = stops;
  }

  @Override public int getItemCount() {
    return stops.size();
  }

  @Override public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }

  /**
   * Positions index the list directly, since no header row is added.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((IBusStopHolder) holder).bind(stops.get(position));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new IBusStopHolder(
        inflater.inflate(R.layout.list_item_ibus_imetro_sort_favourites, parent, false));
  }

  class IBusStopHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stop_name_row) TextView mTvStopName;

    IBusStopHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(BusStop stop) {
      mTvStopName.setText(stop.getName());
    }
  }
}
