/*
 * Concatenates three lists into one run of rows: recent searches, then transport suggestions, then
 * place predictions. Each position is mapped back to its list by subtracting the sizes of the
 * lists before it. The first constructor fills only the recent searches and their listener. The
 * second sets only the prediction and transport listeners and leaves the lists empty until
 * setPredictions and setSuggestTransports are called. Neither setter notifies, and all rows share
 * one holder whose bind method sets the icon, title and optional subtitle.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.places.GooglePlaceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The place search list of the place picker: either the recent searches (a tap hands the place
 * back), or the results of a typed search, the stops and stations first, then the address
 * predictions (a tap hands back the transport or the prediction).
 */
public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.ViewHolder> {

    public interface OnRecentSearchClickListener {
        void onRecentSearchClick(PlaceSubscription recentSearch);
    }

    public interface OnPredictionClickListener {
        void onPredictionClick(GooglePlaceResult.GooglePlacePrediction prediction);
    }

    public interface OnTransportClickListener {
        void onTransportClick(SuggestTransport transport);
    }

    /**
     * Each list starts empty and is never null, which keeps the size sums and offsets in
     * getItemCount and onBindViewHolder valid whichever constructor was used.
     */
    private List<PlaceSubscription> recentSearches = new ArrayList<>();
    private List<GooglePlaceResult.GooglePlacePrediction> predictions = new ArrayList<>();
    private List<SuggestTransport> suggestTransports = new ArrayList<>();
    private OnRecentSearchClickListener recentSearchListener;
    private OnPredictionClickListener predictionListener;
    private OnTransportClickListener transportListener;

    public RecentSearchesAdapter(List<PlaceSubscription> recentSearches, OnRecentSearchClickListener listener) {
        if (recentSearches != null) {
            // A null argument keeps the empty default; a non-null list is held by reference.
            this.recentSearches = recentSearches;
        }
        this.recentSearchListener = listener;
    }

    /**
     * The recent-search list stays empty here, so in this mode positions start directly at the
     * transports.
     */
    public RecentSearchesAdapter(OnPredictionClickListener predictionListener, OnTransportClickListener transportListener) {
        this.predictionListener = predictionListener;
        this.transportListener = transportListener;
    }

    public void setPredictions(List<GooglePlaceResult.GooglePlacePrediction> predictions) {
        // Replaces the whole list, with null meaning none. Until a notify call follows, the
        // RecyclerView keeps using the old count.
        this.predictions = predictions != null ? predictions : new ArrayList<GooglePlaceResult.GooglePlacePrediction>();
    }

    public void setSuggestTransports(List<SuggestTransport> suggestTransports) {
        // Same contract as setPredictions.
        this.suggestTransports = suggestTransports != null ? suggestTransports : new ArrayList<SuggestTransport>();
    }

    @Override
    public int getItemCount() {
        // For example, 0 recent searches, 2 transports and 3 predictions give 5 rows.
        return recentSearches.size() + suggestTransports.size() + predictions.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recent searches take the first positions, and the return keeps the later branches from
        // rebinding this row.
        if (position < recentSearches.size()) {
            final PlaceSubscription place = recentSearches.get(position);
            String alias = place.getAlias();
            // An empty alias puts the address in the title and leaves no subtitle, so the address
            // is not shown twice.
            holder.bind(R.drawable.ic_pin_resent, alias != null && !alias.isEmpty() ? alias : place.getAddress(),
                    alias != null && !alias.isEmpty() ? place.getAddress() : null);
            holder.itemView.setOnClickListener(v -> {
                if (recentSearchListener != null) {
                    recentSearchListener.onRecentSearchClick(place);
                }
            });
            return;
        }
        // Shifts the position so that 0 is the first transport. For example, 3 recent searches
        // turn position 4 into transport index 1.
        position -= recentSearches.size();
        if (position < suggestTransports.size()) {
            final SuggestTransport transport = suggestTransports.get(position);
            // Bus stops show their code in brackets after the name, so a stop named A with code 12
            // gives "A (12)". Other transports show only the name, with no subtitle.
            holder.bind(R.drawable.ic_location_black, transport.isBusStop()
                    ? String.format("%s (%s)", transport.getName(), transport.getCode())
                    : transport.getName(), null);
            holder.itemView.setOnClickListener(v -> {
                if (transportListener != null) {
                    transportListener.onTransportClick(transport);
                }
            });
            return;
        }
        // The position is already past the recent searches, so subtracting the transport count
        // gives the prediction index. For example, 2 transports turn position 3 into prediction 1.
        final GooglePlaceResult.GooglePlacePrediction prediction = predictions.get(position - suggestTransports.size());
        // A null main text falls back to the full description. The secondary text becomes the
        // subtitle, hidden when null or empty.
        holder.bind(R.drawable.ic_location_black, prediction.getMainText() != null ? prediction.getMainText()
                : prediction.getDescription(), prediction.getSecondaryText());
        holder.itemView.setOnClickListener(v -> {
            if (predictionListener != null) {
                predictionListener.onPredictionClick(prediction);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView subtitle;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            icon = new ImageView(context);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Left padding only, since the text column ends the row.
            texts.setPadding(padding, 0, 0, 0);
            title = new TextView(context);
            subtitle = new TextView(context);
            texts.addView(title);
            texts.addView(subtitle);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        /**
         * Called from every branch, so each bind resets the icon, the texts and the subtitle's
         * visibility and a recycled row carries nothing over.
         */
        void bind(int iconRes, String text, String detail) {
            icon.setImageResource(iconRes);
            title.setText(text);
            subtitle.setText(detail);
            subtitle.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
