/*
 * Shows the user's favourite bus and metro lines, stops and stations in three tabs (all, bus,
 * metro), plus a switch for push notifications about favourites. Each onStart shows a progress
 * dialog and fetches the notification status. Whatever that result, it then fetches the transit
 * subscriptions, sorts them and hands them to the pager, and the progress dialog is hidden only
 * when this second request ends. The switch reads and writes notificationStatus, which stays null
 * until a status arrives, so toggling does nothing before then. Tab fragments are built once by
 * the adapter and later refreshed in place through updateSubscriptions.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.NotificationsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.ChannelNotificationStatus;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.github.clans.fab.FloatingActionButton;
import com.belsanex.tmbmobile.ui.fragments.FavoritesFragment;
import com.belsanex.tmbmobile.ui.views.CustomFloatingActionMenu;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.ui.listeners.FavoritesListener;

import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * Acts as the FavoritesListener for row actions: selecting an item, toggling a favourite and
 * editing a subscription.
 */
public class FavoritesActivity extends BaseToolbarBackActivity implements FavoritesListener {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Shown in place of the tabs when there are no subscriptions to list.
     */
    @BindView(R.id.layout_favorite_empty)
    View mViewEmpty;

    /**
     * Floating menu that holds the two add buttons; each button's click closes it after starting
     * the next screen.
     */
    @BindView(R.id.fb_add)
    CustomFloatingActionMenu mFbAdd;

    @BindView(R.id.fam_add_bus)
    FloatingActionButton famAddBus;

    @BindView(R.id.fam_add_metro)
    FloatingActionButton famAddMetro;

    @BindView(R.id.sw_communications)
    SwitchMaterial mSwCommunications;

    /**
     * Last notification status received from the server, kept so the favourite section can be
     * changed and sent back whole. It is null until loadCommunicationStatus gets a non-null
     * response, and while it is null the switch's click handler does nothing.
     */
    private ChannelNotificationStatus notificationStatus = null;

    public static Intent createIntent (Activity activity) {
        return new Intent(activity, FavoritesActivity.class);
    }

    @Override
    protected String getName() {
        return "Els meus favorits";
    }

    /**
     * Sets the switch's accessibility description to match its checked state; it is only called
     * after an update request succeeds.
     */
    private void updateSwitchLabel() {
        if (mSwCommunications.isChecked()) {
            mSwCommunications.setContentDescription(getString(R.string.favorites_enabled_notification_label_title));
        } else {
            mSwCommunications.setContentDescription(getString(R.string.favorites_disabled_notification_label_title));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        ButterKnife.bind(this);
        setTitle(R.string.favorites_title);
        // The add buttons get their icons in code, loaded through the application context.
        famAddBus.setImageDrawable(ContextCompat.getDrawable(TMBApp.getAppContext(), R.drawable.ic_bus_fam));
        famAddMetro.setImageDrawable(ContextCompat.getDrawable(TMBApp.getAppContext(), R.drawable.ic_metro_fam));
    }

    /**
     * A null container and one without subscriptions both show the empty layout. Otherwise the
     * pager adapter is created on the first call and only refreshed on later ones, so existing tab
     * fragments are kept.
     */
    private void showSubscriptions(TransitSubscriptionsContainer subscriptionsContainer) {

        if (subscriptionsContainer == null || !subscriptionsContainer.hasSubscriptions()) {
            //show empty layout
            mViewEmpty.setVisibility(View.VISIBLE);
            mTablayout.setVisibility(View.GONE);
        } else {
            //show viewpager
            mViewEmpty.setVisibility(View.INVISIBLE);
            mTablayout.setVisibility(View.VISIBLE);

            // With three pages, a limit of 3 pages beside the current one keeps every tab alive
            // while swiping.
            mViewpager.setOffscreenPageLimit(3);
            if (mViewpager.getAdapter() == null) {
                mViewpager.setAdapter(new FavoritesPagerAdapter(getSupportFragmentManager(), subscriptionsContainer));
            } else {
                ((FavoritesPagerAdapter )mViewpager.getAdapter()).updateSubscriptions(subscriptionsContainer);
            }

            // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the
            // descriptions below must be set again on each call; getTabAt(0) to getTabAt(2) rely
            // on the adapter's fixed count of 3.
            mTablayout.setupWithViewPager(mViewpager);
            mTablayout.getTabAt(0).setContentDescription(getString(R.string.accessibility_all_favourite_tab));
            mTablayout.getTabAt(1).setContentDescription(getString(R.string.accessibility_bus_favourite_tab));
            mTablayout.getTabAt(2).setContentDescription(getString(R.string.metro_favourite_tab_accessibility));
        }
    }

    /**
     * Fixed three-page adapter with 0 for all, 1 for bus and 2 for metro, matching getPageTitle
     * and getTabSubscriptions; each page's fragment is cached in an array indexed by position.
     */
    @SuppressLint("WrongConstant")
    private static class FavoritesPagerAdapter extends FragmentPagerAdapter {

        private final FavoritesFragment[] fragments;
        private TransitSubscriptionsContainer subscriptions;

        FavoritesPagerAdapter(FragmentManager fragmentManager, TransitSubscriptionsContainer subscriptions) {
            // With this behaviour only the visible page's fragment reaches the resumed state,
            // while the others stop at started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.subscriptions = subscriptions;

            // Sized from getCount, so positions 0 to 2 index the array directly.
            fragments = new FavoritesFragment[getCount()];
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return TMBApp.getAppContext().getString(R.string.favorites_tab_all);
                case 1:
                    return TMBApp.getAppContext().getString(R.string.favorites_tab_bus);
                case 2:
                    return TMBApp.getAppContext().getString(R.string.favorites_tab_metro);
                default:
                    return null;
            }
        }

        /**
         * Picks one tab's list from the given container; any position past 2 gives null.
         */
        private List<SubscriptionInterface> getTabSubscriptions(int position, TransitSubscriptionsContainer subscriptionsContainer) {
            switch (position) {
                case 0:
                    return subscriptionsContainer.getAllSubscriptions();
                case 1:
                    return subscriptionsContainer.getBusSubscriptions();
                case 2:
                    return subscriptionsContainer.getMetroSubscriptions();
                default:
                    return null;
            }
        }

        @Override
        public Fragment getItem(int position) {
            //each tab's fragment is created once and then reused
            if (fragments[position] == null) {
                fragments[position] = FavoritesFragment.newInstance(getTabSubscriptions(position, subscriptions));
            }

            return fragments[position];
        }

        /**
         * The fragment manager can hand back a fragment it already holds, for example after the
         * activity is recreated, without calling getItem. Storing whatever it returns keeps the
         * array pointing at the fragments actually shown, so updateSubscriptions reaches them.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            fragments[position] = (FavoritesFragment) fragment;
            return fragment;
        }

        /**
         * Stores the new container for pages not created yet, since getItem reads it later, and
         * pushes new lists into each fragment already created; empty slots are skipped.
         */
        void updateSubscriptions(TransitSubscriptionsContainer subscriptionsContainer) {
            this.subscriptions = subscriptionsContainer;
            for (int i = 0; i < fragments.length; i++) {
                if (fragments[i] != null) {
                    fragments[i].setSubscriptions(getTabSubscriptions(i, subscriptions));
                }
            }
        }
    }

    /**
     * A null status disables the switch and leaves notificationStatus as it was, and a failure
     * also disables it. Either way the subscriptions are loaded next, and that request hides the
     * progress shown here.
     */
    private void loadCommunicationStatus() {
        DialogUtils.showProgress(this);

        NotificationsManager.getCommunicationStatus(new ApiListener<ChannelNotificationStatus>() {
            @Override
            public void onResponse(ChannelNotificationStatus channelNotificationStatus) {
                if (channelNotificationStatus == null) {
                    mSwCommunications.setEnabled(false);
                } else {
                    notificationStatus = channelNotificationStatus;
                    mSwCommunications.setEnabled(true);
                    mSwCommunications.setChecked(notificationStatus.getFavouriteSection().isPushEnabled());
                }
                loadTransitSubscriptions();
            }

            @Override
            public void onFailed(String error, int errorCode) {
                mSwCommunications.setEnabled(false);
                loadTransitSubscriptions();
            }
        });
    }

    private void loadTransitSubscriptions() {
        // The progress dialog is hidden in both outcomes. A non-null response is sorted before
        // display, and a null one still reaches showSubscriptions, which shows the empty layout. A
        // failure shows an error dialog and leaves the current list as it was.
        SubscriptionsManager.getTransitSubscriptions(new WeakCallback<>(new ApiListener<TransitSubscriptionsContainer>() {
            @Override
            public void onResponse(TransitSubscriptionsContainer response) {
                DialogUtils.hideProgress();
                if (response != null) {
                    sortSubscriptions(response);
                }
                showSubscriptions(response);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
            }
        }, this));
    }

    /**
     * Opens the bus line list to add a favourite, using the shared transition animation, then
     * closes the floating menu.
     */
    @OnClick(R.id.fam_add_bus)
    public void onFabAddBusClicked() {
        startActivity(BusLinesActivity.createIntentFromActivity(this));
        ActivityTransitions.animateTransition(this);
        mFbAdd.close(false);
    }

    /**
     * Same flow as the bus button, for the metro line list.
     */
    @OnClick(R.id.fam_add_metro)
    public void onFabAddMetroClicked() {
        startActivity(MetroLinesActivity.intentForActivity(this));
        ActivityTransitions.animateTransition(this);
        mFbAdd.close(false);
    }

    /**
     * Runs after the click has already flipped the switch, so isChecked is the state the user
     * asked for. Turning on sends the enabled status at once, while turning off first asks for
     * confirmation.
     */
    @OnClick(R.id.sw_communications)
    void onFavouritePushChanged() {
        if (notificationStatus != null) {
            if (mSwCommunications.isChecked()) {
                // The switch goes back to off until the server's reply sets it in onResponse.
                mSwCommunications.setChecked(false);
                googleAnalyticsHelper.trackEvent("RebNotApp_ConfGestioNotificacions", "ConfGestioNotificacions", "Rebre_notificacions_per_app", "Favorits");
                notificationStatus.getFavouriteSection().setPushEnabled(true);
                updateCommunicationStatus(notificationStatus);
            } else {
                googleAnalyticsHelper.trackEvent("NoRebNotApp_ConfGestioNotificacions", "ConfGestioNotificacions", "No_rebre_notificacions_per_app", "Favorits");
                showDisableNotificationsDialog();
            }
        }
    }

    /**
     * Creates a controller for this activity and passes it the container's bus stop, metro line
     * and bus line lists to sort before they are shown.
     */
    private void sortSubscriptions(TransitSubscriptionsContainer transitSubscriptionsContainer) {
        TransitSubscriptionsController subscriptionsController = new TransitSubscriptionsController(this);

        subscriptionsController.sortBusStops(transitSubscriptionsContainer.getBusStops());
        subscriptionsController.sortMetroLines(transitSubscriptionsContainer.getMetroLines());
        subscriptionsController.sortBusLines(transitSubscriptionsContainer.getBusLines());
    }

    /**
     * The dialog can't be cancelled, so it closes only through its buttons: confirming sends the
     * disabled status, and cancelling sets the switch back on.
     */
    private void showDisableNotificationsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        View view = View.inflate(this, R.layout.view_dialog_title, null);
        TextView title = view.findViewById(R.id.tv_custom_title_dialog);
        title.setText(R.string.favorites_disable_notification_title);
        TextView description = view.findViewById(R.id.tv_custom_description_dialog);
        description.setText(R.string.favorites_disable_notification_subtitle);
        builder.setView(view);

        builder.setPositiveButton(R.string.favorites_disable_notification_deactivate_button, (dialog, which) -> onDisableNotificationsConfirmed(dialog, which));
        builder.setNegativeButton(R.string.favorites_disable_notification_cancel_button, (dialog, which) -> onDisableNotificationsCancelled(dialog, which));

        builder.create().show();
    }

    /**
     * notificationStatus is non-null here, because this dialog is only reached past the switch
     * handler's null check.
     */
    private void onDisableNotificationsConfirmed(DialogInterface dialogInterface, int i) {
        notificationStatus.getFavouriteSection().setPushEnabled(false);
        this.updateCommunicationStatus(notificationStatus);
        dialogInterface.dismiss();
    }

    private void onDisableNotificationsCancelled(DialogInterface dialogInterface, int i) {
        mSwCommunications.setChecked(true);
        dialogInterface.dismiss();
    }

    /**
     * Tells the user once the server confirms notifications are off; its single button only closes
     * it.
     */
    private void showDisableConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        View view = View.inflate(this, R.layout.view_dialog_title, null);
        TextView title = view.findViewById(R.id.tv_custom_title_dialog);
        title.setText(R.string.favorites_disable_notification_title);
        TextView description = view.findViewById(R.id.tv_custom_description_dialog);
        description.setText(R.string.favorites_disable_notification_confirmation_subtitle);
        builder.setView(view);

        builder.setPositiveButton(R.string.favorites_disable_notification_confirmation_ok_button, (dialog, which) -> dismissDialog(dialog, which));

        builder.create().show();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Sends the whole status with the favourite section already changed. A non-null reply sets the
     * switch from the server's value, shows the confirmation dialog when that value is off and
     * refreshes the accessibility description. A null reply changes nothing but the progress
     * dialog.
     */
    private void updateCommunicationStatus(final ChannelNotificationStatus channelNotificationStatus) {

        DialogUtils.showProgress(this);

        NotificationsManager.updateCommunicationStatus(channelNotificationStatus, new ApiListener<ChannelNotificationStatus>() {
            @Override
            public void onResponse(ChannelNotificationStatus response) {
                DialogUtils.hideProgress();
                if (response != null) {
                    boolean isFavoritesEnabled = response.getFavouriteSection().isPushEnabled();
                    mSwCommunications.setChecked(isFavoritesEnabled);
                    if(!isFavoritesEnabled) {
                        showDisableConfirmationDialog();
                    }
                    updateSwitchLabel();
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
                // Puts back the state held before the request.
                mSwCommunications.setChecked(!channelNotificationStatus.getFavouriteSection().isPushEnabled());
            }
        });
    }

    @Override
    public void showGenericError(int errorCode) {
        DialogUtils.showErrorDialog(this, errorCode);
    }

    /** A row's favourite star: the detail screens' toggle (signed out, the login comes first). */
    @Override
    public void onToogleFavorite(SubscriptionInterface item) {
        onToggleFavorite(item);
    }

    /** A row's alert days and hours, edited through the subscriptions controller. */
    @Override
    public void onEditSubscription(SubscriptionInterface subscription) {
        new TransitSubscriptionsController(this).onEditSubscription(subscription);
    }

    /**
     * Opens the detail screen that matches the subscription type. The instanceof checks skip items
     * whose class doesn't fit the type, and types not listed do nothing. A bus line with family
     * code 10 opens the on-demand landing screen instead of the line detail.
     */
    @Override
    public void onSelectSubscription(SubscriptionInterface subscription) {
        switch (subscription.getSubscriptionType()) {
            case BUS_LINE:
                if (subscription instanceof Bus) {
                    Bus bus = (Bus) subscription;
                    if (bus.getFamilyCode() == 10) {
                        startActivity(BusOnDemandLandingActivity.newIntent(this));
                    } else {
                        super.showBusLine(bus);
                    }
                }
                break;
            case METRO_LINE:
                if (subscription instanceof Metro) {
                    super.showMetroLine((Metro) subscription);
                }
                break;
            case BUS_STOP:
                if (subscription instanceof BusStop) {
                    super.showBusStop((BusStop) subscription, null);
                }
                break;
            case METRO_STATION:
                if (subscription instanceof MetroStation) {
                    super.showMetroStation((MetroStation) subscription);
                }
                break;
        }
    }

    /**
     * Asks every FavoritesFragment held by the fragment manager, one per tab created so far, to
     * filter its favourites again.
     */
    @Override
    protected void refreshFavoritesFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof FavoritesFragment) {
                ((FavoritesFragment) fragment).filterFavorites();
            }
        }
    }

    /**
     * Reloads the status and subscriptions each time the screen becomes visible, so favourites
     * added from the bus or metro screens appear on return.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadCommunicationStatus();
    }
}
