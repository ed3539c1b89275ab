/*
 * Holds direct references to the views of the stop-schedule fragment layout, so callers do not
 * repeat id lookups. inflate builds the tree from R.layout.fragment_stop_schedule, attaches it if
 * asked, and hands the root to bind. bind resolves seven children in a fixed order and wraps the
 * two empty-state includes in their own bindings. A missing view stops it with a
 * NullPointerException naming the first absent id. An instance never changes after construction,
 * and every field points into the single tree returned by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_stop_schedule.xml: the views its callers read, looked up once by id.
 */
public final class FragmentStopScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts the root to that type
   * before constructing.
   */
  private final LinearLayout rootView;
  public final RecyclerView rvWaitingRealTime;
  /**
   * Nested binding for the real-time empty-state include. It is produced by
   * NoResultsWaitingRealTimeBinding.bind on that include's root, so it exposes that layout's own
   * child rather than a view of this layout.
   */
  public final NoResultsWaitingRealTimeBinding noResultsWaitingRealTime;
  public final RecyclerView rvSchedule;
  /**
   * Nested binding for the scheduled empty-state include, built the same way from the
   * no_results_scheduled view.
   */
  public final NoResultsScheduledBinding noResultsScheduled;
  public final MaterialButton btnDatePicker;
  public final MaterialButton btnRefresh;
  public final FrameLayout llNextDepartures;

  private FragmentStopScheduleBinding(LinearLayout rootView, RecyclerView rvWaitingRealTime, NoResultsWaitingRealTimeBinding noResultsWaitingRealTime, RecyclerView rvSchedule, NoResultsScheduledBinding noResultsScheduled, MaterialButton btnDatePicker, MaterialButton btnRefresh, FrameLayout llNextDepartures) {
    this.rootView = rootView;
    this.rvWaitingRealTime = rvWaitingRealTime;
    this.noResultsWaitingRealTime = noResultsWaitingRealTime;
    this.rvSchedule = rvSchedule;
    this.noResultsScheduled = noResultsScheduled;
    this.btnDatePicker = btnDatePicker;
    this.btnRefresh = btnRefresh;
    this.llNextDepartures = llNextDepartures;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: no parent layout params apply and nothing is attached.
   */
  public static FragmentStopScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach forced off, then attaches manually, so bind always
   * receives the inflated root and not the parent. With attachToParent true and a null parent,
   * addView throws NullPointerException.
   */
  public static FragmentStopScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stop_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step assigns id before searching, so a labeled break leaves id holding the id that
   * failed. Example: if both btn_refresh and ll_next_departures are absent, the message names
   * btn_refresh, because it is checked first and the later lookup never runs.
   */
  public static FragmentStopScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_waiting_real_time;
      RecyclerView rvWaitingRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingRealTime == null) {
        break missingId;
      }

      id = R.id.no_results_waiting_real_time;
      View noResultsWaitingRealTimeView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsWaitingRealTimeView == null) {
        break missingId;
      }
      // The nested bind does its own required lookup inside the include and throws by itself if
      // that include lacks its child.
      NoResultsWaitingRealTimeBinding noResultsWaitingRealTime = NoResultsWaitingRealTimeBinding.bind(noResultsWaitingRealTimeView);

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.no_results_scheduled;
      View noResultsScheduledView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsScheduledView == null) {
        break missingId;
      }
      NoResultsScheduledBinding noResultsScheduled = NoResultsScheduledBinding.bind(noResultsScheduledView);

      id = R.id.btn_date_picker;
      MaterialButton btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.ll_next_departures;
      FrameLayout llNextDepartures = ViewBindings.findChildViewById(rootView, id);
      if (llNextDepartures == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, so a wrong root type never produces the missing-view message.
      return new FragmentStopScheduleBinding((LinearLayout) rootView, rvWaitingRealTime, noResultsWaitingRealTime, rvSchedule, noResultsScheduled, btnDatePicker, btnRefresh, llNextDepartures);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
