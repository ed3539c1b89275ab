/*
 * Shows one card per bus line with its next one or two arrival times and its destination, and
 * passes taps on some lines to a callback. Callers hand raw lines to submitBusStopWaitingTimes,
 * which regroups them through BusTimeKt.getTimeJourneysSplittedByType before ListAdapter diffs
 * them with DIFF_CALLBACK and rebinds changed cards. Each bind registers the card's LineIconView
 * in the shared items list. Binding the last position then runs ViewSizeUtils.equalizeViewSizes
 * over every registered icon. The click listener, the chevron and the choice between scheduled and
 * real-time labels each depend on a per-item predicate from BusTimeKt.
 */
package app.transport.waiting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds2;
import app.text.DateHelper;
import app.ui.binding.MaterialCardBinding;
import app.ui.util.ViewSizeUtils;
import app.ui.util.ViewUtils;

import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter that displays upcoming bus arrivals for a stop card.
 *
 * <p>Each item represents one bus line. Tapping a TMB line emits it through the supplied
 * callback. It also keeps the [LineIconView] instances so they can all be given the same
 * width/height.
 */
public final class BusStopWaitingAdapter extends ListAdapter<BusTimeBusLineBO, BusStopWaitingAdapter.BusTimeViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Receives the tapped line. bind wires it only on cards whose line passes BusTimeKt.isTmbLine.
     */
    private final Function1<BusTimeBusLineBO, Unit> onWaitingTimeClick;
    /**
     * Holds every distinct LineIconView this adapter has bound, in first-bind order. The contains
     * check in bind keeps duplicates out, and nothing in this class removes entries, so icons of
     * recycled holders stay listed.
     */
    private final List<LineIconView> items = new ArrayList<>();

    /**
     * Identity is whole-object equality, so a line whose times change counts as a different item
     * and is removed and reinserted rather than rebound in place. areContentsTheSame only runs for
     * pairs this method already found equal.
     */
    private static final DiffUtil.ItemCallback<BusTimeBusLineBO> DIFF_CALLBACK = new DiffUtil.ItemCallback<BusTimeBusLineBO>() {
        @Override
        public boolean areItemsTheSame(BusTimeBusLineBO oldItem, BusTimeBusLineBO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(BusTimeBusLineBO oldItem, BusTimeBusLineBO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match when name, code and globalTime are equal and the old times contain
            // every new time. The times check runs one way only: old times [a, b] against new
            // times [a] returns true.
            return Intrinsics.areEqual(oldItem.getLineName(), newItem.getLineName()) &&
                    Intrinsics.areEqual(oldItem.getLineCode(), newItem.getLineCode()) &&
                    Intrinsics.areEqual(oldItem.getGlobalTime(), newItem.getGlobalTime()) &&
                    oldItem.getTimes().containsAll(newItem.getTimes());
        }
    };

    public BusStopWaitingAdapter(Function1<BusTimeBusLineBO, Unit> onWaitingTimeClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onWaitingTimeClick, "onWaitingTimeClick");
        this.onWaitingTimeClick = onWaitingTimeClick;
    }

    /**
     * Keeps references to the [LineIconView] implementations so all stops can share consistent
     * sizing.
     */
    public final List<LineIconView> getItems() {
        // Returns the field itself rather than a copy, so changes made by a caller affect which
        // icons bind later equalizes.
        return items;
    }

    /**
     * Creates a [ViewHolder] that inflates the shared card layout.
     */
    @Override
    public BusTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself. The parent is
        // still passed so the card root's layout params resolve against it.
        MaterialCardBinding binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BusTimeViewHolder(binding);
    }

    /**
     * Called from onBindViewHolder. getItem reads the list last applied by submitList, which is
     * the regrouped list rather than the caller's original.
     */
    public void bindItem(BusTimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BusTimeBusLineBO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    /**
     * Splits the waiting times by type before submitting them.
     */
    public final void submitBusStopWaitingTimes(List<BusTimeBusLineBO> busStopWaitingTimes) {
        Intrinsics.checkNotNullParameter(busStopWaitingTimes, "busStopWaitingTimes");
        // Only the regrouped list reaches ListAdapter, so positions, diffing and the last-position
        // check in bind all refer to it. The diff against the current list runs off the main
        // thread before the list is applied.
        submitList(BusTimeKt.getTimeJourneysSplittedByType(busStopWaitingTimes));
    }

    /**
     * Holder responsible for binding a bus line and its waiting times.
     */
    public final class BusTimeViewHolder extends RecyclerView.ViewHolder {
        private final MaterialCardBinding binding;

        /**
         * Stores the view binding for access during bind operations.
         */
        public BusTimeViewHolder(MaterialCardBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Renders the metadata of the bus line and populates the waiting time summary text
         * with the two next time of arrivals.
         */
        public final void bind(BusTimeBusLineBO waitingTime) {
            Intrinsics.checkNotNullParameter(waitingTime, "waitingTime");
            int prefixRes;
            MaterialCardBinding binding = this.binding;
            BusStopWaitingAdapter adapter = BusStopWaitingAdapter.this;
            // Holders are recycled, so the listener has to be cleared for other lines. Without the
            // else branch, a card reused for such a line would keep the previous line's click
            // handler.
            if (BusTimeKt.isTmbLine(waitingTime)) {
                binding.getRoot().setOnClickListener((v) -> {
                    onLineClicked(adapter, waitingTime, v);
                });
            } else {
                binding.getRoot().setOnClickListener(null);
            }
            // The chevron follows the same predicate, so it is visible exactly on the cards that
            // respond to taps.
            if (BusTimeKt.isTmbLine(waitingTime)) {
                ImageView chevron = binding.icon;
                Intrinsics.checkNotNullExpressionValue(chevron, "ivChevronBeacon");
                ViewUtils.show(chevron);
            } else {
                ImageView chevron = binding.icon;
                Intrinsics.checkNotNullExpressionValue(chevron, "ivChevronBeacon");
                ViewUtils.gone(chevron);
            }
            binding.lineIcon.setLineNumber(waitingTime.getLineName(), waitingTime.getColor(), waitingTime.getTextColor());
            // contains compares by equals, so each view is added once even though the same holder
            // is rebound many times.
            if (!adapter.getItems().contains(binding.lineIcon)) {
                List<LineIconView> items = adapter.getItems();
                LineIconView lineIcon = binding.lineIcon;
                Intrinsics.checkNotNullExpressionValue(lineIcon, "livLineIcon");
                items.add(lineIcon);
            }
            TextView textView = binding.amount;
            StringBuilder builder = new StringBuilder();
            // Uses at most the first two entries of getTimes, each measured against getGlobalTime.
            // An empty list leaves the text empty. If three times format to "3 min", "0 min" and
            // "9 min", the text is "3 min | " followed by the zeroWaitingTime string, and the
            // third time is dropped.
            if (!waitingTime.getTimes().isEmpty()) {
                String formatted = DateHelper.formatElapsed(waitingTime.getTimes().get(0).getArrivalTime(), waitingTime.getGlobalTime(), binding.getRoot().getContext());
                // This is a literal comparison: only an exact "0 min" result is swapped for the
                // zeroWaitingTime resource text.
                if (Intrinsics.areEqual(formatted, "0 min")) {
                    builder.append(binding.getRoot().getContext().getString(ResourceIds2.zeroWaitingTime));
                } else {
                    builder.append(formatted);
                }
                if (waitingTime.getTimes().size() > 1) {
                    builder.append(" | ");
                    formatted = DateHelper.formatElapsed(waitingTime.getTimes().get(1).getArrivalTime(), waitingTime.getGlobalTime(), binding.getRoot().getContext());
                    if (Intrinsics.areEqual(formatted, "0 min")) {
                        builder.append(binding.getRoot().getContext().getString(ResourceIds2.zeroWaitingTime));
                    } else {
                        builder.append(formatted);
                    }
                }
            }
            textView.setText(builder.toString());
            // Exactly one of the two labels is visible after each bind: date for scheduled times,
            // title otherwise.
            if (BusTimeKt.isScheduledTime(waitingTime)) {
                TextView approximateView = binding.date;
                Intrinsics.checkNotNullExpressionValue(approximateView, "tvApproximateWaitingTime");
                ViewUtils.show(approximateView);
                TextView realView = binding.title;
                Intrinsics.checkNotNullExpressionValue(realView, "tvRealWaitingTime");
                ViewUtils.gone(realView);
            } else {
                TextView approximateView = binding.date;
                Intrinsics.checkNotNullExpressionValue(approximateView, "tvApproximateWaitingTime");
                ViewUtils.gone(approximateView);
                TextView realView = binding.title;
                Intrinsics.checkNotNullExpressionValue(realView, "tvRealWaitingTime");
                ViewUtils.show(realView);
            }
            TextView destinationView = binding.subtitle;
            StringBuilder destinationBuilder = new StringBuilder();
            Context context = binding.getRoot().getContext();
            prefixRes = ResourceIds2.destinationPrefix;
            // The destination text is the destinationPrefix string, a single space, then
            // getLineDestination.
            destinationView.setText(destinationBuilder.append(context.getString(prefixRes)).append(" ").append(waitingTime.getLineDestination()).toString());
            // Equalizing waits for the last position so that icons bound earlier in the pass are
            // included. If the last card is not bound in this pass, no equalizing happens here.
            if (getBindingAdapterPosition() == adapter.getCurrentList().size() - 1) {
                ViewSizeUtils.equalizeViewSizes(adapter.getItems());
            }
        }

        /**
         * Static helper that takes the adapter explicitly. The clicked view is ignored, and only
         * the line captured at bind time is passed on.
         */
        private static void onLineClicked(BusStopWaitingAdapter adapter, BusTimeBusLineBO line, View view) {
            adapter.onWaitingTimeClick.invoke(line);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public void onBindViewHolder(BusTimeViewHolder holder, int position) {
        // Delegates to bindItem, which resolves the item and calls the holder's bind.
        bindItem(holder, position);
    }


}
