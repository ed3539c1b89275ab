/*
 * A RecyclerView adapter that shows one row per string in the array and paints every row with the
 * single color given at construction. onCreateViewHolder inflates an ItemRowBinding and wraps it
 * in an ItemViewHolder. onBindViewHolder passes the string at the position to bind, which sets the
 * label, tints the image background and colors both bars. A null array counts as zero rows.
 */
package app.tripplanner.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorHex;

import app.resources.DrawableIds;

import app.ui.binding.ItemRowBinding;

public final class ColorListAdapter extends RecyclerView.Adapter {
    private final String[] items;
    /**
     * ARGB color int used for every row, both directly and after conversion to a hex string.
     */
    private final int color;

    public ColorListAdapter(String[] items, int color) {
        this.items = items;
        this.color = color;
    }

    @Override
    public int getItemCount() {
        String[] currentItems = this.items;
        // A null array gives zero items, so RecyclerView requests no rows instead of indexing into
        // null.
        return currentItems != null ? currentItems.length : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        String[] currentItems = this.items;
        itemViewHolder.bind(currentItems != null ? currentItems[position] : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        ItemRowBinding itemRowBinding = ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(itemRowBinding);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRowBinding binding;

        public ItemViewHolder(ItemRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public final void bind(String text) {
            this.binding.label.setText(text);
            // The background resource is set again on each bind, so getBackground below returns
            // that drawable for the filter.
            this.binding.image.setBackgroundResource(DrawableIds.tintedBackground);
            Drawable background = this.binding.image.getBackground();
            // The color int is converted with ColorHex.toHex and read back by Color.parseColor,
            // which throws IllegalArgumentException on a string it cannot parse.
            int filterColor = Color.parseColor(ColorHex.toHex(ColorListAdapter.this.color));
            // SRC_ATOP paints the color only where the drawable has pixels, so its shape and
            // transparency are kept.
            background.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);
            // Only the first bar is forced visible; the second bar's visibility is never changed
            // here.
            this.binding.iconRow.firstColorBar.setVisibility(View.VISIBLE);
            this.binding.iconRow.firstColorBar.setBackgroundColor(ColorListAdapter.this.color);
            this.binding.iconRow.secondColorBar.setBackgroundColor(ColorListAdapter.this.color);
        }
    }
}
