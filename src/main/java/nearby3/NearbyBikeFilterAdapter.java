/*
 * Shows bike operator filters as a list of cards and toggles them on tap. onBindViewHolder hands
 * each NearbyBikeOperatorFilterVO to a holder, which draws its label, icon and card stroke. A tap
 * calls NearbyBikeFilters.setOperatorFilter with the adapter's list, the tapped filter's type and
 * the negation of its active flag. It then passes that same list and the tapped filter to the
 * Function2 listener. The list given to the constructor is kept by reference, returned by
 * getFilterList and read by every holder.
 */
package nearby3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.nearby.NearbyBikeFilters;

import app.resources.ColorRes;

import binding.BikeFilterItemBinding;

import com.belsanex.tmbmobile.models.nearby.NearbyBikeOperatorFilterVO;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class NearbyBikeFilterAdapter extends RecyclerView.Adapter<NearbyBikeFilterAdapter.BikeFilterViewHolder> {

    /**
     * Stored as passed in, not copied, so any later change to the caller's list shows up in
     * getItemCount and in later binds.
     */
    private final List<NearbyBikeOperatorFilterVO> filters;
    /**
     * Invoked with two arguments, the filter list and the tapped filter; its return value is
     * ignored.
     */
    private final Function2 filterClickListener;

    public NearbyBikeFilterAdapter(@NonNull List<NearbyBikeOperatorFilterVO> filterList,
                                   @NonNull Function2 onFilterClicked) {
        this.filters = filterList;
        filterClickListener = onFilterClicked;
    }

    public final List<NearbyBikeOperatorFilterVO> getFilterList() {
        return filters;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BikeFilterViewHolder holder, int position) {
        NearbyBikeOperatorFilterVO filter = filters.get(position);
        holder.bind(filter);
    }

    @NonNull
    @Override
    public BikeFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BikeFilterItemBinding binding = BikeFilterItemBinding.inflate(inflater, parent, false);
        return new BikeFilterViewHolder(binding);
    }

    public final class BikeFilterViewHolder extends RecyclerView.ViewHolder {

        private final BikeFilterItemBinding binding;

        public BikeFilterViewHolder(@NonNull BikeFilterItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        private void onItemClick(NearbyBikeOperatorFilterVO filter, View view) {

            // The new state is worked out at tap time: an active filter is passed false and an
            // inactive one true. This call runs before the listener, so the listener receives the
            // list as it is after the call.
            NearbyBikeFilters.setOperatorFilter(filters, filter.getFilterType(), !filter.isActive());
            filterClickListener.invoke(filters, filter);
        }

        public void bind(NearbyBikeOperatorFilterVO filter) {

            BikeFilterItemBinding binding = this.binding;
            // getText() is used as a string resource id, so it must name an existing string or
            // getString throws.
            binding.label.setText(binding.getRoot().getContext().getString(filter.getText()));

            // The listener is replaced on every bind, so a recycled holder always reacts for the
            // filter it now shows, never for one it showed before.
            binding.getRoot().setOnClickListener((view) -> {
                onItemClick(filter, view);
            });

            // Set icon
            binding.label.setCompoundDrawablesWithIntrinsicBounds(filter.getFilterImage(), 0, 0, 0);

            // Highlight the card stroke if active
            binding.card.setStrokeWidth(filter.isActive() ? 1 : 0);

            // Stroke width and color follow isActive only as of this bind; nothing in this adapter
            // rebinds the row after a tap.
            binding.card.setStrokeColor(filter.isActive() ?
                    binding.getRoot().getContext().getColor(ColorRes.activeStroke) :
                    binding.getRoot().getContext().getColor(ColorRes.inactiveStroke));

        }
    }
}
