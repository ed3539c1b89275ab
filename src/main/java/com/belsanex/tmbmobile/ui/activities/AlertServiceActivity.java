/*
 * Shows the service alerts fetched from the transit API in a RecyclerView, or an error text when
 * the request fails. onCreate sets the layout and calls loadAlerts, which shows a progress dialog
 * and asks TransitManager for alerts in the language from AccessLandingNavigator. A successful
 * result goes through onAlertsLoaded to showAlerts, which installs an adapter with this activity
 * as its click listener. Tapping an alert logs an analytics event and opens its detail address,
 * and the toolbar menu action opens the landing screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.api.AlertService;
import com.belsanex.tmbmobile.ui.adapters.AlertServiceAdapter;

import java.util.List;

import utils.AccessLandingNavigator;
import utils.DialogUtils;
import utils.FileOpener;

public class AlertServiceActivity extends BaseToolbarBackActivity implements AlertServiceAdapter.OnServiceClickListener {

    /**
     * Both views are assigned by AlertServiceActivity_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.rv_alert_service) RecyclerView rvAlertIncidence;
    @BindView(R.id.tv_alert_service_error) TextView tvAlertServiceError;

    public static Intent newIntent(Context context){
        return new Intent(context, AlertServiceActivity.class);
    }

    /**
     * Reached only through the click listener set in onCreateOptionsMenu, and the view argument is
     * not used.
     */
    private void onHeaderClick(View v) {
        // Header click
        AccessLandingNavigator.openLanding(this);
        googleAnalyticsHelper.sendEvent("AccedirLandingTMBGo_Cap\u00e7alera", "Cap\u00e7alera",
                "Accedir_landing_TMBGo", "Avisos del servei");
    }

    @Override
    protected String getName() {
        return "Avisos del servei";
    }

    private void loadAlerts(){
        DialogUtils.showProgress(this);
        // Both callbacks hide the progress dialog before anything else, so the dialog shown above
        // is closed whatever the outcome.
        TransitManager.getAlertsService(AccessLandingNavigator.getLanguage(this), new ApiListener<List<AlertService>>() {
            @Override
            public void onResponse(List<AlertService> data) {
                DialogUtils.hideProgress();
                onAlertsLoaded(AlertServiceActivity.this, data);
            }

            @Override
            public void onFailed(String message, int status) {
                DialogUtils.hideProgress();
                // The list and the error text get opposite visibilities here and in showAlerts, so
                // only one of them is on screen at a time.
                rvAlertIncidence.setVisibility(View.GONE);
                tvAlertServiceError.setVisibility(View.VISIBLE);
            }
        });
    }

    static void onAlertsLoaded(AlertServiceActivity activity, List<AlertService> alerts){
        activity.showAlerts(alerts);
    }

    private void showAlerts(List<AlertService> list){
        rvAlertIncidence.setVisibility(View.VISIBLE);
        tvAlertServiceError.setVisibility(View.GONE);

        // A new adapter is built on each successful load and replaces any earlier one instead of
        // updating it.
        AlertServiceAdapter adapter = new AlertServiceAdapter(list, this);
        rvAlertIncidence.setAdapter(adapter);
    }

    @Override
    public void onServiceSelected(AlertService alertService) {
        googleAnalyticsHelper.sendEvent("AccedirAvis_AvisosServei", "AvisosServei", "Acces_Avis",
                alertService.getUrlDetail());

        // The same detail address serves as the analytics label and as the target that FileOpener
        // opens.
        FileOpener.open(this, alertService.getUrlDetail());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_service);
        setTitle(R.string.alert_service_text);

        // Loading starts here, so each time the activity is created, including recreation after a
        // configuration change, a new request is sent.
        loadAlerts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);

        // Click on the menu action opens the landing screen
        menu.findItem(R.id.item_menu_tmbgo).getActionView().setOnClickListener(v -> {
            AlertServiceActivity.this.onHeaderClick(v);
        });

        return super.onCreateOptionsMenu(menu);
    }
}
