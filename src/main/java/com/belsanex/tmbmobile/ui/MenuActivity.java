/*
 * Hosts the main screen: a navigation drawer of menu entries next to a content area that shows the
 * chosen entry's fragment. Tapping an entry only checks it and closes the drawer. The
 * drawer-closed callback then reads the checked position, clears the back stack and replaces the
 * content with the fragment the item builds. The iBus entry instead opens a bus-picking dialog,
 * and its choice runs a cursor query whose first row opens stop details on the back stack. Back
 * presses close the drawer first, then go to registered fragment listeners, then fall to default
 * handling.
 */
package com.belsanex.tmbmobile.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.AlertsMainMenuItem;
import com.belsanex.tmbmobile.model.MainMenuItem;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.adapters.MainMenuAdapter;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment;
import com.belsanex.tmbmobile.ui.fragments.BusListFragment;
import com.belsanex.tmbmobile.ui.fragments.BusStopDetailsFragment;
import com.belsanex.tmbmobile.ui.fragments.IconGuideFragment;
import com.belsanex.tmbmobile.ui.fragments.MetroListFragment;
import com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment;
import com.belsanex.tmbmobile.ui.fragments.MyLinesFragment;
import com.belsanex.tmbmobile.ui.fragments.OthersCustomerCareFragment;
import com.belsanex.tmbmobile.ui.fragments.OthersFragment;
import com.belsanex.tmbmobile.ui.fragments.OthersSettingsFragment;
import com.belsanex.tmbmobile.ui.fragments.SelectBusDialogFragment;
import com.belsanex.tmbmobile.ui.fragments.TicketsFragment;
import com.belsanex.tmbmobile.ui.fragments.WantToGoFragmentHolder;
import com.belsanex.tmbmobile.ui.handlers.BackButtonHandlerInterface;
import com.belsanex.tmbmobile.ui.handlers.OnBackClickListener;
import com.belsanex.tmbmobile.ui.maps.BaseSupportMapFragment;
import com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.Logger;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The activity acts as back-stack listener, bus-dialog listener, back-key dispatcher and cursor
 * loader callback, so each of these flows ends in this one class.
 */
@SuppressLint("Registered")
public class MenuActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
		SelectBusDialogFragment.OnBusSelectedListener, BackButtonHandlerInterface,
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * View fields stay null until ButterKnife.inject runs in onCreate, so nothing may touch them
     * before that call.
     */
    @InjectView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @InjectView(R.id.menu) ListView mMenuListView;
    @InjectView(R.id.smooth_progress_bar) ExpandableView mLoadingBar;
    @InjectView(R.id.no_connection_expandable_view) ExpandableView mNoConnectionIndicator;
    @InjectView(R.id.loading_bar_description) TextView mLoadingTextView;

    /**
     * mSession holds the first-run flag and the locale sent with analytics; mEventBus feeds events
     * to the menu adapter only while the activity is resumed.
     */
    @Inject Session mSession;
    @Inject Bus mEventBus;

    private MainMenuAdapter mainMenuAdapter;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Set when an entry is tapped and cleared once the drawer-closed callback has switched
     * content, so a close by swipe or back key leaves the content as it is.
     */
    private boolean mUserHasSelectedMenuItem = false;

    /**
     * Weak references let registered fragments be collected even if they never unregister; cleared
     * references stay in the list and are skipped during dispatch.
     */
    private ArrayList<WeakReference<OnBackClickListener>> backClickListenersList = new ArrayList<WeakReference<OnBackClickListener>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must come before the adapter and listeners below are set, since the injected views are
        // used right after.
        ButterKnife.inject(this);

        mainMenuAdapter = new MainMenuAdapter(this, buildMenuOptions());

        mMenuListView.setAdapter(mainMenuAdapter);
        mMenuListView.setOnItemClickListener(new DrawerItemClickListener());

        // No toolbar is passed, so the toggle drives the activity's own action bar for its
        // indicator and open/close descriptions.
        mDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, null,
                R.string.description_open_drawer,
                R.string.description_close_drawer ) {

            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();

                // The content swap waits until the drawer has fully closed; the flag is reset
                // afterwards so the next plain close does nothing.
                if (mUserHasSelectedMenuItem) {
                    commitPendingTransactions();
                    mUserHasSelectedMenuItem = false;
                }

                // Restores the title from whatever fragment now fills the content area; both
                // fragment base types expose getTitle.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
                if (fragment instanceof BaseFragment) {
                    setTitle(((BaseFragment) fragment).getTitle());
                } else if (fragment instanceof BaseSupportMapFragment) {
					setTitle(((BaseSupportMapFragment) fragment).getTitle());
				} else if (fragment != null) {
                    Log.e(getLocalClassName(), fragment.getClass().getSimpleName() + " doesn't extend BaseFragment");
                }
            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
                // While the drawer is open the title shows the app name instead of the current
                // section.
                setTitle(R.string.app_name);
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.LEFT);
        // A transparent scrim leaves the content behind the open drawer undimmed.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);

        // Index 0 is the heading row, so index 1, the first real entry, starts checked.
        mMenuListView.setItemChecked(1, true);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ab_solid_tmb));
            getSupportActionBar().setSplitBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ab_bottom_solid_tmb));
            getSupportActionBar().setStackedBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ab_stacked_solid_tmb));
            getSupportActionBar().setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_logo));

            // The combined flags show the logo, the home area and the title together.
            int options = ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
            getSupportActionBar().setDisplayOptions(options);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            removeActionBarInsetPaddingStart();
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        updateHomeAsUpIndicator();

        configureFirstTimeRunning();
    }

    /**
     * Any failure, such as the action bar not being hosted in a Toolbar, is swallowed and the
     * default inset padding simply stays.
     */
    private void removeActionBarInsetPaddingStart() {
        try {  // Removes unwanted padding between logo and arrow
            View dummyView = new View(this);
            getSupportActionBar().setCustomView(dummyView, new Toolbar.LayoutParams(0, 0));
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            // The dummy custom view is attached inside the action bar's Toolbar, which makes its
            // parent a way to reach that Toolbar.
            Toolbar parent = (Toolbar) dummyView.getParent();
            parent.setContentInsetStartWithNavigation(0);
        } catch (Exception ignore) {}
    }

    private void configureFirstTimeRunning() {
    	// The flag is stored false before the drawer opens, so the drawer opens by itself on the
    	// first launch only.
    	if (mSession.getIsFirstTimeRunning()) {
    		mSession.storeIsFirstTimeRunning(false);
    		mDrawerLayout.openDrawer(Gravity.LEFT);
    	}
    }

    // -------------------------------------------
    // UI events receivers
    // -------------------------------------------

    public void updateMenu() {
        // Rebinds every menu row from the adapter's existing item list.
        mainMenuAdapter.notifyDataSetChanged();
    }

    public void updateLoadingBarLocale() {
        mLoadingTextView.setText(R.string.loading_data);
    }

    // -------------------------------------------
    // ActionBar
    // -------------------------------------------

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with onPause, so the adapter gets bus events only while the
        // screen is in the foreground.
        mEventBus.register(mainMenuAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Otto throws when unregistering an object that is not registered; that failure is ignored
        // here.
        try {
            mEventBus.unregister(mainMenuAdapter);
        } catch (Exception ignore) {}
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Action items are hidden while the drawer covers the content and shown again once it
        // closes.
        boolean menuItemsVisible = !mDrawerLayout.isDrawerOpen(mMenuListView);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(menuItemsVisible);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps while the drawer indicator is enabled; otherwise
        // the tap falls through to default handling and up navigation.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // --------------------------------------------
    // Drawer
    // --------------------------------------------

    /**
     * Slide menu item click listener
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // The adapter holds MainMenuItem objects, so the row item is cast and passed along
            // with its position.
            onMenuItemSelected(position, (MainMenuItem) parent.getItemAtPosition(position));
        }
    }

    /**
     * Records the choice and starts closing the drawer; the actual content change happens later in
     * commitPendingTransactions.
     */
    protected void onMenuItemSelected(int position, MainMenuItem item) {
        mMenuListView.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(mMenuListView);

        mUserHasSelectedMenuItem = true;
    }

    private void commitPendingTransactions() {
        // With nothing checked the position is invalid and getItemAtPosition returns null, so no
        // switch occurs.
        final MainMenuItem item = (MainMenuItem) mMenuListView.getItemAtPosition(mMenuListView.getCheckedItemPosition());
        if (item != null) {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.content);
            // Reselecting the entry whose fragment class is already shown keeps that fragment, and
            // its back stack is left untouched as well.
            if (current != null && item.getTargetFragment() == current.getClass()) {
                return;
            }

            try {
                // Popping every back stack entry makes the new fragment the root; the empty stack
                // then brings back the drawer indicator through onBackStackChanged.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // The fragment arrives through a callback rather than a return value; the iBus
                // item overrides this to show a dialog, and its content change comes through the
                // loader path instead.
                item.buildTargetFragment(new MainMenuItem.OnFragmentReadyCallback() {
                    @Override
                    public void onFragmentReady(Fragment target) {
                        // Each switch logs an analytics event under the "Menú" category with the
                        // item's tag and the session language.
                        GoogleAnalyticsUtils.publishEvent(MenuActivity.this,
                                "Menú", item.getAnalyticsTag(), mSession.getLocale().getLanguage());
                        // No addToBackStack here, so the menu fragment sits at the bottom and Back
                        // from it reaches the default handling.
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(
                                        R.anim.slide_left_in, R.anim.slide_left_out,
                                        R.anim.slide_right_in, R.anim.slide_right_out)
                                .replace(R.id.content, target)
                                .commit();
                    }
                });
            } catch (Exception ex) {
                // On failure the error is logged and the current content stays.
                Logger.e(ex, "Exception managing menu: " + ex.getMessage());
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after state restore makes the indicator match whether the drawer was left open
        // or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    // --------------------------------------------
    // Fragments
    // --------------------------------------------

	@Override
    public void onBackStackChanged() {
        updateHomeAsUpIndicator();
    }

	@Override
    public void onBackPressed() {
        // Order of handling: an open drawer takes the press first, then fragment listeners, then
        // the default behaviour.
        if (mDrawerLayout.isDrawerOpen(mMenuListView)) {
            mDrawerLayout.closeDrawer(mMenuListView);
        } else {
            if(!fragmentsBackKeyIntercept()) {
                super.onBackPressed();
            }
        }
    }

    public void updateHomeAsUpIndicator() {
        // The drawer icon shows only at the root; after one stop-details push the count is 1 and
        // the up arrow appears instead.
        mDrawerToggle.setDrawerIndicatorEnabled(getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

	@Override
	public boolean onSupportNavigateUp() {
        // Up pops one entry and always reports handled, so default up navigation never runs.
        try {
            getSupportFragmentManager().popBackStack();
        } catch (Exception ignore) {}
		return true;
	}

    // --------------------------------------------
    // Fragment dialog
    // --------------------------------------------

    @Override
    public void onBusSelected(int busCode) {
        Bundle args = new Bundle();
        // The bus code reaches onCreateLoader only through these args.
        args.putInt("busCode", busCode);
        // restartLoader drops any earlier result, so every pick runs a fresh query under the same
        // loader id.
        getSupportLoaderManager().restartLoader(0x14d, args, this);
    }

    // --------------------------------------------
    // I bus menu item callback
    // --------------------------------------------

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        int busCode = args.getInt("busCode");
        // Searches by the bus code as text; the two-column projection is read by index in
        // onLoadFinished, code first and name second.
        return new CursorLoader(this, DbContract.Search.getSearchUri(String.valueOf(busCode), true),
                new String[] { "bus_code", "name" }, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Only the first matching row is used; a null or empty cursor shows a not-found toast
        // instead.
        if (data != null && data.moveToFirst()) {
            final Fragment f = BusStopDetailsFragment.build(data.getString(0), data.getString(1), true);
            // Fragment transactions may not be committed inside onLoadFinished, so the replace is
            // posted to run afterwards on the main thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.slide_left_in, R.anim.slide_left_out,
                                    R.anim.slide_right_in, R.anim.slide_right_out)
                            .replace(R.id.content, f)
                            .addToBackStack(null)
                            .commit();
                }
            });
        } else {
            Toast.makeText(this, R.string.e_stop_not_found, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Nothing from the cursor is kept, so there is nothing to release on reset.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    // -----------------------------------------------
    // Menu building helpers
    // -----------------------------------------------

    private List<MainMenuItem> buildMenuOptions() {
        // List order is relied on: index 0 is the heading and index 1 is checked in onCreate;
        // Arrays.asList gives a fixed-size list.
        return Arrays.asList(
            // Headings
            new MainMenuItem(-1, R.string.menu_item_account_logged_in, null, null),
            // Items
            new MainMenuItem(R.drawable.ic_mylines, R.string.menu_item_my_lines, "Les meves linies", MyLinesFragment.class),
            new AlertsMainMenuItem(R.drawable.ic_alerts, R.string.menu_item_alerts, "Alertes del servei", MyAlertsFragment.class),
            new MainMenuItem(R.drawable.ic_metro, R.string.menu_item_subway, "Metro", MetroListFragment.class),
            new MainMenuItem(R.drawable.ic_bus, R.string.menu_item_bus, "Bus", BusListFragment.class),
            new IBusMenuItem(R.drawable.ic_ibus, R.string.menu_item_ibus, "iBus", null),
            new MainMenuItem(R.drawable.ic_locate, R.string.menu_item_where, "On sóc?",
                InteractiveMapFragment.class, new Provider<Bundle>() {
                    // Runs when the map fragment is built: with Play Services and a last known
                    // location it centres the map there at zoom 16; otherwise it returns null and
                    // the map gets no camera arguments.
                    public Bundle get() {
                        if (isArePlayServicesAvailable()) {
                            CameraPosition.Builder builder = new CameraPosition.Builder().zoom(16);
                            Location lastLocation = getLastKnownLocation(true);
                            if (lastLocation != null) {
                                builder.target(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
                                return InteractiveMapFragment.buildArgs(new GoogleMapOptions().camera(builder.build()));
                            }
                        }
                        return null;
                    }
                }
            ),
            new MainMenuItem(R.drawable.ic_directions, R.string.menu_item_directions, "Vull anar", WantToGoFragmentHolder.class),
            new MainMenuItem(R.drawable.ic_tickets, R.string.menu_item_tickets, "Bitllets i tarifes", TicketsFragment.class),
            new MainMenuItem(R.drawable.ic_preferences, R.string.menu_item_preferences, "Configuració", OthersSettingsFragment.class),
            new MainMenuItem(R.drawable.ic_customer, R.string.menu_item_customer, "Atenció client", OthersCustomerCareFragment.class),
            new MainMenuItem(R.drawable.ic_icon_guide, R.string.menu_item_icons, "GuiaIcones", IconGuideFragment.class),
            new MainMenuItem(R.drawable.ic_none, R.string.menu_item_others, "Altres", OthersFragment.class, true)
        );
    }


    @Override
    public void addBackClickListener(OnBackClickListener onBackClickListener) {
        // Duplicates are not checked, so a listener added twice is called twice per press.
        backClickListenersList.add(new WeakReference<OnBackClickListener>(onBackClickListener));
    }

    @Override
    public void removeBackClickListener(OnBackClickListener onBackClickListener) {
        // Removes every entry whose referent is this exact listener, by identity; cleared
        // references are not removed here.
        for (Iterator<WeakReference<OnBackClickListener>> iterator = backClickListenersList.iterator(); iterator.hasNext(); ) {
            WeakReference<OnBackClickListener> weakRef = iterator.next();
            if (weakRef.get() == onBackClickListener) {
                iterator.remove();
            }
        }
    }

    private boolean fragmentsBackKeyIntercept() {
        boolean isIntercept = false;

        // Every live listener is called even after one has intercepted, and the result is true if
        // any returned true; for example false, true, false gives true.
        for(WeakReference<OnBackClickListener> weakRef : backClickListenersList) {
            OnBackClickListener onBackClickListener = weakRef.get();
            if(onBackClickListener != null) {
                boolean isFragmIntercept = onBackClickListener.onBackButtonClick();
                if (!isIntercept){
                    isIntercept = isFragmIntercept;
                }
            }
        }

        return isIntercept;
    }


    /**
     * Inner class so it can reach the activity's fragment manager and register the activity as bus
     * listener.
     */
    private class IBusMenuItem extends MainMenuItem {
        private OnFragmentReadyCallback mCallback;

        public IBusMenuItem(int icon, int title, String analyticsTag, Class<? extends Fragment> targetFragment) {
            super(icon, title, analyticsTag, targetFragment);
        }

        /**
         * The callback is stored but the content change comes from onBusSelected through the
         * loader, not through this callback.
         */
        public void buildTargetFragment(OnFragmentReadyCallback callback) {
            mCallback = callback;
            new SelectBusDialogFragment()
                .setOnBusSelectedListener(MenuActivity.this)
                .show(getSupportFragmentManager(), "TAG");
        }
    }



}
