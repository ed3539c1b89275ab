/*
 * Binds tpr_walking_leg, a LinearLayout root with eleven required views: five TextViews, a
 * RecyclerView, an ImageView and four included layouts, each wrapped by its own nested binding
 * class. bind walks the ids in a fixed order. For each include it first finds the root view here
 * and then hands it to that class's bind. The first id not found ends the walk with a
 * NullPointerException carrying its resource name. inflate only inflates, optionally attaches, and
 * calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for tpr_walking_leg.xml: the views its callers read, looked up once by id.
 */
public final class TprWalkingLegBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView k;
  public final TextView l;
  /**
   * Nested binding over the included tpr_walking_leg_b root; its own views are reached as b.b and
   * b.f.
   */
  public final TprWalkingLegBBinding b;
  public final TextView i;
  public final TextView j;
  public final TprWalkingLegEBinding e;
  public final TprWalkingLegCBinding c;
  public final TprWalkingLegDBinding d;
  public final TextView m;
  public final RecyclerView h;
  public final ImageView f;

  private TprWalkingLegBinding(LinearLayout rootView, TextView k, TextView l, TprWalkingLegBBinding b, TextView i, TextView j, TprWalkingLegEBinding e, TprWalkingLegCBinding c, TprWalkingLegDBinding d, TextView m, RecyclerView h, ImageView f) {
    this.rootView = rootView;
    this.k = k;
    this.l = l;
    this.b = b;
    this.i = i;
    this.j = j;
    this.e = e;
    this.c = c;
    this.d = d;
    this.m = m;
    this.h = h;
    this.f = f;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TprWalkingLegBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the leg root is returned. With attachToParent true the root is
   * added afterwards, so parent must be non-null.
   */
  public static TprWalkingLegBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpr_walking_leg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TprWalkingLegBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.b;
      View bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }
      // The nested bind runs right after the include root is found. TprWalkingLegBBinding.bind
      // then requires its own ids b and f, and a failure there throws from that method with its id
      // before i, j and the rest are looked up.
      TprWalkingLegBBinding b = TprWalkingLegBBinding.bind(bView);

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.e;
      View eView = ViewBindings.findChildViewById(rootView, id);
      if (eView == null) {
        break missingId;
      }
      TprWalkingLegEBinding e = TprWalkingLegEBinding.bind(eView);

      id = R.id.c;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }
      // The include root found under id c is passed on, and TprWalkingLegCBinding.bind then looks
      // up id c again beneath that root.
      TprWalkingLegCBinding c = TprWalkingLegCBinding.bind(cView);

      id = R.id.d;
      View dView = ViewBindings.findChildViewById(rootView, id);
      if (dView == null) {
        break missingId;
      }
      TprWalkingLegDBinding d = TprWalkingLegDBinding.bind(dView);

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.h;
      RecyclerView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The argument order must match the constructor's parameter
      // list: k, l, b, i, j, e, c, d, m, h, f.
      return new TprWalkingLegBinding((LinearLayout) rootView, k, l, b, i, j, e, c, d, m, h, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
