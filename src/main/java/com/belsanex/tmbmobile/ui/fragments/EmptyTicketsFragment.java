/*
 * Shows one centred, padded text view with the empty-tickets message instead of inflating a
 * layout, and keeps no arguments or state.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

/**
 * The tickets screen's content when the user has neither a last order nor tickets to spend.
 */
public class EmptyTicketsFragment extends BaseFragment {

    public static EmptyTicketsFragment newInstance() {
        return new EmptyTicketsFragment();
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(requireContext());
        message.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: density 2.0 gives 48 px, and density 1.33 gives 31.92, which
        // the int cast truncates to 31.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setText(R.string.tickets_empty_message);
        return message;
    }
}
