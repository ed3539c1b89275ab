/*
 * Shows the user's points balance, level progress, and a filtered, paged history of points events.
 * onCreate binds the views, reads the PointsInfoContainer extra, creates a new PointsFilters, and
 * renders the balance before the first history request. The filters object is shared state: the
 * dialog sets its type and period, onLoadMore raises its result limit, and each change runs
 * loadHistoryEvents again, whose response replaces the whole list shown. historyEvents is a single
 * list handed to the adapter once, so later loads refill it in place.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.model.PointsFilters;
import com.belsanex.tmbmobile.model.api.points.HistoryEvent;
import com.belsanex.tmbmobile.model.api.points.Level;
import com.belsanex.tmbmobile.model.api.points.PointsInfoContainer;
import com.belsanex.tmbmobile.ui.adapters.PointsEventRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.controllers.UserLevelsController;

import java.util.ArrayList;
import java.util.List;

import utils.FileOpener;

public class MyPointsActivity extends BaseToolbarBackActivity implements PointsEventRecyclerViewAdapter.LoadMoreListener {

	@BindView(R.id.tv_current_points)
	TextView mTvCurrentPoints;

	@BindView(R.id.layout_user_levels)
	LinearLayout mLayoutUserLevels;

	@BindView(R.id.tv_next_level)
	TextView mTvNextLevel;

	@BindView(R.id.recyclerview)
	RecyclerView mRecyclerview;

	@BindView(R.id.progress_bar)
	ProgressBar mProgressBar;

	@BindView(R.id.btn_earn_points)
	Button earnPointsBtn;

	/**
	 * Read by every history request and changed by the filter dialog and by load-more. It lives
	 * for the life of the activity.
	 */
	private PointsFilters filters;
	private PointsInfoContainer pointsContainer;
	private List<HistoryEvent> historyEvents;

	public static Intent newIntent(Activity activity, PointsInfoContainer pointsInfoContainer) {
		Intent intent = new Intent(activity, MyPointsActivity.class);
		intent.putExtra("arg_points_container", pointsInfoContainer);
		return intent;
	}

	@Override
	protected String getName() {
		return "El meu perfil - Els meus punts";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_points);

		ButterKnife.bind(this);
		setTitle(R.string.points_my_points);

		// May be null, in which case bindPointsInfo skips all of the points text.
		pointsContainer = (PointsInfoContainer) getIntent().getSerializableExtra("arg_points_container");

		filters = new PointsFilters();

		bindPointsInfo();

		loadHistoryEvents();
	}

	private void loadHistoryEvents() {

		// Shown while a request runs. Both outcomes set it to INVISIBLE rather than GONE, so its
		// space in the layout stays reserved.
		mProgressBar.setVisibility(View.VISIBLE);
		// The listener is wrapped in a WeakCallback together with this activity.
		PointsManager.getHistoryEvents(filters, new WeakCallback<>(new ApiListener<List<HistoryEvent>>() {
			@Override
			public void onResponse(List<HistoryEvent> historyEvents) {
				mProgressBar.setVisibility(View.INVISIBLE);
				showHistoryEvents(historyEvents);
			}

			@Override
			public void onFailed(String message, int error_code) {
				mProgressBar.setVisibility(View.INVISIBLE);
				showGenericError(error_code);
			}
		}, this));
	}

	private void bindPointsInfo() {
		// Turns off the list's own nested scrolling.
		mRecyclerview.setNestedScrollingEnabled(false);

		Resources r = getResources();
		// The vector drawable is shown at the end (right) of the button text, at its intrinsic
		// size.
		VectorDrawableCompat drawable = VectorDrawableCompat.create(r, R.drawable.ic_external_link_black, null);
		earnPointsBtn.setCompoundDrawablesWithIntrinsicBounds(null, null , drawable, null);

		if (pointsContainer != null) {

			//bind info
			mTvCurrentPoints.setText(getString(R.string.points_current_points, pointsContainer.getUserPoints()));
			UserLevelsController.fromView(mLayoutUserLevels)
					.showLevelsWithArrow(pointsContainer.getMasterLevels(), pointsContainer.getUserLevel());
			//level bar
			Level nextLevel = null;
			// The next level is the first level, in list order, whose minimum is above the user's
			// points. With 150 points and levels at 0, 100 and 300, the 300 level is chosen, and
			// the text shows 150 points to go plus that level's id.
			if (pointsContainer.getMasterLevels() != null) {
				for (Level level : pointsContainer.getMasterLevels()) {
					if (level.getMinPoints() > pointsContainer.getUserPoints()) {
						nextLevel = level;
						break;
					}
				}
			}

			if (nextLevel != null) {
				mTvNextLevel.setText(getString(R.string.points_next_level_points, nextLevel.getMinPoints() - pointsContainer.getUserPoints(),
						nextLevel.getId()));
			} else {
				// When no level is above the user, or there is no level list, the max-level text
				// is shown.
				mTvNextLevel.setText(R.string.points_max_level_points);
			}
		}
	}

	@OnClick(R.id.btn_earn_points)
	public void onMBtnEarnPointsClicked() {
		//Go to url to earn points
		final String url = getString(R.string.points_url_obtain_points);
		// The analytics event is sent before the URL opens, with the URL as the event label.
		googleAnalyticsHelper.sendEvent("EE_ComAcoMesPunts_ElsMeusPunts",
				"ElsMeusPunts",
				"Enllaç Extern Com Aconseguir Més Punts",
				url);
		FileOpener.openUrl(this, url);
	}

	@OnClick(R.id.tv_filter)
	public void onMTvFilterClicked() {
		googleAnalyticsHelper.sendEvent("SolFiltPunts_ElsMeusPunts",
				"ElsMeusPunts",
				"Sollicitar filtrar punts",
				null);
		showFilterDialog();
	}

	private void showFilterDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		View dialogView = LayoutInflater.from(this).inflate(R.layout.view_points_filters, null);

		//init
		RadioGroup type = dialogView.findViewById(R.id.radio_type);
		RadioGroup date = dialogView.findViewById(R.id.radio_date);
		TextView mTvDialogButtonRightApply = dialogView.findViewById(R.id.tv_dialog_button_right);
		TextView mTvDialogButtonLeftCancel = dialogView.findViewById(R.id.tv_dialog_button_left);

		//default
		type.check(R.id.radio_type_all);
		// Together with the type check above, the dialog always opens at all types and last week,
		// whatever filters are applied at the moment.
		date.check(R.id.radio_date_week);

		//set layout
		builder.setView(dialogView);

		builder.setTitle(R.string.points_filters_title);

		// The dialog is created before the button listeners are set so the lambdas can capture it
		// and dismiss it.
		AlertDialog dialog = builder.create();

		//Cancel button
		mTvDialogButtonLeftCancel.setText(R.string.actions_cancel);
		mTvDialogButtonLeftCancel.setOnClickListener(v -> onFilterCancelClicked(dialog, v));

		//Apply button
		mTvDialogButtonRightApply.setText(R.string.actions_apply);
		// The radio groups are passed in so apply reads their state at click time.
		mTvDialogButtonRightApply.setOnClickListener(v -> onFilterApplyClicked(type, date, dialog, v));

		//show
		dialog.show();
	}

	/**
	 * Cancel only logs the event and closes the dialog. The filters stay as they were.
	 */
	private void onFilterCancelClicked(AlertDialog dialog, View v) {

		googleAnalyticsHelper.sendEvent("FiltPunts_ElsMeusPunts",
				"ElsMeusPunts",
				"Filtrar punts",
				"cancellar");
		dialog.dismiss();
	}

	private void onFilterApplyClicked(RadioGroup type, RadioGroup date, AlertDialog dialog, View v) {

		// The bundle collects the chosen labels for the analytics event only, while the request
		// uses filters. When no button is checked, the default branches leave that filter
		// unchanged.
		Bundle bundle = new Bundle();
		//Type filter
		switch (type.getCheckedRadioButtonId()) {
			case R.id.radio_type_add: //positives
				filters.setPointsType(PointsFilters.PointsType.POSITIVE);
				bundle.putString("points", "Suma de punts");
				break;
			case R.id.radio_type_rem: //negatives
				filters.setPointsType(PointsFilters.PointsType.NEGATIVE);
				bundle.putString("points", "Resta de punts");
				break;
			case R.id.radio_type_all: //all
				filters.setPointsType(PointsFilters.PointsType.ALL);
				bundle.putString("points", "Tots");
				break;
			default:
				break;
		}

		//Date filter
		switch (date.getCheckedRadioButtonId()) {
			case R.id.radio_date_month: //last month
				filters.setPeriodLastMonths(1);
				bundle.putString("period", "Últims 30 dies");
				break;
			case R.id.radio_date_months3: //last 3 months
				filters.setPeriodLastMonths(3);
				bundle.putString("period", "Últims 3 mesos");
				break;
			case R.id.radio_date_months6: //last 6 months:
				filters.setPeriodLastMonths(6);
				bundle.putString("period", "Últims 6 mesos");
				break;
			case R.id.radio_date_week: //last week
				filters.setPeriodLastWeek();
				bundle.putString("period", "Últims 7 dies");
				break;
			default:
				break;
		}

		//Analytics action
		googleAnalyticsHelper.sendEventWithParams("FiltPunts_ElsMeusPunts",
				"ElsMeusPunts",
				"Filtrar punts",
				"aplicar",
				bundle);

		//apply
		loadHistoryEvents();

		//hide
		dialog.dismiss();
	}

	private void showHistoryEvents(List<HistoryEvent> historyEvents) {

		// The list is created once and the adapter keeps this same instance, so it is cleared and
		// refilled rather than replaced.
		if(this.historyEvents == null) {
			this.historyEvents = new ArrayList<>();
		}
		boolean hasMore=false;

		this.historyEvents.clear();
		// A response longer than maxResults means more events exist. For example, with a limit of
		// 20 and 21 events returned, hasMore is true and the 21st event is removed, so 20 are
		// shown.
		if(historyEvents.size()>filters.getMaxResults()) {
			hasMore =true;
		}

		this.historyEvents.addAll(historyEvents);
		if(hasMore) {
			this.historyEvents.remove(this.historyEvents.size()-1);
		}
		// The first response creates the adapter with this activity as its load-more listener.
		// Later responses only notify the existing adapter.
		if (mRecyclerview.getAdapter() == null) {
			PointsEventRecyclerViewAdapter adapter = new PointsEventRecyclerViewAdapter(this.historyEvents, this);
			mRecyclerview.setAdapter(adapter);
		} else {
			mRecyclerview.getAdapter().notifyDataSetChanged();
		}
		((PointsEventRecyclerViewAdapter) mRecyclerview.getAdapter()).setHasMore(hasMore);
	}

	@Override
	public void onLoadMore() {
		// Raises the result limit and reloads from the start, and the new response replaces the
		// list rather than being appended to it.
		filters.incMaxResults();
		loadHistoryEvents();
	}
}
