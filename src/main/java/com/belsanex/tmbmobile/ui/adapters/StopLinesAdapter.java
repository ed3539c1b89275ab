/*
 * Shows one RecyclerView with two kinds of row: first every BusStopLine, then every AmbBusLine,
 * both bound through BusStopLineItemController. Positions below lines.size() are stop lines, which
 * take taps. The remaining positions map to ambLines, offset by that size, and are timed against
 * the timestamp fixed at construction.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.api.amb.AmbBusLine;
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import listeners.LineClickListener;

/**
 * The lines that stop at a bus stop with their waiting times (BusStopLineItemController rows),
 * followed by the metropolitan (AMB) lines when given, timed against the given moment. A tap on
 * a stop line tells the listener the line.
 */
public class StopLinesAdapter extends RecyclerView.Adapter<StopLinesAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType, so each kind of row gets its own layout in
     * onCreateViewHolder.
     */
    private static final int TYPE_LINE = 0;
    private static final int TYPE_AMB_LINE = 1;

    private final List<BusStopLine> lines;
    private final LineClickListener listener;
    private final List<AmbBusLine> ambLines;
    private final Timestamp currentTimestamp;

    public StopLinesAdapter(List<BusStopLine> lines, LineClickListener listener,
                            List<AmbBusLine> ambLines, Timestamp currentTimestamp) {
        this.lines = lines != null ? lines : new ArrayList<BusStopLine>();
        this.listener = listener;
        this.ambLines = ambLines != null ? ambLines : new ArrayList<AmbBusLine>();
        // A null timestamp falls back to the moment of construction and is not refreshed
        // afterwards.
        this.currentTimestamp = currentTimestamp != null ? currentTimestamp
                : new Timestamp(System.currentTimeMillis());
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 stop lines and 2 AMB lines, positions 0 to 2 are TYPE_LINE and positions 3 to 4
        // are TYPE_AMB_LINE.
        return position < lines.size() ? TYPE_LINE : TYPE_AMB_LINE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LINE ? BusStopLineItemController.getLayoutId()
                : BusStopLineItemController.getAmbLayoutId();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder keeps no fields; the controller is recovered from the item view on each bind.
        BusStopLineItemController controller = BusStopLineItemController.fromView(holder.itemView);
        if (position < lines.size()) {
            final BusStopLine line = lines.get(position);
            controller.bindStopLine(line);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLineClicked(line);
                }
            });
        } else {
            // With 3 stop lines, position 4 maps to ambLines index 1.
            controller.bindAmbLine(ambLines.get(position - lines.size()), currentTimestamp);
            // Clears any listener a recycled stop-line row may still carry, so AMB rows take no
            // taps.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return lines.size() + ambLines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
