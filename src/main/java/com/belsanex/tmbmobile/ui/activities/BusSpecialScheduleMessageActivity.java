/*
 * Shows a bus line's special-schedule notice. The Bus passed in the launching Intent is read, and
 * its number and the app language are sent to TransitManager. The returned title and HTML body go
 * into two bound TextViews. A progress dialog covers the request. A missing bus, a null response
 * or a failed call each end in a generic error dialog whose button closes the screen. onCreate
 * sets the layout, injects, then binds views before initContent runs, since the response callback
 * writes to the bound fields.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusSpecialSchedule;

import utils.AccessLandingNavigator;
import utils.DateFormatter;
import utils.DialogUtils;

public class BusSpecialScheduleMessageActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_notification_title)
    TextView tvTitle;
    @BindView(R.id.tv_notification_message)
    TextView tvMessage;

    /**
     * Stores the bus as a serializable extra under the "bus" key that initContent reads back.
     */
    public static Intent createIntent(Context context, Bus bus) {
        Intent intent = new Intent(context, BusSpecialScheduleMessageActivity.class);
        intent.putExtra("bus", bus);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bus_special_schedule);
        TMBApp.getInstance().getComponent().inject(this);
        // Binding follows setContentView so the views to bind already exist.
        ButterKnife.bind(this);

        initContent();
    }

    private void initContent() {
        setTitle(getString(R.string.transport_info_special_schedule_screen_title));

        Bus bus = (Bus) getIntent().getSerializableExtra("bus");

        // An Intent built without createIntent carries no bus, so the screen shows the error
        // instead of fetching.
        if (bus == null) {
            showErrorDialog();
        } else {
            fetchSchedule(bus);
        }
    }

    private void fetchSchedule(Bus bus) {
        DialogUtils.showProgressDialog(this);

        TransitManager.getBusSpecialSchedule(AccessLandingNavigator.getLanguage(this), bus.getNumber(),
                new ApiListener<BusSpecialSchedule>() {
                    @Override
                    public void onResponse(BusSpecialSchedule newBusSpecialSchedule) {
                        // The progress dialog is hidden on every outcome, before any content or
                        // error dialog appears.
                        DialogUtils.hideProgressDialog();

                        // Title and HTML are applied independently, so a null part leaves that
                        // TextView unchanged.
                        if (newBusSpecialSchedule != null) {
                            if (newBusSpecialSchedule.getTitle() != null) {
                                tvTitle.setText(newBusSpecialSchedule.getTitle());
                            }
                            if (newBusSpecialSchedule.getHtml() != null) {
                                DateFormatter.setHtmlText(BusSpecialScheduleMessageActivity.this, tvMessage, newBusSpecialSchedule.getHtml());
                            }
                        } else {
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage, int errorCode) {
                        DialogUtils.hideProgressDialog();
                        showErrorDialog();
                    }
                });
    }

    private void showErrorDialog() {
        // The click listener routes to onErrorDialogDismissed, so pressing the button also
        // finishes the activity.
        DialogUtils.showMessageDialog(this, getString(R.string.error_generic), (dialog, which) -> onErrorDialogDismissed(dialog, which), false);
    }

    private void onErrorDialogDismissed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        finish();
    }
}
