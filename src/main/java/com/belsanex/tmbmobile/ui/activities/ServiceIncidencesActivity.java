/*
 * Shows a list of service disruptions, or of lift status, for one of several transport contexts,
 * chosen by an integer mode carried in the launching intent. Each static factory writes a distinct
 * mode along with the serializable extras that mode needs. onCreate reads the mode, and
 * setupRecyclerView picks an adapter from those extras. The share menu is built and handled per
 * mode too, so each factory's mode number must match the case that reads its extras. Bus-alert
 * rows can open a map of the alert, but only after its image has loaded.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.LoadImageListener;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroStationElevatorsTrack;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.adapters.MetroStationTracksRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.WantToGoIncidencesRecyclerViewAdapter;

import adapters.BusAlertAdapter;
import adapters.MetroAlertAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.ShareHelper;

public class ServiceIncidencesActivity extends BaseToolbarBackActivity {

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.incidence_label)
	TextView mIncidenceLabel;

	/**
	 * Modes: 1 bus line, 2 bus stop, 3 metro line, 4 metro station, 5 want-to-go route, 6 station
	 * lifts only.
	 */
	private static final String ARG_MODE = "mode";
	private static final String ARG_METRO_ALERTS = "metro_alerts";
	private static final String ARG_BUS_ALERTS = "bus_alerts";
	private static final String ARG_METRO_LINE = "metro_line";
	private static final String ARG_METRO_STATION_ELEVATORS = "metro_station_elevators";
	private static final String ARG_METRO_STATION = "metro_station";
	private static final String ARG_BUS_STOP = "bus_stop";
	private static final String ARG_BUS_LINE = "bus_line";
	private static final String ARG_WANT_TO_GO_OBJECT = "want_to_go_object";
	private static final String ARG_WANT_TO_GO_DURATION = "want_to_go_duration";
	/**
	 * Mode 1 carries the whole Bus; its alerts are read from it later, not passed separately.
	 */
	public static Intent createBusIntent(Activity activity, Bus alerts) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 1);
		intent.putExtra(ARG_BUS_LINE, alerts);
		return intent;
	}

	public static Intent createBusStopIntent(Activity activity, BusStop busStop) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 2);
		intent.putExtra(ARG_BUS_STOP, busStop);
		return intent;
	}

	/**
	 * The list is copied into an ArrayList because putExtra needs a Serializable value and the
	 * List interface is not one.
	 */
	public static Intent createMetroAlertsIntent(Activity activity, List<MetroAlert> alerts, Metro metroLine) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 3);
		intent.putExtra(ARG_METRO_ALERTS, new ArrayList<>(alerts));
		intent.putExtra(ARG_METRO_LINE, metroLine);
		return intent;
	}

	public static Intent createElevatorsIntent(Activity activity, List<MetroStationElevatorsTrack> elevators, MetroStation metroStation) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 6);
		intent.putExtra(ARG_METRO_STATION_ELEVATORS, new ArrayList<>(elevators));
		intent.putExtra(ARG_METRO_STATION, metroStation);
		return intent;
	}

	/**
	 * Either list may be null; the extra is then left out and setupRecyclerView skips the matching
	 * adapter.
	 */
	public static Intent createStationIntent(Activity activity, List<MetroAlert> alerts,
											 List<MetroStationElevatorsTrack> elevators, MetroStation metroStation) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 4);
		if(alerts!=null){
			intent.putExtra(ARG_METRO_ALERTS, new ArrayList<>(alerts));
		}
		if(elevators!=null) {
			intent.putExtra(ARG_METRO_STATION_ELEVATORS, new ArrayList<>(elevators));
		}
		intent.putExtra(ARG_METRO_STATION, metroStation);
		return intent;
	}

	/**
	 * In mode 5 the ARG_METRO_ALERTS key holds Metro objects, not MetroAlert objects, so any
	 * reader of that key must check the mode before casting.
	 */
	public static Intent createWantToGoIntent(Activity activity, List<Metro> metroLineList,
											  List<Bus> busLineList, WantToGoObject wantToGoObject,
											  long originalDuration) {
		Intent intent = new Intent(activity, ServiceIncidencesActivity.class);
		intent.putExtra(ARG_MODE, 5);
		intent.putExtra(ARG_METRO_ALERTS, new ArrayList<>(metroLineList));
		intent.putExtra(ARG_BUS_ALERTS, new ArrayList<>(busLineList));
		intent.putExtra(ARG_WANT_TO_GO_OBJECT, wantToGoObject);
		intent.putExtra(ARG_WANT_TO_GO_DURATION, originalDuration);
		return intent;
	}

	/**
	 * Set once in onCreate; 0 when the intent has no mode, in which case no adapter is set and the
	 * share menu does nothing.
	 */
	private int mode;

	@Override protected String getName() {
		return "Incidències de servei";
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_incidences);
		ButterKnife.bind(this);

		// Only mode 6 gets the lifts title; every other mode, 0 included, uses the disruptions
		// title.
		mode = getIntent().getIntExtra(ARG_MODE, 0);
		if (mode == 6) {
			setTitle(R.string.metro_station_elevators_view_title);
		}
		else {
			setTitle(R.string.metro_alterations_title);
		}

		setupRecyclerView();

	}

	/**
	 * Each case reads its own extras, and a missing extra leaves the list without an adapter
	 * instead of throwing.
	 */
	private void setupRecyclerView() {
		switch (mode) {
			case 1: // bus
				Bus bl = (Bus) getIntent().getSerializableExtra(ARG_BUS_LINE);
				if (bl != null) {
					mRecyclerView.setAdapter(new BusAlertAdapter(this, bl.getAlerts(), (alert) -> openAlertMap(alert)));
				}
				break;
			case 2: // bus stop
				BusStop busStop = (BusStop) getIntent().getSerializableExtra(ARG_BUS_STOP);
				if (busStop != null) {
					mRecyclerView.setAdapter(new BusAlertAdapter(this, busStop.getBusAlerts(), (alert) -> openAlertMap(alert)));
				}
				break;
			case 3: // metro
				// The casts are unchecked; they hold only while the extra was written by the
				// matching factory.
				List<MetroAlert> alerts = (List<MetroAlert>) getIntent().getSerializableExtra(ARG_METRO_ALERTS);
				Metro ml = (Metro) getIntent().getSerializableExtra(ARG_METRO_LINE);
				if (alerts != null && ml != null) {
					mRecyclerView.setAdapter(new MetroAlertAdapter(alerts, ml.getCode()));
				}
				break;
			case 4: // metro station
				MetroStation metroStation = (MetroStation) getIntent().getSerializableExtra(ARG_METRO_STATION);
				if (metroStation != null) {
					List<MetroAlert> alertss = new ArrayList<>();
					List<MetroStationElevatorsTrack> elevators = new ArrayList<>();
					// The concat adapter shows alert rows first and lift rows after, in the order
					// the adapters are added below.
					ConcatAdapter concatAdapter = new ConcatAdapter();
					if (getIntent().getSerializableExtra(ARG_METRO_ALERTS) != null) {
						alertss = (List<MetroAlert>) getIntent().getSerializableExtra(ARG_METRO_ALERTS);
						concatAdapter.addAdapter(new MetroAlertAdapter(alertss, metroStation.getLineCode()));
					}
					if (getIntent().getSerializableExtra(ARG_METRO_STATION_ELEVATORS) != null) {
						elevators = (List<MetroStationElevatorsTrack>) getIntent().getSerializableExtra(ARG_METRO_STATION_ELEVATORS);
						concatAdapter.addAdapter(new MetroStationTracksRecyclerViewAdapter(elevators));
					}

					mRecyclerView.setAdapter(concatAdapter);
					// The label shows only when both lists are non-empty: for example, 2 alerts
					// and 0 lifts hides it, while 2 alerts and 1 lift shows it.
					mIncidenceLabel.setVisibility((alertss.isEmpty() ||
							elevators.isEmpty()) ? View.GONE : View.VISIBLE);

				}
				break;
			case 5:
				List<Metro> metroAlerts = (List<Metro>) getIntent().getSerializableExtra(ARG_METRO_ALERTS);
				List<Bus> busAlerts = (List<Bus>) getIntent().getSerializableExtra(ARG_BUS_ALERTS);
				WantToGoObject wantToGoObject = (WantToGoObject) getIntent().getSerializableExtra(ARG_WANT_TO_GO_OBJECT);
				// A missing duration falls back to 0.
				long originalDuration = getIntent().getLongExtra(ARG_WANT_TO_GO_DURATION, 0);

				if (metroAlerts != null && busAlerts != null) {
					mRecyclerView.setAdapter(new WantToGoIncidencesRecyclerViewAdapter(this, metroAlerts,
							busAlerts, wantToGoObject, originalDuration, (alert) -> openAlertMap(alert)));
				}
				// Only mode 5 changes the list background.
				mRecyclerView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(
						this, R.color.color_gray_background_light));
				break;
			case 6: // metro station elevators only
				MetroStation msel = (MetroStation) getIntent().getSerializableExtra(ARG_METRO_STATION);
				if (msel != null) {
					List<MetroStationElevatorsTrack> mAAleterts = new ArrayList<>();
					if (getIntent().getSerializableExtra(ARG_METRO_STATION_ELEVATORS) != null) {;

						List<MetroStationElevatorsTrack> mIncidences = (List<MetroStationElevatorsTrack>) getIntent().getSerializableExtra(ARG_METRO_STATION_ELEVATORS);
						mRecyclerView.setAdapter(new MetroStationTracksRecyclerViewAdapter(mIncidences));
					}

				}
				break;
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false in mode 5 shows no menu, so the share item is never offered for a route.
		if (mode != 5) {
			getMenuInflater().inflate(R.menu.menu_share, menu);
			return true;
		}
		else {
			return false;
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_share) {
			switch (mode) {
				case 1: {
					Bus bl = (Bus) getIntent().getSerializableExtra(ARG_BUS_LINE);
					if (bl != null) {
						ShareHelper.shareBusLine(bl, this, googleAnalyticsHelper);
					}
				} break;
				case 2: {
					BusStop busStop = (BusStop) getIntent().getSerializableExtra(ARG_BUS_STOP);
					if (busStop != null) {
						ShareHelper.shareBusStop(busStop, this, googleAnalyticsHelper);
					}
				} break;
				case 3: {
					Metro ml = (Metro) getIntent().getSerializableExtra(ARG_METRO_LINE);
					if (ml != null) {
						ShareHelper.shareMetroLine(ml, this, googleAnalyticsHelper);
					}
				} break;
				// Modes 6 and 4 both share the station read from ARG_METRO_STATION.
				case 6:
				case 4: {
					MetroStation metroStation = (MetroStation) getIntent().getSerializableExtra(ARG_METRO_STATION);
					if (metroStation != null) {
						ShareHelper.shareMetroStation(metroStation, this, googleAnalyticsHelper);
					}
				} break;
			}
		}
		// The base class still sees every item, including share, so its own handling (such as
		// back) keeps working.
		return super.onOptionsItemSelected(item);
	}



	/**
	 * The map screen opens only after the notice image built from the alert code has loaded; a
	 * failed load shows an error dialog instead.
	 */
	private void openAlertMap(BusAlert alert) {
		DialogUtils.showProgressDialog(this);

		String url = "https://" + "apps.transit.example/alteracions/preview/maps/notice/code/" + alert.getCode();
		// Both callbacks dismiss the progress dialog first, so it closes whether the load succeeds
		// or fails.
		DocumentUtils.loadImage(this, url, new LoadImageListener() {

			@Override public void onError() {
				DialogUtils.dismissProgressDialog();
				DialogUtils.showErrorDialog(ServiceIncidencesActivity.this,
						ServiceIncidencesActivity.this.getString(R.string.alterations_error_map_incidence));
			}

			@Override public void onSuccess(Drawable drawable) {
				DialogUtils.dismissProgressDialog();
				startActivity(BusAlertMapActivity.newIntent(ServiceIncidencesActivity.this, alert));
				ActivityTransitions.applyEnterTransition(ServiceIncidencesActivity.this);
			}
		});
	}
}
