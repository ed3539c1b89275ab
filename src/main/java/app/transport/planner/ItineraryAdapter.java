/*
 * Renders planned itineraries as RecyclerView rows. Each row shows a duration, a start and end
 * clock range, a chain of leg icons with walking time badges and arrow separators, a title built
 * from the itinerary description, and a divider on every row but the last. onCreateViewHolder
 * stores the inflated FlexItemBinding in the adapter's binding field, and the holder built right
 * after copies it, so those two steps must stay paired. All holders share iconViews: each bind
 * adds the icons it creates and then equalizes sizes across the whole list. Clicking a row passes
 * its itinerary to onClickRoute.
 */
package app.transport.planner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shrunk.kotlin.text.StringsKt;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyDescriptionVO;
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.melnenex.domain.usecase.models.tripPlanner.LegNetworkBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import app.ui.binding.FlexItemBinding;
import app.tripplanner.format.ItineraryFormatKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.text.DateHelper;
import app.text.TextKt;
import app.timepicker.TimeBadgeView;
import app.tripplanner2.ItineraryUtils;
import app.ui.util.ViewSizeUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItineraryAdapter extends RecyclerView.Adapter<ItineraryAdapter.ItineraryViewHolder> {
    /**
     * Held by reference, not copied; the item count and the last-row divider check both read its
     * current size.
     */
    private final List<PlanItinararyVO> itineraries;
    private final Function1 onClickRoute;
    /**
     * Icons from every bound row, shared by all holders; bind removes a row's old children from it
     * before adding new icons.
     */
    private final List<View> iconViews = new ArrayList<>();
    /**
     * Written by each onCreateViewHolder and read once by the holder created right after it, so it
     * always points at the newest inflation.
     */
    private FlexItemBinding binding;


    public ItineraryAdapter(List<PlanItinararyVO> mItineraries, Function1 onClickRoute) {
        this.itineraries = mItineraries;
        this.onClickRoute = onClickRoute;
    }

    /**
     * Returns the live shared list itself, so callers see later additions and removals.
     */
    public final List<View> getIconViews() {
        return iconViews;
    }

    @Override
    public int getItemCount() {
        return itineraries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItineraryViewHolder holder, int position) {
        ((ItineraryViewHolder) holder).bind(itineraries.get(position));
    }

    @NonNull
    @Override
    public ItineraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        FlexItemBinding inflate = FlexItemBinding.inflate(from, parent, false);
        // Must be stored before the holder is built, since the holder's field initializer reads
        // it.
        binding = inflate;
        LinearLayout root = binding.getRoot();
        return new ItineraryViewHolder(root);
    }

    public final class ItineraryViewHolder extends RecyclerView.ViewHolder {

        // The binding inflated together with this holder's own view
        private final FlexItemBinding binding = ItineraryAdapter.this.binding;

        public ItineraryViewHolder(View view) {
            super(view);
        }

        /**
         * Appends a separator drawable with 8dp on both sides to the row's flex layout; callers
         * run it just before adding the icon that follows the separator.
         */
        private void addArrowIcon(Context context) {
            ImageView arrowImageView = new ImageView(context);
            arrowImageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableIds.leg_separator));

            ViewGroup.LayoutParams arrowParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            int sideMargin = ViewUtils.dpToPx(8, context);
            ((ViewGroup.MarginLayoutParams) arrowParams).setMargins(sideMargin, 0, sideMargin, 0);
            arrowImageView.setLayoutParams(arrowParams);

            binding.flexLayout.addView(arrowImageView);
        }


        public final void bind(PlanItinararyVO planItinerary) {
            // A recycled holder still holds the previous itinerary's icons, so they leave the
            // shared iconViews before being detached, which keeps later equalization from resizing
            // stale views.
            if (binding.flexLayout.getChildCount() != 0) {
                for (int i = 0; i < binding.flexLayout.getChildCount(); i++) {
                    iconViews.remove(binding.flexLayout.getChildAt(i));
                }
                binding.flexLayout.removeAllViews();
            }
            Context context = itemView.getContext();
            // The listener captures this bind's itinerary and replaces any listener set for an
            // earlier one.
            itemView.setOnClickListener(v -> onClickRoute.invoke(planItinerary));
            binding.subtitleView.setText(ItineraryFormatKt.formatVoDurationShort(planItinerary, context));
            // The time range is written only when both times are present.
            if (planItinerary.getStartTime() != null && planItinerary.getEndTime() != null) {
                String startTime = DateHelper.formatTimeMadrid(planItinerary.getStartTime());
                String endTime = DateHelper.formatTimeMadrid(planItinerary.getEndTime());
                String hoursText = startTime + " - " + endTime;
                binding.valueView.setText(hoursText);
            }
            // Walk legs add a badge only at the first or last index; other modes add an arrow
            // (unless first) and then a line icon. For walk, bus, walk, metro, walk the row
            // becomes badge, arrow, bus, arrow, metro, arrow, badge, and the middle walk adds
            // nothing.
            for (PlanItinararyLegBO planItinararyLegVO : planItinerary.getLegs()) {
                boolean isLast = false;
                if (planItinararyLegVO.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                    // The position comes from indexOf because the loop keeps no counter.
                    int position = planItinerary.getLegs().indexOf(planItinararyLegVO);
                    if (position == planItinerary.getLegs().size() - 1) {
                        isLast = true;
                    }

                    // Only the first and the last walking legs get a time badge
                    if (position == 0 || isLast) {
                        TimeBadgeView timeBadgeView = new TimeBadgeView(context, null, 0, 6, null);

                        long minutes = planItinararyLegVO.durationInMinutes();
                        // A walking second leg is counted into the first one
                        if (position == 0 && planItinerary.getLegs().size() > 1) {
                            PlanItinararyLegBO nextLeg = planItinerary.getLegs().get(1);
                            if (nextLeg.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk) {
                                minutes += nextLeg.durationInMinutes();
                            }
                        }
                        // A zero total is shown as 1 minute. For example, walk 3, walk 2, bus
                        // gives a first badge of 5; with only walk 2, walk 4, the second leg is
                        // also last and gets its own badge of 4 after an arrow.
                        timeBadgeView.setTime(minutes == 0L ? 1L : minutes);

                        ViewGroup.LayoutParams layoutParams = binding.flexLayout.getLayoutParams();
                        timeBadgeView.setMinimumWidth(ViewUtils.dpToPx(40, context));
                        timeBadgeView.setMinimumHeight(ViewUtils.dpToPx(40, context));
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        timeBadgeView.setLayoutParams(layoutParams);

                        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        int margin = ViewUtils.dpToPx(2, context);
                        marginParams.setMargins(0, margin, 0, margin);
                        timeBadgeView.setLayoutParams(layoutParams);
                        timeBadgeView.setLayoutParams(marginParams);
                        // Only a trailing walk gets an arrow before it; a leading one starts the
                        // row.
                        if (isLast && planItinerary.getLegs().size() > 1) {
                            addArrowIcon(context);
                        }
                        binding.flexLayout.addView(timeBadgeView);

                        if (!iconViews.contains(timeBadgeView)) {
                            iconViews.add(timeBadgeView);
                        }
                    }
                }


                else {
                    // Every non-walk leg after the first is preceded by an arrow.
                    if (planItinerary.getLegs().size() > 1 && (planItinerary.getLegs().indexOf(planItinararyLegVO) > 0)) {
                        addArrowIcon(context);
                    }
                    LineIconView legIconView = new LineIconView(context, null, 0);

                    String routeShortName = planItinararyLegVO.getRouteShortName();
                    // A leg with no short route name shows an empty label.
                    if (routeShortName == null) {
                        routeShortName = "";
                    }

                    legIconView.setLeg(routeShortName,
                            ItineraryFormatKt.getLegColor(planItinararyLegVO, context),
                          planItinararyLegVO.legColorText(),
                            planItinararyLegVO.legMode(),
                            planItinararyLegVO);

                    ViewGroup.LayoutParams layoutParams2 = binding.flexLayout.getLayoutParams();
                    layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    legIconView.setLayoutParams(layoutParams2);

                    ViewGroup.MarginLayoutParams marginParams2 = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    int sideMargin = ViewUtils.dpToPx(4, context);
                    ((ViewGroup.MarginLayoutParams) marginParams2).setMargins(0, sideMargin, 0, sideMargin);
                    legIconView.setLayoutParams(layoutParams2);
                    legIconView.setLayoutParams(marginParams2);
                    binding.flexLayout.addView(legIconView);
                    // Bike leg icons stay out of iconViews, so equalization never resizes them.
                    if (!iconViews.contains(legIconView) && planItinararyLegVO.legMode() != PlanItinararyLegBO.PlanItinararyLegModeBO.Bike) {
                        iconViews.add(legIconView);
                    }
                }
            }
            // The description drives both the waiting time icon and the title below.
            PlanItinararyDescriptionVO buildDescription = ItineraryUtils.buildDescription(planItinerary, context);

            // The icon shows only when the itinerary does not start with a bicycle, is not flagged
            // to hide it, and its description carries time approach info.
            binding.imageView.setVisibility(
                    !ItineraryUtils.startsWithBicycle(planItinerary) && !planItinerary.getHideWaitingTimeIcon() && buildDescription.isTimeApproachInfo() ? View.VISIBLE : View.GONE
            );

            // An empty description hides the whole start block.
            if (buildDescription.getDescription().length() > 0) {
                binding.layoutStart.setVisibility(View.VISIBLE);
                // This branch runs when StringsKt.S holds for the description and this literal;
                // the title then names a shared vehicle network where one is known.
                if (StringsKt.S(buildDescription.getDescription(), "Default vehicle type", false, 2, null)) {
                    // The first leg that is not a walk decides the vehicle network
                    PlanItinararyLegBO nonWalkLeg = null;
                    for (Object element : planItinerary.getLegs()) {
                        PlanItinararyLegBO leg2 = (PlanItinararyLegBO) element;
                        // Compares the raw mode string here, not legMode() as the loop above does.
                        if (!"WALK".equals(leg2.getMode())) {
                            nonWalkLeg = (PlanItinararyLegBO) element;
                            break;
                        }
                    }

                    LegNetworkBO network;
                    if (nonWalkLeg != null) {
                        network = nonWalkLeg.getNetwork();
                    } else {
                        network = null;
                    }

                    // DONKEY and COOLTRA get the shared vehicle prefix plus the network name; any
                    // other network, or none when every leg is a walk, falls back to the HTML
                    // description.
                    if (network == LegNetworkBO.DONKEY) {
                        binding.titleView.setText(context.getString(ResourceIds.shared_vehicle_prefix) + " " + (context.getString(ResourceIds.donkey)));
                    } else if (network == LegNetworkBO.COOLTRA) {
                        binding.titleView.setText(context.getString(ResourceIds.shared_vehicle_prefix) + " " + (context.getString(ResourceIds.cooltra)));
                    } else {
                        binding.titleView.setText(TextKt.fromHtml2(buildDescription.getDescription()));

                    }
                } else if (StringsKt.S(buildDescription.getDescription(), "BICYCLE", false, 2, null)) {
                    // A description matched with BICYCLE under the same check gets a fixed shared
                    // bicycle title.
                    binding.titleView.setText(context.getString(ResourceIds.shared_vehicle_prefix) + " " + (context.getString(ResourceIds.bicycle)));

                } else {
                    binding.titleView.setText(TextKt.fromHtml2(buildDescription.getDescription()));
                }
            } else {
                LinearLayout linearLayout = binding.layoutStart;
                ViewUtils.gone(linearLayout);
            }


            // The holder's binding position decides the last row, and the divider is hidden only
            // there.
            if (getBindingAdapterPosition() == itineraries.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
            // Runs after this row's icons are added, over the icons of all bound rows.
            ViewSizeUtils.equalizeViewSizes(iconViews);

        }
    }
}
