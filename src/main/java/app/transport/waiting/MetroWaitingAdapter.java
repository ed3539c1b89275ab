/*
 * Shows one card per metro journey with its formatted train times, its destination and a line
 * icon, and reports a tap on any card through a no-argument callback. Lists pass through
 * submitMetroStationWaitingTimes, which regroups them with
 * MetroTimeKt.getTimeJourneysSplittedByType before ListAdapter diffs them with DIFF_CALLBACK. The
 * contentDescriptionEnabled flag chooses between two behaviours: setting an accessibility
 * description from the first train, or forcing the card background colour. Each bound LineIconView
 * is registered in items, and all registered icons are equalized when the last position binds.
 */
package app.transport.waiting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes;
import app.ui.binding.MaterialCardBinding;
import app.ui.util.ViewSizeUtils;
import app.ui.util.ViewUtils;

import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeKt;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import transport.metro.MetroTimeTextKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter responsible for rendering metro waiting times, one card per journey.
 *
 * <p>The waiting times are split by type before submission via [submitMetroStationWaitingTimes].
 */
public final class MetroWaitingAdapter extends ListAdapter<MetroTimeJourneyBO, MetroWaitingAdapter.MetroJourneyViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * The callback takes no argument, so the receiver cannot tell which journey was tapped.
     */
    private final Function0<Unit> onWaitingTimeClick;
    /**
     * When true, bind sets the card's content description. When false, bind paints the card with
     * ColorRes.cardBackground instead. The flag is fixed at construction.
     */
    private final boolean contentDescriptionEnabled;
    /**
     * Holds every distinct LineIconView bound by this adapter. Entries are only added, never
     * removed in this class, so icons of recycled holders remain.
     */
    private final List<LineIconView> items = new ArrayList<>();

    /**
     * Identity is whole-object equality, so any changed journey is treated as a removal plus an
     * insertion. areContentsTheSame only runs for pairs that already matched here.
     */
    private static final DiffUtil.ItemCallback<MetroTimeJourneyBO> DIFF_CALLBACK = new DiffUtil.ItemCallback<MetroTimeJourneyBO>() {
        @Override
        public boolean areItemsTheSame(MetroTimeJourneyBO oldItem, MetroTimeJourneyBO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(MetroTimeJourneyBO oldItem, MetroTimeJourneyBO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match when lineName and journeyDestiny are equal, lineCode matches by ==,
            // and the old nextTrains contain every new train. A null new list counts as empty. A
            // null old list makes the result false.
            return Intrinsics.areEqual(oldItem.getLineName(), newItem.getLineName()) &&
                    oldItem.getLineCode() == newItem.getLineCode() &&
                    Intrinsics.areEqual(oldItem.getJourneyDestiny(), newItem.getJourneyDestiny()) &&
                    (oldItem.getNextTrains() != null && oldItem.getNextTrains().containsAll(newItem.getNextTrains() == null ? CollectionsKt.emptyList() : newItem.getNextTrains()));
        }
    };

    public MetroWaitingAdapter(Function0<Unit> onWaitingTimeClick, boolean contentDescriptionEnabled) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onWaitingTimeClick, "onWaitingTimeClick");
        this.onWaitingTimeClick = onWaitingTimeClick;
        this.contentDescriptionEnabled = contentDescriptionEnabled;
    }

    // Default-arguments constructor: bit 2 of the mask makes contentDescriptionEnabled default to true.
    public MetroWaitingAdapter(Function0<Unit> onWaitingTimeClick, boolean contentDescriptionEnabled,
                               int mask, DefaultConstructorMarker marker) {
        // With mask 2 the passed flag is ignored and true is used; with mask 0 the passed value is
        // kept. The marker argument is not read.
        this(onWaitingTimeClick, (mask & 2) != 0 ? true : contentDescriptionEnabled);
    }

    /**
     * References to every [LineIconView] so the layout can keep all cards at the same height and
     * width.
     */
    public final List<LineIconView> getItems() {
        // Returns the live list rather than a copy, so caller edits change what bind later
        // equalizes.
        return items;
    }

    /**
     * Inflates the base card layout used for each metro journey.
     */
    @Override
    public MetroJourneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        MaterialCardBinding binding = MaterialCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MetroJourneyViewHolder(binding);
    }

    public void bindItem(MetroJourneyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MetroTimeJourneyBO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    /**
     * Splits the metro times by type and submits them.
     */
    public final void submitMetroStationWaitingTimes(List<MetroTimeJourneyBO> metroStationWaitingTimes) {
        Intrinsics.checkNotNullParameter(metroStationWaitingTimes, "metroStationWaitingTimes");
        // ListAdapter receives only the regrouped list, so positions and the last-position check
        // in bind refer to it.
        submitList(MetroTimeKt.getTimeJourneysSplittedByType(metroStationWaitingTimes));
    }

    /**
     * Holder that paints the line icon, summary text, accessibility labels, and sizing proportions.
     */
    public final class MetroJourneyViewHolder extends RecyclerView.ViewHolder {
        private final MaterialCardBinding binding;

        /**
         * Binding reference is kept for convenience within [bind].
         */
        public MetroJourneyViewHolder(MaterialCardBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Updates every visual element for the provided journey.
         */
        public final void bind(MetroTimeJourneyBO metroTimeJourney) {
            Intrinsics.checkNotNullParameter(metroTimeJourney, "metroTimeJourney");
            MaterialCardBinding binding = this.binding;
            MetroWaitingAdapter adapter = MetroWaitingAdapter.this;
            // A listener is installed on every card at every bind. The lambda captures only the
            // adapter, not the journey.
            itemView.setOnClickListener((v) -> {
                onJourneyClicked(adapter, v);
            });
            // The background is set only when descriptions are disabled. Because the flag never
            // changes, recycled cards in one adapter stay consistent.
            if (!adapter.contentDescriptionEnabled) {
                binding.cardView.setBackgroundColor(binding.getRoot().getContext().getColor(ColorRes.cardBackground));
            }
            binding.amount.setText(MetroTimeTextKt.formatAllTrains(metroTimeJourney, binding.getRoot().getContext()));
            binding.subtitle.setText(MetroTimeTextKt.formatDestination(metroTimeJourney, binding.getRoot().getContext()));
            // A null name falls back to "" and null colours fall back to 0. The icon is always
            // drawn in Subway mode, with null as the last argument.
            binding.lineIcon.setLeg(metroTimeJourney.getLineName() != null ? metroTimeJourney.getLineName() : "", metroTimeJourney.getColor() != null ? metroTimeJourney.getColor() : 0, metroTimeJourney.getTextColor() != null ? metroTimeJourney.getTextColor() : 0, PlanItinararyLegBO.PlanItinararyLegModeBO.Subway, null);
            // Sets a 40 dp floor on both dimensions on every bind, converted through
            // ViewUtils.dpToPx with the card's context.
            binding.lineIcon.setMinimumWidth(ViewUtils.dpToPx(40, binding.getRoot().getContext()));
            binding.lineIcon.setMinimumHeight(ViewUtils.dpToPx(40, binding.getRoot().getContext()));
            // The contains check uses equals, so a rebound holder does not add its icon again.
            if (!adapter.getItems().contains(binding.lineIcon)) {
                List<LineIconView> items = adapter.getItems();
                LineIconView lineIcon = binding.lineIcon;
                Intrinsics.checkNotNullExpressionValue(lineIcon, "livLineIcon");
                items.add(lineIcon);
            }
            // The description is the formatFirstTrain text, so accessibility services read only
            // the first train, not the full list shown in amount.
            if (adapter.contentDescriptionEnabled) {
                binding.cardView.setContentDescription(MetroTimeTextKt.formatFirstTrain(metroTimeJourney, binding.getRoot().getContext()));
            }
            // Runs only when the holder at the last position binds, so icons bound earlier in the
            // pass are equalized together.
            if (getBindingAdapterPosition() == adapter.getCurrentList().size() - 1) {
                ViewSizeUtils.equalizeViewSizes(adapter.getItems());
            }
            // Exactly one of the two labels ends up visible: date for scheduled journeys, title
            // otherwise.
            if (MetroTimeKt.isScheduledTime(metroTimeJourney)) {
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
        }

        /**
         * The view argument is ignored; the callback is invoked with no data.
         */
        private static void onJourneyClicked(MetroWaitingAdapter adapter, View view) {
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
    public void onBindViewHolder(MetroJourneyViewHolder holder, int position) {
        // Delegates to bindItem, which looks up the item and calls the holder's bind.
        bindItem(holder, position);
    }

}
