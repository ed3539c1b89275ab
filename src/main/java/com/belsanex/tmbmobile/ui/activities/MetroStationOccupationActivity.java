/*
 * Shows the estimated occupation of the upcoming trains at one metro station. A caller builds the
 * intent with newIntent, which carries the line, station and track object. onCreate sets the
 * layout and starts loadOccupation, which asks TransitManager for an occupation level for today's
 * day type and the current hour while a progress dialog is shown. Both callbacks hide the dialog
 * and call populateAdapter, which reads the same extra again and fills the list. A failed request
 * falls back to level 1.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.OccupationDayTypeEnum;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.ui.adapters.MetroStationOccupationAdapter;

import java.util.Calendar;

import utils.DialogUtils;

public class MetroStationOccupationActivity extends BaseToolbarBackActivity {

  @BindView(R.id.rv_metro_real_occupation)
  RecyclerView rvMetroRealOccupation;

  /**
   * The object is read back with getSerializableExtra under the same key, so it must be
   * serializable.
   */
  public static Intent newIntent(Context context, IMetroStationLineTimeOccupation mainMetroStationOccupation) {
    Intent intent = new Intent(context, MetroStationOccupationActivity.class);
    intent.putExtra("ARG_METRO_STATION_OCCUPATION", mainMetroStationOccupation);
    return intent;
  }

  @Override
  protected String getName() {
    return "Ocupació estimada metro parada";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_metro_station_occupation);
    setTitle(R.string.occupation_metro_station_title);
    loadOccupation();
  }

  private void populateAdapter(final int occupationLevel) {
    // Reads the extra again instead of keeping a field. A missing extra fails with
    // NullPointerException on the next line.
    IMetroStationLineTimeOccupation mainMetroStationOccupation = (IMetroStationLineTimeOccupation) getIntent().getSerializableExtra("ARG_METRO_STATION_OCCUPATION");
    MetroStationOccupationAdapter adapter = new MetroStationOccupationAdapter(mainMetroStationOccupation.getApproachNextMetroList(), occupationLevel, firebaseRemoteConfig.getBoolean("imetro_real_occupancy_enabled"));
    rvMetroRealOccupation.setAdapter(adapter);
  }

  private void loadOccupation() {
    DialogUtils.showProgress(this);
    IMetroStationLineTimeOccupation mainMetroStationOccupation = (IMetroStationLineTimeOccupation) getIntent().getSerializableExtra("ARG_METRO_STATION_OCCUPATION");
    // Sunday uses the Saturday day type; other days are numbered from Monday = 1
    int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. For example, Wednesday (4) becomes 3 and
    // Saturday (7) becomes 6.
    if (day == Calendar.SUNDAY) {
      day = OccupationDayTypeEnum.SATURDAY.getType();
    } else {
      day --;
    }
    // The hour uses the 24-hour clock, so it ranges from 0 to 23.
    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    TransitManager.getMetroStationEstimationOccupation(mainMetroStationOccupation.getLineCode(), mainMetroStationOccupation.getStationCode(), day, hour, mainMetroStationOccupation.getTrackCode(), new ApiListener<MetroStationEstimatedOccupation>() {
      // This parameter is the API response, and it shadows the outer variable of the same name.
      @Override public void onResponse(MetroStationEstimatedOccupation mainMetroStationOccupation) {
        DialogUtils.hideProgress();
        populateAdapter(mainMetroStationOccupation.getOccupationLevel());
      }

      @Override public void onFailed(String message, int errorCode) {
        DialogUtils.hideProgress();
        // Any failure shows the list with occupation level 1 instead of leaving it empty.
        populateAdapter(1);
      }
    });
  }
}
