/*
 * Binds the metro leg row of a trip to typed fields: times, stop names, alert cards, the stops
 * dropdown list and several included layouts. Either inflate overload inflates metro_item and
 * passes the root to bind. bind looks every view up from that root in a fixed order and fails on
 * the first one absent. Included layouts are found by the id on their include root and handed to
 * their own binding's bind. A MetroItemBinding therefore carries nested bindings for the walk
 * segments, the start and end lines and the last-stop line.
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
 * View binding for metro_item.xml: the views its callers read, looked up once by id.
 */
public final class MetroItemBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the root it receives to LinearLayout, so the layout's top element
   * must stay a LinearLayout or binding fails with ClassCastException.
   */
  private final LinearLayout rootView;
  public final TextView startTimeText;
  public final TextView endTimeText;
  public final TextView fromText;
  public final TextView toText;
  public final View routeColorBar;
  /**
   * A nested binding rather than a plain view: it wraps one included layout and is built by that
   * layout's bind from the include root found in bind below.
   */
  public final WalkSegmentTopBinding walkSegmentTop;
  public final WalkSegmentUpperBinding walkSegmentUpper;
  public final WalkSegmentLowerBinding walkSegmentLower;
  public final WalkSegmentBottomBinding walkSegmentBottom;
  public final TextView stopsSummaryText;
  public final View stopsDropdownToggle;
  public final FrameLayout waitingTimeLayout;
  public final TextView waitingTimeText;
  public final TextView directionText;
  public final LinearLayout lineIconContainer;
  public final TextView destinationAlertText;
  public final LastStopLineBinding lastStopLine;
  public final FrameLayout lastStopAlterationLayout;
  /**
   * The stops dropdown list. bind only finds it, so its adapter and layout manager are left to the
   * caller.
   */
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
  /**
   * Kept as a plain View, so through this field a caller can use only View members, such as
   * visibility, without a cast.
   */
  public final View approximateWaitingTime;

  /**
   * Takes the looked-up views in the same order as the fields. It is called only by bind, after
   * every null check has passed, so none of the directly looked-up views is null.
   */
  private MetroItemBinding(LinearLayout rootView, TextView startTimeText, TextView endTimeText, TextView fromText, TextView toText, View routeColorBar, WalkSegmentTopBinding walkSegmentTop, WalkSegmentUpperBinding walkSegmentUpper, WalkSegmentLowerBinding walkSegmentLower, WalkSegmentBottomBinding walkSegmentBottom, TextView stopsSummaryText, View stopsDropdownToggle, FrameLayout waitingTimeLayout, TextView waitingTimeText, TextView directionText, LinearLayout lineIconContainer, TextView destinationAlertText, LastStopLineBinding lastStopLine, FrameLayout lastStopAlterationLayout, RecyclerView rvTpdMetroStationsDropdown, StartLineBinding startLine, EndLineBinding endLine, TextView byAddressText, WalkSegmentMiddleBinding walkSegmentMiddle, TextView lastStopAddressText, MaterialCardView lastStopCard, MaterialCardView originAlertCard, TextView originAlertText, MaterialCardView destinationAlertCard, MaterialCardView lineAlertCard, MaterialButton lineAlertButton, TextView lineAlertText, ImageView metroIcon, View approximateWaitingTime) {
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
    this.stopsSummaryText = stopsSummaryText;
    this.stopsDropdownToggle = stopsDropdownToggle;
    this.waitingTimeLayout = waitingTimeLayout;
    this.waitingTimeText = waitingTimeText;
    this.directionText = directionText;
    this.lineIconContainer = lineIconContainer;
    this.destinationAlertText = destinationAlertText;
    this.lastStopLine = lastStopLine;
    this.lastStopAlterationLayout = lastStopAlterationLayout;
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
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MetroItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MetroItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the row takes the parent's layout params
    // without being added. Only attachToParent true adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.metro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MetroItemBinding bind(View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error code below, while id keeps the id
    // last tried. Example: if the layout lacks line_alert_button, every earlier lookup succeeds
    // and id becomes R.id.line_alert_button. That lookup returns null, the exception names that
    // id, and the views listed after it are never looked up.
    missingId: {
      id = R.id.start_time_text;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns the first match in child order. The result is cast to the assigned
      // type, so a view with this id but another class throws ClassCastException instead of being
      // reported as missing.
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // end_time_text is also an id in end_item. Ids are resolved only within this root, so the
      // two layouts do not interfere.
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

      // Include pattern: the id here is the one on the include root, so the view found is the root
      // of the included layout. That root is then bound by its own binding class, and a missing
      // include is reported here under this id.
      id = R.id.walk_segment_top;
      View walkSegmentTopView = ViewBindings.findChildViewById(rootView, id);
      if (walkSegmentTopView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null from this path.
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

      id = R.id.destination_alert_text;
      TextView destinationAlertText = ViewBindings.findChildViewById(rootView, id);
      if (destinationAlertText == null) {
        break missingId;
      }

      // last_stop_line and end_line both contain a view_walk_line. Each nested bind searches only
      // inside its own include root, so the two stay apart instead of the first match serving
      // both.
      id = R.id.last_stop_line;
      View lastStopLineView = ViewBindings.findChildViewById(rootView, id);
      if (lastStopLineView == null) {
        break missingId;
      }
      // LastStopLineBinding.bind throws its own NullPointerException naming view_walk_line if that
      // child is absent, so the reported id can come from inside the include.
      LastStopLineBinding lastStopLine = LastStopLineBinding.bind(lastStopLineView);

      id = R.id.last_stop_alteration_layout;
      FrameLayout lastStopAlterationLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastStopAlterationLayout == null) {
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
      // The same holds for EndLineBinding.bind, which also casts the include root to LinearLayout.
      EndLineBinding endLine = EndLineBinding.bind(endLineView);

      id = R.id.by_address_text;
      TextView byAddressText = ViewBindings.findChildViewById(rootView, id);
      if (byAddressText == null) {
        break missingId;
      }

      // Looked up after by_address_text although its field sits with the other walk segments. The
      // order here only decides which missing view is reported first.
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

      // Last lookup. When it succeeds every required view has been found, and the block returns
      // before reaching the error code.
      id = R.id.approximate_waiting_time;
      View approximateWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (approximateWaitingTime == null) {
        break missingId;
      }

      return new MetroItemBinding((LinearLayout) rootView, startTimeText, endTimeText, fromText, toText, routeColorBar, walkSegmentTop, walkSegmentUpper, walkSegmentLower, walkSegmentBottom, stopsSummaryText, stopsDropdownToggle, waitingTimeLayout, waitingTimeText, directionText, lineIconContainer, destinationAlertText, lastStopLine, lastStopAlterationLayout, rvTpdMetroStationsDropdown, startLine, endLine, byAddressText, walkSegmentMiddle, lastStopAddressText, lastStopCard, originAlertCard, originAlertText, destinationAlertCard, lineAlertCard, lineAlertButton, lineAlertText, metroIcon, approximateWaitingTime);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, of the form package:id/metro_icon, for the message. It throws
    // Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
