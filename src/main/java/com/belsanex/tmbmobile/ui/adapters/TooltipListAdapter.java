/*
 * Shows tooltip items in a RecyclerView, one row per entry of the list passed in.
 * onCreateViewHolder inflates the row layout and wraps it in ListItemViewHolder. onBindViewHolder
 * hands the item at that position to the holder, which shows the item's icon as the image
 * background and its date, formatted by DateFormatter, as text.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import tooltip.TooltipItem;

import java.util.List;

import utils.DateFormatter;

public class TooltipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TooltipItem> items;

    public TooltipListAdapter(List<TooltipItem> items) {
        // The list is kept by reference, not copied, and its size drives getItemCount, so callers
        // that change it must notify the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates ListItemViewHolder.
        ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
        listItemViewHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.custom_tooltip_list_item, parent, false);
        return new ListItemViewHolder(itemView);
    }

    class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_custom_tooltip_item)
        ImageView ivCustomTooltipItem;

        @BindView(R.id.tv_custom_tooltip_item)
        TextView tvCustomTooltipItem;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TooltipItem item) {
            // getIconRes must return a valid drawable id, since ContextCompat.getDrawable throws
            // Resources.NotFoundException for an unknown id.
            ivCustomTooltipItem.setBackground(ContextCompat.getDrawable(itemView.getContext(), item.getIconRes()));
            tvCustomTooltipItem.setText(DateFormatter.format(item.getDate()));
        }
    }
}
