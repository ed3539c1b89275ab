/*
 * Keeps the selection flag on the CreditCardVO objects themselves, so after a choice the caller's
 * list shows which card was chosen. The constructor marks the first card when none is marked. Each
 * tap then leaves only the tapped card marked, reports its tokenized reference and rebinds every
 * row from the flags.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.model.CreditCardVO;

import java.util.List;

import listeners.CreditCardSelectionListener;

/**
 * The user's stored cards (and the "another card" entry) on the payment screen, as a radio list:
 * the selected card's tokenized reference goes to the listener (none for another card).
 */
public class PaymentCreditCardAdapter extends RecyclerView.Adapter<PaymentCreditCardAdapter.ViewHolder> {

    private final List<CreditCardVO> cards;
    private final CreditCardSelectionListener listener;

    public PaymentCreditCardAdapter(List<CreditCardVO> cards, CreditCardSelectionListener listener) {
        this.cards = cards;
        this.listener = listener;
        boolean anySelected = false;
        // The list must not be null. The OR runs over the whole list, so any single selected card
        // suppresses the default below.
        for (CreditCardVO card : cards) {
            anySelected |= card.isSelected();
        }
        // The first card is marked as a default so a radio is checked on first display. The
        // listener is not told about this default; it only hears of a choice on a tap.
        if (!anySelected && !cards.isEmpty()) {
            cards.get(0).setSelected(true);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CreditCardVO card = cards.get(position);
        Context context = holder.itemView.getContext();
        holder.radio.setText(card.getMaskedNumber(context));
        // A drawable id of 0 means no drawable, so a card without a CreditCard shows no brand icon
        // on the right.
        int icon = card.getCreditCard() != null ? card.getCreditCard().getCardIcon() : 0;
        holder.radio.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        // The checked state comes from the model because these buttons sit in no RadioGroup. A
        // recycled view would otherwise keep a stale check.
        holder.radio.setChecked(card.isSelected());
        holder.radio.setOnClickListener(v -> select(card));
    }

    private void select(CreditCardVO selected) {
        for (CreditCardVO card : cards) {
            // This is an identity comparison, so only the tapped object stays selected even if two
            // cards are equal by value.
            card.setSelected(card == selected);
        }
        if (listener != null) {
            // A card without a CreditCard sends null rather than a reference.
            listener.setTokenizedCardReference(selected.getCreditCard() != null
                    ? selected.getCreditCard().getTokenizedCardReference() : null);
        }
        // The whole list is refreshed because the previously checked row's position is not
        // tracked; every row rebinds from the updated flags.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards.size();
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
