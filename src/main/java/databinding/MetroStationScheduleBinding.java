/*
 * Holds the views of the metro station schedule layout: two lists, a refresh button, a date label,
 * a next-departures container and two empty-state includes. inflate builds the tree and passes its
 * root to bind. bind resolves seven children in a fixed order, building nested bindings for the
 * two includes last. The first absent id ends binding with a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for metro_station_schedule.xml: the views its callers read, looked up once by id.
 */
public final class MetroStationScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts the root to that type.
   */
  private final LinearLayout rootView;
  public final FrameLayout llNextDepartures;
  public final MaterialButton btnRefresh;
  public final TextView tvSelectedDate;
  public final RecyclerView rvWaitingRealTime;
  public final RecyclerView rvSchedule;
  /**
   * Nested binding built from the no_results_waiting_real_time include. Its own child is looked up
   * only within that include.
   */
  public final NoResultsWaitingRealTimeBinding noResultsWaitingRealTime;
  /**
   * Nested binding for the no_results_scheduled include. Both nested bindings search for
   * ll_no_results, but each searches only under its own include root, so the two same-id views do
   * not collide.
   */
  public final NoResultsScheduledBinding noResultsScheduled;

  private MetroStationScheduleBinding(LinearLayout rootView, FrameLayout llNextDepartures, MaterialButton btnRefresh, TextView tvSelectedDate, RecyclerView rvWaitingRealTime, RecyclerView rvSchedule, NoResultsWaitingRealTimeBinding noResultsWaitingRealTime, NoResultsScheduledBinding noResultsScheduled) {
    this.rootView = rootView;
    this.llNextDepartures = llNextDepartures;
    this.btnRefresh = btnRefresh;
    this.tvSelectedDate = tvSelectedDate;
    this.rvWaitingRealTime = rvWaitingRealTime;
    this.rvSchedule = rvSchedule;
    this.noResultsWaitingRealTime = noResultsWaitingRealTime;
    this.noResultsScheduled = noResultsScheduled;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MetroStationScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but attach off, then calls addView only when
   * attachToParent is true. A null parent then throws NullPointerException.
   */
  public static MetroStationScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metro_station_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from ll_next_departures first to no_results_scheduled last, unlike the order in
   * FragmentStopScheduleBinding. If ll_next_departures and rv_schedule are both missing, the
   * message names ll_next_departures.
   */
  public static MetroStationScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_next_departures;
      FrameLayout llNextDepartures = ViewBindings.findChildViewById(rootView, id);
      if (llNextDepartures == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.rv_waiting_real_time;
      RecyclerView rvWaitingRealTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingRealTime == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.no_results_waiting_real_time;
      View noResultsWaitingRealTimeView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsWaitingRealTimeView == null) {
        break missingId;
      }
      // The nested bind runs its own lookup and throws separately if the include lacks
      // ll_no_results or has a non-LinearLayout root.
      NoResultsWaitingRealTimeBinding noResultsWaitingRealTime = NoResultsWaitingRealTimeBinding.bind(noResultsWaitingRealTimeView);

      id = R.id.no_results_scheduled;
      View noResultsScheduledView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsScheduledView == null) {
        break missingId;
      }
      NoResultsScheduledBinding noResultsScheduled = NoResultsScheduledBinding.bind(noResultsScheduledView);

      // Reached only after all seven views and both nested bindings exist. The root cast can still
      // throw ClassCastException.
      return new MetroStationScheduleBinding((LinearLayout) rootView, llNextDepartures, btnRefresh, tvSelectedDate, rvWaitingRealTime, rvSchedule, noResultsWaitingRealTime, noResultsScheduled);
    }
    // id holds the failing id from this method. A failure inside a nested bind throws from that
    // bind instead and never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
