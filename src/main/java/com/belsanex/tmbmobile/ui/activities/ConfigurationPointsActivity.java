/*
 * Lets the user open the points-program terms and subscribe to or unsubscribe from the program.
 * The user arrives as a serialized "args_user" extra from createIntent, and onCreate reads it
 * through loadUserFromIntent. updateSubscriptionViews labels the change button according to the
 * subscription state. Subscribing opens a web page with startActivityForResult, and its return
 * triggers fetchUser to reload the user through UserManager. Unsubscribing goes through a
 * confirmation dialog and then deleteSubscription; on success reloadUser calls fetchUser, so the
 * label is refreshed from the server after either change.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.User;

import utils.DialogUtils;
import utils.FileOpener;

public class ConfigurationPointsActivity extends BaseToolbarBackActivity {

    /**
     * Lets onActivityResult recognise the return from the subscription web page.
     */
    private final static int REGISTER_SUSCRIPTION_REQUEST_CODE = 100;

    @BindView(R.id.tv_terms_conditions)
    TextView tvTermsSubscription;

    @BindView(R.id.separator_1)
    View separator1;

    @BindView(R.id.tv_change_subscription)
    TextView tvChangeSubscription;

    @BindView(R.id.separator_2)
    View separator2;


    /**
     * Read by the click handler and by updateSubscriptionViews; every successful fetchUser
     * replaces it.
     */
    User user = null;

    public static Intent createIntent(Activity activity, User user) {
        Intent intent = new Intent(activity, ConfigurationPointsActivity.class);
        // The user must be Serializable, since loadUserFromIntent reads it back with
        // getSerializableExtra under the same key.
        intent.putExtra("args_user", user);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_points_configuraton);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        setTitle(R.string.settings_points);

        loadUserFromIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the page, completed or cancelled, reloads
        // the user.
        if (requestCode == REGISTER_SUSCRIPTION_REQUEST_CODE) {
            DialogUtils.showProgressDialog(this, R.string.actions_loading);
            fetchUser();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick
    void onTermsConditionsClick() {
        FileOpener.openUrl(this, getString(R.string.settings_points_terms_condition_url));
    }

    @OnClick
    void onChangeSuscriptionClick() {
        // A subscribed user gets a confirmation dialog for unsubscribing; anyone else is sent to
        // the registration web page.
        if (user.isPointsProgramSubscribed())
            showSubscriptionDialog();
        else
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.user_points_webview_url))), REGISTER_SUSCRIPTION_REQUEST_CODE);
    }


    //region Private methods

    private void deleteSubscription() {
        DialogUtils.showProgressDialog(this, R.string.actions_loading);
        // The success path leaves the progress dialog open; the fetchUser callback that follows
        // dismisses it.
        UserManager.deleteSubscription(user.getPointsProgramSuscriptionCode(), new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                reloadUser(ConfigurationPointsActivity.this);
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(ConfigurationPointsActivity.this, error);
            }
        });
    }

    /**
     * If the user is null, the button keeps its layout text, but all four rows are still made
     * visible.
     */
    private void updateSubscriptionViews() {
        if (user != null) {
            tvChangeSubscription.setText(user.isPointsProgramSubscribed() ?
                    getString(R.string.settings_points_subscription_delete) : getString(R.string.settings_points_subscription_registration));
        }

        tvTermsSubscription.setVisibility(View.VISIBLE);
        tvChangeSubscription.setVisibility(View.VISIBLE);
        separator1.setVisibility(View.VISIBLE);
        separator2.setVisibility(View.VISIBLE);
    }

    private void loadUserFromIntent() {
        // Null when the intent has no "args_user" extra.
        user = (User) getIntent().getSerializableExtra("args_user");

        if (user != null) {
            updateSubscriptionViews();
        } else {
            // Without a user, only the terms row is shown; the change-subscription row and the
            // separators keep their layout visibility.
            DialogUtils.showErrorDialog(this, getString(R.string.error_connection));
            tvTermsSubscription.setVisibility(View.VISIBLE);
        }
    }

    private void fetchUser() {
        DialogUtils.showProgressDialog(this, R.string.actions_loading);
        // On failure the previous user and the current button label stay as they were; only the
        // terms row is forced visible.
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User response) {
                DialogUtils.dismissProgressDialog();
                user = response;
                updateSubscriptionViews();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissProgressDialog();
                tvTermsSubscription.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The clicked view is ignored; confirming the dialog only starts the delete.
     */
    private void confirmUnsubscribe(View v) {
        deleteSubscription();
    }

    private void showSubscriptionDialog() {
        DialogUtils.showConfirmationDialog(this, getString(R.string.settings_points),
                getString(R.string.settings_points_subscription_popup_title),
                R.string.settings_points_subscription_popup_positive_button,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmUnsubscribe(view);
                    }
                }, R.string.settings_points_subscription_popup_negative_button, null, null, true);
    }

    /**
     * Static helper the anonymous listener in deleteSubscription uses to get back to this
     * activity's fetchUser.
     */
    static void reloadUser(ConfigurationPointsActivity activity) {
        activity.fetchUser();
    }

    //endregion
}
