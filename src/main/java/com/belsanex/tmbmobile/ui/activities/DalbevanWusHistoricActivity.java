/*
 * Shows the history of a support identified by a sus number passed in the Intent. onCreate reads
 * the number and finishes if it is missing; otherwise loadHistoric shows a progress dialog and
 * asks DalbeVanManager for the items. The items are shown as HTML text, or as an empty-value
 * message when there are none. On failure, a dialog with a single accept button closes the screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;

import java.util.List;

import utils.DateFormatter;
import utils.DialogUtils;

public class DalbevanWusHistoricActivity extends BaseAppActivity {

    /**
     * This key must match between createIntent and readArguments.
     */
    private static final String ARG_SUS_NUMBER = "arg.sus.number";

    @BindView(R.id.tv_support_historic)
    TextView tvSupportHistoric;

    private String susNumber;

    public static Intent createIntent(Activity activity, String susNumber) {
        Intent intent = new Intent(activity, DalbevanWusHistoricActivity.class);
        intent.putExtra(ARG_SUS_NUMBER, susNumber);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_wus_historic);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        // readArguments also starts the load, so the request begins only after the views are
        // bound.
        readArguments();
    }

    @Override
    protected String getName() {
        return null;
    }

    private void loadHistoric() {
        setTitle(R.string.dalbevan_wus_historic_screen_title);
        DialogUtils.showProgressDialog(this);
        DalbeVanManager.getMediumHistoric(susNumber, new ApiListener<List<MediumHistoricItem>>() {
            @Override
            public void onResponse(List<MediumHistoricItem> items) {
                DialogUtils.hideProgressDialog();
                // A null list and an empty list are treated the same and both show the empty-value
                // text.
                if (items == null || items.isEmpty()) {
                    tvSupportHistoric.setText(getString(R.string.t_mobilitat_wus_historic_empty_value));
                } else {
                    tvSupportHistoric.setText(DateFormatter.fromHtml(DalbevanMapper.getTextHistoricFromMediumHistoricItem(items)));
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                DialogUtils.showActionDialog(
                        DalbevanWusHistoricActivity.this,
                        errorCode == 4101 ? R.string.dalbevan_support_with_another_owner_message :
                                R.string.error_connection,
                        R.string.actions_accept, view -> finishScreen(view),
                        null, null);
            }

            // Finishes the outer activity, so accepting the error dialog leaves the screen.
            private void finishScreen(View view) {
                DalbevanWusHistoricActivity.this.finish();
            }
        });
    }

    private void readArguments() {
        // A missing extra closes the screen before any request is made.
        this.susNumber = getIntent().getStringExtra(ARG_SUS_NUMBER);
        if (susNumber == null) {
            finish();
        } else {
            loadHistoric();
        }
    }
}
