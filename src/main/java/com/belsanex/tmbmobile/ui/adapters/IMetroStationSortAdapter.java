/*
 * Lists metro stations by name, one text row per list entry, with no header and no position
 * offset. Position p shows stations.get(p). Every row uses the same layout and holder, whatever
 * view type is reported.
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

public class IMetroStationSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never replaced.
     */
    private final List<MetroStation> stations;

    public IMetroStationSortAdapter(List<MetroStation> stations) {
        this.stations = stations;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 0 and all others type 1. onCreateViewHolder ignores the type, so
        // both types build the same holder, which is what lets the cast in onBindViewHolder hold.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((IMetroStationHolder)holder).bindStation(stations.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new IMetroStationHolder(inflater.inflate(R.layout.list_item_ibus_imetro_sort_favourites, parent, false));
    }

    class IMetroStationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_stop_name_row)
        TextView mTvStopName;

        IMetroStationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows only the station name; no click handling is attached here.
         */
        public void bindStation(MetroStation metroStation) {
            mTvStopName.setText(metroStation.getName());
        }
    }
}
