/*
 * Shows a list of trip itineraries as cards, one per itinerary, each with start and end times,
 * walking distance and time, a strip of icons for the trip's legs, and the total duration.
 * onCreateViewHolder inflates the card layout, the ViewHolder binds its views through ButterKnife,
 * and onBindViewHolder hands the itinerary at that position to bind, which rebuilds the card. A
 * click on the card or a tap on the icon strip reports the itinerary to an optional listener. Both
 * handlers read the holder's itinerary field when the tap happens, so they report whatever bind
 * stored last.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.util.List;
import java.util.Locale;

import utils.AccessLandingNavigator;

public class SuggestedRoutesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the itinerary of the card the user picked.
     */
    public interface OnRouteSelectedListener {
        void onRouteSelected(PlanResponsePlanItinarary route);
    }

    private final Context context;
    /**
     * Kept by reference, not copied, so the item count and bound data follow the caller's list.
     */
    private final List<PlanResponsePlanItinarary> itineraries;
    /**
     * May stay unset. Card clicks and route-strip taps check for null.
     */
    private OnRouteSelectedListener listener;

    public SuggestedRoutesRecyclerViewAdapter(Context context, List<PlanResponsePlanItinarary> itineraries) {
        this.context = context;
        this.itineraries = itineraries;
    }

    /**
     * Handlers read this field at tap time, so a listener set after cards are bound still receives
     * their taps; passing null turns reporting off.
     */
    public void setListener(OnRouteSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return itineraries.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(itineraries.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_suggested_routes_card, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_suggested_routes_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_suggested_routes_end_time)
        TextView tvEndTime;
        @BindView(R.id.iv_suggested_routes_walk)
        ImageView ivWalkTime;
        @BindView(R.id.tv_suggested_routes_walking_duration)
        TextView tvWalkingDuration;
        @BindView(R.id.ll_suggested_routes)
        LinearLayout llRoutes;
        @BindView(R.id.tv_suggested_routes_list_item_time)
        TextView tvSuggestedRoutesListItemTime;
        @BindView(R.id.card_list_item)
        CardView cardListItem;
        @BindView(R.id.hsv_suggested_routes)
        HorizontalScrollView hsvRoutes;

        /**
         * The itinerary from the most recent bind, read by both tap handlers.
         */
        PlanResponsePlanItinarary itinerary;
        // Taps on the scrollable route strip select the route like a card click
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Reports a tap on the strip that did not become a scroll or fling.
                if (listener != null) {
                    listener.onRouteSelected(itinerary);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; later binds of a recycled holder reuse them.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
        void bind(PlanResponsePlanItinarary itinarary) {

            // Holders are recycled, so the time views are hidden and the previous strip is cleared
            // before anything is added; without this, icons from an earlier itinerary would pile
            // up.
            hideTimeViews();
            llRoutes.removeAllViews();
            this.itinerary = itinarary;

            tvStartTime.setText(itinerary.getStartTime());
            tvEndTime.setText(this.itinerary.getEndTime());

            // getWalkDistance must return a float or double and getWalkTimeInMinutes an integer,
            // or String.format throws. %.0f rounds the distance, so 352.6 metres and 5 minutes
            // show as "353 m, 5 min".
            tvWalkingDuration.setText(String.format(Locale.FRANCE, "%.0f m, %d min", this.itinerary.getWalkDistance(), this.itinerary.getWalkTimeInMinutes()));

            int i = 0;
            for (PlanResponsePlanItinararyLeg leg : this.itinerary.getLegs()) {
                // The time and walking views appear only if at least one leg is a walk; with no
                // walk legs they stay hidden from hideTimeViews.
                if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
                    tvStartTime.setVisibility(View.VISIBLE);
                    tvEndTime.setVisibility(View.VISIBLE);
                    tvWalkingDuration.setVisibility(View.VISIBLE);

                    // Only a walk leg at index 0 puts an icon in the strip; later walk legs add
                    // nothing. Legs walk, bus, metro give walk icon, arrow, bus, arrow, metro.
                    if (i == 0) {
                        ImageView walkingIcon = new ImageView(context);
                        walkingIcon.setImageDrawable(context.getDrawable(R.drawable.ic_directions_walk_black_32));
                        llRoutes.addView(walkingIcon);
                    }

                } else {
                    // Each transit leg's icon is preceded by an arrow, except a leg at index 0.
                    addLegArrow(i);

                    LineIconView lineIconView = new LineIconView(context);
                    lineIconView.setSuggestedRoute(leg.getRouteShortName(), leg.legColor(context), leg.legColorText(context), leg.legMode());

                    ViewGroup.LayoutParams lp = llRoutes.getLayoutParams();
                    // The 40 dp minimum is converted to pixels for the current screen density.
                    lineIconView.setMinimumWidth(AccessLandingNavigator.dpToPx(context, 40f));
                    lineIconView.setMinimumHeight(AccessLandingNavigator.dpToPx(context, 40f));
                    lineIconView.setLayoutParams(lp);

                    llRoutes.addView(lineIconView);
                }
                i++;
            }

            // The visible text and the spoken description are both taken from the itinerary.
            tvSuggestedRoutesListItemTime.setText(this.itinerary.durationInMinutes());
            tvSuggestedRoutesListItemTime.setContentDescription(context.getString(R.string.accessibility_duration_route) + " " + this.itinerary.durationInMinutesAccessibility());

            // Listeners are set again on every bind; they read the itinerary field at click time.
            cardListItem.setOnClickListener(this::onCardClicked);

            hsvRoutes.setOnTouchListener(this::onRoutesTouched);
        }

        /**
         * Returns false so the scroll view still handles the event and scrolls; the detector only
         * watches for taps.
         */
        private boolean onRoutesTouched(View view, MotionEvent motionEvent) {
            gestureDetector.onTouchEvent(motionEvent);
            return false;
        }

        /**
         * GONE also frees the space these views would take in the layout.
         */
        private void hideTimeViews() {
            tvStartTime.setVisibility(View.GONE);
            tvEndTime.setVisibility(View.GONE);
            tvWalkingDuration.setVisibility(View.GONE);
        }

        private void onCardClicked(View v) {

            if (listener != null) {
                listener.onRouteSelected(itinerary);
            }
        }

        /**
         * Must run before the leg's own icon is added so the arrow sits between the previous icon
         * and this one; with a leg at index 0 it adds nothing.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        private void addLegArrow(int index) {
            // No arrow is added before the first leg.
            if (index == 0) return;

            ImageView arrow = new ImageView(context);
            arrow.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_right));

            llRoutes.addView(arrow);
        }
    }
}
