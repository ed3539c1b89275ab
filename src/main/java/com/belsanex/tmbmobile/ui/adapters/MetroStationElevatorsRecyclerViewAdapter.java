/*
 * Lists the elevators of one block, one text row each. Each row has a status icon at the start of
 * the text and a line built from a label, the elevator number and a status phrase. The block
 * adapter creates one of these for each non-OK block and passes it the block's elevator list. The
 * count and the item at each position are read from that list.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroStationElevator;

import java.util.List;

public class MetroStationElevatorsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MetroStationElevator> elevators;

    public MetroStationElevatorsRecyclerViewAdapter(List<MetroStationElevator> elevators) {
        this.elevators = elevators;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item_metro_station_elevator, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bindElevator(elevators.get(position));
    }

    @Override
    public int getItemCount() {
        return elevators.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_elevator_name)
        TextView tvElevatorName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void bindElevator(MetroStationElevator elevator) {

            String elevatorText = itemView.getContext().getString(R.string.metro_station_elevator_text);

            String statusText;
            // OK and KO each pick their own icon and phrase, and every other status falls to the
            // default branch. The status must not be null, since a switch on a null enum throws
            // NullPointerException.
            switch (elevator.getStatus()) {

                case OK:

                    // Only the start drawable is set; the zeros leave the other three sides empty.
                    // This also replaces any icon left by a recycled row.
                    tvElevatorName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_elevator_ok, 0, 0, 0);
                    statusText = itemView.getContext().getString(R.string.metro_station_elevator_available_text);
                    break;

                case KO:

                    tvElevatorName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_elevator_ko, 0, 0, 0);
                    statusText = itemView.getContext().getString(R.string.metro_station_elevator_not_available_text);
                    break;

                default:

                    tvElevatorName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_elevator_unknow, 0, 0, 0);
                    statusText = itemView.getContext().getString(R.string.metro_station_elevator_without_communication_text);
                    break;
            }

            // For elevator number 3 with status OK, the text is the label, a space, "3", " / ",
            // then the available phrase, joined as one string in that order.
            tvElevatorName.setText(elevatorText + " " + elevator.getNumber() + " / " + statusText);
        }
    }
}
