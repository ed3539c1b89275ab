/*
 * Shows a list of bus lines from a search as RecyclerView rows. onCreateViewHolder inflates the
 * row layout that BusLineItemController supplies and wraps it in a ViewHolder whose views are
 * bound as it is built. onBindViewHolder hands the bus at each position to its holder. The holder
 * lets the controller fill the row using the binding listener, and sets a click handler that
 * reports that bus to the click listener.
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
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.ui.controllers.BusLineItemController;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import listeners.BusLineListener;
import listeners.BusLineListener2;

import java.util.List;

public class BusLinesSearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BusLineListener2 clickListener;
    private final List<Bus> buses;
    private final BusLineListener bindingListener;

    /**
     * @param buses         The list of bus lines that match the search query
     * @param clickListener Click listener
     * @param bindingListener Binding listener
     */
    public BusLinesSearchRecyclerViewAdapter(List<Bus> buses, BusLineListener2 clickListener, BusLineListener bindingListener) {
        this.clickListener = clickListener;
        this.buses = buses;
        this.bindingListener = bindingListener;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, because the constructor keeps the reference rather
        // than a copy.
        return buses.size();
    }

    // Binds the bus at the given position to its ViewHolder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindingLineSearchViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type,
        // whatever the viewType.
        ViewHolder viewHolder = (ViewHolder) bindingLineSearchViewHolder;
        viewHolder.bind(buses.get(position));
    }

    // Creates a ViewHolder from the bus line item layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext()).inflate(BusLineItemController.getLayoutId(), viewGroup, false));
    }

     class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_line_title) TextView mTvLineTitle;
        @BindView(R.id.view_line_icon) LineIconView mLineIconView;

         ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClick(Bus bus, View v) {
            // A null click listener is allowed, and clicks are then ignored.
            if (clickListener != null) {
                clickListener.onBusLineClick(bus);
            }
        }

         void bind(final Bus bus) {
            BusLineItemController.fromView(itemView).bind(bus, bindingListener);

            // The handler is replaced on each bind, so a recycled row reports the bus it now
            // shows, not the one it held before.
            itemView.setOnClickListener(v -> onItemClick(bus, v));
        }

    }
}
