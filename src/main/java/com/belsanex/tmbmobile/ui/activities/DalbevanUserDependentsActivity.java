/*
 * Shows the dependents linked to the current user and opens a dependent's profile when a row is
 * tapped. onCreate sets the layout, injects dependencies and starts loadDependents. The callback
 * hides progress and then shows either the empty layout with tvLink1 or the list layout with
 * tvLink2 and the RecyclerView. The adapter receives the dependents, the remote-config bonus
 * descriptions and this activity as its row listener, which leads to onAuthorizedSelected.
 * newIntent carries no extras, and none are read.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.response.UserAuthorized;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfileRemoteConfig;
import com.belsanex.tmbmobile.ui.adapters.DalbevanUserDependentsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

public class DalbevanUserDependentsActivity extends BaseToolbarBackActivity implements DalbevanUserDependentsAdapter.UserClickListener {

    @BindView(R.id.layout_empty_dependents_list)
    View layoutEmptyDependentsList;
    @BindView(R.id.layout_dependents_list)
    View layoutDependentsList;
    @BindView(R.id.tv_link_1)
    TextView tvLink1;
    @BindView(R.id.rv_dependets)
    RecyclerView rvDependents;
    @BindView(R.id.tv_link_2)
    TextView tvLink2;

    public static Intent newIntent(final Activity context) {
        Intent intent = new Intent(context, DalbevanUserDependentsActivity.class);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_user_dependents);

        TMBApp.getInstance().getComponent().inject(this);

        setTitle(R.string.t_mobilitat_user_dependent_screen_title);

        loadDependents();
    }

    /**
     * Both link handlers take a View so they can be used as click-listener method references. Each
     * ignores the view and opens a link string from resources.
     */
    private void openSubtitleLink(View view) {
        FileOpener.openLink(DalbevanUserDependentsActivity.this, getString(R.string.t_mobilitat_user_dependent_subtitle_link));
    }

    private void openEmptySubtitleLink(View view) {
        FileOpener.openLink(DalbevanUserDependentsActivity.this, getString(R.string.t_mobilitat_user_dependent_empty_subtitle_link));
    }

    private void loadDependents() {
        DialogUtils.showProgress(this);

        // Unlike the bonus screen, this request takes no user argument.
        DalbeVanManager.getDependents(new ApiListener<List<UserAuthorized>>() {

            @Override
            public void onResponse(List<UserAuthorized> result) {
                DialogUtils.hideProgress();
                if (result.isEmpty()) {
                    displayEmptyDependents();
                } else {
                    displayDependents(result);
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
                // Code 4010 shows a dedicated message, and all other codes show the generic one,
                // after the progress dialog is hidden.
                if (errorCode == 4010) {
                    DialogUtils.showErrorDialog(DalbevanUserDependentsActivity.this, getString(R.string.t_mobilitat_edit_request_error_4010));
                } else {
                    DialogUtils.showErrorDialog(DalbevanUserDependentsActivity.this, getString(R.string.t_mobilitat_edit_request_error_generic));
                }
            }
        });

    }

    private void displayDependents(List<UserAuthorized> result) {
        List<UserProfileRemoteConfig> remoteConfigProfiles;

        Gson gson = new Gson();
        // Reads the same "dalbevan_bonifications" key as the bonus screen. A read or parse failure
        // hands the adapter null in place of the config list.
        try {
            String profilesJson = firebaseRemoteConfig.getString("dalbevan_bonifications");
            remoteConfigProfiles = gson.fromJson(profilesJson, new TypeToken<List<UserProfileRemoteConfig>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            remoteConfigProfiles = null;
        }

        DalbevanUserDependentsAdapter adapter = new DalbevanUserDependentsAdapter(result, remoteConfigProfiles, DalbevanUserDependentsActivity.this);
        rvDependents.setAdapter(adapter);

        // The formatter's input is the view's current text, so if this ran twice, the second pass
        // would work on the output of the first.
        tvLink2.setText(DateFormatter.toDisplayText(DateFormatter.formatText(tvLink2.getText().toString())));
        // Each display call attaches the listener to the link of the layout it shows, so the
        // visible link opens its own string.
        tvLink2.setOnClickListener(this::openSubtitleLink);

        layoutEmptyDependentsList.setVisibility(View.GONE);
        layoutDependentsList.setVisibility(View.VISIBLE);

    }

    private void displayEmptyDependents() {
        // The empty-state link gets the same text conversion, and it is given its own listener
        // once its layout is visible.
        tvLink1.setText(DateFormatter.toDisplayText(DateFormatter.formatText(tvLink1.getText().toString())));

        layoutEmptyDependentsList.setVisibility(View.VISIBLE);
        layoutDependentsList.setVisibility(View.GONE);
        tvLink1.setOnClickListener(this::openEmptySubtitleLink);

    }

    @Override
    public void onAuthorizedSelected(UserAuthorized customer) {
        // The customer id is turned into a String for the profile intent, and the open transition
        // is applied after the activity starts.
        startActivity(DalbevanDependentProfileActivity.createIntent(DalbevanUserDependentsActivity.this, String.valueOf(customer.getCustomerId())));
        ActivityTransitions.applyOpenTransition(this);
    }

}
