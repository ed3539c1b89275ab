/*
 * Shows the generic activation error screen, which the activation activity opens for any failure
 * code other than 96 and 10001. Its close button just finishes it, returning to the activation
 * screen, which has already switched back to its PIN layout.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class DalbevanSupportActivationGenericErrorActivity extends BaseAppActivity {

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
        Intent intent = new Intent(activity, DalbevanSupportActivationGenericErrorActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_ntiu_support_activation_generic_error);
        TMBApp.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(getString(R.string.dalbevan_drawer_menu_dalbevan_suports_title));
    }
}
