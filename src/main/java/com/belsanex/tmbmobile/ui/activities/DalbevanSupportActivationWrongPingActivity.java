/*
 * Shows the wrong-PIN screen, which the activation activity opens for failure code 96. The close
 * button finishes it and returns to the activation screen, already back on its PIN layout, where
 * the PIN can be entered again.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class DalbevanSupportActivationWrongPingActivity extends BaseAppActivity {

    /**
     * Reached through the bt_close listener set by its view binding.
     */
    @OnClick
    void onCloseClick() {
        this.finish();
    }

    @Override
    protected String getName() {
        return "";
    }

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, DalbevanSupportActivationWrongPingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_ntiu_support_activation_wrong_pin);
        TMBApp.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(getString(R.string.dalbevan_drawer_menu_dalbevan_suports_title));
    }
}
