package com.belsanex.tmbmobile.ui.fragments;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.activities.TutorialActivity;

import utils.PermissionUtils;

/**
 * Fragment for the accessibility tutorial in the TutorialActivity.
 */
public class TutorialAccessibilityFragment extends BaseFragment {

    /**
     * Creates a new instance of the TutorialAccessibilityFragment.
     *
     * @return A new instance of TutorialAccessibilityFragment.
     */
    public static TutorialAccessibilityFragment newInstance() {
        return new TutorialAccessibilityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates from getContext() rather than the supplied inflater; the view is still not
        // attached to container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_page_accessibility_tutorial, container, false);
        bindView(view);
        return view;
    }

    /**
     * Handles the click event of the "Enable Guide Assistant" button.
     */
    @OnClick
    void onGuideAssistantClicked() {
        googleAnalyticsHelper.trackEvent("ActivarBeacons_Tutorial", "Tutorial", "Activar_beacons", null);

        // Without location permission, it is requested and the tutorial advances from the
        // activity's permission result instead of this click.
        if (!PermissionUtils.hasLocationPermission(requireActivity())) {
            PermissionUtils.requestLocationPermissions(requireActivity());
        } else {
            // Only valid when hosted by TutorialActivity, since any other host fails this cast.
            // After detach the activity is null and the click is ignored.
            TutorialActivity tutorialActivity = (TutorialActivity) getActivity();
            if (tutorialActivity != null) {
                tutorialActivity.onOkClicked();
            }
        }
    }

    @Override
    protected String getName() {
        return null;
    }
}
