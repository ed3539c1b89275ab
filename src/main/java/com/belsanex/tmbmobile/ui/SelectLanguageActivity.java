/*
 * Shows a language chooser once and then hands off to LoginActivity. onCreate injects the shared
 * Session; if a locale was stored earlier, it skips straight to login, otherwise it inflates the
 * chooser and binds its buttons. A click stores the chosen Locale, applies it as the default and
 * to the base resources, then opens login and finishes.
 */
package com.belsanex.tmbmobile.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import butterknife6.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.Locale;

import javax.inject.Inject;
import com.belsanex.tmbmobile.ui.activities.LoginActivity;

public class SelectLanguageActivity extends BaseActivity {

	@Inject Session mSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().hide();
		// Injection must come before the Session check below, otherwise mSession is still null.
		JoTMBe.inject(this);

		// check if language has been already selected
		if (mSession.hasSelectedLocale()) {
			goToWelcomeActivity();
			this.finish();
		} else {
			updateViews();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		EasyTracker tracker = EasyTracker.getInstance(this);
		tracker.set("&cd", "ConfigurarIdioma");
		tracker.send(MapBuilder.createAppView().build());
	}

	private void updateViews() {
		// no language selected yet, show language selection panel
		setContentView(R.layout.activity_select_language);
		ButterKnife.inject(this);
	}

	/** OnClick handler for language selection buttons */
	@OnClick({R.id.btn_language_ca, R.id.btn_language_es, R.id.btn_language_en})
	public void onLanguageSelected(View button) {
		// An id outside the three cases matches nothing in the switch, so no locale is stored and
		// the chooser stays open.
		switch (button.getId()) {
			case R.id.btn_language_ca:
				updateLocale("CA");
				break;
			case R.id.btn_language_es:
				updateLocale("ES");
				break;
			case R.id.btn_language_en:
				updateLocale("EN");
				break;
		}
	}

	private void updateLocale(String languageString) {
		// Locale lowercases the language, so "CA" yields language "ca".
		Locale locale = new Locale(languageString);
		Resources res = getBaseContext().getResources();

		// The locale is stored before the resources change, so a later launch takes the skip path
		// in onCreate.
		mSession.storeLocale(locale);

		Locale.setDefault(locale);
		Configuration config = res.getConfiguration();
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());

		goToWelcomeActivity();
	}

	private void goToWelcomeActivity() {
		// start welcome activity and finish this activity
		Intent intent = new Intent(this, LoginActivity.class);
		startActivity(intent);
		this.finish();
	}
}
