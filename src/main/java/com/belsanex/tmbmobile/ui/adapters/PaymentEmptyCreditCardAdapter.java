/*
 * Shows a single fixed row built from CreditCardVO.getEmptyCard(), always checked, and reports a
 * null card reference to the listener on each tap. It holds no data list and no selection state,
 * so there is nothing to update or notify.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.CreditCardVO;

import listeners.CreditCardSelectionListener;

/**
 * The payment screen's card list when the user has no stored card: one checked entry, pay with
 * a new card (no tokenized reference).
 */
public class PaymentEmptyCreditCardAdapter extends RecyclerView.Adapter<PaymentEmptyCreditCardAdapter.ViewHolder> {

    private final CreditCardSelectionListener listener;

    public PaymentEmptyCreditCardAdapter(CreditCardSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The label is whatever the empty card's masked-number text returns for this context.
        holder.radio.setText(CreditCardVO.getEmptyCard().getMaskedNumber(context));
        // The row is always checked because it is the only choice. Tapping an already checked
        // RadioButton keeps it checked, so no state needs tracking.
        holder.radio.setChecked(true);
        holder.radio.setOnClickListener(v -> {
            if (listener != null) {
                // Null means no tokenized reference. It is sent only on a tap, not at bind time.
                listener.setTokenizedCardReference(null);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the data.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radio;

        ViewHolder(Context context) {
            super(new RadioButton(context));
            radio = (RadioButton) itemView;
            radio.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            radio.setPadding(padding, padding / 2, padding, padding / 2);
        }
    }
}
