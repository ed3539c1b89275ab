package com.belsanex.tmbmobile.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.net.Callback;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.net.jobs.PerformFullSyncJob;
import com.belsanex.tmbmobile.net.jobs.SyncBusLinesAndStopsJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroLinesAndStopsJob;
import com.belsanex.tmbmobile.net.jobs.SyncNewBusLines;
import com.belsanex.tmbmobile.net.jobs.SyncNewMetroLines;
import com.belsanex.tmbmobile.net.jobs.SyncTMBInfoPoints;
import com.belsanex.tmbmobile.net.jobs.SyncTermsAndConditionsJob;
import com.belsanex.tmbmobile.ui.fragments.UpdateVersionDialogFragment;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.StringUtils;
import com.path.android.jobqueue.JobManager;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Startup flow: app version check, then data version check, then background sync, then the
 * language screen after a delay. Either check's failure, or dismissing its dialog, still continues
 * the flow.
 */
public class SplashActivity extends AppCompatActivity implements UpdateVersionDialogFragment.OnUpdateDialogListener {

	// milliseconds splash screen is shown
	private static final long SPLASH_SCREEN_DELAY = 1000;

	// this should be false, if true only perform full database sync
	public static final Boolean RUN_FULL_DATABASE = false;

	@Inject TmbAPI mAPI;
	@Inject Session mSession;

	@Inject JobManager mJobManager;

	private Timer mTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		JoTMBe.inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// if RUN_FULL_DATABASE is true only perform full sync job
		if (RUN_FULL_DATABASE) {
			mJobManager.addJob(new PerformFullSyncJob());
		} else {
			checkAppVersion();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pending version requests are cancelled by tag, so their callbacks do not run after the
		// activity stops.
		mAPI.cancelRequest("LastAppVersionRequestTag", "LastDataVersionRequestTag");
		// The pending splash timer is cancelled too; onResume starts the flow again.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	private void checkAppVersion() {
		mAPI.getLastAppVersion(new Callback<VersionResponse>() {
			@Override
			public void success(VersionResponse versionResponse) {
				// The update dialog appears only when the server version compares greater than
				// "5.1.1". An equal or older version goes on to the data check.
				if (StringUtils.compareVersions(versionResponse.getVersion(), "5.1.1") > 0) {
					// new app version available
					UpdateVersionDialogFragment.build(R.string.welcome_new_app_version, versionResponse.isForcedUpdate(), versionResponse.getVersion())
							.show(getSupportFragmentManager(), "dialog");
				} else {
					// app version is up-to-date
					checkDataVersion();
				}
			}

			@Override
			public void failure(Throwable error) {
				Logger.e(error, "Error retrieving last app version");
				// db data could be obsolete but allow user to continue
				checkDataVersion();
			}
		});
	}

	private void checkDataVersion() {
		mAPI.getLastDataVersion(new Callback<VersionResponse>() {
			@Override
			public void success(VersionResponse versionResponse) {
				// The version must be a decimal integer string, or Integer.valueOf throws
				// NumberFormatException. For example, server "12" with stored 11 shows the dialog,
				// while stored 12 continues.
				int dbVersionInt = Integer.valueOf(versionResponse.getVersion());
				int storedVersionInt = mSession.getLastDataVersion();

				if (dbVersionInt > storedVersionInt) {
					// new data version available
					UpdateVersionDialogFragment.build(R.string.welcome_new_data_version, versionResponse.isForcedUpdate(), versionResponse.getVersion())
							.show(getSupportFragmentManager(), "dialog");
				} else {
					// data version is up-to-date
					updateAndContinue();
				}
			}

			@Override
			public void failure(Throwable error) {
				Logger.e(error, "Error retrieving last data version");
				// db data could be obsolete but allow user to continue
				updateAndContinue();
			}
		});
	}

	// Callback used to manage version update dialog
	@Override
	public void onUpdateAccepted(int type, String newVersion) {
		// type is the string resource passed to build, and it tells which dialog was accepted.
		switch (type) {
			case R.string.welcome_new_app_version:
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belsanex.tmbmobile"));
				startActivity(intent);
				// After the app update is accepted, the user does not go on into the app.
				finish();
				break;
			case R.string.welcome_new_data_version:
				// sync new lines and update Session data version so we don't sync again
				mJobManager.addJobInBackground(new SyncNewMetroLines(1, true));
				mJobManager.addJobInBackground(new SyncNewBusLines(1, true));
				// Storing the new version makes the next check compare equal, so the user is not
				// prompted again.
				mSession.storeLastDataVersion(Integer.valueOf(newVersion));
				Logger.d("App data updated to version %s", newVersion);
				updateAndContinue();
				break;
		}
	}

	@Override
	public void onUpdateDismissed() {
		updateAndContinue();
	}

	private void updateAndContinue() {
		// update all stops and lines in background
		mJobManager.addJobInBackground(new SyncTMBInfoPoints(999));
		mJobManager.addJobInBackground(new SyncMetroLinesAndStopsJob(1));
		mJobManager.addJobInBackground(new SyncBusLinesAndStopsJob(1, false));
		mJobManager.addJobInBackground(new SyncTermsAndConditionsJob(1));
		mJobManager.addJobInBackground(new SyncNewMetroLines(1));
		mJobManager.addJobInBackground(new SyncNewBusLines(1));

		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				Intent mainIntent = new Intent().setClass(SplashActivity.this, SelectLanguageActivity.class);
				startActivity(mainIntent);
				SplashActivity.this.finish();
			}
		};
		// schedule task
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();
		// The task runs on the Timer's own thread about 1000 ms later.
		mTimer.schedule(task, SPLASH_SCREEN_DELAY);
	}

}
