/*
 * Lists the bus and metro lines for a WantToGoObject. Each row shows the line name, its icon,
 * status icons and a nested list of that line's route alerts. The constructor merges both lists
 * into one mixed list, and each row chooses by runtime type how to fill itself. Every alert query
 * uses the same WantToGoObject and time. Metro rows can show only the warning icon, while bus rows
 * show one icon per alteration level and set a spoken description on each.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import adapters.BusAlertAdapter;
import adapters.MetroAlertAdapter;

import listeners.IncidenceMapListener;

import java.util.ArrayList;
import java.util.List;

public class WantToGoIncidencesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds Bus and Metro objects; bind treats anything that is not a Metro as a Bus, so no other
     * type can be added without a ClassCastException.
     */
    private final List<Object> items;
    private final WantToGoObject wantToGoObject;
    /**
     * Passed unchanged, together with wantToGoObject, to every alert query, so all rows are
     * filtered for the same moment.
     */
    private final long time;
    private final IncidenceMapListener provider;
    private final Context context;

    public WantToGoIncidencesRecyclerViewAdapter(Context context, List<Metro> metros, List<Bus> buses, WantToGoObject wantToGoObject, long time, IncidenceMapListener provider) {
        this.wantToGoObject = wantToGoObject;
        this.time = time;
        this.provider = provider;
        this.context = context;

        items = new ArrayList<>();
        // Either list may be null and is then skipped. Buses come before metros, so with 2 buses
        // and 3 metros there are 5 rows, positions 0 and 1 being buses.
        if (buses != null) {
            items.addAll(buses);
        }
        if (metros != null) {
            items.addAll(metros);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_want_to_go_service_incidences, parent, false);

        return new WantToGoIncidencesRecyclerViewAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_favorite)
        ImageView favButton;
        @BindView(R.id.view_divider_normal)
        View dividerView;
        @BindView(R.id.tv_line_title)
        TextView tvLineTitle;
        @BindView(R.id.view_line_icon)
        LineIconView mLineIconView;
        @BindView(R.id.iv_line_warning)
        ImageView mIvLineWarning;
        @BindView(R.id.iv_line_deviation)
        ImageView mIvLineDeviation;
        @BindView(R.id.iv_line_stopped)
        ImageView mIvLineStopped;
        @BindView(R.id.recyclerview)
        RecyclerView mRecyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(Object obj) {
            // Each bind first hides the icons and clears the descriptions, because a recycled
            // holder may still show another line's state.
            favButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            mIvLineWarning.setVisibility(View.GONE);
            mIvLineDeviation.setVisibility(View.GONE);
            mIvLineStopped.setVisibility(View.GONE);
            // The descriptions have to start null, since the bus branch below treats a null or
            // empty description as the first alert of that level.
            mIvLineWarning.setContentDescription(null);
            mIvLineDeviation.setContentDescription(null);
            mIvLineStopped.setContentDescription(null);
            if (obj instanceof Metro) {
                Metro metro = (Metro) obj;
                tvLineTitle.setText(metro.getName());
                mLineIconView.setMetro(metro);

                // Only the warning icon is used for metro rows; the deviation and stop icons stay
                // hidden whatever the alerts contain.
                if (metro.hasRouteAlerts(wantToGoObject, time)) {
                    mIvLineWarning.setVisibility(View.VISIBLE);
                }

                // A new MetroAlertAdapter is built on every bind from a second alert query,
                // together with the metro's code.
                mRecyclerView.setAdapter(new MetroAlertAdapter(metro.getRouteAlerts(wantToGoObject, time), metro.getCode()));
            } else {
                Bus bus = (Bus) obj;
                tvLineTitle.setText(bus.getName());
                mLineIconView.setBus(bus);
                // Counts the alerts that were shown, so later ones are joined to the description.
                int index = 0;
                for (BusAlert alert : bus.getRouteAlerts(wantToGoObject, time)) {
                    // WARNING and ALERT share the warning icon; each icon gets its description
                    // from the first alert of its level.
                    switch (alert.getAlterationLevel()) {
                        case WARNING:
                        case ALERT:
                            mIvLineWarning.setVisibility(View.VISIBLE);
                            if (mIvLineWarning.getContentDescription() == null || (mIvLineWarning.getContentDescription() != null && mIvLineWarning.getContentDescription().toString().isEmpty())) {
                                mIvLineWarning.setContentDescription(itemView.getContext().getString(R.string.accessibility_warning_alteration_bus_line));
                            } else {
                                // A later alert of the same level replaces the description with
                                // the "and" text followed by the level text instead of appending
                                // it. For example, two WARNING alerts leave the description as the
                                // and text plus the warning text. index counts alerts of every
                                // level, so it is always above zero here.
                                if (index > 0) {
                                    mIvLineWarning.setContentDescription(context.getString(R.string.accessibility_and_text) + context.getString(R.string.accessibility_warning_alteration_bus_line));
                                }
                            }
                            index++;
                            break;
                        case DEVIATION:
                            mIvLineDeviation.setVisibility(View.VISIBLE);
                            if (mIvLineDeviation.getContentDescription() == null || (mIvLineDeviation.getContentDescription() != null && mIvLineDeviation.getContentDescription().toString().isEmpty())) {
                                mIvLineDeviation.setContentDescription(itemView.getContext().getString(R.string.accessibility_deviation_bus_line));
                            } else {
                                if (index > 0) {
                                    mIvLineDeviation.setContentDescription(context.getString(R.string.accessibility_and_text) + context.getString(R.string.accessibility_deviation_bus_line));
                                }
                            }
                            index++;
                            break;
                        case STOP:
                            mIvLineStopped.setVisibility(View.VISIBLE);
                            mIvLineStopped.setVisibility(View.VISIBLE);
                            if (mIvLineStopped.getContentDescription() == null
                                    || (mIvLineStopped.getContentDescription() != null &&
                                    mIvLineStopped.getContentDescription().toString().isEmpty())) {
                                mIvLineStopped.setContentDescription(itemView.getContext().getString(R.string.accessibility_stop_line_bus));
                            } else {
                                if (index > 0) {
                                    mIvLineStopped.setContentDescription(context.getString(R.string.accessibility_and_text) + context.getString(R.string.accessibility_stop_line_bus));
                                }
                            }
                            index++;
                            break;
                        // Other levels show no icon and do not advance index.
                        default:
                            break;
                        }
                    }
                // The route alerts are queried again here for the nested BusAlertAdapter, which
                // also receives the IncidenceMapListener.
                mRecyclerView.setAdapter(new BusAlertAdapter(context, bus.getRouteAlerts(wantToGoObject, time), provider));
            }
        }
    }

}
