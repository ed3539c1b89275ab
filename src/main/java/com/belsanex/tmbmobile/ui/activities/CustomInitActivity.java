/*
 * Hosts the customizable start screen, where a bottom navigation bar with five tabs (want-to-go,
 * iBus, lines, tickets, DalbeVan) swaps fragments into one container. Mode numbers 0 to 4 map onto
 * those tabs, both when an intent or the stored preference picks the first tab and when the
 * current tab is restarted, and long-pressing a tab stores it as the start mode. While NFC is off,
 * the DalbeVan tab shows an NFC panel instead of its fragment, and the panel's button either opens
 * NFC settings or restarts the activity. Fragment load callbacks flip inDalbeVanMode, which
 * decides the header icon and where tapping it leads. On the first want-to-go visit a tooltip
 * tutorial runs, and when it returns a dismissible tooltip bar is added to the container.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.fragmentLoad.OnDalbevanFragmentLoadListener;
import com.belsanex.tmbmobile.ui.fragments.BuyFragment;
import com.belsanex.tmbmobile.ui.fragments.IBusIMetroFragment;
import com.belsanex.tmbmobile.ui.fragments.LinesFragment;
import com.belsanex.tmbmobile.ui.fragments.DalbeVanCustomInitFragment;
import com.belsanex.tmbmobile.ui.fragments.WantToGoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tooltip.AnchorTarget;

import utils.AccessLandingNavigator;
import utils.DialogUtils;
import utils.PermissionUtils;

public class CustomInitActivity extends BaseNavigationDrawerActivity implements OnDalbevanFragmentLoadListener {

    /**
     * Request code for the system NFC settings screen, and onActivityResult recreates the activity
     * when it comes back. The tooltip tutorials use 1 and 2, so this value must stay distinct from
     * both.
     */
    private final int nfcRequestCode = 1001;

    /**
     * True while the tooltip bar view sits in the frame container. addTooltipBar sets it and
     * hideTooltipBar clears it, and onPause and showFragment check it so the bar is removed before
     * leaving the screen or switching tabs.
     */
    private boolean tooltipBarShown = false;
    /**
     * Set to true only by onSupportFragmentLoad, and cleared by onFragmentLoad, every tab tap and
     * a restart. It picks the header icon, that icon's accessibility label and the screen the icon
     * opens.
     */
    private boolean inDalbeVanMode = false;

    @BindView(R.id.bnav_custom_init)
    BottomNavigationView bNavigation;

    @BindView(R.id.nfc_not_active)
    View layoutNfcNotActive;

    @BindView(R.id.frame_container)
    View frameContainer;

    /**
     * The header's custom action view. It stays null until onCreateOptionsMenu has run, which is
     * why updateHeaderIcon checks it.
     */
    View menuActionView;

    /**
     * Tab fragments are created on first use and kept, so returning to a tab reuses the same
     * instance instead of building a new one.
     */
    private IBusIMetroFragment iBusFragment;
    private LinesFragment linesFragment;
    private BuyFragment buyFragment;
    private WantToGoFragment wantToGoFragment;
    private DalbeVanCustomInitFragment dalbeVanFragment;

    /**
     * Used on the first want-to-go visit. It captions the two targets the fragment reports, then
     * appends the iBus, lines, tickets and DalbeVan tab targets and shows all six in that order.
     * The tooltips screen starts with request code 1, so when it returns onActivityResult adds the
     * tooltip bar.
     */
    private final WantToGoFragment.ScrollTargetListener fullTutorialListener = new WantToGoFragment.ScrollTargetListener() {

        @Override
        public void onTargetsReady(final AnchorTarget targetWTG, final AnchorTarget targetAddPlace) {
            targetWTG.textRes = R.string.tutorial_want_to_go_btn;
            targetAddPlace.textRes = R.string.tutorial_want_to_go_add_place;

            final AnchorTarget ibus = new AnchorTarget(bNavigation.findViewById(R.id.action_iBus));
            ibus.textRes = R.string.tutorial_want_to_go_ibus;

            final AnchorTarget lines = new AnchorTarget(bNavigation.findViewById(R.id.action_lines));
            lines.textRes = R.string.tutorial_want_to_go_lines;

            final AnchorTarget dalbeVan = new AnchorTarget(bNavigation.findViewById(R.id.action_t_mobilitat));
            dalbeVan.textRes = R.string.tutorial_t_mobilitat_nav;

            startActivityForResult(TooltipsActivity.createTooltipsIntent(CustomInitActivity.this,
                            new AnchorTarget[]{targetWTG, targetAddPlace, ibus, lines, createTicketsTooltip(), dalbeVan}),
                    1);
        }
    };

    /**
     * Used when the full tutorial has already run but the tickets tooltip has not. The two targets
     * it receives are ignored, only the tickets tab is highlighted, and it runs under request code
     * 2, which onActivityResult does not act on.
     */
    private final WantToGoFragment.ScrollTargetListener addPlaceTutorialListener = this::showTicketsTooltip;

    public static Intent createLaunchIntent(Activity activity) {
        return new Intent(activity, CustomInitActivity.class);
    }

    /** As {@link #createLaunchIntent(Activity)}, from a context that is no screen (the launcher shortcuts). */
    public static Intent createLaunchIntent(Context context) {
        return new Intent(context, CustomInitActivity.class);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CustomInitActivity.class);
    }

    /** The same intent under the names its other callers use. */
    public static Intent buildIntent(Context context) {
        return createIntent(context);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    /** The mode-specific intent under the name the home-screen widgets call. */
    public static Intent newIntent(Context context, int modeId) {
        return createSpecificModeIntent(context, modeId);
    }

    /**
     * selectInitialMode reads both extras. Mode numbers follow showMode, so for example 3 opens
     * the tickets tab.
     */
    public static Intent createSpecificModeIntent(Context context, int modeId) {
        Intent intent = new Intent(context, CustomInitActivity.class);
        intent.putExtra("show_specific_mode", true);
        intent.putExtra("mode_init_selected", modeId);
        return intent;
    }

    public static Intent createConfigChangedIntent(Activity activity) {
        Intent intent = new Intent(activity, CustomInitActivity.class);
        intent.putExtra("show_config_changed", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recreates whatever the user did in settings, so the NFC check in showDalbeVan runs
        // again on the new instance.
        if (requestCode == nfcRequestCode) { //Se ha activado NFC
            recreate();
        } else if (requestCode == 1) {
            addTooltipBar();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_init);
        // Views must be bound before setupNavigation and selectInitialMode touch bNavigation and
        // the layouts.
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);
        setupNavigation();
        setupDrawer();
        handleNotificationIntent(getIntent());
        // Runs after setupNavigation, so the tabs already carry their listeners and labels when
        // one of them is checked.
        selectInitialMode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);
        // Keeps the action view so updateHeaderIcon can restyle it later. The immediate update
        // applies any inDalbeVanMode value that was set before the menu existed.
        menuActionView = menu.findItem(R.id.item_menu_tmbgo).getActionView();
        updateHeaderIcon();
        menuActionView.setOnClickListener(this::onMenuIconClicked);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fragment load callback that puts the header back to the default icon and landing link.
     * onSupportFragmentLoad is its counterpart, which switches the header to the DalbeVan icon.
     */
    @Override
    public void onFragmentLoad() {
        inDalbeVanMode = false;
        updateHeaderIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tooltipBarShown) hideTooltipBar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request 110 is the location permission: when it is granted getUserLocation is
            // called. An empty result array counts as denied and shows the warning with a link to
            // settings.
            case 110: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getUserLocation(1);
                } else {
                    PermissionUtils.showPermissionDeniedWarning(Manifest.permission.ACCESS_FINE_LOCATION, this, R.string.permissions_location_warning, findViewById(android.R.id.content));
                }
            }
        }
    }

    @Override
    public void onSupportFragmentLoad() {
        inDalbeVanMode = true;
        updateHeaderIcon();
    }

    /**
     * Click handler of the NFC panel's start button, wired by the view binding. If NFC is already
     * on, onDefaultScreenRequested restarts the activity on the current tab. Otherwise the system
     * NFC settings open, and their return recreates the activity. The panel is hidden in both
     * cases.
     */
    @OnClick(R.id.bt_start)
    void openNfcSettings() {
        if (AccessLandingNavigator.isNfcEnabled()) {
            onDefaultScreenRequested();
        } else {
            startActivityForResult(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS), nfcRequestCode);
        }
        layoutNfcNotActive.setVisibility(View.GONE);
    }

    /**
     * Chooses the DalbeVan icon or the default icon, with the matching content description, from
     * inDalbeVanMode. It does nothing while the menu view or its icon is missing.
     */
    private void updateHeaderIcon() {
        if (menuActionView != null) {
            final ImageView iconMenu = menuActionView.findViewById(R.id.action_view_icon);
            if (iconMenu != null) {
                iconMenu.setImageResource(inDalbeVanMode ? R.drawable.ic_dalbevan_config : R.drawable.ic_tmbgo_header_36x24pt);
                iconMenu.setContentDescription(inDalbeVanMode ? getString(R.string.dalbevan_accessibility_link_title) : getString(R.string.tmb_go_accessibility_link_title));
            }
        }
    }

    private void selectInitialMode() {
        // A mode passed in the intent wins over the stored preference. If the flag is set without
        // a mode, lines (2) is used. For example, createSpecificModeIntent(ctx, 0) opens
        // want-to-go.
        if (getIntent().getBooleanExtra("show_specific_mode", false)) {
            showMode(getIntent().getIntExtra("mode_init_selected", 2));
        } else {
            showMode(mPreferences.getInitMode());
        }
    }

    /**
     * Both tutorials end with this tickets-tab target.
     */
    private AnchorTarget createTicketsTooltip() {
        final AnchorTarget tickets = new AnchorTarget(bNavigation.findViewById(R.id.action_tickets));
        tickets.textRes = R.string.direct_init_tickets_subtitle_android;
        return tickets;
    }

    private void setupNavigation() {
        // Every tab gets the same long-click handler, which stores that tab as the start mode,
        // plus its own accessibility description.
        bNavigation.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);
        registerModeLongClick(bNavigation.findViewById(R.id.action_wanna_go));
        bNavigation.findViewById(R.id.action_wanna_go).setContentDescription(getString(R.string.accessibility_going_to_custom_init));

        registerModeLongClick(bNavigation.findViewById(R.id.action_iBus));
        bNavigation.findViewById(R.id.action_iBus).setContentDescription(getString(R.string.accessibility_custom_init_ibus));

        registerModeLongClick(bNavigation.findViewById(R.id.action_lines));
        bNavigation.findViewById(R.id.action_lines).setContentDescription(getString(R.string.accessibility_custom_init_lines));

        registerModeLongClick(bNavigation.findViewById(R.id.action_tickets));
        bNavigation.findViewById(R.id.action_tickets).setContentDescription(getString(R.string.accessibility_custom_init_buy_tickets));

        registerModeLongClick(bNavigation.findViewById(R.id.action_t_mobilitat));
        bNavigation.findViewById(R.id.action_t_mobilitat).setContentDescription(getString(R.string.dalbevan_supports_tab_custom_init_title));
    }

    /**
     * Maps a mode number to its tab: 0 want-to-go, 1 iBus, 2 lines, 3 tickets, 4 DalbeVan. For
     * each it logs an analytics event, checks the tab item by hand and shows the tab's content. A
     * number outside 0–4 matches no case, so only the header icon is updated.
     */
    private void showMode(int selectedMode) {
        // The icon reflects inDalbeVanMode as it stands. showMode never changes that flag.
        updateHeaderIcon();
        switch (selectedMode) {
            case 2:
                googleAnalyticsHelper.trackEvent("Linies_Inici", "Inici", "Anar_Linies", null);
                bNavigation.getMenu().findItem(R.id.action_lines).setChecked(true);
                if (linesFragment == null) {
                    linesFragment = LinesFragment.newInstance();
                }
                showFragment(linesFragment);
                break;
            case 1:
                googleAnalyticsHelper.trackEvent("IBusIMetro_Inici", "Inici", "Anar_IBusIMetro", "Inici personalitzat");
                bNavigation.getMenu().findItem(R.id.action_iBus).setChecked(true);
                if (iBusFragment == null) {
                    iBusFragment = IBusIMetroFragment.newInstance();
                }
                showFragment(iBusFragment);
                break;
            case 3:
                googleAnalyticsHelper.trackEvent("Bitllets_Inici", "Inici", "Anar_Bitllets", "Inici personalitzat");
                bNavigation.getMenu().findItem(R.id.action_tickets).setChecked(true);
                if (buyFragment == null) {
                    buyFragment = BuyFragment.newInstance();
                }
                showFragment(buyFragment);
                break;
            case 0:
                googleAnalyticsHelper.trackEvent("VullAnar_Inici", "Inici", "Anar_Vull_Anar", "Inici personalitzat");
                bNavigation.getMenu().findItem(R.id.action_wanna_go).setChecked(true);
                showWantToGo();
                break;
            case 4:
                googleAnalyticsHelper.trackEvent("DalbeVan_Inici", "Inici", "Anar_DalbeVan", "Inici personalitzat");
                bNavigation.getMenu().findItem(R.id.action_t_mobilitat).setChecked(true);
                if (dalbeVanFragment == null) {
                    dalbeVanFragment = DalbeVanCustomInitFragment.newInstance();
                }
                showDalbeVan();
                break;
        }
    }

    /**
     * Tab tap handler. It clears inDalbeVanMode first, so the header shows the default icon until
     * a DalbeVan fragment reports that it has loaded. Unlike showMode it logs no analytics event,
     * and returning true lets the tapped item show as selected.
     */
    private boolean onBottomNavItemSelected(final MenuItem item) {
        inDalbeVanMode = false;
        updateHeaderIcon();
        switch (item.getItemId()) {
            case R.id.action_iBus:
                if (iBusFragment == null) {
                    iBusFragment = IBusIMetroFragment.newInstance();
                }
                showFragment(iBusFragment);
                break;
            case R.id.action_lines:
                if (linesFragment == null) {
                    linesFragment = LinesFragment.newInstance();
                }
                showFragment(linesFragment);
                break;
            case R.id.action_t_mobilitat:
                showDalbeVan();
                break;
            case R.id.action_tickets:
                if (buyFragment == null) {
                    buyFragment = BuyFragment.newInstance();
                }
                showFragment(buyFragment);
                break;
            case R.id.action_wanna_go:
                showWantToGo();
                break;
        }
        return true;
    }

    private void showTicketsTooltip(final AnchorTarget targetPlaces, final AnchorTarget targetAddPlace) {
        startActivityForResult(TooltipsActivity.createTooltipsIntent(this, new AnchorTarget[]{createTicketsTooltip()}), 2);
    }

    /**
     * Header icon tap: in DalbeVan mode it opens the account configuration screen, and otherwise
     * the landing page, each with its own analytics event.
     */
    private void onMenuIconClicked(final View v) {
        if (inDalbeVanMode) {
            googleAnalyticsHelper.trackEvent("CompteDalbeVan_ServeisVinculats", "ServeisVinculats", "CompteDalbeVan", null);
            startActivity(DalbevanConfigurationAccountActivity.createIntent(this));
        } else {
            googleAnalyticsHelper.trackEvent("AccedirLandingTMBGo_Capçalera", "Capçalera", "Accedir_landing_TMBGo", "Menú de navegació");
            AccessLandingNavigator.openLanding(this);
        }
    }

    /**
     * Stores the long-pressed tab as the start mode, using the same numbers showMode reads, and
     * confirms with a message. The DalbeVan case logs no analytics event, and any id outside the
     * five tabs does nothing.
     */
    private boolean onModeIconLongClick(View v) {
        switch (v.getId()) {
            case R.id.action_iBus:
                mPreferences.setInitMode(1);
                showModeChangedMessage(getString(R.string.custom_init_change_mode_iBus));
                googleAnalyticsHelper.trackEvent("PersFunObreDefecte_IniciPer", "IniciPer", "Personalitzar_funcionalitat_que_s'obre_per_defecte", "iBus");
                break;
            case R.id.action_lines:
                mPreferences.setInitMode(2);
                showModeChangedMessage(getString(R.string.custom_init_change_mode_lines));
                googleAnalyticsHelper.trackEvent("PersFunObreDefecte_IniciPer", "IniciPer", "Personalitzar_funcionalitat_que_s'obre_per_defecte", "Línies");
                break;
            case R.id.action_t_mobilitat:
                mPreferences.setInitMode(4);
                showModeChangedMessage(getString(R.string.custom_init_change_mode_t_mobilitat));
                break;
            case R.id.action_tickets:
                mPreferences.setInitMode(3);
                showModeChangedMessage(getString(R.string.custom_init_change_mode_tickets));
                googleAnalyticsHelper.trackEvent("PersFunObreDefecte_IniciPer", "IniciPer", "Personalitzar_funcionalitat_que_s'obre_per_defecte", "Bitllets");
                break;
            case R.id.action_wanna_go:
                mPreferences.setInitMode(0);
                showModeChangedMessage(getString(R.string.custom_init_change_mode_want_to_go));
                googleAnalyticsHelper.trackEvent("PersFunObreDefecte_IniciPer", "IniciPer", "Personalitzar_funcionalitat_que_s'obre_per_defecte", "Vull anar");
                break;
        }
        return false;
    }

    /**
     * Close-button path: removes the bar the button belongs to, then hideTooltipBar clears the
     * flag and the places-order preference.
     */
    private void removeTooltipBar(final ViewGroup container, final ViewGroup tooltipBar, final View v) {
        container.removeView(tooltipBar);
        hideTooltipBar();
    }

    /**
     * Looks the bar up by id inside the container, so it removes whichever bar was added. It also
     * resets the places-order preference, which showWantToGo sets to true on the first visit.
     */
    private void hideTooltipBar() {
        final ViewGroup container = (ViewGroup) findViewById(R.id.frame_container);
        ViewGroup tooltipBar = container.findViewById(R.id.tooltip_bar_wtg);
        tooltipBarShown = false;
        mPreferences.putBoolean("preferences:tooltip_places_order", false);
        container.removeView(tooltipBar);
    }

    /**
     * Hides the NFC panel and shows the container again, since showDalbeVan may have hidden it,
     * then replaces the fragment. commitAllowingStateLoss lets the swap run even after the
     * activity state has been saved, though that change can then be lost on restore. A null
     * fragment only restores the container's visibility, and any tooltip bar is removed along with
     * the old fragment.
     */
    private void showFragment(Fragment frag) {
        layoutNfcNotActive.setVisibility(View.GONE);
        frameContainer.setVisibility(View.VISIBLE);
        if (frag != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, frag).commitAllowingStateLoss();
            if (tooltipBarShown) hideTooltipBar();
        }
    }

    /**
     * Attaches at most one tutorial listener per visit. On the first visit all four tutorial flags
     * are written and the full listener is attached. Later, if only the tickets flag is still
     * unset, the shorter listener is attached. The flags are saved before anything shows, so
     * neither tutorial is offered again even if the fragment never reports its targets.
     */
    private void showWantToGo() {
        if (wantToGoFragment == null) {
            wantToGoFragment = WantToGoFragment.newInstance();
        }
        if (!mPreferences.getBoolean("preferences:tooltip_toturial_wtg", false)) {
            mPreferences.putBoolean("preferences:tooltip_toturial_wtg", true);
            mPreferences.putBoolean("preferences:tooltip_places_order", true);
            mPreferences.putBoolean("preferences:tooltip_init_tickets", true);
            mPreferences.putBoolean("preferences:tooltip_init_t_mobilitat", true);
            wantToGoFragment.setScrollTargetListener(fullTutorialListener);
        } else if (!mPreferences.getBoolean("preferences:tooltip_init_tickets", false)) {
            mPreferences.putBoolean("preferences:tooltip_init_tickets", true);
            wantToGoFragment.setScrollTargetListener(addPlaceTutorialListener);
        }
        showFragment(wantToGoFragment);
    }

    private void registerModeLongClick(final View targetView) {
        // Returning false reports the long click as not consumed.
        targetView.setOnLongClickListener(v -> {
            onModeIconLongClick(v);
            return false;
        });
    }

    private void showModeChangedMessage(String message) {
        DialogUtils.showMessage(findViewById(android.R.id.content), message);
    }

    /**
     * When the device has NFC but it is switched off, the container is hidden and the NFC panel is
     * shown in place of the fragment. With NFC on, or with no NFC hardware at all, the fragment is
     * shown.
     */
    private void showDalbeVan() {
        if (AccessLandingNavigator.isNfcAvailable()) {
            if (!AccessLandingNavigator.isNfcEnabled()) {
                frameContainer.setVisibility(View.GONE);
                layoutNfcNotActive.setVisibility(View.VISIBLE);
            } else {
                if (dalbeVanFragment == null) {
                    dalbeVanFragment = DalbeVanCustomInitFragment.newInstance();
                }
                // Registers this activity for the fragment's load callbacks, which set
                // inDalbeVanMode and the header icon.
                dalbeVanFragment.setLoadListener(this);
                layoutNfcNotActive.setVisibility(View.GONE);
                showFragment(dalbeVanFragment);
            }
        } else {
            if (dalbeVanFragment == null) {
                dalbeVanFragment = DalbeVanCustomInitFragment.newInstance();
            }
            dalbeVanFragment.setLoadListener(this);
            layoutNfcNotActive.setVisibility(View.GONE);
            showFragment(dalbeVanFragment);
        }
    }

    /**
     * Inflates the bar using the container only for its layout parameters, then adds it to the
     * container. The close button removes it through removeTooltipBar.
     */
    private void addTooltipBar() {
        final LayoutInflater inflater = (LayoutInflater) TMBApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewGroup container = (ViewGroup) findViewById(R.id.frame_container);
        final ViewGroup tooltipBar = (ViewGroup) inflater.inflate(R.layout.view_tooltip_bar_wtg, container, false);
        final View closeTooltipButton = tooltipBar.findViewById(R.id.iv_close);
        closeTooltipButton.setOnClickListener(v -> {
            removeTooltipBar(container, tooltipBar, v);
        });
        tooltipBarShown = true;
        container.addView(tooltipBar);
    }

    @Override
    protected void onDefaultScreenRequested() {
        Intent intent = CustomInitActivity.createLaunchIntent(this);
        int modeInit = -1;
        inDalbeVanMode = false;
        switch (bNavigation.getSelectedItemId()) {
            case R.id.action_iBus:
                modeInit = 1;
                break;
            case R.id.action_lines:
                modeInit = 2;
                break;
            case R.id.action_t_mobilitat:
                modeInit = 4;
                break;
            case R.id.action_tickets:
                modeInit = 3;
                break;
            case R.id.action_wanna_go:
                modeInit = 0;
                break;
        }

        if (modeInit != -1) {
            intent = CustomInitActivity.createSpecificModeIntent(this, modeInit);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
