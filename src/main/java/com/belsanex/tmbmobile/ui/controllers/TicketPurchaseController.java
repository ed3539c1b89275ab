/*
 * Renders one purchased-ticket row from a TicketsOrder and reports taps back to listeners.
 * fromView binds the row's views once and caches the controller in the view tag. bind stores the
 * order, two listeners and a display mode, then populateViews applies the mode's visibility and
 * fills each text. Mode 0 shows the status on top with no contextual menu, and mode 1 shows the
 * status below along with the menu. Taps on the menu area and on the whole row are forwarded with
 * the order read at click time.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.Date;

import utils.DateUtils2;

public class TicketPurchaseController {
    public interface RefreshListener {

        void onRefresh();
    }

    public interface SelectionListener {
        void onSelected(String municipi);
    }

    /**
     * Receives the bound order when the row's parent layout is tapped.
     */
    public interface TicketClickListener {

        void onTicketClick(TicketsOrder order);
    }

    /**
     * Receives the tapped menu view together with the bound order.
     */
    public interface ContextualMenuListener {

        void onContextualMenuClick(View view, TicketsOrder order);
    }

    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;

    @BindView(R.id.tv_tickets_quantity)
    TextView tvQuantity;

    @BindView(R.id.tv_purchase_code)
    TextView tvPurchaseCode;

    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;

    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice;

    @BindView(R.id.tv_ticket_expiry_date)
    TextView tvTicketExpiryDate;

    @BindView(R.id.tv_ticket_status)
    TextView tvTicketStatus;

    @BindView(R.id.tv_ticket_sus_number)
    TextView tvTicketSusNumber;

    @BindView(R.id.tv_ticket_status_top)
    TextView tvTicketStatusTop;

    @BindView(R.id.layout_ticket_status)
    LinearLayout layoutTicketStatus;

    @BindView(R.id.layout_ticket_status_top)
    LinearLayout layoutTicketStatusTop;

    @BindView(R.id.view_show_contextual_menu)
    FrameLayout viewContextualMenu;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    private TicketsOrder order;
    private ContextualMenuListener contextualMenuListener;
    private TicketClickListener ticketClickListener;
    /**
     * Display mode passed to bind. Only 0 and 1 are handled by applyMode, and any other value
     * leaves visibility as it was.
     */
    private int mode;

    @SuppressLint("SetTextI18n")
    private void populateViews() {
        // Mode is applied before the texts are filled. applyMode uses tvTicketName, the two status
        // layouts and parentLayout without null checks, so those views must be bound.
        applyMode();

        if (tvTicketName != null) {
            String ticketName = order.getProductDescription();
            tvTicketName.setText(ticketName);
        }

        // Builds an optional prefix for the quantity line: the zone text followed by " | " when
        // there is at least one zone, otherwise empty. For example, zone text Z and quantity label
        // L give "Z | L", while zero zones give just "L".
        String zoneTag = (order.ticketOrderItem() != null && order.ticketOrderItem().getNumOfZones() > 0) ? String.format("%s | ", order.ticketOrderItem().zoneFormat(TMBApp.getInstance().getApplicationContext())) : "";

        int count = order.count();
        if (tvQuantity != null) {
            // Strings are resolved through each view's own Context, so this controller keeps no
            // Context of its own.
            final String quantityLabel = String.format(tvQuantity.getContext().getString(R.string.tickets_purchase_history_count_android), count);
            tvQuantity.setText(String.format("%s%s", zoneTag, quantityLabel));
        }

        String purchaseCode = order.getOrderCode();
        if (tvPurchaseCode != null) {
            tvPurchaseCode.setText(String.format(tvPurchaseCode.getContext().getString(R.string.tickets_purchase_history_code_android), purchaseCode));
        }

        // Without a deadline the expiry view is hidden rather than left showing old text.
        Date deadlineDate = order.deadlineDate();
        if (tvTicketExpiryDate != null) {
            if (deadlineDate != null) {
                tvTicketExpiryDate.setVisibility(View.VISIBLE);
                String formattedDate = DateUtils2.formatDate(deadlineDate);
                tvTicketExpiryDate.setText(String.format(tvTicketExpiryDate.getContext().getString(R.string.tickets_deadline), formattedDate));
            } else {
                tvTicketExpiryDate.setVisibility(View.GONE);
            }
        }


        Date date = order.getOrderDatetime();
        if (tvPurchaseDate != null) {
            // Format dates
            String formattedDate = DateUtils2.formatDate(date);
            tvPurchaseDate.setText(String.format(tvPurchaseDate.getContext().getString(R.string.tickets_purchase), formattedDate));
        }

        // getFinalAmount is dereferenced without a guard, so the order must carry an amount.
        Double totalPrice = order.getFinalAmount().doubleValue();
        if (tvPurchasePrice != null) {
            tvPurchasePrice.setText(String.format(tvPurchasePrice.getContext().getString(R.string.tickets_paid), totalPrice));
        }

        if (tvTicketStatus != null) {
            int stateResId;
            // Either refund flag takes precedence over the order status, and the row then shows
            // the returned text in both status views.
            if (!order.isDigitalVoucherRefunded() && !order.isDalbevanTicketRefunded()) {
                TicketsOrder.TicketsOrderStatus status = order.ticketOrderStatus();

                // A null status leaves both status views with their previous text.
                if (status != null) {
                    stateResId = order.getStatusHumanRedeable(status);
                    tvTicketStatus.setText(tvTicketStatus.getContext().getString(stateResId));
                    if (tvTicketStatusTop != null) {
                        tvTicketStatusTop.setText(tvTicketStatusTop.getContext().getString(stateResId));
                    }
                }
            } else {
                tvTicketStatus.setText(R.string.tickets_purchase_status_returned);
                if (tvTicketStatusTop != null) {
                    tvTicketStatusTop.setText(R.string.tickets_purchase_status_returned);
                }
            }
        }
        // Only non-empty numbers are shown. An empty number hides the view.
        if (tvTicketSusNumber != null && !order.getSusnumber().equals("")) {
            tvTicketSusNumber.setVisibility(View.VISIBLE);
            tvTicketSusNumber.setText(order.getSusnumber());
        } else if (tvTicketSusNumber != null) {
            tvTicketSusNumber.setVisibility(View.GONE);
        }

        if (viewContextualMenu != null) {
            // The lambdas call notifyContextualMenu, which reads the order field at click time, so
            // a reused row reports the order from its latest bind.
            viewContextualMenu.setOnClickListener(view -> notifyContextualMenu(view));
        }
        // parentLayout is found through findRequiredView in the binding, so it is used here
        // without a null check.
        parentLayout.setOnClickListener(view -> notifyTicketClick(view));
    }


    /**
     * Mode 0 hides the menu and the bottom status block, shows the top status, lets the name wrap
     * over any number of lines and clears the row background. Mode 1 shows the menu and bottom
     * status and hides the top one, leaving name line limits and background as they are.
     */
    private void applyMode() {
        switch (mode) {
            case 0:
                if (viewContextualMenu != null) {
                    viewContextualMenu.setVisibility(View.GONE);
                }
                layoutTicketStatus.setVisibility(View.GONE);
                layoutTicketStatusTop.setVisibility(View.VISIBLE);
                tvTicketName.setMaxLines(Integer.MAX_VALUE);
                tvTicketName.setEllipsize(null);
                parentLayout.setBackground(null);
                break;
            case 1:
                if (viewContextualMenu != null) {
                    viewContextualMenu.setVisibility(View.VISIBLE);
                }
                layoutTicketStatus.setVisibility(View.VISIBLE);
                layoutTicketStatusTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The tag must be null or a TicketPurchaseController, or the cast throws ClassCastException. A
     * cached controller skips rebinding.
     */
    public static TicketPurchaseController fromView(View view) {
        TicketPurchaseController controller = (TicketPurchaseController) view.getTag();

        if (controller == null) {
            controller = new TicketPurchaseController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }

        return controller;
    }
    private void notifyContextualMenu(View view) {
        // A null listener makes the click do nothing.
        if (contextualMenuListener != null) contextualMenuListener.onContextualMenuClick(view, order);

    }

    private void notifyTicketClick(View view) {
        if (ticketClickListener != null) ticketClickListener.onTicketClick(order);

    }

    /**
     * All four values are replaced together before rendering, so a null listener passed here drops
     * any listener from an earlier bind.
     */
    public void bind(TicketsOrder newOrder, ContextualMenuListener contextualMenuListener, TicketClickListener ticketClickListener, int mode) {
        this.order = newOrder;
        this.contextualMenuListener = contextualMenuListener;
        this.ticketClickListener = ticketClickListener;
        this.mode = mode;
        populateViews();
    }
}
