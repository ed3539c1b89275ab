/*
 * Shows a bus stop's timetables with one tab for each line that serves the stop. onCreate reads
 * the stop from the intent and starts loadSchedules. The response goes to groupSchedules, which
 * fills two parallel lists and then calls showTabs to build the pager and select the line the user
 * came from. lineCodes and schedulesByLine share their indexes: the tab at position i shows line
 * lineCodes.get(i) and schedule list schedulesByLine.get(i). The share menu sends the same stop to
 * ShareHelper.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.ui.fragments.BusStopScheduleFragment;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.ShareHelper;

public class BusStopScheduleActivity extends BaseToolbarBackActivity {

	private static final String ARG_BUS_STOP = "bus_stop";
	private static final String ARG_ORIGINAL_BUS_LINE = "original_bus_line";

	/*
	 * Views
	 */
	@BindView(R.id.tablayout) TabLayout mTablayout;
	@BindView(R.id.viewpager) ViewPager mViewpager;

	/**
	 * Parallel to schedulesByLine, and both lists are only appended to, so an index always refers
	 * to the same line in each.
	 */
	private final List<String> lineCodes = new ArrayList<>();
	private final List<List<BusStopSchedule>> schedulesByLine = new ArrayList<>();

	private BusStop stop;

	/*
	 * Lifecycle
	 */

	public static Intent createIntent(Activity activity, BusStop busStop, String originalLineCode) {
		Intent intent = new Intent(activity, BusStopScheduleActivity.class);
		intent.putExtra(ARG_BUS_STOP, busStop);
		intent.putExtra(ARG_ORIGINAL_BUS_LINE, originalLineCode);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bus_stop_schedule);
		ButterKnife.bind(this);

		setTitle(R.string.bus_schedule_title);

		// The stop arrives as a Serializable extra, set by createIntent, and without it the
		// activity closes before any request is made.
		stop = (BusStop) getIntent().getSerializableExtra(ARG_BUS_STOP);
		if (stop == null) {
			finish();
			return;
		}

		loadSchedules();
	}

	@Override
	protected String getName() {
		return "Horaris parada bus";
	}

	/*
	 * Data
	 */

	private void showTabs() {
		SchedulePagerAdapter mAdapter = new SchedulePagerAdapter(getSupportFragmentManager());
		mViewpager.setAdapter(mAdapter);
		mTablayout.setupWithViewPager(mViewpager);

		// The tab count follows the adapter's getCount, which is schedulesByLine.size(), so the
		// lineCodes.size() > i check holds for every tab.
		for (int i = 0; i < mTablayout.getTabCount(); i++) {
			TabLayout.Tab tab = mTablayout.getTabAt(i);
			if (tab != null && lineCodes.size() > i) {
				tab.setCustomView(createTabView(lineCodes.get(i)));
			}
		}

		// Selects the tab of the line the user came from. If that code is empty or matches no
		// line, the pager stays on its first tab.
		String originalLineCode = getIntent().getStringExtra(ARG_ORIGINAL_BUS_LINE);
		if (!TextUtils.isEmpty(originalLineCode)) {
			for (int i = 0; i < lineCodes.size(); i++) {
				if (lineCodes.get(i).equals(originalLineCode)) {
					mViewpager.setCurrentItem(i);
					return;
				}
			}
		}
	}

	private void groupSchedules(List<BusStopSchedule> schedules) {
		// Grouping walks the list as it stands after filtering and sortList, so tabs appear in the
		// order each line code first occurs. For example, codes A, A, B give lineCodes [A, B] and
		// schedulesByLine [[1st, 2nd], [3rd]].
		schedules = BusStopSchedule.filterDoubleDirection(schedules);
		BusStopSchedule.sortList(schedules);

		for (BusStopSchedule schedule : schedules) {
			List<BusStopSchedule> lineSchedules = null;
			// A linear search over the codes seen so far, done for each schedule.
			for (int i = 0; i < lineCodes.size(); i++) {
				if (schedule.getLineCode().equals(lineCodes.get(i))) {
					lineSchedules = schedulesByLine.get(i);
					break;
				}
			}

			// The first schedule for a new code opens a new entry in both lists at the same index.
			if (lineSchedules == null) {
				lineCodes.add(schedule.getLineCode());
				lineSchedules = new ArrayList<>();
				schedulesByLine.add(lineSchedules);
			}
			lineSchedules.add(schedule);
		}

		showTabs();
	}

	private void loadSchedules() {
		DialogUtils.showProgress(this);

		// The listener is wrapped in a WeakCallback together with this activity before it is
		// passed to TransitManager.
		TransitManager.getBusSchedulesForStop(stop.getCode(), new WeakCallback<>(new ApiListener<List<BusStopSchedule>>() {

			@Override
			public void onResponse(List<BusStopSchedule> response) {
				DialogUtils.hideProgress();
				// A null response shows the no-data dialog. An empty list still reaches
				// groupSchedules and leaves the pager with no tabs.
				if (response != null) {
					groupSchedules(response);
				} else {
					DialogUtils.showNoDataDialog(BusStopScheduleActivity.this);
				}
			}

			@Override
			public void onFailed(String errorMsg, int responseId) {
				DialogUtils.hideProgress();
				showGenericError(responseId);
			}

		},this));
	}

	/*
	 * UI Helpers
	 */

	private View createTabView(String lineCode) {
		// Each tab gets a custom view that draws the line's icon instead of a text title.
		View tabView = LayoutInflater.from(this).inflate(R.layout.view_tab_line, null);
		LineIconView lineView = tabView.findViewById(R.id.view_line_icon);
		lineView.setBusLine(lineCode);

		return tabView;
	}

	private class SchedulePagerAdapter extends FragmentPagerAdapter {

		@SuppressLint("WrongConstant")
		SchedulePagerAdapter(FragmentManager fm) {
			// The second argument is the adapter's behaviour flag, passed as a raw int, which is
			// why the lint constant check is suppressed.
			super(fm, 1);
		}

		@Override
		public int getCount() {
			return schedulesByLine.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Each page gets a new fragment built from that line's schedule list.
			return BusStopScheduleFragment.newInstance(schedulesByLine.get(position));
		}
	}

	/*
	 * Callbacks
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_share) {
			// The share action always shares the stop, whichever line's tab is showing.
			ShareHelper.share(stop, this, googleAnalyticsHelper);
		}

		return super.onOptionsItemSelected(item);
	}

}
