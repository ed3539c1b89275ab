/*
 * Gives typed access to the two tram line lists and their family-name labels in
 * fragment_tram_lines. inflate creates the tree and delegates to bind. bind looks up four children
 * in order and stops at the first missing one with a NullPointerException carrying that id's
 * resource name.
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
 * View binding for fragment_tram_lines.xml: the views its callers read, looked up once by id.
 */
public final class FragmentTramLinesBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a LinearLayout, because bind casts to that type.
   */
  private final LinearLayout rootView;
  public final RecyclerView rvTramBaix;
  public final RecyclerView rvTramBesos;
  public final TextView tvBaixFamilyName;
  public final TextView tvBesosFamilyName;

  private FragmentTramLinesBinding(LinearLayout rootView, RecyclerView rvTramBaix, RecyclerView rvTramBesos, TextView tvBaixFamilyName, TextView tvBesosFamilyName) {
    this.rootView = rootView;
    this.rvTramBaix = rvTramBaix;
    this.rvTramBesos = rvTramBesos;
    this.tvBaixFamilyName = tvBaixFamilyName;
    this.tvBesosFamilyName = tvBesosFamilyName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTramLinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  public static FragmentTramLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tram_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: rv_tram_baix, rv_tram_besos, tv_baix_family_name,
   * tv_besos_family_name. A miss at the second, for example, breaks with id equal to
   * R.id.rv_tram_besos, and the two label lookups are never attempted.
   */
  public static FragmentTramLinesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tram_baix;
      RecyclerView rvTramBaix = ViewBindings.findChildViewById(rootView, id);
      if (rvTramBaix == null) {
        break missingId;
      }

      id = R.id.rv_tram_besos;
      RecyclerView rvTramBesos = ViewBindings.findChildViewById(rootView, id);
      if (rvTramBesos == null) {
        break missingId;
      }

      id = R.id.tv_baix_family_name;
      TextView tvBaixFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaixFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_besos_family_name;
      TextView tvBesosFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBesosFamilyName == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentTramLinesBinding((LinearLayout) rootView, rvTramBaix, rvTramBesos, tvBaixFamilyName, tvBesosFamilyName);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
