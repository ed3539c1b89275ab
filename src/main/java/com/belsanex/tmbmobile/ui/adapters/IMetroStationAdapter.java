/*
 * Lists metro stations under a fixed header row and reports a tapped station to an optional
 * StationListener. Position 0 is always the header, so the count is one more than the station list
 * and station rows read index position - 1. An empty list still shows the header alone.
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
import com.belsanex.tmbmobile.model.MetroStation;

import java.util.List;

public class IMetroStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface StationListener {
    void onStationSelected(MetroStation station);
  }

  private final List<MetroStation> stations;
  private final StationListener listener;

  public IMetroStationAdapter(List<MetroStation> stations, StationListener listener) {
    this.stations = stations;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    // For example, two stations give three items: the header at 0 and the stations at 1 and 2.
    return stations.size() + 1;
  }

  @Override public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Uses the holder's own view type, which is the type onCreateViewHolder was given for this
    // position.
    if (holder.getItemViewType() == 1) {
      ((IMetroStationHolder) holder).bind(stations.get(position - 1));
    } else {
      ((IMetroStationHeaderHolder) holder).bindHeader();
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    if (viewType == 0) {
      return new IMetroStationHeaderHolder(
          inflater.inflate(R.layout.row_imetro_station_header, parent, false));
    } else {
      return new IMetroStationHolder(inflater.inflate(R.layout.row_imetro_station, parent, false));
    }
  }

  class IMetroStationHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stop_header) TextView tvStopHeader;

    IMetroStationHeaderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindHeader() {
      // The header text comes from a fixed string resource; no station data changes it.
      tvStopHeader.setText(R.string.ibus_imetro_favourite_header);
    }
  }

  class IMetroStationHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stop_name_row) TextView tvIMetroStationName;

    IMetroStationHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(MetroStation station) {
      tvIMetroStationName.setText(station.getName());
      // Reattached on every bind so a recycled row reports the station it now shows.
      itemView.setOnClickListener(view -> onStationClicked(station, view));
    }

    private void onStationClicked(MetroStation station, View view) {
      // Taps are ignored when no listener was given.
      if (listener != null) {
        listener.onStationSelected(station);
      }
    }
  }
}
