/*
 * Shows the user's last ticket purchase and a button to buy the same product again. newInstance
 * puts the TicketsOrder into the arguments as a Serializable. onCreateView reads it back into
 * ticketOrder and fills in the name, quantity and price. buyLastTicketClick later uses the same
 * order's product and count to open TicketConfigActivity.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.activities.TicketConfigActivity;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

public class TicketsLastPurchaseFragment extends BaseFragment {

    @BindView(R.id.last_ticket_amount)
    TmbAmountLayout layoutTicketAmount;
    @BindView(R.id.last_ticket_name)
    TextView tvLastTicketName;
    @BindView(R.id.last_ticket_quantity)
    TextView tvLastTicketQuantity;

    /**
     * Set only in onCreateView from the arguments. buyLastTicketClick reads it, so the view must
     * be created before a click can work.
     */
    private TicketsOrder ticketOrder;

    public static TicketsLastPurchaseFragment newInstance(TicketsOrder ticketOrder) {
        TicketsLastPurchaseFragment instance = new TicketsLastPurchaseFragment();
        Bundle args = new Bundle();
        args.putSerializable("lastTicketPurchase", ticketOrder);
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets_last_purchase, container, false);
        bindView(view);
        if (getArguments() != null) {
            ticketOrder = (TicketsOrder) getArguments().getSerializable("lastTicketPurchase");
            tvLastTicketName.setText(ticketOrder.getProductDescription());
            // count() fills the format argument of tickets_last_ticket_count_android. The same
            // count is passed on when buying again.
            tvLastTicketQuantity.setText(String.format(getString(R.string.tickets_last_ticket_count_android), ticketOrder.count()));
            // The final amount is converted to a double before TmbAmountLayout.setPrice displays
            // it.
            layoutTicketAmount.setPrice(ticketOrder.getFinalAmount().doubleValue());
        }
        return view;
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }

    @OnClick
    void buyLastTicketClick() {
        startActivity(TicketConfigActivity.newIntent(getActivity(), ticketOrder.ticketOrderItem().getProduct(), ticketOrder.count()));
    }
}
