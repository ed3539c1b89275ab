/*
 * Lists metro alerts in a RecyclerView through AlertItemController, which supplies the row layout
 * and fills each row; the holder is a bare wrapper. All rows are bound against the single line
 * code given at construction.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.ui.controllers.AlertItemController;

import java.util.ArrayList;
import java.util.List;

/**
 * The alerts of a metro line (or of the lines through a station), one row each
 * (AlertItemController), each shown with its level on the given line.
 */
public class MetroAlertAdapter extends RecyclerView.Adapter<MetroAlertAdapter.ViewHolder> {

    private final List<MetroAlert> alerts;
    private final int lineCode;

    public MetroAlertAdapter(List<MetroAlert> alerts, int lineCode) {
        // A null list becomes empty, so nothing is shown and getItemCount returns 0.
        this.alerts = alerts != null ? alerts : new ArrayList<MetroAlert>();
        this.lineCode = lineCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AlertItemController.getLayoutResource(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The controller receives the alert and the line code together, and how the line code
        // changes the row is left to it.
        AlertItemController.from(holder.itemView).bind(alerts.get(position), lineCode);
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
