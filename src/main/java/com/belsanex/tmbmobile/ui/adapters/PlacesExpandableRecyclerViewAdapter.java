/*
 * Shows the user's saved places and routes as one RecyclerView list: a header at position 0, up to
 * three entries, a toggle row at position 4 and, when opened, the remaining entries. With no
 * entries it shows two placeholder rows instead. The constructor merges both lists and sorts them
 * by the order saved in AppPreferences. getItemCount, getItemViewType and onBindViewHolder share
 * the items list and the expanded flag to map adapter positions to list indices. Row holders
 * report taps through PlacesActionListener, while the show-first menu reorders items itself, saves
 * the new order, notifies the moves and refreshes app widgets.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.PlacesOrder;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import widgets.WidgetUpdater;
import utils.DimensionUtils;
import utils.DateFormatter;
import utils.DialogUtils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import com.belsanex.tmbmobile.utils.Logger;

public class PlacesExpandableRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for user actions. Every call site checks for a null listener first, except the
     * delete confirmations, which run only from dialogs opened after such a check.
     */
    public interface PlacesActionListener {

        void onWantToGo(WantToGoObject wantToGoObject);

        /**
         * Receives 3 from the header's add-place text, 1 from onAddHomeClick and 2 from
         * onAddWorkClick.
         */
        void onAddPlaceType(int type);

        void onDeleteRoute(RouteSubscription route);

        void onDeletePlace(PlaceSubscription place);

        void onExpandedChanged(boolean expanded);
    }

    /**
     * Lets a caller act on the header's add-place view once it is about to be drawn;
     * registerPreDraw delivers it.
     */
    public interface PreDrawCallback {

        void onPreDrawComplete(View view);
    }

    @Inject AppPreferences preferences;
    @Inject GoogleAnalyticsHelper analytics;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    /**
     * Marks the toggle row, which getItemViewType places at position 4.
     */
    private static final int TYPE_EXPAND = 0;

    /**
     * Number of entries shown above the toggle row. It is also the total row count when there are
     * no entries: the header plus two placeholders.
     */
    private static final int MAX_NUM_DEFAULT_PLACES = 3;
    /**
     * Row count while expanded is true: header, three entries and the toggle row.
     */
    private static final int MAX_NUM_ITEMS_EXPANDED = 5;
    /**
     * Used as the adapter position of the toggle row by setExpandedState and the show-first
     * handlers.
     */
    private static final int MAX_NUM_ITEMS_COLLAPSED = 4;

    /**
     * Position of the header row, checked in onBindViewHolder.
     */
    public static final int PARENT_POSITION = 0;

    /**
     * Places and routes together, in saved order. The position mapping in onBindViewHolder indexes
     * into this list.
     */
    private List<Object> items;
    private final PlacesActionListener actionListener;
    private PreDrawCallback preDrawCallback;
    /**
     * True until this adapter has shown the reorder tooltip; it starts false if preferences
     * already record it.
     */
    private boolean showTooltip;
    /**
     * When true, the list is capped at five rows and entries from index 3 on are hidden. When
     * false, all entries show below the toggle row.
     */
    private boolean expanded;
    /**
     * Saved (id, type) pairs, with type 1 for places and 2 for routes; a lower index ranks an
     * entry higher.
     */
    private List<PlacesOrder> placesOrders;

    public PlacesExpandableRecyclerViewAdapter(List<PlaceSubscription> placeList, List<RouteSubscription> routeList, PlacesActionListener actionListener) {
        // Injection must come first, since preferences is read on the next lines.
        TMBApp.getInstance().getAppComponent().inject(this);
        this.actionListener = actionListener;

        showTooltip = !preferences.getBoolean("preferences:tooltip_places_order", false);

        // A missing saved order becomes an empty list. Every entry then gets the same fallback
        // rank, and the lookups and menu edits never see null.
        placesOrders = preferences.getPlacesOrders();
        if (placesOrders == null) {
            placesOrders = new ArrayList<>();
        }
        // Starts with the list capped at five rows.
        expanded = true;
        setItems(placeList, routeList);
    }

    /**
     * Switches between the capped and full list, notifying only the rows after the toggle row and
     * the toggle row itself. Both branches read getItemCount while the full-list count applies:
     * before the flag is set when capping, after it when uncapping. Example with 6 entries: the
     * full count is 8, so 3 rows starting at position 5 are removed or inserted.
     */
    private void setExpandedState(boolean newExpandedState) {
        if (newExpandedState) {
            int itemCount = getItemCount();
            expanded = true;
            notifyItemRangeRemoved(MAX_NUM_ITEMS_EXPANDED, itemCount - MAX_NUM_ITEMS_EXPANDED);
            notifyItemChanged(MAX_NUM_ITEMS_COLLAPSED);
        } else {
            expanded = false;
            int itemCount = getItemCount();
            notifyItemChanged(MAX_NUM_ITEMS_COLLAPSED);
            notifyItemRangeInserted(MAX_NUM_ITEMS_EXPANDED, itemCount - MAX_NUM_ITEMS_EXPANDED);
        }
        // The listener hears the new flag only after the adapter has been notified.
        if (actionListener != null) {
            actionListener.onExpandedChanged(expanded);
        }
    }

    /**
     * Adds a one-shot pre-draw listener that unregisters itself, hands the view to the pending
     * callback and then clears it. A callback set through setPreDrawCallback therefore fires at
     * most once. Returning false cancels that drawing pass, as ViewTreeObserver defines.
     */
    private void registerPreDraw(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                if (preDrawCallback != null) {
                    preDrawCallback.onPreDrawComplete(view);
                }
                preDrawCallback = null;
                return false;
            }
        });
    }

    /**
     * A place's rank is the index of the first saved pair with type 1 and its id. A place absent
     * from the saved order gets items.size(), which during setItems is the total entry count.
     */
    private int indexOfPlace(PlaceSubscription item) {
        for (int i = 0; i < placesOrders.size(); i++) {
            if (placesOrders.get(i).getType() == 1 && placesOrders.get(i).getId() == item.getId()) {
                return i;
            }
        }
        return items.size();
    }

    /**
     * Same lookup as indexOfPlace, for pairs with type 2.
     */
    private int indexOfRoute(RouteSubscription item) {
        for (int i = 0; i < placesOrders.size(); i++) {
            if (placesOrders.get(i).getType() == 2 && placesOrders.get(i).getId() == item.getId()) {
                return i;
            }
        }
        return items.size();
    }

    /**
     * Orders two entries by their saved rank; an object that is neither a place nor a route ranks
     * 0. Example: with saved order [route 7, place 3], route 7 ranks 0 and place 3 ranks 1, so the
     * route comes first.
     */
    private int compareItems(Object item1, Object item2) {
        int index1 = item1 instanceof PlaceSubscription
                ? indexOfPlace((PlaceSubscription) item1)
                : item1 instanceof RouteSubscription
                ? indexOfRoute((RouteSubscription) item1)
                : 0;
        int index2 = item2 instanceof PlaceSubscription
                ? indexOfPlace((PlaceSubscription) item2)
                : item2 instanceof RouteSubscription
                ? indexOfRoute((RouteSubscription) item2)
                : 0;
        return Integer.compare(index1, index2);
    }

    private void sortItems(List<Object> newItems) {
        // Collections.sort is stable, so entries with equal rank, such as all unlisted ones, keep
        // their input order: places before routes.
        Collections.sort(newItems, (item1, item2) -> compareItems(item1, item2));
    }

    /**
     * Rebuilds items without notifying the adapter. It is called only from the constructor, before
     * any row exists.
     */
    private void setItems(List<PlaceSubscription> placeList, List<RouteSubscription> routeList) {
        items = new ArrayList<>();
        items.addAll(placeList);
        items.addAll(routeList);

        sortItems(items);
    }

    /**
     * Refreshes app widgets through WidgetUpdater with the application context, after the saved
     * order changes.
     */
    private void updateAppWidgets() {
        WidgetUpdater.update(TMBApp.getInstance().getApplicationContext());
    }

    /**
     * Stores the callback for the next pre-draw of the header's add-place view; it is cleared once
     * it has fired.
     */
    public void setPreDrawCallback(PreDrawCallback preDrawCallback) {
        this.preDrawCallback = preDrawCallback;
    }

    @Override
    public int getItemCount() {
        // Three cases: no entries, more than three, or one to three. Example: 6 entries give 5
        // rows while expanded is true and 8 otherwise; 2 entries give 3 rows.
        if (items.size() == 0) {
            return MAX_NUM_DEFAULT_PLACES; // Fake items + header
        } else if (items.size() > MAX_NUM_DEFAULT_PLACES) {
            if (expanded) {
                // Header + first places + expandable
                return MAX_NUM_ITEMS_EXPANDED;
            } else {
                // If expandable is collapsed, number of items + expandable + parent
                return items.size() + 1 + 1;
            }
        } else {
            // If total number of items less than others, simply return their size + header
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 exists only when there are more than three entries, because shorter lists
        // have at most four rows.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 4) {
            return TYPE_EXPAND;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Maps a position to a row. Position 0 is the header. With entries, positions 1 to 3 show
     * items[position - 1], position 4 is the toggle, and from 5 on rows show items[position - 2]
     * because the toggle takes one slot. Example: with 6 entries and expanded false, position 7
     * shows items[5].
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == PARENT_POSITION) {
            ((HeaderViewHolder) holder).bind();
        } else {
            // With no entries, positions 1 and 2 are bound to placeholder places built here, with
            // only the third property set.
            if (items.size() == 0) {
                if (position - 1 == 0) {
                    PlaceSubscription place = new PlaceSubscription();
                    place.setProperties("", "", "CASA");
                    ((ViewHolder) holder).bindPlace(place);

                } else if (position - 1 == 1) {
                    PlaceSubscription place = new PlaceSubscription();
                    place.setProperties("", "", "FEINA");
                    ((ViewHolder) holder).bindPlace(place);
                }
            } else {
                if (position - 1 < MAX_NUM_DEFAULT_PLACES) {
                    if (items.get(position - 1) instanceof RouteSubscription) {
                        ((ViewHolder) holder).bindRoute((RouteSubscription) items.get(position - 1));
                    } else if (items.get(position - 1) instanceof PlaceSubscription) {
                        ((ViewHolder) holder).bindPlace((PlaceSubscription) items.get(position - 1));
                    }
                } else if (position - 1 == MAX_NUM_DEFAULT_PLACES) {
                    ExpandableViewHolder expHolder = (ExpandableViewHolder) holder;
                    expHolder.bind(expanded);
                } else {
                    if (items.get(position - 2) instanceof RouteSubscription) {
                        ((ViewHolder) holder).bindRoute((RouteSubscription) items.get(position - 2));
                    } else if (items.get(position - 2) instanceof PlaceSubscription) {
                        ((ViewHolder) holder).bindPlace((PlaceSubscription) items.get(position - 2));
                    }
                }
            }
        }

        // Shows the reorder tooltip once, anchored on the action icon at position 2, and only for
        // an entry row. The stored flag is checked again before it is written, so a flag saved
        // since construction still suppresses the tooltip.
        if (showTooltip && position == 2 && holder instanceof ViewHolder) {
            showTooltip = false;
            if (!preferences.getBoolean("preferences:tooltip_places_order", false)) {
                preferences.putBoolean("preferences:tooltip_places_order", true);
                DialogUtils.showTooltipView(
                        ((ViewHolder) holder).mImageViewAction,
                        (int) DimensionUtils.dpToPx(20f),
                        -12,
                        R.string.tutorial_want_to_go_change_order);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // The default branch shares the entry layout, so any unknown type gets an entry row. The
        // toggle case comes last and needs no break.
        switch (viewType) {
            case TYPE_HEADER: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_want_to_go_place_header, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            }
            case TYPE_ITEM:
            default: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_b3_card, parent, false);
                holder = new ViewHolder(view);
                break;
            }
            case TYPE_EXPAND: {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_a2_card, parent, false);
                holder = new ExpandableViewHolder(view);
            }
        }
        return holder;
    }

    /**
     * Toggle row holder. Its own expanded copy is refreshed from the adapter on each bind and
     * flipped on each tap.
     */
    class ExpandableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_item_title)
        TextView mTextTitle;
        @BindView(R.id.iv_list_item_action)
        ImageView mImageItem;
        @BindView(R.id.card_list_item)
        CardView cardView;

        boolean expanded;

        ExpandableViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Flips the local copy and passes it to setExpandedState, which updates the adapter flag
         * and notifies the rows.
         */
        private void onExpandClick(View view) {
            expanded = !expanded;
            setExpandedState(expanded);
        }

        void bind(boolean expand) {
            expanded = expand;
            mTextTitle.setText(R.string.want_to_go_other_destinations_expandable);

            // Down arrow while the list is capped, up arrow while all entries show.
            if (expanded) {
                mImageItem.setImageResource(R.drawable.ic_arrow_down);
            } else {
                mImageItem.setImageResource(R.drawable.ic_arrow_up);
            }

            // The click listener is set again on every bind because holders are reused for other
            // positions.
            cardView.setOnClickListener(this::onExpandClick);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_want_to_go_place_title)
        TextView mTextTitle;
        @BindView(R.id.txt_want_to_go_add_place)
        TextView mTextAddPlace;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Analytics and the add request with code 3 are sent only when a listener exists.
         */
        private void onAddPlaceClick(View view) {
            if (actionListener != null) {
                analytics.sendEvent(
                        "SolAfeLloc_IniciPerVullAnar", "IniciPerVullAnar",
                        "Sollicitar_afegir_un_lloc", "Afegir lloc");
                actionListener.onAddPlaceType(3);
            }
        }

        /**
         * The title depends on whether any entry exists. Registering the pre-draw listener on
         * every bind lets a pending PreDrawCallback fire the next time the add-place text is
         * drawn.
         */
        void bind() {
            if (items.size() == 0) {
                mTextTitle.setText(R.string.custom_init_speedup_search);
            } else {
                mTextTitle.setText(R.string.want_to_go_destinations_routes);
            }
            mTextAddPlace.setText(R.string.custom_init_add_place);
            mTextAddPlace.setOnClickListener(this::onAddPlaceClick);

            registerPreDraw(mTextAddPlace);
        }
    }

    /**
     * Entry row holder for a place or a route. After a bind, the field that was not just bound is
     * null, and the click and menu handlers read whichever one is set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_list_item_avatar)
        ImageView mImageViewAvatar;
        @BindView(R.id.tv_list_item_title)
        TextView mTextViewTitle;
        @BindView(R.id.tv_list_item_subtitle)
        TextView mTextViewSubtitle;
        @BindView(R.id.iv_list_item_action)
        ImageView mImageViewAction;
        @BindView(R.id.card_list_item)
        CardView cardView;

        PlaceSubscription place;
        RouteSubscription route;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onRouteMenuClick(View view) {
            showRouteMenu();
        }

        /**
         * Starts a trip request built from the bound route.
         */
        private void onRouteCardClick(View view) {
            if (actionListener != null) {
                WantToGoObject wantToGoObject = new WantToGoObject(route);
                actionListener.onWantToGo(wantToGoObject);
            }
        }

        private void onAddHomeClick(View view) {
            if (actionListener != null) {
                analytics.sendEvent(
                        "SolAfeLloc_IniciPerVullAnar", "IniciPerVullAnar",
                        "Sollicitar_afegir_un_lloc", "Afegir casa");
                actionListener.onAddPlaceType(1);
            }
        }

        private void onAddWorkClick(View view) {
            if (actionListener != null) {
                analytics.sendEvent(
                        "SolAfeLloc_IniciPerVullAnar", "IniciPerVullAnar",
                        "Sollicitar_afegir_un_lloc", "Afegir feina");
                actionListener.onAddPlaceType(2);
            }
        }

        private void onPlaceMenuClick(View view) {
            showPlaceMenu();
        }

        /**
         * Starts a trip from the current location to the bound place.
         */
        private void onPlaceCardClick(View view) {
            if (actionListener != null) {
                WantToGoObject wantToGoObject = new WantToGoObject();
                wantToGoObject.setPlaceSubscriptionDestination(place);
                wantToGoObject.setMyLocationOrigin(true);
                actionListener.onWantToGo(wantToGoObject);
            }
        }

        private static void onPlaceDeleteCancel(View view) {
            Logger.log("Dialog cancel button clicked");
        }

        /**
         * Handles the place popup, returning true for its two items and false for others. Show
         * first moves the place's pair to the front of the saved order, saves it, moves the place
         * to items[0] and notifies the display.
         */
        private boolean onPlaceMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_show_first: {
                    analytics.sendEvent(
                            "SolMosLlocPrimeraPos_IniciPerVullAnar", "IniciPerVullAnar",
                            "Sollicitar_mostrar_lloc_en_primera_posici\u00f3", null);
                    PlacesOrder order = new PlacesOrder(place.getId(), 1);
                    // Removal relies on PlacesOrder.equals, so an existing pair for this place is
                    // dropped before the new one goes in front.
                    placesOrders.remove(order);
                    placesOrders.add(0, order);
                    preferences.setPlacesOrders(placesOrders);
                    int oldIndex = items.indexOf(place);
                    items.add(0, items.remove(oldIndex));

                    // Converts the old list index to its adapter position: +1 for the header, and
                    // another +1 past index 2 for the toggle row. Example: index 2 is position 3,
                    // and index 3 is position 5.
                    int addIndex = oldIndex + 1;
                    if (addIndex > MAX_NUM_DEFAULT_PLACES) {
                        addIndex++;
                    }
                    notifyItemMoved(addIndex, 1);
                    // When the entry came from below the toggle row, the first move leaves the
                    // toggle at position 5 and the former third entry at 4. The second move puts
                    // the toggle back at 4.
                    if (addIndex > MAX_NUM_ITEMS_COLLAPSED) {
                        notifyItemMoved(MAX_NUM_ITEMS_EXPANDED, MAX_NUM_ITEMS_COLLAPSED);
                    }
                    updateAppWidgets();
                    return true;
                }
                case R.id.menu_delete_place: {
                    // The delete dialog opens only when a listener is present, which
                    // onDeletePlaceConfirmed relies on when it calls the listener unchecked.
                    if (actionListener != null) {
                        analytics.sendEvent(
                                "SolEliLloc_IniciPerVullAnar", "IniciPerVullAnar",
                                "Sollicitar_eliminar_un_lloc", null);
                        DialogUtils.showDeletePlaceDialog(itemView.getContext(),
                                this::onDeletePlaceConfirmed,
                                ViewHolder::onPlaceDeleteCancel);
                    }
                    return true;
                }
            }
            return false;
        }

        private void onDeletePlaceConfirmed(View view) {
            Logger.log("Dialog delete button clicked");
            actionListener.onDeletePlace(place);
            analytics.sendEvent("EliLloc_ModalEliminarLloc", "ModalEliminarLloc", "Eliminar_lloc", null);
        }

        private void onDeleteRouteConfirmed(View view) {
            Logger.log("Dialog delete button clicked");
            actionListener.onDeleteRoute(route);
            analytics.sendEvent("EliTraj_ModalEliminarTrajecte", "ModalEliminarTrajecte", "Eliminar_trajecte", null);
        }

        private static void onRouteDeleteCancel(View view) {
            Logger.log("Dialog cancel button clicked");
        }

        private boolean onRouteMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_show_first: {
                    analytics.sendEvent("SolMosTraPrimeraPos_IniciPerVullAnar", "IniciPerVullAnar",
                            "Sollicitar_mostrar_trajecte_en_primera_posici\u00f3", null);

                    // Type 2 marks a route pair, matching indexOfRoute; the rest mirrors the place
                    // handler, including the position arithmetic.
                    PlacesOrder order = new PlacesOrder(route.getId(), 2);
                    placesOrders.remove(order);
                    placesOrders.add(0, order);
                    preferences.setPlacesOrders(placesOrders);
                    int oldIndex = items.indexOf(route);
                    items.add(0, items.remove(oldIndex));

                    int addIndex = oldIndex + 1;
                    if (addIndex > MAX_NUM_DEFAULT_PLACES) {
                        addIndex++;
                    }
                    notifyItemMoved(addIndex, 1);
                    if (addIndex > MAX_NUM_ITEMS_COLLAPSED) {
                        notifyItemMoved(MAX_NUM_ITEMS_EXPANDED, MAX_NUM_ITEMS_COLLAPSED);
                    }
                    updateAppWidgets();
                    return true;
                }
                case R.id.menu_delete_route: {
                    if (actionListener != null) {
                        analytics.sendEvent("SolEliTra_IniciPerVullAnar", "IniciPerVullAnar",
                                "Sollicitar_eliminar_un_trajecte", null);

                        DialogUtils.showDeleteRouteDialog(itemView.getContext(),
                                this::onDeleteRouteConfirmed,
                                ViewHolder::onRouteDeleteCancel);
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * Three layouts. A home or work place without a location gets an add icon, and both that
         * icon and the card start the add-place flow. Any other place shows its avatar, alias and
         * address, with a menu icon and a card that starts a trip.
         */
        void bindPlace(PlaceSubscription place) {
            route = null;
            this.place = place;
            if (this.place.isHome() && this.place.getLocation() == null) {
                mImageViewAction.setImageResource(R.drawable.ic_add_grey);
                mImageViewAction.setContentDescription(itemView.getContext().getString(R.string.want_to_go_home_address));
                View.OnClickListener onClickListener = this::onAddHomeClick;
                mImageViewAction.setOnClickListener(onClickListener);
                cardView.setOnClickListener(onClickListener);
                mTextViewTitle.setText(R.string.want_to_go_home_alias);
                mTextViewSubtitle.setText(R.string.want_to_go_home_address);
                mImageViewAvatar.setImageResource(R.drawable.ic_home_black);
            } else if (this.place.isWork() && this.place.getLocation() == null) {
                mImageViewAction.setImageResource(R.drawable.ic_add_grey);
                mImageViewAction.setContentDescription(itemView.getContext().getString(R.string.want_to_go_work_address));
                View.OnClickListener onClickListener = this::onAddWorkClick;
                mImageViewAction.setOnClickListener(onClickListener);
                cardView.setOnClickListener(onClickListener);
                mTextViewTitle.setText(R.string.want_to_go_work_alias);
                mTextViewSubtitle.setText(R.string.want_to_go_work_address);
                mImageViewAvatar.setImageResource(R.drawable.ic_work_black);
            } else {
                // The avatar still tells home, work and other places apart once a location exists.
                if (place.isHome()) {
                    mImageViewAvatar.setImageResource(R.drawable.ic_home_black);
                } else if (place.isWork()) {
                    mImageViewAvatar.setImageResource(R.drawable.ic_work_black);
                } else {
                    mImageViewAvatar.setImageResource(R.drawable.ic_place_black);
                }

                mTextViewTitle.setText(mTextViewTitle.getContext().getString(R.string.want_to_go_place_format, place.getAlias()));
                mTextViewSubtitle.setText(place.getAddress());

                mImageViewAction.setImageResource(R.drawable.ic_contextual_grey);
                mImageViewAction.setContentDescription(itemView.getContext().getString(R.string.accessibility_more_option_item));
                mImageViewAction.setOnClickListener(this::onPlaceMenuClick);
                cardView.setOnClickListener(this::onPlaceCardClick);
            }
            // The circular avatar background is applied in every branch.
            mImageViewAvatar.setBackgroundResource(R.drawable.shape_circle);
        }

        /**
         * Clears place so the route handlers and showRouteMenu read only the route.
         */
        void bindRoute(RouteSubscription route) {
            place = null;
            this.route = route;
            mImageViewAvatar.setBackgroundResource(R.drawable.shape_circle);

            mTextViewTitle.setText(route.getAlias());
            mTextViewSubtitle.setText(DateFormatter.format(mTextViewSubtitle.getContext().getString(R.string.want_to_go_route_format, route.getOriginText(), route.getDestinationText())));
            mImageViewAvatar.setImageResource(R.drawable.ic_route_black);
            mImageViewAction.setImageResource(R.drawable.ic_contextual_grey);
            mImageViewAction.setContentDescription(itemView.getContext().getString(R.string.accessibility_more_option_item));
            mImageViewAction.setOnClickListener(this::onRouteMenuClick);
            cardView.setOnClickListener(this::onRouteCardClick);
        }

        void showPlaceMenu() {
            PopupMenu popup = new PopupMenu(itemView.getContext(), mImageViewAction);
            popup.inflate(R.menu.menu_popup_place);
            popup.setOnMenuItemClickListener(this::onPlaceMenuItemClick);
            MenuItem item;
            // Comparing by reference with the first entry hides show first when this place already
            // leads the list.
            if (place == items.get(0)) {
                item = popup.getMenu().findItem(R.id.menu_show_first);
                item.setVisible(false);
            }
            popup.show();
        }

        void showRouteMenu() {
            PopupMenu popup = new PopupMenu(itemView.getContext(), mImageViewAction);
            popup.inflate(R.menu.menu_popup_route);
            popup.setOnMenuItemClickListener(this::onRouteMenuItemClick);
            MenuItem item;
            // Same rule as showPlaceMenu, applied to the bound route.
            if (route == items.get(0)) {
                item = popup.getMenu().findItem(R.id.menu_show_first);
                item.setVisible(false);
            }

            popup.show();
        }
    }
}
