/*
 * Shows a list of digital ticket vouchers as rows in a RecyclerView and reports taps on a row's
 * button to a listener. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder hands the voucher at that position to the holder's bind(). bind() fills in the
 * name, a fixed travel description and the image. It then picks one of two presentations:
 * "validate" for vouchers that are neither active nor expired, or "show" with the activation time
 * for all others. The list and the listener are passed in by the caller and shared by every
 * holder.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;

import java.util.Calendar;
import java.util.List;

import utils.DateFormatter;
import utils.DateUtils2;

/**
 * Every position uses the same view type and holder, so the casts in onBindViewHolder always hold.
 */
public class DigitalTicketHistoricPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as given; if the caller changes it, the caller must also notify
     * the adapter so that getItemCount and positions stay in step.
     */
    private final List<DigitalVoucherData> items;
    /**
     * Read by every holder when its button is clicked, so it must be non-null for clicks to be
     * handled.
     */
    private final DigitalTicketPurchaseListener listener;

    public DigitalTicketHistoricPurchaseAdapter(
            List<DigitalVoucherData> items, DigitalTicketPurchaseListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DigitalTicketHistoricPurchaseItemHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View v = inflater.inflate(R.layout.row_buy_digital_ticket, parent, false);
        return new DigitalTicketHistoricPurchaseItemHolder(v);
    }

    /**
     * An inner (non-static) class, so click handling can reach the adapter's listener.
     */
    class DigitalTicketHistoricPurchaseItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ticket_digital_name)
        TextView tvTicketDigitalName;
        @BindView(R.id.tv_tickets_digital_travel)
        TextView tvTicketDigitalTravel;
        @BindView(R.id.tv_ticket_digital_validate_title)
        TextView tvTicketDigitalValidateTitle;
        @BindView(R.id.iv_ticket_digital_image)
        ImageView ivTicketDigitalImage;
        @BindView(R.id.tv_validate_digital_ticket_button)
        TextView tvValidateDigitalTicketButton;
        @BindView(R.id.iv_validate_digital_ticket_button)
        ImageView ivValidateDigitalTicketButton;
        @BindView(R.id.rl_validate_digital_ticket_button)
        RelativeLayout rlValidateDigitalTicketButton;

        public DigitalTicketHistoricPurchaseItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; the fields are
            // null until this line runs.
            ButterKnife.bind(this, itemView);
        }

        private void notifyItemClicked(DigitalVoucherData item, View view) {
            listener.onVoucherSelected(item);
        }

        @SuppressLint("SetTextI18n")
        public void bind(final DigitalVoucherData item) {
            String productName = item.getProductName();
            tvTicketDigitalName.setText(productName);

            // The travel line is built only from string resources, so every row shows the same
            // "transfer | without transfer" text whatever the voucher.
            String descSpec = itemView.getContext().getString(R.string.digital_tickets_transfer) + " | ";
            descSpec += itemView.getContext().getString(R.string.digital_tickets_without_transfer);

            tvTicketDigitalTravel.setText(descSpec);

            // Not yet validated and not expired: the row offers validation. Every other voucher,
            // whether active or expired, goes to the "show" branch below.
            if ((!item.isActive()) && (!item.hasExpired())) {
                tvValidateDigitalTicketButton.setText(R.string.digital_tickets_validate_button);
                ivValidateDigitalTicketButton.setVisibility(View.VISIBLE);
                // The label reads the validate-date text followed by the validity end date as
                // formatted by DateUtils2.
                tvTicketDigitalValidateTitle.setText(
                        TMBApp.getInstance().getString(R.string.digital_ticket_validate_date_text) + " " +
                                DateUtils2.format(item.getValidityEndDatetime()));
                tvTicketDigitalValidateTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_gray_login));
                rlValidateDigitalTicketButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red_tmb));
                // Although hasExpired() is false, the button is still hidden once the validity end
                // has passed the current time. For example, an end time one hour ago hides it, and
                // an end one hour ahead keeps it shown. INVISIBLE keeps the button's space so the
                // row layout does not shift, and a null end date leaves the button visible.
                if ((item.getValidityEndDatetime() != null) &&
                        (item.getValidityEndDatetime().before(Calendar.getInstance().getTime()))){
                    rlValidateDigitalTicketButton.setVisibility(View.INVISIBLE);
                } else {
                    rlValidateDigitalTicketButton.setVisibility(View.VISIBLE);
                }

            } else {
                // The arrow icon is GONE here and set VISIBLE in the other branch, so a recycled
                // row always gets the correct icon state.
                tvValidateDigitalTicketButton.setText(R.string.digital_tickets_show_button);
                ivValidateDigitalTicketButton.setVisibility(View.GONE);
                // Produces the upper-cased "validated" text, a space, then the activation date in
                // 24-hour time followed by the day, for example "… 14:05 03/02/2024".
                tvTicketDigitalValidateTitle.setText(String.format("%s %s",
                        itemView.getContext().getString(R.string.digital_tickets_validated_text).toUpperCase(),
                        DateFormatter.format(item.getActivationDate(), "HH:mm dd/MM/yyyy")));
                // Expired vouchers get a red label on a grey button. Active, unexpired ones get a
                // green label on the red button.
                if (item.hasExpired()) {
                    tvTicketDigitalValidateTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red_tmb));
                    rlValidateDigitalTicketButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_gray));

                } else {
                    tvTicketDigitalValidateTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.metro_green));
                    rlValidateDigitalTicketButton.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red_tmb));
                }

            }

            ivTicketDigitalImage.setImageResource(item.getTicketImage());
            // The listener is replaced on each bind so the lambda captures this row's current
            // voucher, not the one a recycled holder showed earlier.
            rlValidateDigitalTicketButton.setOnClickListener(view -> notifyItemClicked(item, view));
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the voucher whose button was
     * tapped.
     */
    public interface DigitalTicketPurchaseListener {
        void onVoucherSelected(DigitalVoucherData item);
    }
}
