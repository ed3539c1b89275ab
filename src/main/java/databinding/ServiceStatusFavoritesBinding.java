/*
 * Binds service_status_favorites: two RecyclerViews, each with its own title TextView. bind looks
 * them up in a fixed order: the affected list, its title, the unaffected list, then its title. It
 * stops at the first absent id and throws a NullPointerException naming it; the binding exists
 * only when all four views are found.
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
 * View binding for service_status_favorites.xml: the views its callers read, looked up once by id.
 */
public final class ServiceStatusFavoritesBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * The affected and unaffected lists are separate views, each paired with its own title field;
   * all four are final and non-null after bind.
   */
  public final RecyclerView rvLinesAffected;
  public final TextView tvLinesAffectedTitle;
  public final RecyclerView rvLinesUnaffected;
  public final TextView tvLinesUnaffectedTitle;

  private ServiceStatusFavoritesBinding(LinearLayout rootView, RecyclerView rvLinesAffected, TextView tvLinesAffectedTitle, RecyclerView rvLinesUnaffected, TextView tvLinesUnaffectedTitle) {
    this.rootView = rootView;
    this.rvLinesAffected = rvLinesAffected;
    this.tvLinesAffectedTitle = tvLinesAffectedTitle;
    this.rvLinesUnaffected = rvLinesUnaffected;
    this.tvLinesUnaffectedTitle = tvLinesUnaffectedTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceStatusFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceStatusFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_status_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceStatusFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // only the first failure is reached.
      id = R.id.rv_lines_affected;
      RecyclerView rvLinesAffected = ViewBindings.findChildViewById(rootView, id);
      if (rvLinesAffected == null) {
        break missingId;
      }

      id = R.id.tv_lines_affected_title;
      TextView tvLinesAffectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesAffectedTitle == null) {
        break missingId;
      }

      id = R.id.rv_lines_unaffected;
      RecyclerView rvLinesUnaffected = ViewBindings.findChildViewById(rootView, id);
      if (rvLinesUnaffected == null) {
        break missingId;
      }

      id = R.id.tv_lines_unaffected_title;
      TextView tvLinesUnaffectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinesUnaffectedTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the field order in its signature, since three of
      // the arguments share a type with another.
      return new ServiceStatusFavoritesBinding((LinearLayout) rootView, rvLinesAffected, tvLinesAffectedTitle, rvLinesUnaffected, tvLinesUnaffectedTitle);
    }
    // Example: if rv_lines_affected and its title exist but rv_lines_unaffected does not, id is
    // R.id.rv_lines_unaffected here, and tv_lines_unaffected_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
