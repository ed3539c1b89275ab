/*
 * Shows the edit screen for an unplanned-service favourite as a list whose rows follow the order
 * of the given RowType list. Each row type maps to its own layout and holder. Only the day and
 * hour rows are filled at bind time, from the subscriptions passed to setSubscriptions; header,
 * line and footer rows show their layouts unchanged. Taps on the day or hour row go to the
 * RowConfigListener. setSubscriptions must run before a day or hour row binds, and it does not
 * notify the recycler, so the caller has to refresh rows that were already bound.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.UnplannedDayNotificationSubscription;
import com.belsanex.tmbmobile.model.UnplannedScheduleFrequencyNotificationSubscription;

import java.util.Calendar;
import java.util.List;

import utils.DateFormatter;

public class EditFavouriteUnplannedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * There is one entry per row, in display order, and duplicates give repeated rows of the same
     * kind. The list is stored as passed, so changing it afterwards needs a notify call to keep
     * the item count in step.
     */
    private final List<RowType> rowTypes;
    private final RowConfigListener listener;
    /**
     * Both subscriptions stay null until setSubscriptions runs, and the day and hour holders
     * dereference them without a null check.
     */
    private UnplannedDayNotificationSubscription daySubscription;
    private UnplannedScheduleFrequencyNotificationSubscription frequencySubscription;

    /**
     * Default Constructor.
     *
     * @param rowTypes types of the rows to show
     * @param listener listener for the item click action
     */
    public EditFavouriteUnplannedAdapter(List<RowType> rowTypes, RowConfigListener listener) {
        this.rowTypes = rowTypes;
        this.listener = listener;
    }

    /**
     * Replaces both values together. Rows already on screen keep their old text until they are
     * bound again.
     */
    public void setSubscriptions(UnplannedDayNotificationSubscription daySubscription, UnplannedScheduleFrequencyNotificationSubscription frequencySubscription) {
        this.daySubscription = daySubscription;
        this.frequencySubscription = frequencySubscription;
    }

    public void setRowText(TextView textView, String text) {
        textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return rowTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type; for example, DAY_CONFIG gives 2.
        // onCreateViewHolder turns it back with RowType.values(), so both sides rely on the same
        // enum order.
        return rowTypes.get(position).ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        RowType rowType = RowType.values()[viewType];

        switch (rowType) {
            case HEADER:
                View traceHeaderItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_favourite_unplanned_header, parent, false);
                viewHolder = new HeaderViewHolder(traceHeaderItem);
                break;

            case LINE:
                View traceLineItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_generic_recyler_view_line, parent, false);
                viewHolder = new LineViewHolder(traceLineItem);
                break;

            case DAY_CONFIG:
                View daysConfigItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_favourite_unplanned_item, parent, false);
                viewHolder = new RowDayConfigEditFavouriteUnplanned(daysConfigItem);
                break;

            // Day and hour rows inflate the same layout but keep separate view types. A recycled
            // day holder is therefore never handed to an hour position, and the casts in
            // onBindViewHolder hold.
            case HOUR_CONFIG:
                View hourConfigItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_favourite_unplanned_item, parent, false);
                viewHolder = new RowHourConfigEditFavouriteUnplanned(hourConfigItem);
                break;

            // FOOTER lands here because it is the only enum value without its own case.
            default:
                View traceFooterItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_edit_favourite_unplanned_footer, parent, false);
                viewHolder = new FooterViewHolder(traceFooterItem);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowType rowType = rowTypes.get(position);

        // HEADER, LINE and FOOTER have no case because their layouts carry no data to fill.
        switch (rowType) {
            case DAY_CONFIG:
                RowDayConfigEditFavouriteUnplanned dayConfigHolder = (RowDayConfigEditFavouriteUnplanned) holder;
                dayConfigHolder.bind();
                break;

            case HOUR_CONFIG:
                RowHourConfigEditFavouriteUnplanned hourConfigHolder = (RowHourConfigEditFavouriteUnplanned) holder;
                hourConfigHolder.bind();
                break;
        }
    }

    //HEADER ROW
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    //ROW SPACE
    public class LineViewHolder extends RecyclerView.ViewHolder {
        LineViewHolder(View itemView) {
            super(itemView);
        }
    }

    //DAY_CONFIG
    public class RowDayConfigEditFavouriteUnplanned extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_edit_favourite_unplanned_title)
        TextView tvRowEditFavouriteUnplannedTitle;
        @BindView(R.id.tv_row_edit_favourite_unplanned_description)
        TextView tvRowEditFavouriteUnplannedDescription;


        RowDayConfigEditFavouriteUnplanned(final View rowDays) {
            super(rowDays);
            ButterKnife.bind(this, rowDays);
        }

        @OnClick(R.id.ll_row_edit_favourite_unplanned)
        void onClickDayConfiguration() {
            listener.onDayConfigClicked();
        }

        public void bind() {
            setRowText(tvRowEditFavouriteUnplannedTitle , itemView.getContext().getApplicationContext().getString(R.string.favorites_edit_subscription_date));
            setRowText(tvRowEditFavouriteUnplannedDescription , buildDaySummary());
        }

        /**
         * Builds a comma-separated list of enabled days, Monday first. For example, with only
         * Monday and Friday enabled the checks produce the Monday name, ", ", the Friday name and
         * ", ". The trailing separator is then cut off, leaving the two names joined by one comma.
         */
        private String buildDaySummary() {
            String description = "";

            if (daySubscription.isDayEnabled("monday")) {
                description += DateFormatter.getDayName(Calendar.MONDAY) + ", ";
            }

            if (daySubscription.isDayEnabled("tuesday")) {
                description += DateFormatter.getDayName(Calendar.TUESDAY) + ", ";
            }

            if (daySubscription.isDayEnabled("wednesday")) {
                description += DateFormatter.getDayName(Calendar.WEDNESDAY) + ", ";
            }

            if (daySubscription.isDayEnabled("thursday")) {
                description += DateFormatter.getDayName(Calendar.THURSDAY) + ", ";
            }

            if (daySubscription.isDayEnabled("friday")) {
                description += DateFormatter.getDayName(Calendar.FRIDAY) + ", ";
            }

            if (daySubscription.isDayEnabled("saturday")) {
                description += DateFormatter.getDayName(Calendar.SATURDAY) + ", ";
            }

            // Sunday is appended without a separator, so when it is enabled the text ends in a
            // name and there is nothing to trim.
            if (daySubscription.isDayEnabled("sunday")) {
                description += DateFormatter.getDayName(Calendar.SUNDAY);
            }

            // With no day enabled the text stays empty, and the no-day resource string is shown
            // instead.
            if (description.isEmpty()) {
                description = itemView.getContext().getApplicationContext().getString(R.string.favorites_edit_subscription_no_day_text);
            } else if (description.endsWith(", ")) {
                description = description.substring(0, description.length() - 2);
            }

            return description;
        }
    }

    //HOUR_CONFIG
    public class RowHourConfigEditFavouriteUnplanned extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_edit_favourite_unplanned_title)
        TextView tvRowEditFavouriteUnplannedTitle;
        @BindView(R.id.tv_row_edit_favourite_unplanned_description)
        TextView tvRowEditFavouriteUnplannedDescription;


        RowHourConfigEditFavouriteUnplanned(final View rowHours) {
            super(rowHours);
            ButterKnife.bind(this, rowHours);
        }

        @OnClick(R.id.ll_row_edit_favourite_unplanned)
        void onClickHourConfiguration() {
            listener.onHourConfigClicked();
        }

        public void bind() {
            setRowText(tvRowEditFavouriteUnplannedTitle , itemView.getContext().getApplicationContext().getString(R.string.favorites_edit_subscription_hour));
            // Starts from the all-day text and switches to the specific-hours text only when the
            // schedule is not set for all time.
            String description = itemView.getContext().getApplicationContext().getString(R.string.favorites_edit_subscription_hour_all_day);

            if (!frequencySubscription.isScheduleAllTime()) {
                description =  itemView.getContext().getApplicationContext().getString(R.string.favorites_edit_subscription_hour_specific);
            }

            setRowText(tvRowEditFavouriteUnplannedDescription , description);
        }
    }

    //FOOTER ROW
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Order matters here: the ordinal is the view type shared by getItemViewType and
     * onCreateViewHolder, and any value added after HOUR_CONFIG would fall into the footer branch.
     */
    public enum RowType {
        HEADER,
        LINE,
        DAY_CONFIG,
        HOUR_CONFIG,
        FOOTER
    }

    /**
     * Listener for click actions on the configuration rows.
     */
    public interface RowConfigListener {
        void onDayConfigClicked();
        void onHourConfigClicked();
    }
}
