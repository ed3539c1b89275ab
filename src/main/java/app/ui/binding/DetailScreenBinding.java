/*
 * Gives typed, final access to the views of the detail_screen layout, whose root is a
 * NestedScrollView. inflate builds the layout and passes its root to bind. bind resolves sixteen
 * children by id in a fixed order, takes the root itself as nestedScrollView, and then builds the
 * instance through the private constructor. If any child is absent, bind throws instead of
 * returning, so every public field of a returned binding is non-null. Only the three-argument
 * inflate exists here, so callers always choose a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ComposeView moGmapIframe;

  @NonNull
  public final ImageView nearbyAddressIcon;

  @NonNull
  public final ImageView nearbyLocationIcon;

  @NonNull
  public final ImageView nearbyStationIcon;

  @NonNull
  public final LinearLayout nearbyStopsCardContainer;

  @NonNull
  public final LinearLayout nearbyStopsContainer;

  @NonNull
  public final LinearLayout nearbyStopsHeaderContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not through a child lookup, so it
   * can be used interchangeably with getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound from the detail_recycler_view id, not from an id spelled after this field.
   */
  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final LinearLayout showMoreStopsContainer;

  @NonNull
  public final TextView tDetailGeneralPoints;

  @NonNull
  public final TextView tvDetailLocationSubtitle;

  @NonNull
  public final TextView tvDetailLocationTitle;

  @NonNull
  public final TextView tvGeneralPoints;

  @NonNull
  public final TextView txtNearbyAddress;

  @NonNull
  public final TextView txtNearbyLocation;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong views.
   */
  private DetailScreenBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSave,
      @NonNull ComposeView moGmapIframe, @NonNull ImageView nearbyAddressIcon,
      @NonNull ImageView nearbyLocationIcon, @NonNull ImageView nearbyStationIcon,
      @NonNull LinearLayout nearbyStopsCardContainer, @NonNull LinearLayout nearbyStopsContainer,
      @NonNull LinearLayout nearbyStopsHeaderContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewOne, @NonNull LinearLayout showMoreStopsContainer,
      @NonNull TextView tDetailGeneralPoints, @NonNull TextView tvDetailLocationSubtitle,
      @NonNull TextView tvDetailLocationTitle, @NonNull TextView tvGeneralPoints,
      @NonNull TextView txtNearbyAddress, @NonNull TextView txtNearbyLocation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.moGmapIframe = moGmapIframe;
    this.nearbyAddressIcon = nearbyAddressIcon;
    this.nearbyLocationIcon = nearbyLocationIcon;
    this.nearbyStationIcon = nearbyStationIcon;
    this.nearbyStopsCardContainer = nearbyStopsCardContainer;
    this.nearbyStopsContainer = nearbyStopsContainer;
    this.nearbyStopsHeaderContainer = nearbyStopsHeaderContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewOne = recyclerViewOne;
    this.showMoreStopsContainer = showMoreStopsContainer;
    this.tDetailGeneralPoints = tDetailGeneralPoints;
    this.tvDetailLocationSubtitle = tvDetailLocationSubtitle;
    this.tvDetailLocationTitle = tvDetailLocationTitle;
    this.tvGeneralPoints = tvGeneralPoints;
    this.txtNearbyAddress = txtNearbyAddress;
    this.txtNearbyLocation = txtNearbyLocation;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view by hand, so bind gets the layout's own root rather
    // than the parent that an attached inflate would return.
    View root = inflater.inflate(LayoutIds.detail_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first absent view is reported. Fixing one missing
      // id can therefore surface the next one on the following run.
      id = ResourceIds.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.mo_gmap_iframe;
      ComposeView moGmapIframe = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (moGmapIframe == null) {
        break missingId;
      }

      id = ResourceIds.nearby_address_icon;
      ImageView nearbyAddressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyAddressIcon == null) {
        break missingId;
      }

      id = ResourceIds.nearby_location_icon;
      ImageView nearbyLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyLocationIcon == null) {
        break missingId;
      }

      id = ResourceIds.nearby_station_icon;
      ImageView nearbyStationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyStationIcon == null) {
        break missingId;
      }

      id = ResourceIds.nearby_stops_card_container;
      LinearLayout nearbyStopsCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nearbyStopsCardContainer == null) {
        break missingId;
      }

      id = ResourceIds.nearby_stops_container;
      LinearLayout nearbyStopsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nearbyStopsContainer == null) {
        break missingId;
      }

      id = ResourceIds.nearby_stops_header_container;
      LinearLayout nearbyStopsHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nearbyStopsHeaderContainer == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so id is not updated and this step
      // can never cause the break. A root of another type throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The recycler view is required like the others; its id, detail_recycler_view, is the name
      // the error message would show.
      id = ResourceIds.detail_recycler_view;
      RecyclerView recyclerViewOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = ResourceIds.show_more_stops_container;
      LinearLayout showMoreStopsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showMoreStopsContainer == null) {
        break missingId;
      }

      id = ResourceIds.t_detail_general_points;
      TextView tDetailGeneralPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tDetailGeneralPoints == null) {
        break missingId;
      }

      id = ResourceIds.tv_detail_location_subtitle;
      TextView tvDetailLocationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLocationSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_detail_location_title;
      TextView tvDetailLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLocationTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_general_points;
      TextView tvGeneralPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPoints == null) {
        break missingId;
      }

      id = ResourceIds.txt_nearby_address;
      TextView txtNearbyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNearbyAddress == null) {
        break missingId;
      }

      id = ResourceIds.txt_nearby_location;
      TextView txtNearbyLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNearbyLocation == null) {
        break missingId;
      }

      // rootView and nestedScrollView both receive the same root instance.
      return new DetailScreenBinding((NestedScrollView) rootView, btnSave, moGmapIframe,
          nearbyAddressIcon, nearbyLocationIcon, nearbyStationIcon, nearbyStopsCardContainer,
          nearbyStopsContainer, nearbyStopsHeaderContainer, nestedScrollView, recyclerViewOne,
          showMoreStopsContainer, tDetailGeneralPoints, tvDetailLocationSubtitle,
          tvDetailLocationTitle, tvGeneralPoints, txtNearbyAddress, txtNearbyLocation);
    }
    // Reached only through a break, with id naming the first lookup that returned null. For
    // example, if nearby_station_icon is missing and every earlier view is present, its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
