/*
 * Lists AmbBusLine rows in a RecyclerView and hands each row's content to
 * BusStopLineItemController, together with the one approachTime that every row shares. The holder
 * itself controls only the bottom divider, which it hides on the last row so the list ends without
 * a trailing line. Rows use the layout id that BusStopLineItemController supplies, and that
 * inflated view must contain the view_divider id that ButterKnife requires.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.amb.AmbBusLine;
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;

import java.sql.Timestamp;
import java.util.List;

public class AmbBusStopApproachTimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AmbBusLine> lines;
    private final Timestamp approachTime;

    public AmbBusStopApproachTimesAdapter(List<AmbBusLine> lines, Timestamp approachTime) {
        this.lines = lines;
        this.approachTime = approachTime;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider)
        View viewDivider;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(AmbBusLine line) {
            BusStopLineItemController.fromView(this.itemView).bindAmbLine(line, approachTime);
            // With 3 lines, positions 0 and 1 show the divider and position 2 hides it; both
            // outcomes are set explicitly so a recycled holder that was last does not keep its
            // hidden state.
            viewDivider.setVisibility(lines.size() - 1 == getAdapterPosition() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(lines.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(BusStopLineItemController.getAmbLayoutId(), parent, false);

        return new ItemViewHolder(view);
    }

}
