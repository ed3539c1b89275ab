/*
 * Shows one card per train entry, with its preformatted waiting-times text, a real-time indicator,
 * its destination and a line icon, and reports card taps through a no-argument callback. Unlike
 * the bus and metro adapters, it has no submit helper, so lists go to the inherited submitList
 * unchanged and are diffed with DIFF_CALLBACK. The contentDescriptionEnabled flag picks between an
 * accessibility description taken from getJourneyDestiny and a forced card background. Bound
 * LineIconViews accumulate in items and are equalized when the last position binds.
 */
package app.transport.waiting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.transit2.TrainTimeDisplayHelper;
import app.ui.binding.MaterialCardBinding;
import app.ui.util.ViewSizeUtils;
import app.ui.util.ViewUtils;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.belsanex.tmbmobile.ui.custom.LineIconView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView adapter that renders upcoming train arrivals.
 *
 * <p>The adapter keeps track of every [LineIconView] used in the UI so it can keep the icons
 * proportional.
 */
public final class TrainWaitingAdapter extends ListAdapter<TrainTimeVO, TrainWaitingAdapter.TrainTimeViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * The callback takes no argument, so the receiver is not told which train was tapped.
     */
    private final Function0<Unit> onWaitingTimeClick;
    /**
     * Fixed at construction. It selects between setting a content description and painting the
     * card background in bind.
     */
    private final boolean contentDescriptionEnabled;
    /**
     * Holds each distinct LineIconView bound so far. This class only adds to the list.
     */
    private final List<LineIconView> items = new ArrayList<>();

    /**
     * Identity is whole-object equality, so a changed entry is treated as a removal plus an
     * insertion rather than an in-place rebind.
     */
    private static final DiffUtil.ItemCallback<TrainTimeVO> DIFF_CALLBACK = new DiffUtil.ItemCallback<TrainTimeVO>() {
        @Override
        public boolean areItemsTheSame(TrainTimeVO oldItem, TrainTimeVO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TrainTimeVO oldItem, TrainTimeVO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match when name, code, journeyDestiny and waitingTimes are equal and the
            // getTeoricTime flags match. waitingTimes is compared with full equality, not
            // containment.
            return Intrinsics.areEqual(oldItem.getLineName(), newItem.getLineName()) && Intrinsics.areEqual(oldItem.getLineCode(), newItem.getLineCode()) && oldItem.getTeoricTime() == newItem.getTeoricTime() && Intrinsics.areEqual(oldItem.getJourneyDestiny(), newItem.getJourneyDestiny()) && Intrinsics.areEqual(oldItem.getWaitingTimes(), newItem.getWaitingTimes());
        }
    };

    public TrainWaitingAdapter(Function0<Unit> onWaitingTimeClick, boolean contentDescriptionEnabled) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onWaitingTimeClick, "onWaitingTimeClick");
        this.onWaitingTimeClick = onWaitingTimeClick;
        this.contentDescriptionEnabled = contentDescriptionEnabled;
    }

    // Default-arguments constructor: bit 2 of the mask makes contentDescriptionEnabled default to true.
    public TrainWaitingAdapter(Function0<Unit> onWaitingTimeClick, boolean contentDescriptionEnabled,
                               int mask, DefaultConstructorMarker marker) {
        // With mask 2 the default true replaces the passed flag; with mask 0 the passed value is
        // kept. The marker argument is not read.
        this(onWaitingTimeClick, (mask & 2) != 0 ? true : contentDescriptionEnabled);
    }

    /**
     * Exposes the [LineIconView] instances created by the holder so they can be sized
     * consistently across all train lines.
     */
    public final List<LineIconView> getItems() {
        // Returns the field itself, so callers see and can change the same list bind reads.
        return items;
    }

    /**
     * Inflates a generic material card layout that will be populated with a train line and its
     * associated waiting times.
     */
    @Override
    public TrainTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself.
        MaterialCardBinding binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TrainTimeViewHolder(binding);
    }

    /**
     * Called from onBindViewHolder; getItem reads the list last applied by submitList.
     */
    public void bindItem(TrainTimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TrainTimeVO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    /**
     * Holder that renders a train line with its upcoming trains.
     */
    public final class TrainTimeViewHolder extends RecyclerView.ViewHolder {
        private final MaterialCardBinding binding;

        /**
         * Stores the binding reference within the holder for convenience.
         */
        public TrainTimeViewHolder(MaterialCardBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Updates the card with the selected train group. This includes adding the shared
         * [LineIconView], showing the upcoming departures, and taking adapter-level callbacks
         * into account.
         */
        public final void bind(TrainTimeVO trainTime) {
            Intrinsics.checkNotNullParameter(trainTime, "trainTime");
            MaterialCardBinding binding = this.binding;
            TrainWaitingAdapter adapter = TrainWaitingAdapter.this;
            // A listener is installed on every card at every bind. It captures only the adapter,
            // so no train data reaches the callback.
            itemView.setOnClickListener((v) -> {
                onTrainClicked(adapter, v);
            });
            // The background is forced only when descriptions are disabled, and because the flag
            // is fixed the choice is the same for every card.
            if (!adapter.contentDescriptionEnabled) {
                binding.cardView.setBackgroundColor(binding.getRoot().getContext().getColor(ColorRes.cardBackground));
            }
            // The waiting times arrive as display text and are shown unchanged.
            binding.amount.setText(trainTime.getWaitingTimes());
            TextView textView = binding.amount;
            // A theoretical time passes 0, which clears the start drawable. Otherwise the
            // real-time indicator is drawn at the start. Clearing matters because a recycled card
            // could still hold the indicator from a real-time train.
            textView.setCompoundDrawablesWithIntrinsicBounds(trainTime.getTeoricTime() ? 0 : DrawableIds.realTimeIndicator, 0, 0, 0);
            TextView destinationView = binding.subtitle;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The destination text comes from TrainTimeDisplayHelper; the context is null-checked
            // before it is passed in.
            destinationView.setText(TrainTimeDisplayHelper.describeDestination(trainTime, context));
            // A null name becomes "", and the line colours are passed as they are.
            binding.lineIcon.setPlainLineNumber(trainTime.getLineName() != null ? trainTime.getLineName() : "", trainTime.getLineColor(), trainTime.getLineTextColor());
            binding.lineIcon.setMinimumWidth(ViewUtils.dpToPx(40, binding.getRoot().getContext()));
            binding.lineIcon.setMinimumHeight(ViewUtils.dpToPx(40, binding.getRoot().getContext()));
            // The contains check uses equals, so each icon view is registered once however often
            // its holder rebinds.
            if (!adapter.getItems().contains(binding.lineIcon)) {
                List<LineIconView> items = adapter.getItems();
                LineIconView lineIcon = binding.lineIcon;
                Intrinsics.checkNotNullExpressionValue(lineIcon, "livLineIcon");
                items.add(lineIcon);
            }
            // The accessibility description is the raw journeyDestiny, not the formatted
            // destination text shown in subtitle.
            if (adapter.contentDescriptionEnabled) {
                binding.cardView.setContentDescription(trainTime.getJourneyDestiny());
            }
            // Equalizing waits for the last position so that icons bound earlier in the pass are
            // included.
            if (getBindingAdapterPosition() == adapter.getCurrentList().size() - 1) {
                ViewSizeUtils.equalizeViewSizes(adapter.getItems());
            }
            // The date label is hidden on every bind, and the title label is not touched here.
            TextView approximateView = binding.date;
            Intrinsics.checkNotNullExpressionValue(approximateView, "tvApproximateWaitingTime");
            ViewUtils.gone(approximateView);
        }

        /**
         * The view argument is ignored; only the adapter's callback is invoked.
         */
        private static void onTrainClicked(TrainWaitingAdapter adapter, View view) {
            adapter.onWaitingTimeClick.invoke();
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
    public void onBindViewHolder(TrainTimeViewHolder holder, int position) {
        // Delegates to bindItem, which looks up the item and calls the holder's bind.
        bindItem(holder, position);
    }

}
