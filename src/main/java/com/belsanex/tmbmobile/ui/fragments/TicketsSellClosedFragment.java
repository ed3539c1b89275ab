/*
 * Shows a fixed message saying that ticket sales are closed. The text comes from the string passed
 * to newInstance and is stored in the arguments.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;

public class TicketsSellClosedFragment extends BaseFragment {

    //region View bindings
    @BindView(R.id.tv_sell_closed_message)
    TextView tvSellClosedMessage;
    //endregion

    private static final String ARG_MESSAGE = "ARG_MESSAGE";


    /**
     * The message is kept in the arguments bundle rather than a field, so it survives the fragment
     * being recreated.
     */
    public static TicketsSellClosedFragment newInstance(String message) {
        TicketsSellClosedFragment fragment = new TicketsSellClosedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets_sell_closed, container, false);
        bindView(view);

        // The text defaults to an empty string both when the arguments are missing and when the
        // key is absent. A null passed to newInstance still comes back as null, because the key
        // exists.
        String message = "";
        if (getArguments() != null) {
            message = getArguments().getString(ARG_MESSAGE, "");
        }
        tvSellClosedMessage.setText(message);

        return view;
    }

}
