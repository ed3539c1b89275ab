/*
 * Lists the bonus profiles that a user is authorized for. onCreate binds the views, reads the user
 * from the "user_dalbevan_request_param" extra and requests the profiles from DalbeVanManager. The
 * callback hides the progress dialog and shows either an empty-state layout or a RecyclerView. The
 * adapter combines the server profiles with descriptions parsed from a remote-config JSON string.
 * When isUserLoggedIn is false, no request is made; a dialog appears instead, and its accept
 * button closes the screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfileRemoteConfig;
import com.belsanex.tmbmobile.ui.adapters.DalbevanUserBonusAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import utils.DialogUtils;

public class DalbevanUserBonusActivity extends BaseToolbarBackActivity {

    @BindView(R.id.layout_empty_bonus_list)
    View layoutEmptyBonusList;
    @BindView(R.id.layout_bonus_list)
    View layoutBonusList;
    @BindView(R.id.rv_bonus)
    RecyclerView rvBonus;

    /**
     * Set only from the intent extra, and passed as-is to the profile request.
     */
    UserDalbeVan userMobilitat;

    public static Intent newIntent(final Activity context, UserDalbeVan user) {
        Intent intent = new Intent(context, DalbevanUserBonusActivity.class);
        intent.putExtra("user_dalbevan_request_param", user);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_user_bonus);
        ButterKnife.bind(this);

        TMBApp.getInstance().getComponent().inject(this);

        setTitle(R.string.t_mobilitat_user_bonus_screen_title);

        readUserFromIntent();

        loadUserProfiles();
    }

    private void readUserFromIntent() {
        // finish() only schedules the close, so after a missing extra onCreate still goes on to
        // loadUserProfiles.
        userMobilitat = (UserDalbeVan) getIntent().getSerializableExtra("user_dalbevan_request_param");
        if (userMobilitat == null) {
            finish();
        }
    }

    /**
     * Its single View parameter lets it be passed as this::closeScreen for the dialog's accept
     * action. The view itself is ignored.
     */
    private void closeScreen(View v) {
        finish();
    }

    private void loadUserProfiles() {

        if (isUserLoggedIn()) {

            DialogUtils.showProgress(this);

            DalbeVanManager.getUserAuthorized(userMobilitat, new ApiListener<List<UserProfile>>() {
                @Override
                public void onResponse(List<UserProfile> result) {
                    DialogUtils.hideProgress();
                    // An empty list shows the empty-state layout, and any non-empty list goes to
                    // displayBonuses.
                    if (result.isEmpty()) {
                        displayEmptyState();
                    } else {
                        displayBonuses(result);
                    }
                }

                @Override
                public void onFailed(String errorMessage, int errorCode) {
                    DialogUtils.hideProgress();
                    // Error code 4010 gets its own message string, and every other code gets the
                    // generic one. Progress is hidden first on both paths.
                    if (errorCode == 4010) {
                        DialogUtils.showErrorDialog(DalbevanUserBonusActivity.this, getString(R.string.t_mobilitat_edit_request_error_4010));
                    } else {
                        DialogUtils.showErrorDialog(DalbevanUserBonusActivity.this, getString(R.string.t_mobilitat_edit_request_error_generic));
                    }
                }
            });
        } else {
            DialogUtils.showDialog(DalbevanUserBonusActivity.this,
                    R.string.t_mobilitat_edit_request_document_types_error,
                    R.string.actions_accept, this::closeScreen, null, null);
        }
    }

    /**
     * Reads the "dalbevan_bonifications" remote config as a JSON list of
     * UserProfileRemoteConfig.
     */
    private void displayBonuses(List<UserProfile> result) {
        List<UserProfileRemoteConfig> remoteConfigProfiles;
        Gson gson = new Gson();
        // Any exception while reading or parsing the config leaves remoteConfigProfiles null. The
        // adapter is still built with the server list in that case.
        try {
            String profilesJson = firebaseRemoteConfig.getString("dalbevan_bonifications");
            remoteConfigProfiles = gson.fromJson(profilesJson, new TypeToken<List<UserProfileRemoteConfig>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            remoteConfigProfiles = null;
        }

        DalbevanUserBonusAdapter adapter = new DalbevanUserBonusAdapter(result, remoteConfigProfiles);
        rvBonus.setAdapter(adapter);

        // The two layouts are always toggled as a pair, so exactly one of them is visible after a
        // load.
        layoutEmptyBonusList.setVisibility(View.GONE);
        layoutBonusList.setVisibility(View.VISIBLE);
    }

    private void displayEmptyState() {
        layoutEmptyBonusList.setVisibility(View.VISIBLE);
        layoutBonusList.setVisibility(View.GONE);
    }
}
