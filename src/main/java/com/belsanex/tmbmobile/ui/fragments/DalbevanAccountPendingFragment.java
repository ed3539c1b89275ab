/*
 * Shows a pending-account screen whose button layout is shown or hidden by a boolean argument, and
 * whose start button closes the hosting activity. newInstance stores the flag under
 * CUSTOM_INIT_ARG. onCreateView binds the views before it reads the flag, because layoutButton
 * does not exist until binding has run.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

import utils.ActivityTransitions;

public class DalbevanAccountPendingFragment extends BaseFragment {

    /**
     * Stays false when the fragment has no arguments or the key is absent. When true, the button
     * layout is hidden.
     */
    Boolean customInitArg = false;
    @BindView(R.id.layout_button)
    View layoutButton;

    private void updateButtonVisibility() {
        if(getArguments() != null) {
            customInitArg = getArguments().getBoolean("CUSTOM_INIT_ARG",false);
        }
        layoutButton.setVisibility(customInitArg ? View.GONE : View.VISIBLE);
    }

    public static DalbevanAccountPendingFragment newInstance(boolean customInit) {
        DalbevanAccountPendingFragment instance = new DalbevanAccountPendingFragment();
        Bundle args = new Bundle();
        args.putBoolean("CUSTOM_INIT_ARG", customInit);
        instance.setArguments(args);
        return instance;
    }

    /**
     * The binding class attaches this to bt_start. It finishes the activity first and then runs
     * the exit transition on that same activity.
     */
    @OnClick
    void closeAndGoHome() {
        requireActivity().finish();
        ActivityTransitions.exitTransition(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_pending_registration, container, false);
        bindView(view);
        updateButtonVisibility();
        return view;
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }
}
