/*
 * Shows one row per zone and routes taps to an OnZoneListener: tapping the logo or the name
 * selects the zone, and tapping the heart toggles its favorite state. The adapter reads the list
 * passed to its constructor on every count and bind, so later changes to that list appear after
 * the next rebind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Zone;

import listeners.FavoriteToggleListener;

import java.util.List;

public class BusOnDemandZonedapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Zone> zones;
    private final OnZoneListener listener;

    public BusOnDemandZonedapter(final List<Zone> zones, final OnZoneListener listener) {
        this.zones = zones;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(zones.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_bus_on_demand_zone, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_zone_logo) ImageView ivZoneLogo;
        @BindView(R.id.tv_zone_name) TextView tvZoneName;
        @BindView(R.id.iv_favourite) ImageView ivFavourite;
        @BindView(R.id.zone_separator) View zoneSeparator;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(final Zone zone) {

            // The heart is red for favorites and grey otherwise; it is set on every bind because
            // holders are reused.
            ivFavourite.setImageResource(zone.isFavorite() ? R.drawable.ic_fav_red_24
                    : R.drawable.ic_fav_grey_24);

            // Hides the separator on the last row, which is located by the index of the first zone
            // equal to this one.
            if (zones.indexOf(zone) == zones.size() - 1) {
                zoneSeparator.setVisibility(View.GONE);
            } else {
                zoneSeparator.setVisibility(View.VISIBLE);
            }

            tvZoneName.setText(zone.getLineDescription());

            // The logo and the name lead to the same selection callback.
            ivZoneLogo.setOnClickListener(v -> onLogoClicked(zone, v));
            tvZoneName.setOnClickListener(v -> onNameClicked(zone, v));
            ivFavourite.setOnClickListener(v -> onFavoriteClicked(zone, v));
        }

        private void onLogoClicked(final Zone zone, final View view) {
            listener.onZoneSelected(zone);
        }

        private void onNameClicked(final Zone zone, final View view) {
            listener.onZoneSelected(zone);
        }

        private void onFavoriteClicked(final Zone zone, final View view) {
            listener.onToggleFavorite(zone);
        }
    }

    /**
     * Adds zone selection to FavoriteToggleListener, which supplies the onToggleFavorite callback
     * used by the heart icon.
     */
    public interface OnZoneListener extends FavoriteToggleListener {

        void onZoneSelected(Zone zone);
    }
}
