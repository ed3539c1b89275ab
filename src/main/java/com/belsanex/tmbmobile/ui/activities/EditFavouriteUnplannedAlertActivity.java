/*
 * Screen for editing the unplanned-alert settings, by day and by time schedule, of one
 * subscription passed in through the intent. At creation the day and schedule sub-objects are
 * copied into snapshot fields, and a list shows a day row and an hour row. A tap on one of them
 * opens a dialog that edits the live sub-objects in place. Accept sends the whole subscription to
 * the server through SubscriptionsManager. A successful response takes a new snapshot; cancel or a
 * failed update puts new objects built from the snapshot back in place. Pressing back returns the
 * live subscription as the result.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.UnplannedDayNotificationSubscription;
import com.belsanex.tmbmobile.model.UnplannedNotificationSubscription;
import com.belsanex.tmbmobile.model.UnplannedScheduleFrequencyNotificationSubscription;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.adapters.EditFavouriteUnplannedAdapter;
import com.belsanex.tmbmobile.ui.adapters.EditFavouriteUnplannedAdapter.RowType;
import com.belsanex.tmbmobile.ui.adapters.UnplannedMetroDayAdapter;
import com.belsanex.tmbmobile.ui.adapters.UnplannedScheduleEditFavouriteAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import utils.DateFormatter;
import utils.DialogUtils;

public class EditFavouriteUnplannedAlertActivity extends BaseToolbarBackActivity
    implements EditFavouriteUnplannedAdapter.RowConfigListener {

  /**
   * Intent extra key for the subscription; onRestoreInstanceState also looks for it in the saved
   * state.
   */
  private static final String ARG_SUBSCRIPTION_INTERFACE = "arg_subscription_interface";

  /**
   * Snapshot fields: the dialogs never edit them, and applySubscriptionChanges builds the rollback
   * copies from them.
   */
  private UnplannedScheduleFrequencyNotificationSubscription unplannedScheduleSubscription;
  private UnplannedDayNotificationSubscription unplannedDaySubscription;
  private EditFavouriteUnplannedAdapter adapter;
  /**
   * The object the dialogs edit in place; onBackPressed returns it to the caller.
   */
  private SubscriptionInterface subscriptionInterface;

  @BindView(R.id.rv_edit_favourite_unplanned_options)
  RecyclerView rvEditFavouriteUnplannedOptions;

  public static Intent newIntent(Activity activity, SubscriptionInterface subscriptionInterface) {
    Intent intent = new Intent(activity, EditFavouriteUnplannedAlertActivity.class);
    intent.putExtra(ARG_SUBSCRIPTION_INTERFACE, subscriptionInterface);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_favourite_unplanned_alert);
    ButterKnife.bind(this);

    subscriptionInterface = (SubscriptionInterface) getIntent().getSerializableExtra(
        ARG_SUBSCRIPTION_INTERFACE);

    // Must run after subscriptionInterface is read, because the getters used for the snapshot go
    // through it.
    cloneSubscriptions();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getString(
          R.string.favorites_edit_subscription_schedule_title));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
    }
    setupRecyclerView();
  }

  /**
   * Builds new snapshot objects from whatever sub-objects are live right now; it runs at creation
   * and after each successful server update.
   */
  private void cloneSubscriptions() {
    unplannedScheduleSubscription = new UnplannedScheduleFrequencyNotificationSubscription(
        getUnplannedScheduleSubscription());

    unplannedDaySubscription = new UnplannedDayNotificationSubscription(
        getUnplannedDaySubscription());
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState.containsKey(ARG_SUBSCRIPTION_INTERFACE)) {
      subscriptionInterface = (SubscriptionInterface) getIntent().getSerializableExtra(
          ARG_SUBSCRIPTION_INTERFACE);
    }
  }

  @Override
  public void onBackPressed() {
    // The result uses a different key from the incoming extra, and RESULT_OK is set whether or not
    // anything changed.
    Intent intent = new Intent();
    intent.putExtra("arg_subscription_interface_request", subscriptionInterface);

    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected String getName() {
    return "Favorits Editar notificacions no Planificades";
  }

  @Override
  public void onHourConfigClicked() {
    View viewDialog = View.inflate(this, R.layout.dialog_unplanned_schedule_favourite, null);
    TextView tvDialogRightButton = (TextView) viewDialog.findViewById(
        R.id.tv_unplanned_schedule_dialog_button_right
    );
    TextView tvDialogLeftButton = (TextView) viewDialog.findViewById(
        R.id.tv_unplanned_schedule_dialog_button_left
    );
    RadioButton rbAllTime = (RadioButton) viewDialog.findViewById(
        R.id.rb_unplanned_schedule_all_time_dialog
    );
    RadioButton rbInterval = (RadioButton) viewDialog.findViewById(
        R.id.rb_unplanned_schedule_interval_dialog
    );
    RecyclerView rvUnplannedSchedule = (RecyclerView) viewDialog.findViewById(
        R.id.rv_unplanned_schedule
    );
    TextView tvAddSecondSchedule = (TextView) viewDialog.findViewById(
        R.id.tv_unplanned_schedule_add_second_schedule
    );

    List<UnplannedScheduleFrequencyNotificationSubscription.Interval> intervals;
    // Edits work on a new list, so the subscription's own list is replaced only when the right
    // button is pressed.
    intervals = new ArrayList<>(getUnplannedScheduleSubscription().getIntervalList());
    // An empty list gets one blank interval, so the dialog always shows at least one row to fill
    // in.
    if (intervals.isEmpty()) {
      intervals.add(new UnplannedScheduleFrequencyNotificationSubscription.Interval());
    }

    // The add link is hidden when two intervals exist; adding hides it and removing shows it
    // again, which keeps the count at two or fewer.
    if (intervals.size() > 1) {
      tvAddSecondSchedule.setVisibility(View.GONE);
    } else {
      tvAddSecondSchedule.setVisibility(View.VISIBLE);
    }

    // Initial radio state follows the stored schedule type; the intervals are validated only in
    // interval mode.
    if (getUnplannedScheduleSubscription().isScheduleAllTime()) {
      rbAllTime.setChecked(true);
      rbInterval.setChecked(false);
      rbAllTime.setContentDescription(
          getString(R.string.favorites_edit_unplanned_allday_enabled));
      rbInterval.setContentDescription(
          getString(R.string.favorites_edit_unplanned_schedule_disabled));
    } else {
      rbAllTime.setChecked(false);
      rbInterval.setChecked(true);
      checkIntervalsValid(intervals, tvDialogRightButton);
      rbAllTime.setContentDescription(
          getString(R.string.favorites_edit_unplanned_allday_disabled));
      rbInterval.setContentDescription(
          getString(R.string.favorites_edit_unplanned_schedule_enabled));
    }

    UnplannedScheduleEditFavouriteAdapter adapterInterval;
    adapterInterval = new UnplannedScheduleEditFavouriteAdapter(this, intervals);
    adapterInterval.setListener(new UnplannedScheduleEditFavouriteAdapter.IntervalListener() {
      @Override
      public void remove(int position) {
        // Removal is ignored while the all-day option is active, because the interval rows are
        // disabled then.
        if (!getUnplannedScheduleSubscription().isScheduleAllTime()) {
          intervals.remove(position);
          tvAddSecondSchedule.setVisibility(View.VISIBLE);
          checkIntervalsValid(intervals, tvDialogRightButton);
          adapterInterval.notifyDataSetChanged();
        }
      }

      @Override
      public void onIntervalChanged(
          int position,
          UnplannedScheduleFrequencyNotificationSubscription.Interval interval
      ) {
        // validateInterval checks only the changed row; checkIntervalsValid then rechecks the
        // whole list, so the button ends up matching every interval.
        validateInterval(position, interval, tvDialogRightButton, intervals);
        checkIntervalsValid(intervals, tvDialogRightButton);
      }

    });
    // Adds an empty second interval, only while the interval option is selected
    tvAddSecondSchedule.setOnClickListener(v -> {
      if (!getUnplannedScheduleSubscription().isScheduleAllTime()) {
        intervals.add(new UnplannedScheduleFrequencyNotificationSubscription.Interval());
        // A new blank interval has no times yet, so saving stays disabled until it is filled in.
        tvDialogRightButton.setEnabled(false);
        rvUnplannedSchedule.setAdapter(adapterInterval);
        adapterInterval.notifyDataSetChanged();
        tvAddSecondSchedule.setVisibility(View.GONE);
      }
    });

    // The radio buttons write the schedule type straight into the live subscription. Each listener
    // unchecks the other button, and that button's listener then sees checked false and updates
    // only its content description.
    rbAllTime.setOnCheckedChangeListener((compoundButton, checked) -> {
      if (checked) {
        getUnplannedScheduleSubscription().setScheduleType("ALLDAY");
        rbInterval.setChecked(false);
        tvDialogRightButton.setEnabled(true);
        adapterInterval.setEnabled(false);
        rbAllTime.setContentDescription(
            getString(R.string.favorites_edit_unplanned_allday_enabled));
      } else {
        rbAllTime.setContentDescription(
            getString(R.string.favorites_edit_unplanned_allday_disabled));
      }
    });

    rbInterval.setOnCheckedChangeListener((compoundButton, checked) -> {
      if (checked) {
        getUnplannedScheduleSubscription().setScheduleType("TIME_INTERVAL");
        rbAllTime.setChecked(false);
        adapterInterval.setEnabled(true);
        checkIntervalsValid(intervals, tvDialogRightButton);
        rbInterval.setContentDescription(
            getString(R.string.favorites_edit_unplanned_schedule_enabled));
      } else {
        rbInterval.setContentDescription(
            getString(R.string.favorites_edit_unplanned_schedule_disabled));
      }
    });

    rvUnplannedSchedule.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    rvUnplannedSchedule.setAdapter(adapterInterval);
    // The interval rows can be edited only when the schedule is not all-day.
    adapterInterval.setEnabled(!getUnplannedScheduleSubscription().isScheduleAllTime());

    final AlertDialog dialog = new AlertDialog.Builder(this)
        .setView(viewDialog)
        .create();

    // In interval mode the edited list replaces the stored one; in all-day mode the stored list is
    // emptied. Either way the result is sent to the server.
    tvDialogRightButton.setOnClickListener(v -> {
      if (!getUnplannedScheduleSubscription().isScheduleAllTime()) {
        getUnplannedScheduleSubscription().setIntervalList(intervals);
      } else {
        getUnplannedScheduleSubscription().getIntervalList().clear();
      }
      updateSubscriptionRemote();
      dialog.dismiss();
    });

    // Cancel puts back objects built from the snapshot, so the schedule type changed by the radio
    // buttons is rolled back as well.
    tvDialogLeftButton.setOnClickListener(v -> {
      applySubscriptionChanges();
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    });

    // Not cancelable, so the dialog can be closed only through its two buttons, and each of them
    // either saves or rolls back.
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * Enables the button only when the list is non-empty and every interval has both times, with the
   * start strictly before the end. A start equal to its end therefore fails, because before() is
   * strict.
   */
  private void checkIntervalsValid(
      List<UnplannedScheduleFrequencyNotificationSubscription.Interval> intervals,
      TextView button
  ) {
    boolean valid = !intervals.isEmpty();
    if (valid) {
      for (int i = 0; i < intervals.size(); i++) {
        UnplannedScheduleFrequencyNotificationSubscription.Interval interval
            = intervals.get(i);
        if (TextUtils.isEmpty(interval.getStartInterval())
            || TextUtils.isEmpty(interval.getEndInterval())) {
          valid = false;
          break;
        } else {
          try {
            if (DateFormatter.parseTime(interval.getStartInterval()).before(
                DateFormatter.parseTime(interval.getEndInterval())
            )) {
              //Correct interval
            } else {
              valid = false;
              break;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    button.setEnabled(valid);
  }

  /**
   * Checks a single edited interval, disabling the button when a time is missing, the order is
   * wrong or parsing fails. The interval is stored back at its position only when it passes.
   */
  private void validateInterval(
      int position,
      UnplannedScheduleFrequencyNotificationSubscription.Interval interval,
      TextView button,
      List<UnplannedScheduleFrequencyNotificationSubscription.Interval> intervals
  ) {
    if (TextUtils.isEmpty(interval.getStartInterval())
        || TextUtils.isEmpty(interval.getEndInterval())) {
      button.setEnabled(false);
    } else {
      try {
        if (DateFormatter.parseTime(interval.getStartInterval()).before(
            DateFormatter.parseTime(interval.getEndInterval())
        )) {
          button.setEnabled(true);
          intervals.set(position, interval);
        } else {
          button.setEnabled(false);
        }
      } catch (ParseException e) {
        e.printStackTrace();
        button.setEnabled(false);
      }
    }
  }

  @Override
  public void onDayConfigClicked() {
    View viewDialog = View.inflate(this, R.layout.dialog_unplanned_day_favourite, null);
    TextView tvDialogRightButton = (TextView) viewDialog.findViewById(
        R.id.tv_unplanned_day_dialog_button_right
    );
    TextView tvDialogLeftButton = (TextView) viewDialog.findViewById(
        R.id.tv_unplanned_day_dialog_button_left
    );

    RecyclerView rvUnplannedDay = (RecyclerView) viewDialog.findViewById(
        R.id.rv_dialog_unplanned_day
    );

    UnplannedMetroDayAdapter adapter = new UnplannedMetroDayAdapter(
        getUnplannedDaySubscription(),
        EditFavouriteUnplannedAlertActivity.this::updateDayEnabled
    );

    rvUnplannedDay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    rvUnplannedDay.setAdapter(adapter);
    adapter.notifyDataSetChanged();

    tvDialogRightButton.setText(R.string.actions_accept_action);
    tvDialogLeftButton.setText(R.string.actions_cancel_action);

    final AlertDialog dialog = new AlertDialog.Builder(this)
        .setView(viewDialog).create();

    tvDialogRightButton.setOnClickListener(view -> onDayDialogAccept(dialog, view));
    tvDialogLeftButton.setOnClickListener(view -> onDayDialogCancel(dialog, view));
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * Writes a single day toggle into the live object; only accept sends it to the server.
   */
  private void updateDayEnabled(String value, boolean enabled) {
    getUnplannedDaySubscription().setDayEnabled(value, enabled);
  }

  private void onDayDialogCancel(AlertDialog dialog, View view) {
    applySubscriptionChanges();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Runs checkStatusUnplannedNotification on the parent unplanned-notification object before the
   * update is sent.
   */
  private void onDayDialogAccept(AlertDialog dialog, View view) {
    subscriptionInterface
        .getSubscription()
        .getTransportNotification()
        .getUnplannedNotificationSubscription()
        .checkStatusUnplannedNotification();
    updateSubscriptionRemote();
    dialog.dismiss();
  }

  /**
   * The adapter is created only once; each call hands it the sub-objects that are live at that
   * moment. The rebind is needed after a server response, because cloneSubscriptions or
   * applySubscriptionChanges may have changed which objects are live.
   */
  private void setupRecyclerView() {
    if (adapter == null) {
      adapter = new EditFavouriteUnplannedAdapter(
          buildRowTypes(),
          this
      );
      LinearLayoutManager llm = new LinearLayoutManager(
          this, RecyclerView.VERTICAL, false
      );
      rvEditFavouriteUnplannedOptions.setLayoutManager(llm);
      rvEditFavouriteUnplannedOptions.setAdapter(adapter);
    }
    adapter.setSubscriptions(
        getUnplannedDaySubscription(),
        getUnplannedScheduleSubscription()
    );
    if (rvEditFavouriteUnplannedOptions.getAdapter() != null) {
      rvEditFavouriteUnplannedOptions.getAdapter().notifyDataSetChanged();
    }
  }

  /**
   * Shows a progress dialog while the update runs. On success a new snapshot is taken, so a later
   * cancel returns to the saved state. On failure the live objects are rebuilt from the snapshot,
   * the list is redrawn and the error code is shown.
   */
  private void updateSubscriptionRemote() {
    DialogUtils.showProgress(this);
    SubscriptionsManager.updateSubscription(
        subscriptionInterface,
        new ApiListener<Subscription>() {
          @Override
          public void onResponse(Subscription subscription) {
            DialogUtils.hideProgress();
            cloneSubscriptions();
            setupRecyclerView();
          }

          @Override
          public void onFailed(String messageError, int codeError) {
            applySubscriptionChanges();
            setupRecyclerView();
            EditFavouriteUnplannedAlertActivity.this.showGenericError(codeError);
            DialogUtils.hideProgress();
          }
        }
    );
  }

  /**
   * Installs new objects built from the snapshot rather than the snapshot objects themselves, so
   * later edits cannot change the snapshot and it can be used for more rollbacks.
   */
  private void applySubscriptionChanges() {
    subscriptionInterface
        .getSubscription()
        .getTransportNotification()
        .getUnplannedNotificationSubscription()
        .setUnplannedDayNotificationSubscription(
            new UnplannedDayNotificationSubscription(unplannedDaySubscription));

    subscriptionInterface
        .getSubscription()
        .getTransportNotification()
        .getUnplannedNotificationSubscription()
        .setUnplannedScheduleFrequencyNotificationSubscription(
            new UnplannedScheduleFrequencyNotificationSubscription(unplannedScheduleSubscription));
  }

  /**
   * Reads through the subscription chain on every call, so it returns whatever
   * applySubscriptionChanges last installed.
   */
  private UnplannedDayNotificationSubscription getUnplannedDaySubscription() {
    UnplannedNotificationSubscription unplannedNotificationSubscription
        = subscriptionInterface
        .getSubscription()
        .getTransportNotification()
        .getUnplannedNotificationSubscription();

    return unplannedNotificationSubscription
        .getUnplannedDayNotificationSubscription();
  }

  private UnplannedScheduleFrequencyNotificationSubscription getUnplannedScheduleSubscription() {
    UnplannedNotificationSubscription unplannedNotificationSubscription
        = subscriptionInterface
        .getSubscription()
        .getTransportNotification()
        .getUnplannedNotificationSubscription();

    return unplannedNotificationSubscription
        .getUnplannedScheduleFrequencyNotificationSubscription();
  }

  /**
   * Fixed list order: header, day row, hour row and footer, with LINE separators between them; the
   * adapter turns the day and hour rows into the two config callbacks.
   */
  private List<RowType> buildRowTypes() {
    final List<RowType> rows = new ArrayList<>();
    rows.add(RowType.HEADER);
    rows.add(RowType.LINE);
    rows.add(RowType.DAY_CONFIG);
    rows.add(RowType.LINE);
    rows.add(RowType.HOUR_CONFIG);
    rows.add(RowType.LINE);
    rows.add(RowType.FOOTER);

    return rows;
  }
}
