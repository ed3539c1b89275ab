/*
 * Inflates or wraps a bike filter item whose root is a LinearLayout holding a label text and a
 * card, each found once by id in bind. Both inflate paths end in bind, which throws when a
 * required view is missing, so callers get either a full binding or an exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for bike_filter_item.xml: the views its callers read, looked up once by id.
 */
public final class BikeFilterItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView label;
  public final MaterialCardView card;

  private BikeFilterItemBinding(LinearLayout rootView, TextView label, MaterialCardView card) {
    this.rootView = rootView;
    this.label = label;
    this.card = card;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BikeFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BikeFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand keeps a single bind path; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.bike_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BikeFilterItemBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports that view: with no label, the
    // message names R.id.label and the card is never looked up.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new BikeFilterItemBinding((LinearLayout) rootView, label, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
