/*
 * Shows a sign-up form, checks its input, registers the user through TmbAPI, then logs in with the
 * same credentials and announces the result on the event bus. Views are bound in onViewCreated,
 * where the validator rules are built. Accept and the keyboard's done action lead to
 * onSignUpRequested, terms goes to the host's Callbacks, and cancel pops the back stack. A valid
 * form disables the accept button and shows a progress dialog; registerUser replies to success or
 * failure here, and success chains authenticateUser into loginSuccess. Both end points dismiss the
 * dialog and re-enable the button, while email, name and pass carry the submitted values across
 * these asynchronous steps.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.api.response.BaseServerResponse;
import com.belsanex.tmbmobile.model.events.UserLoggedInEvent;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.ErrorResponseType;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.utils.FormValidator;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * This fragment shows the SignUp form.
 *
 */
public class SignUpFragment extends BaseFragment implements Callback<Void> {

    @InjectView(R.id.edt_name) TextView mNameTextView;
    @InjectView(R.id.edt_email) TextView mEmailTextView;
    @InjectView(R.id.edt_password) TextView mPasswordTextView;
    @InjectView(R.id.edt_password_check) TextView mCheckPasswordTextView;
    @InjectView(R.id.checkbox_terms) CheckBox mTermsCheckBox;
    @InjectView(R.id.btn_accept) Button mAcceptButton;
    @InjectView(R.id.lbl_terms) TextView mTvTerms;

    @Inject TmbAPI mAPI;
    @Inject Bus mEventBus;
    @Inject FormValidator mValidator;

    /**
     * Host activity, checked and stored in onAttach; onTermsClicked relies on it being set.
     */
    private Callbacks mCallbacks;
    private ProgressDialog mProgressBarDialog;

    /**
     * Filled from the trimmed form text just before registerUser and read again in success() for
     * the follow-up login, so they must keep their values between those two calls. Each keeps its
     * previous value if its view or text is null at submit time.
     */
    private String email = null;
    private String name = null;
    private String pass = null;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any view exists, so mAPI and mEventBus are ready by the time
        // onViewCreated and the click handlers use them.
        JoTMBe.inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that cannot receive the terms request fails here at attach time instead of later
        // on a click.
        if (!(activity instanceof Callbacks)) {
            throw new ClassCastException(
                "WelcomeFragment parent activity must implements WelcomeFragment.Callbacks");
        }
        mCallbacks = (Callbacks) activity;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the validator set-up below, which takes the bound views as its
        // targets.
        ButterKnife.inject(this, view);
        // The rules hold references to the views just bound, so they are rebuilt on every view
        // creation. Passwords need at least 5 characters and must match the confirm field, and the
        // terms box must be checked.
        mValidator = new FormValidator()
            .requiredField(mNameTextView, R.string.e_name_required)
            .requiredField(mEmailTextView, R.string.e_email_required)
            .isEmail(mEmailTextView, R.string.e_email_not_valid)
            .requiredField(mPasswordTextView, R.string.e_password_required)
            .minLenght(mPasswordTextView, 5, R.string.e_password_too_short)
            .areEqual(mPasswordTextView, mCheckPasswordTextView, R.string.e_password_not_equal)
            .requiredField(mCheckPasswordTextView, R.string.e_password_required)
            .requireChecked(mTermsCheckBox, R.string.e_terms_not_accepted);

        // Lets the keyboard's done action on the last field submit the form. Returning true only
        // for that action leaves every other action to default handling.
        mCheckPasswordTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) {
              onSignUpRequested();
              handled = true;
            }

            return handled;
          }
        });

        Utils.underlineTextView(mTvTerms);
    }

    @OnClick(R.id.btn_accept) public void onSignUpRequested() {
        mValidator.check(new FormValidator.ValidationListener() {
            @Override public void onValidationSuccess() {
              // Disabling the button blocks repeat submissions while the request runs; both
              // outcome handlers enable it again. The null checks cover views already cleared by
              // reset.
              if (mAcceptButton != null) mAcceptButton.setEnabled(false);

              // The dialog needs an attached activity, so this step is skipped when the fragment
              // is not added.
              if (isAdded()) {
                mProgressBarDialog = ProgressDialog.show(getActivity(), null,
                    getResources().getString(R.string.loading));
              }

              if (mEmailTextView != null && mEmailTextView.getText() != null) {
                email = mEmailTextView.getText().toString().trim();
              }

              if (mNameTextView != null && mNameTextView.getText() != null) {
                name = mNameTextView.getText().toString().trim();
              }

              if (mPasswordTextView != null && mPasswordTextView.getText() != null) {
                pass = mPasswordTextView.getText().toString().trim();
              }

              // Passing this fragment as the callback routes the reply to success(Void) or
              // failure(Throwable) below.
              mAPI.registerUser(email,
                  name,
                  pass,
                  SignUpFragment.this);
            }

            // Marks the failing field with its message and moves focus there, so the user sees
            // which input to correct.
            @Override public void onValidationFailure(int errorMessage, TextView target) {
                target.setError(getString(errorMessage));
                target.requestFocus();
            }
        });
    }

    @OnClick(R.id.lbl_terms) public void onTermsClicked() {
        mCallbacks.onShowTermsConditionsRequested();
    }

    @OnClick(R.id.btn_cancel) public void onCancelRequested() {
        // Cancel pops the back stack immediately, returning to the screen that added this
        // fragment.
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * Registration alone does not sign the user in. This immediately authenticates with the stored
     * email and pass, and the reply goes to loginSuccess or to the same failure handler used for
     * registration.
     */
    @Override public void success(Void nothing) {
        GoogleAnalyticsUtils.publishEvent(getActivity(), "Usuaris", "Registre");
        FabricUtils.traceSignUp("Credenciales", true);
        mAPI.authenticateUser(email, pass, new Callback<User>() {
            @Override public void success(User user) {
                loginSuccess(user);
            }

            @Override public void failure(Throwable error) {
                SignUpFragment.this.failure(error);
            }
        });
    }

    public void loginSuccess(User user) {
        GoogleAnalyticsUtils.publishEvent(getActivity(), "Usuaris", "Accés");
        FabricUtils.traceLogin("Credenciales", true);
        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }

        if (mAcceptButton != null) mAcceptButton.setEnabled(true);
        // The form's email is set on the user before posting, so subscribers to UserLoggedInEvent
        // receive it with the user.
        user.setEmail(email);
        mEventBus.post(new UserLoggedInEvent(user));
    }

    /**
     * Shared error path for registration and the follow-up login. It first dismisses the dialog
     * and re-enables the button, then turns the server's error body into a toast.
     */
    @Override public void failure(Throwable error) {

        if (mProgressBarDialog != null && mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
        if (mAcceptButton != null) mAcceptButton.setEnabled(true);
        FabricUtils.traceSignUp("Credenciales", false);
        final RetrofitError retrofitError = (RetrofitError) error;
        try {
            // Reads the error body as an ErrorResponse. When its data is present,
            // ErrorResponseType.fromString maps the description to a type; otherwise UNKNOWN is
            // used, and that type's string resource is shown.
            BaseServerResponse.ErrorResponse res = (BaseServerResponse.ErrorResponse) retrofitError
                .getBodyAs(BaseServerResponse.ErrorResponse.class);
            ErrorResponseType errorMessage = ErrorResponseType.UNKNOWN;
            if (res.getData() != null) {
                errorMessage = ErrorResponseType.fromString(res.getData()
                    .getDescription());
            }
            Toast.makeText(getActivity(), errorMessage.getStringResource(), Toast.LENGTH_SHORT)
                .show();

        } catch (Exception e) {
            // Any exception while reading the body, including a null res whose getData call
            // throws, falls back to the default error toast and is logged.
            Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_SHORT)
                .show();

            Logger.e(e, "Error parsing server response");
        }
    }

    @Override String getAnalyticsTag() {
        return "Registre";
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Asks the API to cancel requests under this tag while the views are torn down.
        // ButterKnife.reset then nulls the view fields, which is why the handlers above null-check
        // them.
        mAPI.cancelRequest("RegisterUserRequestTag");
        ButterKnife.reset(this);
    }

    /**
     * Implemented by the host activity to show the terms screen when the terms label is tapped.
     */
    public interface Callbacks {
        void onShowTermsConditionsRequested();
    }
}
