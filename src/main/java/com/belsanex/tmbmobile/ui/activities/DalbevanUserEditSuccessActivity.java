/*
 * Shows a static success screen after a profile edit. onCreate binds the views and injects
 * dependencies, and both the close control and the back key finish the activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class DalbevanUserEditSuccessActivity extends BaseToolbarBackActivity {

    public static Intent newIntent(final Context context) {
        return new Intent(context, DalbevanUserEditSuccessActivity.class);
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_edit_profile_success);
        ButterKnife.bind(this);

        TMBApp.getInstance().getComponent().inject(this);

    }

    @OnClick
    public void onCloseButtonClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

}
