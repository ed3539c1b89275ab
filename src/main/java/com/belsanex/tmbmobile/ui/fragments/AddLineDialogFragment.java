/*
 * Presents a two-choice dialog for adding a metro or a bus line and reports the choice to
 * whichever host implements AddLineDialogListener. onAttach resolves that host, and onCreateDialog
 * inflates the layout and binds its buttons to the click handlers. onDetach clears the host, so a
 * click after detaching only dismisses the dialog.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import butterknife6.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

public class AddLineDialogFragment extends DialogFragment {

    public interface AddLineDialogListener {
        void onMetroClicked();
        void onBusClicked();
    }

    private AddLineDialogListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_line, null, false);
        // Binding here connects the metro and bus buttons of the inflated layout to the two
        // handlers below.
        ButterKnife.inject(this, view);

        AlertDialog dialog =  new AlertDialog.Builder(getActivity())
                .setView(view)
                .setInverseBackgroundForced(true)
                .create();

        // Create the AlertDialog object and return it
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // When a parent fragment is present, it takes precedence over the activity as the
            // listener.
            Fragment parent = getParentFragment();
            if (parent == null)
                mListener = (AddLineDialogListener) activity;
            else
                mListener = (AddLineDialogListener) parent;

        }
        catch (ClassCastException e) {
            // The parent activity or parent fragment does not implement the interface
            throw new ClassCastException("Parent must implement AddLineDialogListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.btn_metro)
    public void onMetroClicked() {
        if (mListener != null)
            mListener.onMetroClicked();

        dismiss();
    }

    @OnClick(R.id.btn_bus)
    public void onBusClicked() {
        if (mListener != null)
            mListener.onBusClicked();

        // Unlike dismiss in onMetroClicked, this call does not throw if the fragment's state has
        // already been saved.
        dismissAllowingStateLoss();
    }
}
