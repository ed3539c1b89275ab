/*
 * Wraps the layout's root LinearLayout together with its required child of id c. Both inflate
 * overloads create the view tree and hand it to bind. bind does the id lookup and either builds
 * the binding or throws, so no instance ever holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for tpr_walking_leg_d.xml: the views its callers read, looked up once by id.
 */
public final class TprWalkingLegDBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View c;

  private TprWalkingLegDBinding(LinearLayout rootView, View c) {
    this.rootView = rootView;
    this.c = c;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TprWalkingLegDBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TprWalkingLegDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false.
    // Attaching happens only through addView below, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tpr_walking_leg_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TprWalkingLegDBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new TprWalkingLegDBinding((LinearLayout) rootView, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
