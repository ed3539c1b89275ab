/*
 * Shows one row per line-time occupation in a RecyclerView, with the line icon, the direction and
 * the next one or two remaining times. onCreateViewHolder inflates the row layout, and the holder
 * binds its views through ButterKnife. onBindViewHolder hands the occupation at that position to
 * the holder's bind, which fills the texts and the accessibility description. Row taps go back to
 * the optional listener with the whole occupation.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroTimeOccupation;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.util.List;

public class MetroStationTimeApproachAdapter extends RecyclerView.Adapter<MetroStationTimeApproachAdapter.MetroStationTimeApproachHolder> {

    /**
     * Kept by reference as passed in; the item count and the positions read straight from it.
     */
    private final List<IMetroStationLineTimeOccupation> occupations;
    /**
     * May be null, in which case taps are ignored.
     */
    private final MetroStationTimeApproachListener listener;

    public MetroStationTimeApproachAdapter(List<IMetroStationLineTimeOccupation> occupations, MetroStationTimeApproachListener listener) {
        this.occupations = occupations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MetroStationTimeApproachHolder holder, int position) {
        IMetroStationLineTimeOccupation approach = occupations.get(position);
        holder.bind(approach);
    }

    @Override
    public MetroStationTimeApproachHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_metro_station_time_approach, parent, false);
        return new MetroStationTimeApproachHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return occupations.size();
    }

    class MetroStationTimeApproachHolder extends RecyclerView.ViewHolder {

        public MetroStationTimeApproachHolder(View itemView) {
            super(itemView);
            // Runs after super so that itemView is set; fills the @BindView fields below from this
            // row.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_metro_station_time_approach_name)
        TextView tvMetroName;

        @BindView(R.id.li_metro_icon)
        LineIconView ilIconMetro;

        @BindView(R.id.tv_metro_station_time_approach_first_time)
        TextView tvMetroStationTimeApproachFirstTime;

        @BindView(R.id.tv_metro_station_time_approach_second_time)
        TextView tvMetroStationTimeApproachSecondTime;

        @BindView(R.id.rl_approach_metro_row)
        RelativeLayout rlMetroStationApproach;

        /**
         * An occupation with no arrivals gets a row with its texts cleared and no second time.
         */
        public void bind(IMetroStationLineTimeOccupation occupation) {
            if (occupation.getApproachNextMetroList().isEmpty()) {
                tvMetroName.setText("");
                tvMetroStationTimeApproachFirstTime.setText("");
                tvMetroStationTimeApproachSecondTime.setVisibility(View.GONE);
                rlMetroStationApproach.setContentDescription(null);
                // The tap handler is still attached to an empty row, so tapping it reports the
                // occupation anyway.
                rlMetroStationApproach.setOnClickListener(view -> onRowClicked(occupation, view));
                return;
            }
            // Only the first arrival feeds the name, the icon, the tap target and the first time.
            MetroTimeOccupation approach = occupation.getApproachNextMetroList().get(0);
            // The name is the direction label, " - " and the destination; with label A and
            // destination B it reads "A - B".
            tvMetroName.setText(String.format("%s - %s", TMBApp.getInstance().getString(R.string.metro_line_name_by_direction), approach.getJourneyDestiny()));
            ilIconMetro.setMetroLine(approach.getLineName());
            rlMetroStationApproach.setOnClickListener(view -> onRowClicked(occupation, view));
            tvMetroStationTimeApproachFirstTime.setText(approach.getRemainingTime());
            if (!occupation.getApproachNextMetroList().isEmpty()) {
                // Joins the line name, the first arrival's long remaining-time text and the
                // direction label with the destination, separated by spaces, so accessibility
                // services read the whole row as one phrase.
                rlMetroStationApproach.setContentDescription(approach.getLineName() + " " +
                        occupation.getApproachNextMetroList().get(0).getRemainingTimeLongText() + " " +
                        String.format("%s %s", TMBApp.getInstance().getString(R.string.metro_line_name_by_direction), approach.getJourneyDestiny()));
            }
            // A second arrival shows its short time. With only one arrival the field is hidden,
            // which also undoes a VISIBLE state left by an earlier bind of a recycled row.
            if (occupation.getApproachNextMetroList().size() > 1) {
                tvMetroStationTimeApproachSecondTime.setText(occupation.getApproachNextMetroList().get(1).getRemainingTime());
                tvMetroStationTimeApproachSecondTime.setVisibility(View.VISIBLE);
            } else {
                tvMetroStationTimeApproachSecondTime.setVisibility(View.GONE);
            }
        }

        /**
         * The tapped view is not used; only the occupation reaches the listener.
         */
        private void onRowClicked(IMetroStationLineTimeOccupation occupation, View view) {
            if (listener != null) {
                listener.onApproachClicked(occupation);
            }
        }
    }

    /**
     * Implemented by the owner of the list to react when a row is tapped.
     */
    public interface MetroStationTimeApproachListener {
        void onApproachClicked(IMetroStationLineTimeOccupation occupation);
    }
}
