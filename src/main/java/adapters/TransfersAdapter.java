/*
 * Binds a list of transfers to rows. Each row's view is inflated from the layout that
 * TransferItemController names and filled through the controller found on that view. Each row also
 * gets a click handler that reports the transfer bound at that moment.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.ui.controllers.TransferItemController;

import java.util.ArrayList;
import java.util.List;

import listeners.TransferClickListener;

/**
 * The transfers of a stop or station, one row each (TransferItemController: the line badge and
 * its description); a tap tells the listener the transfer.
 */
public class TransfersAdapter extends RecyclerView.Adapter<TransfersAdapter.ViewHolder> {

    private final List<? extends LineTransfer> transfers;
    private final TransferClickListener listener;

    public TransfersAdapter(List<? extends LineTransfer> transfers, TransferClickListener listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.transfers = transfers != null ? transfers : new ArrayList<LineTransfer>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(TransferItemController.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The transfer is held in a final local so the click lambda reports this row's item as of
        // this bind; when a recycled view is bound again, its listener is replaced.
        final LineTransfer transfer = transfers.get(position);
        TransferItemController.fromView(holder.itemView).setTransfer(transfer);
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, taps on a row do nothing.
            if (listener != null) {
                listener.onTransferClicked(transfer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transfers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
