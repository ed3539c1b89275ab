/*
 * Shows unspent tickets in one list with two row kinds: voucher rows and digital-ticket rows.
 * getItemViewType turns each Voucher's isVoucher flag into an ItemType value. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder binds either getVoucherData or
 * getDigitalVoucherData to the same kind of holder. Three listeners given at construction are
 * shared by every row: one receives digital-ticket taps, one is told when the last row has been
 * bound, and one gets a voucher's electronic code for zooming. setVouchers swaps the whole list
 * and rebinds everything.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.Voucher;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.model.api.ticket.VoucherData;
import com.belsanex.tmbmobile.ui.controllers.TicketPurchaseController;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;
import utils.DateUtils2;

public class TicketsUnspentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final because setVouchers replaces it; the list passed in is used as is, not copied.
     */
    private List<Voucher> vouchers;
    private final OnDigitalVoucherClickListener digitalVoucherListener;
    private final TicketPurchaseController.RefreshListener unspentListener;
    private final TicketPurchaseController.SelectionListener zoomCodeListener;

    public TicketsUnspentAdapter(List<Voucher> vouchers, OnDigitalVoucherClickListener digitalVoucherListener, TicketPurchaseController.RefreshListener unspentListener, TicketPurchaseController.SelectionListener zoomCodeListener) {
        this.vouchers = vouchers;
        this.digitalVoucherListener = digitalVoucherListener;
        this.unspentListener = unspentListener;
        this.zoomCodeListener = zoomCodeListener;
    }


    /**
     * The int values are what RecyclerView receives as view types: 0 for a digital-ticket row and
     * 1 for a voucher row.
     */
    private enum ItemType {
        TICKET(0),
        VOUCHER(1);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        /**
         * Scans both constants; any value other than 0 or 1 falls back to VOUCHER, so an unknown
         * view type gets a voucher row.
         */
        public static ItemType fromValue(int value) {
            for (ItemType item : ItemType.values()) {
                if (item.getValue() == value) return item;
            }
            return VOUCHER;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * notifyDataSetChanged rebinds every visible row, and binding the last row again calls the
     * refresh listener again.
     */
    public void setVouchers(List<Voucher> results) {
        vouchers = results;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A Voucher whose isVoucher is true yields 1 and any other yields 0; both
        // onCreateViewHolder and onBindViewHolder decode this same value through fromValue.
        return (vouchers.get(position).isVoucher() ? ItemType.VOUCHER : ItemType.TICKET).getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Decodes the holder's own view type instead of re-reading the list, so the cast matches
        // the holder class that was actually created.
        if (ItemType.fromValue(holder.getItemViewType()) == ItemType.VOUCHER) {
            ((TicketUnspentVoucherViewHolder) holder).bind(vouchers.get(position).getVoucherData());
        } else {
            ((TicketUnspentDigitalViewHolder) holder).bind(vouchers.get(position).getDigitalVoucherData());
        }

        // The last row has been bound: let the listener know
        if (position >= getItemCount() - 1) {
            // With 5 items, binding position 4 gives 4 >= 4 and calls onRefresh. With an empty
            // list nothing is bound, so it is never called. It fires again every time the last row
            // is rebound.
            unspentListener.onRefresh();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ItemType.fromValue(viewType) == ItemType.VOUCHER) {
            return new TicketUnspentVoucherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unspent_voucher, parent, false));
        } else {
            return new TicketUnspentDigitalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_buy_digital_ticket, parent, false));
        }
    }

    class TicketUnspentVoucherViewHolder extends RecyclerView.ViewHolder {

        /**
         * Taken once from the row and used in bind for string resources and the zone text.
         */
        private final Context context;

        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_tickets_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_code_for_expend_ticket)
        TextView tvCodeForExpendTicket;
        @BindView(R.id.tv_ticket_expiry_date)
        TextView tvTicketExpiryDate;
        @BindView(R.id.view_show_contextual_menu)
        FrameLayout viewShowContextualMenu;
        @BindView(R.id.iv_ticket_image)
        ImageView ivTicketImage;
        @BindView(R.id.iv_zoom_code)
        ImageView ivZoomCode;

        /**
         * Replaced on every bind, so a zoom tap reports the code of the voucher the recycled row
         * currently shows.
         */
        private VoucherData voucherData;

        TicketUnspentVoucherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        void bind(VoucherData voucherData) {
            this.voucherData = voucherData;
            String ticketName = voucherData.getProductName();

            tvTicketName.setText(ticketName);

            String zoneFormat = "";


            // A zone prefix appears only when a voucher item exists and has at least one zone. It
            // is zoneFormat's text followed by " | ". Otherwise the quantity line holds only the
            // count text.
            if (this.voucherData.getVoucherItem() != null && this.voucherData.getVoucherItem().getNumOfZones() > 0) {
                zoneFormat = this.voucherData.getVoucherItem().zoneFormat(context) + " | ";
            }

            int nombreRealTickets = voucherData.count();

            // count() fills the placeholder of the count string, which is then appended after any
            // zone prefix.
            String quantity = zoneFormat + String.format(context.getString(R.string.tickets_purchase_history_count_android), nombreRealTickets);
            tvQuantity.setText(quantity);

            Date validityEndDateTime = voucherData.getValidityEndDatetime();

            String dataCaducitat = "";

            // Without an end date, tickets_deadline is still shown, with an empty string in its
            // placeholder.
            if (validityEndDateTime != null) {
                dataCaducitat = DateUtils2.formatDate(validityEndDateTime);
            }

            String caducitat = String.format(context.getString(R.string.tickets_deadline), dataCaducitat);
            tvTicketExpiryDate.setText(caducitat);

            ivTicketImage.setImageResource(voucherData.getVoucherItem().getProductImage());
            // The contextual-menu container is hidden on every voucher row.
            viewShowContextualMenu.setVisibility(View.GONE);

            // A non-empty electronic code shows the code and the zoom icon. Otherwise the
            // in-progress text appears and the icon is hidden, so zoomTicketCode can only be
            // reached while a code is shown.
            if (!DateFormatter.isEmpty(voucherData.getElectronicCode())) {
                ivZoomCode.setVisibility(View.VISIBLE);
                tvCodeForExpendTicket.setText(voucherData.getElectronicCode());
            } else {
                ivZoomCode.setVisibility(View.GONE);
                tvCodeForExpendTicket.setText(context.getString(R.string.tickets_purchase_historic_in_progress));
            }

        }

        @OnClick(R.id.iv_zoom_code)
        public void zoomTicketCode() {
            // With no zoom listener supplied, taps on the icon do nothing.
            if (zoomCodeListener != null) {
                zoomCodeListener.onSelected(voucherData.getElectronicCode());
            }
        }
    }

    class TicketUnspentDigitalViewHolder extends RecyclerView.ViewHolder {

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

        TicketUnspentDigitalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(final DigitalVoucherData digitalVoucherData) {
            String ticketName = digitalVoucherData.getProductName();

            tvTicketDigitalName.setText(ticketName);

            // Starts as the transfer text plus " | "; both branches below append the same
            // without-transfer text, so the travel line ends up identical for every digital
            // ticket.
            String tvSectionTravel = itemView.getContext().getString(R.string.digital_tickets_transfer) + " | ";

            // Active or expired tickets get the show button without its icon, and a green title.
            // The title is the upper-cased validated text followed by the activation time as
            // hour:minute day/month/year.
            if (digitalVoucherData.isActive() || digitalVoucherData.hasExpired()) {
                tvValidateDigitalTicketButton.setText(R.string.digital_tickets_show_button);
                ivValidateDigitalTicketButton.setVisibility(View.GONE);
                rlValidateDigitalTicketButton.setVisibility(View.VISIBLE);
                tvTicketDigitalValidateTitle.setText(String.format("%s %s", itemView.getContext().getString(R.string.digital_tickets_validated_text).toUpperCase(), DateFormatter.format(digitalVoucherData.getActivationDate(), "HH:mm dd/MM/yyyy")));
                tvTicketDigitalValidateTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.metro_green));
                tvSectionTravel += itemView.getContext().getString(R.string.digital_tickets_without_transfer);
            } else {
                // Tickets not yet validated show the validate button with its icon and a grey
                // title. The title gives the validity end formatted by DateUtils2.formatDateTime.
                tvValidateDigitalTicketButton.setText(R.string.digital_tickets_validate_button);
                ivValidateDigitalTicketButton.setVisibility(View.VISIBLE);
                tvTicketDigitalValidateTitle.setText(TMBApp.getInstance().getString(R.string.digital_ticket_validate_date_text) + " " + DateUtils2.formatDateTime(digitalVoucherData.getValidityEndDatetime()));
                tvTicketDigitalValidateTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_gray_login));
                tvSectionTravel += itemView.getContext().getString(R.string.digital_tickets_without_transfer);

                // A ticket past its validity end can no longer be validated
                if (digitalVoucherData.getValidityEndDatetime() != null && digitalVoucherData.getValidityEndDatetime().before(Calendar.getInstance().getTime())) {
                    // INVISIBLE hides the button but keeps its space in the row layout, unlike
                    // GONE.
                    rlValidateDigitalTicketButton.setVisibility(View.INVISIBLE);
                } else {
                    rlValidateDigitalTicketButton.setVisibility(View.VISIBLE);
                }
            }

            tvTicketDigitalTravel.setText(tvSectionTravel);
            ivTicketDigitalImage.setImageResource(digitalVoucherData.getTicketImage());

            // The listener is reset on every bind so that a recycled row reports the ticket it now
            // shows.
            rlValidateDigitalTicketButton.setOnClickListener(v -> onValidateClick(digitalVoucherData, v));
        }

        private void onValidateClick(DigitalVoucherData digitalVoucherData, View v) {
            // Forwards the bound ticket to the listener given to the adapter's constructor.
            digitalVoucherListener.onDigitalVoucherClick(digitalVoucherData);
        }
    }

    /**
     * Receives the digital ticket whose validate container was tapped.
     */
    public interface OnDigitalVoucherClickListener {
        void onDigitalVoucherClick(DigitalVoucherData digitalVoucherData);
    }


}
