/*
 * Binds fragment_bus_lines's views: the operator and service titles and texts, the bus-group list,
 * the filter button, and the nested no-results view, which gets its own binding. inflate builds
 * the layout unattached before calling bind. bind looks the views up in declaration order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.belsanex.tmbmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_bus_lines.xml: the views its callers read, looked up once by id.
 */
public final class FragmentBusLinesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvOperatorsTitle;
  public final TextView tvOperators;
  public final TextView tvServicesTitle;
  public final TextView tvServices;
  public final RecyclerView rvBusGroups;
  /**
   * The included no-results layout is held as its own binding, so its inner frame is reached
   * through vErrorNoResults.llNoResults.
   */
  public final VErrorNoResultsBinding vErrorNoResults;
  public final MaterialButton btnFilter;

  private FragmentBusLinesBinding(LinearLayout rootView, TextView tvOperatorsTitle, TextView tvOperators, TextView tvServicesTitle, TextView tvServices, RecyclerView rvBusGroups, VErrorNoResultsBinding vErrorNoResults, MaterialButton btnFilter) {
    this.rootView = rootView;
    this.tvOperatorsTitle = tvOperatorsTitle;
    this.tvOperators = tvOperators;
    this.tvServicesTitle = tvServicesTitle;
    this.tvServices = tvServices;
    this.rvBusGroups = rvBusGroups;
    this.vErrorNoResults = vErrorNoResults;
    this.btnFilter = btnFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBusLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflation itself is always unattached, and the root is added by hand only when
   * attachToParent is true. A null parent with attachToParent set to true fails at addView.
   */
  public static FragmentBusLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bus_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusLinesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_operators_title;
      TextView tvOperatorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorsTitle == null) {
        break missingId;
      }

      id = R.id.tv_operators;
      TextView tvOperators = ViewBindings.findChildViewById(rootView, id);
      if (tvOperators == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.rv_bus_groups;
      RecyclerView rvBusGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvBusGroups == null) {
        break missingId;
      }

      id = R.id.v_error_no_results;
      // The included view is found as a plain View because its own binding, not this class, checks
      // its type and its children.
      View vErrorNoResultsView = ViewBindings.findChildViewById(rootView, id);
      if (vErrorNoResultsView == null) {
        break missingId;
      }
      // VErrorNoResultsBinding.bind throws on its own, naming ll_no_results, if that view is
      // absent. That failure never passes through this block, and btn_filter is then not searched.
      VErrorNoResultsBinding vErrorNoResults = VErrorNoResultsBinding.bind(vErrorNoResultsView);

      id = R.id.btn_filter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      return new FragmentBusLinesBinding((LinearLayout) rootView, tvOperatorsTitle, tvOperators, tvServicesTitle, tvServices, rvBusGroups, vErrorNoResults, btnFilter);
    }
    // This is reached only through a break, with id set to the missing view's id, for example
    // R.id.rv_bus_groups when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
