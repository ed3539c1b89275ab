/*
 * Inflates the about layout and fills its version text through the about_version format string,
 * using the installed package's version name. It overrides BaseFragment's title and analytics tag.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

/**
 * The old menu's what's-new page: the installed version and what it brings.
 */
public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        String version;
        try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the version text is left empty instead of
            // failing the view.
            version = "";
        }
        ((TextView) view.findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, version));
        return view;
    }

    @Override
    String getAnalyticsTag() {
        // Replaces the tag that would otherwise fall back to getName(), which this fragment leaves
        // null.
        return "Novetats";
    }

    @Override
    public String getTitle() {
        return getString(R.string.other_what_new);
    }
}
