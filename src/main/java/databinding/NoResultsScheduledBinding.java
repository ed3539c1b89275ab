/*
 * Binds no_results_scheduled, an empty-state layout whose single required child is ll_no_results.
 * MetroStationScheduleBinding and FragmentStopScheduleBinding call bind on the included view, and
 * inflate is the standalone entry. A missing child causes a NullPointerException naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for no_results_scheduled.xml: the views its callers read, looked up once by id.
 */
public final class NoResultsScheduledBinding implements ViewBinding {
  /**
   * Root of the layout. When used as an include, this is the view the outer bind found by the
   * include's id.
   */
  private final LinearLayout rootView;
  /**
   * The no-results container. Callers reach it through the outer binding's nested field.
   */
  public final FrameLayout llNoResults;

  private NoResultsScheduledBinding(LinearLayout rootView, FrameLayout llNoResults) {
    this.rootView = rootView;
    this.llNoResults = llNoResults;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoResultsScheduledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation. A null parent with attachToParent true throws
   * NullPointerException.
   */
  public static NoResultsScheduledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_results_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only rootView's descendants, which keeps this lookup separate from the same
   * id in the other empty-state include.
   */
  public static NoResultsScheduledBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_results;
      FrameLayout llNoResults = ViewBindings.findChildViewById(rootView, id);
      if (llNoResults == null) {
        break missingId;
      }

      // The cast requires the include root to be a LinearLayout. Otherwise it throws
      // ClassCastException out of the outer bind as well.
      return new NoResultsScheduledBinding((LinearLayout) rootView, llNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
