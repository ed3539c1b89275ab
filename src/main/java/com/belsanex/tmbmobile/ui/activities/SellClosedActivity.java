/*
 * Shows a screen that says buying is switched off, with a message passed in by the caller.
 * createIntent puts the text in an extra, and onCreate reads that extra back into the message
 * view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import utils.ActivityTransitions;

public class SellClosedActivity extends BaseToolbarBackActivity {

	@BindView(R.id.tv_sell_closed_message)
	TextView mTvSellClosedMessage;

	/**
	 * A null message is stored as a null extra, and the text view then shows nothing.
	 */
	public static Intent createIntent(Activity activity, String message) {
		Intent intent = new Intent(activity, SellClosedActivity.class);
		intent.putExtra(ARG_MESSAGE, message);
		return intent;
	}

	@Override protected String getName() {
		return "Compra deshabilitada";
	}

	/**
	 * The exit transition is applied right after finish so that closing, not opening, is animated.
	 */
	@Override public void onBackPressed() {
		finish();
		ActivityTransitions.applyExitTransition(this);
	}
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sell_closed);
		// Binding must come before the message view is used below, or mTvSellClosedMessage would
		// still be null.
		ButterKnife.bind(this);

		setTitle(R.string.tickets_title_sell_closed);
		setIconBack(R.drawable.ic_close_white);

		mTvSellClosedMessage.setText(getIntent().getStringExtra(ARG_MESSAGE));
	}
	/**
	 * Shared by createIntent and onCreate, so the writer and reader of the extra always use the
	 * same key.
	 */
	private static final String ARG_MESSAGE = "arg_message";

}
