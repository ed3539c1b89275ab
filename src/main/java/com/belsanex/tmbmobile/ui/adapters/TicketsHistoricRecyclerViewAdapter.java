/*
 * Shows past ticket orders, one row per TicketsOrder. Each inflated row gets a
 * TicketPurchaseController, which fills in the row and handles its clicks. The adapter keeps the
 * two listeners and the scenario value from its constructor and passes the same ones to every row
 * on each bind, so rows differ only in their order. The list is kept by reference, so changes to
 * it appear only after the caller notifies the adapter.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.TicketPurchaseController;

import java.util.List;

public class TicketsHistoricRecyclerViewAdapter extends RecyclerView.Adapter<TicketsHistoricRecyclerViewAdapter.ViewHolder> {

    private List<TicketsOrder> mTickets;
    private TicketPurchaseController.ContextualMenuListener onContextMenuClickLister;
    private TicketPurchaseController.TicketClickListener onLayoutListener;
    /**
     * Passed unchanged to TicketPurchaseController.bind, which decides what it means.
     */
    private int scenario;

    public TicketsHistoricRecyclerViewAdapter(List<TicketsOrder> tickets, TicketPurchaseController.ContextualMenuListener onContextMenuClickLister, TicketPurchaseController.TicketClickListener onLayoutListener, int scenario) {
        mTickets = tickets;
        this.onContextMenuClickLister = onContextMenuClickLister;
        this.onLayoutListener = onLayoutListener;
        this.scenario = scenario;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_historic_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(mTickets.get(position));
    }

    @Override
    public int getItemCount() {
        return mTickets.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TicketsOrder order;
        /**
         * Created once per holder from its row view, then reused each time RecyclerView rebinds
         * the holder to another order.
         */
        private TicketPurchaseController purchaseController;

        ViewHolder(View itemView) {
            super(itemView);
            purchaseController = TicketPurchaseController.fromView(itemView);
        }

        public void bind(TicketsOrder order) {
            // The order is stored on the holder, but here it is only passed on to the controller.
            this.order = order;
            purchaseController.bind(this.order, onContextMenuClickLister, onLayoutListener, scenario);
        }
    }
}
