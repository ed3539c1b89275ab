/*
 * Shows a list of metro lines from a search as RecyclerView rows. Rows are inflated from the
 * layout that MetroLineItemController supplies, and their views are bound when each ViewHolder is
 * built. On bind, the controller fills the row from the Metro at that position using the binding
 * listener. A click sends that Metro to the click listener's onMetroLineClick.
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
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.controllers.MetroLineItemController;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import listeners.BusLineListener2;
import listeners.MetroLineListener;

import java.util.List;

public class MetroLinesSearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BusLineListener2 clickListener;
    private final List<Metro> metros;
    private final MetroLineListener bindingListener;

    /**
     * @param metros      The list of metro lines that match the search query
     * @param clickListener Click listener
     * @param bindingListener Binding listener
     */
    public MetroLinesSearchRecyclerViewAdapter(List<Metro> metros, BusLineListener2 clickListener, MetroLineListener bindingListener) {
        this.clickListener = clickListener;
        this.metros = metros;
        this.bindingListener = bindingListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in, which is kept by reference.
        return metros.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because onCreateViewHolder returns only this ViewHolder type, and
        // viewType is not used.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(metros.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext()).inflate(MetroLineItemController.getLayoutResId(), viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line_title) TextView mTvLineTitle;
        @BindView(R.id.view_line_icon) LineIconView mLineIconView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClick(Metro metro, View v) {
            // Clicks do nothing when no click listener was given.
            if (clickListener != null) {
                clickListener.onMetroLineClick(metro);
            }
        }

        void bind(final Metro metro) {
            MetroLineItemController.from(itemView).bind(metro, bindingListener);

            // The metro is captured on each bind, so a click on a recycled row reports the line it
            // currently shows.
            itemView.setOnClickListener(v -> onItemClick(metro, v));
        }

    }
}
