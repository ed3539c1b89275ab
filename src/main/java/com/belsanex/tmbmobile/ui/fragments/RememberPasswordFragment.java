/*
 * Asks the server to start password recovery for an entered email address. onCreate injects
 * dependencies, and onViewCreated binds the views and builds a validator for the email field. The
 * accept button runs validation. On success it disables the button, shows a progress dialog and
 * calls recoverPassword with this fragment as callback. success shows an information dialog that
 * leaves the screen once dismissed, while failure re-enables the button and shows a toast chosen
 * from the server's error description.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.ErrorResponseType;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.utils.FormValidator;
import com.belsanex.tmbmobile.utils.Logger;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class RememberPasswordFragment extends BaseFragment implements Callback<Void> {
	/**
	 * Replaced in onViewCreated by a validator tied to this fragment's email field.
	 */
	@Inject FormValidator mValidator;
	@Inject TmbAPI mAPI;
	@InjectView(R.id.edt_email) TextView mEmailTextView;
	@InjectView(R.id.btn_accept) Button mAcceptButton;
	/**
	 * Shown when a request starts and dismissed by both success and failure.
	 */
	private ProgressDialog mProgressBarDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JoTMBe.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_remember_password, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Views must be bound before the validator is built, since requiredField and isEmail
		// receive mEmailTextView.
		ButterKnife.inject(this, view);
		//remember password - forgot password
		mValidator = new FormValidator()
				.requiredField(mEmailTextView, R.string.e_email_required)
				.isEmail(mEmailTextView, R.string.error_incorrect_email);
	}

	@Override
	public void onDestroyView() {
		ButterKnife.reset(this);
		// Asks the API to cancel requests under this tag when the view goes away.
		mAPI.cancelRequest("RecoverPasswordRequestTag");
		super.onDestroyView();

	}

	@OnClick(R.id.btn_cancel)
	public void onCancelRequested() {
		getFragmentManager().popBackStackImmediate();
	}

	@OnClick(R.id.btn_accept)
	public void onRememberPasswordRequested() {

		mValidator.check(new FormValidator.ValidationListener() {
			@Override
			public void onValidationSuccess() {
				// Disabling the button stops repeat taps from sending more requests while one
				// runs, and failure turns it back on.
				mAcceptButton.setEnabled(false);
				mProgressBarDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.loading));
				// Surrounding spaces are trimmed before the address is sent.
				String email = mEmailTextView.getText().toString().trim();
				mAPI.recoverPassword(email, RememberPasswordFragment.this);
			}

			@Override
			public void onValidationFailure(int errorMessage, TextView target) {
				// Shows the failing rule's message on the field it checked and moves focus there.
				target.setError(getString(errorMessage));
				target.requestFocus();
			}
		});
	}

	@Override
	public void success(Void result) {
		mProgressBarDialog.dismiss();
		final AlertDialog dialog = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.dialog_recoverpass_title)
				.setMessage(R.string.dialog_recoverpass_message)
				.create();
		// The screen is left only after the user closes the dialog, not as soon as the call
		// succeeds.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				getFragmentManager().popBackStackImmediate();
			}
		});
		dialog.show();
	}

	@Override
	public void failure(Throwable error) {
		mAcceptButton.setEnabled(true);
		mProgressBarDialog.dismiss();
		// The error is treated as a Retrofit error so its body can be parsed into the server's
		// error response.
		RetrofitError retrofitError = (RetrofitError) error;
		try {
			BaseServerResponse.ErrorResponse res = (BaseServerResponse.ErrorResponse) retrofitError
					.getBodyAs(BaseServerResponse.ErrorResponse.class);
			// UNKNOWN stays when the response carries no data; otherwise fromString maps the
			// description text to a type and its string resource.
			ErrorResponseType errorMessage = ErrorResponseType.UNKNOWN;

			if (res.getData() != null) {
				errorMessage = ErrorResponseType.fromString(res.getData().getDescription());
			}

			Toast.makeText(getActivity(), errorMessage.getStringResource(), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_SHORT).show();
			Logger.e(e, "Error parsing server response");
		}
	}

	@Override
	String getAnalyticsTag() {
		return "RecordarContrasenya";
	}
}
