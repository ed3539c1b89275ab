/*
 * Shows the metro schedule text, which is fetched once in onCreate for the app's language, and
 * lets the user share the metro. The Metro comes in as the serializable "metro" extra written by
 * createScheduleIntent. It is used only for sharing, not for the schedule request. A failed
 * request only closes the loading dialog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroSchedule;

import utils.AccessLandingNavigator;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.ShareHelper;

public class MetroScheduleActivity extends BaseToolbarBackActivity {

  private Metro metro;

  @BindView(R.id.tv_metro_schedule)
  TextView tvMetroSchedule;

  /**
   * The "metro" key must match the one read by getSerializableExtra in onCreate.
   */
  public static Intent createScheduleIntent(Activity context, Metro metro) {
    Intent intent = new Intent(context, MetroScheduleActivity.class);
    intent.putExtra("metro", metro);
    return intent;
  }

  private void loadSchedule() {
    DialogUtils.showLoadingDialog(this);

    // On failure the text view keeps whatever the layout gave it, because onFailed only dismisses
    // the dialog.
    TransitManager.getMetroSchedule(AccessLandingNavigator.getLanguage(this), new WeakCallback<>(new ApiListener<MetroSchedule>() {
      @Override
      public void onResponse(MetroSchedule response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
          showSchedule(response.getSchedule());
        }
      }

      @Override
      public void onFailed(String error, int code) {
        DialogUtils.dismissLoadingDialog();
      }
    }, this));
  }

  private void showSchedule(String schedule) {
    // The raw schedule string goes through DateFormatter before it is shown.
    tvMetroSchedule.setText(DateFormatter.format(schedule));
  }


  @Override
  protected String getName() {
    return "Horaris línia metro";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_metro_schedule);
    ButterKnife.bind(this);

    setTitle(R.string.bus_schedule_title);

    // This is null if the activity was started without the extra, and that null is later passed to
    // shareMetro.
    metro = (Metro) getIntent().getSerializableExtra("metro");

    loadSchedule();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_share, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.menu_share) {
      ShareHelper.shareMetro(metro, this, googleAnalyticsHelper);
    }

    return super.onOptionsItemSelected(item);
  }

}
