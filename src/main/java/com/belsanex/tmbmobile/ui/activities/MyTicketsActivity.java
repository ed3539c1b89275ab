/*
 * Hosts a TicketsFragment in a frame container, passes activity results on to it, and adds a
 * header menu action that logs an analytics event and opens the landing screen. On a fresh start
 * the fragment is added. After recreation, the fragment the manager restored is reused.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.fragments.TicketsFragment;

import utils.AccessLandingNavigator;

public class MyTicketsActivity extends BaseToolbarBackActivity {

    /**
     * Set in onCreate, either to the restored fragment or to a new one, and used to pass results
     * on.
     */
    private TicketsFragment ticketsFragment;

    /** {@link #newIntent} under the name the buy tab calls. */
    public static Intent buildIntent(Context context) {
        return newIntent(context);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyTicketsActivity.class);
    }

    private void onLandingClick(View view) {
        googleAnalyticsHelper.trackCustomEvent("AccedirLandingTMBGo_Capçalera", "Capçalera",
                "Accedir_landing_TMBGo", "Els meus billets");
        AccessLandingNavigator.openLanding(this);
    }

    @Override
    protected String getName() {
        return "Els meus billets";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the fragment, whatever its request code.
        ticketsFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Finishing directly skips popping the transaction added in onCreate; otherwise the first
        // back press would empty the container before the screen closed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_to_spend);
        ButterKnife.bind(this);

        setTitle(getString(R.string.menu_my_tickets));

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Without saved state nothing can have been restored, so the lookup is skipped. If there
        // is saved state but no fragment is found, a new one is still added.
        ticketsFragment = savedInstanceState == null ? null
                : (TicketsFragment) fragmentManager.findFragmentById(R.id.frame_container);
        if (ticketsFragment != null) {
            // Returning here keeps a second copy from being added on top of the restored one.
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The field is assigned inside the add call, and the fragment receives the same title
        // string that getName returns.
        transaction.add(R.id.frame_container,
                ticketsFragment = TicketsFragment.newInstance(getName()));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);
        // The item shows a custom action view, so the click listener is attached to that view.
        menu.findItem(R.id.item_menu_tmbgo).getActionView()
                .setOnClickListener(view -> onLandingClick(view));
        return super.onCreateOptionsMenu(menu);
    }
}
