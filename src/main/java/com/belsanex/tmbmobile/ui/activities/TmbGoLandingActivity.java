/*
 * Landing screen for the TMB Go app. Its one button reads open or download depending on whether
 * the package named in the tmb_go_package_name resource is installed. That check runs once in
 * onCreate and is not repeated later, for example on resume. Tapping the button hands the same
 * package name to AccessLandingNavigator.openApp. Loading the screen, going back and tapping the
 * button each send their own analytics event under the LandingTMBGo category.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;

public class TmbGoLandingActivity extends BaseToolbarBackActivity {

    @BindView(R.id.btn_download_app)
    Button btnDownload;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, TmbGoLandingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tmbgo_landing);
        ButterKnife.bind(this);

        setupViews();

        googleAnalyticsHelper.sendEvent("CarregarLandingTMBGo_LandingTMBGo",
                "LandingTMBGo", "Carregar_landing_TMBGo", null);
    }

    @Override
    protected String getName() {
        return "Splash TMBGo";
    }

    private void setupViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.tmb_go_toolbar_title));
        }

        String tmbGoPackageName = getString(R.string.tmb_go_package_name);
        // Only the label depends on the install check; the click handler calls openApp in both
        // cases.
        if (AccessLandingNavigator.isAppInstalled(TmbGoLandingActivity.this, tmbGoPackageName)) {
            btnDownload.setText(getString(R.string.tmb_go_action_button_open));
        } else {
            btnDownload.setText(getString(R.string.tmb_go_action_button_download));
        }
    }

    /* Events */

    @Override
    public void onBackPressed() {
        // The cancel event is sent before finishing, so it is recorded for every back press.
        googleAnalyticsHelper.sendEvent("Cancel·larObrirTMBGo_LandingTMBGo",
                "LandingTMBGo", "Cancel·lar_obrir_TMBGo", null);

        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    @OnClick
    public void onDownloadClicked() {
        googleAnalyticsHelper.sendEvent("SolObrirTMBGo_LandingTMBGo",
                "LandingTMBGo", "Sol·licitar_obrir_TMBGo", null);

        // The package name is read again from resources rather than cached, so the label and the
        // click always use the same resource value.
        String tmbGoPackageName = getString(R.string.tmb_go_package_name);
        AccessLandingNavigator.openApp(TmbGoLandingActivity.this, tmbGoPackageName);
    }
}
