package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * Base for the fragments of the application: injects the analytics helper (see
 * BaseFragment_MembersInjector), binds the views of the layout given to bindView and releases them
 * with the view, and reports getName() as the screen name on every resume, as BaseActivity does.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    GoogleAnalyticsHelper googleAnalyticsHelper;

    /**
     * The app's stored settings, as the activities read them (BaseActivity's mPreferences).
     */
    protected AppPreferences appPreferences;

    /**
     * The remote feature switches, as the activities read them (BaseActivity's firebaseRemoteConfig).
     */
    protected FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * The old generation's screens send their analytics hits through it (the app's EasyTracker).
     */
    protected Tracker mAnalyticsTracker;

    private Unbinder unbinder;

    /**
     * Screen name sent to analytics; null sends nothing.
     */
    protected String getName() {
        return null;
    }

    /**
     * Title the hosting menu screen shows for this fragment.
     */
    public String getTitle() {
        return null;
    }

    String getAnalyticsTag() {
        return getName();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        TMBApp.getApplication().getAppComponent().inject(this);
        appPreferences = TMBApp.getApplication().getAppComponent().appPreferences();
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mAnalyticsTracker = EasyTracker.getInstance(context);
    }

    /**
     * Binds the ButterKnife fields and click handlers of this fragment to the inflated view.
     */
    protected void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        googleAnalyticsHelper.trackerScreenName(requireActivity(), getName());
    }

    protected boolean isUserLoggedIn() {
        Session session = TMBApp.getApplication().getApiComponent().session();
        return session != null && session.isLogged();
    }

    /**
     * Shows the error message for the code a failed request gave.
     */
    protected void showFragmentError(int errorCode) {
        UtilsDialog.showErrorApiGeneric(getActivity(), errorCode);
    }

    /**
     * The same message, with a listener for its button.
     */
    protected void showErrorWithListener(int errorCode, DialogInterface.OnClickListener listener) {
        UtilsDialog.showErrorApiGeneric(getActivity(), errorCode, listener);
    }

    /**
     * A failed request's error: an unauthorized one (401) ends the session; the error is shown,
     * and with finishOnError its button closes the screen.
     */
    protected void checkUnauthorizedError(boolean finishOnError, int errorCode) {
        if (errorCode == 401) {
            TMBApp.getApplication().logout();
        }
        if (finishOnError) {
            showErrorWithListener(errorCode, (dialog, which) -> requireActivity().finish());
        } else {
            showFragmentError(errorCode);
        }
    }
}
