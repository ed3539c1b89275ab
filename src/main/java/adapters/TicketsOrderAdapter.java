package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.TicketPurchaseController;

import java.util.List;

/**
 * The user's ticket orders on the purchase history screen, a row each (TicketPurchaseController
 * in the given mode); a tap on a row or on its menu goes to the listeners. The list is the
 * screen's own, which refills it (its refresh listener reloads it).
 */
public class TicketsOrderAdapter extends RecyclerView.Adapter<TicketsOrderAdapter.ViewHolder> {

    private final List<TicketsOrder> orders;
    private final TicketPurchaseController.ContextualMenuListener menuListener;
    private final TicketPurchaseController.TicketClickListener clickListener;
    private final TicketPurchaseController.RefreshListener refreshListener;
    private final int mode;

    public TicketsOrderAdapter(List<TicketsOrder> orders,
                               TicketPurchaseController.ContextualMenuListener menuListener,
                               TicketPurchaseController.TicketClickListener clickListener,
                               TicketPurchaseController.RefreshListener refreshListener,
                               int mode) {
        this.orders = orders;
        this.menuListener = menuListener;
        this.clickListener = clickListener;
        this.refreshListener = refreshListener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_historic_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TicketPurchaseController.fromView(holder.itemView)
                .bind(orders.get(position), menuListener, clickListener, mode);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
