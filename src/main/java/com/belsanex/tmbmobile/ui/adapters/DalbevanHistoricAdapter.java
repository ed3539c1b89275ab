/*
 * Shows historic support entries as rows. onCreateViewHolder inflates list_item_support_historic
 * for each holder, and onBindViewHolder hands the item at each position to that holder's bind.
 * bind sets an alternating background, chooses an icon by entry type, and fills the title, the
 * dated description and the time. The adapter keeps the list it was given rather than a copy, so
 * getItemCount and binding read whatever that list holds when they run.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.dalbevan.HistoricSupportItem;

import java.util.List;

import utils.DateUtils2;

public class DalbevanHistoricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<HistoricSupportItem> items;

    public DalbevanHistoricAdapter(List<HistoricSupportItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only HistoricItemViewHolder, whatever
        // the view type.
        HistoricItemViewHolder itemHolder = (HistoricItemViewHolder) holder;
        itemHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoricItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_support_historic, parent, false)
        );
    }

    class HistoricItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_base)
        View layoutBase;
        @BindView(R.id.iv_item_type)
        ImageView ivItemType;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_description)
        TextView tvItemDescription;
        @BindView(R.id.tv_item_date)
        TextView tvItemDate;

        public HistoricItemViewHolder(View view) {
            super(view);
            // Fills the annotated view fields from the row; every id must exist in the inflated
            // layout or binding fails.
            ButterKnife.bind(this, view);
        }

        /**
         * Background depends only on position parity: positions 0 and 2 get #fafafa, while
         * position 1 is set back to transparent, so a recycled row never keeps a previous colour.
         */
        @SuppressLint("SetTextI18n")
        public void bind(HistoricSupportItem item, int position) {
            // Even rows get a light background
            if (isEvenPosition(DalbevanHistoricAdapter.this, position))
                layoutBase.setBackgroundColor(Color.parseColor("#fafafa"));
            else
                layoutBase.setBackgroundColor(Color.TRANSPARENT);

            // SALE gets the sale icon and ENTRY and EXIT share the access icon; a type outside
            // these cases sets no image, so the row keeps whatever image it already had.
            switch (item.getType()) {

                case SALE:
                    ivItemType.setImageResource(R.drawable.ic_historic_sale);
                    break;
                case ENTRY:
                case EXIT:
                    ivItemType.setImageResource(R.drawable.ic_historic_access);
                    break;
            }

            tvItemTitle.setText(item.getTitle());
            // The short date and a space go before the description, and the time from the same
            // date goes into its own view.
            tvItemDescription.setText(DateUtils2.formatShortDate(item.getDate()) + " " + item.getDescription());
            tvItemDate.setText(DateUtils2.formatTime(item.getDate()));
        }
    }

    private boolean isEvenRow(int position) {
        return position % 2 == 0;
    }

    /**
     * Static route used by the holder's bind to reach isEvenRow on the enclosing adapter instance;
     * for example, position 3 gives 3 % 2 = 1, which is false.
     */
    static boolean isEvenPosition(DalbevanHistoricAdapter dalbevanHistoricAdapter, int position) {
        return dalbevanHistoricAdapter.isEvenRow(position);
    }
}
