/*
 * Shows place-type filters as cards and toggles them on tap. Each NearbyPoiFilterVO is bound to a
 * holder, which picks the card's image and text color from its active flag. A tap calls
 * NearbyPoiFilters.setPoiFilter with the adapter's list, the tapped filter's type and the negation
 * of its active flag. It then passes that list and the tapped filter to the Function2 listener.
 * The list from the constructor is shared by reference with getFilterList and every holder.
 */
package nearby3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.nearby.NearbyPoiFilters;

import app.resources.ColorRes;

import app.ui.binding.CardItemBinding;

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class NearbyPoiFilterAdapter extends RecyclerView.Adapter<NearbyPoiFilterAdapter.PoiFilterViewHolder> {

    /**
     * Kept by reference, not copied; both fields are set only in the constructor.
     */
    private List<NearbyPoiFilterVO> filters;
    private Function2 filterClickListener;

    public NearbyPoiFilterAdapter(@NonNull List<NearbyPoiFilterVO> filtersList,
                                  @NonNull Function2 onFilterCLicked) {
        this.filters = filtersList;
        filterClickListener = onFilterCLicked;
    }

    public final List<NearbyPoiFilterVO> getFilterList() {
        return filters;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PoiFilterViewHolder holder, int position) {
        NearbyPoiFilterVO feederServiceStop = filters.get(position);
        holder.bind(feederServiceStop);
    }

    @NonNull
    @Override
    public PoiFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardItemBinding binding = CardItemBinding.inflate(inflater, parent, false);
        return new PoiFilterViewHolder(binding);
    }

    public final class PoiFilterViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding binding;

        public PoiFilterViewHolder(@NonNull CardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        private void onItemClick(NearbyPoiFilterVO filter, View view) {

            // An active filter is passed false and an inactive one true. This call runs before the
            // listener, so the listener sees the list as it is after the call.
            NearbyPoiFilters.setPoiFilter(filters, filter.getFilterType(), !filter.isActive());
            filterClickListener.invoke(filters, filter);
        }

        public void bind(NearbyPoiFilterVO nearbyPoiFilterVO) {

            // The whole card takes taps, and the listener is replaced on each bind so a recycled
            // card acts for the filter it now shows.
            binding.cardView.setOnClickListener((view) -> {
                onItemClick(nearbyPoiFilterVO, view);
            });

            // Set image
            binding.imageView.setImageResource(nearbyPoiFilterVO.isActive() ?
                    nearbyPoiFilterVO.getFilterActiveImage() :
                    nearbyPoiFilterVO.getFilterInactiveImage());

            // Change text color if active
            binding.textView.setTextColor(nearbyPoiFilterVO.isActive() ?
                    binding.getRoot().getContext().getColor(ColorRes.activeText) :
                    binding.getRoot().getContext().getColor(ColorRes.inactiveText));

            // Load text
            binding.textView.setText(binding.getRoot().getContext().getString(nearbyPoiFilterVO.getText()));
        }
    }
}
