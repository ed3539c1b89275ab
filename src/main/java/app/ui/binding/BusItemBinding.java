/*
 * Gives typed access to the views of the bus itinerary item layout, through inflate or by wrapping
 * an existing root with bind. bind looks up every required id in turn, binds each included
 * sub-layout with its own binding class, and constructs the instance only when all were found. The
 * first id that is not found is reported through a NullPointerException with its resource name.
 * The root is cast to LinearLayout.
 */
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
  /**
   * Private and returned by getRoot; it is the view given to bind, never the parent it may be
   * added to.
   */
  private final LinearLayout rootView;
  /**
   * Final and assigned once in the constructor, which bind calls only after every lookup
   * succeeded, so no field is null.
   */
  public final TextView startTimeText;
  public final TextView endTimeText;
  public final TextView fromText;
  public final TextView toText;
  public final View routeColorBar;
  /**
   * Included layouts are held as their own bindings: the four walk segments here plus origin,
   * stop, walk segment end and last stop below.
   */
  public final WalkSegmentTopBinding walkSegmentTop;
  public final WalkSegmentUpperBinding walkSegmentUpper;
  public final WalkSegmentLowerBinding walkSegmentLower;
  public final WalkSegmentBottomBinding walkSegmentBottom;
  /**
   * Only the RecyclerView is held; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView rvTpdBusStopsDropdown;
  public final OriginLineBinding originLine;
  public final StopLineBinding stopLine;
  public final TextView stopsSummaryText;
  public final View stopsDropdownToggle;
  /**
   * The waiting time frame and its text are separate required ids; dropping either from the layout
   * makes bind throw.
   */
  public final FrameLayout waitingTimeLayout;
  public final TextView waitingTimeText;
  public final WalkSegmentEndBinding walkSegmentEnd;
  public final TextView directionText;
  /**
   * Held as a LinearLayout; this class adds no children to it.
   */
  public final LinearLayout lineIconContainer;
  public final View busAlertsHeader;
  /**
   * Each alert card and its text is required even if a caller keeps the card hidden; bind does not
   * look at visibility.
   */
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

  /**
   * Private so bind is the only constructor path; parameters follow the lookup order in bind and
   * are stored unchecked.
   */
  private BusItemBinding(LinearLayout rootView, TextView startTimeText, TextView endTimeText, TextView fromText, TextView toText, View routeColorBar, WalkSegmentTopBinding walkSegmentTop, WalkSegmentUpperBinding walkSegmentUpper, WalkSegmentLowerBinding walkSegmentLower, WalkSegmentBottomBinding walkSegmentBottom, RecyclerView rvTpdBusStopsDropdown, OriginLineBinding originLine, StopLineBinding stopLine, TextView stopsSummaryText, View stopsDropdownToggle, FrameLayout waitingTimeLayout, TextView waitingTimeText, WalkSegmentEndBinding walkSegmentEnd, TextView directionText, LinearLayout lineIconContainer, View busAlertsHeader, MaterialCardView cardOriginAlert, TextView busStopAlertText, MaterialCardView cardDestinationAlert, TextView destinationAlertText, LastStopLineBinding lastStopLine, FrameLayout lastStopAlterationLayout, MaterialCardView busLineAlertCard, MaterialButton busLineAlertButton, TextView busLineAlertText, ImageView busIcon) {
    this.rootView = rootView;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.fromText = fromText;
    this.toText = toText;
    this.routeColorBar = routeColorBar;
    this.walkSegmentTop = walkSegmentTop;
    this.walkSegmentUpper = walkSegmentUpper;
    this.walkSegmentLower = walkSegmentLower;
    this.walkSegmentBottom = walkSegmentBottom;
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
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  public static BusItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, and the root is added by hand afterwards, so the binding wraps the
   * item root rather than the parent LayoutInflater would return with attach true. A null parent
   * with attachToParent true throws at addView.
   */
  public static BusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is updated before every lookup, so a break leaves it on the first missing
   * view. Example: if only bus_icon is absent, every earlier lookup and nested bind has already
   * run, the last check fails, and the message ends with id/bus_icon.
   */
  public static BusItemBinding bind(View rootView) {
    int id;
    // Each break jumps to the error code after this block; only the success path returns from
    // inside it.
    missingId: {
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

      // Includes are looked up as a plain View and null-checked before binding, so a missing
      // include is reported by its own id.
      id = R.id.walk_segment_top;
      View walkSegmentTopView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentTopView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's ids at once and may throw for one of them
      // before the rest of this layout is checked.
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

      // Ids such as start_time_text also exist in the bike layout, but each lookup searches only
      // under the rootView passed here.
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
      // The found view is cast to FrameLayout through the generic return type; a different widget
      // type under this id throws ClassCastException instead of the missing-id error.
      FrameLayout waitingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeLayout == null) {
        break missingId;
      }

      id = R.id.waiting_time_text;
      TextView waitingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeText == null) {
        break missingId;
      }

      // Checked in this position, between the waiting time views and direction_text, so its
      // failure hides any later missing id.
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

      // When several alert views are missing, only the first in this order is reported. If
      // card_origin_alert and card_destination_alert are both absent, the message names
      // card_origin_alert.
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

      // Casting rootView to LinearLayout throws ClassCastException when the root is another type,
      // even after every id was found.
      return new BusItemBinding((LinearLayout) rootView, startTimeText, endTimeText, fromText, toText, routeColorBar, walkSegmentTop, walkSegmentUpper, walkSegmentLower, walkSegmentBottom, rvTpdBusStopsDropdown, originLine, stopLine, stopsSummaryText, stopsDropdownToggle, waitingTimeLayout, waitingTimeText, walkSegmentEnd, directionText, lineIconContainer, busAlertsHeader, cardOriginAlert, busStopAlertText, cardDestinationAlert, destinationAlertText, lastStopLine, lastStopAlterationLayout, busLineAlertCard, busLineAlertButton, busLineAlertText, busIcon);
    }
    // getResourceName yields the full package:type/entry name for the message. The failure
    // surfaces as NullPointerException, which is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
