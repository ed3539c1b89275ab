/*
 * Shows favourite metro stations in a RecyclerView, optionally preceded by a single header row.
 * When showHeader is set, position 0 is view type 0 (the header) and each later position p shows
 * stations.get(p - 1); otherwise every position is type 1 and maps straight to the list. Each
 * station row shows the name, shows the alterations block only when the station has alterations,
 * and gives its nested approach-times list a fresh adapter. Those nested lists all share one view
 * pool. Taps and popup-menu choices are reported through FavouritesListener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.MetroStation;

import decorations.ListDividerDecoration;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

public class IMetroStationFavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final, because setStations replaces it. It must be non-null, since getItemCount calls
     * size on it.
     */
    private List<MetroStation> stations;
    private final FavouritesListener listener;
    /**
     * One pool shared by every station row's nested list, so nested rows can be reused across
     * station rows.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final boolean showHeader;
    /**
     * Filled by the inject call at the end of the constructor.
     */
    @Inject
    GoogleAnalyticsHelper presenter;

    public IMetroStationFavouritesAdapter(List<MetroStation> stations, FavouritesListener listener, boolean showHeader) {

        this.stations = stations;
        this.listener = listener;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        this.showHeader = showHeader;
        // The injected field stays null until this call has run.
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * A full data-set change makes the RecyclerView rebind every visible row against the new list.
     */
    public void setStations(List<MetroStation> stations) {
        this.stations = stations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header takes one extra position; for example, 3 stations give 4 items.
        if (showHeader)
            return stations.size() + 1;

        return stations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is only ever the header at position 0.
        if (showHeader)
            return position == 0 ? 0 : 1;

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With a header, the station index is shifted by one: position 2 binds stations.get(1).
        // Header rows are skipped because they have nothing to bind.
        if (showHeader) {
            if (getItemViewType(position) == 1)
                ((IMetroStationHolder) holder).bind(stations.get(position - 1));
        } else {
            if (getItemViewType(position) == 1)
                ((IMetroStationHolder) holder).bind(stations.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the header layout; any other type gets a station row.
        if (viewType == 0) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_imetro_header_custom_init, parent, false));
        } else {
            return new IMetroStationHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_imetro_station_custom_init, parent, false));
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Not static, because it reads the adapter's listener, recycledViewPool and stations.
     */
    class IMetroStationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_imetro_station_custom_init)
        TextView tvMetroStationName;
        @BindView(R.id.ll_alterations_imetro_station_custom_init)
        LinearLayout llMetroStationAlterations;
        @BindView(R.id.rv_imetro_station_approach_times)
        RecyclerView rvIMetroStationApproachTimes;

        /**
         * The station last bound to this holder, read by the click and menu handlers so they act
         * on what the row shows now.
         */
        private MetroStation station;

        IMetroStationHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            // Done once per holder in the constructor; adding the decoration in bind would stack
            // another divider each time the row is reused.
            rvIMetroStationApproachTimes.setRecycledViewPool(recycledViewPool);
            rvIMetroStationApproachTimes.addItemDecoration(new ListDividerDecoration(itemView.getContext(),
                    16.0F, 16.0F, false, R.drawable.list_divider_item_decoration_light));

        }

        public void bind(MetroStation station) {

            this.station = station;

            tvMetroStationName.setText(station.getName());

            // A null or empty alterations list hides the block entirely (GONE).
            llMetroStationAlterations.setVisibility(station.getMetroAlterations() != null && station.getMetroAlterations().size() > 0 ? View.VISIBLE : View.GONE);

            // A new nested adapter is created on every bind, with no listener passed as the second
            // argument.
            rvIMetroStationApproachTimes.setAdapter(new MetroStationTimeApproachAdapter(station.getMetroTimeOccupationList(), null));

        }

        /**
         * Reached from taps on both the card and the click overlay, as wired by the binding class.
         */
        @OnClick
        public void onViewClicked() {
            listener.onStationClicked(station);
        }

        @OnClick
        @SuppressLint("RestrictedApi")
        public void onBtnMoreClicked(View view) {

            // The popup is anchored to the tapped more icon.
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(itemView.getContext(), view);
            menu.inflate(R.menu.menu_popup_imetro);
            menu.setOnMenuItemClickListener(this::onMenuItemSelected);

            // MenuPopupHelper is used so setForceShowIcon can show the menu item icons; it and
            // MenuBuilder are library-restricted, hence the lint suppression.
            MenuPopupHelper menuHelper = new MenuPopupHelper(itemView.getContext(),
                    (androidx.appcompat.view.menu.MenuBuilder) menu.getMenu(), view);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();

        }

        /**
         * Returns true only for the two handled items, telling the menu that the selection was
         * consumed.
         */
        private boolean onMenuItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete_favorite:
                    listener.onDeleteRequested(station);
                    return true;

                case R.id.menu_sort:

                    // Hands over the whole current favourites list, not just this row's station.
                    listener.onSortRequested(stations);
                    return true;

                default:
                    return false;
            }
        }
    }

    /**
     * Implemented by whoever creates the adapter, and called from the row click and popup-menu
     * handlers.
     */
    public interface FavouritesListener {
        void onStationClicked(MetroStation station);

        void onDeleteRequested(MetroStation station);

        void onSortRequested(List<MetroStation> favouriteStations);
    }
}
