/*
 * Edits the alert settings of one favourite, a SubscriptionInterface such as a bus stop or zone
 * received as a serializable extra, together with its Subscription. The alert switch, the channel
 * dialog and the stop name dialog each change the Subscription and then call saveSubscription.
 * That method shows a progress dialog, sends the interface through
 * SubscriptionsManager.updateSubscription and redraws the screen with updateView without waiting
 * for the reply. The updatingView flag keeps that redraw from feeding back into the switch
 * listener. A result from the unplanned alert screen under request code 1001 can replace both the
 * interface and the subscription.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.SubscriptionType;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

public class EditFavoritesActivity extends BaseToolbarBackActivity {

	/**
	 * Extra key under which newIntent stores the subscription interface and onCreate reads it
	 * back.
	 */
	private static final String ARG_SUBSCRIPTION_INTERFACE = "subscription_interface";

	@BindView(R.id.tv_stop_name)
	TextView tvStopName;

	@BindView(R.id.tv_alert_status)
	TextView tvAlertStatus;

	@BindView(R.id.tv_channels_title)
	TextView tvChannelsTitle;

	@BindView(R.id.tv_notification_planned_channels)
	TextView tvNotificationPlannedChannels;

	@BindView(R.id.tv_alert_text)
	TextView tvAlertText;

	@BindView(R.id.switch_alert_status)
	Switch switchAlertStatus;

	@BindView(R.id.tv_link_data_policy)
	TextView tvLinkDataPolicy;

	@BindView(R.id.tv_link_activity)
	TextView tvLinkActivity;

	@BindView(R.id.ll_notification_channels_options)
	LinearLayout llNotificationChannelsOptions;

	@BindView(R.id.ll_stop_name_option)
	LinearLayout llStopNameOption;

	@BindView(R.id.ll_notification_unplanned)
	LinearLayout llNotificationUnplanned;

	@BindView(R.id.ll_alert_status_options)
	LinearLayout llAlertStatusOptions;

	/**
	 * Name and short name of the favourite before any user edit, set in onCreate for BusStop or
	 * Zone; for other types they stay null.
	 */
	private String defaultName;
	private String defaultShortName;
	private Subscription subscription;
	private SubscriptionInterface subscriptionInterface;
	/**
	 * True while updateView sets the switch from the subscription, so onCheckedSwitchAlertStatus
	 * ignores the change events this causes.
	 */
	private boolean updatingView;

	/**
	 * @param activity              Context
	 * @param subscriptionInterface Bus or zone subscription to edit
	 * @return The fully formed intent
	 */
	public static Intent newIntent(Activity activity, SubscriptionInterface subscriptionInterface) {
		Intent intent = new Intent(activity, EditFavoritesActivity.class);
		intent.putExtra(ARG_SUBSCRIPTION_INTERFACE, subscriptionInterface);
		return intent;
	}

	private void setAppNotificationDescription(CheckBox checkBox, boolean isChecked) {
		// Sets the accessibility content description, so screen readers announce whether app
		// notifications are on.
		if (isChecked) {
			checkBox.setContentDescription(getString(R.string.favorites_edit_app_notification_enabled));
		} else {
			checkBox.setContentDescription(getString(R.string.favorites_edit_app_notification_disabled));
		}
	}

	private void setEmailNotificationDescription(CheckBox checkBox, boolean isChecked) {
		if (isChecked) {
			checkBox.setContentDescription(getString(R.string.favorites_edit_email_notification_enabled));
		} else {
			checkBox.setContentDescription(getString(R.string.favorites_edit_email_notification_disabled));
		}
	}

	private void showAlertConfigurationDialog() {
		final View rootView = View.inflate(this, R.layout.view_message_favourite_alert_configuration, null);

		ImageView imageViewClose = rootView.findViewById(R.id.iv_close_alert_favourite_configuration);

		final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(rootView).create();
		imageViewClose.setOnClickListener(v -> {
			dismissAlertDialog(alertDialog, v);
		});
		alertDialog.show();
	}

	/**
	 * Displays the dialog for selecting the channels to be notified
	 */
	private void showSelectChannelDialog() {
		final View rootView = View.inflate(this, R.layout.view_select_channel_dialog, null);

		TextView acceptButton = rootView.findViewById(R.id.tv_dialog_button_right);
		TextView cancelButton = rootView.findViewById(R.id.tv_dialog_button_left);
		CheckBox appChannel = rootView.findViewById(R.id.cb_app);
		CheckBox mailChannel = rootView.findViewById(R.id.cb_mail);
		acceptButton.setText(R.string.actions_accept_action);
		cancelButton.setText(R.string.actions_cancel_action);

		// The listeners are attached before setChecked so that they keep the descriptions in step
		// with later toggles.
		appChannel.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
			onAppChannelChanged(appChannel, buttonView, isChecked);
		});
		mailChannel.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
			onMailChannelChanged(mailChannel, buttonView, isChecked);
		});
		appChannel.setChecked(subscription.isAppChannelNotificationEnabled());
		mailChannel.setChecked(subscription.isMailChannelNotificationEnabled());

		// setChecked fires the listener only when the state changes; these calls set the
		// descriptions when setChecked leaves the state as it was.
		setAppNotificationDescription(appChannel, appChannel.isChecked());
		setEmailNotificationDescription(mailChannel, mailChannel.isChecked());

		final AlertDialog dialog = new AlertDialog.Builder(this).setView(rootView).create();
		// Accept saves both channels even when neither changed; cancel only closes the dialog.
		acceptButton.setOnClickListener(v -> {
			saveChannels(appChannel, mailChannel, dialog, v);
		});
		cancelButton.setOnClickListener(v -> {
			dismissIfShowing(dialog, v);
		});

		/* Show the AlertDialog */
		dialog.show();
	}

	private void onMailChannelChanged(final CheckBox mailChannel, final CompoundButton buttonView, final boolean isChecked) {
		setEmailNotificationDescription(mailChannel, isChecked);
	}

	private void onAppChannelChanged(final CheckBox appChannel, final CompoundButton buttonView, final boolean isChecked) {
		setAppNotificationDescription(appChannel, isChecked);
	}

	private void saveChannels(final CheckBox appChannel, final CheckBox mailChannel, AlertDialog dialog, final View v) {
		// The analytics event is sent only when at least one channel differs from the stored
		// value, under the bus stop category for BusStop favourites and the general one otherwise.
		if (subscription.isAppChannelNotificationEnabled() != appChannel.isChecked() ||
				subscription.isMailChannelNotificationEnabled() != mailChannel.isChecked()) {
			if (subscriptionInterface instanceof BusStop) {
				googleAnalyticsHelper.sendEvent("EdiFav_EditarFavoritsParadaBus",
						"EditarFavoritsParadaBus",
						"Editar_favorit",
						"Canals rebre alerta");
			} else {
				googleAnalyticsHelper.sendEvent("EdiFav_EditarFavorits",
						"EditarFavorits",
						"Editar_favorit",
						"Canals rebre alerta");

			}
		}
		subscription.setAppChannelNotificationEnabled(appChannel.isChecked());
		subscription.setMailChannelNotificationEnabled(mailChannel.isChecked());
		// true makes saveSubscription offer the notification configuration dialog if the app
		// channel ends up enabled.
		saveSubscription(true);
		dialog.dismiss();
	}

	@Override
	protected String getName() {
		if (subscriptionInterface instanceof BusStop) {
			return ("Fluxe afegir a favorits - Edita el favorit - " + "Parada de bus");
		}
		return ("Fluxe afegir a favorits - Edita el favorit");
	}

	private static void dismissDialog(AlertDialog dialog, final View v) {
		dialog.dismiss();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the code used by onClickUnplannedMetroView; an OK result carries the edited
		// interface under "arg_subscription_interface_request", which replaces both fields.
		if (requestCode == 1001) {
			if (resultCode == Activity.RESULT_OK) {
				this.subscriptionInterface = (SubscriptionInterface) data.getSerializableExtra("arg_subscription_interface_request");
				this.subscription = subscriptionInterface.getSubscription();
			}
		}
	}

	private void onStopNameSaved(EditText etNewStopName, AlertDialog dialog, View v) {
		// Saving the default short name stores a null description, meaning no custom name.
		// Example: with default short name "Central", saving "Central" gives null, while "Central
		// 2" is stored as the description.
		if (defaultShortName.equals(etNewStopName.getText().toString())) {
			subscription.setDescription(null);
		} else {
			subscription.setDescription(etNewStopName.getText().toString());
		}
		// false means no notification configuration dialog follows a name change.
		saveSubscription(false);
		dialog.dismiss();
		googleAnalyticsHelper.sendEvent("EdiFav_EditarFavoritsParadaBus",
				"EditarFavoritsParadaBus",
				"Editar_favorit",
				"Nom de la parada");
	}

	/**
	 * Opens the data treatment URL
	 *
	 * @param v Clicked view
	 */
	private void openDataTreatmentUrl(View v) {
		FileOpener.openUrl(this, getString(R.string.favorites_data_treatment_url));
	}

	/**
	 * Opens the activity register URL
	 *
	 * @param v Clicked view
	 */
	private void openRegisterUrl(View v) {
		FileOpener.openUrl(this, getString(R.string.favorites_activity_register_url));
	}

	@OnCheckedChanged(R.id.switch_alert_status)
	public void onCheckedSwitchAlertStatus() {
		// Change events caused by updateView are dropped here; without this, every redraw would
		// save again.
		if (updatingView) {
			return;
		}
		// Each user toggle saves at once; the analytics event is sent only when alerts are
		// switched on.
		subscription.setAlertSubscriptionEnabled(switchAlertStatus.isChecked());
		saveSubscription(false);
		if (switchAlertStatus.isChecked()) {
			if (subscriptionInterface instanceof BusStop) {
				googleAnalyticsHelper.sendEvent("EdiFav_EditarFavoritsParadaBus",
						"EditarFavoritsParadaBus",
						"Editar_favorit",
						"Activació alerta");
			} else {
				googleAnalyticsHelper.sendEvent("EdiFav_EditarFavorits",
						"EditarFavorits",
						"Editar_favorit",
						"Activació alerta");
			}
		}
	}

	@OnClick(R.id.ll_notification_channels_options)
	public void onClickAlertChannels() {
		showSelectChannelDialog();
	}

	@OnClick(R.id.ll_stop_name_option)
	public void onClickChangeStopName() {
		showChangeStopNameDialog();
	}

	@OnClick(R.id.ll_notification_unplanned)
	public void onClickUnplannedMetroView() {
		// The result returns to onActivityResult under the same 1001 code.
		startActivityForResult(EditFavouriteUnplannedAlertActivity.newIntent(this, subscriptionInterface), 1001);
		ActivityTransitions.applyOpenTransition(this);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_favorites);
		ButterKnife.bind(this);
		setTitle(R.string.favorites_edit_title);
		// The extra must hold a SubscriptionInterface; the subscription is read from it straight
		// away.
		this.subscriptionInterface = (SubscriptionInterface) getIntent().getSerializableExtra(ARG_SUBSCRIPTION_INTERFACE);
		this.subscription = subscriptionInterface.getSubscription();
		if (subscriptionInterface instanceof BusStop) {
			defaultName = ((BusStop) subscriptionInterface).getDefaultName();
			defaultShortName = ((BusStop) subscriptionInterface).getDefaultShortName();
		}
		if (subscriptionInterface instanceof Zone) {
			// For Zone the current name, not a default one, is kept as defaultName.
			defaultName = ((Zone) subscriptionInterface).getName();
			defaultShortName = ((Zone) subscriptionInterface).getDefaultShortName();
		}
		// First draw; it also sets the switch under the updatingView guard.
		updateView();
	}

	private static void dismissAlertDialog(AlertDialog alertDialog, View view) {
		alertDialog.dismiss();
	}

	/**
	 * Display the dialog to change the stop name
	 */
	private void showChangeStopNameDialog() {
		final View dialogView = View.inflate(this, R.layout.view_change_stop_name_dialog, null);
		TextView rightButton = dialogView.findViewById(R.id.tv_dialog_button_right);
		TextView leftButton = dialogView.findViewById(R.id.tv_dialog_button_left);
		EditText etNewStopName = dialogView.findViewById(R.id.et_change_stop_name);
		TextView restoreStopName = dialogView.findViewById(R.id.tv_restore_stop_name);

		rightButton.setText(R.string.actions_save);
		leftButton.setText(R.string.actions_cancel_action);
		// A non-null description means a custom name, so the field starts with the current short
		// name and the restore link is shown; otherwise the field starts with the default short
		// name and the link is hidden.
		if (subscription.getDescription() != null) {
			if (subscriptionInterface instanceof BusStop) {
				etNewStopName.setText(((BusStop) subscriptionInterface).getShortName());
			}
			if (subscriptionInterface instanceof Zone) {
				etNewStopName.setText(((Zone) subscriptionInterface).getShortName());
			}
			restoreStopName.setVisibility(View.VISIBLE);
		} else {
			etNewStopName.setText(defaultShortName);
			// INVISIBLE hides the link but keeps its space in the layout, so the dialog does not
			// change size when the link reappears.
			restoreStopName.setVisibility(View.INVISIBLE);
		}
		// Puts the cursor after the prefilled text.
		etNewStopName.setSelection(etNewStopName.getText().length());

		final AlertDialog dialog = new AlertDialog.Builder(EditFavoritesActivity.this).setView(dialogView).create();

		// Captured before the dialog opens because restoreStopName clears the description at once;
		// both Cancel and a back-press cancel put this value back.
		final String previousDescription = subscription.getDescription();
		rightButton.setOnClickListener(v -> onStopNameSaved(etNewStopName, dialog, v));
		leftButton.setOnClickListener(v -> {
			subscription.setDescription(previousDescription);
			dismissDialog(dialog, v);
		});
		dialog.setOnCancelListener(d -> subscription.setDescription(previousDescription));
		etNewStopName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
				// The restore link shows whenever the text differs from the default short name and
				// hides when it matches, also after an edit that retypes the default.
				if (etNewStopName.getText().toString().equals(defaultShortName)) {
					restoreStopName.setVisibility(View.INVISIBLE);
				} else {
					restoreStopName.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(final Editable s) {

			}
		});
		restoreStopName.setOnClickListener(view -> restoreStopName(etNewStopName, restoreStopName, view));
		dialog.show();
	}

	private void restoreStopName(final EditText etNewStopName, final TextView restoreStopName, final View view) {
		// Resets the field and nulls the description at once; Save then stores null again, because
		// the text now equals the default short name.
		etNewStopName.setText(defaultShortName);
		etNewStopName.setSelection(etNewStopName.getText().length());
		restoreStopName.setVisibility(View.INVISIBLE);
		subscription.setDescription(null);
	}

	private static void dismissIfShowing(AlertDialog dialog, final View v) {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Save the favorite subscription
	 *
	 * @param showDialog If need show the dialog for notification permissions
	 */
	private void saveSubscription(final boolean showDialog) {
		// The progress dialog stays up until the update answers, through either callback.
		DialogUtils.showProgressDialog(this);
		SubscriptionsManager.updateSubscription(subscriptionInterface, new ApiListener<Subscription>() {
			@Override
			public void onResponse(final Subscription response) {
				DialogUtils.hideProgressDialog();
				refreshChannelsTextFor(EditFavoritesActivity.this);
				// After a successful save with showDialog true, the configuration dialog appears
				// only if the app channel is on and the push notification preference is still
				// false. Example: saving channels with the app channel on and the preference unset
				// shows it, while a name change never does.
				if (showDialog && getSubscription2(EditFavoritesActivity.this).isAppChannelNotificationEnabled() && !mPreferences.getBoolean("preferences:push_notification_configuration", false)) {
					showAlertDialogFor(EditFavoritesActivity.this);
				}
			}

			@Override
			public void onFailed(String error, int errorResponse) {
				DialogUtils.hideProgressDialog();
				// showGenericError receives the error response code from the failed update.
				showGenericError(errorResponse);
			}
		});
		// Runs right after the request is sent, so the screen shows the edited values before the
		// reply arrives.
		updateView();
	}

	static Subscription getSubscription2(EditFavoritesActivity editFavoritesActivity) {
		// Static accessors that let the anonymous listener in saveSubscription reach private
		// members of the given instance.
		return editFavoritesActivity.subscription;
	}

	static void showAlertDialogFor(EditFavoritesActivity editFavoritesActivity) {
		editFavoritesActivity.showAlertConfigurationDialog();
	}

	static void refreshChannelsTextFor(EditFavoritesActivity editFavoritesActivity) {
		editFavoritesActivity.updateChannelsText();
	}

	static String getDefaultShortName2(EditFavoritesActivity etNewStopName) {
		return etNewStopName.defaultShortName;
	}

	/**
	 * Update the channel text
	 */
	private void updateChannelsText() {
		// Builds the subtitle with email first. Example: with both channels on it is the email
		// text, then " + ", then the app text; with only app it is the app text alone; with
		// neither it falls back to the channels subtitle string.
		String channels = "";

		if (subscription.isMailChannelNotificationEnabled()) {
			channels = getString(R.string.favorites_edit_unplanned_channel_email_description);
		}

		if (subscription.isAppChannelNotificationEnabled()) {
			if (subscription.isMailChannelNotificationEnabled()) {
				channels += " + ";
			}
			channels += getString(R.string.favorites_edit_unplanned_channel_notification_description);
		}

		if (channels.isEmpty()) {
			channels = getString(R.string.favorites_edit_subscription_channels_subtitle);
		}

		tvNotificationPlannedChannels.setText(channels);
	}

	/**
	 * Update the {@link EditFavoritesActivity} screen.
	 */
	private void updateView() {
		// Only bus stops show the name row; it shows the default name while there is no custom
		// description and the interface's getName() otherwise.
		if (subscriptionInterface instanceof BusStop) {
			if (subscription.getDescription() == null) {
				tvStopName.setText(defaultName);
			} else {
				tvStopName.setText(subscriptionInterface.getName());
			}
			llStopNameOption.setVisibility(View.VISIBLE);
		}

		updatingView = true;
		// With alerts off, the switch is turned off and the channel and unplanned rows are
		// disabled as well.
		if (subscription.isAlertSubscriptionEnabled()) {
			switchAlertStatus.setChecked(true);
			llNotificationChannelsOptions.setEnabled(true);
			llNotificationUnplanned.setEnabled(true);
			tvAlertStatus.setText(R.string.favorites_edit_alert_on);
		} else {
			switchAlertStatus.setChecked(false);
			llNotificationChannelsOptions.setEnabled(false);
			llNotificationUnplanned.setEnabled(false);
			tvAlertStatus.setText(R.string.favorites_edit_alert_off);
		}
		updatingView = false;

		tvChannelsTitle.setText(R.string.favorites_edit_subscription_channels);

		// The unplanned alert row appears only for the METRO_LINE and METRO_STATION types.
		if (subscriptionInterface.getSubscriptionType() == SubscriptionType.METRO_LINE || subscriptionInterface.getSubscriptionType() == SubscriptionType.METRO_STATION) {
			llNotificationUnplanned.setVisibility(View.VISIBLE);
		} else {
			llNotificationUnplanned.setVisibility(View.GONE);
		}

		updateChannelsText();

		/*Append clickable links*/
		String dataPolicyMessage = getString(R.string.favorites_data_treatment_complete_message);
		// The underlined part is found inside the full message by exact text and replaced with its
		// DateFormatter.underline form before fromHtml converts the result for display; if the
		// full message lacks that text, it is shown unchanged.
		String dataPolicyUnderlinedMessage = DateFormatter.underline(getString(R.string.favorites_data_treatment_underlined_message));

		dataPolicyMessage = dataPolicyMessage.replace(getString(R.string.favorites_data_treatment_underlined_message), dataPolicyUnderlinedMessage);
		tvLinkDataPolicy.setText(DateFormatter.fromHtml(dataPolicyMessage));

		String registerMessage = getString(R.string.favorites_activity_register_complete_message);
		String registerUnderlined = DateFormatter.underline(getString(R.string.favorites_activity_register_underlined_message));

		registerMessage = registerMessage.replace(getString(R.string.favorites_activity_register_underlined_message), registerUnderlined);
		tvLinkActivity.setText(DateFormatter.fromHtml(registerMessage));

		// Each TextView opens its URL when tapped anywhere on it, not just on the underlined part;
		// the listeners are set again on every updateView.
		tvLinkDataPolicy.setOnClickListener(view -> openDataTreatmentUrl(view));
		tvLinkActivity.setOnClickListener(view -> openRegisterUrl(view));
	}
}
