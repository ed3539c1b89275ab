/*
 * Shows a list of AlertService entries in a RecyclerView, one text row per service, and reports
 * taps to a listener the caller supplies. onCreateViewHolder inflates the row layout and
 * ButterKnife fills the holder's view field. onBindViewHolder passes the service at that position
 * and the shared listener to the holder, which sets the title and the click handler. The adapter
 * holds the caller's list reference, so the row count follows that list's size.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.AlertService;

import java.util.List;

public class AlertServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AlertService> services;
    private final OnServiceClickListener listener;


    public interface OnServiceClickListener {
        void onServiceSelected(AlertService service);
    }

    public AlertServiceAdapter(List<AlertService> services, OnServiceClickListener listener) {
        this.services = services;
        this.listener = listener;
    }

    class AlertServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_alert_service)
        TextView tvAlertService;

        AlertServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AlertService service, OnServiceClickListener listener) {
            tvAlertService.setText(service.getTitle());
            // The lambda captures this row's service, and each bind replaces the listener, so a
            // recycled holder reports the item it was most recently bound to.
            itemView.setOnClickListener(view -> listener.onServiceSelected(service));
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AlertServiceHolder) holder).bind(services.get(position), listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_alert_service, parent, false);

        return new AlertServiceHolder(itemView);
    }

}
