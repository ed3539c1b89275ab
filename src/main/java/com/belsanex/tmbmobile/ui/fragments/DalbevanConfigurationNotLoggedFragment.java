/*
 * Runs the settings screen for a user without a linked account, and drives a login followed by a
 * lookup of that account. A tap on the register row fetches the account data straight away if the
 * user is already logged in. Otherwise it starts login through the launcher registered in
 * onCreateView, and a successful login result triggers the same fetch. The outcome reaches the
 * ConfigurationCallback as one of three states, each with the loggedIn flag. A progress dialog is
 * opened at each step and closed on each result path.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.UserCodeDalbeVanEnum;
import com.belsanex.tmbmobile.model.UserDalbeVan;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;

public class DalbevanConfigurationNotLoggedFragment extends BaseFragment {

    /**
     * Set by the host. When it is null, fetch results are dropped once the progress dialog is
     * hidden.
     */
    private ConfigurationCallback callback;
    // true once a login started from this screen came back successfully
    private Boolean loggedIn;
    /**
     * Created in onCreateView and passed both to login and to handleLoginResponse, so it exists
     * before the register row can be tapped.
     */
    private ActivityResultLauncher<Intent> loginLauncher;

    public DalbevanConfigurationNotLoggedFragment() {
        loggedIn = false;
    }

    public static DalbevanConfigurationNotLoggedFragment newInstance() {
        return new DalbevanConfigurationNotLoggedFragment();
    }

    public void setCallback(ConfigurationCallback callback) {
        this.callback = callback;
    }

    @Override
    protected String getName() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_not_linked_configuration, container, false);
        bindView(view);
        registerLoginLauncher();
        return view;
    }

    /**
     * Shows a progress dialog and requests the user's linked-account record; both outcomes hide
     * the dialog before reporting.
     */
    private void fetchUserData() {
        DialogUtils.showProgress(requireContext());

        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(UserDalbeVan object) {
                DialogUtils.hideProgress();
                if (callback != null)
                    callback.showUser(object, loggedIn);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String error_code, int http_status) {
                DialogUtils.hideProgress();
                // The HTTP status, not error_code, picks the state. For example, a status mapping
                // to NOT_LINKED reports not linked, one mapping to LINKED_IN_PROGRESS reports link
                // in progress, and any enum constant not listed reports nothing.
                switch (UserCodeDalbeVanEnum.fromCode(http_status)) {
                    case NOT_LINKED: case UNSUBSCRIBE: case ERROR_GENERIC:
                        if (callback != null)
                            callback.showNotLinked(loggedIn);
                        break;
                    case EMAIL_LINK_IN_PROGRESS: case LINKED_IN_PROGRESS:
                        if (callback != null)
                            callback.showLinkInProgress(loggedIn);
                        break;
                }
            }
        });
    }

    // --------------------------------------- ONCLICKS -----------------------------------------

    @OnClick
    public void openDalbeVanRegistration() {
        // A user who is already logged in skips login and goes straight to the lookup.
        if (isUserLoggedIn()) fetchUserData();
        else startLogin(loginLauncher);
    }

    @OnClick public void tvDalbeVanInfo() {
        // Opens the info link from a string resource, then applies the shared activity transition.
        FileOpener.openLink(requireContext(), getString(R.string.dalbevan_dalbevan_info_link_url));
        ActivityTransitions.applyTransition(requireActivity());
    }

    @OnClick public void tvDalbeVanSupportRequest() {
        FileOpener.openLink(requireContext(), getString(R.string.dalbevan_dalbevan_request_support_link));
        ActivityTransitions.applyTransition(requireActivity());
    }

    // ----------------------------------- LOGIN RESULTS ----------------------------------------

    private void onLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Set before the login response is handled, and cleared again if that response fails,
            // so every later callback reports that the login started from this screen.
            loggedIn = true;

            // On success, the login progress is hidden before fetchUserData opens its own. On
            // failure, loggedIn is cleared and the fragment's error for the HTTP status is shown.
            AuthenticationManager.handleLoginResponse(requireActivity(), loginLauncher, result.getData(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void object) {
                    DialogUtils.hideProgress();
                    fetchUserData();
                }

                @Override
                public void onFailed(String error_code, int http_status) {
                    loggedIn = false;
                    DialogUtils.hideProgress();
                    showFragmentError(http_status);
                }
            });

        } else {
            // Any result other than RESULT_OK, such as the user backing out, resets the SSO
            // attempt and closes the login progress without a lookup.
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    private void startLogin(ActivityResultLauncher<Intent> launcher) {
        // This dialog stays open until onLoginResult hides it, whichever branch runs.
        DialogUtils.showProgressWithMessage(requireContext(), R.string.login_progress);
        AuthenticationManager.login(requireActivity(), launcher);
        ActivityTransitions.applyTransition(requireActivity());
    }

    private void registerLoginLauncher() {
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLoginResult);
    }

    /**
     * Implemented by the host to show one of three states. loggedIn is true only when a login
     * started from this screen returned RESULT_OK and its response succeeded.
     */
    public interface ConfigurationCallback {
        void showUser(UserDalbeVan object, boolean loggedIn);
        void showNotLinked(boolean loggedIn);
        void showLinkInProgress(boolean loggedIn);
    }
}
