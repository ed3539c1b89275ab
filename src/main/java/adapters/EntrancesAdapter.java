/*
 * Lists a station's metro entrances in a RecyclerView, with MetroEntranceItemController supplying
 * both the row layout and its binding. The holder is a bare wrapper, so each bind passes the row
 * view, the entrance at that position and the shared listener to the controller.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.ui.controllers.MetroEntranceItemController;
import com.belsanex.tmbmobile.ui.listeners.MetroEntranceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The entrances of a metro station, one card each (MetroEntranceItemController); a tap asks the
 * listener to show the entrance on the map.
 */
public class EntrancesAdapter extends RecyclerView.Adapter<EntrancesAdapter.ViewHolder> {

    private final List<MetroEntrance> entrances;
    private final MetroEntranceListener listener;

    public EntrancesAdapter(List<MetroEntrance> entrances, MetroEntranceListener listener) {
        // A null list is replaced by an empty one, giving a count of 0 instead of a null
        // dereference.
        this.entrances = entrances != null ? entrances : new ArrayList<MetroEntrance>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id comes from the controller, so the row is inflated from the layout in which
        // the controller's bind looks for its views.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(MetroEntranceItemController.getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MetroEntranceItemController.from(holder.itemView).bind(entrances.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return entrances.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
