/*
 * Binds a place list row: a header text, an icon, a description and a place name. This binding has
 * no inflate overload without a parent, so a caller inflates with a parent and an attach flag. The
 * root then goes through bind, which finds the four views in field order and throws on the first
 * absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for list_item_place.xml: the places list's row as PlaceAdapter binds it.
 */
public final class ListItemPlaceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvHeaderPlaces;
  public final ImageView iconImageView;
  public final TextView descTextView;
  public final TextView placeNameTextView;

  private ListItemPlaceBinding(LinearLayout rootView, TextView tvHeaderPlaces, ImageView iconImageView,
      TextView descTextView, TextView placeNameTextView) {
    this.rootView = rootView;
    this.tvHeaderPlaces = tvHeaderPlaces;
    this.iconImageView = iconImageView;
    this.descTextView = descTextView;
    this.placeNameTextView = placeNameTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemPlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the parent only provides layout params.
    // Attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPlaceBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up first, so if the root isn't a ViewGroup this lookup already returns null and the
      // exception names tv_header_places.
      id = R.id.tv_header_places;
      TextView tvHeaderPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlaces == null) {
        break missingId;
      }
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.desc_text_view;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }
      id = R.id.place_name_text_view;
      TextView placeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTextView == null) {
        break missingId;
      }
      // Every looked-up view is non-null once this line is reached.
      return new ListItemPlaceBinding((LinearLayout) rootView, tvHeaderPlaces, iconImageView, descTextView, placeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
