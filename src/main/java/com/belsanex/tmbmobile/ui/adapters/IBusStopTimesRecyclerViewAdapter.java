/*
 * Shows a list of bus stops under a fixed header row, with each stop holding its own nested list
 * of line times, and reports user actions to an IBusStopListener. Position 0 is always the header
 * and position n maps to mValues[n-1], so the item count is one more than the list size. All
 * nested time lists share one RecycledViewPool so time rows can be reused across stops. The stop
 * row's menu can remove a stop or move it to the top; for a move, the adapter reorders mValues
 * itself and animates the change.
 */
package com.belsanex.tmbmobile.ui.adapters;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusStop;
import decorations.ListDividerDecoration;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IBusStopTimesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list held by reference, so moving a stop from the menu reorders that
     * same list in place.
     */
    private final List<BusStop> mValues;
    private IBusStopListener mListener;
    /**
     * Created once per adapter and shared by the nested time RecyclerViews of every stop row.
     */
    private RecyclerView.RecycledViewPool mPoolTimeViews;
    /**
     * Set by the component inject call in the constructor; the menu handlers rely on it being
     * non-null.
     */
    @Inject
    GoogleAnalyticsHelper googleAnalyticsHelper;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    public IBusStopTimesRecyclerViewAdapter(List<BusStop> items, IBusStopListener listener) {
        mValues = items;
        mListener = listener;
        mPoolTimeViews = new RecyclerView.RecycledViewPool();
        // This must happen before any popup action can fire, since those actions call trackEvent
        // on the injected helper.
        TMBApp.getApplication().getAppComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ibus_header_custom_init, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_ibus_stop_custom_init, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows bind nothing; their content comes entirely from the layout and its click
        // handlers.
        if (getItemViewType(position) == TYPE_NORMAL) {
            ViewHolder item = (ViewHolder) holder;
            item.bind(getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: with 3 stops, positions 0 to 3 exist and 0 is the header.
        return mValues.size() + 1;
    }

    private BusStop getItem(int position) {
        // Shifts by one to skip the header: position 1 gives mValues[0], and position 3 with 3
        // stops gives mValues[2]. Position 0 or any position past the end gives null.
        if (position > 0 && position <= mValues.size()) {
            return mValues.get(position - 1);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(android.view.View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btn_search_stop)
        public void onBtnSearchStopClicked() {
            // Both header handlers check the listener, so with a null listener these taps do
            // nothing.
            if (mListener != null) {
                mListener.onClickSearchStop();
            }
        }

        @OnClick(R.id.iv_refresh)
        public void onIvRefreshClicked() {
            if (mListener != null) {
                mListener.onClickRefresTimes();
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stop_name)
        TextView mTvStopName;
        @BindView(R.id.layout_alterations)
        LinearLayout mLayoutAlterations;
        @BindView(R.id.recyclerview_times)
        RecyclerView mRecyclerviewTimes;
        @BindView(R.id.iv_more)
        ImageView mIvMore;
        private BusStop mItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The shared pool is set in the constructor, before any adapter, so time rows can move
            // between stops as holders are recycled.
            mRecyclerviewTimes.setRecycledViewPool(mPoolTimeViews);

            // Added once per holder; adding it in bind would stack another divider on every
            // rebind.
            mRecyclerviewTimes.addItemDecoration(new ListDividerDecoration(view.getContext(),
                    0, 0, false, R.drawable.list_divider_item_decoration_light));
        }

        public void bind(BusStop item) {
            mItem = item;
            mTvStopName.setText(item.getName());
            // The alterations strip is shown only when the alerts list is non-null and non-empty.
            mLayoutAlterations.setVisibility(item.getBusAlerts() != null && item.getBusAlerts().size() > 0 ? View.VISIBLE : View.GONE);

            // An empty list is stored back on the stop, so the nested adapter never receives null
            // and later binds see the same list.
            if (item.getLineTimes() == null) {
                item.setLineTimes(new ArrayList<>());
            }
            // Each bind builds a new StopLinesAdapter from the times only, passing null for the
            // other three arguments.
            mRecyclerviewTimes.setAdapter(new StopLinesAdapter(item.getLineTimes(), null, null, null));
        }


        @OnClick({R.id.cardview_item, R.id.view_click})
        public void onViewClicked() {
            mListener.onSelectStop(mItem);
        }

        @OnClick(R.id.iv_more)
        public void onBtnMoreClicked(View view) {
            PopupMenu popup = new PopupMenu(itemView.getContext(), view);
            popup.inflate(R.menu.menu_popup_ibus);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_delete_favorite:
                            if (mListener != null) {
                                //GOOGLE ANALYTICS
                                googleAnalyticsHelper.trackEvent(
                                    "IniciPeriBus",
                                    "SolTreureParBusFav_IniciPeriBus",
                                    "Sollicitar_treure_parada_de_Bus_de_favorits",
                                    null);

                                //Remove subscription
                                mListener.onRemoveSubscription(mItem);
                            }
                            return true;
                        case R.id.menu_reorder_to_first:

                            if (mListener != null) {
                                //GOOGLE ANALYTICS
                                googleAnalyticsHelper.trackEvent(
                                    "IniciPeriBus",
                                    "MosParBusPrimeraPos_IniciPeriBus",
                                    "Mostrar_parada_de_Bus_en_primera_posicio",
                                    null);

                                //Set first view
                                mListener.onSetFirstSubscription(mItem);

                                //Reorder in list
                                int from = mValues.indexOf(mItem);
                                // Removes the stop from its old index and reinserts it at the
                                // front; with from = 2 it becomes mValues[0] and former indexes 0
                                // and 1 shift to 1 and 2.
                                mValues.add(0, mValues.remove(from));
                                // Adapter positions are list indexes plus one because of the
                                // header, so list index 2 is row 3, and it moves to row 1, just
                                // below the header.
                                notifyItemMoved(from + 1, 1);
                            }
                            return true;
                    }
                    // Any other id is reported as not handled by this listener.
                    return false;
                }
            });

            // This is a reference comparison; when this stop is already first, the move-to-first
            // entry is hidden. get(0) cannot fail here because a visible stop row means the list
            // is not empty.
            if (mItem == mValues.get(0)) {
                Menu menu = popup.getMenu();
                MenuItem menuRemoveFirst = menu.findItem(R.id.menu_reorder_to_first);
                menuRemoveFirst.setVisible(false);
            }

            // Showing the popup through MenuPopupHelper with the popup's own menu allows
            // setForceShowIcon, so the item icons are displayed.
            MenuPopupHelper menuHelper = new MenuPopupHelper(itemView.getContext(), (MenuBuilder) popup.getMenu(), view);
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        }
    }

    /**
     * Callbacks for the rows: selecting a stop, removing or promoting its subscription, and the
     * header's search and refresh actions.
     */
    public interface IBusStopListener {
        void onSelectStop(BusStop stop);
        void onRemoveSubscription(BusStop stop);
        void onSetFirstSubscription(BusStop stop);
        void onClickSearchStop();
        void onClickRefresTimes();
    }


}
