/*
 * Lists the stations of a metro line, each with an estimated occupation level, behind a fixed
 * header row at position 0. The item count is one more than the station count, and
 * onBindViewHolder shifts each position back by one to index the occupations; the header row binds
 * nothing. A station row draws the path segments and a station circle, which is chosen by first or
 * last position and by whether non-bus transfers exist, and is tinted with the line color when one
 * is given. The row also shows an occupation icon with an accessibility text for levels 1 to 5.
 * Transfer icons are kept in a container whose child views are reused across binds.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.util.List;

public class MetroEstimatedOccupationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_OCCUPATION = 1;
    /**
     * Kept by reference; the adapter never changes it, and station indices are position - 1.
     */
    private final List<MetroStationEstimatedOccupation> occupations;
    /**
     * May be null; then the circle and path views keep the colors from their layout and drawables.
     */
    private final Color color;

    public MetroEstimatedOccupationAdapter(@NonNull List<MetroStationEstimatedOccupation> occupations, Color color) {
        this.occupations = occupations;
        this.color = color;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header; with 3 stations there are 4 rows, and positions 1 to 3 show
        // stations 0 to 2.
        return occupations.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_OCCUPATION;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Position 1 is the first station and position occupations.size() is the last; with a
        // single station, both flags are true for the same row.
        if (viewType == VIEW_TYPE_OCCUPATION) {
            ((MetroOccupationViewHolder) holder).bind(occupations.get(position - 1),
                    (position == 1), (position == occupations.size()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The view type from getItemViewType decides the holder, so onBindViewHolder's cast to
        // MetroOccupationViewHolder holds for every non-header position.
        if (viewType == VIEW_TYPE_HEADER) {
            holder = new HeaderViewHolder(layoutInflater.inflate(R.layout.row_metro_occupation_header, parent,
                    false));
        } else {
            holder = new MetroOccupationViewHolder(layoutInflater.inflate(R.layout.row_metro_occupation, parent,
                    false));
        }
        return holder;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The header class declares no bound fields, so this bind attaches nothing to the
            // view.
            ButterKnife.bind(this, itemView);
        }
    }

    class MetroOccupationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_metro_occupation_path_from)
        View mViewPathFrom;
        @BindView(R.id.iv_metro_occupation_circle)
        ImageView mIvStationIcon;
        @BindView(R.id.view_metro_occupation_path_to)
        View mViewPathTo;
        @BindView(R.id.tv_metro_occupation_station_name)
        TextView mTvStationName;
        @BindView(R.id.layout_metro_occupation_connections)
        LinearLayout mLayoutConnections;
        @BindView(R.id.iv_metro_occupation_station)
        ImageView mIvOccupation;

        public MetroOccupationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The content description is reset to the bare station name before updateConnections
         * appends transfer texts to it. Without that reset, a recycled row would keep adding texts
         * from earlier binds.
         */
        public void bind(MetroStationEstimatedOccupation metroStationEstimatedOccupation
                , boolean firstStation, boolean lastStation) {
            mTvStationName.setText(metroStationEstimatedOccupation.getStationName());
            mTvStationName.setContentDescription(metroStationEstimatedOccupation.getStationName());
            // INVISIBLE rather than GONE keeps the space of the missing segment, so the circles
            // stay aligned in every row.
            mViewPathFrom.setVisibility(firstStation ? View.INVISIBLE : View.VISIBLE);
            mViewPathTo.setVisibility(lastStation ? View.INVISIBLE : View.VISIBLE);
            List<MetroTransfer> transfers = metroStationEstimatedOccupation.getTransfers();
            // A null or empty list gives false without calling hasNonBusTransfers.
            boolean hasTransfer = !(transfers == null || transfers.size() == 0)
                    && LineTransfer.hasNonBusTransfers(transfers);
            // Picks one of four circles: an end station (first or last) uses a start shape, and
            // any other station uses the connection or normal shape. For example, the first
            // station with a metro transfer gets shape_circle_station_start_connection.
            int backgroundResId = firstStation || lastStation
                    ? (hasTransfer ? R.drawable.shape_circle_station_start_connection : R.drawable.shape_circle_station_start)
                    : (hasTransfer ? R.drawable.shape_circle_station_connection : R.drawable.shape_circle_station_normal);
            mIvStationIcon.setImageResource(backgroundResId);
            // Two density-independent pixels in device pixels from the system display density; at
            // density 3.0 this gives 6.0, and the int cast below truncates any fraction.
            float strokeThickness = 2.0f * Resources.getSystem().getDisplayMetrics().density;
            if (color != null) {
                // mutate gives this ImageView its own drawable state, so tinting does not change
                // other views using the same resource. The cast requires every one of the four
                // circle resources to inflate to a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) mIvStationIcon.getDrawable().mutate();
                // A station with a transfer only gets a colored outline, keeping its fill; any
                // other station gets a solid fill in the line color.
                if (hasTransfer) {
                    drawable.setStroke((int) strokeThickness, color.getIntValue());
                } else {
                    drawable.setColor(color.getIntValue());
                }
                mViewPathFrom.setBackgroundColor(color.getIntValue());
                mViewPathTo.setBackgroundColor(color.getIntValue());
            }

            // Occupation level image
            int level = metroStationEstimatedOccupation.getOccupationLevel();
            // Levels 1 to 5 each have their own icon and spoken text; any other value, including 0
            // or a negative level, falls to default.
            switch (level) {
                case 1:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_1));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_1_text_accessibility));
                    break;
                case 2:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_2));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_2_text_accessibility));
                    break;
                case 3:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_3));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_3_text_accessibility));
                    break;
                case 4:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_4));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_4_text_accessibility));
                    break;
                case 5:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_5));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_5_text_accessibility));
                    break;
                // An unknown level reuses the level 1 icon but announces the error text, so the
                // image alone does not tell the two cases apart.
                default:
                    mIvOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_metro_estimated_occupation_level_1));
                    mIvOccupation.setContentDescription(itemView.getContext().getString(R.string.occupation_level_error_accessibility));
            }

            // Connections
            updateConnections(transfers);
        }

        /**
         * Sorts and collapses the transfers, then makes the container show exactly that many
         * icons. Missing views are added, but extra views are never removed, only hidden. For
         * example, a row holding 2 icons that is bound to 4 transfers adds 2 icons. If it is later
         * bound to 1 transfer, it shows the first icon and hides the other 3.
         */
        private void updateConnections(List<? extends LineTransfer> values) {
            List<? extends LineTransfer> transfers= TransitManager.sortTransfers(values);
            transfers = TransitManager.collapseTransferList(transfers, true);
            int currentCount = mLayoutConnections.getChildCount();
            int newCount = transfers.size();
            // Negative when the container already has more children than needed; the loop below
            // then adds nothing.
            int missingViewCount = newCount - currentCount;

            for (int i = 0; i < missingViewCount; i++) {
                Context context = mLayoutConnections.getContext();
                LineIconView lineIconView
                        = new LineIconView(context);
                // The layout params are read through a context themed with the ViewTransferIcon
                // style, so each new icon gets that style's layout attributes.
                lineIconView.setLayoutParams(new LinearLayout.LayoutParams(
                        new ContextThemeWrapper(context, R.style.ViewTransferIcon), null));
                lineIconView.setTextSizeLine(context.getResources().getDimension(R.dimen.line_icon_small_text_size));
                int minSize = (int) context.getResources().getDimension(R.dimen.line_icon_small_size);
                lineIconView.setMinSize(minSize);
                mLayoutConnections.addView(lineIconView);
            }

            // Loops over every child, including icons added by earlier binds, so leftovers beyond
            // newCount are hidden.
            for (int i = 0; i < mLayoutConnections.getChildCount(); i++) {
                LineIconView lineIconView = (LineIconView) mLayoutConnections.getChildAt(i);
                if (i < newCount) {
                    lineIconView.setLineTransfer(transfers.get(i));
                    lineIconView.setVisibility(View.VISIBLE);
                    // Each shown transfer appends its accessibility text to the station name
                    // description set in bind, so screen readers hear the name followed by the
                    // connections.
                    mTvStationName.setContentDescription(mTvStationName.getContentDescription() + " " + transfers.get(i).getAccessibilityText());
                } else {
                    lineIconView.setVisibility(View.GONE);
                }
            }
        }

    }
}
