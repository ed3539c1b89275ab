/*
 * Lists the pictograms of a group of stations and reports which one was tapped. onCreateViewHolder
 * inflates an image row, and onBindViewHolder hands the NearbyGroupStation at that position to the
 * holder. bind loads the station's pictogram into the row's logo image through ImageLoader and
 * wires the tap. A tap calls the Function2 listener with the station's group-station POI and its
 * POI code.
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

import app.ui.binding.ImageRowBinding;

import com.melnenex.domain.usecase.models.nearby.details.NearbyGroupStation;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class NearbyGroupStationAdapter extends RecyclerView.Adapter<NearbyGroupStationAdapter.GroupStationViewHolder> {

    /**
     * Group stations whose pictograms are shown in the list
     */
    private final List<NearbyGroupStation> groupStations;

    /**
     * The activity where the adapter is set
     */
    private final Activity activity;

    /**
     * Listener that is called when user clicks on a station pictogram
     */
    private final Function2 pictoClickListener;

    /**
     * The list is stored as passed in, not copied; getItemCount reads its size on each call, so
     * the caller owns any later edits to it.
     */
    public NearbyGroupStationAdapter(@NonNull List<NearbyGroupStation> groupStationsList,
                                     @NonNull Activity activity,
                                     @NonNull Function2 onPictoClick) {
        this.groupStations = groupStationsList;
        this.activity = activity;
        pictoClickListener = onPictoClick;
    }

    @Override
    public int getItemCount() {
        return groupStations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupStationViewHolder holder, int position) {
        NearbyGroupStation groupStationStop = groupStations.get(position);
        holder.bind(groupStationStop);
    }

    @NonNull
    @Override
    public GroupStationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageRowBinding binding = ImageRowBinding.inflate(inflater, parent, false);
        return new GroupStationViewHolder(binding);
    }

    public final class GroupStationViewHolder extends RecyclerView.ViewHolder {

        private final ImageRowBinding binding;

        public GroupStationViewHolder(@NonNull ImageRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        private void onItemClick(NearbyGroupStation groupStation, View view) {
            // The listener gets two arguments in this order: the POI from getGroupStationPoi, then
            // the code from getPoiCode. The tapped View is not passed on, and the return value is
            // ignored.
            pictoClickListener.invoke(groupStation.getGroupStationPoi(), groupStation.getPoiCode());
        }

        public void bind(NearbyGroupStation groupStation) {

            ImageView ivPicto = binding.logoImage;

            // The pictogram from getPicto() goes straight to ImageLoader with false as the third
            // argument.
            ImageLoader.loadImage(ivPicto, groupStation.getPicto(), false);

            // Only the logo image takes taps, not the whole row; the listener is reset on each
            // bind so a recycled row reports the station it now shows.
            binding.logoImage.setOnClickListener((view) -> {
                onItemClick(groupStation, view);
            });
        }
    }
}
