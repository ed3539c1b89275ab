/*
 * Shows a two-row ListView of labels and starts an activity for the tapped row: position 0 opens
 * the customer support screen and position 1 the social networks screen, through onRowSelected.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.activities.CustomerSupportActivity;
import com.belsanex.tmbmobile.ui.activities.SocialNetworksActivity;

/**
 * The side menu's customer care entry ("Atenció client"): its rows open the app's customer
 * support screen and its social networks screen.
 */
public class OthersCustomerCareFragment extends BaseFragment {

    @Override
    public String getTitle() {
        return getString(R.string.menu_item_customer);
    }

    @Override
    String getAnalyticsTag() {
        // A fixed literal rather than a localized string, so the tag stays the same in every app
        // language.
        return "Atenció client";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        // Row order is the order onRowSelected reads
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new String[]{
                getString(R.string.menu_customer_services),
                getString(R.string.menu_social_media)}));
        listView.setOnItemClickListener((parent, view, position, id) -> onRowSelected(position));
        return listView;
    }

    /**
     * Positions other than 0 and 1 reach the default case and do nothing, so a new row also needs
     * a case here and a label at the same index above.
     */
    private void onRowSelected(int position) {
        switch (position) {
            case 0:
                startActivity(CustomerSupportActivity.createIntent(requireContext()));
                break;
            case 1:
                startActivity(SocialNetworksActivity.createIntent(requireContext()));
                break;
            default:
                break;
        }
    }
}
