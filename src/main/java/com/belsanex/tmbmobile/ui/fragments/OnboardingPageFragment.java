/*
 * Builds a tutorial page from a zero-based position kept in its arguments, and fills the shared
 * layout with a title and text formatted with the one-based page number.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

/**
 * A page of the onboarding pager (TutorialActivity) built from its index: the page's title and
 * text, numbered from 1.
 */
public class OnboardingPageFragment extends BaseFragment {

    private static final String ARG_POSITION = "ARG_POSITION";

    /**
     * The position is kept in the arguments Bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static OnboardingPageFragment newInstance(int position) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_page_tutorial, container, false);
        // Missing arguments count as position 0, and position 2 shows as page 3 in both strings.
        int page = (getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0) + 1;
        ((TextView) view.findViewById(R.id.tv_tutorial_page_title)).setText(getString(R.string.tutorial_page_title, page));
        ((TextView) view.findViewById(R.id.tv_tutorial_page_text)).setText(getString(R.string.tutorial_page_text, page));
        return view;
    }
}
