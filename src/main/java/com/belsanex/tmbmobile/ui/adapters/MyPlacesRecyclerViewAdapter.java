/*
 * Binds a list of PlaceSubscription objects to rows that are built entirely in code, with no
 * layout inflation. onCreateViewHolder builds a bare row. onBindViewHolder fills that row's icon,
 * title and subtitle from the place at the given position and attaches the tap handler. The list
 * is held by reference and is not changed here, so a caller that edits it has to notify the
 * adapter itself. The type passed at construction stays fixed for the adapter's life and only
 * picks the icon.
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
import com.belsanex.tmbmobile.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The places offered when choosing an origin or a destination: the user's saved places (type 0)
 * or the recent searches (type 1), a row each with the alias and the address. A tap hands the
 * place to the listener.
 */
public class MyPlacesRecyclerViewAdapter extends RecyclerView.Adapter<MyPlacesRecyclerViewAdapter.ViewHolder> {

    /**
     * Only TYPE_RECENT_SEARCHES changes anything during binding; any other value, this one
     * included, gets the saved-place icon.
     */
    public static final int TYPE_MY_PLACES = 0;
    public static final int TYPE_RECENT_SEARCHES = 1;

    public interface OnPlaceClickListener {
        void onPlaceClick(PlaceSubscription place);
    }

    AppPreferences mPreferences;

    private final List<PlaceSubscription> places;
    private final int type;
    private final OnPlaceClickListener listener;

    public MyPlacesRecyclerViewAdapter(List<PlaceSubscription> places, int type, OnPlaceClickListener listener) {
        // A null list becomes a private empty one, so getItemCount and binding never need a null
        // check.
        this.places = places != null ? places : new ArrayList<PlaceSubscription>();
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row has the same shape, so viewType is ignored and one holder class serves all
        // positions.
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PlaceSubscription place = places.get(position);
        holder.icon.setImageResource(type == TYPE_RECENT_SEARCHES ? R.drawable.ic_pin_resent : R.drawable.ic_menu_place);
        String alias = place.getAlias();
        String address = place.getAddress();
        // An empty alias counts as missing. For example, alias "" with address "Main St 1" puts
        // the address in the title and hides the subtitle, so the address is not shown twice.
        boolean hasAlias = alias != null && !alias.isEmpty();
        holder.title.setText(hasAlias ? alias : address);
        holder.subtitle.setText(address);
        // The subtitle appears only when there is both an alias and a non-empty address. GONE
        // rather than INVISIBLE lets the row shrink to a single line.
        holder.subtitle.setVisibility(hasAlias && address != null && !address.isEmpty() ? View.VISIBLE : View.GONE);
        // The handler is set on every bind because a recycled holder still carries the handler
        // from its previous position. Capturing the final place means a tap reports the item bound
        // here, and a null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlaceClick(place);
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
            // 16 dp converted to pixels. For example, a density of 2.0 gives 32 px side padding
            // and 16 px top and bottom padding.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            icon = new ImageView(context);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            title = new TextView(context);
            subtitle = new TextView(context);
            texts.addView(title);
            texts.addView(subtitle);
            // Width 0 with weight 1 lets the text column take all the space left after the icon.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
