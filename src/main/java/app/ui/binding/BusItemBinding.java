package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for bus_item.xml: the views its callers read, looked up once by id.
 */
public final class BusItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView rvTpdBikeStepsDropdown;
  public final StepsLineStartBinding stepsLineStart;
  public final StepsLineEndBinding stepsLineEnd;
  public final CollapsedLineBinding collapsedLine;
  public final TextView stepsDropdownText;
  public final ImageView vehicleIcon;
  public final ImageView startMarkerIcon;
  public final ImageView endMarkerIcon;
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
  public final RecyclerView rvTpdBusStopsDropdown;
  public final OriginLineBinding originLine;
  public final StopLineBinding stopLine;
  public final TextView stopsSummaryText;
  public final View stopsDropdownToggle;
  public final FrameLayout waitingTimeLayout;
  public final TextView waitingTimeText;
  public final WalkSegmentEndBinding walkSegmentEnd;
  public final TextView directionText;
  public final LinearLayout lineIconContainer;
  public final View busAlertsHeader;
  public final MaterialCardView cardOriginAlert;
  public final TextView busStopAlertText;
  public final MaterialCardView cardDestinationAlert;
  public final TextView destinationAlertText;
  public final LastStopLineBinding lastStopLine;
  public final FrameLayout lastStopAlterationLayout;
  public final MaterialCardView busLineAlertCard;
  public final MaterialButton busLineAlertButton;
  public final TextView busLineAlertText;
  public final ImageView busIcon;
  public final RecyclerView rvTpdMetroStationsDropdown;
  public final StartLineBinding startLine;
  public final EndLineBinding endLine;
  public final TextView byAddressText;
  public final WalkSegmentMiddleBinding walkSegmentMiddle;
  public final TextView lastStopAddressText;
  public final MaterialCardView lastStopCard;
  public final MaterialCardView originAlertCard;
  public final TextView originAlertText;
  public final MaterialCardView destinationAlertCard;
  public final MaterialCardView lineAlertCard;
  public final MaterialButton lineAlertButton;
  public final TextView lineAlertText;
  public final ImageView metroIcon;
  public final View approximateWaitingTime;
  public final RecyclerView rvTpdWalkStepsDropdown;
  public final ItemTwoBinding itemTwo;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ItemOneBinding itemOne;
  public final ItemThreeBinding itemThree;
  public final FrameLayout contentLayout;

  private BusItemBinding(LinearLayout rootView, RecyclerView rvTpdBikeStepsDropdown, StepsLineStartBinding stepsLineStart, StepsLineEndBinding stepsLineEnd, CollapsedLineBinding collapsedLine, TextView stepsDropdownText, ImageView vehicleIcon, ImageView startMarkerIcon, ImageView endMarkerIcon, MaterialCardView mcvAvailableBicycles, TextView tvTpdBikeCardDirectionNameSortida, View vSeparatorBikesAvailables, TextView tvBikesAvailables, MaterialCardView mcvAvailableParking, View vSeparatorParkingAvailable, TextView tvParkingAvailable, TextView startTimeText, TextView endTimeText, TextView fromText, TextView toText, View routeColorBar, TextView summaryText, MaterialButton mbGetABike, MaterialButton subscribeButton, View accountBlockedNotice, View stepsDropdownToggle, WalkSegmentTopBinding walkSegmentTop, WalkSegmentUpperBinding walkSegmentUpper, WalkSegmentLowerBinding walkSegmentLower, WalkSegmentBottomBinding walkSegmentBottom, View pickupStationInfo, View dropoffStationInfo, TextView availableBikesText, TextView availableDocksText, TextView parkingAddressText, RecyclerView rvTpdBusStopsDropdown, OriginLineBinding originLine, StopLineBinding stopLine, TextView stopsSummaryText, View stopsDropdownToggle, FrameLayout waitingTimeLayout, TextView waitingTimeText, WalkSegmentEndBinding walkSegmentEnd, TextView directionText, LinearLayout lineIconContainer, View busAlertsHeader, MaterialCardView cardOriginAlert, TextView busStopAlertText, MaterialCardView cardDestinationAlert, TextView destinationAlertText, LastStopLineBinding lastStopLine, FrameLayout lastStopAlterationLayout, MaterialCardView busLineAlertCard, MaterialButton busLineAlertButton, TextView busLineAlertText, ImageView busIcon, RecyclerView rvTpdMetroStationsDropdown, StartLineBinding startLine, EndLineBinding endLine, TextView byAddressText, WalkSegmentMiddleBinding walkSegmentMiddle, TextView lastStopAddressText, MaterialCardView lastStopCard, MaterialCardView originAlertCard, TextView originAlertText, MaterialCardView destinationAlertCard, MaterialCardView lineAlertCard, MaterialButton lineAlertButton, TextView lineAlertText, ImageView metroIcon, View approximateWaitingTime, RecyclerView rvTpdWalkStepsDropdown, ItemTwoBinding itemTwo, TextView titleText, TextView subtitleText, ItemOneBinding itemOne, ItemThreeBinding itemThree, FrameLayout contentLayout) {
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
    this.rvTpdBusStopsDropdown = rvTpdBusStopsDropdown;
    this.originLine = originLine;
    this.stopLine = stopLine;
    this.stopsSummaryText = stopsSummaryText;
    this.stopsDropdownToggle = stopsDropdownToggle;
    this.waitingTimeLayout = waitingTimeLayout;
    this.waitingTimeText = waitingTimeText;
    this.walkSegmentEnd = walkSegmentEnd;
    this.directionText = directionText;
    this.lineIconContainer = lineIconContainer;
    this.busAlertsHeader = busAlertsHeader;
    this.cardOriginAlert = cardOriginAlert;
    this.busStopAlertText = busStopAlertText;
    this.cardDestinationAlert = cardDestinationAlert;
    this.destinationAlertText = destinationAlertText;
    this.lastStopLine = lastStopLine;
    this.lastStopAlterationLayout = lastStopAlterationLayout;
    this.busLineAlertCard = busLineAlertCard;
    this.busLineAlertButton = busLineAlertButton;
    this.busLineAlertText = busLineAlertText;
    this.busIcon = busIcon;
    this.rvTpdMetroStationsDropdown = rvTpdMetroStationsDropdown;
    this.startLine = startLine;
    this.endLine = endLine;
    this.byAddressText = byAddressText;
    this.walkSegmentMiddle = walkSegmentMiddle;
    this.lastStopAddressText = lastStopAddressText;
    this.lastStopCard = lastStopCard;
    this.originAlertCard = originAlertCard;
    this.originAlertText = originAlertText;
    this.destinationAlertCard = destinationAlertCard;
    this.lineAlertCard = lineAlertCard;
    this.lineAlertButton = lineAlertButton;
    this.lineAlertText = lineAlertText;
    this.metroIcon = metroIcon;
    this.approximateWaitingTime = approximateWaitingTime;
    this.rvTpdWalkStepsDropdown = rvTpdWalkStepsDropdown;
    this.itemTwo = itemTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.contentLayout = contentLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BusItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BusItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tpd_bike_steps_dropdown;
      RecyclerView rvTpdBikeStepsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdBikeStepsDropdown == null) {
        break missingId;
      }

      id = R.id.steps_line_start;
      View stepsLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (stepsLineStartView == null) {
        break missingId;
      }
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

      id = R.id.rv_tpd_bus_stops_dropdown;
      RecyclerView rvTpdBusStopsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdBusStopsDropdown == null) {
        break missingId;
      }

      id = R.id.origin_line;
      View originLineView = ViewBindings.findChildViewById(rootView, id);
      if (originLineView == null) {
        break missingId;
      }
      OriginLineBinding originLine = OriginLineBinding.bind(originLineView);

      id = R.id.stop_line;
      View stopLineView = ViewBindings.findChildViewById(rootView, id);
      if (stopLineView == null) {
        break missingId;
      }
      StopLineBinding stopLine = StopLineBinding.bind(stopLineView);

      id = R.id.stops_summary_text;
      TextView stopsSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (stopsSummaryText == null) {
        break missingId;
      }

      id = R.id.stops_dropdown_toggle;
      View stopsDropdownToggle = ViewBindings.findChildViewById(rootView, id);
      if (stopsDropdownToggle == null) {
        break missingId;
      }

      id = R.id.waiting_time_layout;
      FrameLayout waitingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeLayout == null) {
        break missingId;
      }

      id = R.id.waiting_time_text;
      TextView waitingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeText == null) {
        break missingId;
      }

      id = R.id.walk_segment_end;
      View walkSegmentEndView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentEndView == null) {
        break missingId;
      }
      WalkSegmentEndBinding walkSegmentEnd = WalkSegmentEndBinding.bind(walkSegmentEndView);

      id = R.id.direction_text;
      TextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.line_icon_container;
      LinearLayout lineIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineIconContainer == null) {
        break missingId;
      }

      id = R.id.bus_alerts_header;
      View busAlertsHeader = ViewBindings.findChildViewById(rootView, id);
      if (busAlertsHeader == null) {
        break missingId;
      }

      id = R.id.card_origin_alert;
      MaterialCardView cardOriginAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardOriginAlert == null) {
        break missingId;
      }

      id = R.id.bus_stop_alert_text;
      TextView busStopAlertText = ViewBindings.findChildViewById(rootView, id);
      if (busStopAlertText == null) {
        break missingId;
      }

      id = R.id.card_destination_alert;
      MaterialCardView cardDestinationAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardDestinationAlert == null) {
        break missingId;
      }

      id = R.id.destination_alert_text;
      TextView destinationAlertText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAlertText == null) {
        break missingId;
      }

      id = R.id.last_stop_line;
      View lastStopLineView = ViewBindings.findChildViewById(rootView, id);
      if (lastStopLineView == null) {
        break missingId;
      }
      LastStopLineBinding lastStopLine = LastStopLineBinding.bind(lastStopLineView);

      id = R.id.last_stop_alteration_layout;
      FrameLayout lastStopAlterationLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastStopAlterationLayout == null) {
        break missingId;
      }

      id = R.id.bus_line_alert_card;
      MaterialCardView busLineAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (busLineAlertCard == null) {
        break missingId;
      }

      id = R.id.bus_line_alert_button;
      MaterialButton busLineAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (busLineAlertButton == null) {
        break missingId;
      }

      id = R.id.bus_line_alert_text;
      TextView busLineAlertText = ViewBindings.findChildViewById(rootView, id);
      if (busLineAlertText == null) {
        break missingId;
      }

      id = R.id.bus_icon;
      ImageView busIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIcon == null) {
        break missingId;
      }

      id = R.id.rv_tpd_metro_stations_dropdown;
      RecyclerView rvTpdMetroStationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdMetroStationsDropdown == null) {
        break missingId;
      }

      id = R.id.start_line;
      View startLineView = ViewBindings.findChildViewById(rootView, id);
      if (startLineView == null) {
        break missingId;
      }
      StartLineBinding startLine = StartLineBinding.bind(startLineView);

      id = R.id.end_line;
      View endLineView = ViewBindings.findChildViewById(rootView, id);
      if (endLineView == null) {
        break missingId;
      }
      EndLineBinding endLine = EndLineBinding.bind(endLineView);

      id = R.id.by_address_text;
      TextView byAddressText = ViewBindings.findChildViewById(rootView, id);
      if (byAddressText == null) {
        break missingId;
      }

      id = R.id.walk_segment_middle;
      View walkSegmentMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentMiddleView == null) {
        break missingId;
      }
      WalkSegmentMiddleBinding walkSegmentMiddle = WalkSegmentMiddleBinding.bind(walkSegmentMiddleView);

      id = R.id.last_stop_address_text;
      TextView lastStopAddressText = ViewBindings.findChildViewById(rootView, id);
      if (lastStopAddressText == null) {
        break missingId;
      }

      id = R.id.last_stop_card;
      MaterialCardView lastStopCard = ViewBindings.findChildViewById(rootView, id);
      if (lastStopCard == null) {
        break missingId;
      }

      id = R.id.origin_alert_card;
      MaterialCardView originAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (originAlertCard == null) {
        break missingId;
      }

      id = R.id.origin_alert_text;
      TextView originAlertText = ViewBindings.findChildViewById(rootView, id);
      if (originAlertText == null) {
        break missingId;
      }

      id = R.id.destination_alert_card;
      MaterialCardView destinationAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (destinationAlertCard == null) {
        break missingId;
      }

      id = R.id.line_alert_card;
      MaterialCardView lineAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (lineAlertCard == null) {
        break missingId;
      }

      id = R.id.line_alert_button;
      MaterialButton lineAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (lineAlertButton == null) {
        break missingId;
      }

      id = R.id.line_alert_text;
      TextView lineAlertText = ViewBindings.findChildViewById(rootView, id);
      if (lineAlertText == null) {
        break missingId;
      }

      id = R.id.metro_icon;
      ImageView metroIcon = ViewBindings.findChildViewById(rootView, id);
      if (metroIcon == null) {
        break missingId;
      }

      id = R.id.approximate_waiting_time;
      View approximateWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (approximateWaitingTime == null) {
        break missingId;
      }

      id = R.id.rv_tpd_walk_steps_dropdown;
      RecyclerView rvTpdWalkStepsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdWalkStepsDropdown == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      View itemTwoView = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoView == null) {
        break missingId;
      }
      ItemTwoBinding itemTwo = ItemTwoBinding.bind(itemTwoView);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemOne;
      View itemOneView = ViewBindings.findChildViewById(rootView, id);
      if (itemOneView == null) {
        break missingId;
      }
      ItemOneBinding itemOne = ItemOneBinding.bind(itemOneView);

      id = R.id.itemThree;
      View itemThreeView = ViewBindings.findChildViewById(rootView, id);
      if (itemThreeView == null) {
        break missingId;
      }
      ItemThreeBinding itemThree = ItemThreeBinding.bind(itemThreeView);

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new BusItemBinding((LinearLayout) rootView, rvTpdBikeStepsDropdown, stepsLineStart, stepsLineEnd, collapsedLine, stepsDropdownText, vehicleIcon, startMarkerIcon, endMarkerIcon, mcvAvailableBicycles, tvTpdBikeCardDirectionNameSortida, vSeparatorBikesAvailables, tvBikesAvailables, mcvAvailableParking, vSeparatorParkingAvailable, tvParkingAvailable, startTimeText, endTimeText, fromText, toText, routeColorBar, summaryText, mbGetABike, subscribeButton, accountBlockedNotice, stepsDropdownToggle, walkSegmentTop, walkSegmentUpper, walkSegmentLower, walkSegmentBottom, pickupStationInfo, dropoffStationInfo, availableBikesText, availableDocksText, parkingAddressText, rvTpdBusStopsDropdown, originLine, stopLine, stopsSummaryText, stopsDropdownToggle, waitingTimeLayout, waitingTimeText, walkSegmentEnd, directionText, lineIconContainer, busAlertsHeader, cardOriginAlert, busStopAlertText, cardDestinationAlert, destinationAlertText, lastStopLine, lastStopAlterationLayout, busLineAlertCard, busLineAlertButton, busLineAlertText, busIcon, rvTpdMetroStationsDropdown, startLine, endLine, byAddressText, walkSegmentMiddle, lastStopAddressText, lastStopCard, originAlertCard, originAlertText, destinationAlertCard, lineAlertCard, lineAlertButton, lineAlertText, metroIcon, approximateWaitingTime, rvTpdWalkStepsDropdown, itemTwo, titleText, subtitleText, itemOne, itemThree, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
