/*
 * Lists suggested stops or transports in a RecyclerView and hands the tapped one to a listener.
 * Rows come from row_suggest_stop_transport. bind writes the name, adds the code in parentheses
 * for bus stops, and sets the click handler. setTransports swaps the list and calls
 * notifyDataSetChanged, so the visible rows are rebound with the new data.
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
import com.belsanex.tmbmobile.model.api.SuggestTransport;

import java.util.List;

public class SuggestStopTransportAdapter extends RecyclerView.Adapter<SuggestStopTransportAdapter.SuggestStopTransportHolder>{

    /**
     * May be null. Taps are then dropped by the check in onItemClicked.
     */
    private final SuggestStopClickListener listener;
    private List<SuggestTransport> transports;

    public interface SuggestStopClickListener{
        void onSuggestTransportSelected(SuggestTransport transport);
    }
    public SuggestStopTransportAdapter(List<SuggestTransport> transports,
                                       SuggestStopClickListener listener) {
        this.transports = transports;
        this.listener = listener;
    }

    @Override
    public SuggestStopTransportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SuggestStopTransportHolder(inflater.inflate(R.layout.row_suggest_stop_transport,
                parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestStopTransportHolder holder, int position) {
        holder.bind(transports.get(position));
    }

    /**
     * The new list must not be null, because getItemCount calls size on it once the notify
     * triggers a rebind.
     */
    public void setTransports(List<SuggestTransport> transports){
        this.transports = transports;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transports.size();
    }

    class SuggestStopTransportHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_suggest_stop_name_row)
        TextView tvSuggestStopName;

        public SuggestStopTransportHolder( View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClicked(SuggestTransport transport, View view){
            if(listener != null) listener.onSuggestTransportSelected(transport);
        }

        public void bind(SuggestTransport transport) {
            // Bus stops read as "name (code)": for example, name Main St and code 1234 give "Main
            // St (1234)". Other suggestions show only the name.
            if(transport.isBusStop()) tvSuggestStopName.setText(String.format("%s (%s)",
                    transport.getName(), transport.getCode()));
            else tvSuggestStopName.setText(transport.getName());
            // The handler is attached to the whole row on every bind, so a recycled row reports
            // the transport it currently shows.
            itemView.setOnClickListener((view) -> onItemClicked(transport, view));
        }
    }
}
