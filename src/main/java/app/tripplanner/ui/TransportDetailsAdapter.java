/*
 * Fills a RecyclerView with the rows of one planned trip, one row per RouteDetailsVO: an origin
 * row, walking rows, rows for metro-style and bus legs, rows for bike or shared-vehicle legs, and
 * a destination row that can show emissions. getItemViewType turns each route's type, and for type
 * 4 the leg's mode, into one of six holder kinds. onCreateViewHolder inflates that kind's binding
 * into an adapter field, and the new holder reads that field; onBindViewHolder then hands the
 * route, its leg or the whole itinerary to the holder's bind. Metro and bus rows share the
 * addedLineIcons list, which is brought to a common size after each of their binds and again when
 * the last position is bound. Taps on alert cards and bike buttons leave through the callbacks
 * given to the constructor, and steps or stops dropdowns get nested adapters when they are
 * expanded.
 */
package app.tripplanner.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorHex;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.text.DateHelper;
import app.text.TextKt;
import app.tripplanner.format.ItineraryFormatKt;
import app.tripplanner.format.WaitingTimeKt;
import app.tripplanner2.ItineraryUtils;
import app.tripplanner2.RouteDisplayKt;
import app.ui.binding.BikeItemBinding;
import app.ui.binding.BusItemBinding;
import app.ui.binding.EndItemBinding;
import app.ui.binding.MetroItemBinding;
import app.ui.binding.RouteSummaryBinding;
import app.ui.binding.StartItemBinding;
import app.ui.util.AppUtils;
import app.ui.util.ViewSizeUtils;
import app.ui.util.ViewUtils;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.belsanex.tmbmobile.models.tripPlanner.RouteDetailsVO;
import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.melnenex.domain.usecase.models.caldatro.CaldatroLegInfoBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineBO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineWayBO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedStopBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetsBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeStationBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeStationDisponibilityBO;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.EntityBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;
import com.melnenex.domain.usecase.models.tripPlanner.LegNetworkBO;
import com.melnenex.domain.usecase.models.tripPlanner.LegStepBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO;

import animation.DimensionsKt;

import wl.TransportEmissionsLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import tripplanner.ui.LegStepsAdapter;

/**
 * Row kinds are plain ints: 0 start, 1 walk, 2 metro-style, 3 bus, 4 end, 5 bike. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on these numbers.
 */
public final class TransportDetailsAdapter extends RecyclerView.Adapter {
   public static final TransportDetailsAdapter.Companion Companion = new TransportDetailsAdapter.Companion(null);
   public static final int $stable = 8;
   /**
    * onCreateViewHolder overwrites this for every new start row. StartViewHolder.bind reads it at
    * bind time, so it writes into whichever start binding was inflated last.
    */
   private StartItemBinding startItemBinding;
   /**
    * onCreateViewHolder sets this field just before it builds a WalkViewHolder, and the holder
    * copies it in its field initializer. The inflate has to stay before the holder's construction,
    * or the holder would capture an older binding or null.
    */
   private RouteSummaryBinding walkItemBinding;
   /**
    * Holds the binding inflated for the most recent metro-style row. MetroViewHolder copies it as
    * it is constructed, so each holder keeps the binding made for it.
    */
   private MetroItemBinding metroItemBinding;
   /**
    * Holds the binding inflated for the most recent bus row, and is copied by BusViewHolder in the
    * same way as the metro binding.
    */
   private BusItemBinding busItemBinding;
   /**
    * Unlike the walk, metro, bus and bike bindings, this one is not copied by its holder.
    * EndViewHolder.bind reaches it through the adapter at bind time.
    */
   private EndItemBinding endItemBinding;
   /**
    * Holds the binding inflated for the most recent bike row, and is copied by BikeViewHolder as
    * it is constructed.
    */
   private BikeItemBinding bikeItemBinding;
   /**
    * One field serves every bus and metro row. The toggle of whichever stops dropdown was expanded
    * last replaces it with a new ColorListAdapter before attaching it to that row's list.
    */
   private ColorListAdapter dropdownAdapter;
   /**
    * Set when a bike steps dropdown is expanded, to a new LegStepsAdapter or to null when the leg
    * has no steps. It is shared by all bike rows.
    */
   private LegStepsAdapter bikeStepsAdapter;
   /**
    * Replaced with a new LegStepsAdapter each time a walk steps dropdown is expanded. It is shared
    * by all walk rows.
    */
   private LegStepsAdapter walkStepsAdapter;
   private final Context context;
   /**
    * The rows in display order, cast to RouteDetailsVO on every access. Its size is the item
    * count, and its last index triggers the final icon equalizing in onBindViewHolder.
    */
   private final List itineraries;
   /**
    * Whole-trip data. Only the start and end rows read it, for aliases, times and emissions.
    */
   private final PlanItinararyVO tripPlan;
   /**
    * Read by BikeViewHolder.bind. The first entry supplies the pickup station's free bikes and
    * address, and the last entry supplies the dropoff station's free docks and address.
    */
   private List bikeStationAvailability;
   /**
    * Stored and exposed through getter and setter. Setting it rebinds every row.
    */
   private BikeFleetsBO bikeFleet;
   /**
    * Both metro callbacks receive a code string, a name string and a list of alerts. One is for
    * the line, the other for the origin or destination station.
    */
   private final Function3 metroLineAlertCallback;
   private final Function3 metroStationAlertCallback;
   /**
    * Both bus callbacks receive code, name and alert list plus a fourth argument, the transit
    * namespace. The click handlers pass it through Objects.requireNonNull, so it is never null
    * when it arrives.
    */
   private final Function4 busLineAlertCallback;
   private final Function4 busStopAlertCallback;
   /**
    * Invoked with no arguments from the bike row's subscribe button.
    */
   private final Function0 subscribeClickCallback;
   /**
    * Invoked with no arguments from the bike row's get-a-bike button.
    */
   private final Function0 getBikeClickCallback;
   /**
    * Holds every LineIconView currently shown by a metro or bus row.
    * ViewSizeUtils.equalizeViewSizes uses the whole list, so the badges of different rows end up
    * the same size.
    */
   private final List addedLineIcons;

   // Bits 8 and 16 of the mask select the default station list and bike fleet
   public TransportDetailsAdapter(Context context, List itineraries, PlanItinararyVO itinararyVO, List bikeStationAvailability, BikeFleetsBO bikeFleet, Function3 onMetroLineAlert, Function3 onMetroStationAlert, Function4 onBusLineAlert, Function4 onBusStopAlert, Function0 onSubscribeClick, Function0 onGetBikeClick, int mask, DefaultConstructorMarker constructorMarker) {
      // Example: a mask of 24 has both bits set, so the adapter starts with a new empty ArrayList
      // and a null fleet whatever was passed for those two arguments. A mask of 0 keeps both
      // arguments as given.
      this(context, itineraries, itinararyVO, (mask & 8) != 0 ? new ArrayList() : bikeStationAvailability, (mask & 0x10) != 0 ? null : bikeFleet, onMetroLineAlert, onMetroStationAlert, onBusLineAlert, onBusStopAlert, onSubscribeClick, onGetBikeClick);
   }

   /**
    * Stores every argument as given, with no null checks and no copying of the itineraries or
    * availability lists.
    */
   public TransportDetailsAdapter(Context context, List itineraries, PlanItinararyVO itinararyVO, List bikeStationAvailability, BikeFleetsBO bikeFleet, Function3 onMetroLineAlert, Function3 onMetroStationAlert, Function4 onBusLineAlert, Function4 onBusStopAlert, Function0 onSubscribeClick, Function0 onGetBikeClick) {
      super();
      this.context = context;
      this.itineraries = itineraries;
      this.tripPlan = itinararyVO;
      this.bikeStationAvailability = bikeStationAvailability;
      this.bikeFleet = bikeFleet;
      this.metroLineAlertCallback = onMetroLineAlert;
      this.metroStationAlertCallback = onMetroStationAlert;
      this.busLineAlertCallback = onBusLineAlert;
      this.busStopAlertCallback = onBusStopAlert;
      this.subscribeClickCallback = onSubscribeClick;
      this.getBikeClickCallback = onGetBikeClick;
      // This list is shared by all metro and bus rows. Each of their binds appends the icon it
      // creates and drops the icon it replaces.
      this.addedLineIcons = new ArrayList<>();
   }

   public final BikeFleetsBO getBikeFleet() {
      return this.bikeFleet;
   }

   public final List getBikeStationAvailability() {
      return this.bikeStationAvailability;
   }

   /**
    * Holders add and remove their icons through this getter. The list itself is shared and
    * mutable.
    */
   public final List getAddedLineIcons() {
      return this.addedLineIcons;
   }

   /**
    * Swapping the availability list calls notifyDataSetChanged, so every row rebinds and bike rows
    * show the new bike and dock counts and addresses.
    */
   public final void setBikeStationAvailability(List bikeStationDisponibility) {
      this.bikeStationAvailability = bikeStationDisponibility;
      this.notifyDataSetChanged();
   }

   /**
    * Also triggers a full rebind through notifyDataSetChanged, even though no bind in this adapter
    * uses the fleet's fields.
    */
   public final void setBikeFleet(BikeFleetsBO bikeFleet) {
      this.bikeFleet = bikeFleet;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // One row per RouteDetailsVO. An empty list shows nothing and never reaches the last-row
      // equalizing in onBindViewHolder.
      return this.itineraries.size();
   }

   @Override
   public int getItemViewType(int position) {
      switch (((RouteDetailsVO) this.itineraries.get(position)).getType()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 4;
         case 4: {
            // Type 4 depends on the leg. A metro leg gives the metro-style row and a bus leg gives
            // the bus row; isMetro is checked first, so a leg reporting both counts as metro.
            PlanItinararyLegBO leg = ((RouteDetailsVO) this.itineraries.get(position)).getLeg();
            if (leg != null) {
               if (leg.isMetro()) {
                  return 2;
               }

               if (leg.isBus()) {
                  return 3;
               }
            }

            // A null leg, or a leg that is neither metro nor bus, falls back to the metro-style
            // row.
            return 2;
         }
         default:
            return 5;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case 0:
            this.startItemBinding = StartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.StartViewHolder(this.startItemBinding.getRoot());
         case 1:
            this.walkItemBinding = RouteSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.WalkViewHolder(this.walkItemBinding.getRoot());
         case 2:
            this.metroItemBinding = MetroItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.MetroViewHolder(this.metroItemBinding.getRoot());
         case 3:
            this.busItemBinding = BusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.BusViewHolder(this.busItemBinding.getRoot());
         case 4:
            this.endItemBinding = EndItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.EndViewHolder(this.endItemBinding.getRoot());
         case 5:
            this.bikeItemBinding = BikeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.BikeViewHolder(this.bikeItemBinding.getRoot());
         default:
            // An unknown view type falls back to a start row. getItemViewType only returns 0 to 5,
            // so this branch is reached only by other callers.
            this.startItemBinding = StartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransportDetailsAdapter.StartViewHolder(this.startItemBinding.getRoot());
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RouteDetailsVO itinerary = (RouteDetailsVO) this.itineraries.get(position);
      switch (holder.getItemViewType()) {
         case 0:
            ((TransportDetailsAdapter.StartViewHolder) holder).bind(this.tripPlan);
            break;
         case 1: {
            // A walk row binds only when its route has a leg. With a null leg the row keeps
            // whatever it last showed.
            PlanItinararyLegBO leg = itinerary.getLeg();
            if (leg != null) {
               ((TransportDetailsAdapter.WalkViewHolder) holder).bind(leg, position);
            }
            break;
         }
         case 2:
            ((TransportDetailsAdapter.MetroViewHolder) holder).bind(itinerary);
            break;
         case 3:
            ((TransportDetailsAdapter.BusViewHolder) holder).bind(itinerary);
            break;
         case 4:
            ((TransportDetailsAdapter.EndViewHolder) holder).bind(this.tripPlan);
            break;
         case 5:
            ((TransportDetailsAdapter.BikeViewHolder) holder).bind(itinerary);
            break;
         default:
            break;
      }

      // Once the last position is bound, every registered line icon is equalized again. Example:
      // with 5 rows this runs when position 4 is bound, after the bus and metro binds above have
      // already added their icons.
      if (position == this.itineraries.size() - 1) {
         ViewSizeUtils.equalizeViewSizes(this.addedLineIcons);
      }
   }

   /**
    * Shows a bike or shared-vehicle leg: times, place names, route color, duration and distance,
    * Caldatro buttons, the steps dropdown, network icons, and pickup and dropoff station
    * availability.
    */
   public final class BikeViewHolder extends RecyclerView.ViewHolder {
      /**
       * Captured when the holder is constructed, so it is the binding onCreateViewHolder inflated
       * immediately before.
       */
      private final BikeItemBinding itemBinding = TransportDetailsAdapter.this.bikeItemBinding;

      public BikeViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Forwards a get-a-bike tap to the adapter's callback. The view argument is not used.
       */
      private static void onGetBikeClick(TransportDetailsAdapter adapter, View view) {
         adapter.getBikeClickCallback.invoke();
      }

      /**
       * Forwards a subscribe tap to the adapter's callback. The view argument is not used.
       */
      private static void onSubscribeClick(TransportDetailsAdapter adapter, View view) {
         adapter.subscribeClickCallback.invoke();
      }

      /**
       * Flips the steps dropdown based on its current visibility. Collapsing hides the list and
       * shows a dotted collapsed line in the leg color. Expanding shows solid start and end lines
       * in the leg color and attaches a fresh steps adapter.
       */
      private static void toggleStepsDropdown(BikeItemBinding binding, RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         // The list's visibility is the only state here: VISIBLE means the dropdown is open and
         // this tap closes it.
         if (binding.rvTpdBikeStepsDropdown.getVisibility() == View.VISIBLE) {
            PlanItinararyLegBO leg = route.getLeg();
            if (leg != null) {
               binding.stepsLineStart.getRoot().setVisibility(View.GONE);
               binding.stepsLineEnd.getRoot().setVisibility(View.GONE);
               binding.collapsedLine.getRoot().setVisibility(View.VISIBLE);
               // The collapsed line is drawn dotted in the leg color, while the expanded state
               // below uses solid backgrounds.
               ViewUtils.setDottedBackground(binding.collapsedLine.viewWalkLine, ItineraryFormatKt.getLegColor(leg, adapter.context));
            }

            binding.rvTpdBikeStepsDropdown.setVisibility(View.GONE);
            // The arrow drawable on the right of the label points down when collapsed and up when
            // expanded.
            binding.stepsDropdownText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
            return;
         }

         // The line views change only when the leg exists. The arrow and list visibility change
         // either way.
         PlanItinararyLegBO leg = route.getLeg();
         if (leg != null) {
            binding.collapsedLine.getRoot().setVisibility(View.GONE);
            binding.stepsLineStart.getRoot().setVisibility(View.VISIBLE);
            binding.stepsLineEnd.getRoot().setVisibility(View.VISIBLE);
            binding.stepsLineStart.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(leg, adapter.context));
            binding.stepsLineEnd.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(leg, adapter.context));
         }

         binding.stepsDropdownText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up, 0);
         binding.rvTpdBikeStepsDropdown.setVisibility(View.VISIBLE);
         // The recycler is set up before the adapter is attached, on every expansion.
         AppUtils.setUpVerticalRecycler(adapter, binding.rvTpdBikeStepsDropdown, adapter.context);
         PlanItinararyLegBO stepsLeg = route.getLeg();
         List<LegStepBO> steps;
         LegStepsAdapter stepsAdapter;
         // The adapter gets the leg's full step list, including the last step that bind leaves out
         // when deciding whether to offer the toggle. Without a leg or steps the list is given a
         // null adapter.
         if (stepsLeg != null && (steps = stepsLeg.getSteps()) != null) {
            stepsAdapter = new LegStepsAdapter(steps);
         } else {
            stepsAdapter = null;
         }

         adapter.bikeStepsAdapter = stepsAdapter;
         binding.rvTpdBikeStepsDropdown.setAdapter(adapter.bikeStepsAdapter);
      }

      /**
       * The same marker drawable is used for both the pickup and the dropoff end of the leg.
       */
      private void setVehicleIcons(BikeItemBinding binding, int vehicleIcon, int markerIcon) {
         binding.vehicleIcon.setImageResource(vehicleIcon);
         binding.startMarkerIcon.setImageResource(markerIcon);
         binding.endMarkerIcon.setImageResource(markerIcon);
      }

      /**
       * Shows or hides all four pickup availability views together, so the card, address,
       * separator and label never get out of step.
       */
      private void showAvailableBikes(BikeItemBinding binding, boolean visible) {
         binding.mcvAvailableBicycles.setVisibility(visible ? View.VISIBLE : View.GONE);
         binding.tvTpdBikeCardDirectionNameSortida.setVisibility(visible ? View.VISIBLE : View.GONE);
         binding.vSeparatorBikesAvailables.setVisibility(visible ? View.VISIBLE : View.GONE);
         binding.tvBikesAvailables.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

      /**
       * Shows or hides the three dropoff parking views together.
       */
      private void showAvailableParking(BikeItemBinding binding, boolean visible) {
         binding.mcvAvailableParking.setVisibility(visible ? View.VISIBLE : View.GONE);
         binding.vSeparatorParkingAvailable.setVisibility(visible ? View.VISIBLE : View.GONE);
         binding.tvParkingAvailable.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

      /**
       * Each leg field is read through its own null-checked getLeg call. A missing leg or value
       * leaves the matching text null or the view untouched.
       */
      public final void bind(RouteDetailsVO route) {
         BikeItemBinding binding = this.itemBinding;
         String originName = null;
         TransportDetailsAdapter adapter = TransportDetailsAdapter.this;
         PlanItinararyLegBO startLeg = route.getLeg();
         Date startTime;
         String startText;
         // Times go through DateHelper.formatTimeMadrid. A null leg or start time sets the text to
         // null, which clears the view.
         if (startLeg != null && (startTime = startLeg.getStartTime()) != null) {
            startText = DateHelper.formatTimeMadrid(startTime);
         } else {
            startText = null;
         }

         binding.startTimeText.setText(startText);
         PlanItinararyLegBO endLeg = route.getLeg();
         Date endTime;
         String endText;
         if (endLeg != null && (endTime = endLeg.getEndTime()) != null) {
            endText = DateHelper.formatTimeMadrid(endTime);
         } else {
            endText = null;
         }

         binding.endTimeText.setText(endText);
         PlanItinararyLegBO fromLeg = route.getLeg();
         PlanItinararyPlaceBO from;
         String fromName;
         if (fromLeg != null && (from = fromLeg.getFrom()) != null) {
            fromName = from.getName();
         } else {
            fromName = null;
         }

         binding.fromText.setText(fromName);
         PlanItinararyLegBO toLeg = route.getLeg();
         PlanItinararyPlaceBO to;
         String toName;
         if (toLeg != null && (to = toLeg.getTo()) != null) {
            toName = to.getName();
         } else {
            toName = null;
         }

         binding.toText.setText(toName);
         // The background is reset to bg_route_color before tinting, so the filter applies to that
         // drawable. The leg color int is turned into a hex string and parsed back to a color,
         // then applied with SRC_ATOP so only the drawable's opaque pixels take the color.
         binding.routeColorBar.setBackgroundResource(DrawableIds.bg_route_color);
         PlanItinararyLegBO colorLeg = route.getLeg();
         if (colorLeg != null) {
            int legColor = ItineraryFormatKt.getLegColor(colorLeg, adapter.context);
            binding.routeColorBar.getBackground().setColorFilter(Color.parseColor(ColorHex.toHex(legColor)), PorterDuff.Mode.SRC_ATOP);
         }

         StringBuilder builder = new StringBuilder();
         PlanItinararyLegBO durationLeg = route.getLeg();
         String duration;
         if (durationLeg != null) {
            Context durationContext = binding.getRoot().getContext();
            duration = ItineraryFormatKt.formatLegDuration(durationLeg, durationContext);
         } else {
            duration = null;
         }

         // The summary reads "<duration> (<distance>)". Both parts come from ItineraryFormatKt
         // using the row's own context.
         StringBuilder summary = builder.append(duration).append(" (");
         PlanItinararyLegBO distanceLeg = route.getLeg();
         String distance;
         if (distanceLeg != null) {
            Context distanceContext = binding.getRoot().getContext();
            distance = ItineraryFormatKt.formatLegDistance(distanceLeg, distanceContext);
         } else {
            distance = null;
         }

         binding.summaryText.setText(summary.append(distance).append(")").toString());
         PlanItinararyLegBO caldatroLeg = route.getLeg();
         // Button visibility follows the leg's Caldatro info. Get-a-bike shows when a rent can be
         // obtained, and subscribe shows when subscribing is allowed.
         if (caldatroLeg != null) {
            CaldatroLegInfoBO caldatroLegInfo = caldatroLeg.getCaldatroLegInfo();
            if (caldatroLegInfo != null) {
               binding.mbGetABike.setVisibility(caldatroLegInfo.getCanObtainCaldatroRent() ? View.VISIBLE : View.GONE);
               binding.subscribeButton.setVisibility(caldatroLegInfo.getCanSubscribeToCaldatro() ? View.VISIBLE : View.GONE);
               // A blocked account overrides the rent flag. Example: canObtain true with blocked
               // true leaves the notice visible and get-a-bike gone, while subscribe still follows
               // its own flag.
               if (caldatroLegInfo.getCaldatroAccountBlocked()) {
                  binding.accountBlockedNotice.setVisibility(View.VISIBLE);
                  ViewUtils.gone(binding.mbGetABike);
               } else {
                  binding.accountBlockedNotice.setVisibility(View.GONE);
               }
            } else {
               // Without Caldatro info neither button shows.
               binding.mbGetABike.setVisibility(View.GONE);
               binding.subscribeButton.setVisibility(View.GONE);
            }
         } else {
            // With no leg at all, both Caldatro buttons are hidden, as when the info is missing.
            binding.mbGetABike.setVisibility(View.GONE);
            binding.subscribeButton.setVisibility(View.GONE);
         }

         // The listeners are set on every bind whatever the buttons' visibility. They call the
         // adapter callbacks through the static helpers.
         binding.mbGetABike.setOnClickListener(view -> onGetBikeClick(adapter, view));
         binding.subscribeButton.setOnClickListener(view -> onSubscribeClick(adapter, view));
         PlanItinararyLegBO stepsLeg = route.getLeg();
         // The toggle is wired only for a leg with at least one step. An empty or missing list
         // leaves the dropdown label and listener untouched.
         Collection stepsCollection = stepsLeg != null ? stepsLeg.getSteps() : null;
         if (stepsCollection != null && !stepsCollection.isEmpty()) {
            PlanItinararyLegBO arrayLeg = route.getLeg();
            List stepList;
            LegStepBO[] stepArray;
            LegStepBO[] shownSteps;
            if (arrayLeg != null && (stepList = arrayLeg.getSteps()) != null
                  && (stepArray = (LegStepBO[]) stepList.toArray(new LegStepBO[0])) != null) {
               // The count comes from a separate getSteps call. It is taken only after the array
               // was built, so the leg and list exist on this path.
               PlanItinararyLegBO countLeg = route.getLeg();
               List<LegStepBO> countSteps;
               Integer stepCount;
               if (countLeg != null && (countSteps = countLeg.getSteps()) != null) {
                  stepCount = countSteps.size();
               } else {
                  stepCount = null;
               }

               // The last step is left out of the dropdown
               shownSteps = Arrays.copyOf(stepArray, stepCount.intValue() - 1);
            } else {
               shownSteps = null;
            }

            // The arrow and tap listener need at least one shown step, which means two or more
            // steps in total. Example: 3 steps give 2 shown steps and the toggle is set; 1 step
            // gives 0 and nothing is set.
            if (shownSteps != null && shownSteps.length != 0) {
               binding.stepsDropdownText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
               binding.stepsDropdownToggle.setOnClickListener(view -> toggleStepsDropdown(binding, route, adapter, view));
            }
         }

         // Colors the vertical timeline segments. Some parts are dotted in the theme color, and
         // the dot, collapsed line and middle lines use the leg color.
         PlanItinararyLegBO lineLeg = route.getLeg();
         if (lineLeg != null) {
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentTop.viewWalkLineUp, adapter.context);
            binding.walkSegmentTop.viewColorDot.setVisibility(View.VISIBLE);
            binding.walkSegmentTop.viewColorDot.setBackgroundColor(ItineraryFormatKt.getLegColor(lineLeg, adapter.context));
            ViewUtils.setDottedBackground(binding.collapsedLine.viewWalkLine, ItineraryFormatKt.getLegColor(lineLeg, adapter.context));
            binding.walkSegmentUpper.viewColorLine.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewWalkLineDown.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewColorLine.setBackgroundColor(ItineraryFormatKt.getLegColor(lineLeg, adapter.context));
            binding.walkSegmentUpper.viewWalkLineDown.setBackgroundColor(ItineraryFormatKt.getLegColor(lineLeg, adapter.context));
            binding.walkSegmentLower.viewWalkLineUp.setBackgroundColor(ItineraryFormatKt.getLegColor(lineLeg, adapter.context));
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentLower.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentBottom.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentBottom.viewWalkLineUp, adapter.context);
            // The network picks the vehicle and marker icons. DONKEY, COOLTRA and BOLT also rename
            // a placeholder origin and hide both station info blocks.
            LegNetworkBO network = lineLeg.getNetwork();
            switch (network) {
               case BICING:
                  setVehicleIcons(binding, DrawableIds.ic_bicing, DrawableIds.ic_bicing_station);
                  break;
               case CALDATRO:
                  setVehicleIcons(binding, DrawableIds.ic_caldatro, DrawableIds.ic_caldatro_station);
                  break;
               // DONKEY legs whose origin is named "Default vehicle type" get the text
               // "<shared_vehicle> <network_donkey>" instead.
               case DONKEY: {
                  PlanItinararyLegBO placeLeg = route.getLeg();
                  if (placeLeg != null) {
                     PlanItinararyPlaceBO origin = placeLeg.getFrom();
                     if (origin != null) {
                        originName = origin.getName();
                     }
                  }

                  // The placeholder origin name is replaced by the vehicle name
                  if ("Default vehicle type".equals(originName)) {
                     binding.fromText.setText(binding.getRoot().getContext().getString(ResourceIds.shared_vehicle) + " "
                           + binding.getRoot().getContext().getString(ResourceIds.network_donkey));
                  }

                  // Pickup and dropoff station info is hidden for this network. BICING and CALDATRO
                  // leave it as the layout has it.
                  binding.pickupStationInfo.setVisibility(View.GONE);
                  binding.dropoffStationInfo.setVisibility(View.GONE);
                  setVehicleIcons(binding, DrawableIds.ic_donkey, DrawableIds.ic_donkey_station);
                  break;
               }
               // COOLTRA follows the same steps as DONKEY, with its own network name and icons.
               case COOLTRA: {
                  PlanItinararyLegBO placeLeg = route.getLeg();
                  if (placeLeg != null) {
                     PlanItinararyPlaceBO origin = placeLeg.getFrom();
                     if (origin != null) {
                        originName = origin.getName();
                     }
                  }

                  if ("Default vehicle type".equals(originName)) {
                     binding.fromText.setText(binding.getRoot().getContext().getString(ResourceIds.shared_vehicle) + " "
                           + binding.getRoot().getContext().getString(ResourceIds.network_cooltra));
                  }

                  binding.pickupStationInfo.setVisibility(View.GONE);
                  binding.dropoffStationInfo.setVisibility(View.GONE);
                  setVehicleIcons(binding, DrawableIds.ic_cooltra, DrawableIds.ic_cooltra_station);
                  break;
               }
               // BOLT matches the origin name "BICYCLE" instead of "Default vehicle type" before
               // putting the shared vehicle label in its place.
               case BOLT: {
                  PlanItinararyLegBO placeLeg = route.getLeg();
                  if (placeLeg != null) {
                     PlanItinararyPlaceBO origin = placeLeg.getFrom();
                     if (origin != null) {
                        originName = origin.getName();
                     }
                  }

                  if ("BICYCLE".equals(originName)) {
                     binding.fromText.setText(binding.getRoot().getContext().getString(ResourceIds.shared_vehicle) + " "
                           + binding.getRoot().getContext().getString(ResourceIds.network_bolt));
                  }

                  binding.pickupStationInfo.setVisibility(View.GONE);
                  binding.dropoffStationInfo.setVisibility(View.GONE);
                  setVehicleIcons(binding, DrawableIds.ic_bolt, DrawableIds.ic_bolt_station);
                  break;
               }
               // Any other network keeps the icons and station info as the layout or the last bind
               // left them.
               default:
                  break;
            }
         }

         // Pickup comes from the first availability entry and dropoff from the last, each using
         // that entry's first station. With a one-entry list both come from the same entry and the
         // same station.
         List availability = adapter.getBikeStationAvailability();
         if (availability != null) {
            if (!((Collection) availability).isEmpty()) {
               // When the first entry has no stations, the pickup views are hidden. A null or
               // empty availability list hides both groups.
               if (!((Collection) ((BikeStationDisponibilityBO) CollectionsKt.first(availability)).getEstacions()).isEmpty()) {
                  BikeStationBO station = (BikeStationBO) CollectionsKt.first(((BikeStationDisponibilityBO) CollectionsKt.first(availability))
                        .getEstacions());
                  // The bike count is shown as plain digits through String.valueOf. For example, 4
                  // free bikes show as "4".
                  binding.availableBikesText.setText(String.valueOf(station.getStatus().getNumBikesAvailable()));
                  binding.tvTpdBikeCardDirectionNameSortida.setText(station.getStationAddress());
                  showAvailableBikes(binding, true);
               } else {
                  showAvailableBikes(binding, false);
               }

               // The dropoff side checks the last entry's station list independently, so pickup
               // can show while parking stays hidden, or the other way round.
               if (!((Collection) ((BikeStationDisponibilityBO) CollectionsKt.last(availability)).getEstacions()).isEmpty()) {
                  BikeStationBO station = (BikeStationBO) CollectionsKt.first(((BikeStationDisponibilityBO) CollectionsKt.last(availability))
                        .getEstacions());
                  binding.availableDocksText.setText(String.valueOf(station.getStatus().getNumDocksAvailable()));
                  binding.parkingAddressText.setText(station.getStationAddress());
                  showAvailableParking(binding, true);
               } else {
                  showAvailableParking(binding, false);
               }
            } else {
               showAvailableBikes(binding, false);
               showAvailableParking(binding, false);
            }
         } else {
            showAvailableBikes(binding, false);
            showAvailableParking(binding, false);
         }

         adapter.getBikeFleet();
      }
   }

   /**
    * Shows a bus leg: times, stops summary and dropdown, next-bus waiting times, direction, line
    * badge, and stop and line alert cards that open through the bus callbacks.
    */
   public final class BusViewHolder extends RecyclerView.ViewHolder {
      private final BusItemBinding itemBinding = TransportDetailsAdapter.this.busItemBinding;
      /**
       * The badge this holder added on its previous bind. It is kept so the next bind can remove
       * it from both the container and the shared list.
       */
      private LineIconView shownLineIcon;

      public BusViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Builds the origin stop's alert request: a stop code, the stop name, the origin alerts and
       * the origin place's transit namespace. The namespace must not be null, or requireNonNull
       * throws before the callback runs.
       */
      private static void onOriginStopAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         NearbyTransitNamespaceBO namespace = null;
         PlanItinararyPlaceBO from;
         Integer stopId;
         if (leg != null && (from = leg.getFrom()) != null) {
            stopId = from.getStopId();
         } else {
            stopId = null;
         }

         // toStringOrEmpty turns the Integer stop id into text. A null leg, place or id goes
         // through it as null.
         String stopCode = TextKt.toStringOrEmpty(stopId);
         // A stop id of 0 falls back to the AMB stop id. Example: stopId 0 and AMB id 512 send
         // "512".
         if ("0".equals(stopCode)) {
            PlanItinararyLegBO ambLeg = route.getLeg();
            PlanItinararyPlaceBO ambFrom;
            Integer ambStopId;
            if (ambLeg != null && (ambFrom = ambLeg.getFrom()) != null) {
               ambStopId = ambFrom.getAMBStopId();
            } else {
               ambStopId = null;
            }

            stopCode = TextKt.toStringOrEmpty(ambStopId);
         }

         PlanItinararyLegBO nameLeg = route.getLeg();
         PlanItinararyPlaceBO nameFrom;
         String name;
         if (nameLeg != null && (nameFrom = nameLeg.getFrom()) != null) {
            name = nameFrom.getName();
         } else {
            name = null;
         }

         String stopName = TextKt.toStringOrEmpty(name);
         // The namespace comes from the leg's origin place, matching the origin alerts passed with
         // it.
         Function4 callback = adapter.busStopAlertCallback;
         ArrayList<BusAlertBO> busStopsOriginAlerts = route.getBusStopsOriginAlerts();
         PlanItinararyLegBO namespaceLeg = route.getLeg();
         if (namespaceLeg != null) {
            PlanItinararyPlaceBO namespaceFrom = namespaceLeg.getFrom();
            if (namespaceFrom != null) {
               namespace = namespaceFrom.getTransitNamespaceElement();
            }
         }

         callback.invoke(stopCode, stopName, busStopsOriginAlerts, Objects.requireNonNull(namespace));
      }

      /**
       * Same request as the origin handler but for the destination place: its stop id, name,
       * destination alerts and namespace. There is no AMB fallback for a 0 id here.
       */
      private static void onDestinationStopAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         NearbyTransitNamespaceBO namespace = null;
         PlanItinararyPlaceBO to;
         Integer stopId;
         if (leg != null && (to = leg.getTo()) != null) {
            stopId = to.getStopId();
         } else {
            stopId = null;
         }

         String stopCode = TextKt.toStringOrEmpty(stopId);
         PlanItinararyLegBO nameLeg = route.getLeg();
         PlanItinararyPlaceBO nameTo;
         String name;
         if (nameLeg != null && (nameTo = nameLeg.getTo()) != null) {
            name = nameTo.getName();
         } else {
            name = null;
         }

         String stopName = TextKt.toStringOrEmpty(name);
         Function4 callback = adapter.busStopAlertCallback;
         ArrayList<BusAlertBO> busStopsDestinationAlerts = route.getBusStopsDestinationAlerts();
         PlanItinararyLegBO namespaceLeg = route.getLeg();
         if (namespaceLeg != null) {
            PlanItinararyPlaceBO namespaceFrom = namespaceLeg.getTo();
            if (namespaceFrom != null) {
               namespace = namespaceFrom.getTransitNamespaceElement();
            }
         }

         callback.invoke(stopCode, stopName, busStopsDestinationAlerts, Objects.requireNonNull(namespace));
      }

      /**
       * Sends the destination place's stop code, name, destination alerts and namespace, the same
       * values onDestinationStopAlertClick sends.
       */
      private static void onLastStopAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         NearbyTransitNamespaceBO namespace = null;
         PlanItinararyPlaceBO to;
         Integer stopId;
         if (leg != null && (to = leg.getTo()) != null) {
            stopId = to.getStopId();
         } else {
            stopId = null;
         }

         String stopCode = TextKt.toStringOrEmpty(stopId);
         PlanItinararyLegBO nameLeg = route.getLeg();
         PlanItinararyPlaceBO nameTo;
         String name;
         if (nameLeg != null && (nameTo = nameLeg.getTo()) != null) {
            name = nameTo.getName();
         } else {
            name = null;
         }

         String stopName = TextKt.toStringOrEmpty(name);
         Function4 callback = adapter.busStopAlertCallback;
         ArrayList<BusAlertBO> busStopsDestinationAlerts = route.getBusStopsDestinationAlerts();
         PlanItinararyLegBO namespaceLeg = route.getLeg();
         if (namespaceLeg != null) {
            PlanItinararyPlaceBO namespaceFrom = namespaceLeg.getTo();
            if (namespaceFrom != null) {
               namespace = namespaceFrom.getTransitNamespaceElement();
            }
         }

         callback.invoke(stopCode, stopName, busStopsDestinationAlerts, Objects.requireNonNull(namespace));
      }

      /**
       * Sends the line's transport id as text, its long route name, the line alerts, and the
       * namespace from legTransitNameSpace. A null namespace makes requireNonNull throw.
       */
      private static void onLineAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         TransitNamespaceTypeBO namespace = null;
         String lineCode = TextKt.toStringOrEmpty(leg != null ? Integer.valueOf(leg.getTransportId()) : null);
         PlanItinararyLegBO nameLeg = route.getLeg();
         String lineName = TextKt.toStringOrEmpty(nameLeg != null ? nameLeg.getRouteLongName() : null);
         Function4 callback = adapter.busLineAlertCallback;
         ArrayList<BusAlertBO> busLineAlerts = route.getBusLineAlerts();
         PlanItinararyLegBO namespaceLeg = route.getLeg();
         if (namespaceLeg != null) {
            namespace = namespaceLeg.legTransitNameSpace();
         }

         callback.invoke(lineCode, lineName, busLineAlerts, Objects.requireNonNull(namespace));
      }

      /**
       * Flips the stops dropdown. Collapsing shows the dotted stop line in the leg color.
       * Expanding swaps it for the solid origin line and attaches a new ColorListAdapter over the
       * given stops, drawn in the leg color.
       */
      private static void toggleStopsDropdown(BusItemBinding binding, RouteDetailsVO route, TransportDetailsAdapter adapter, String[] stops, View view) {
         // The list's visibility is the state. VISIBLE means this tap closes it and returns before
         // any adapter work.
         if (binding.rvTpdBusStopsDropdown.getVisibility() == View.VISIBLE) {
            PlanItinararyLegBO leg = route.getLeg();
            if (leg != null) {
               binding.originLine.getRoot().setVisibility(View.GONE);
               binding.stopLine.getRoot().setVisibility(View.VISIBLE);
               ViewUtils.setDottedBackground(binding.stopLine.viewWalkLine, ItineraryFormatKt.getLegColor(leg, adapter.context));
            }

            binding.rvTpdBusStopsDropdown.setVisibility(View.GONE);
            binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
            return;
         }

         PlanItinararyLegBO leg = route.getLeg();
         if (leg != null) {
            binding.stopLine.getRoot().setVisibility(View.GONE);
            binding.originLine.getRoot().setVisibility(View.VISIBLE);
            binding.originLine.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(leg, adapter.context));
         }

         binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up, 0);
         binding.rvTpdBusStopsDropdown.setVisibility(View.VISIBLE);
         // The recycler is set up on every expansion before its adapter is set.
         AppUtils.setUpVerticalRecycler(adapter, binding.rvTpdBusStopsDropdown, adapter.context);
         PlanItinararyLegBO colorLeg = route.getLeg();
         if (colorLeg != null) {
            int legColor = ItineraryFormatKt.getLegColor(colorLeg, adapter.context);
            // The stops passed in are the array bind built, which leaves out the last stop.
            adapter.dropdownAdapter = new ColorListAdapter(stops, legColor);
         }

         binding.rvTpdBusStopsDropdown.setAdapter(adapter.dropdownAdapter);
      }

      /**
       * Each value again comes from its own null-checked getLeg call. The alert cards are only
       * ever made visible here, based on stop id matches against the leg's origin and destination.
       */
      public final void bind(RouteDetailsVO route) {
         BusItemBinding binding = this.itemBinding;
         TransportDetailsAdapter adapter = TransportDetailsAdapter.this;
         PlanItinararyLegBO startLeg = route.getLeg();
         Date startTime;
         String startText;
         if (startLeg != null && (startTime = startLeg.getStartTime()) != null) {
            startText = DateHelper.formatTimeMadrid(startTime);
         } else {
            startText = null;
         }

         binding.startTimeText.setText(startText);
         PlanItinararyLegBO endLeg = route.getLeg();
         Date endTime;
         String endText;
         if (endLeg != null && (endTime = endLeg.getEndTime()) != null) {
            endText = DateHelper.formatTimeMadrid(endTime);
         } else {
            endText = null;
         }

         binding.endTimeText.setText(endText);
         PlanItinararyLegBO fromLeg = route.getLeg();
         PlanItinararyPlaceBO from;
         String fromName;
         if (fromLeg != null && (from = fromLeg.getFrom()) != null) {
            fromName = from.getName();
         } else {
            fromName = null;
         }

         binding.fromText.setText(fromName);
         PlanItinararyLegBO toLeg = route.getLeg();
         PlanItinararyPlaceBO to;
         String toName;
         if (toLeg != null && (to = toLeg.getTo()) != null) {
            toName = to.getName();
         } else {
            toName = null;
         }

         binding.toText.setText(toName);
         binding.routeColorBar.setBackgroundResource(DrawableIds.bg_route_color);
         PlanItinararyLegBO colorLeg = route.getLeg();
         if (colorLeg != null) {
            int legColor = ItineraryFormatKt.getLegColor(colorLeg, adapter.context);
            binding.routeColorBar.getBackground().setColorFilter(Color.parseColor(ColorHex.toHex(legColor)), PorterDuff.Mode.SRC_ATOP);
         }

         StringBuilder builder = new StringBuilder();
         PlanItinararyLegBO countLeg = route.getLeg();
         // The summary is "<stop count> <bus_stop or bus_stops> <minutes> <minutes_short>".
         // Example: legStepsNumber 5 and 12 minutes give "5 " + bus_stops + " 12 " +
         // minutes_short; a count of 1 picks the singular string.
         builder.append(countLeg != null ? Integer.valueOf(countLeg.legStepsNumber()) : null);
         builder.append(" ");
         PlanItinararyLegBO pluralLeg = route.getLeg();
         if (pluralLeg != null && pluralLeg.legStepsNumber() == 1) {
            builder.append(adapter.context.getString(ResourceIds.bus_stop));
         } else {
            builder.append(adapter.context.getString(ResourceIds.bus_stops));
         }

         StringBuilder summary = builder.append(" ");
         PlanItinararyLegBO durationLeg = route.getLeg();
         binding.stopsSummaryText.setText(summary.append(durationLeg != null ? Long.valueOf(durationLeg.durationInMinutes()) : null).append(" ")
               .append(adapter.context.getString(ResourceIds.minutes_short)).toString());
         PlanItinararyLegBO lineColorLeg = route.getLeg();
         if (lineColorLeg != null) {
            binding.originLine.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(lineColorLeg, adapter.context));
         }

         // A null or empty name list shows the solid origin line, hides the stop line and wires no
         // dropdown.
         String[] stopsName = route.getStopsName();
         if (stopsName != null && stopsName.length != 0) {
            String[] currentStops = route.getStopsName();
            // With exactly one stop name the solid origin line shows. With more, the dotted stop
            // line shows, matching the collapsed dropdown state.
            if (currentStops.length == 1) {
               binding.originLine.getRoot().setVisibility(View.VISIBLE);
               binding.stopLine.getRoot().setVisibility(View.GONE);
            } else {
               binding.originLine.getRoot().setVisibility(View.GONE);
               binding.stopLine.getRoot().setVisibility(View.VISIBLE);
            }

            String[] allStops = route.getStopsName();
            String[] countedStops = route.getStopsName();
            // The last stop is left out of the dropdown
            String[] dropdownStops = Arrays.copyOf(allStops, countedStops.length - 1);
            // The toggle appears only when at least two names exist. Example: ["A","B","C"] gives
            // a dropdown of ["A","B"]; ["A"] gives an empty array and no toggle.
            if (dropdownStops.length != 0) {
               binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
               binding.stopsDropdownToggle.setOnClickListener(view -> toggleStopsDropdown(binding, route, adapter, dropdownStops, view));
            }
         } else {
            ViewUtils.show(binding.originLine.getRoot());
            ViewUtils.gone(binding.stopLine.getRoot());
         }

         // Both waiting times default to "" when the leg is missing or WaitingTimeKt returns null,
         // so the length checks below never see null.
         PlanItinararyLegBO firstWaitLeg = route.getLeg();
         String firstWait;
         if (firstWaitLeg != null) {
            Context firstWaitContext = itemView.getContext();
            firstWait = WaitingTimeKt.getFirstWaitingTime(firstWaitLeg, firstWaitContext);
            if (firstWait == null) {
               firstWait = "";
            }
         } else {
            firstWait = "";
         }

         PlanItinararyLegBO secondWaitLeg = route.getLeg();
         String secondWait;
         if (secondWaitLeg != null) {
            Context secondWaitContext = itemView.getContext();
            secondWait = WaitingTimeKt.getSecondWaitingTime(secondWaitLeg, secondWaitContext);
            if (secondWait == null) {
               secondWait = "";
            }
         } else {
            secondWait = "";
         }

         // The layout's visibility depends only on whether the first time is non-empty.
         binding.waitingTimeLayout.setVisibility(firstWait.length() > 0 ? View.VISIBLE : View.GONE);
         PlanItinararyLegBO iconLeg = route.getLeg();
         // The clock drawable on the left is dropped when the leg asks to hide the waiting time
         // icon.
         binding.waitingTimeText.setCompoundDrawablesWithIntrinsicBounds(iconLeg != null && iconLeg.getHideWaitingTimeIcon() ? 0
               : DrawableIds.ic_waiting_time, 0, 0, 0);
         // With both times the text reads "<next_bus_in> <b>first</b> <min> <and> <b>second</b>
         // <min>", passed through TextKt.fromHtml2. Example: "3" and "9" put the 3 and the 9 in
         // bold tags.
         if (firstWait.length() > 0 && secondWait.length() > 0) {
            String prefix = adapter.context.getString(ResourceIds.next_bus_in);
            String firstBold = "<b>" + firstWait + "</b>";
            String minutes = adapter.context.getString(ResourceIds.minutes_short);
            String and = adapter.context.getString(ResourceIds.and_label);
            String secondBold = "<b>" + secondWait + "</b>";
            binding.waitingTimeText.setText(TextKt.fromHtml2(prefix + " " + firstBold + " " + minutes + " " + and + " " + secondBold + " "
                  + adapter.context.getString(ResourceIds.minutes_short)));
         } else if (firstWait.length() > 0 || secondWait.length() > 0) {
            // With one time, the non-empty one is shown in bold with a single minutes suffix.
            String shownWait = firstWait.length() == 0 ? secondWait : firstWait;
            String prefix = adapter.context.getString(ResourceIds.next_bus_in);
            String shownBold = "<b>" + shownWait + "</b>";
            binding.waitingTimeText.setText(TextKt.fromHtml2(prefix + " " + shownBold + " " + adapter.context.getString(ResourceIds.minutes_short)));
         } else {
            binding.waitingTimeLayout.setVisibility(View.GONE);
         }

         // Colors the bus timeline. The top dot and the solid upper and lower segments take the
         // leg color, while the end segments use the dotted theme style.
         PlanItinararyLegBO segmentLeg = route.getLeg();
         if (segmentLeg != null) {
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentTop.viewWalkLineUp, adapter.context);
            binding.walkSegmentTop.viewColorDot.setVisibility(View.VISIBLE);
            binding.walkSegmentTop.viewColorDot.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            ViewUtils.setDottedBackground(binding.stopLine.viewWalkLine, ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentLower.viewColorLine.setVisibility(View.VISIBLE);
            binding.walkSegmentLower.viewWalkLineDown.setVisibility(View.VISIBLE);
            binding.walkSegmentLower.viewColorLine.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentLower.viewWalkLineDown.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentUpper.viewColorLine.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewColorLine.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentUpper.viewWalkLineDown.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewWalkLineDown.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentBottom.viewWalkLineUp.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentBottom.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentEnd.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentEnd.viewWalkLineUp, adapter.context);
         }

         PlanItinararyLegBO directionLeg = route.getLeg();
         String direction;
         // Direction falls back to the route's long name, then to "". Example: no direction but
         // long name "Sants - Sagrera" shows "<direction_prefix> Sants - Sagrera".
         if (directionLeg == null || (direction = directionLeg.getDirection()) == null) {
            PlanItinararyLegBO longNameLeg = route.getLeg();
            if (longNameLeg != null) {
               direction = longNameLeg.getRouteLongName();
            } else {
               direction = null;
            }

            if (direction == null) {
               direction = "";
            }
         }

         // An empty direction leaves the text view as it was.
         if (direction.length() > 0) {
            binding.directionText.setText(adapter.context.getString(ResourceIds.direction_prefix) + " " + direction);
         }

         // A new badge is built on each bind. A missing short name is given as "", and the color,
         // text color and mode come from the leg.
         LineIconView lineIcon = new LineIconView(adapter.context, null, 0);
         PlanItinararyLegBO lineIconLeg = route.getLeg();
         if (lineIconLeg != null) {
            String routeShortName = lineIconLeg.getRouteShortName();
            LineIconView.setLeg$default(lineIcon, routeShortName == null ? "" : routeShortName, ItineraryFormatKt.getLegColor(lineIconLeg, adapter.context),
                  lineIconLeg.legColorText(), lineIconLeg.legMode(), null, 16, null);
         }

         // Each bind replaces its previous icon in the container and registers the new one for
         // size equalizing.
         if (shownLineIcon != null) {
            binding.lineIconContainer.removeView(shownLineIcon);
            adapter.getAddedLineIcons().remove(shownLineIcon);
         }

         shownLineIcon = lineIcon;
         binding.lineIconContainer.addView(lineIcon);
         // The contains check keeps the shared list free of duplicates. Since the icon is new, it
         // always passes here.
         if (!adapter.getAddedLineIcons().contains(lineIcon)) {
            adapter.getAddedLineIcons().add(lineIcon);
         }

         // Sizes are equalized across all rows' icons right after this one is registered, and
         // again once the last row is bound.
         ViewSizeUtils.equalizeViewSizes(adapter.getAddedLineIcons());
         // The alerts header is hidden on every bind.
         binding.busAlertsHeader.setVisibility(View.GONE);
         // Stop alerts are checked only for legs whose transit namespace is bus.
         if (RouteDisplayKt.hasBusStopAlerts(route)) {
            PlanItinararyLegBO namespaceLeg = route.getLeg();
            // For each origin alert, every stop of every way of every affected line is compared by
            // id with the leg's origin stop id. Any single match shows the origin card.
            if ((namespaceLeg != null ? namespaceLeg.legTransitNameSpace() : null) == TransitNamespaceTypeBO.bus) {
               Iterator<BusAlertBO> originAlerts = route.getBusStopsOriginAlerts().iterator();
               while (originAlerts.hasNext()) {
                  List<AffectedLineBO> affectedLines = originAlerts.next().getAffectedLines();
                  if (affectedLines != null) {
                     for (AffectedLineBO affectedLine : affectedLines) {
                        List<AffectedLineWayBO> ways = affectedLine.getWays();
                        if (ways != null) {
                           for (AffectedLineWayBO way : ways) {
                              List<AffectedStopBO> stops = way.getStops();
                              if (stops != null) {
                                 for (AffectedStopBO stop : stops) {
                                    Integer stopId = stop.getStopId();
                                    PlanItinararyLegBO stopLeg = route.getLeg();
                                    PlanItinararyPlaceBO stopFrom;
                                    Integer legStopId;
                                    if (stopLeg != null && (stopFrom = stopLeg.getFrom()) != null) {
                                       legStopId = stopFrom.getStopId();
                                    } else {
                                       legStopId = null;
                                    }

                                    // Both ids must be non-null. Example: an affected stop id of
                                    // 1021 matches a leg origin stop id of 1021 and shows the
                                    // card.
                                    if (stopId != null && legStopId != null && stopId.equals(legStopId)) {
                                       binding.cardOriginAlert.setVisibility(View.VISIBLE);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // The card's visibility is read back to decide whether the loop found a match; only
               // then are the listener and label set.
               if (binding.cardOriginAlert.getVisibility() == View.VISIBLE) {
                  binding.cardOriginAlert.setOnClickListener(view -> onOriginStopAlertClick(route, adapter, view));
                  binding.busStopAlertText.setText(adapter.context.getString(ResourceIds.bus_stop_alert));
               }

               // Destination alerts are matched in the same way against the leg's destination stop
               // id.
               Iterator<BusAlertBO> destinationAlerts = route.getBusStopsDestinationAlerts().iterator();
               while (destinationAlerts.hasNext()) {
                  List<AffectedLineBO> affectedLines = destinationAlerts.next().getAffectedLines();
                  if (affectedLines != null) {
                     for (AffectedLineBO affectedLine : affectedLines) {
                        List<AffectedLineWayBO> ways = affectedLine.getWays();
                        if (ways != null) {
                           for (AffectedLineWayBO way : ways) {
                              List<AffectedStopBO> stops = way.getStops();
                              if (stops != null) {
                                 for (AffectedStopBO stop : stops) {
                                    Integer stopId = stop.getStopId();
                                    PlanItinararyLegBO stopLeg = route.getLeg();
                                    PlanItinararyPlaceBO stopTo;
                                    Integer legStopId;
                                    if (stopLeg != null && (stopTo = stopLeg.getTo()) != null) {
                                       legStopId = stopTo.getStopId();
                                    } else {
                                       legStopId = null;
                                    }

                                    if (stopId != null && legStopId != null && stopId.equals(legStopId)) {
                                       binding.cardDestinationAlert.setVisibility(View.VISIBLE);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // A destination match shows the dotted last-stop line. Without one, the whole
               // last-stop alteration layout is hidden.
               if (binding.cardDestinationAlert.getVisibility() == View.VISIBLE) {
                  binding.cardDestinationAlert.setOnClickListener(view -> onDestinationStopAlertClick(route, adapter, view));
                  binding.destinationAlertText.setText(adapter.context.getString(ResourceIds.bus_stop_alert));
                  binding.lastStopLine.viewWalkLine.setVisibility(View.VISIBLE);
                  ViewUtils.setDottedBackgroundFromTheme(binding.lastStopLine.viewWalkLine, adapter.context);
               } else {
                  ViewUtils.gone(binding.lastStopAlterationLayout);
               }

               if (binding.cardDestinationAlert.getVisibility() == View.VISIBLE) {
                  binding.cardDestinationAlert.setOnClickListener(view -> onLastStopAlertClick(route, adapter, view));
                  binding.destinationAlertText.setText(adapter.context.getString(ResourceIds.bus_stop_alert));
               }
            }
         }

         // The line alert card shows for bus-namespace legs that have line alerts. Its button
         // opens the bus line callback.
         if (RouteDisplayKt.hasBusLineAlerts(route)) {
            PlanItinararyLegBO namespaceLeg = route.getLeg();
            if ((namespaceLeg != null ? namespaceLeg.legTransitNameSpace() : null) == TransitNamespaceTypeBO.bus) {
               binding.busLineAlertCard.setVisibility(View.VISIBLE);
               binding.busLineAlertButton.setOnClickListener(view -> onLineAlertClick(route, adapter, view));
               binding.busLineAlertText.setText(adapter.context.getString(ResourceIds.line_alert));
            }
         }

         // The bus icon is set on every bind, whatever the mode.
         binding.busIcon.setImageResource(DrawableIds.ic_bus);
      }
   }

   /**
    * Has no members beyond its two constructors. The one taking a DefaultConstructorMarker just
    * delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Shows the destination alias, arrival time and, when available, an emissions view.
    */
   public final class EndViewHolder extends RecyclerView.ViewHolder {
      public EndViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Draws the emissions layout for one composition pass. It returns Unit so it can serve as
       * the body of the composable lambda.
       */
      private static Unit renderEmissions(PlanItinararyVO itinararyVO, Composer composer, int changed) {
         // Runs the body unless the composer reports it can skip this group, in which case
         // skipToGroupEnd keeps what was composed before. Tracing calls wrap the body only while a
         // trace is in progress.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1286500588, changed, -1,
                     "com.belsanex.tmbmobile.ui.tripPlanner.details.transport.TransportDetailsAdapter.EndViewHolder.bind.<anonymous> (TransportDetailsAdapter.kt:1287)");
            }

            Modifier modifier = PaddingKt.r(Modifier.Companion, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null);
            // Both emission strings must be present, or requireNonNull throws during composition.
            // bind sets this content only when hasEmissionsInfo() is true.
            String transportEmissions = Objects.requireNonNull(itinararyVO.getTransportEmissions());
            String carEmissions = Objects.requireNonNull(itinararyVO.getCarEmissions());
            TransportEmissionsLayout.TransportEmissionsLayoutCO(modifier, transportEmissions, carEmissions, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }

      /**
       * Writes through the adapter's endItemBinding, the one inflated most recently for view type
       * 4, rather than a reference kept by this holder.
       */
      public final void bind(PlanItinararyVO itinararyVO) {
         TransportDetailsAdapter.this.endItemBinding.endTitle.setText(ItineraryUtils.getDestinationAlias(itinararyVO));
         TextView endTimeText = TransportDetailsAdapter.this.endItemBinding.endTimeText;
         Date endTime = itinararyVO.getEndTime();
         endTimeText.setText(endTime != null ? DateHelper.formatTimeMadrid(endTime) : null);
         // Without emissions info, setContent is not called, so the view keeps any content it
         // already had.
         if (itinararyVO.hasEmissionsInfo()) {
            TransportDetailsAdapter.this.endItemBinding.endEmissionsView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1286500588, true,
                  (Function2<Composer, Integer, Unit>) (composer, changed) -> renderEmissions(itinararyVO, composer, changed)));
         }
      }
   }

   /**
    * Shows a metro, tram, train or similar leg. It follows the bus row's layout with station
    * wording, a via label, a last-stop card, mode-based icons, and an approximate-time notice for
    * some lines.
    */
   public final class MetroViewHolder extends RecyclerView.ViewHolder {
      private final MetroItemBinding itemBinding = TransportDetailsAdapter.this.metroItemBinding;
      /**
       * The badge added on the previous bind, removed from the container and shared list before
       * the next one is added.
       */
      private LineIconView shownLineIcon;

      public MetroViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Sends the origin station's stop id as text, its name, and the origin station alerts to the
       * metro station callback. Missing values become text through toStringOrEmpty.
       */
      private static void onOriginStationAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         String name = null;
         PlanItinararyPlaceBO from;
         Integer stopId;
         if (leg != null && (from = leg.getFrom()) != null) {
            stopId = from.getStopId();
         } else {
            stopId = null;
         }

         String stationCode = TextKt.toStringOrEmpty(stopId);
         PlanItinararyLegBO nameLeg = route.getLeg();
         if (nameLeg != null) {
            PlanItinararyPlaceBO origin = nameLeg.getFrom();
            if (origin != null) {
               name = origin.getName();
            }
         }

         String stationName = TextKt.toStringOrEmpty(name);
         adapter.metroStationAlertCallback.invoke(stationCode, stationName, route.getMetroStationsOriginAlerts());
      }

      /**
       * Same as the origin handler but for the destination place and destination station alerts.
       */
      private static void onDestinationStationAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         String name = null;
         PlanItinararyPlaceBO to;
         Integer stopId;
         if (leg != null && (to = leg.getTo()) != null) {
            stopId = to.getStopId();
         } else {
            stopId = null;
         }

         String stationCode = TextKt.toStringOrEmpty(stopId);
         PlanItinararyLegBO nameLeg = route.getLeg();
         if (nameLeg != null) {
            PlanItinararyPlaceBO destination = nameLeg.getTo();
            if (destination != null) {
               name = destination.getName();
            }
         }

         String stationName = TextKt.toStringOrEmpty(name);
         adapter.metroStationAlertCallback.invoke(stationCode, stationName, route.getMetroStationsDestinationAlerts());
      }

      /**
       * Sends the transport id as text, the long route name and the metro line alerts. Unlike the
       * bus version it passes no namespace.
       */
      private static void onLineAlertClick(RouteDetailsVO route, TransportDetailsAdapter adapter, View view) {
         PlanItinararyLegBO leg = route.getLeg();
         String lineCode = TextKt.toStringOrEmpty(leg != null ? Integer.valueOf(leg.getTransportId()) : null);
         PlanItinararyLegBO nameLeg = route.getLeg();
         String lineName = TextKt.toStringOrEmpty(nameLeg != null ? nameLeg.getRouteLongName() : null);
         adapter.metroLineAlertCallback.invoke(lineCode, lineName, route.getMetroLineAlerts());
      }

      /**
       * Flips the stations dropdown. Collapsing shows the dotted end line in the leg color.
       * Expanding shows the solid start line and attaches a new ColorListAdapter over the given
       * stations.
       */
      private static void toggleStationsDropdown(MetroItemBinding binding, RouteDetailsVO route, TransportDetailsAdapter adapter, String[] stops, View view) {
         if (binding.rvTpdMetroStationsDropdown.getVisibility() == View.VISIBLE) {
            PlanItinararyLegBO leg = route.getLeg();
            if (leg != null) {
               binding.startLine.getRoot().setVisibility(View.GONE);
               binding.endLine.getRoot().setVisibility(View.VISIBLE);
               ViewUtils.setDottedBackground(binding.endLine.viewWalkLine, ItineraryFormatKt.getLegColor(leg, adapter.context));
            }

            binding.rvTpdMetroStationsDropdown.setVisibility(View.GONE);
            binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
            return;
         }

         PlanItinararyLegBO leg = route.getLeg();
         if (leg != null) {
            binding.endLine.getRoot().setVisibility(View.GONE);
            binding.startLine.getRoot().setVisibility(View.VISIBLE);
            binding.startLine.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(leg, adapter.context));
         }

         binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up, 0);
         binding.rvTpdMetroStationsDropdown.setVisibility(View.VISIBLE);
         AppUtils.setUpVerticalRecycler(adapter, binding.rvTpdMetroStationsDropdown, adapter.context);
         PlanItinararyLegBO colorLeg = route.getLeg();
         if (colorLeg != null) {
            int legColor = ItineraryFormatKt.getLegColor(colorLeg, adapter.context);
            adapter.dropdownAdapter = new ColorListAdapter(stops, legColor);
         }

         binding.rvTpdMetroStationsDropdown.setAdapter(adapter.dropdownAdapter);
      }

      /**
       * Binds a metro-style leg. The alert cards and the approximate-time notice are switched by
       * matching ids and line names against the leg.
       */
      public final void bind(RouteDetailsVO route) {
         MetroItemBinding binding = this.itemBinding;
         TransportDetailsAdapter adapter = TransportDetailsAdapter.this;
         PlanItinararyLegBO startLeg = route.getLeg();
         Date startTime;
         String startText;
         if (startLeg != null && (startTime = startLeg.getStartTime()) != null) {
            startText = DateHelper.formatTimeMadrid(startTime);
         } else {
            startText = null;
         }

         binding.startTimeText.setText(startText);
         PlanItinararyLegBO endLeg = route.getLeg();
         Date endTime;
         String endText;
         if (endLeg != null && (endTime = endLeg.getEndTime()) != null) {
            endText = DateHelper.formatTimeMadrid(endTime);
         } else {
            endText = null;
         }

         binding.endTimeText.setText(endText);
         PlanItinararyLegBO fromLeg = route.getLeg();
         PlanItinararyPlaceBO from;
         String fromName;
         if (fromLeg != null && (from = fromLeg.getFrom()) != null) {
            fromName = from.getName();
         } else {
            fromName = null;
         }

         binding.fromText.setText(fromName);
         PlanItinararyLegBO toLeg = route.getLeg();
         PlanItinararyPlaceBO to;
         String toName;
         if (toLeg != null && (to = toLeg.getTo()) != null) {
            toName = to.getName();
         } else {
            toName = null;
         }

         binding.toText.setText(toName);
         binding.routeColorBar.setBackgroundResource(DrawableIds.bg_route_color);
         PlanItinararyLegBO colorLeg = route.getLeg();
         if (colorLeg != null) {
            int legColor = ItineraryFormatKt.getLegColor(colorLeg, adapter.context);
            binding.routeColorBar.getBackground().setColorFilter(Color.parseColor(ColorHex.toHex(legColor)), PorterDuff.Mode.SRC_ATOP);
         }

         // The via label is computed from the whole itinerary list and this holder's adapter
         // position. It is shown only for metro legs and hidden otherwise.
         List itineraryList = adapter.itineraries;
         int position = getBindingAdapterPosition();
         Context itemContext = itemView.getContext();
         String byAddress = RouteDisplayKt.getLegLabel(itineraryList, position, itemContext, true);
         PlanItinararyLegBO addressLeg = route.getLeg();
         if (addressLeg != null && addressLeg.isMetro()) {
            binding.byAddressText.setText(byAddress);
         } else {
            ViewUtils.gone(binding.byAddressText);
         }

         // The summary is "<count> <metro_station or metro_stations> <minutes> <minutes_short>". A
         // count of exactly 1 takes the singular string.
         StringBuilder builder = new StringBuilder();
         PlanItinararyLegBO countLeg = route.getLeg();
         builder.append(countLeg != null ? Integer.valueOf(countLeg.legStepsNumber()) : null);
         builder.append(" ");
         PlanItinararyLegBO pluralLeg = route.getLeg();
         if (pluralLeg != null && pluralLeg.legStepsNumber() == 1) {
            builder.append(adapter.context.getString(ResourceIds.metro_station));
         } else {
            builder.append(adapter.context.getString(ResourceIds.metro_stations));
         }

         StringBuilder summary = builder.append(" ");
         PlanItinararyLegBO durationLeg = route.getLeg();
         binding.stopsSummaryText.setText(summary.append(durationLeg != null ? Long.valueOf(durationLeg.durationInMinutes()) : null).append(" ")
               .append(adapter.context.getString(ResourceIds.minutes_short)).toString());
         PlanItinararyLegBO lineColorLeg = route.getLeg();
         if (lineColorLeg != null) {
            binding.startLine.viewWalkLine.setBackgroundColor(ItineraryFormatKt.getLegColor(lineColorLeg, adapter.context));
         }

         // One station name shows the solid start line. More names show the dotted end line, and
         // the dropdown gets every name except the last once two or more exist.
         String[] stopsName = route.getStopsName();
         if (stopsName != null && stopsName.length != 0) {
            String[] currentStops = route.getStopsName();
            if (currentStops.length == 1) {
               binding.startLine.getRoot().setVisibility(View.VISIBLE);
               binding.endLine.getRoot().setVisibility(View.GONE);
            } else {
               binding.startLine.getRoot().setVisibility(View.GONE);
               binding.endLine.getRoot().setVisibility(View.VISIBLE);
            }

            String[] allStops = route.getStopsName();
            String[] countedStops = route.getStopsName();
            // The last station is left out of the dropdown
            String[] dropdownStops = Arrays.copyOf(allStops, countedStops.length - 1);
            if (dropdownStops.length != 0) {
               binding.stopsSummaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
               binding.stopsDropdownToggle.setOnClickListener(view -> toggleStationsDropdown(binding, route, adapter, dropdownStops, view));
            }
         } else {
            ViewUtils.show(binding.startLine.getRoot());
            ViewUtils.gone(binding.endLine.getRoot());
         }

         // lineName starts empty and is filled from the route short name near the end of bind. The
         // approximate-time notice depends on it.
         PlanItinararyLegBO firstWaitLeg = route.getLeg();
         String lineName = "";
         String firstWait;
         if (firstWaitLeg != null) {
            Context firstWaitContext = itemView.getContext();
            firstWait = WaitingTimeKt.getFirstWaitingTime(firstWaitLeg, firstWaitContext);
            if (firstWait == null) {
               firstWait = "";
            }
         } else {
            firstWait = "";
         }

         PlanItinararyLegBO secondWaitLeg = route.getLeg();
         String secondWait;
         if (secondWaitLeg != null) {
            Context secondWaitContext = itemView.getContext();
            secondWait = WaitingTimeKt.getSecondWaitingTime(secondWaitLeg, secondWaitContext);
            if (secondWait == null) {
               secondWait = "";
            }
         } else {
            secondWait = "";
         }

         PlanItinararyLegBO iconLeg = route.getLeg();
         binding.waitingTimeText.setCompoundDrawablesWithIntrinsicBounds(iconLeg != null && iconLeg.getHideWaitingTimeIcon() ? 0
               : DrawableIds.ic_waiting_time, 0, 0, 0);
         // Blank checks decide the branches here, so a time made only of spaces counts as missing.
         if (!StringsKt.isBlank(firstWait) && !StringsKt.isBlank(secondWait)) {
            PlanItinararyLegBO prefixLeg = route.getLeg();
            String prefix;
            // With both times, Subway legs use next_metro_in and other modes use
            // next_departure_in. No minutes suffix is added, unlike the bus row. Example: "2" and
            // "7" give "<next_metro_in> <b>2</b> <and> <b>7</b>".
            if ((prefixLeg != null ? prefixLeg.legMode() : null) == PlanItinararyLegBO.PlanItinararyLegModeBO.Subway) {
               prefix = adapter.context.getString(ResourceIds.next_metro_in);
            } else {
               prefix = adapter.context.getString(ResourceIds.next_departure_in);
            }

            String firstBold = "<b>" + firstWait + "</b>";
            String and = adapter.context.getString(ResourceIds.and_label);
            String secondBold = "<b>" + secondWait + "</b>";
            binding.waitingTimeText.setText(TextKt.fromHtml2(prefix + " " + firstBold + " " + and + " " + secondBold));
         } else if (StringsKt.isBlank(firstWait) && StringsKt.isBlank(secondWait)) {
            binding.waitingTimeLayout.setVisibility(View.GONE);
         } else {
            // With one time, the prefix is always next_metro_in whatever the mode.
            String shownWait = firstWait.length() == 0 ? secondWait : firstWait;
            String prefix = adapter.context.getString(ResourceIds.next_metro_in);
            String shownBold = "<b>" + shownWait + "</b>";
            binding.waitingTimeText.setText(TextKt.fromHtml2(prefix + " " + shownBold));
         }

         // Colors the timeline. The dot and the upper and middle segments take the leg color, and
         // the lower and bottom parts are dotted in the theme color.
         PlanItinararyLegBO segmentLeg = route.getLeg();
         if (segmentLeg != null) {
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentTop.viewWalkLineUp, adapter.context);
            binding.walkSegmentTop.viewColorDot.setVisibility(View.VISIBLE);
            binding.walkSegmentTop.viewColorDot.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            ViewUtils.setDottedBackground(binding.endLine.viewWalkLine, ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentUpper.viewColorLine.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewWalkLineDown.setVisibility(View.VISIBLE);
            binding.walkSegmentUpper.viewColorLine.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentUpper.viewWalkLineDown.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentMiddle.viewColorLine.setVisibility(View.VISIBLE);
            binding.walkSegmentMiddle.viewColorLine.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentMiddle.viewWalkLineDown.setVisibility(View.VISIBLE);
            binding.walkSegmentMiddle.viewWalkLineDown.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            binding.walkSegmentLower.viewWalkLineUp.setBackgroundColor(ItineraryFormatKt.getLegColor(segmentLeg, adapter.context));
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentLower.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentBottom.viewWalkLineDown, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.walkSegmentBottom.viewWalkLineUp, adapter.context);
         }

         PlanItinararyLegBO directionLeg = route.getLeg();
         String direction;
         if (directionLeg == null || (direction = directionLeg.getDirection()) == null) {
            PlanItinararyLegBO longNameLeg = route.getLeg();
            if (longNameLeg != null) {
               direction = longNameLeg.getRouteLongName();
            } else {
               direction = null;
            }

            if (direction == null) {
               direction = "";
            }
         }

         if (direction.length() > 0) {
            binding.directionText.setText(adapter.context.getString(ResourceIds.direction_prefix) + " " + direction);
         }

         // The badge is rebuilt from the leg's short name, color, text color and mode each time
         // the row binds.
         LineIconView lineIcon = new LineIconView(adapter.context, null, 0);
         PlanItinararyLegBO lineIconLeg = route.getLeg();
         if (lineIconLeg != null) {
            String routeShortName = lineIconLeg.getRouteShortName();
            LineIconView.setLeg$default(lineIcon, routeShortName == null ? "" : routeShortName, ItineraryFormatKt.getLegColor(lineIconLeg, adapter.context),
                  lineIconLeg.legColorText(), lineIconLeg.legMode(), null, 16, null);
         }

         // Taking the old badge out of the shared list keeps equalizeViewSizes from sizing views
         // that are no longer shown.
         if (shownLineIcon != null) {
            binding.lineIconContainer.removeView(shownLineIcon);
            adapter.getAddedLineIcons().remove(shownLineIcon);
         }

         shownLineIcon = lineIcon;
         binding.lineIconContainer.addView(lineIcon);
         if (!adapter.getAddedLineIcons().contains(lineIcon)) {
            adapter.getAddedLineIcons().add(lineIcon);
         }

         ViewSizeUtils.equalizeViewSizes(adapter.getAddedLineIcons());
         // The last-stop label uses the same helper as the via label, with the final argument
         // false. It is shown only for metro legs; other legs hide the card.
         List lastItineraryList = adapter.itineraries;
         int lastPosition = getBindingAdapterPosition();
         Context lastContext = itemView.getContext();
         String lastStopLabel = RouteDisplayKt.getLegLabel(lastItineraryList, lastPosition, lastContext, false);
         PlanItinararyLegBO lastStopLeg = route.getLeg();
         if (lastStopLeg != null && lastStopLeg.isMetro()) {
            binding.lastStopAddressText.setText(lastStopLabel);
         } else {
            ViewUtils.gone(binding.lastStopCard);
         }

         // Station alerts match when an alert entity's station code, read as an integer, equals
         // the leg's origin or destination stop id.
         if (RouteDisplayKt.hasMetroStationAlerts(route)) {
            Iterator<MetroAlertBO> originAlerts = route.getMetroStationsOriginAlerts().iterator();
            while (originAlerts.hasNext()) {
               List<EntityBO> entities = originAlerts.next().getEntities();
               if (entities != null) {
                  for (EntityBO entity : entities) {
                     // A code that does not parse as an integer, such as "A12", becomes null and
                     // never matches. "123" becomes 123.
                     String station_code = entity.getStation_code();
                     Integer stationCode;
                     if (station_code != null) {
                        stationCode = StringsKt.toIntOrNull(station_code);
                     } else {
                        stationCode = null;
                     }

                     PlanItinararyLegBO stationLeg = route.getLeg();
                     PlanItinararyPlaceBO stationFrom;
                     Integer legStopId;
                     if (stationLeg != null && (stationFrom = stationLeg.getFrom()) != null) {
                        legStopId = stationFrom.getStopId();
                     } else {
                        legStopId = null;
                     }

                     if (stationCode != null && legStopId != null && stationCode.equals(legStopId)) {
                        binding.originAlertCard.setVisibility(View.VISIBLE);
                     }
                  }
               }
            }

            // Visibility is read back after the loop to tell whether any entity matched, before
            // wiring the origin card.
            if (binding.originAlertCard.getVisibility() == View.VISIBLE) {
               binding.originAlertCard.setOnClickListener(view -> onOriginStationAlertClick(route, adapter, view));
               binding.originAlertText.setText(adapter.context.getString(ResourceIds.metro_station_alert));
            }

            Iterator<MetroAlertBO> destinationAlerts = route.getMetroStationsDestinationAlerts().iterator();
            while (destinationAlerts.hasNext()) {
               List<EntityBO> entities = destinationAlerts.next().getEntities();
               if (entities != null) {
                  for (EntityBO entity : entities) {
                     String station_code = entity.getStation_code();
                     Integer stationCode;
                     if (station_code != null) {
                        stationCode = StringsKt.toIntOrNull(station_code);
                     } else {
                        stationCode = null;
                     }

                     PlanItinararyLegBO stationLeg = route.getLeg();
                     PlanItinararyPlaceBO stationTo;
                     Integer legStopId;
                     if (stationLeg != null && (stationTo = stationLeg.getTo()) != null) {
                        legStopId = stationTo.getStopId();
                     } else {
                        legStopId = null;
                     }

                     if (stationCode != null && legStopId != null && stationCode.equals(legStopId)) {
                        binding.destinationAlertCard.setVisibility(View.VISIBLE);
                     }
                  }
               }
            }

            // A destination match shows the dotted last-stop line. No match hides the alteration
            // layout.
            if (binding.destinationAlertCard.getVisibility() == View.VISIBLE) {
               binding.destinationAlertCard.setOnClickListener(view -> onDestinationStationAlertClick(route, adapter, view));
               binding.destinationAlertText.setText(adapter.context.getString(ResourceIds.metro_station_alert));
               binding.lastStopLine.viewWalkLine.setVisibility(View.VISIBLE);
               ViewUtils.setDottedBackgroundFromTheme(binding.lastStopLine.viewWalkLine, adapter.context);
            } else {
               ViewUtils.gone(binding.lastStopAlterationLayout);
            }
         }

         // Metro line alerts show the card with no namespace check, unlike the bus row.
         if (RouteDisplayKt.hasMetroLineAlerts(route)) {
            binding.lineAlertCard.setVisibility(View.VISIBLE);
            binding.lineAlertButton.setOnClickListener(view -> onLineAlertClick(route, adapter, view));
            binding.lineAlertText.setText(adapter.context.getString(ResourceIds.line_alert));
         }

         // The icon follows the leg mode. A missing mode, Subway and any unlisted mode use the
         // metro icon; Tram uses the tram icon; FGC uses the FGC icon; Other and RenfeCercanias
         // use the train icon.
         PlanItinararyLegBO modeLeg = route.getLeg();
         PlanItinararyLegBO.PlanItinararyLegModeBO legMode;
         if (modeLeg != null) {
            legMode = modeLeg.legMode();
         } else {
            legMode = null;
         }

         if (legMode == null) {
            binding.metroIcon.setImageResource(DrawableIds.ic_metro);
         } else {
            switch (legMode) {
               case Subway:
                  binding.metroIcon.setImageResource(DrawableIds.ic_metro);
                  break;
               // A Funicular leg uses the FGC icon only when its short name is exactly "FV". Other
               // funiculars use the metro icon.
               case Funicular: {
                  PlanItinararyLegBO funicularLeg = route.getLeg();
                  if ("FV".equals(funicularLeg != null ? funicularLeg.getRouteShortName() : null)) {
                     binding.metroIcon.setImageResource(DrawableIds.ic_fgc);
                  } else {
                     binding.metroIcon.setImageResource(DrawableIds.ic_metro);
                  }
                  break;
               }
               case Tram:
                  binding.metroIcon.setImageResource(DrawableIds.ic_tram);
                  break;
               case FGC:
                  binding.metroIcon.setImageResource(DrawableIds.ic_fgc);
                  break;
               case Other:
                  binding.metroIcon.setImageResource(DrawableIds.ic_train);
                  break;
               case RenfeCercanias:
                  binding.metroIcon.setImageResource(DrawableIds.ic_train);
                  break;
               default:
                  binding.metroIcon.setImageResource(DrawableIds.ic_metro);
                  break;
            }
         }

         // A missing leg or short name leaves lineName as "", which reaches the default case
         // below.
         PlanItinararyLegBO shortNameLeg = route.getLeg();
         if (shortNameLeg != null) {
            String routeShortName = shortNameLeg.getRouteShortName();
            if (routeShortName != null) {
               lineName = routeShortName;
            }
         }

         // Only these lines show the approximate waiting time notice
         switch (lineName) {
            case "L9N":
               break;
            case "L9S":
               break;
            case "L10N":
               break;
            case "L10S":
               break;
            // Any other line hides the notice and returns, so the waiting time icon set earlier
            // stays.
            default: {
               ViewUtils.gone(binding.approximateWaitingTime);
               return;
            }
         }

         // For the listed lines the waiting time drawables are cleared, overriding the icon chosen
         // above, and the approximate notice is shown.
         binding.waitingTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
         ViewUtils.show(binding.approximateWaitingTime);
      }
   }

   /**
    * Shows the trip's origin alias and start time and starts the timeline with a dot and a dotted
    * line.
    */
   public final class StartViewHolder extends RecyclerView.ViewHolder {
      public StartViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Writes through the adapter's startItemBinding, the one inflated most recently for view
       * type 0.
       */
      public final void bind(PlanItinararyVO itinararyVO) {
         TransportDetailsAdapter.this.startItemBinding.startTitle.setText(ItineraryUtils.getOriginAlias(itinararyVO));
         TextView startTimeText = TransportDetailsAdapter.this.startItemBinding.startTimeText;
         Date startTime = itinararyVO.getStartTime();
         String startText;
         // A missing start time, or a null formatted result, shows "".
         if (startTime == null || (startText = DateHelper.formatTimeMadrid(startTime)) == null) {
            startText = "";
         }

         startTimeText.setText(startText);
         TransportDetailsAdapter.this.startItemBinding.startWalkBlock.viewStartDot.setVisibility(View.VISIBLE);
         ViewUtils.setDottedBackgroundFromTheme(TransportDetailsAdapter.this.startItemBinding.startWalkBlock.viewWalkLineDown, TransportDetailsAdapter.this.context);
      }
   }

   /**
    * Shows one walking leg: the duration and distance line, timeline segments, and a dropdown of
    * walking steps.
    */
   public final class WalkViewHolder extends RecyclerView.ViewHolder {
      private final RouteSummaryBinding itemBinding = TransportDetailsAdapter.this.walkItemBinding;

      public WalkViewHolder(View itemView) {
         super(itemView);
      }

      /**
       * Flips the walk steps list. Collapsing shows both dotted lines of the second timeline item
       * again. Expanding attaches a new LegStepsAdapter over all of the leg's steps.
       */
      private static void toggleStepsDropdown(RouteSummaryBinding binding, TransportDetailsAdapter adapter, PlanItinararyLegBO leg, View view) {
         if (binding.rvTpdWalkStepsDropdown.getVisibility() == View.VISIBLE) {
            binding.itemTwo.viewWalkLineUp.setVisibility(View.VISIBLE);
            binding.itemTwo.viewWalkLineDown.setVisibility(View.VISIBLE);
            ViewUtils.setDottedBackgroundFromTheme(binding.itemTwo.viewWalkLineUp, adapter.context);
            ViewUtils.setDottedBackgroundFromTheme(binding.itemTwo.viewWalkLineDown, adapter.context);
            binding.rvTpdWalkStepsDropdown.setVisibility(View.GONE);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
            return;
         }

         binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up, 0);
         binding.rvTpdWalkStepsDropdown.setVisibility(View.VISIBLE);
         AppUtils.setUpVerticalRecycler(adapter, binding.rvTpdWalkStepsDropdown, adapter.context);
         // The leg is the one captured when the listener was set in bind, not re-read from the
         // route.
         List<LegStepBO> steps = leg.getSteps();
         adapter.walkStepsAdapter = new LegStepsAdapter(steps);
         binding.rvTpdWalkStepsDropdown.setAdapter(adapter.walkStepsAdapter);
      }

      /**
       * position is the adapter position given by onBindViewHolder. It matters only for route end
       * points, to tell the first row from a later one.
       */
      public final void bind(PlanItinararyLegBO leg, int position) {
         RouteSummaryBinding binding = this.itemBinding;
         TransportDetailsAdapter adapter = TransportDetailsAdapter.this;
         // The subtitle reads "<walk_prefix> <duration> (<distance>)". Both parts are formatted
         // with the adapter's context.
         binding.subtitleText.setText(adapter.context.getString(ResourceIds.walk_prefix) + " " + ItineraryFormatKt.formatLegDuration(leg, adapter.context) + " ("
               + ItineraryFormatKt.formatLegDistance(leg, adapter.context) + ")");
         // An end-point walk draws only half a line. At position 0 the line runs down only;
         // elsewhere it runs up only. The early return skips the other segments and the dropdown
         // listener.
         if (leg.isRouteEndPoint()) {
            if (position == 0) {
               binding.itemOne.viewWalkLineUp.setVisibility(View.GONE);
               binding.itemOne.viewWalkLineDown.setVisibility(View.VISIBLE);
               return;
            }

            binding.itemOne.viewWalkLineUp.setVisibility(View.VISIBLE);
            binding.itemOne.viewWalkLineDown.setVisibility(View.GONE);
            return;
         }

         ViewUtils.setDottedBackgroundFromTheme(binding.itemOne.viewWalkLineUp, adapter.context);
         ViewUtils.setDottedBackgroundFromTheme(binding.itemOne.viewWalkLineDown, adapter.context);
         binding.itemTwo.viewWalkLineUp.setVisibility(View.VISIBLE);
         binding.itemTwo.viewWalkLineDown.setVisibility(View.VISIBLE);
         ViewUtils.setDottedBackgroundFromTheme(binding.itemTwo.viewWalkLineUp, adapter.context);
         ViewUtils.setDottedBackgroundFromTheme(binding.itemTwo.viewWalkLineDown, adapter.context);
         binding.itemThree.getRoot().setVisibility(View.VISIBLE);
         ViewUtils.setDottedBackgroundFromTheme(binding.itemThree.viewWalkLineUp, adapter.context);
         ViewUtils.setDottedBackgroundFromTheme(binding.itemThree.viewWalkLineDown, adapter.context);
         // The down arrow is added only when the leg has steps. getSteps is assumed non-null here.
         if (!((Collection) leg.getSteps()).isEmpty()) {
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0);
         }

         // The whole content area toggles the dropdown, including for a leg with no steps, where
         // expanding shows an empty list.
         binding.contentLayout.setOnClickListener(view -> toggleStepsDropdown(binding, adapter, leg, view));
      }
   }
}
