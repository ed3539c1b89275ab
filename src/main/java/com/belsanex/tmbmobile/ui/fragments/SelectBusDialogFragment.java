/*
 * Dialog that asks for a bus stop code and hands it to a listener as an int. build creates it with
 * empty arguments, and setOnBusSelectedListener attaches the receiver. onCreateDialog inflates and
 * binds the layout into a translucent dialog that keeps the keyboard shown. Continue, or any
 * editor action in the field, parses the text and notifies the listener, while not-now only
 * dismisses.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.WhiteBackgroundDialog;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;

public class SelectBusDialogFragment extends DialogFragment {
	@InjectView(R.id.edt_bus_stop) EditText mBusStopEditText;

	private OnBusSelectedListener mListener;

	public static SelectBusDialogFragment build() {
		Bundle args = new Bundle();
		SelectBusDialogFragment fragment = new SelectBusDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Inflate the layout
		View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_select_ibus, null);
		// Binding must come before the editor listener below, since mBusStopEditText is null until
		// then.
		ButterKnife.inject(this, view);

		// Create the dialog
		Dialog dialog = new WhiteBackgroundDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setContentView(view);

		// Only the buttons or an editor action close it; touches outside are ignored.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		mBusStopEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event
			) {
				// Every editor action, whatever its id, submits the field just as continue does.
				onContinue();
				return true;
			}
		});

		return dialog;
	}




	// Apply the dialog animation
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dialog and its window exist by this point, so the animation style can be set on
		// them.
		getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
	}

	@OnClick(R.id.btn_not_now)
	public void onDismissDialog() {
		dismiss();
	}

	@OnClick(R.id.btn_continue)
	public void onContinue() {
		// With no listener the dialog just closes and nothing is parsed.
		if(mListener != null) {
			String stringBusCode = mBusStopEditText.getText().toString();
			// Empty text and text that isn't a whole int both give 0. For example, "123" gives
			// 123, while "12a" makes valueOf throw, so busCode stays 0.
			int busCode = 0;
			try {
				if (stringBusCode.equals("")) {
					busCode = 0;
				} else {
					busCode = Integer.valueOf(stringBusCode);
				}
			} catch (NumberFormatException e) {
				//continue
			}
			// The raw text is traced, not the parsed number.
			FabricUtils.traceIBus(stringBusCode);
			mListener.onBusSelected(busCode);
		}
		dismiss();
	}

	/**
	 * Returns this so it can be chained after build().
	 */
	public SelectBusDialogFragment setOnBusSelectedListener(OnBusSelectedListener listener) {
		mListener = listener;
		return this;
	}

	public interface OnBusSelectedListener {
		public void onBusSelected(int busStop);
	}
}
