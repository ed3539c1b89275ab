/*
 * Feeds a RecyclerView of favourite bus stops, optionally preceded by a header row with a refresh
 * button, and reports user actions to a StopListener. When showHeader is set, position 0 is the
 * header, so getItemCount adds one and getStop shifts indices back by one. Each stop row shows the
 * stop name and an alerts layout when the stop has alerts. It also holds a nested list of the
 * stop's line times and a second nested list built from the shared busTimes entry whose stop code
 * matches. Every listener call is skipped when the listener is null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.api.amb.AmbBusLine;
import com.belsanex.tmbmobile.model.api.amb.AmbBusStop;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;

import decorations.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IBusStopFavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Callbacks for the header and row actions; each is invoked only when a listener was passed to
   * the constructor.
   */
  public interface StopListener {

    void onStopClicked(BusStop stop);

    void onSortRequested(List<BusStop> stops);

    void onLineSelected(BusStopLine line, BusStop stop);

    void onRefreshRequested();

    void onDeleteRequested(BusStop stop);
  }

  /**
   * Shared by every row's line-times list, so their child views can be reused across rows instead
   * of each nested list keeping its own pool.
   */
  private final RecyclerView.RecycledViewPool recycledViewPool;
  private final StopListener listener;
  /**
   * Fixed at construction; it decides both the item count and which position maps to the header
   * view type.
   */
  private final boolean showHeader;

  /**
   * Filled by the application component's inject call in the constructor; used only when a delete
   * is requested from a row menu.
   */
  @Inject
  com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper analytics;

  private List<BusStop> stops;
  /**
   * Approach times for all favourites in one response; each row picks out the entry whose stop
   * code equals its own. Unlike stops, it is never replaced after construction.
   */
  private AmbBusTimeResponse busTimes;

  public IBusStopFavouritesAdapter(List<BusStop> stops,
      AmbBusTimeResponse busTimes,
      StopListener listener,
      boolean showHeader) {

    this.stops = stops;
    this.busTimes = busTimes;
    this.listener = listener;

    recycledViewPool = new RecyclerView.RecycledViewPool();
    this.showHeader = showHeader;

    TMBApp.getInstance().getAppComponent().inject(this);
  }

  /**
   * Replaces the whole list and redraws every row, with no per-item change notifications.
   */
  public void setStops(List<BusStop> stops) {
    this.stops = stops;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    // For example, three stops with the header give four items: the header at 0 and the stops at 1
    // to 3.
    return showHeader ? stops.size() + 1 : stops.size();
  }

  @Override public int getItemViewType(int position) {
    // View type 0 is the header and 1 is a stop row; without the header, every position is type 1.
    return showHeader && position == 0 ? 0 : 1;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Header rows have nothing to bind, so only type 1 holders are filled.
    if (getItemViewType(position) == 1) {
      ((ViewHolder) holder).bind(getStop(position));
    }
  }

  private BusStop getStop(int position) {
    // When the header is shown it takes position 0, so stops are shifted by one
    if (showHeader) {
      // Position 0, or any position past the list, yields null rather than an out-of-range index.
      // With three stops, position 3 maps to stops.get(2).
      if (position > 0 && position <= stops.size()) {
        return stops.get(position - 1);
      } else {
        return null;
      }
    } else {
      // Without the header, positions map directly, and an out-of-range position throws from
      // List.get.
      return stops.get(position);
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The type from getItemViewType chooses between the header layout and the stop-row layout.
    if (viewType == 0) {
      return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_ibus_header_custom_init, parent, false));
    } else {
      return new ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_ibus_stop_custom_init, parent, false));
    }
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {

    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.iv_ibus_refresh_row) public void onIvRefreshClicked() {
      if (listener != null) {
        listener.onRefreshRequested();
      }
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_stop_name) TextView mTvStopName;
    @BindView(R.id.layout_alterations) LinearLayout mLayoutAlterations;
    @BindView(R.id.recyclerview_times) RecyclerView mRecyclerviewTimes;
    @BindView(R.id.recyclerview_amb_times) RecyclerView recyclerviewAmbTimes;
    @BindView(R.id.iv_more) ImageView mIvMore;

    /**
     * The stop last bound to this holder; the delete menu item reports this one, so it is
     * reassigned on every bind.
     */
    private BusStop stop;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Set once per holder at creation, together with the divider decoration, so rebinding never
      // adds a second decoration.
      mRecyclerviewTimes.setRecycledViewPool(recycledViewPool);
      mRecyclerviewTimes.addItemDecoration(new ListDividerDecoration(itemView.getContext(), 16, 16, false, R.drawable.list_divider_item_decoration_light));
    }

    public void bind(BusStop stop) {
      this.stop = stop;
      // A null stop, which getStop returns for positions outside the list, skips every view
      // update.
      if (stop != null) {
        mTvStopName.setText(stop.getName());

        // The alerts layout shows only for a non-empty alerts list; a null list and an empty list
        // both hide it.
        mLayoutAlterations.setVisibility(stop.getBusAlerts() != null && stop.getBusAlerts().size() > 0 ? View.VISIBLE : View.GONE);

        // Replaced with an empty list so the lines adapter below always receives a list.
        if (stop.getLineTimes() == null) {
          stop.setLineTimes(new ArrayList<>());
        }

        // With no response at all, the second list's visibility is left as it was.
        if (busTimes != null) {
          if (busTimes.getStops() == null || busTimes.getStops().isEmpty()) {
            recyclerviewAmbTimes.setVisibility(View.GONE);
          } else {
            recyclerviewAmbTimes.setVisibility(View.VISIBLE);
            // A fresh ConcatAdapter is built on each bind. If no entry matches, or the match has
            // no lines, it stays empty while the list is still visible.
            ConcatAdapter concatAdapter = new ConcatAdapter();
            // Only the first matching entry is used, even if several share the code.
            busTimes.getStops()
                .stream()
                .filter(ambStop -> matchesStop(stop, ambStop))
                .findFirst()
                .ifPresent(ambStop -> addAmbLines(concatAdapter, ambStop));
            recyclerviewAmbTimes.setAdapter(concatAdapter);
          }
        }
        // Line clicks carry the bound stop along with the line; with no listener, the lines
        // adapter gets null instead of a callback.
        mRecyclerviewTimes.setAdapter(new StopLinesAdapter(stop.getLineTimes(), listener == null ? null : line -> listener.onLineSelected(line, stop), null, null));

        // Set on every bind so a recycled holder reports the stop it now shows.
        mTvStopName.setOnClickListener(view -> onStopNameClicked(stop, view));
      }
    }

    private static boolean matchesStop(BusStop stop, AmbBusStop ambStop) {
      return ambStop.getStopCode() == stop.getCode();
    }

    private void addAmbLines(ConcatAdapter concatAdapter, AmbBusStop ambStop) {
      // The header and times adapters are added only if the stop has lines; the times adapter also
      // receives the response's timestamp.
      List<AmbBusLine> ambLines = ambStop.getLinesWithTimes();
      if (!ambLines.isEmpty()) {
        concatAdapter.addAdapter(new AmbBusStopApproachTimesHeaderAdapter(true));
        concatAdapter.addAdapter(new AmbBusStopApproachTimesAdapter(ambLines, busTimes.getTimestamp()));
      }
    }

    /**
     * Does nothing without a listener, like the menu and refresh handlers.
     */
    private void onStopNameClicked(BusStop stop, View view) {
      if (listener != null) {
        listener.onStopClicked(stop);
      }
    }

    /**
     * Builds a new popup on each click and shows it through MenuPopupHelper with forced icons.
     * That helper and the MenuBuilder cast are restricted library APIs, hence the suppression.
     */
    @OnClick(R.id.iv_more) @SuppressLint("RestrictedApi") public void onBtnMoreClicked(View view) {
      PopupMenu popupMenu = new PopupMenu(itemView.getContext(), view);
      popupMenu.inflate(R.menu.menu_popup_ibus);
      popupMenu.setOnMenuItemClickListener(this::onPopupItemSelected);

      MenuPopupHelper menuHelper = new MenuPopupHelper(itemView.getContext(), (MenuBuilder) popupMenu.getMenu(), view);
      menuHelper.setForceShowIcon(true);
      menuHelper.show();
    }

    private boolean onPopupItemSelected(MenuItem item) {
      // Returns true for the two handled items even with no listener, so they count as consumed;
      // any other id returns false.
      switch (item.getItemId()) {
        case R.id.menu_sort:
          if (listener != null) {
            // Sort receives the adapter's whole current stop list, not just this row's stop.
            listener.onSortRequested(stops);
          }
          return true;
        case R.id.menu_delete_favorite:
          if (listener != null) {
            // The analytics event is logged only when a listener exists, before the delete request
            // is passed on.
            analytics.trackEvent("SolTreureParBusFav_IniciPeriBus", "IniciPeriBus",
                    "Sollicitar_treure_parada_de_Bus_de_favorits", null);
            listener.onDeleteRequested(stop);
          }
          return true;
        default:
          return false;
      }
    }
  }
}
