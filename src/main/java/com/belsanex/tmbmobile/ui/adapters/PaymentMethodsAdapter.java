/*
 * Displays a caller-held list of CreditCard objects, each in a code-built row holding an icon, a
 * text column and a delete icon. onBindViewHolder reads the icon resource, masked PAN and expiry
 * from the card and wires only the delete icon; the row itself has no tap handler. Removal is
 * never done here. It only reaches the caller through CreditCardItemListener.onClickDelete, with
 * the bound card.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.CreditCard;

import java.util.List;

/**
 * The user's stored cards on the payment methods screen: a row each with the card's brand icon,
 * its masked number and expiry, and a delete button that hands the card to the listener. The list
 * is the screen's own, so the screen changes it and notifies.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    public interface CreditCardItemListener {
        void onClickDelete(CreditCard card);
    }

    private final List<CreditCard> cards;
    private final CreditCardItemListener listener;

    public PaymentMethodsAdapter(List<CreditCard> cards, CreditCardItemListener listener) {
        // The list is stored by reference, so getItemCount follows the caller's list. A change
        // only shows on screen after a notify call.
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CreditCard card = cards.get(position);
        // Every field is set on each bind so a recycled row never shows the previous card's
        // values.
        holder.icon.setImageResource(card.getCardIcon());
        holder.number.setText(card.getObfuscatedPAN());
        holder.expiry.setText(card.getExpirationDate());
        // The handler is replaced on each bind and captures the card bound now, so a recycled row
        // never reports a stale card.
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickDelete(card);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView number;
        final TextView expiry;
        final ImageView delete;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            icon = new ImageView(context);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // Padding on both sides of the text column keeps it apart from the brand icon on the
            // left and the delete icon on the right.
            texts.setPadding(padding, 0, padding, 0);
            number = new TextView(context);
            expiry = new TextView(context);
            texts.addView(number);
            texts.addView(expiry);
            // Width 0 with weight 1 makes the text column absorb the free width, which pushes the
            // delete icon to the row's end.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            delete = new ImageView(context);
            delete.setImageResource(R.drawable.ic_delete);
            // The content description gives the image-only delete control a spoken label for
            // accessibility services.
            delete.setContentDescription(context.getString(R.string.delete));
            row.addView(delete);
        }
    }
}
