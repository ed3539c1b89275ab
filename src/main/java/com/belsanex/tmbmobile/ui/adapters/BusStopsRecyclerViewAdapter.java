/*
 * Feeds a RecyclerView for a bus line's detail screen: six fixed rows (alterations, schedule,
 * special schedule, occupation, double-destination info, title) followed by one row per stop.
 * Position alone decides each row's view type, holder and bind call, so the three switches must
 * agree on indices 0 to 5, and stop positions are shifted down by 6 to index the stops list. Card
 * clicks go to the BusStopActions listener, stop clicks to the BusMapCallbacks listener. The flags
 * and color are fixed at construction and read by the inner holders when they bind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.ui.controllers.BaseStationItemController;

import callbacks.BusMapCallbacks;

import items.StopItemController;

import java.util.List;

public class BusStopsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; its size sets the item count and its order the order of stop
     * rows.
     */
    private final List<BusStop> stops;
    /**
     * When true the alterations row shows a clickable card, otherwise the no-alterations layout.
     */
    private final boolean hasAlterations;
    /**
     * Only ever makes layoutInfo visible; when false the view keeps the visibility it was inflated
     * with.
     */
    private final boolean showDoubleDestinationInfo;
    /**
     * Switches the special schedule card between VISIBLE and GONE on every bind.
     */
    private final boolean showSpecialSchedule;
    /**
     * May be null: stop clicks check it first, but it is passed as is to StopItemController.
     */
    private final BusMapCallbacks stopListener;
    /**
     * Called without a null check by every card click handler, so it must be non-null whenever a
     * card can be clicked.
     */
    private final BusStopActions actionListener;
    /**
     * Handed to each stop row's controller together with its first and last flags.
     */
    private final Color color;

    public BusStopsRecyclerViewAdapter(List<BusStop> stops, Color color, boolean hasAlterations, boolean showDoubleDestinationInfo,
                                       boolean showSpecialSchedule, BusMapCallbacks stopListener, BusStopActions actionListener) {
        this.stopListener = stopListener;
        this.actionListener = actionListener;
        this.stops = stops;
        this.color = color;
        this.hasAlterations = hasAlterations;
        this.showDoubleDestinationInfo = showDoubleDestinationInfo;
        this.showSpecialSchedule = showSpecialSchedule;
    }

    /**
     * Six fixed rows precede the stops, so an empty list still gives 6 rows and 10 stops give 16.
     */
    @Override
    public int getItemCount() {
        //Account for items that are not bus stops
        return stops.size() + 6;
    }

    /**
     * Each fixed row gets its own type so a holder is only ever reused for a row of the same kind;
     * every stop row shares type 6.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            //Account for alterations item
            case 0:
                return 0;
            //Account for schedule item
            case 1:
                return 1;
            //Account for special schedule item
            case 2:
                return 2;
            //Account for occupation item
            case 3:
                return 3;
            //Account for double destination info
            case 4:
                return 4;
            //Account for title
            case 5:
                return 5;
            default:
                return 6;
        }
    }

    /**
     * Stop rows map to stops by subtracting 6: position 6 binds index 0, and the last position,
     * stops.size() + 5, binds index stops.size() - 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder here was created for getItemViewType(position), so each cast matches the type
        // chosen for that position.
        switch (position) {
            //Account for alterations item
            case 0:
                ((AlterationViewHolder) holder).bind();
                break;
            //Account for schedule item
            case 1:
                ((ScheduleViewHolder) holder).bind();
                break;
            //Account for special schedule item
            case 2:
                ((SpecialScheduleViewHolder) holder).bind();
                break;
            //Account for occupation item
            case 3:
                ((OccupationViewHolder) holder).bind();
                break;
            //Account for double destination info item
            case 4:
                // This holder set its visibility in its constructor and its click through the
                // binding, so nothing changes per bind.
                break;
            //Account for title
            case 5:
                ((TitleViewHolder) holder).bind();
                break;
            //Account for bus stops
            default:
                //Decrease by 6 to account for other items
                ((StopViewHolder) holder).bind(stops.get(position - 6), position - 6);
                break;
        }
    }

    /**
     * Views are inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_alterations, parent, false);
                return new AlterationViewHolder(v);
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_schedule, parent, false);
                return new ScheduleViewHolder(v);
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_special_schedule, parent, false);
                return new SpecialScheduleViewHolder(v);
            case 3:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_occupation, parent, false);
                return new OccupationViewHolder(v);
            case 4:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_double_destination, parent, false);
                return new InfoDoubleDestinationViewHolder(v);
            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_detail_title, parent, false);
                return new TitleViewHolder(v);
            default:
                // Stop rows take their layout resource from BaseStationItemController rather than
                // a fixed id.
                v = LayoutInflater.from(parent.getContext()).inflate(BaseStationItemController.getLayoutResource(), parent, false);
                return new StopViewHolder(v);
        }

    }

    /**
     * Declared as inner classes so each holder can read the adapter's flags and listeners
     * directly.
     */
    class InfoDoubleDestinationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_info)
        View layoutInfo;

        InfoDoubleDestinationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The flag is read once at creation, since this holder has no bind step.
            if (showDoubleDestinationInfo) {
                layoutInfo.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.card_info_double_destination)
        public void onClickCard(View view) {
            actionListener.onDoubleDestinationClick();
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_title)
        TextView tvTitle;

        TitleViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Uses a fixed string resource, so every bind shows the same title.
         */
        public void bind(){
            tvTitle.setText(R.string.bus_stops_title);
        }
    }

    class SpecialScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_schedule)
        CardView cardSchedule;

        SpecialScheduleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onSpecialScheduleClick(View view) {
            actionListener.onSpecialScheduleClick();
        }

        public void bind() {
            // Setting VISIBLE or GONE explicitly keeps the row correct however the view was left
            // before.
            cardSchedule.setVisibility(showSpecialSchedule ? View.VISIBLE : View.GONE);
            // The listener is attached even when the card is GONE; a gone view receives no clicks,
            // so it has no effect then.
            cardSchedule.setOnClickListener(this::onSpecialScheduleClick);
        }
    }


    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_schedule)
        CardView cardSchedule;

        ScheduleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onScheduleClick(View view) {
            actionListener.onScheduleClick();
        }

        public void bind() {
            // The listener is reattached on each bind and always forwards to
            // actionListener.onScheduleClick.
            cardSchedule.setOnClickListener(this::onScheduleClick);
        }
    }

    class OccupationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_occupation)
        CardView cardOccupation;

        OccupationViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onOccupationClick(View view) {
            actionListener.onOccupationClick();
        }

        public void bind() {
            cardOccupation.setOnClickListener(this::onOccupationClick);
        }
    }
    class AlterationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_no_alterations)
        LinearLayout LayoutNoAlterations;

        @BindView(R.id.card_alterations)
        CardView CardAlterations;

        AlterationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onAlterationsClick(View view) {
            actionListener.onAlterationsClick();
        }

        public void bind() {
            // The two views are mutually exclusive: one is VISIBLE and the other GONE, and the
            // card gets its click listener only when alterations exist.
            if (hasAlterations) {
                LayoutNoAlterations.setVisibility(View.GONE);
                CardAlterations.setVisibility(View.VISIBLE);
                CardAlterations.setOnClickListener(this::onAlterationsClick);
            } else {
                LayoutNoAlterations.setVisibility(View.VISIBLE);
                CardAlterations.setVisibility(View.GONE);
            }
        }
    }


    class StopViewHolder extends RecyclerView.ViewHolder {
        StopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onStopClick(BusStop stop, View view) {
            // Clicks are dropped when the adapter was built with a null stopListener.
            if (stopListener != null) {
                stopListener.onBusStopClick(stop);
            }
        }

        /**
         * position is the index in stops, not the adapter position: with 3 stops, index 0 is
         * flagged first and index 2 last, and a single stop is both.
         */
        public void bind(BusStop stop, int position) {
            StopItemController.from(itemView)
                    .bind(stop, stopListener, position == 0, position == stops.size() - 1, color);
            // A new listener is set on each bind so the captured stop matches the row's current
            // stop after recycling.
            itemView.setOnClickListener(view -> this.onStopClick(stop, view));
        }
    }

    /**
     * Interface to handle card clicks
     */
    public interface BusStopActions {
        /**
         * Only reachable when hasAlterations is true, since otherwise the card is hidden and gets
         * no listener.
         */
        void onAlterationsClick();

        void onScheduleClick();

        void onSpecialScheduleClick();

        /**
         * Triggered from the double-destination card through its debounced binding listener.
         */
        void onDoubleDestinationClick();

        void onOccupationClick();
    }
}
