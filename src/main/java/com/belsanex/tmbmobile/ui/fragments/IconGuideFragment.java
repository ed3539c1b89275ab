/*
 * Shows a plain list of alteration types built in code with dividers removed, titled from the
 * icon-guide string and reporting a fixed analytics tag.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.adapters.AlterationTypesAdapter;

public class IconGuideFragment extends BaseFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created directly instead of being inflated, so container is ignored and the
        // list has no id from XML.
        ListView lv = new ListView(getActivity());
        lv.setAdapter(new AlterationTypesAdapter(getActivity()));
        lv.setDivider(null);
        return lv;
    }

    @Override
    String getAnalyticsTag() {
        return "GuiaIcones";
    }

    @Override
    public String getTitle() {
        return getString(R.string.other_icon_guide);
    }
}
