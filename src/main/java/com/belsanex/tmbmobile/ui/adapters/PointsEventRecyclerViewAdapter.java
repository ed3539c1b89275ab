/*
 * Shows a caller-held list of HistoryEvent items, followed by one extra load-more button row while
 * hasMore is true. getItemViewType splits positions at events.size(), and onCreateViewHolder
 * builds either an EventHolder or a plain Button holder to match. onBindViewHolder fills the event
 * texts or wires the button to LoadMoreListener. No button appears until the caller calls
 * setHasMore(true). After appending events the caller must notify the adapter itself, since only a
 * change of the flag triggers a refresh here.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.points.HistoryEvent;

import java.text.DateFormat;
import java.util.List;

/**
 * The user's points history, a row each (date, event type, points won or spent), with a last row
 * that asks the listener for more while the server has more.
 */
public class PointsEventRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_EVENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private final List<HistoryEvent> events;
    private final LoadMoreListener listener;
    /**
     * Starts false; it decides whether getItemCount adds the trailing row.
     */
    private boolean hasMore;

    public PointsEventRecyclerViewAdapter(List<HistoryEvent> events, LoadMoreListener listener) {
        this.events = events;
        this.listener = listener;
    }

    public void setHasMore(boolean hasMore) {
        // Only a real change refreshes, because only then does the trailing row appear or
        // disappear; repeated calls with the same value do nothing.
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the events is the load-more row. getItemCount allows only one such
        // position, events.size(), and only while hasMore is true.
        return position < events.size() ? TYPE_EVENT : TYPE_LOAD_MORE;
    }

    @Override
    public int getItemCount() {
        // For example, 10 events with hasMore true give 11 rows, with position 10 being the
        // button.
        return events.size() + (hasMore ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_LOAD_MORE) {
            Button more = new Button(context);
            more.setText(R.string.load_more);
            more.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(more) {
            };
        }
        return new EventHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // instanceof picks the branch rather than the view type; the two agree because each view
        // type builds its own holder class.
        if (holder instanceof EventHolder) {
            HistoryEvent event = events.get(position);
            EventHolder h = (EventHolder) holder;
            // A null date shows an empty text; otherwise the date is formatted in the default
            // locale's short date style.
            h.date.setText(event.getDate() != null
                    ? DateFormat.getDateInstance(DateFormat.SHORT).format(event.getDate()) : "");
            h.type.setText(event.getEventTypeCode());
            int points = event.getModifiedPoints();
            // Positive values get an explicit plus sign, while negatives already carry a minus: 5
            // shows "+5", -3 shows "-3" and 0 shows "0".
            h.points.setText(points > 0 ? "+" + points : String.valueOf(points));
        } else {
            // The listener is called only on a tap of this row; the adapter does not request more
            // data on scroll.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadMore();
                }
            });
        }
    }

    static class EventHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView type;
        final TextView points;

        EventHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            date = new TextView(context);
            type = new TextView(context);
            type.setPadding(padding, 0, padding, 0);
            points = new TextView(context);
            row.addView(date);
            // The type text takes the free width between the date and the points, which keep their
            // natural sizes.
            row.addView(type, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(points);
        }
    }
}
