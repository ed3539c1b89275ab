/*
 * Gives typed access to the service_status_metro layout: a LinearLayout root holding the rv_metro
 * RecyclerView and the tv_no_more_issues TextView. Inflating hands the root to bind, which checks
 * both ids in order and throws on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for service_status_metro.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusMetroBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvMetro;
  public final TextView tvNoMoreIssues;

  private ServiceStatusMetroBinding(LinearLayout rootView, RecyclerView rvMetro, TextView tvNoMoreIssues) {
    this.rootView = rootView;
    this.rvMetro = rvMetro;
    this.tvNoMoreIssues = tvNoMoreIssues;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusMetroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceStatusMetroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_status_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceStatusMetroBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that view's id. Falling
    // through to the return means both views were found.
    missingId: {
      id = R.id.rv_metro;
      RecyclerView rvMetro = ViewBindings.findChildViewById(rootView, id);
      if (rvMetro == null) {
        break missingId;
      }

      // Checked after rv_metro, so when both are missing the exception names rv_metro.
      id = R.id.tv_no_more_issues;
      TextView tvNoMoreIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreIssues == null) {
        break missingId;
      }

      return new ServiceStatusMetroBinding((LinearLayout) rootView, rvMetro, tvNoMoreIssues);
    }
    // The message carries the full resource name, in package:id/rv_metro form, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
