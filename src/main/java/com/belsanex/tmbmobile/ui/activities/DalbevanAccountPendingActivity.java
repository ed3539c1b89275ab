/*
 * Shows a fixed screen with its own layout and toolbar title, opened by the configuration screen's
 * showLinkInProgress callback. It reads no intent extras and keeps no state, so createIntent only
 * needs a context.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class DalbevanAccountPendingActivity extends BaseToolbarBackActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DalbevanAccountPendingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_account_pending);

        TMBApp.getInstance().getActivityComponent().inject(this);

        setTitle(getString(R.string.dalbevan_drawer_menu_dalbevan_suports_title));
    }

    @Override
    protected String getName() {
        return null;
    }
}
