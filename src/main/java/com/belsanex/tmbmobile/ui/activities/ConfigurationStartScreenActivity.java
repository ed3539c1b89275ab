/*
 * Lets the user choose between a direct start screen and a custom start screen showing a chosen
 * tab, and stores the choice in mPreferences. applyInitScreenState sets the radio buttons and the
 * summary from the stored mode when the screen is created. Choosing direct stores it and starts
 * DirectInitActivity. Choosing custom opens a list dialog of tabs, stores the picked position and
 * starts CustomInitActivity. Whenever a choice changes the stored state, this activity finishes.
 * Selections also send analytics events through googleAnalyticsHelper.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import adapters.InitOptionAdapter;
import com.belsanex.tmbmobile.utils.Logger;

public class ConfigurationStartScreenActivity extends BaseToolbarBackActivity {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationStartScreenActivity.class);
    }

    @BindView(R.id.tv_custom_init_summary)
    TextView customInitSummary;

    @BindView(R.id.radio_direct_init)
    RadioButton radioDirectInit;

    @BindView(R.id.radio_custom_init)
    RadioButton radioCustomInit;



    @Override
    protected String getName() {
        return "Configuració - Pantalla d'inici";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_start_screen);
        ButterKnife.bind(this);
        // Runs before applyInitScreenState, which reads mPreferences.
        TMBApp.getInstance().getActivityComponent().inject(this);
        setTitle(R.string.settings_init_screen_title);

        applyInitScreenState();
    }

    @OnClick
    void onDirectInitClick() {
        // If direct start is already stored, nothing changes and only the analytics event below is
        // sent.
        if (!mPreferences.isDirectInit()) {
            mPreferences.setDirectInit();
            showDirectInitState();
            // Finishing right after starting the new activity means the back button does not
            // return to this screen.
            startActivity(DirectInitActivity.newConfigChangedIntent(this));
            finish();
        }
        googleAnalyticsHelper.sendEvent("SelTipusInici_ConfigInici", "ConfigInici", "Seleccionar_tipus_d'inici", "Inici simple");
    }

    @OnClick
    void onCustomInitClick() {
        showCustomInitDialog();
    }

    //region Private methods

    private void applyInitScreenState() {
        if (mPreferences.isDirectInit())
            showDirectInitState();
        else
            showCustomInitState();
    }

    private void showCustomInitDialog() {
        // Read once, when the dialog opens; the item click lambda uses this captured value.
        final boolean initScreenActive = mPreferences.isCustomInit();
        final String[] initScreens = getResources().getStringArray(R.array.configuration_init_screen_options);
        // Left unchanged after this line, so the lambda can capture it; it marks the stored tab in
        // the adapter.
        int currentPosition = mPreferences.getCustomInitTab();
        final AlertDialog mAlertDialog;
        final InitOptionAdapter mListItemAdapter = new InitOptionAdapter(this, initScreens, currentPosition);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this)
                .setTitle(R.string.custom_init_active_tab_title)
                .setAdapter(mListItemAdapter, null);
        mAlertDialog = mBuilder.create();
        // Example: with custom start active on tab 1, tapping 1 changes nothing and closes the
        // dialog, while tapping 2 stores 2, starts CustomInitActivity in that mode and finishes.
        // With direct start active, any tap switches to custom start with the tapped tab.
        mListItemAdapter.setItemClickListener(position -> {
            Logger.log("Selected item: %d", position);

            if (initScreenActive) {
                if (position != currentPosition) {
                    mPreferences.setCustomInitTab(position);
                    startActivity(CustomInitActivity.createSpecificModeIntent(ConfigurationStartScreenActivity.this, position));
                    finish();
                }
            } else {
                mPreferences.setCustomInit();
                mPreferences.setCustomInitTab(position);
                showCustomInitState();
                startActivity(CustomInitActivity.createConfigChangedIntent(ConfigurationStartScreenActivity.this));
                finish();
            }
            // Runs even after finish() so the dialog does not outlive the activity's window.
            mAlertDialog.dismiss();

            // Positions 0 to 3 each send their own event; 4 or above sends none.
            switch (position) {
                case 0:
                    googleAnalyticsHelper.sendEvent("SelTipusInici_ConfigInici", "ConfigInici", "Seleccionar_tipus_d'inici", "Inici personalitzat / Vull Anar");
                    break;

                case 1:
                    googleAnalyticsHelper.sendEvent("SelTipusInici_ConfigInici", "ConfigInici", "Seleccionar_tipus_d'inici", "Inici personalitzat / iBus");
                    break;

                case 2:
                    googleAnalyticsHelper.sendEvent("SelTipusInici_ConfigInici", "ConfigInici", "Seleccionar_tipus_d'inici", "Inici personalitzat / Línies");
                    break;

                case 3:
                    googleAnalyticsHelper.sendEvent("SelTipusInici_ConfigInici", "ConfigInici", "Seleccionar_tipus_d'inici", "Inici personalitzat / Tickets");
                    break;
            }
        });
        mAlertDialog.show();
    }

    private void showCustomInitState() {
        radioDirectInit.setChecked(false);
        radioCustomInit.setChecked(true);
        int screenPosition = mPreferences.getCustomInitTab();
        // Also the fallback, so an out-of-range position such as 5 shows the same label as 0.
        int screenName = R.string.custom_init_want_to_go_screen_option;
        switch (screenPosition) {
            case 0:
                screenName = R.string.custom_init_want_to_go_screen_option;
                break;

            case 1:
                screenName = R.string.custom_init_ibus_next;
                break;

            case 2:
                screenName = R.string.settings_init_screen_option_lines;
                break;

            case 3:
                screenName = R.string.settings_init_screen_option_tickets;
                break;

            case 4:
                screenName = R.string.dalbevan_supports_tab_custom_init_title;
        }

        // Fills the selected tab's name into the summary string resource.
        String name = getString(R.string.custom_init_active_tab, getString(screenName));
        customInitSummary.setText(name);
        customInitSummary.setVisibility(View.VISIBLE);
    }

    private void showDirectInitState() {
        radioDirectInit.setChecked(true);
        radioCustomInit.setChecked(false);
        customInitSummary.setVisibility(View.GONE);
    }

    //endregion
}
