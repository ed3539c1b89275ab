/*
 * Lists ticket orders as cards showing the product name and image, quantity, the code for using
 * the ticket, the deadline, the purchase date and the price paid. onCreateViewHolder inflates
 * ticket_layout, and ButterKnife binds its views into the holder's annotated fields.
 * onBindViewHolder then fills those views from the order at that position. The only interaction is
 * the menu area on each card, which passes the tapped view and the card's current order to the
 * optional OnContextMenuClickLister.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.utils.DateFormatUtils;

import java.util.Date;
import java.util.List;

public class TicketsUnspentRecyclerViewAdapter extends RecyclerView.Adapter<TicketsUnspentRecyclerViewAdapter.ViewHolder> {

    /**
     * Kept by reference, so additions or removals show only after the caller notifies the adapter.
     */
    private List<TicketsOrder> ticketsOrders;
    private OnContextMenuClickLister onContextMenuClickLister;

    public TicketsUnspentRecyclerViewAdapter(List<TicketsOrder> tickets, OnContextMenuClickLister onContextMenuClickLister) {
        ticketsOrders = tickets;
        this.onContextMenuClickLister = onContextMenuClickLister;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(ticketsOrders.get(position));
    }

    @Override
    public int getItemCount() {
        return ticketsOrders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_tickets_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_code_for_expend_ticket)
        TextView tvCodeForExpendTicket;
        @BindView(R.id.tv_ticket_expiry_date)
        TextView tvTicketExpiryDate;
        @BindView(R.id.tv_purchase_date)
        TextView tvPurchaseDate;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;
        @BindView(R.id.view_show_contextual_menu)
        FrameLayout viewShowContextualMenu;
        @BindView(R.id.iv_ticket_image)
        ImageView ivTicketImage;

        /**
         * The row's context, used in bind to read the format strings.
         */
        private Context context;

        /**
         * Read by the menu click listener through ViewHolder.this, so a tap reports the order the
         * holder shows at that moment.
         */
        private TicketsOrder order;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, because it fills the @BindView fields that bind writes to.
            ButterKnife.bind(this,itemView);
            context = itemView.getContext();
        }

        public void bind(TicketsOrder order) {
            this.order = order;
            String ticketName = order.ticketOrderItem().getProductName();
            tvTicketName.setText(ticketName);
            int count = order.count();
            tvQuantity.setText(String.format(context.getString(R.string.tickets_purchase_history_count), count));
            String electronicCode = order.electronicCode();
            tvCodeForExpendTicket.setText(electronicCode);
            Date dateDeadline = order.deadlineDate();
            // A missing deadline becomes an empty string inside the deadline text. The purchase
            // date has no such check and goes straight to getHumanReadable.
            String textDateDeadline = dateDeadline != null ? DateFormatUtils.getHumanReadable(dateDeadline) : "";
            tvTicketExpiryDate.setText(String.format(context.getString(R.string.tickets_deadline), textDateDeadline));
            Date dateOrder = order.getOrderDatetime();
            tvPurchaseDate.setText(String.format(context.getString(R.string.tickets_purchase), DateFormatUtils.getHumanReadable(dateOrder)));
            // The final amount is converted to a double and handed to the tickets_paid format as a
            // Double.
            Double price = order.getFinalAmount().doubleValue();
            tvPurchasePrice.setText(String.format(context.getString(R.string.tickets_paid), price));
            // Used as a drawable resource id by setImageResource.
            Integer resourceUrl = order.ticketOrderItem().getProductImage();
            ivTicketImage.setImageResource(resourceUrl);
            // Each bind sets a new listener, replacing the one from the holder's previous order.
            viewShowContextualMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing when no listener was given at construction.
                    if(onContextMenuClickLister != null) onContextMenuClickLister.showContextMenu(v, ViewHolder.this.order);
                }
            });
        }
    }

    /**
     * Receives the tapped menu view and the order of its card.
     */
    public interface OnContextMenuClickLister{
        void showContextMenu(View v, TicketsOrder order);
    }

}
