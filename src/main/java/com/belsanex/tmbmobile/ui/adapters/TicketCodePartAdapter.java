/*
 * Shows each string of a list as one row of the ticket code list. onCreateViewHolder inflates the
 * row layout and binds its text view through ButterKnife, and onBindViewHolder puts the string at
 * that position into the row. The list is held by reference, not copied, so the row count follows
 * the caller's list.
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

import java.util.List;

public class TicketCodePartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> codeParts;

    public TicketCodePartAdapter(List<String> codeParts) {
        this.codeParts = codeParts;
    }

    @Override
    public int getItemCount() {
        return codeParts.size();
    }

    /**
     * The cast holds because onCreateViewHolder only creates TicketCodeViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TicketCodeViewHolder) holder).bindCode(codeParts.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_ticket_code, parent, false);

        return new TicketCodeViewHolder(view);
    }

    public class TicketCodeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_ticket_code)
        TextView tvTicketCode;

        TicketCodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Overwrites the text on every bind, so a recycled row never keeps an earlier part.
         */
        void bindCode(String part) {
            this.tvTicketCode.setText(part);
        }
    }
}
