/*
 * Expandable section listing the transfer lines available at one stop, read through a CursorLoader
 * over the bus-transfer content table. configure stores the stop and line codes and starts the
 * loader. onLoadFinished rebuilds the row list on every result, leaves out the line currently on
 * screen, and fills each row through BusTransferRowController from a BusTransferModel copy of the
 * cursor row. Tapping a metro or bus row posts a profile event on the injected Bus. ButterKnife
 * binding in onFinishInflate has to happen before a load result arrives.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.model.events.ShowBusProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.analytics.tracking.android.EasyTracker;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class BusTransfersView extends ExpandableView implements LoaderManager.LoaderCallbacks<Cursor> {

	@InjectView(R.id.container) LinearLayout mContent;

	@InjectView(R.id.expandable_view) ExpandableView mExpandableView;

	/**
	 * initLoader on a LoaderManager that already holds this id returns the existing loader instead
	 * of creating this query, so the id must differ from other loaders sharing the manager passed
	 * to configure.
	 */
	public static final int LOADER_ID_TRANSFERS = 8005;

	@Inject JobManager mJobManager;
	@Inject Bus mEventBus;

	/**
	 * Rows whose code equals this value are left out; when it is null no row is skipped.
	 */
	private String mLineCode;
	private String mStopCode;

	public BusTransfersView(Context context) {
		super(context);
		init();
	}

	public BusTransfersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// The @Inject fields must be populated here, before the next line dereferences
		// mJobManager.
		JoTMBe.inject(this);
		mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999));
	}

	public void configure(LoaderManager loaderManager, String stopCode, String lineCode) {
		mLineCode = lineCode;
		mStopCode = stopCode;

		// Both codes are stored first because initLoader may call onCreateLoader right away, and
		// that reads mStopCode.
		loaderManager.initLoader(LOADER_ID_TRANSFERS, null, this);

        // A new listener is added on each configure call; the analytics label uses mStopCode as it
        // is at the moment the section expands.
        addOnExpandListener(new OnExpandListenerAdapter() {

            @Override
            public void onExpand(View handle, View content) {
                GoogleAnalyticsUtils.publishAsWatched(EasyTracker.getInstance(getContext()),
                        "Conexions " + mStopCode);
            }
        });
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binds mContent and mExpandableView once the children exist; until then both fields are
		// null.
		ButterKnife.inject(this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// The stop code is passed as a bound argument, so it is matched exactly and never spliced
		// into the SQL text.
		String selection = "stop_code = ?";
		String[] selectionArgs = new String[] {mStopCode};

		return new CursorLoader(getContext(), DbContract.BusTransfers.CONTENT_URI, null, selection, selectionArgs, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
		// Old rows are cleared first so a reload replaces the list instead of appending to it.
		mContent.removeAllViews();

		// An empty result hides the whole section with no rows; otherwise the cursor now sits on
		// the first row, which is why a do-while follows.
		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			mExpandableView.setVisibility(VISIBLE);
		} else {
			mExpandableView.setVisibility(GONE);
			return;
		}

		// continue in a do-while jumps to the moveToNext condition, so a skipped row still
		// advances the cursor.
		do {
			// Skip the line being shown; hide the section if it is the only transfer
			if (mLineCode != null && mLineCode.equals(cursor.getString(cursor.getColumnIndex("code")))) {
				// Example: if the stop's only transfer is the line on screen, the count is 1 and
				// the section is hidden with no rows; with three transfers, one skipped, it stays
				// visible with two rows.
				if (cursor.getCount() == 1) {
					mExpandableView.setVisibility(GONE);
				}
				continue;
			}

			// Values are copied out now because the click listeners below run later, after the
			// cursor has moved on.
			final BusTransferModel item = new BusTransferModel(cursor);
			View row = LayoutInflater.from(getContext()).inflate(R.layout.row_transfers_bus_stop, mContent, false);
			BusTransferRowController.from(row).configure(item);

			// Only METRO and BUS rows get a click listener; rows of any other company are shown
			// but do nothing when tapped.
			switch (item.getCompany()) {
				case METRO: {
					row.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							// The metro event carries only the code, while the bus event below
							// also carries the name.
							mEventBus.post(new ShowMetroProfileEvent(item.getCode()));
						}
					});
					break;
				}
				case BUS: {
					row.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							mEventBus.post(new ShowBusProfileEvent(item.getCode(), item.getName()));
						}
					});
					break;
				}
			}

			mContent.addView(row);
		} while (cursor.moveToNext());
	}


	@Override
	public void onLoaderReset(Loader<Cursor> cursorLoader) {

	}

	public static class BusTransferRowController {
		@InjectView(R.id.tv_bus_line_code) LineCodeTextView mTvBusLineCode;
		@InjectView(R.id.tv_bus_line_name) TextView mTvBusLineName;
		@InjectView(R.id.iv_alteration) ImageView mIvAlteration;

        /**
         * A fresh controller is made per row and bound to that row's children; the controller
         * keeps no reference to the row view itself.
         */
        public static BusTransferRowController from(View view) {
			BusTransferRowController controller = new BusTransferRowController();
			ButterKnife.inject(controller, view);
			return controller;
		}

		public BusTransferRowController configure(BusTransferModel transfer) {
			Company company = transfer.getCompany();

			switch (company) {
				case METRO: {
					// Metro: more than one alteration shows the warning drawable, otherwise the
					// level's icon; e.g. alterationNumber 2 gives the warning whatever the level,
					// while 1 or 0 uses the level's icon.
					MetroAlteration.Level metroAlterationLevel = MetroAlteration.Level.fromInt(transfer.getAlterationLevel());
					mTvBusLineCode.setText(transfer.getCode());
					mTvBusLineName.setText(transfer.getName());
					mIvAlteration.setImageResource(transfer.getAlterationNumber() > 1 ? R.drawable.ic_metro_alteration_warning
							: metroAlterationLevel.getIconResource());
					break;
				}
				case BUS: {
					BusAlteration.Level busAlterationLevel = BusAlteration.Level.fromInt(transfer.getAlterationLevel());
					mTvBusLineCode.setText(transfer.getCode());
					mTvBusLineName.setText(transfer.getName());
					// Bus rows hide the icon when the level is NO_ALTERATION; metro rows leave its
					// visibility as inflated.
					mIvAlteration.setVisibility(busAlterationLevel == BusAlteration.Level.NO_ALTERATION ? GONE : VISIBLE);
					mIvAlteration.setImageResource(transfer.getAlterationNumber() > 1 ? R.drawable.ic_bus_alteration_warning
							: busAlterationLevel.getIconResource());
					break;
				}
				// Any other company shows no code text: its icon becomes the code label's
				// background and the code moves into the name label.
				default: {
					mTvBusLineCode.setText("");
					mTvBusLineCode.setBackgroundResource(company.getIconResource());
					mTvBusLineName.setText(transfer.getCode());
				}
			}
			return this;
		}
	}

	public static class BusTransferModel {
		String code;
		Company company;
		String name;
		int alterationLevel;
		int alterationNumber;

		/**
		 * Columns are found by name, so the cursor must expose code, company_code, name,
		 * alteration_level and alteration_number; onCreateLoader passes a null projection to get
		 * every column.
		 */
		private BusTransferModel(Cursor cursor) {
			this.code = cursor.getString(cursor.getColumnIndex("code"));
			// The parsed company drives the switches in both onLoadFinished and configure.
			this.company = Company.getFromCode(cursor.getString(cursor.getColumnIndex("company_code")));
			this.name = cursor.getString(cursor.getColumnIndex("name"));
			this.alterationLevel = cursor.getInt(cursor.getColumnIndex("alteration_level"));
			this.alterationNumber = cursor.getInt(cursor.getColumnIndex("alteration_number"));
		}

		public String getCode() {
			return code;
		}

		public Company getCompany() {
			return company;
		}

		public String getName() {
			return name;
		}

		public int getAlterationLevel() {
			return alterationLevel;
		}

		public int getAlterationNumber() {
			return alterationNumber;
		}
	}
}
