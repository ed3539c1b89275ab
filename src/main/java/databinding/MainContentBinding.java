/*
 * Binds main_content, which holds two line lists, each paired with a header view. inflate creates
 * the tree, and bind looks up four children in order. bind returns an immutable binding, or throws
 * a NullPointerException naming the first id not found.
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

/**
 * View binding for main_content.xml: the views its callers read, looked up once by id.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires it to be a LinearLayout.
   */
  private final LinearLayout rootView;
  public final RecyclerView rvLinesWithAlerts;
  /**
   * Typed as plain View, so callers get only View methods, such as visibility, unless they cast.
   * The lookup accepts whatever widget class carries this id.
   */
  public final View tvLinesWithAlerts;
  public final RecyclerView rvLinesWithoutAlerts;
  /**
   * Also plain View, with the same limits as tvLinesWithAlerts.
   */
  public final View tvLinesWithoutAlerts;

  private MainContentBinding(LinearLayout rootView, RecyclerView rvLinesWithAlerts, View tvLinesWithAlerts, RecyclerView rvLinesWithoutAlerts, View tvLinesWithoutAlerts) {
    this.rootView = rootView;
    this.rvLinesWithAlerts = rvLinesWithAlerts;
    this.tvLinesWithAlerts = tvLinesWithAlerts;
    this.rvLinesWithoutAlerts = rvLinesWithoutAlerts;
    this.tvLinesWithoutAlerts = tvLinesWithoutAlerts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is forced off during inflation and done afterwards through addView. That requires a
   * non-null parent when attachToParent is true.
   */
  public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: rv_lines_with_alerts, tv_lines_with_alerts, rv_lines_without_alerts,
   * tv_lines_without_alerts. If only the third is missing, id is R.id.rv_lines_without_alerts at
   * the break and the fourth is never looked up.
   */
  public static MainContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_lines_with_alerts;
      RecyclerView rvLinesWithAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvLinesWithAlerts == null) {
        break missingId;
      }

      id = R.id.tv_lines_with_alerts;
      View tvLinesWithAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesWithAlerts == null) {
        break missingId;
      }

      id = R.id.rv_lines_without_alerts;
      RecyclerView rvLinesWithoutAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvLinesWithoutAlerts == null) {
        break missingId;
      }

      id = R.id.tv_lines_without_alerts;
      View tvLinesWithoutAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesWithoutAlerts == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass. A root that is not a LinearLayout throws
      // ClassCastException.
      return new MainContentBinding((LinearLayout) rootView, rvLinesWithAlerts, tvLinesWithAlerts, rvLinesWithoutAlerts, tvLinesWithoutAlerts);
    }
    // id holds the id of the failed lookup, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
