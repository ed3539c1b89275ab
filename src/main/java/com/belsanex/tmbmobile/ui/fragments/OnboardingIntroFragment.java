/*
 * Inflates the shared tutorial page layout and fills its title and text with fixed introduction
 * strings. It takes no arguments, unlike OnboardingPageFragment, which numbers its pages.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

/**
 * The onboarding pager's introduction page (TutorialActivity's second page): its title and text.
 */
public class OnboardingIntroFragment extends BaseFragment {

    public static OnboardingIntroFragment newInstance() {
        return new OnboardingIntroFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.view_page_tutorial, container, false);
        ((TextView) view.findViewById(R.id.tv_tutorial_page_title)).setText(R.string.tutorial_intro_title);
        ((TextView) view.findViewById(R.id.tv_tutorial_page_text)).setText(R.string.tutorial_intro_text);
        return view;
    }
}
