/*
 * Runs the home screen: a bottom navigation bar whose five tabs drive a NavController, and the
 * routing of launch intents to tabs and other screens. onCreate sets up the NavController before
 * the tab listener. After that, every write to the bar's selectedItemId goes through that
 * listener, which swaps the tab icons and navigates. Launch extras are read once: a boolean flag
 * opens the supports screen, and otherwise a Deeplink parcel is routed first by its "link"
 * parameter and then by its destination. Most routes set a static filter on a tab's fragment and
 * then select that tab. A state flow from the menu view model feeds analytics user properties, and
 * a back press either returns to the home tab or finishes.
 */
package com.belsanex.tmbmobile.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.belsanex.tmbmobile.ui.lines.main.LinesFragment
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.realTime.RealTimeFragment
import com.belsanex.tmbmobile.ui.serviceStatus.ServiceStatusFragment
import com.belsanex.tmbmobile.ui.stories.StoriesActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingUnlinkedAccountActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsNavigation
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink.UserRegistrationPendingLinkActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import app.configuration.ConfigurationActions
import app.configuration.ConfigurationViewModel
import app.deeplink.Deeplink
import app.deeplink.DeepLinkTarget
import app.presentation.MenuViewModel
import app.presentation.MenuViewModelType
import com.belsanex.tmbmobile.R
import databinding.ActivityHomeBinding
import app.ui.background.ScreenBackground
import extensions.areNotificationsEnabled
import app.ui.util.observeBackPress
import extensions.openUrl
import app.ui.util.setUpEdgeToEdge
import extensions.showNotificationsDialog
import extensions.startActivityWithAnimation
import lifecycle.flowLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel

class HomeActivity : BaseActivity() {
    /**
     * Set in onCreate before any other method reads it; every tab switch and fragment lookup goes
     * through this binding.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Must be assigned before the first tab selection, because the item-selected listener calls
     * navigate on it.
     */
    private lateinit var navController: NavController
    private val linesViewModel: MenuViewModelType by viewModel<MenuViewModel>()
    private val homeViewModel: ConfigurationActions by viewModel<ConfigurationViewModel>()
    private val supportViewModel: SupportContract by viewModel<SupportViewModel>()
    /**
     * Read only by isCrashReportingEnabled.
     */
    private var hasBottomBar = false
    /**
     * Inactive icon resource of the selected tab, kept so it can be put back on that tab when
     * another tab is picked; null when the tab's id has no known icon.
     */
    private var selectedMenuIcon: Int? = null
    /**
     * The tab currently shown as selected; it is null until the first selection and drives the
     * back-press behaviour in handleTabReselect.
     */
    private var selectedMenuItem: MenuItem? = null
    /**
     * Holds the launch flag read in handleIntentExtras.
     */
    private var navigateToDalbevan = false

    override fun getScreenTheme() = ScreenBackground.TRANSPARENT

    /**
     * Only homeViewModel is passed to BaseActivity's observation list; the menu and support view
     * models are used directly by this class.
     */
    override fun getObservedModels(): List<Any> {
        return listOf(homeViewModel)
    }

    /**
     * The order matters: the NavController and the tab listener must exist before selectHomeTab
     * and the intent routing write selectedItemId, and the home tab is selected before the intent
     * is handled so that a deep link's tab choice replaces it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initNavController()
        setupBottomNavigation()
        observeUiState()
        // Back presses are routed to handleTabReselect instead of the default behaviour.
        observeBackPress {
            handleTabReselect()
        }

        requestNotificationPermission()
        selectHomeTab()

        handleIntentExtras()

        // Edge-to-edge is applied to the root view after the content has been set.
        setUpEdgeToEdge(binding.root)

        loadInitialData()
    }

    private fun loadInitialData() {
        linesViewModel.loadData()
    }

    private fun requestNotificationPermission() {
        // The dialog path runs only below Android 13 (API 33); on newer versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Both conditions are needed: the configuration view model must report it is
            // configured, and notifications must be off. After the dialog is shown,
            // resetConfiguration is called.
            if (homeViewModel.isConfigured() && !areNotificationsEnabled()) {
                showNotificationsDialog(null)
                homeViewModel.resetConfiguration()
            }
        }
    }

    private fun selectHomeTab() {
        // Setting selectedItemId runs the listener from setupBottomNavigation. That sets the
        // filled home icon and navigates to navigation_main, so this call must come after
        // setupBottomNavigation.
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.mainScreen
    }

    private fun handleIntentExtras() {
        // The Dalbevan flag wins. When it is set, any deeplink in the same intent is ignored.
        navigateToDalbevan = intent.getBooleanExtra(NAVIGATE_TO_DALBEVAN, false)
        // API 33 adds the typed getParcelableExtra overload, and older versions fall back to the
        // deprecated untyped one. Either way a missing or absent extra gives null.
        val deeplinkIntent: Deeplink? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(NOTIFICATION_DATA, Deeplink::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(NOTIFICATION_DATA)
        }
        when {
            // Only the first true branch of the when runs, so at most one of openSupports or
            // handleDeepLink is called per launch.
            navigateToDalbevan -> openSupports()
            deeplinkIntent != null -> handleDeepLink(deeplinkIntent)
        }
    }

    private fun initNavController() {
        // The cast throws if the layout has no fragment with this id or it is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * Each tab selection swaps two icons and navigates. For example, after home, picking the
     * real-time tab puts ic_home_nofill back on home, records bottombar_alerts, shows
     * bottombar_alerts_active and navigates to navigation_real_time.
     */
    fun setupBottomNavigation() {
        binding.bottomBar.bottomNavigation.setOnItemSelectedListener { item ->
            // Restore the unselected icon of the previously selected tab
            selectedMenuItem?.setIcon(selectedMenuIcon ?: 0)
            selectedMenuItem = item

            // The icon recorded here is the new tab's inactive icon. It is only applied later,
            // when a different tab is selected.
            if (item.itemId == R.id.mainScreen) {
                selectedMenuIcon = R.drawable.ic_home_nofill
            } else if (item.itemId == R.id.realTimeScreen) {
                selectedMenuIcon = R.drawable.bottombar_alerts
            } else if (item.itemId == R.id.linesScreen) {
                selectedMenuIcon = R.drawable.bottombar_lines
            } else if (item.itemId == R.id.myCaldatroMenu) {
                selectedMenuIcon = R.drawable.bottombar_profile
            } else if (item.itemId == R.id.alertsScreen) {
                selectedMenuIcon = R.drawable.bottombar_menu
            } else {
                // An id outside the five known tabs records no icon and, in the when below,
                // triggers no navigation.
                selectedMenuIcon = null
            }

            when (item.itemId) {
                R.id.mainScreen -> {
                    item.setIcon(R.drawable.ic_home_fill)
                    navController.navigate(R.id.navigation_main)
                }

                R.id.realTimeScreen -> {
                    item.setIcon(R.drawable.bottombar_alerts_active)
                    navController.navigate(R.id.navigation_real_time)
                }

                R.id.linesScreen -> {
                    item.setIcon(R.drawable.bottombar_lines_active)
                    navController.navigate(R.id.navigation_lines)
                }

                R.id.myCaldatroMenu -> {
                    item.setIcon(R.drawable.bottombar_profile_active)
                    navController.navigate(R.id.navigation_dalbevan)
                }

                R.id.alertsScreen -> {
                    item.setIcon(R.drawable.bottombar_menu_active)
                    navController.navigate(R.id.navigation_service_status)
                }
            }
            // Returning true, including for unknown ids, makes the bar show the item as selected.
            return@setOnItemSelectedListener true
        }
    }

    fun observeUiState() {
        // The block runs for each state emitted by menuViewModel.state while the flow collection
        // is active.
        flowLaunch(menuViewModel.state) {
            // User properties are cleared first and then only the true flags are tracked. A flag
            // that turned false is therefore dropped by the reset rather than tracked as false.
            analytics.resetUserProperties()
            if (it.customerDalbeVan != null) {
                analytics.trackTmobRegistration(true)
            }
            if (it.caldatroSubscribed) {
                analytics.trackCaldatroSubscription(true)
            }
            if (it.caldatroRental != null) {
                analytics.trackCaldatroUsage(true)
            }
            if (it.wusUser) {
                analytics.trackWalletUsage(true)
            }
        }
    }

    private fun handleTabReselect() {
        // A back press on the home tab closes the activity, and on any of the other four tabs it
        // switches to home through the listener. When no tab has been selected, or the id is
        // unknown, nothing happens.
        when (selectedMenuItem?.itemId) {
            R.id.mainScreen -> finish()
            R.id.realTimeScreen, R.id.linesScreen, R.id.myCaldatroMenu, R.id.alertsScreen -> {
                binding.bottomBar.bottomNavigation.selectedItemId = R.id.mainScreen
            }
        }
    }

    private fun handleDeepLink(deeplink: Deeplink) {
        val action = deeplink.destination
        println("Deep link action: $action")
        // The "link" parameter is handled before, and separately from, the destination below. A
        // deep link that matches both runs two routes, and when both select tabs, the later
        // selection is the one left showing.
        if (deeplink.params.containsKey("link")) {
            deeplink.params["link"]?.let { link ->
                when (link) {
                    "cat.tmb://tmbapp/temps-real-bus" -> showBusRealTime()
                    "cat.tmb://tmbapp/temps-real" -> showFavoriteRealTime()
                    "cat.tmb://tmbapp/temps-real-metro" -> showMetroRealTime()
                    "cat.tmb://tmbapp/estat-servei-bus" -> showBusServiceStatus()
                    "cat.tmb://tmbapp/estat-servei" -> showFavoriteServiceStatus()
                    "cat.tmb://tmbapp/profileinfo" -> openProfile()
                    "cat.tmb://tmbapp/stories" -> openStories()
                    "cat.tmb://tmbapp/estat-servei-metro" -> showMetroServiceStatus()
                    "cat.tmb://tmbapp/dalbevan-wus" -> showWusTab()
                    "cat.tmb://tmbapp/dalbevan-ntiu" -> showDalbevanTab()
                    "cat.tmb://tmbapp/dalbevan-comprasuport" -> openRequestSupport()
                    "cat.tmb://tmbapp/linies" -> showFavoriteLines()
                    "cat.tmb://tmbapp/linies-metro" -> showMetroLines()
                    "cat.tmb://tmbapp/linies-bus" -> showBusLines()
                    "cat.tmb://tmbapp/linies-bad" -> showBadLines()
                    "cat.tmb://tmbapp/linies-fgc" -> showFgcLines()
                    "cat.tmb://tmbapp/linies-rodalies" -> showRodaliesLines()
                    "cat.tmb://tmbapp/linies-tram" -> showTramLines()
                }
            }
        }
        // Destination routing: most targets select a tab with a filter, some open another
        // activity, and destinations not listed fall through to an empty else.
        when (action) {
            DeepLinkTarget.REAL_TIME -> {
                // The elvis applies only when "transport" is absent. For example, transport="tram"
                // makes the let return Unit, which is not null, so nothing is shown and
                // showFavoriteRealTime is not called.
                deeplink.params["transport"]?.let { type ->
                    when (type) {
                        "metro" -> showMetroRealTime()
                        "bus" -> showBusRealTime()
                    }
                } ?: run {
                    showFavoriteRealTime()
                }
            }

            DeepLinkTarget.METRO_REAL_TIME -> showMetroRealTime()
            DeepLinkTarget.SERVICE_STATUS_BUS -> showBusServiceStatus()
            DeepLinkTarget.SERVICE_STATUS_METRO -> showMetroServiceStatus()
            DeepLinkTarget.BUS_REAL_TIME -> showBusRealTime()
            DeepLinkTarget.SERVICE_STATUS -> {
                // Same pattern as REAL_TIME: a missing "transport" picks the favourites filter,
                // and an unmatched value does nothing.
                deeplink.params["transport"]?.let { type ->
                    when (type) {
                        "metro" -> showMetroServiceStatus()
                        "bus" -> showBusServiceStatus()
                    }
                } ?: run {
                    showFavoriteServiceStatus()
                }
            }

            DeepLinkTarget.LINES -> {
                // Six transport values map to line filters. A missing value gives favourites, and
                // any other value leaves the tab unchanged.
                deeplink.params["transport"]?.let { type ->
                    when (type) {
                        "bad" -> showBadLines()
                        "bus" -> showBusLines()
                        "fgc" -> showFgcLines()
                        "rodalies" -> showRodaliesLines()
                        "metro" -> showMetroLines()
                        "tram" -> showTramLines()
                    }
                } ?: run {
                    showFavoriteLines()
                }
            }
            DeepLinkTarget.BAD_LINES -> showBadLines()
            DeepLinkTarget.FGC_LINES -> showFgcLines()
            DeepLinkTarget.METRO_LINES -> showMetroLines()
            DeepLinkTarget.BUS_LINES -> showBusLines()
            DeepLinkTarget.RODALIES_LINES -> showRodaliesLines()
            DeepLinkTarget.TRAM_LINES -> showTramLines()
            DeepLinkTarget.TRIP_PLANNER -> startActivityWithAnimation(TripPlannerActivity.createIntent(this))
            DeepLinkTarget.BUY_SUPPORT -> openRequestSupport()
            DeepLinkTarget.BUS_STOP_ALTERATION -> {
                // With no "stopcode" parameter no screen opens. The code is passed unchanged to
                // build a bus stop detail.
                deeplink.params["stopcode"]?.let {
                    startActivityWithAnimation(
                        StopsDetailsActivity.getInstance(
                            StopDetailVO.createBusStop(it),
                            this
                        )
                    )}
            }
            DeepLinkTarget.METRO_STATION_ALTERATION -> {
                deeplink.params["stopcode"]?.let {
                    startActivityWithAnimation(
                        StopsDetailsActivity.getInstance(
                            StopDetailVO.createMetroStop(
                                it
                            ), this
                        )
                    )}
            }
            // The "linecode" parameter builds a metro line detail; without it nothing is opened.
            DeepLinkTarget.METRO_LINE_ALTERATION -> deeplink.params["linecode"]?.let {
                startActivityWithAnimation(
                    LinesDetailsActivity.getInstance(
                        this,
                        LineDetailVO.createMetro(it)
                    )
                )
            }
            DeepLinkTarget.BUS_LINE_ALTERATION -> deeplink.params["linecode"]?.let {
                startActivityWithAnimation(
                    LinesDetailsActivity.getInstance(
                        this,
                        LineDetailVO.createBus(it)
                    )
                )
            }
            DeepLinkTarget.TICKETS -> openSupports()
            DeepLinkTarget.DALBEVAN_SUPPORTS -> openSupports()
            // customerState is read once, at this moment. In LOADING_USER the request is dropped,
            // because handleDeepLink is only reached from onCreate.
            DeepLinkTarget.DALBEVAN_SIGNUP -> {
                when (menuViewModel.customerState) {
                    StateCustomerDalbeVan.LOADING_USER -> { /* userLoading */}
                    StateCustomerDalbeVan.LINKED, StateCustomerDalbeVan.ERROR_LOADING_USER -> openSupports()

                    StateCustomerDalbeVan.PENDING -> startActivityWithAnimation(
                        OnBoardingPendingAccountActivity.getInstance(
                            this
                        )
                    )

                    StateCustomerDalbeVan.PENDING_LINK -> startActivityWithAnimation(
                        UserRegistrationPendingLinkActivity.getInstance(
                            this
                        )
                    )

                    StateCustomerDalbeVan.NOT_LINKED, StateCustomerDalbeVan.UNSUBSCRIBE -> startActivityWithAnimation(
                        OnBoardingUnlinkedAccountActivity.getInstance(
                            this
                        )
                    )
                }
            }
            DeepLinkTarget.DALBEVAN_NTIU -> showDalbevanTab()
            DeepLinkTarget.DALBEVAN_WUS -> showWusTab()
            DeepLinkTarget.PROFILEINFO -> openProfile()
            DeepLinkTarget.STORIES -> openStories()
            DeepLinkTarget.BROWSER -> {
                // An empty or blank url opens nothing. Otherwise the url is handed to openUrl.
                if (deeplink.url.isNotBlank()) {
                    deeplink.url.takeIf { actionLink ->
                        actionLink.isNotEmpty()
                    }?.let { actionLink -> this.openUrl(actionLink) }
                }
            }
            DeepLinkTarget.WEBVIEW -> {
                // Same url rule as BROWSER, but the page opens in HomeDeepLinkWebViewActivity
                // instead.
                if (deeplink.url.isNotBlank()) {
                    deeplink.url.takeIf { actionLink ->
                        actionLink.isNotEmpty()
                    }?.let { actionLink ->
                        startActivityWithAnimation(
                            HomeDeepLinkWebViewActivity.getInstance(
                                this,
                                actionLink
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }

    private fun openProfile() {
        val intent = ProfileActivity.newIntent(this)
        startActivityWithAnimation(intent)
    }

    private fun openStories() {
        val intent = StoriesActivity.getInstance(this)
        startActivityWithAnimation(intent)
    }

    private fun openRequestSupport() {
        val intent = RequestSupportActivity.getInstance(this)
        startActivityWithAnimation(intent)
    }

    private fun openSupports() {
        // Every caller in this class opens the supports screen with SupportsNavigation.DEFAULT.
        val intent = SupportsActivity.getInstance(this, SupportsNavigation.DEFAULT)
        startActivityWithAnimation(intent)
    }

    /**
     * Each show method follows one pattern: it stores a filter on the fragment class's companion
     * and then selects the tab. The listener then navigates, so the filter is already in place
     * before navigation starts.
     */
    private fun showFavoriteRealTime() {
        val filter = NearbyPoiFilterBO.FAVOURITES
        RealTimeFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.realTimeScreen
    }

    private fun showBusRealTime() {
        val filter = NearbyPoiFilterBO.BUS
        RealTimeFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.realTimeScreen
    }

    private fun showMetroRealTime() {
        val filter = NearbyPoiFilterBO.METRO
        RealTimeFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.realTimeScreen
    }

    /**
     * Service-status routes use the alerts tab, which the listener maps to
     * navigation_service_status.
     */
    private fun showFavoriteServiceStatus() {
        val filter = LineFilterTypeVO.FAVORITES
        ServiceStatusFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.alertsScreen
    }

    private fun showBusServiceStatus() {
        val filter = LineFilterTypeVO.BUS
        ServiceStatusFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.alertsScreen
    }

    private fun showMetroServiceStatus() {
        val filter = LineFilterTypeVO.METRO
        ServiceStatusFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.alertsScreen
    }

    /**
     * Lines routes share LineFilterTypeVO with the service-status routes, but they set it on
     * LinesFragment.
     */
    private fun showFavoriteLines() {
        val filter = LineFilterTypeVO.FAVORITES
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showBusLines() {
        val filter = LineFilterTypeVO.BUS
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showMetroLines() {
        val filter = LineFilterTypeVO.METRO
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showBadLines() {
        val filter = LineFilterTypeVO.BUS_ON_DEMAND
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showFgcLines() {
        val filter = LineFilterTypeVO.FGC
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showRodaliesLines() {
        val filter = LineFilterTypeVO.RODALIES
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showTramLines() {
        val filter = LineFilterTypeVO.TRAM
        LinesFragment.setFilter(filter)
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.linesScreen
    }

    private fun showWusTab() {
        // The expanded flag is set before the tab switch that shows the Dalbevan screen.
        supportViewModel.setExpanded(true)
        // Selecting myCaldatroMenu navigates to navigation_dalbevan through the listener.
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.myCaldatroMenu
    }

    /**
     * Unlike showWusTab, this leaves the support view model's expanded flag untouched.
     */
    private fun showDalbevanTab() {
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.myCaldatroMenu
    }

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    /**
     * Returns the value of hasBottomBar.
     */
    override fun isCrashReportingEnabled() = hasBottomBar

    companion object IntentFactory {
        /**
         * Extra key under which getNotificationIntent stores the Deeplink parcel that
         * handleIntentExtras reads back.
         */
        const val NOTIFICATION_DATA = "arg_notification_data"
        /**
         * This key is private, so only getDalbevanIntent sets the flag.
         */
        private const val NAVIGATE_TO_DALBEVAN = "navigate_to_dalbevan"

        /**
         * With openSupports left at false, the flag is false, so HomeActivity just opens on the
         * home tab without routing to supports.
         */
        fun getDalbevanIntent(context: Context, openSupports: Boolean = false) =
            Intent(context, HomeActivity::class.java).apply {
                putExtra(NAVIGATE_TO_DALBEVAN, openSupports)
            }

        /**
         * The Deeplink travels as a parcelable extra. On arrival it is routed only if the Dalbevan
         * flag is not set.
         */
        fun getNotificationIntent(activity: Activity, notificationAction: Deeplink): Intent {
            val notificationIntent = Intent(activity, HomeActivity::class.java)
            notificationIntent.putExtra(NOTIFICATION_DATA, notificationAction)
            return notificationIntent
        }
    }
}
