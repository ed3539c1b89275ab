/*
 * Lists bus alerts in a RecyclerView without holding any row state. The holder is a bare wrapper,
 * and each bind hands the row view, the alert at that position and the listener to
 * AlertBusItemController, which fills the row. The context and listener given at construction
 * serve every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.ui.controllers.AlertBusItemController;

import java.util.ArrayList;
import java.util.List;

import listeners.IncidenceMapListener;

/**
 * The alerts of a bus line or stop, one row each (AlertBusItemController): type, period, text, and
 * a link that asks the listener to show the alert on the map.
 */
public class BusAlertAdapter extends RecyclerView.Adapter<BusAlertAdapter.ViewHolder> {

    private final Context context;
    private final List<BusAlert> alerts;
    private final IncidenceMapListener listener;

    public BusAlertAdapter(Context context, List<BusAlert> alerts, IncidenceMapListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 and no row is bound.
        this.alerts = alerts != null ? alerts : new ArrayList<BusAlert>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_bus_incidences, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Filling the row and using the listener are left to the controller; the holder keeps no
        // views of its own.
        AlertBusItemController.from(holder.itemView).bind(context, alerts.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
