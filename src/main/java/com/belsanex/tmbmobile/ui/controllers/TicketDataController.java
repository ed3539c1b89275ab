/*
 * Fills a ticket-order summary row (name, code, purchase date, price, quantity) from a
 * TicketsOrder. fromView creates the controller once per row view, binds its TextViews through
 * ButterKnife and caches it in the view's tag. bindOrder then stores the order and a Context and
 * writes the texts. Any of the TextViews may be absent, so each write is guarded by a null check
 * on the view.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.Date;

import utils.DateUtils2;

public class TicketDataController {

    /**
     * Set by bindOrder and read only for getString while populating, so bindOrder must set it
     * before populateViews runs.
     */
    private Context context;

    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;

    @BindView(R.id.tv_purchase_code)
    TextView tvPurchaseCode;

    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;

    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;

    @BindView(R.id.tv_tickets_quantity)
    TextView tvTicketQuantity;

    private TicketsOrder order;

    // ----------------------------------------------------------------------------------------------------------------
    // Private methods

    private void populateViews(){
        // Each block writes one view only when the view was found and its value is present. A
        // skipped view keeps whatever text it showed before, which matters when a row view is
        // reused for another order.
        String ticketName = order.getProductDescription();
        if (tvTicketName != null && ticketName != null)
            tvTicketName.setText(ticketName);

        String purchaseCode = order.electronicCode();
        if (tvPurchaseCode != null && purchaseCode != null){
            // The localized pattern receives the electronic code as its single argument.
            tvPurchaseCode.setText(String.format(context.getString(R.string.tickets_purchase_history_code_android), purchaseCode));
        }

        Date date = order.getOrderDatetime();
        if (tvPurchaseDate != null && date != null) {
            // Format dates
            String formattedDate = DateUtils2.formatDate(date);
            tvPurchaseDate.setText(String.format(context.getString(R.string.tickets_purchase), formattedDate));
        }

        // getFinalAmount is dereferenced without a guard, so the order must carry an amount. The
        // value is boxed to Double to feed the tickets_paid pattern.
        Double totalPrice = order.getFinalAmount().doubleValue();
        if (tvPurchasePrice != null){
            tvPurchasePrice.setText(String.format(context.getString(R.string.tickets_paid), totalPrice));
        }

        // A count of zero or less leaves the quantity view untouched. For example, count 0 writes
        // nothing and any earlier quantity text stays.
        int count = order.count();
        if (tvTicketQuantity != null && count > 0){
            tvTicketQuantity.setText(String.format(context.getString(R.string.tickets_purchase_history_count_android), count));
        }
    }
    // ----------------------------------------------------------------------------------------------------------------
    // Public methods
    public static TicketDataController fromView(View view) {
        // The tag must be null or a TicketDataController, or the cast throws ClassCastException. A
        // cached controller is reused without rebinding, so a recycled view is bound only once.
        TicketDataController controller = (TicketDataController) view.getTag();

        if (controller == null) {
            controller = new TicketDataController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }

        return controller;
    }

    /**
     * Both arguments are stored before populateViews because it reads them from fields, and a
     * later call replaces them.
     */
    public void bindOrder(TicketsOrder order, Context ctxt) {
        this.order = order;
        this.context = ctxt;
        populateViews();
    }
}
