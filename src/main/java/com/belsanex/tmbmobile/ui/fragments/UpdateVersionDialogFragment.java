/*
 * Shows a centered dialog about a new app version that cannot be closed by touching outside it,
 * and reports the user's choice to the hosting activity. build packs the message resource id,
 * forced flag and version into the fragment arguments, and onCreate reads them back. onAttach
 * requires the activity to implement OnUpdateDialogListener. onCreateDialog inflates the layout,
 * injects the views and applies the forced flag. Each click handler notifies the listener, if one
 * is still attached, and then dismisses the dialog.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

public class UpdateVersionDialogFragment extends DialogFragment {

	// Attributes
	public static final String ARG_MESSAGE = "message";
	public static final String ARG_FORCED = "forced";
	public static final String ARG_VERSION = "version";

	/**
	 * A string resource id, passed to setText(int) and echoed back unchanged in onUpdateAccepted.
	 */
	private int mMessage;
	private boolean mForced;
	private String mVersion;

	private OnUpdateDialogListener mListener;

	@InjectView(R.id.lbl_message) TextView mMessageTextView;
	@InjectView(R.id.btn_cancel) TextView mNotNowTextView;

	/**
	 * Values go through the arguments Bundle rather than fields, so onCreate can read them after
	 * the fragment is recreated.
	 */
	public static UpdateVersionDialogFragment build(int message, boolean forced, String version) {
		Bundle arguments = new Bundle();
		arguments.putInt(ARG_MESSAGE, message);
		arguments.putBoolean(ARG_FORCED, forced);
		arguments.putString(ARG_VERSION, version);
		UpdateVersionDialogFragment dialogFragment = new UpdateVersionDialogFragment();
		dialogFragment.setArguments(arguments);
		return dialogFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Retrieve arguments
		mMessage = getArguments().getInt(ARG_MESSAGE);
		mForced = getArguments().getBoolean(ARG_FORCED);
		mVersion = getArguments().getString(ARG_VERSION);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Verify the activity implements the required interface
		if(activity instanceof OnUpdateDialogListener) {
			mListener = (OnUpdateDialogListener) activity;
		} else {
			throw new ClassCastException(activity + " must implement OnUpdateDialogListener");
		}
	}

	@Override
	public void onDetach() {
		// Dereference listener
        mListener = null;

		super.onDetach();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Create root view
		View mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_update_dialog, null);
		ButterKnife.inject(this, mView);

		// Create dialog
		Dialog mDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
		mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mDialog.getWindow().setContentView(mView);
		mDialog.setCanceledOnTouchOutside(false);

		// Style window
		WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
		// Both dimensions wrap the layout's content, and the window is centered on screen.
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;

		// Setup elements
		mMessageTextView.setText(mMessage);
		// When forced is true, "not now" is disabled and INVISIBLE, so it keeps its space but
		// cannot be tapped, and continuing is the only button left. For example, build(msg, true,
		// "2.0") hides it, and build(msg, false, "2.0") shows it enabled.
		mNotNowTextView.setEnabled(mForced ? false : true);
		mNotNowTextView.setVisibility(mForced ? View.INVISIBLE : View.VISIBLE);

		return mDialog;
	}

	// UI Events
	@OnClick(R.id.btn_cancel)
	public void onDismissDialog() {
		// Notify activity
		if(mListener != null) mListener.onUpdateDismissed();

		// Dismiss dialog
		dismiss();
	}

	@OnClick(R.id.btn_continue)
	public void onContinue() {
		// Notify activity
		if(mListener != null) mListener.onUpdateAccepted(mMessage , mVersion);

		// Dismiss dialog
		dismiss();
	}

	/**
	 * The host activity implements this interface; onUpdateAccepted receives the same message id
	 * and version that were given to build.
	 */
	public interface OnUpdateDialogListener {
		// Abstract methods
		public void onUpdateAccepted(int message , String version);
		public void onUpdateDismissed();
	}
}
