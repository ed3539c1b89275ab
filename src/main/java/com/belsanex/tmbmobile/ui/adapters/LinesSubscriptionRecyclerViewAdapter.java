/*
 * Builds one flat list of favourite bus and metro lines, with a section header before each
 * non-empty group, and shows it in a RecyclerView. buildItems turns the two input lists into
 * LinesItem entries tagged with view type 0 (header), 1 (bus) or 3 (metro). getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that tag. The line item controllers fill in
 * each row's content, while this adapter chooses each row's divider by looking at the next item.
 * refresh rebuilds the flat list from the same list references.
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
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.controllers.BusLineItemController;
import com.belsanex.tmbmobile.ui.controllers.MetroLineItemController;

import listeners.BusLineListener;
import listeners.MetroLineListener;

import java.util.ArrayList;
import java.util.List;

public class LinesSubscriptionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MetroLineListener metroListener;
    private final BusLineListener busListener;
    /**
     * The flattened rows derived from buses and metros; this is the only source for counts and
     * view types.
     */
    private final List<LinesItem> items;
    /**
     * Kept by reference so that refresh picks up any changes made to these lists.
     */
    private final List<Metro> metros;
    private final List<Bus> buses;

    public LinesSubscriptionRecyclerViewAdapter(List<Bus> buses, List<Metro> metros,
                                                BusLineListener busListener,
                                                MetroLineListener metroListener) {
        this.busListener = busListener;
        this.metroListener = metroListener;

        this.metros = metros;
        this.buses = buses;

        this.items = new ArrayList<>();

        // Built in the constructor so getItemCount is already correct before the first layout.
        buildItems();
    }


    public void refresh() {
        // Cleared first, because buildItems only appends; without this, refresh would duplicate
        // every row.
        items.clear();
        buildItems();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Any type other than 0, 1 or 3 gets no binding.
        switch (items.get(position).viewType) {

            case 0:
                ((HeaderViewHolder) holder)
                        .bindTitle(items.get(position).headerResId);
                break;

            case 1:
                ((ViewHolderBus) holder)
                        .bind(items.get(position).bus);
                updateBusDividers((ViewHolderBus) holder, position);
                break;

            case 3:
                ((MetroViewHolder) holder)
                .bind(items.get(position).metro);
                updateMetroDividers((MetroViewHolder) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The default branch builds the metro holder; buildItems only ever produces type 3 for it.
        switch (viewType) {

            case 0:

                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_line_header, parent, false));

            case 1:

                return new ViewHolderBus(LayoutInflater.from(parent.getContext())
                        .inflate(BusLineItemController.getLayoutId(), parent, false));

            default:

                return new MetroViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(MetroLineItemController.getLayoutResId(), parent, false));
        }
    }

    /**
     * Static, because it needs no adapter state.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_header)
        TextView mTvItemHeader;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindTitle(int resId) {
            mTvItemHeader.setText(resId);
        }
    }

    class ViewHolderBus extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_normal)
        View mViewDividerNormal;
        @BindView(R.id.view_divider_section)
        View mViewDividerSection;

        ViewHolderBus(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The controller fills the row. The click listener is replaced on every bind, so a reused
         * holder reports the bus it currently shows.
         */
        void bind(Bus bus) {

            BusLineItemController.fromView(itemView)
                    .bind(bus, busListener);

            itemView.setOnClickListener(view -> onItemClicked(bus, view));

        }

        private void onItemClicked(Bus bus, View view) {
            // With no listener, a tap does nothing.
            if (busListener != null)
                busListener.onBusClicked(bus);
        }
    }

    class MetroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_normal)
        View mViewDividerNormal;
        @BindView(R.id.view_divider_section)
        View mViewDividerSection;

        MetroViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Metro metro) {

            MetroLineItemController.from(itemView)
                    .bind(metro, metroListener);

            // Replaced on every bind, for the same reuse reason as the bus rows.
            itemView.setOnClickListener(view -> onItemClicked(metro, view));
        }


        private void onItemClicked(Metro metro, View view) {
            if (metroListener != null) {
                metroListener.onMetroClicked(metro);
            }
        }
    }

    /**
     * Divider rule: the last row shows none, a row followed by a header shows the section divider,
     * and any other row shows the normal one. For example, [header, bus A, bus B, header, metro M]
     * gives A normal, B section and M none.
     */
    private void updateBusDividers(ViewHolderBus holder, int position) {
        if (position == items.size() -1)
        {
            holder.mViewDividerNormal.setVisibility(View.GONE);
            holder.mViewDividerSection.setVisibility(View.GONE);
        }
        else {
            if (getItemViewType(position + 1) == 0) {
                holder.mViewDividerNormal.setVisibility(View.GONE);
                holder.mViewDividerSection.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDividerNormal.setVisibility(View.VISIBLE);
                holder.mViewDividerSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same rule as updateBusDividers, applied to a metro holder.
     */
    private void updateMetroDividers(MetroViewHolder holder, int position) {
        if (position == items.size() -1)
        {
            holder.mViewDividerNormal.setVisibility(View.GONE);
            holder.mViewDividerSection.setVisibility(View.GONE);
        }
        else {
            if (getItemViewType(position + 1) == 0) {
                holder.mViewDividerNormal.setVisibility(View.GONE);
                holder.mViewDividerSection.setVisibility(View.VISIBLE);
            } else {
                holder.mViewDividerNormal.setVisibility(View.VISIBLE);
                holder.mViewDividerSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Buses come first, then metros. A null or empty group adds neither a header nor rows; for
     * example, 2 buses and no metros give 3 items.
     */
    private void buildItems() {

        // Bus
        if (buses != null && buses.size() > 0) {

            items.add(new LinesItem(R.string.bus_lines_header_favorites));

            for (int i = 0, count = buses.size(); i < count; i++) {

                items.add(new LinesItem(buses.get(i)));
            }
        }

        // Metro
        if (metros != null && metros.size() > 0) {

            items.add(new LinesItem(R.string.metro_lines_favorites_label));

            for (int i = 0, count = metros.size(); i < count; i++) {

                items.add(new LinesItem(metros.get(i)));
            }
        }
    }

    /**
     * Only the field matching viewType is set; the others keep their defaults of null or 0.
     */
    public class LinesItem {

        Bus bus;
        Metro metro;

        int headerResId;

        final int viewType;

        LinesItem(Bus bus) {
            this.bus = bus;
            this.viewType = 1;
        }

        LinesItem(Metro metro) {
            this.metro = metro;
            // Metro rows use type 3; onCreateViewHolder reaches them through its default branch.
            this.viewType = 3;

        }

        LinesItem(int headerResId) {
            this.headerResId = headerResId;
            this.viewType = 0;
        }
    }
}
