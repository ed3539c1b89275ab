/*
 * Tells the user the device cannot be used for the NFC feature and closes itself when the continue
 * button or back is pressed. onCreate sets the title from a string resource and sends one screen
 * event through googleAnalyticsHelper, a field not declared here that is used after inject(this)
 * has run.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class DalbevanNfcNotAvailableActivity extends BaseAppActivity {
  /**
   * Carries no extras.
   */
  public static Intent createIntent(Activity activity) {
    Intent intent = new Intent(activity, DalbevanNfcNotAvailableActivity.class);
    return intent;
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Finishing returns to whatever screen is below this one in the back stack.
   */
  @OnClick(R.id.bt_continue) public void closeActivityClicked(){
    finish();
  }

  @Override protected String getName() {
    return null;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dalbevan_nfc_not_available);

    TMBApp.getInstance().getAppComponent().inject(this);
    ButterKnife.bind(this);
    setTitle(getString(R.string.dalbevan_nfc_not_available_actionbar_title));

    // Sent on each run of onCreate, so recreating the activity, for example on rotation, records
    // the event again.
    googleAnalyticsHelper.trackScreenEvent("DispositiuNoCompatible_CompatibilitatNFC", "CompatibilitatNFC",
        "DispositiuNoCompatible_NFC", null);
  }
}
