/*
 * Shows a screen for when NFC is off, with one button that opens the system NFC settings. The
 * layout is inflated and bound in onCreateView, and the generated binding attaches the button's
 * click.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

public class DalbevanNfcNotActiveFragment extends BaseFragment {


    //-------------------------------------------------------------------------------
    // region Fragment life cycle
    //-------------------------------------------------------------------------------
    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_nfc_not_active_content, container, false);
        bindView(view);
        return view;
    }
    // endregion

    //-------------------------------------------------------------------------------
    // region Actions
    //-------------------------------------------------------------------------------
    public static DalbevanNfcNotActiveFragment newInstance() {
        return new DalbevanNfcNotActiveFragment();
    }
    // endregion

    @OnClick void openNfcSettings() {
        // Opens the platform's NFC settings screen; the fragment does not wait for a result.
        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
