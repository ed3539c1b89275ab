/*
 * Shows a screen whose text view is restyled as a link and opens a URL from string resources when
 * tapped. onCreateView binds the view first, then setupLink rewrites its text and attaches the
 * click handler.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;

import utils.FileOpener;
import utils.DateFormatter;

public class DalbevanNfcNotAvailableFragment extends BaseFragment {

    @BindView(R.id.tv_nfc_not_available_link)
    TextView tvNfcNotAvailableLink;

    /**
     * Takes the text already set by the layout, passes it through DateFormatter.underline and then
     * DateFormatter.fromHtml, and sets the result back. The whole view is the click target, not
     * just a text span.
     */
    private void setupLink() {
        tvNfcNotAvailableLink.setText(
                DateFormatter.fromHtml(
                        DateFormatter.underline(
                                tvNfcNotAvailableLink.getText().toString()
                        )
                )
        );
        tvNfcNotAvailableLink.setOnClickListener(this::openLink);
    }

    private void openLink(View view) {
        // The URL comes from the dalbevan_nfc_not_available_link_url resource, so it can differ
        // per locale.
        FileOpener.openUrl(requireContext(), getString(R.string.dalbevan_nfc_not_available_link_url));
    }

    public static DalbevanNfcNotAvailableFragment newInstance() {
        return new DalbevanNfcNotAvailableFragment();
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_nfc_not_available_content, container, false);
        bindView(view);
        setupLink();
        return view;
    }
}
