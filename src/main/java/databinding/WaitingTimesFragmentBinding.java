/*
 * Gives typed access to the waiting_times_fragment layout: a LinearLayout root with the
 * rv_waiting_times RecyclerView, a refresh MaterialButton and an included layout wrapped in its
 * own NoResultsWaitingRealTimeBinding. bind finds the three ids in order, binds the include
 * through NoResultsWaitingRealTimeBinding.bind, and throws naming the first id missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for waiting_times_fragment.xml: the views its callers read, looked up once by id.
 */
public final class WaitingTimesFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvWaitingTimes;
  public final MaterialButton btnRefresh;
  /**
   * Nested binding of the included layout; its inner views are reached through this field.
   */
  public final NoResultsWaitingRealTimeBinding noResultsWaitingRealTime;

  private WaitingTimesFragmentBinding(LinearLayout rootView, RecyclerView rvWaitingTimes, MaterialButton btnRefresh, NoResultsWaitingRealTimeBinding noResultsWaitingRealTime) {
    this.rootView = rootView;
    this.rvWaitingTimes = rvWaitingTimes;
    this.btnRefresh = btnRefresh;
    this.noResultsWaitingRealTime = noResultsWaitingRealTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WaitingTimesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root only when asked, so passing true with a null
   * parent fails at addView.
   */
  public static WaitingTimesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiting_times_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaitingTimesFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_waiting_times;
      RecyclerView rvWaitingTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingTimes == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Only the include's root is checked here. It is then passed to
      // NoResultsWaitingRealTimeBinding.bind, which builds the nested binding from that view.
      id = R.id.no_results_waiting_real_time;
      View noResultsWaitingRealTimeView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsWaitingRealTimeView == null) {
        break missingId;
      }
      NoResultsWaitingRealTimeBinding noResultsWaitingRealTime = NoResultsWaitingRealTimeBinding.bind(noResultsWaitingRealTimeView);

      return new WaitingTimesFragmentBinding((LinearLayout) rootView, rvWaitingTimes, btnRefresh, noResultsWaitingRealTime);
    }
    // id holds the first view not found. With btn_refresh missing, the message names btn_refresh
    // even if the include is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
