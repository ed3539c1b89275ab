/*
 * Gives typed access to the views of the bike itinerary item layout, either by inflating it or by
 * wrapping an already inflated root. Both inflate overloads end in bind. bind looks up each
 * required id in a fixed order, wraps each included sub-layout in its own binding class, and
 * passes the results to the private constructor. If a lookup returns null, bind stops at that id
 * and throws a NullPointerException carrying its resource name, so a returned binding has no null
 * field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for bike_item.xml: the views its callers read, looked up once by id.
 */
public final class BikeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, never a
   * parent it was added to.
   */
  private final LinearLayout rootView;
  /**
   * Each public field is final and set once by the constructor. The constructor is only reached
   * after every lookup in bind succeeded, so none of these fields is null.
   */
  public final RecyclerView rvTpdBikeStepsDropdown;
  /**
   * These bindings, and the four walk segment bindings below, wrap included layouts; each is built
   * by that layout's own bind on the view found under the include's id.
   */
  public final StepsLineStartBinding stepsLineStart;
  public final StepsLineEndBinding stepsLineEnd;
  public final CollapsedLineBinding collapsedLine;
  public final TextView stepsDropdownText;
  public final ImageView vehicleIcon;
  public final ImageView startMarkerIcon;
  public final ImageView endMarkerIcon;
  /**
   * The availability cards, separators and texts are required ids like the rest; this class only
   * holds them and sets no text or visibility.
   */
  public final MaterialCardView mcvAvailableBicycles;
  public final TextView tvTpdBikeCardDirectionNameSortida;
  public final View vSeparatorBikesAvailables;
  public final TextView tvBikesAvailables;
  public final MaterialCardView mcvAvailableParking;
  public final View vSeparatorParkingAvailable;
  public final TextView tvParkingAvailable;
  public final TextView startTimeText;
  public final TextView endTimeText;
  public final TextView fromText;
  public final TextView toText;
  public final View routeColorBar;
  public final TextView summaryText;
  /**
   * Both buttons are held without listeners; this class attaches no click handling.
   */
  public final MaterialButton mbGetABike;
  public final MaterialButton subscribeButton;
  public final View accountBlockedNotice;
  public final View stepsDropdownToggle;
  public final WalkSegmentTopBinding walkSegmentTop;
  public final WalkSegmentUpperBinding walkSegmentUpper;
  public final WalkSegmentLowerBinding walkSegmentLower;
  public final WalkSegmentBottomBinding walkSegmentBottom;
  public final View pickupStationInfo;
  public final View dropoffStationInfo;
  public final TextView availableBikesText;
  public final TextView availableDocksText;
  public final TextView parkingAddressText;

  /**
   * Private so that bind is the only way to build an instance. Arguments arrive in the same order
   * as the lookups in bind and are stored without checks.
   */
  private BikeItemBinding(LinearLayout rootView, RecyclerView rvTpdBikeStepsDropdown, StepsLineStartBinding stepsLineStart, StepsLineEndBinding stepsLineEnd, CollapsedLineBinding collapsedLine, TextView stepsDropdownText, ImageView vehicleIcon, ImageView startMarkerIcon, ImageView endMarkerIcon, MaterialCardView mcvAvailableBicycles, TextView tvTpdBikeCardDirectionNameSortida, View vSeparatorBikesAvailables, TextView tvBikesAvailables, MaterialCardView mcvAvailableParking, View vSeparatorParkingAvailable, TextView tvParkingAvailable, TextView startTimeText, TextView endTimeText, TextView fromText, TextView toText, View routeColorBar, TextView summaryText, MaterialButton mbGetABike, MaterialButton subscribeButton, View accountBlockedNotice, View stepsDropdownToggle, WalkSegmentTopBinding walkSegmentTop, WalkSegmentUpperBinding walkSegmentUpper, WalkSegmentLowerBinding walkSegmentLower, WalkSegmentBottomBinding walkSegmentBottom, View pickupStationInfo, View dropoffStationInfo, TextView availableBikesText, TextView availableDocksText, TextView parkingAddressText) {
    this.rootView = rootView;
    this.rvTpdBikeStepsDropdown = rvTpdBikeStepsDropdown;
    this.stepsLineStart = stepsLineStart;
    this.stepsLineEnd = stepsLineEnd;
    this.collapsedLine = collapsedLine;
    this.stepsDropdownText = stepsDropdownText;
    this.vehicleIcon = vehicleIcon;
    this.startMarkerIcon = startMarkerIcon;
    this.endMarkerIcon = endMarkerIcon;
    this.mcvAvailableBicycles = mcvAvailableBicycles;
    this.tvTpdBikeCardDirectionNameSortida = tvTpdBikeCardDirectionNameSortida;
    this.vSeparatorBikesAvailables = vSeparatorBikesAvailables;
    this.tvBikesAvailables = tvBikesAvailables;
    this.mcvAvailableParking = mcvAvailableParking;
    this.vSeparatorParkingAvailable = vSeparatorParkingAvailable;
    this.tvParkingAvailable = tvParkingAvailable;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.fromText = fromText;
    this.toText = toText;
    this.routeColorBar = routeColorBar;
    this.summaryText = summaryText;
    this.mbGetABike = mbGetABike;
    this.subscribeButton = subscribeButton;
    this.accountBlockedNotice = accountBlockedNotice;
    this.stepsDropdownToggle = stepsDropdownToggle;
    this.walkSegmentTop = walkSegmentTop;
    this.walkSegmentUpper = walkSegmentUpper;
    this.walkSegmentLower = walkSegmentLower;
    this.walkSegmentBottom = walkSegmentBottom;
    this.pickupStationInfo = pickupStationInfo;
    this.dropoffStationInfo = dropoffStationInfo;
    this.availableBikesText = availableBikesText;
    this.availableDocksText = availableDocksText;
    this.parkingAddressText = parkingAddressText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root is left detached.
   */
  public static BikeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand when asked. This way the binding
   * always wraps the item's own root; LayoutInflater with attach true would return the parent
   * instead.
   */
  public static BikeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bike_item, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in the order written and stores the id being checked before each lookup, so
   * after a break id names exactly the first missing view. Example: if only vehicle_icon is
   * absent, the five lookups before it succeed and id is set to R.id.vehicle_icon. That lookup
   * returns null, control leaves the block, and the message ends with id/vehicle_icon.
   */
  public static BikeItemBinding bind(View rootView) {
    int id;
    // The labeled block works as a forward jump: every break lands just past it on the error code,
    // while the success path returns from inside.
    missingId: {
      id = R.id.rv_tpd_bike_steps_dropdown;
      // findChildViewById returns null rather than throwing when the id is not found, which is
      // what each null check relies on.
      RecyclerView rvTpdBikeStepsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdBikeStepsDropdown == null) {
        break missingId;
      }

      // An include is first looked up as a plain View and only bound after the null check, so a
      // missing include reports its own id here instead of failing inside the nested bind.
      id = R.id.steps_line_start;
      View stepsLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (stepsLineStartView == null) {
        break missingId;
      }
      // The nested bind runs at once and may itself throw for an id missing inside the included
      // layout, before any later id of this layout is checked.
      StepsLineStartBinding stepsLineStart = StepsLineStartBinding.bind(stepsLineStartView);

      id = R.id.steps_line_end;
      View stepsLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (stepsLineEndView == null) {
        break missingId;
      }
      StepsLineEndBinding stepsLineEnd = StepsLineEndBinding.bind(stepsLineEndView);

      id = R.id.collapsed_line;
      View collapsedLineView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLineView == null) {
        break missingId;
      }
      CollapsedLineBinding collapsedLine = CollapsedLineBinding.bind(collapsedLineView);

      id = R.id.steps_dropdown_text;
      TextView stepsDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (stepsDropdownText == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.start_marker_icon;
      ImageView startMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (startMarkerIcon == null) {
        break missingId;
      }

      id = R.id.end_marker_icon;
      ImageView endMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (endMarkerIcon == null) {
        break missingId;
      }

      // When several ids are absent, only the first in this order is reported. With both
      // mcv_available_bicycles and mcv_available_parking missing, the message names
      // mcv_available_bicycles and the parking card is never looked up.
      id = R.id.mcv_available_bicycles;
      MaterialCardView mcvAvailableBicycles = ViewBindings.findChildViewById(rootView, id);
      if (mcvAvailableBicycles == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bike_card_direction_name_sortida;
      TextView tvTpdBikeCardDirectionNameSortida = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdBikeCardDirectionNameSortida == null) {
        break missingId;
      }

      id = R.id.v_separator_bikes_availables;
      View vSeparatorBikesAvailables = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBikesAvailables == null) {
        break missingId;
      }

      id = R.id.tv_bikes_availables;
      TextView tvBikesAvailables = ViewBindings.findChildViewById(rootView, id);
      if (tvBikesAvailables == null) {
        break missingId;
      }

      id = R.id.mcv_available_parking;
      MaterialCardView mcvAvailableParking = ViewBindings.findChildViewById(rootView, id);
      if (mcvAvailableParking == null) {
        break missingId;
      }

      id = R.id.v_separator_parking_available;
      View vSeparatorParkingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorParkingAvailable == null) {
        break missingId;
      }

      id = R.id.tv_parking_available;
      TextView tvParkingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingAvailable == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.route_color_bar;
      View routeColorBar = ViewBindings.findChildViewById(rootView, id);
      if (routeColorBar == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.mb_get_abike;
      // The generic result of findChildViewById is cast to the variable's declared type. If the
      // layout puts another widget type under this id, a ClassCastException is thrown instead of
      // the missing-id error; the same applies to every typed lookup.
      MaterialButton mbGetABike = ViewBindings.findChildViewById(rootView, id);
      if (mbGetABike == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.account_blocked_notice;
      View accountBlockedNotice = ViewBindings.findChildViewById(rootView, id);
      if (accountBlockedNotice == null) {
        break missingId;
      }

      id = R.id.steps_dropdown_toggle;
      View stepsDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (stepsDropdownToggle == null) {
        break missingId;
      }

      // The four walk segment includes are checked top, upper, lower, bottom, each followed at
      // once by its nested bind. A fault inside walk_segment_upper therefore throws before
      // walk_segment_lower is looked up.
      id = R.id.walk_segment_top;
      View walkSegmentTopView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentTopView == null) {
        break missingId;
      }
      WalkSegmentTopBinding walkSegmentTop = WalkSegmentTopBinding.bind(walkSegmentTopView);

      id = R.id.walk_segment_upper;
      View walkSegmentUpperView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentUpperView == null) {
        break missingId;
      }
      WalkSegmentUpperBinding walkSegmentUpper = WalkSegmentUpperBinding.bind(walkSegmentUpperView);

      id = R.id.walk_segment_lower;
      View walkSegmentLowerView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentLowerView == null) {
        break missingId;
      }
      WalkSegmentLowerBinding walkSegmentLower = WalkSegmentLowerBinding.bind(walkSegmentLowerView);

      id = R.id.walk_segment_bottom;
      View walkSegmentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentBottomView == null) {
        break missingId;
      }
      WalkSegmentBottomBinding walkSegmentBottom = WalkSegmentBottomBinding.bind(walkSegmentBottomView);

      // Both station info views are kept as plain Views, not bindings, so their children are
      // neither looked up nor checked here.
      id = R.id.pickup_station_info;
      View pickupStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupStationInfo == null) {
        break missingId;
      }

      id = R.id.dropoff_station_info;
      View dropoffStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (dropoffStationInfo == null) {
        break missingId;
      }

      id = R.id.available_bikes_text;
      TextView availableBikesText = ViewBindings.findChildViewById(rootView, id);
      if (availableBikesText == null) {
        break missingId;
      }

      id = R.id.available_docks_text;
      TextView availableDocksText = ViewBindings.findChildViewById(rootView, id);
      if (availableDocksText == null) {
        break missingId;
      }

      id = R.id.parking_address_text;
      TextView parkingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (parkingAddressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every id
      // was found.
      return new BikeItemBinding((LinearLayout) rootView, rvTpdBikeStepsDropdown, stepsLineStart, stepsLineEnd, collapsedLine, stepsDropdownText, vehicleIcon, startMarkerIcon, endMarkerIcon, mcvAvailableBicycles, tvTpdBikeCardDirectionNameSortida, vSeparatorBikesAvailables, tvBikesAvailables, mcvAvailableParking, vSeparatorParkingAvailable, tvParkingAvailable, startTimeText, endTimeText, fromText, toText, routeColorBar, summaryText, mbGetABike, subscribeButton, accountBlockedNotice, stepsDropdownToggle, walkSegmentTop, walkSegmentUpper, walkSegmentLower, walkSegmentBottom, pickupStationInfo, dropoffStationInfo, availableBikesText, availableDocksText, parkingAddressText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Callers that want to catch this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
