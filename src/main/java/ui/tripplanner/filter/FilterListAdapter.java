/*
 * Binds a list of transport filters to a RecyclerView, one card per entry, each showing the first
 * itinerary's short duration or "-", the filter's icon, a selected or unselected stroke and
 * background, and a content description picked by trip mode. Every bound card view is also
 * collected in selectedCards, and after each bind they are all passed together to
 * ViewSizeUtils.equalizeViewSizes. A card click passes the shared list and the clicked position to
 * selectOnly, asks for a full rebind, then hands the clicked filter to onFilterClick.
 */
package ui.tripplanner.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes;
import app.resources.ResourceIds2;
import app.tripplanner.format.ItineraryFormatKt;
import app.tripplanner2.TransportFilterFactoryKt;
import app.tripplanner2.TripMode;
import app.ui.binding.CardImageTextBinding;
import app.ui.util.ViewSizeUtils;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO;
import com.google.android.material.card.MaterialCardView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> {
    /**
     * Stored as passed in, not copied, and handed to selectOnly on every click, so the click
     * handler works on the caller's own list.
     */
    private final List<TransportFilterVO> filterList;
    private final Function1 onFilterClick;
    /**
     * Despite the name, bind adds every card view it sees, selected or not, once each; because
     * holders are recycled, its size follows the number of holders created, not the number of
     * filters.
     */
    private final List<MaterialCardView> selectedCards;

    public FilterListAdapter(List<TransportFilterVO> filterList, Function1 onFilterClick) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        this.filterList = filterList;
        this.onFilterClick = onFilterClick;
        this.selectedCards = new ArrayList();
    }

    /**
     * Returns the live list, not a copy; bind reads it and adds to it through this getter.
     */
    public final List<MaterialCardView> getSelectedCards() {
        return this.selectedCards;
    }

    @Override
    public int getItemCount() {
        // The row count is the filter count, so an empty list shows no cards.
        return this.filterList.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        CardImageTextBinding itemBinding = CardImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new FilterViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.filterList.get(position));
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        private final CardImageTextBinding binding;

        public FilterViewHolder(CardImageTextBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(TransportFilterVO filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            CardImageTextBinding cardImageTextBinding = this.binding;
            final FilterListAdapter filterListAdapter = FilterListAdapter.this;
            // A rebound holder keeps the same card view, so the contains check stops that card
            // from being added a second time.
            if (!filterListAdapter.getSelectedCards().contains(cardImageTextBinding.card)) {
                List<MaterialCardView> selectedCards = filterListAdapter.getSelectedCards();
                MaterialCardView mcvTripPlannerFilter = cardImageTextBinding.card;
                Intrinsics.checkNotNullExpressionValue(mcvTripPlannerFilter, "mcvTripPlannerFilter");
                selectedCards.add(mcvTripPlannerFilter);
            }
            // A new listener is set on every bind so it captures this bind's filter and replaces
            // the one from the holder's previous position.
            cardImageTextBinding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FilterListAdapter.FilterViewHolder.bind$lambda$4$lambda$0(filterListAdapter, FilterViewHolder.this, filter, view);
                }
            });
            // isEmpty() ^ true means "not empty": with at least one itinerary the title is the
            // first itinerary's short duration, formatted with the card's context; with none it is
            // "-".
            cardImageTextBinding.title.setText(filter.getItineraries().isEmpty() ^ true ? ItineraryFormatKt.formatVoDurationShort((PlanItinararyVO) CollectionsKt.first(filter.getItineraries()), this.binding.getRoot().getContext()) : "-");
            cardImageTextBinding.image.setImageResource(filter.getIcon());
            // Both branches set stroke width, stroke color and background, so a recycled card
            // never keeps the previous row's look; for example, a selected filter gets width 1 and
            // the selected colors, and an unselected one gets width 0.
            if (filter.getSelected()) {
                cardImageTextBinding.card.setStrokeWidth(1);
                cardImageTextBinding.card.setStrokeColor(cardImageTextBinding.getRoot().getContext().getColor(ColorRes.filterSelectedStroke));
                cardImageTextBinding.card.setCardBackgroundColor(cardImageTextBinding.getRoot().getContext().getColor(ColorRes.filterSelectedBackground));
            } else {
                cardImageTextBinding.card.setStrokeWidth(0);
                cardImageTextBinding.card.setStrokeColor(cardImageTextBinding.getRoot().getContext().getColor(ColorRes.filterUnselectedStroke));
                cardImageTextBinding.card.setCardBackgroundColor(cardImageTextBinding.getRoot().getContext().getColor(ColorRes.filterUnselectedBackground));
            }
            TripMode filterModeVO = filter.getFilterModeVO();
            // Each of the four modes maps to its own description string; any other value reaches
            // the default and throws NoWhenBranchMatchedException, and a null mode throws
            // NullPointerException at the switch itself.
            switch (filterModeVO) {
                case TRANSIT:
                    cardImageTextBinding.card.setContentDescription(cardImageTextBinding.getRoot().getContext().getString(ResourceIds2.transitFilterDescription));
                    break;
                case WALKING:
                    cardImageTextBinding.card.setContentDescription(cardImageTextBinding.getRoot().getContext().getString(ResourceIds2.walkingFilterDescription));
                    break;
                case BIKE:
                    cardImageTextBinding.card.setContentDescription(cardImageTextBinding.getRoot().getContext().getString(ResourceIds2.bikeFilterDescription));
                    break;
                case MIXED_TRANSPORTS:
                    cardImageTextBinding.card.setContentDescription(cardImageTextBinding.getRoot().getContext().getString(ResourceIds2.mixedTransportsFilterDescription));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Runs after the title is set and covers every collected card, so cards bound earlier
            // are sized again together with this one.
            ViewSizeUtils.equalizeViewSizes(filterListAdapter.getSelectedCards());
        }

        /**
         * Click handler for a card: the position comes from getBindingAdapterPosition at click
         * time, not from bind, so it reflects the holder's current place in the list; a holder
         * with no position yields RecyclerView.NO_POSITION (-1).
         */
        private static void bind$lambda$4$lambda$0(FilterListAdapter filterListAdapter, FilterViewHolder filterViewHolder, TransportFilterVO filter, View view) {
            // The list is updated before notifyDataSetChanged() and before the callback runs.
            TransportFilterFactoryKt.selectOnly(filterListAdapter.filterList, filterViewHolder.getBindingAdapterPosition());
            // Rebinds every visible row, so each card's stroke and background are read again from
            // the list's selected flags.
            filterListAdapter.notifyDataSetChanged();
            // The filter is the one captured when this card was bound, so the callback receives
            // the object the card displayed.
            filterListAdapter.onFilterClick.invoke(filter);
        }
    }
}
