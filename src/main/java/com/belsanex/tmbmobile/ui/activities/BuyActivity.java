/*
 * Hosts the ticket purchase screen by placing a BuyFragment in frame_container the first time the
 * activity is created. It also receives the result of a login started from this screen. A
 * successful result is passed to AuthenticationManager, and once that succeeds the activity
 * recreates itself. A failure shows an error dialog that closes the activity. A cancelled or
 * failed result resets the SSO attempt flag and hides the progress dialog. Back always finishes
 * the activity rather than popping fragments.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.ui.fragments.BuyFragment;

import utils.DialogUtils;

public class BuyActivity extends BaseToolbarBackActivity {

    /*
     * Interface
     */

    private BuyFragment buyFragment;

    /*
     * Intent
     */

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, BuyActivity.class);
    }

    /*
     * Lifecycle
     */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        ButterKnife.bind(this);
        setTitle(R.string.dalbevan_direct_ini_buy_tickets_topbar);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy. In that case buyFragment stays null.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // use the fragment as contents
            buyFragment = BuyFragment.newInstance();
            transaction.add(R.id.frame_container, buyFragment);
            // The fragment goes on the back stack, and the onBackPressed override finishes the
            // activity so that back does not first pop it and leave an empty container.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /*
     * Callbacks
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent responseIntent) {
        super.onActivityResult(requestCode, resultCode, responseIntent);
        // Only RESULT_OK hands the returned intent to handleLoginResponse. Any other code,
        // including a cancelled login, takes the else branch.
        if (resultCode == Activity.RESULT_OK) {
            AuthenticationManager.handleLoginResponse(this, responseIntent, new ApiListener<Void>() {

                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    // recreate rebuilds the screen for the logged-in state. The new instance gets
                    // a saved state, so the fragment is restored rather than added.
                    recreate();
                }

                @Override
                public void onFailed(String errorMsg, int responseCode) {
                    DialogUtils.hideProgress();
                    // Closing the error dialog calls onErrorDismissed, which finishes the
                    // activity.
                    DialogUtils.showMessageDialog(BuyActivity.this, getString(R.string.error_api_generic), (dialog, which) -> onErrorDismissed(dialog, which), false);
                }

                private void onErrorDismissed(DialogInterface dialog, int which) {
                    BuyActivity.this.finish();
                }

            });
        } else {
            // Resets the SSO attempt flag, and the progress dialog is hidden here as well because
            // no callback will run to hide it.
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected String getName() {
        return "Buy";
    }

}
