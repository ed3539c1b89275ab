/*
 * Shows nearby places as cards, each with a logo, a name followed by a highlighted code, and an
 * address. onBindViewHolder passes the NearbyPoiBO at each position to a holder. bind builds a
 * styled text from the name and code, sets the address and wires the tap. A tap hands the tapped
 * NearbyPoiBO to the Function1 listener.
 */
package nearby3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ImageLoader;

import poi.PoiLogos;

import app.ui.binding.CardItemBinding2;

import app.ui.util.SpanUtils;
import app.ui.util.ViewUtils;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NearbyPoiAdapter extends RecyclerView.Adapter<NearbyPoiAdapter.PoiViewHolder> {

    /**
     * List of transport places
     */
    private final List<NearbyPoiBO> pois;

    /**
     * The activity where the adapter is set
     */
    private final Activity activity;

    /**
     * Listener that is called when user click on a place in the list
     */
    private final Function1 placeClickListener;

    public NearbyPoiAdapter(@NonNull List<NearbyPoiBO> poiList,
                            @NonNull Activity activity,
                            @NonNull Function1 onPlaceClick) {
        // The list is kept by reference, so getItemCount and binds see whatever the caller's list
        // holds at that moment.
        this.pois = poiList;
        this.activity = activity;
        this.placeClickListener = onPlaceClick;
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        NearbyPoiBO poiItem = pois.get(position);
        holder.bind(poiItem);
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CardItemBinding2 binding = CardItemBinding2.inflate(inflater, parent, false);
        return new PoiViewHolder(binding);
    }

    public final class PoiViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding2 binding;

        public PoiViewHolder(@NonNull CardItemBinding2 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * The tapped View is unused; the listener gets only the NearbyPoiBO, and its return value
         * is ignored.
         */
        private void onItemClick(NearbyPoiBO poiItem, View view) {
            placeClickListener.invoke(poiItem);
        }

        public void bind(NearbyPoiBO poi) {
            // Load logo
            ImageView iconImageView = binding.trailingImage;
            // PoiLogos.getLogo picks the logo from the POI; it is shown in the trailing image.
            ImageLoader.loadImage(iconImageView, PoiLogos.getLogo(poi), false);

            // Apply span/color to the code
            String code = "("+poi.getCode()+")";
            // With name "Plaça" and code "12", code is "(12)" and fullText is "Plaça  (12)", with
            // two spaces before the bracket.
            String fullText = poi.getName()+"  "+code;
            // An 18sp size is turned into pixels with the row's context, because highlightText is
            // given a pixel size.
            int spSize = ViewUtils.spToPx(18.0F, binding.getRoot().getContext());
            // highlightText gets the whole text, the part to style (the bracketed code), the pixel
            // size and a color string.
            CharSequence spannable = SpanUtils.highlightText(fullText, code, spSize, "#717171");

            // Set text
            binding.subtitleText.setText(spannable);
            // getAddress() must not be null, or isEmpty() throws; an empty address leaves the
            // title blank.
            binding.titleText.setText(poi.getAddress().isEmpty() ? "" : poi.getAddress());

            // Set the click listener
            binding.leadingImage.setOnClickListener((view) -> {
                onItemClick(poi, view);
            });
        }
    }
}
