/*
 * Lists stop suggestions in a RecyclerView, one row per SuggestTransport: bus stops show their
 * name plus code, and other stops show the name alone. setSuggestTransports swaps the backing
 * list, and onBindViewHolder fills each row and wires its tap to the shared transport click
 * listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.SuggestTransport;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus stops or the metro stations found by a typed search in the place picker (the stop row
 * of the stop suggestions: a stop shows its code after its name); a tap hands back the stop.
 */
public class RecentSearchesBusMetroAdapter extends RecyclerView.Adapter<RecentSearchesBusMetroAdapter.ViewHolder> {

    /**
     * May be null; taps are then ignored, because the click handler checks it on every tap.
     */
    private final RecentSearchesAdapter.OnTransportClickListener listener;
    private List<SuggestTransport> suggestTransports = new ArrayList<>();

    public RecentSearchesBusMetroAdapter(RecentSearchesAdapter.OnTransportClickListener listener) {
        this.listener = listener;
    }

    public void setSuggestTransports(List<SuggestTransport> suggestTransports) {
        // A null list becomes an empty one, so getItemCount and binding never see null. The given
        // list is held as passed, and nothing is notified here, so rows refresh only when the
        // caller notifies the adapter.
        this.suggestTransports = suggestTransports != null ? suggestTransports : new ArrayList<SuggestTransport>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_suggest_stop_transport, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SuggestTransport transport = suggestTransports.get(position);
        // A bus stop named "Sants" with code "1234" reads "Sants (1234)"; any other stop shows
        // just its name.
        holder.name.setText(transport.isBusStop()
                ? String.format("%s (%s)", transport.getName(), transport.getCode())
                : transport.getName());
        // Set on every bind, so a recycled row reports the item it now shows rather than an
        // earlier one.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTransportClick(transport);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestTransports.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_suggest_stop_name_row);
        }
    }
}
