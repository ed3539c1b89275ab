package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

public class RegisterActivity extends BaseRegisterActivity {

	/**
	 * Builds the intent that opens the register screen.
	 *
	 * @param context the context.
	 * @param mode the screen mode
	 * @return the built intent.
	 */
	public static Intent buildIntent(Activity context, int mode) {
		Intent intent = new Intent(context, RegisterActivity.class);
		// The key "mode" must match the key read back in onCreate.
		intent.putExtra("mode", mode);
		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);

		initViews();
		// Read before configureViews() so later setup sees the passed mode; -1 when the extra is
		// absent.
		mode = getIntent().getIntExtra("mode", -1);
		configureViews();

	}

	/**
	 * Method for configure mode.
	 */
	@Override
	protected void configureMode() {
		super.configureMode();

		// Only modes 2 and 3 get a title; any other value, including -1, sets an empty title.
		switch (mode) {
			case 2:
				setTitle(R.string.places_routes_title);
				break;
			case 3:
				setTitle(R.string.favorites_title);
				break;
			default:
				setTitle("");
		}
	}
}
