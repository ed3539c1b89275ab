/*
 * Dialog that asks for a custom name, prefilled with the name passed to build, and reports a
 * non-empty entry to a listener set with setOnNameSelectedListener. onCreateDialog inflates and
 * binds the layout, then prefills the text. Continue, from the button or the keyboard, hands the
 * text to the listener and closes the dialog; cancel only closes it.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class ChooseCustomNameDialogFragment extends DialogFragment {


	@InjectView(R.id.edt_custom_name) EditText mCustomNameEditText;
	private String mDefaultname="";

	/**
	 * Held only in this field, not in the arguments, so a dialog recreated from saved state has no
	 * listener and continue then only dismisses.
	 */
	private OnNameSelectedListener mListener;

	public interface OnNameSelectedListener {
		public void onNameSelected(String customName);
	}


	public static ChooseCustomNameDialogFragment build(String name) {
		Bundle args = new Bundle();
		ChooseCustomNameDialogFragment fragment = new ChooseCustomNameDialogFragment();
		args.putString("arg: name", name);
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View root = getActivity().getLayoutInflater().inflate(R.layout.fragment_choose_custom_name, null);
		ButterKnife.inject(this, root);
		Dialog dialog = new WhiteBackgroundDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setContentView(root);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Any editor action, including the keyboard's done key, runs the same check as the
		// continue button. Returning true consumes the action.
		mCustomNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					onContinue();
				return true;
			}
		});

		// Read after binding, so the text field already exists when the name is put into it.
		mDefaultname=getArguments().getString("arg: name");

		mCustomNameEditText.setText(mDefaultname);

		return dialog;
	}

	@OnClick(R.id.btn_cancel)
	public void onDismissDialog() {
		dismiss();
	}

	@OnClick(R.id.btn_continue)
	public void onContinue() {
		if (mListener != null) {
			String stringCustomName = mCustomNameEditText.getText().toString();
			// Empty input keeps the dialog open with no callback, while whitespace-only text
			// counts as non-empty. The listener runs before dismiss.
			if (!stringCustomName.equals("")) {
				mListener.onNameSelected(stringCustomName);
				dismiss();
			}
		} else {
			dismiss();
		}

	}

	/**
	 * Returns this so the call can be chained onto build.
	 */
	public ChooseCustomNameDialogFragment setOnNameSelectedListener(OnNameSelectedListener listener) {
		mListener = listener;
		return this;
	}

}
