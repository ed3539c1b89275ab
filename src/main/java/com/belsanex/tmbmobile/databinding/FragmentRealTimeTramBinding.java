/*
 * Binds fragment_real_time_tram's single tram list. inflate builds the layout, and bind finds
 * rv_tram among the root's children, throwing a NullPointerException that names the id when it is
 * absent.
 */
package com.belsanex.tmbmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for fragment_real_time_tram.xml: the views its callers read, looked up once by id.
 */
public final class FragmentRealTimeTramBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvTram;

  private FragmentRealTimeTramBinding(LinearLayout rootView, RecyclerView rvTram) {
    this.rootView = rootView;
    this.rvTram = rvTram;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRealTimeTramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and only then added to parent when attachToParent is true, so
   * parent must be non-null in that case.
   */
  public static FragmentRealTimeTramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_real_time_tram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view, the labeled block has one exit: the break skips the return and falls
   * through to the exception.
   */
  public static FragmentRealTimeTramBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tram;
      RecyclerView rvTram = ViewBindings.findChildViewById(rootView, id);
      if (rvTram == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new FragmentRealTimeTramBinding((LinearLayout) rootView, rvTram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
