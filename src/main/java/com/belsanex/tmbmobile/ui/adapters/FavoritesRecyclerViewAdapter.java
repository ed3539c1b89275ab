/*
 * Lists the user's favorite subscriptions and picks a row layout for each position by comparing
 * its subscription type with the previous one. Position 0 uses the header-message layout, a row
 * whose type differs from the row before it uses the section-header layout, and the rest use the
 * plain layout. Every layout is bound by the same ViewHolder, which fills in the name, the line
 * icon and an optional header. A tap on the card, or a choice in the more button's popup, is
 * passed to the FavoritesListener. The first bind of position 0 can also show a one-time edit
 * tooltip, and a stored preference remembers that it was shown.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import com.belsanex.tmbmobile.ui.listeners.FavoritesListener;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import utils.AccessLandingNavigator;
import utils.DialogUtils;

import java.util.List;

import javax.inject.Inject;

public class FavoritesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Preference key that is set to true once the edit tooltip has been shown.
     */
    private static final String PREF_TOOLTIP_EDIT_FAVORITE = "preferences:tooltip_edit_favorite";

    /**
     * ITEM_TYPE_FIRST marks a row that starts a new subscription type and so needs a section
     * header.
     */
    private static final int ITEM_TYPE_FIRST = 0;
    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_HEADER = 2;

    /**
     * Kept as the given list, without a copy.
     */
    private final List<SubscriptionInterface> subscriptions;
    private final FavoritesListener listener;
    /**
     * Starts as the inverse of the stored flag and is cleared on the first bind of position 0, so
     * this adapter looks at the tooltip only once.
     */
    private boolean showEditTooltip;

    @Inject
    AppPreferences preferences;
    @Inject
    GoogleAnalyticsHelper userSession;

    public FavoritesRecyclerViewAdapter(List<SubscriptionInterface> subscriptions, FavoritesListener listener) {
        // Must run before the next line, because preferences stays null until injection fills it.
        TMBApp.getInstance().getAppComponent().inject(this);
        this.showEditTooltip = !preferences.getBoolean(PREF_TOOLTIP_EDIT_FAVORITE, false);
        this.subscriptions = subscriptions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // No extra row is added: position 0 is itself a subscription, shown with the
        // header-message layout.
        return subscriptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: types [BUS_LINE, BUS_LINE, METRO_LINE] give HEADER, NORMAL and FIRST.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else {
            // position - 1 is valid here because position is at least 1.
            if (subscriptions.get(position - 1).getSubscriptionType() != subscriptions.get(position).getSubscriptionType()) {
                return ITEM_TYPE_FIRST;
            } else {
                return ITEM_TYPE_NORMAL;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder returns a ViewHolder for every view type.
        viewHolder.bind(subscriptions.get(position));

        if (showEditTooltip && position == 0) {
            // Cleared before the stored check, so rebinding position 0 after scrolling never tries
            // again.
            this.showEditTooltip = false;
            // The stored flag is checked again because it may have been set after this adapter was
            // created.
            if (!preferences.getBoolean(PREF_TOOLTIP_EDIT_FAVORITE, false)) {
                preferences.putBoolean(PREF_TOOLTIP_EDIT_FAVORITE, true);
                // The tooltip is anchored to the more button of the first row, with a 12 dp offset
                // converted to pixels.
                DialogUtils.showTooltip(viewHolder.mViewMore,
                    (int) AccessLandingNavigator.dpToPx(12), -10, R.string.favorites_tooltip_edit);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall into default, which shares the header-message branch.
        switch (viewType) {
            case ITEM_TYPE_FIRST:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_header, parent, false));

            case ITEM_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite, parent, false));

            default:
            case ITEM_TYPE_HEADER:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_header_message, parent, false));

        }
    }

    /**
     * Remembers the subscription it last bound, so the click and menu handlers act on the item the
     * row currently shows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_header)
        TextView mTvItemHeader;
        @BindView(R.id.view_line_icon)
        LineIconView mViewLineIcon;
        @BindView(R.id.tv_subscription_name)
        TextView mTvSubscriptionName;
        @BindView(R.id.iv_more)
        View mViewMore;

        /**
         * Set by bind; it stays null until the first bind.
         */
        private SubscriptionInterface subscription;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void updateHeader() {
            if (mTvItemHeader != null) {
                // Subscription types not listed here leave the header text as it was.
                switch (subscription.getSubscriptionType()) {
                    case BUS_LINE:
                        mTvItemHeader.setText(R.string.favorites_header_bus_lines);
                        break;
                    case METRO_LINE:
                        mTvItemHeader.setText(R.string.favorites_header_metro_lines);
                        break;
                    case METRO_STATION:
                        mTvItemHeader.setText(R.string.favorites_header_metro_stations);
                        break;
                    case BUS_STOP:
                        mTvItemHeader.setText(R.string.favorites_header_bus_stops);
                        break;
                }
            }
        }

        /**
         * Returns true for the two menu ids it handles, even when listener is null, and false
         * otherwise so the menu handles other ids itself.
         */
        private boolean handleMenuItem(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete_favorite:
                    if (listener != null) {
                        listener.onToogleFavorite(subscription);
                    }
                    return true;
                case R.id.menu_edit_favorite:
                    if (listener != null) {
                        listener.onEditSubscription(subscription);
                    }
                    return true;
            }
            return false;
        }

        public void bind(final SubscriptionInterface subscription) {
            // Must be stored before updateHeader, which reads this field.
            this.subscription = subscription;

            updateHeader();

            mTvSubscriptionName.setText(subscription.getName());

            // The icon is set to visible or gone on every bind, because recycled holders keep the
            // visibility from their previous item.
            switch (subscription.getSubscriptionType()) {
                case BUS_LINE:
                    mViewLineIcon.setVisibility(View.VISIBLE);
                    mViewLineIcon.setBusLine(subscription.getSubscriptionCode());
                    break;
                case METRO_LINE:
                    mViewLineIcon.setVisibility(View.VISIBLE);
                    mViewLineIcon.setMetroLine(subscription.getSubscriptionCode());
                    break;
                case METRO_STATION:
                    mViewLineIcon.setVisibility(View.VISIBLE);
                    // Assumes that every METRO_STATION subscription is a MetroStation, because its
                    // line name is needed for the icon.
                    String lineName = ((MetroStation) subscription).getLineName();
                    mViewLineIcon.setMetroLine(lineName);
                    break;
                default:
                    mViewLineIcon.setVisibility(View.GONE);
            }

        }

        @OnClick
        public void onCardviewItemClicked() {
            if (listener != null) {
                listener.onSelectSubscription(subscription);
            }
        }

        @OnClick
        @SuppressLint("RestrictedApi")
        public void onIvMoreClicked(View view) {
            // The popup is anchored to the tapped view, which is the more button.
            final androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(itemView.getContext(), view);
            popupMenu.inflate(R.menu.menu_popup_favorites);
            popupMenu.setOnMenuItemClickListener(this::handleMenuItem);

            //Displays icons
            MenuPopupHelper menuHelper = new MenuPopupHelper(itemView.getContext(), (androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu(), view);
            // The helper shows the PopupMenu's own menu, so choices still reach handleMenuItem
            // through the listener set above.
            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        }
    }


}
