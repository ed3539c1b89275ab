package app.intervals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InfoRowBinding;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recycler adapter for displaying and interacting with alert interval rows.
 *
 * <p>Each row is backed by {@link InfoRowBinding}:</p>
 * <ul>
 *   <li>The first interval hides the remove icon.</li>
 *   <li>Only the last row hides its bottom separator.</li>
 *   <li>Clicking the start or end value notifies the respective callback.</li>
 *   <li>Clicking the remove icon notifies a removal callback.</li>
 * </ul>
 */
public final class IntervalAdapter extends RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder> {

    /**
     * The caller's list is held directly, not copied, so edits the caller makes to it show up here
     * once the caller notifies the adapter.
     */
    private final ArrayList<JotmbeSubscriptionAlertIntervalBO> intervals;
    private final Function2<? super Integer, ? super String, Unit> onStartClick;
    private final Function2<? super Integer, ? super String, Unit> onEndClick;
    private final Function1<? super Integer, Unit> onRemoveClick;

    /**
     * Creates an adapter for alert interval rows.
     *
     * @param intervals interval list to render
     * @param onStartClick lambda invoked when the user clicks the start interval, receives
     * the row position and the current start interval value
     * @param onEndClick lambda invoked when the user clicks the end interval, receives the
     * row position and the current end interval value
     * @param onRemoveClick lambda invoked when the user requests to remove a row
     */
    public IntervalAdapter(
        ArrayList<JotmbeSubscriptionAlertIntervalBO> intervals,
        Function2<? super Integer, ? super String, Unit> onStartClick,
        Function2<? super Integer, ? super String, Unit> onEndClick,
        Function1<? super Integer, Unit> onRemoveClick
    ) {
        super();
        this.intervals = intervals;
        this.onStartClick = onStartClick;
        this.onEndClick = onEndClick;
        this.onRemoveClick = onRemoveClick;
    }

    /**
     * Returns the total number of interval rows.
     *
     * @return number of intervals currently rendered
     */
    @Override
    public int getItemCount() {
        return intervals.size();
    }

    /**
     * Binds one interval row.
     *
     * @param holder row holder
     * @param position row position
     */
    @Override
    public void onBindViewHolder(IntervalViewHolder holder, int position) {
        holder.bind(intervals.get(position), position);
    }

    /**
     * Creates one interval row holder using generated view binding.
     *
     * @param parent parent recycler view
     * @param viewType adapter view type
     * @return new interval row holder
     */
    @Override
    public IntervalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the row's layout params resolve.
        InfoRowBinding binding = InfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntervalViewHolder(binding);
    }

    /**
     * ViewHolder for one interval row.
     *
     * <ul>
     *   <li>subtitle = start interval</li>
     *   <li>title = end interval</li>
     * </ul>
     */
    public final class IntervalViewHolder extends RecyclerView.ViewHolder {

        private final InfoRowBinding binding;

        public IntervalViewHolder(InfoRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Binds interval values into the row.
         *
         * <p>The remove action is shown on every row except the first one.</p>
         *
         * @param interval interval BO rendered in this row
         * @param position row position
         */
        public final void bind(JotmbeSubscriptionAlertIntervalBO interval, int position) {
            // valueText serves as the remove icon. It is GONE on row 0, so the first interval can
            // never be removed and its icon takes no space.
            binding.valueText.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
            // Listeners are reset on every bind because holders are recycled. Each one captures
            // the position at bind time, so rows must be rebound after inserts or removals for
            // callbacks to receive current indices.
            binding.secondRow.setOnClickListener(view -> onStartClick.invoke(position, interval.getStartInterval()));
            binding.firstRow.setOnClickListener(view -> onEndClick.invoke(position, interval.getEndInterval()));
            binding.valueText.setOnClickListener(view -> onRemoveClick.invoke(position));

            binding.subtitleText.setText(interval.getStartInterval());
            binding.titleText.setText(interval.getEndInterval());

            // The divider is hidden only where k() equals the last index, intervals.size() - 1.
            // With three intervals, that is only where k() is 2.
            binding.divider.setVisibility(getBindingAdapterPosition() == intervals.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

}
