/*
 * Shows the elevator blocks of one itinerary as rows, each with a status icon and a name. A row
 * whose block is not OK also carries a nested list of that block's elevators. That list starts
 * collapsed and is toggled by tapping the name or the arrow. The adapter reads the list it was
 * given for the count and for the item at each position. bindBlock also reads the list's size to
 * hide the divider on the last row.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroStationBlockStatus;
import com.belsanex.tmbmobile.model.MetroStationElevatorsBlock;

import java.util.List;

public class MetroStationBlocksRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MetroStationElevatorsBlock> blocks;

    public MetroStationBlocksRecyclerViewAdapter(List<MetroStationElevatorsBlock> blocks) {
        this.blocks = blocks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item_metro_station_elevator_block, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bindBlock(blocks.get(position));
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    /**
     * Holders are recycled across blocks, so bindBlock sets every view state and listener it uses
     * on each call rather than relying on earlier values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_block_state)
        ImageView ivBlockState;
        @BindView(R.id.tv_block_name)
        TextView tvBlockName;
        @BindView(R.id.rv_elevators)
        RecyclerView rvElevators;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.iv_arrow_down)
        ImageView ivArrowDown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The list's visibility is the toggle state: arrow rotation 180 goes with the list hidden
         * and 0 with it shown. This is the same pair bindBlock sets as the collapsed starting
         * state.
         */
        private void toggleElevators(View v) {

            if (rvElevators.getVisibility() == View.VISIBLE) {

                rvElevators.setVisibility(View.GONE);
                ivArrowDown.setRotation(180);
            } else {

                rvElevators.setVisibility(View.VISIBLE);
                ivArrowDown.setRotation(0);
            }
        }

        @SuppressLint("SetTextI18n")
        void bindBlock(MetroStationElevatorsBlock block) {

            tvBlockName.setText(block.getName());

            // The last block has no divider below it
            vDivider.setVisibility(getAdapterPosition() == blocks.size() - 1 ? View.GONE : View.VISIBLE);

            MetroStationBlockStatus status = block.getStatus();
            // An OK block has nothing to expand, so the arrow and list are hidden and both
            // listeners are removed; otherwise a recycled holder would keep the toggle from an
            // earlier non-OK block.
            if (status == MetroStationBlockStatus.OK) {

                ivArrowDown.setVisibility(View.GONE);
                rvElevators.setVisibility(View.GONE);
                tvBlockName.setOnClickListener(null);
                ivArrowDown.setOnClickListener(null);
                ivBlockState.setImageResource(R.drawable.ic_block_elevator_ok);
            } else {

                // Any status other than OK and KO, null included, gets the alert icon.
                ivBlockState.setImageResource(status == MetroStationBlockStatus.KO ?
                        R.drawable.ic_block_elevator_ko : R.drawable.ic_block_elevator_alert);

                rvElevators.setVisibility(View.VISIBLE);
                // A new elevators adapter is built on every bind, so the nested list always shows
                // this block's elevators; it is then hidden to start collapsed.
                rvElevators.setAdapter(new MetroStationElevatorsRecyclerViewAdapter(block.getElevators()));
                rvElevators.setVisibility(View.GONE);
                ivArrowDown.setRotation(180);
                ivArrowDown.setVisibility(View.VISIBLE);

                View.OnClickListener listener = this::toggleElevators;

                tvBlockName.setOnClickListener(listener);
                ivArrowDown.setOnClickListener(listener);
            }
        }
    }
}
