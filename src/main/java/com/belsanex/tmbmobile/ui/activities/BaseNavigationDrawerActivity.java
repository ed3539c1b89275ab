/*
 * Provides a navigation drawer for the activities that extend it. Once a subclass calls
 * setContentView, the views are bound and the toggle, toolbar and menu items are set up, and the
 * listed menu selections open screens, urls or the login flow. Screens that need an account store
 * a pending request code when the user is logged out, start login, and are opened from
 * onActivityResult after the login response succeeds. On each resume the header is filled from the
 * user and points info, menu visibility is recomputed and an in-app message listener is
 * registered; onPause removes that listener. Notification intents and in-app message clicks both
 * lead to the same DalbeVan account check and its dialogs.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.NotificationActionEnum;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.UserCodeDalbeVanEnum;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.SplashAlert;
import com.belsanex.tmbmobile.model.api.points.PointsInfoContainer;
import com.belsanex.tmbmobile.model.dalbevan.navigation.DalbevanNavigationMode;
import com.belsanex.tmbmobile.service.ScanBeaconService;
import com.belsanex.tmbmobile.ui.controllers.UserLevelsController;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import app.messaging.model.InAppMessage;
import app.messaging.model.InAppMessageAction;
import app.messaging.InAppMessageManager;
import app.messaging.InAppMessageListener;
import notifications.NotificationActionHandler;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;
import utils.PermissionUtils;

public abstract class BaseNavigationDrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Objects bound with ButterKnife.
     *
     */
    @BindView(R.id.nav_view)
    NavigationView mNavView;

    /**
     * Null until setContentView has run ButterKnife.bind, which is why the drawer methods check
     * these fields before use.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    //region PRIVATE VARS

    //Constants
    private static final int REQUEST_CODE_SETTINGS = 1100;
    /**
     * Also used to start the places-and-routes screen after a pending login, so both of these
     * screens return through this code.
     */
    private static final int REQUEST_CODE_FAVORITES = 1101;
    // Pending codes: the screen to open once the login succeeds
    private static final int REQUEST_CODE_PENDING_FAVORITES = 1103;
    /**
     * Holds a pending value, not a code passed to startActivityForResult. It is stored in
     * pendingRequestCode and read by handlePendingActivityResult.
     */
    private static final int REQUEST_CODE_PLACES_AND_ROUTES = 1104;
    /**
     * Not passed by any call here, so AuthenticationManager.login is assumed to start its screen
     * under this code for onActivityResult to match it.
     */
    private static final int REQUEST_CODE_LOGIN = 1200;

    /**
     * -1 means nothing is pending. openFavorites and openPlacesAndRoutes set it before login, a
     * successful login consumes it, and a failed login response resets it.
     */
    private int pendingRequestCode = -1;

    /**
     * Set only by the UserManager.getUser response in updateHeaderUser, so it stays null (or keeps
     * an older user) until that call has succeeded.
     */
    User user = null;
    /**
     * Set by an in-app message click. A login success that sees it runs the DalbeVan check instead
     * of the default screen and any pending screen, and then clears it.
     */
    private boolean inAppMessageReceived = false;

    /**
     * Non-null only between onResume and onPause, so a listener is never registered twice.
     */
    private @Nullable InAppMessageListener inAppMessageListener = null;

    @Inject
    NotificationActionHandler remoteConfig;

    /**
     * Set only in bindPointsHeader; openPointsProgram passes it on as it is, so it may be null if
     * the points request has not yet answered.
     */
    private PointsInfoContainer pointsInfo;
    /**
     * Static, so it is shared by every drawer activity in the process. fetchSplashAlert clears it
     * on its first request, and onBackPressed sets it again when the activity is left.
     */
    private static boolean splashAlertShown = true;

    //endregion


    //region PROTECTED METHODS

    protected abstract void onDefaultScreenRequested();

    /**
     * An intent with no notification extra runs the beacon check and the splash alert instead. An
     * extra whose action is null does nothing.
     */
    protected void handleNotificationIntent(@NonNull Intent intent) {
        if (intent.hasExtra("arg_notification_data")) {
            // The extra is read from getIntent(), not from the intent parameter. The parameter is
            // used only for the hasExtra check.
            NotificationAction notificationAction = getIntent().getParcelableExtra("arg_notification_data");
            if (notificationAction != null && notificationAction.getAction() != null) {
                // A logged-in user is checked against DalbeVan at once; otherwise only the login
                // flow starts.
                if (notificationAction.getAction().equals(NotificationActionEnum.DALBEVAN_SIGNUP)) {
                    if (isUserLoggedIn()) {
                        checkDalbevanUser();
                    } else {
                        startLoginFlow();
                    }
                } else {
                    // fetchSplashAlert is passed as the callback, so the splash alert is only
                    // requested once the handler calls it back.
                    remoteConfig.handleNotificationAction(this, notificationAction, this::fetchSplashAlert);
                }
            }
        } else {
            handleBeaconBackgroundScan();
            fetchSplashAlert();
        }
    }

    /**
     * Runs only when the background-scan flag is set in preferences. It stops the service, clears
     * the flag so the beacon screen opens only once per scan, then opens that screen for the
     * stored stop.
     */
    protected void handleBeaconBackgroundScan() {
        if (mPreferences.getBoolean("preferences:beacon_background_scanning", false)) {
            //stop service
            Intent i = new Intent(this, ScanBeaconService.class);
            // The service receives this action through startService and stops its background scan.
            i.setAction("stopBackgroundScan");
            startService(i);
            mPreferences.putBoolean("preferences:beacon_background_scanning", false);
            //launch beacon screen
            int idLine = mPreferences.getInt("preferences:beacon_id_line", 0);
            int idRoute = mPreferences.getInt("preferences:beacon_id_route", 0);
            Intent beaconIntent = SearchBusBeaconActivity.createIntent(this, mPreferences.getInt("preferences:beacon_id_stop", 0),
                    idLine, idRoute, mPreferences.getString("preferences:beacon_name_line"),
                    mPreferences.getString("preferences:beacon_name_destination"));
            startActivity(beaconIntent);
            ActivityTransitions.applyOpenTransition(this);
        }
    }

    protected void showConfigChangedMessage() {
        // The caller sets this extra when relaunching after a settings change; without it no
        // snackbar appears.
        if (getIntent().getBooleanExtra("show_config_changed", false)) {
            DialogUtils.showSnackbar(findViewById(android.R.id.content), getString(R.string.settings_init_screen_option_changed));
        }
    }

    //endregion


    //region OVERRIDE METHODS



    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu ids not listed here still close the drawer and report the item as handled.
        switch (item.getItemId()) {
            case R.id.nav_buy:
                openBuy();
                break;
            case R.id.nav_wallet:
                openWallet();
                break;
            case R.id.nav_ntiu:
                openNtiuWallet();
                break;
            case R.id.nav_buy_product:
                openBuyProducts();
                break;
            case R.id.nav_favorites:
                openFavorites();
                break;
            case R.id.nav_places_routes:
                openPlacesAndRoutes();
                break;
            case R.id.nav_dalbevan_logs:
                openDalbevanLogs();
                break;
            case R.id.nav_tickets_history:
                openTicketPurchaseHistory();
                break;
            case R.id.nav_client_support:
                openCustomerSupport();
                break;
            case R.id.nav_t_mobilitat_account:
                openDalbevanAccount();
                break;
            case R.id.nav_settings:
                openSettings();
                break;
            case R.id.nav_points:
                openPointsProgram();
                break;
            case R.id.nav_privacy_policy:
                openDataProtectionUrl();
                break;
            case R.id.nav_my_tickets:
                openTickets();
                break;
            case R.id.nav_rates:
                openTicketsAndFares();
                break;
            case R.id.nav_social:
                openSocialNetworks();
                break;
            case R.id.nav_tmbgo:
                openTmbGoLanding();
                break;
            case R.id.nav_onboarding:
                openTutorial();
                break;
        }

        // Closes the drawer after any selection, even when the opened screen already closed it, as
        // openDalbevanAccount does.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        // Returning true makes the NavigationView show the tapped item as selected.
        return true;
    }

    @Override
    protected String getName() {
        // Also passed to trackerScreenName when the drawer opens, so both report the same screen
        // name.
        return "Men\u00fa de navegaci\u00f3";
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // super.onActivityResult is called after the switch for every request code, handled or
        // not.
        switch (requestCode) {
            case REQUEST_CODE_SETTINGS:
                // Result codes 100 and 101 from settings both lead to onDefaultScreenRequested;
                // any other result does nothing here.
                if (resultCode == 100) {
                    onDefaultScreenRequested();
                } else if (resultCode == 101) {
                    onDefaultScreenRequested();
                }
                break;
            case REQUEST_CODE_FAVORITES:
                onDefaultScreenRequested();
                break;
            case REQUEST_CODE_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    // The progress dialog shown before login stays up until this listener answers,
                    // and each branch dismisses it.
                    AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                        @Override
                        public void onResponse(Void response) {
                            DialogUtils.dismissProgressDialog();
                            if (inAppMessageReceived) {
                                inAppMessageReceived = false;
                                // An in-app message click that started login takes this path, so
                                // the pending screen and the default screen are skipped.
                                checkDalbevanUser();
                            } else {
                                onDefaultScreenRequested();
                                // Runs after onDefaultScreenRequested, so the pending screen opens
                                // on top of the default one.
                                handlePendingActivityResult();
                            }
                        }

                        @Override
                        public void onFailed(String errorInfo, int errorCode) {
                            DialogUtils.dismissProgressDialog();
                            pendingRequestCode = -1;
                        }
                    });
                } else {
                    // A cancelled or failed login screen resets the SSO attempt, so the next login
                    // can try SSO again.
                    AuthenticationManager.resetSSOTried();
                    DialogUtils.dismissProgressDialog();
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handlePendingActivityResult() {
        // Both pending screens are started under REQUEST_CODE_FAVORITES, so returning from either
        // one leads onActivityResult to call onDefaultScreenRequested.
        switch (pendingRequestCode) {
            case REQUEST_CODE_PENDING_FAVORITES: {
                startActivityForResult(FavoritesActivity.createIntent(this), REQUEST_CODE_FAVORITES);
                ActivityTransitions.applyOpenTransition(this);
            }
            break;
            case REQUEST_CODE_PLACES_AND_ROUTES: {
                startActivityForResult(PlacesAndRoutesActivity.createIntent(this), REQUEST_CODE_FAVORITES);
                ActivityTransitions.applyOpenTransition(this);
            }
            break;
            default:
                break;
        }

        // Cleared in every case so a later login does not reopen the same screen.
        pendingRequestCode = -1;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // closed.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Setting the static flag lets the next drawer activity fetch the splash alert again.
            splashAlertShown = true;
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissionsAndInit();
    }

    private void requestPermissionsAndInit() {
        // Notification permission is a runtime permission only from API 33 (TIRAMISU); older
        // versions skip the request. The preferences dialog below is checked on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.hasNotificationPermission(this)) {
                PermissionUtils.requestNotificationPermission(this);
            }
        }

        showPreferencesDialogIfNeeded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Tapping home opens the drawer only when it is closed; the item is still passed to
            // super.
            if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.openDrawer(GravityCompat.START);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed on each resume so the header and menu follow a login or logout that happened
        // on another screen.
        updateHeaderUser();
        updateMenuVisibility();
        // Registers a new listener and fires the trigger event each time, so a message can be
        // shown on every resume.
        registerInAppMessageListener();
    }

    // onResume registers the listener again, so it is removed at each pause.
    @Override
    protected void onPause() {
        super.onPause();
        if (inAppMessageListener != null) {
            InAppMessageManager.getInstance().removeListener(inAppMessageListener);
            inAppMessageListener = null;
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Subclasses must use this override: the bind and the drawer setup depend on the layout
        // being inflated first.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setupDrawer();
    }

    //endregion


    //region PRIVATE METHODS

    private void openTickets() {
        googleAnalyticsHelper.trackEvent("Compres_Navegacio",
                "Navegacio", "Anar_Compres", null);
        startActivity(MyTicketsActivity.newIntent(this));
    }

    private void openCustomerSupport() {
        googleAnalyticsHelper.trackEvent("AtencioAlClient_Navegacio",
                "Navegacio", "Anar_Atencio_Al_Client", null);
        startActivity(CustomerSupportActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openPersonalData() {
        googleAnalyticsHelper.trackEvent("DadesPersonals_Navegacio",
                "Navegacio", "Anar_DadesPersonals", null);
        // The drawer is closed here because this method is reached from a header click, not from
        // onNavigationItemSelected.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        startActivity(MyProfileActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openBuyProducts() {
        startActivity(MyTicketsActivity.newIntent(this));
    }

    private void openBuy() {
        startActivity(BuyActivity.createIntent(this));
    }

    private void openFavorites() {
        googleAnalyticsHelper.trackEvent("ElsMeusFavorits_Navegacio",
                "Navegacio", "Anar_Els_Meus_Favorits", null);
        if (isUserLoggedIn()) {
            // Started for a result so that returning from favorites calls
            // onDefaultScreenRequested.
            startActivityForResult(FavoritesActivity.createIntent(this), REQUEST_CODE_FAVORITES);
        } else {
            // Stored before login starts, so handlePendingActivityResult can open favorites once
            // the login response succeeds.
            pendingRequestCode = REQUEST_CODE_PENDING_FAVORITES;
            DialogUtils.showProgressDialog(this, R.string.login_progress);
            AuthenticationManager.login(this);
            ActivityTransitions.applyModalTransition(this);
        }
        // Runs in both branches, so the logged-out path applies the modal transition first and
        // then the open transition.
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openPlacesAndRoutes() {
        googleAnalyticsHelper.trackEvent("LlocsTrajectes_Navegacio",
                "Navegacio", "Anar_LlocsTrajectes", null);
        if (isUserLoggedIn()) {
            // Started without a result code when the user is logged in, unlike the pending path,
            // which starts it under REQUEST_CODE_FAVORITES.
            startActivity(PlacesAndRoutesActivity.createIntent(this));
        } else {
            pendingRequestCode = REQUEST_CODE_PLACES_AND_ROUTES;
            DialogUtils.showProgressDialog(this, R.string.login_progress);
            AuthenticationManager.login(this);
            ActivityTransitions.applyModalTransition(this);
        }
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openTicketPurchaseHistory() {
        startActivity(TicketPurchaseHistoricActivity.buildIntent(this));
    }

    private void openDalbevanLogs() {
        startActivity(DalbevanLogActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openNtiuWallet() {
        startActivity(new Intent(this, WalletNtiuActivity.class));
        ActivityTransitions.applyOpenTransition(this);
    }


    private void openWallet() {
        startActivity(new Intent(this, WalletWusActivity.class));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openTutorial() {
        // The extra marks the tutorial as opened from the menu, not from first launch.
        startActivity(TutorialActivity.createIntent(this).putExtra("onboarding_from_menu", true));
    }


    /**
     * Public and closes the drawer itself, so it works when called from outside
     * onNavigationItemSelected.
     */
    public void openDalbevanAccount() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }

        startActivity(DalbevanConfigurationAccountActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Opens the DalbeVan init screen in UNLINK mode; the header link card also leads here.
     */
    public void openDalbevanUnlink() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }

        startActivity(DalbevanDirectInitActivity.createIntent(this, DalbevanNavigationMode.UNLINK));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openSettings() {
        googleAnalyticsHelper.trackEvent("Configuracio_Navegacio",
                "Navegacio", "Anar_Configuracio", null);
        // Started for a result so that result codes 100 and 101 from settings can bring back the
        // default screen.
        startActivityForResult(ConfigurationActivity.createIntent(this), REQUEST_CODE_SETTINGS);
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openPointsProgram() {
        googleAnalyticsHelper.trackEvent("ProgramaPunts_Navegacio",
                "Navegacio", "Anar_Programa_Punts", null);
        // The points screen needs the user from the header response. While user is null, for
        // example before getUser answers, the subscribe screen opens instead.
        if (user != null && user.isPointsProgramSubscribed()) {
            startActivity(MyPointsActivity.newIntent(this, pointsInfo));
        } else {
            startActivity(PointsSubscribeActivity.createIntent(this));
        }
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openTicketsAndFares() {
        // The same url is sent as the event label and then opened.
        final String url = getString(R.string.tickets_social_url);
        googleAnalyticsHelper.trackEvent("EE_BitTar_Menu",
                "Menu", "Enlla\u00e7 extern bitllet i tarifes", url);
        FileOpener.openUrl(this, url);
    }

    private void openSocialNetworks() {
        googleAnalyticsHelper.trackEvent("XarxesSocials_Navegacio",
                "Navegacio", "Anar_XarxesSocials", null);
        startActivity(SocialNetworksActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void openTmbGoLanding() {
        googleAnalyticsHelper.trackEvent("AccedirLandingTMBGo_Navegacio",
                "Navegacio", "Accedir_landing_TMBGo", null);
        AccessLandingNavigator.openLanding(this);
    }

    private void openDataProtectionUrl() {
        FileOpener.openUrl(this, getString(R.string.menu_data_protection_url));
    }

    /**
     * Protected so subclasses can extend it. It is called from setContentView after binding, and
     * its steps need mDrawerLayout and mToolbar from that bind.
     */
    protected void setupDrawer() {
        if (mDrawerLayout != null && mToolbar != null) {
            // The two equal strings are the accessibility descriptions for opening and for closing
            // the drawer.
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                    R.string.accessibility_navigation_drawer, R.string.accessibility_navigation_drawer) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    // Each time the drawer opens, it is reported as a screen of its own.
                    trackerScreenName("Men\u00fa de navegaci\u00f3");
                }
            };

            // The toggle listens to drawer slides to animate its icon; syncState then matches the
            // icon to the drawer's current state.
            mDrawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
        if (mNavView != null) {
            mNavView.setNavigationItemSelectedListener(this);
        }
        // Runs even when the drawer or toolbar is missing, because setupToolbar looks the toolbar
        // up again itself.
        setupToolbar();
        setupMenuItems();
    }

    private void setupMenuItems() {
        // Every item's title and icon sit in its action view layout. configureNavItem writes into
        // that layout and makes the item visible.
        if (mNavView != null && mNavView.getMenu() != null) {
            configureNavItem(R.id.nav_buy, R.string.menu_buy, R.drawable.ic_navigation_bitllets);
            configureNavItem(R.id.nav_t_mobilitat_account, R.string.menu_t_mobilitat, R.drawable.ic_menu_t_mobilitat);
            configureNavItem(R.id.nav_favorites, R.string.menu_favorites, R.drawable.ic_nav_t_mobilitat_favorite);
            configureNavItem(R.id.nav_places_routes, R.string.menu_places_routes, R.drawable.ic_menu_place);
            configureNavItem(R.id.nav_settings, R.string.menu_settings, R.drawable.ic_menu_settings);
            // An icon id of 0 keeps the icon already set in the item's layout.
            configureNavItem(R.id.nav_client_support, R.string.menu_customer_services, 0);
            configureNavItem(R.id.nav_social, R.string.menu_social_media, 0);
            configureNavItem(R.id.nav_rates, R.string.menu_tickets_fares, 0);
            configureNavItem(R.id.nav_tmbgo, R.string.tmb_go_link_title, R.drawable.ic_tmbgo_nav_drawer_menu);
            configureNavItem(R.id.nav_privacy_policy, R.string.menu_data_protection, 0);
            configureNavItem(R.id.nav_onboarding, R.string.menu_tutorial, R.drawable.icon_ui_app);
            setAppVersionItem(R.id.nav_app_info);

            // Runs at the end of setup so the login-dependent items are correct before the first
            // onResume.
            updateMenuVisibility();
        }
    }

    private void setupToolbar() {
        // Looks the toolbar up again instead of relying on the bound field, then makes it the
        // support action bar.
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            // The empty title keeps the action bar from showing the activity label over the
            // content.
            getSupportActionBar().setTitle("");
        }
    }

    @SuppressLint("SetTextI18n")
    private void setAppVersionItem(int id) {
        if (mNavView != null) {
            // The <b> tags are read by Html.fromHtml below, so only the app name is bold and the
            // version text stays plain.
            String appNameLabel = "<b>" + getString(R.string.app_name) + "</b>";
            String appVersionString = getString(R.string.menu_app_version_text) + " " + "10.26.0";
            String option = appNameLabel + " " + appVersionString;
            ((TextView) mNavView.getMenu().findItem(id).getActionView().findViewById(R.id.nav_item_app_name)).setText(Html.fromHtml(option));
            mNavView.getMenu().findItem(id).setVisible(true);
        }
    }

    private void configureNavItem(int id, int titleResourceId, int iconResourceId) {
        ((TextView) mNavView.getMenu().findItem(id).getActionView().findViewById(R.id.nav_item_title)).setText(titleResourceId);
        // Zero is the "no icon" value here, leaving the image view as the layout sets it.
        if (iconResourceId != 0) {
            ((ImageView) mNavView.getMenu().findItem(id).getActionView().findViewById(R.id.nav_item_icon)).setImageResource(iconResourceId);
        }

        // Underline is added to the title's existing paint flags.
        if (id == R.id.nav_privacy_policy) {
            TextView titleView = (TextView) mNavView.getMenu().findItem(id).getActionView().findViewById(R.id.nav_item_title);
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        // Configuring an item also shows it, so items hidden by updateMenuVisibility come back
        // when configured again.
        mNavView.getMenu().findItem(id).setVisible(true);
    }

    private void updateHeaderUser() {
        // Takes the first header of the NavigationView; the logged-in and logged-out layouts both
        // sit inside it.
        View header = getNavHeaderView();
        LinearLayout layoutUser = header.findViewById(R.id.nav_logged_user);
        LinearLayout layoutLogin = header.findViewById(R.id.nav_not_logged_user);
        if (!isUserLoggedIn()) {
            layoutLogin.setVisibility(View.VISIBLE);
            layoutUser.setVisibility(View.GONE);
            // The whole header is made not clickable; only the sign-up card starts login.
            header.setOnClickListener(null);
            header.findViewById(R.id.card_sign_up_login).setOnClickListener(v -> onSignUpClick(v));
        } else {
            layoutLogin.setVisibility(View.GONE);
            layoutUser.setVisibility(View.VISIBLE);

            // The layout is switched at once, while names and points are filled only when this
            // asynchronous call answers. On failure the logged-in layout keeps whatever it showed
            // before.
            UserManager.getUser(new ApiListener<User>() {
                @Override
                public void onResponse(User response) {
                    user = response;
                    bindUserHeader(layoutUser, user);

                    if (user.isPointsProgramSubscribed()) {
                        // Points are requested only for subscribed users, so for others pointsInfo
                        // keeps its previous value.
                        loadPointsInfo(layoutUser);
                    }

                    // updateMenuVisibility makes nav_points visible again for every logged-in
                    // user, so for a managed DalbeVan user only this response hides it.
                    if (user.getUserDalbeVan() != null) {
                        if (user.getUserDalbeVan().isManagedUser()) {
                            hidePointsMenuItem();
                        }
                    }
                }

                @Override
                public void onFailed(String errorInfo, int errorCode) {

                }
            });
        }
    }

    private void hidePointsMenuItem() {
        // The item is checked for null, unlike updateMenuVisibility, which calls setVisible on it
        // directly.
        if (mNavView != null && mNavView.getMenu().findItem(R.id.nav_points) != null) {
            mNavView.getMenu().findItem(R.id.nav_points).setVisible(false);
        }
    }

    private View getNavHeaderView() {
        // Index 0 is the first header view added to the NavigationView.
        return mNavView.getHeaderView(0);
    }

    private void onSignUpClick(View v) {
        // The progress dialog stays up until onActivityResult dismisses it for REQUEST_CODE_LOGIN.
        DialogUtils.showProgressDialog(this, R.string.login_progress);
        AuthenticationManager.login(this);
        ActivityTransitions.applyModalTransition(this);
    }

    private void bindUserHeader(View view, User user) {
        TextView name = view.findViewById(R.id.nav_username);
        TextView initials = view.findViewById(R.id.tv_initials);
        TextView initialsLink = view.findViewById(R.id.tv_initials_link);

        initials.setText(user.getInitials());
        name.setText(user.getShowName());

        CardView dalbevanCardView = view.findViewById(R.id.cv_dalbevan);
        TextView dalbevanUserText = view.findViewById(R.id.tv_user_dalbevan_title);
        View profileInitialLayout = view.findViewById(R.id.layout_profile_initials);

        SpannableString profileText = new SpannableString(getString(R.string.menu_view_profile));
        // Span flags 0 and a range from 0 to length underline the whole text.
        profileText.setSpan(new UnderlineSpan(), 0, profileText.length(), 0);
        initialsLink.setText(profileText);
        profileInitialLayout.setOnClickListener(view1 -> onProfileClick(view1));
        // Three header states: linked hides the link card and shows the title text as the layout
        // sets it; pending hides the card and sets the pending text; all other users see the card,
        // which opens the unlink screen.
        if (user.isDalbeVanLinked()) {
            dalbevanCardView.setVisibility(View.GONE);
            dalbevanUserText.setVisibility(View.VISIBLE);
        } else {
            if (user.isDalbeVanPendingRegister()) {
                dalbevanCardView.setVisibility(View.GONE);
                dalbevanUserText.setVisibility(View.VISIBLE);
                dalbevanUserText.setText(
                        getString(R.string.dalbevan_pending_registration_header_text));
            } else {
                dalbevanCardView.setVisibility(View.VISIBLE);
                dalbevanUserText.setVisibility(View.GONE);
                dalbevanCardView.setOnClickListener(this::onLinkDalbevanClick);
            }
        }

        TextView subscriptionTextUnderlined = view.findViewById(R.id.tv_suscription_join_underlined);
        TextView subscriptionText = view.findViewById(R.id.tv_suscription_join);

        // && binds tighter than ||, so a pending user sees this link even when subscribed. A user
        // who is linked and not subscribed also sees it.
        subscriptionTextUnderlined.setVisibility(
                (!user.isPointsProgramSubscribed() && user.isDalbeVanLinked())
                        || user.isDalbeVanPendingRegister() ? View.VISIBLE : View.GONE);
        // Shown only to a user who is not subscribed, not linked and not pending. Such a user sees
        // this text, and never the underlined one above.
        subscriptionText.setVisibility(!user.isPointsProgramSubscribed() && !user.isDalbeVanLinked() && !user.isDalbeVanPendingRegister() ? View.VISIBLE : View.GONE);

        SpannableString content = new SpannableString(getString(R.string.header_info_points_link_join_program));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        subscriptionTextUnderlined.setText(content);
        // Both links end in openPointsProgram; they differ only in which views show them.
        subscriptionTextUnderlined.setOnClickListener(this::onJoinProgramClick);
        subscriptionText.setOnClickListener(this::onJoinProgramSubscribeClick);
    }

    private void onLinkDalbevanClick(View v) {
        googleAnalyticsHelper.trackEvent("VincularDalbeVan_Navegacio", "Navegacio", "Vincular_amb_DalbeVan", null);
        // The link card opens the UNLINK flow through openDalbevanUnlink.
        openDalbevanUnlink();
    }


    private void onProfileClick(View v) {
        openPersonalData();
    }

    private void onJoinProgramClick(View v) {
        openPointsProgram();
    }

    private void onJoinProgramSubscribeClick(View v) {
        openPointsProgram();
    }

    private void onPointsLevelClick(View v) {
        openPointsProgram();
    }

    /**
     * Runs from setupMenuItems and again on each resume, because the items depend on the login
     * state and on remote config.
     */
    private void updateMenuVisibility() {
        if (mNavView != null && mNavView.getMenu() != null) {
            //User logged
            boolean showNewWallet = false;
            if (isUserLoggedIn()) {
                // The wallet items appear only for a logged-in user allowed by remote config for
                // this user id.
                showNewWallet = AccessLandingNavigator.canShowWallet(firebaseRemoteConfig, mSession.getUserId());
                // Configuring nav_points makes it visible for every logged-in user; the getUser
                // response can hide it again for managed users.
                configureNavItem(R.id.nav_points, R.string.menu_info_points_description_entry, R.drawable.ic_points_program);
            } else {
                // Calls setVisible directly, so it assumes nav_points is in the menu.
                mNavView.getMenu().findItem(R.id.nav_points).setVisible(false);
            }

            // A logged-out user never sees the wallet items, because showNewWallet stays false.
            if (showNewWallet) {
                configureNavItem(R.id.nav_wallet, R.string.dalbevan_wallet_test_title,  0);
                configureNavItem(R.id.nav_ntiu, R.string.dalbevan_ntiu_test_title,  0);
                configureNavItem(R.id.nav_dalbevan_logs, R.string.t_mobilitat_log_txt_entry, 0);
            } else {
                mNavView.getMenu().findItem(R.id.nav_wallet).setVisible(false);
                mNavView.getMenu().findItem(R.id.nav_ntiu).setVisible(false);
                mNavView.getMenu().findItem(R.id.nav_dalbevan_logs).setVisible(false);
            }

            // The TMB Go item is shown for every login state.
            mNavView.getMenu().findItem(R.id.nav_tmbgo).setVisible(true);
        }
    }

    private void loadPointsInfo(View view) {
        // Wrapping the listener with this activity in WeakCallback is how the header is bound only
        // through it, not through a direct listener.
        WeakCallback<PointsInfoContainer> weakCallback = new WeakCallback<>(new ApiListener<PointsInfoContainer>() {
            @Override
            public void onResponse(PointsInfoContainer response) {
                bindPointsHeader(view, response);
            }

            @Override
            public void onFailed(String errorInfo, int errorCode) {
            }
        }, this);

        // Points failures are ignored, so the header keeps its previous points content.
        PointsManager.getPointsInfo(weakCallback);
    }

    private void bindPointsHeader(View view, PointsInfoContainer pointsInfo) {
        TextView pointsInfoView = view.findViewById(R.id.nav_user_level);
        // Stored for openPointsProgram, which passes it to the points screen.
        this.pointsInfo = pointsInfo;
        pointsInfoView.setVisibility(user.isPointsProgramSubscribed() ? View.VISIBLE : View.GONE);
        if (user.isPointsProgramSubscribed()) {
            // A missing user level is shown as level 0; for example 120 points with no level
            // formats with 120 and 0.
            String textPoints = getString(R.string.points_label_points_level, pointsInfo.getUserPoints(), (pointsInfo.getUserLevel() != null ? pointsInfo.getUserLevel().getId() : 0));
            SpannableString pointsExplanationLink = new SpannableString(textPoints);
            pointsExplanationLink.setSpan(new UnderlineSpan(), 0, pointsExplanationLink.length(), 0);
            pointsInfoView.setText(pointsExplanationLink);
            pointsInfoView.setOnClickListener(this::onPointsLevelClick);
            // The compact level indicator is drawn from the master levels and the user's current
            // level.
            UserLevelsController.fromView(view).showCompactLevels(pointsInfo.getMasterLevels(), pointsInfo.getUserLevel());
        }
    }

    private static void dismissErrorDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private static void dismissAccountDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private void showGenericErrorDialog() {
        // The final true is passed to showMessageDialog along with the listener that dismisses the
        // dialog.
        DialogUtils.showMessageDialog(this, getString(R.string.error_generic), (dialog, id) -> dismissErrorDialog(dialog, id), true);
    }

    private void showDalbevanAccountDialog() {
        DialogUtils.showMessageDialog(this, getString(R.string.dalbevan_inappmessage_dialog_account_message), (dialog, id) -> dismissAccountDialog(dialog, id), true);
    }

    private void registerInAppMessageListener() {
        // The listener keeps a reference to this activity, so onPause must remove it from the
        // manager.
        inAppMessageListener = new InAppMessageListener() {

            @Override
            public void onMessageClicked(
                    InAppMessage event,
                    InAppMessageAction inAppMessage) {
                // The flag is set before the url is checked, so a click with no url still changes
                // what the next login success does.
                inAppMessageReceived = true;
                String action = inAppMessage.getUrl();
                if (action != null) {
                    handleInAppMessageAction(action);
                }
            }
        };

        InAppMessageManager.getInstance().addListener(inAppMessageListener);
        // The event is fired after the listener is added, so a message shown for it can reach this
        // listener.
        InAppMessageManager.getInstance().triggerEvent("in_app_message_action_event");
    }


    private void handleInAppMessageAction(String action) {
        // Case-insensitive match: an action url containing "AltaDalbeVan" or "ALTATMOBILITAT"
        // both pass.
        if (!DateFormatter.isEmpty(action) && action.toUpperCase().contains("altatmobilitat".toUpperCase())) {
            // Reached, for example, for an action url with altaTMobilitat in it, which uppercases
            // to ALTATMOBILITAT and matches.
            if (isUserLoggedIn()) {
                checkDalbevanUser();
            } else {
                // A logged-out user goes to login first; with inAppMessageReceived set, the login
                // success then runs checkDalbevanUser.
                startLoginFlow();
            }
        }
    }

    private void checkDalbevanUser() {
        // The loading dialog is hidden on both answers, before any dialog or screen is shown.
        DialogUtils.showLoadingDialog(this);

        ApiListener<UserDalbeVan> apiListener = new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideLoadingDialog(BaseNavigationDrawerActivity.this);
                // A successful DalbeVan user response shows the account dialog, not a new screen.
                showDalbevanAccountDialog();
            }

            @Override
            public void onFailed(String errorValue, int errorCode) {
                DialogUtils.hideLoadingDialog(BaseNavigationDrawerActivity.this);
                // Error codes not listed below only hide the loading dialog.
                switch (UserCodeDalbeVanEnum.fromCode(errorCode)) {
                    case ERROR_GENERIC:
                        showGenericErrorDialog();
                        break;
                    case NOT_LINKED:
                    case UNSUBSCRIBE:
                        // Users who are not linked or who unsubscribed are sent to the mandatory
                        // registration info screen.
                        startActivity(DalbevanUserRegistrationMandatoryInfoActivity.createIntent(BaseNavigationDrawerActivity.this));
                        ActivityTransitions.applyOpenTransition(BaseNavigationDrawerActivity.this);
                        break;
                    case LINKED_IN_PROGRESS:
                    case EMAIL_LINK_IN_PROGRESS:
                        showDalbevanAccountDialog();
                        break;
                }
            }
        };

        DalbeVanManager.getUserDalbeVan(apiListener);
    }

    private void startLoginFlow() {
        AuthenticationManager.login(this);
        ActivityTransitions.applyModalTransition(this);
    }

    private void showPreferencesDialogIfNeeded() {
        // The preferences object records whether the dialog was shown, so it is offered until that
        // flag is set.
        if (!mPreferences.isPreferencesDialogShown()) {
            DialogUtils.showPreferencesDialog(this, mPreferences);
        }
    }


    private void fetchSplashAlert() {
        // Checked and cleared before the request, so overlapping calls issue a single request per
        // reset of the flag.
        if (splashAlertShown) {
            //Let's show the alert just once
            splashAlertShown = false;
            ApiListener<SplashAlert> apiListener = new ApiListener<SplashAlert>() {
                @Override
                public void onResponse(SplashAlert response) {
                    if (response != null) {
                        if (response.isEnabled()) {
                            // The alert opens only when it is enabled and its version is not
                            // marked as shown in preferences.
                            if (!mPreferences.isSplashAlertVersionShown(response.getVersion())) {
                                startActivity(SplashAlertActivity.newIntent(BaseNavigationDrawerActivity.this, response));
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String errorValue, int errorCode) {

                }
            };

            // The request carries the app language, so the alert comes back in that language.
            GeneralManager.getSplashAlert(AccessLandingNavigator.getLanguage(this), apiListener);
        }
    }

    //endregion
}
