/*
 * Lets the user choose between a direct and a custom start-up screen. Each card sends an analytics
 * event, stores the choice in preferences, opens the matching activity and finishes this one, so
 * back navigation does not return here.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class SelectInitActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SelectInitActivity.class);
        return intent;
    }

    /** The same intent under the name its other callers use. */
    public static Intent buildIntent(Context context) {
        return newIntent(context);
    }

    @BindView(R.id.cv_direct_init)
    CardView cvDirectInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_init);
        // This bind call is what wires the two card click handlers below.
        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String getName() {
        return "Sel·lecció d'inici";
    }

    @OnClick(R.id.cv_direct_init)
    public void onDirectInitClicked() {
        // Both cards send the same analytics event, told apart only by the last argument.
        googleAnalyticsHelper.sendEvent("SelTipusInici_SeleccioInici", "SeleccioInici", "Seleccionar_tipus_d'inici", "Inici simple");
        mPreferences.setDirectInit();
        startActivity(DirectInitActivity.newIntent(this));
        finish();
    }

    @OnClick(R.id.cv_custom_init)
    public void onViewClicked() {
        googleAnalyticsHelper.sendEvent("SelTipusInici_SeleccioInici", "SeleccioInici", "Seleccionar_tipus_d'inici", "Inici personalitzat");
        mPreferences.setCustomInit();
        startActivity(CustomInitActivity.createLaunchIntent(this));
        finish();
    }
}
