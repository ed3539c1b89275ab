package com.belsanex.tmbmobile.ui.menu.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.background.ScreenBackground
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.caldatro.main.CaldaTroMainActivity
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesActivity
import com.belsanex.tmbmobile.ui.dalbevan.config.main.ConfigActivity
import lifecycle.flowLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchase.PurchaseViewModel
import app.customer.PurchaseViewModelApi
import resources.Strings
import caldatro.card.MenuScreen
import app.caldatro.model.ServiceCategory
import app.composables.TmbAppTheme
import app.velsavik.DalbeVanProductViewModel
import dalbevan.DalbeVanProductViewModelApi
import app.presentation.MenuViewModel
import app.presentation.MenuViewModelType
import app.ui.util.openHomeWithMenu
import app.ui.util.DialogUtils
import app.ui.util.IntentUtils
import app.ui.util.TransitionUtils

/**
 * Menu screen
 */
class MenuActivity : BaseActivity() {

    override fun getScreenTheme(): ScreenBackground =
        ScreenBackground.GRAY

    /**
     * Empty because this screen registers its observers in observeViewModels.
     */
    override fun getObservedModels(): List<Any> =
        emptyList()

    /**
     * Every call sends the screen view and the custom event again, so each access
     * is tracked as a separate view.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO? {
            // Screen view analytics
            analytics.trackScreenView(
                getString(Strings.PERSEPECTIVA_ESPAI_DE_L_USUARI), getString(Strings.ESPAI_DE_L_USUARI), null
            )
            // Custom event
            analytics.trackCustomEvent("espai_usuari_screen_view", null, null, null)
            // return analytics for this screen
            return ScreenAnalyticsVO.empty()
    }

    ///////////////////////
    // DATA
    ///////////////////////

    // Activity companion
    companion object {

        // Intent creator
        fun getIntent(activity: Activity): Intent = Intent(activity, MenuActivity::class.java)
    }

    // Flag returned to the parent activity, never changed on this screen
    private var enableCrashReporting = false

    // Service to open once the login is done and the menu state is received
    private var pendingServiceCategory: ServiceCategory? = null

    ///////////////////////////////
    //  COMPOSABLES
    ///////////////////////////////

    private val purchaseViewModel: PurchaseViewModelApi by viewModel<PurchaseViewModel>()

    private val dalbevanViewModel: DalbeVanProductViewModelApi by viewModel<DalbeVanProductViewModel>()

    private val userMenuViewModel: MenuViewModelType by viewModel<MenuViewModel>()

    @Composable
    private fun ComposableView() {
        MenuScreen(
            userMenuViewModel,
            menuViewModel,
            analytics,
            session,
            { openProfileOrLogin() },
            { openDalbevanFlow() },
            { openCaldatroFlow() },
            { openPurchasesFlow() },
            { launchLogin() },
            { showLogoutDialog() }
        )
    }

    ////////////////////////
    // APP LOGIC
    ////////////////////////

    /**
     * Handle pending service
     */
    private fun handlePendingCategory() = when(pendingServiceCategory) {
        ServiceCategory.PURCHASES -> openPurchasesFlow()
        ServiceCategory.CALDATRO -> openCaldatroFlow()
        ServiceCategory.DALBEVAN -> openDalbevanFlow()
        else -> { }
    }.also { pendingServiceCategory = null }


    /**
     * Open Profile if user is enabled, or required Log in
     */
    private fun openProfileOrLogin() {
        if (session.isEnabled) {
            // Open Profile
            TransitionUtils.startActivityWithAnimation(this, ProfileActivity.newIntent(this))
        } else {
            // We want to login before open this activity
            launchLogin()
        }
    }

    /**
     * Open CaldaTro screen
     */
    private fun openCaldatroFlow() =
        if (session.isEnabled && menuViewModel.stateFlow.value.caldatroSubscribed) {
            // Open Caldatro home screen
            TransitionUtils.startActivityWithAnimation(this, CaldaTroMainActivity.Companion.createIntent(this))
        } else {
            // A logged-out user is sent to login and the CaldaTro service is remembered, so it opens
            // after the next menu state instead of dropping the tap.
            if (!session.isEnabled) {
                pendingServiceCategory = ServiceCategory.CALDATRO
                launchLogin()
            } else {
                // Open CaldaTro signup
                val caldatroSus = getString(Strings.LINK_CALDATRO_SUBSCRIPTION)
                // Open custom tab browser with web page
                IntentUtils.openCustomTab(this, caldatroSus)

                // Analytics
                analytics.trackCustomEvent("register_caldatro", "(Iniciar) proces de subscripcio", null, null)
            }
        }

    /**
     * Open DalbeVan screen
     */
    private fun openDalbevanFlow() {
        if (session.isEnabled) {
            // Opening DalbeVan needs a customer; updateLinkFlags only updates the flags, and
            // navigation happens in the linkedState and pendingState observers.
            if (menuViewModel.hasCustomer()) {
                menuViewModel.updateLinkFlags()
            } else {
                // Customer not available
                DialogUtils.showSimpleError(this)
            }
        } else {
            // Remembered so the DalbeVan flow resumes after login.
            pendingServiceCategory = ServiceCategory.DALBEVAN
            launchLogin()
        }
    }

    /**
     * Open purchases screen
     */
    private fun openPurchasesFlow() =
        if (session.isEnabled) {
            TransitionUtils.startActivityWithAnimation(this, PurchasesActivity.getIntent(this))
        } else {
            // Remembered so the purchases screen opens after login.
            pendingServiceCategory = ServiceCategory.PURCHASES
            launchLogin()
        }

    /**
     * Reset objects state
     */
    private fun resetState() {
        // A title change means another user, so menu, purchase and DalbeVan data are all cleared
        // before going home.
        menuViewModel.onIntent(MainIntent.ResetSession)

        purchaseViewModel.onCleanup()

        dalbevanViewModel.restart()
    }

    /**
     * Observe view models
     */
    override fun observeViewModels() {
        // Observe session state for Menu
        session.sessionState.observe(this) {
            // A session that turns on refreshes the menu and then leaves for home.
            if (it == true) {
                // Send event to state provider
                menuViewModel.onIntent(MainIntent.Reload(this))
                // Open home
                openHomeWithMenu()
            }
        }

        // Resets state before navigation so the home screen does not show the previous user's
        // data.
        session.titleState.observe(this) {
            if (it == true) {
                // Reset objects to clear all data relative to prev logged user
                resetState()
                // Open home, title changed we must force to reload everything
                openHomeWithMenu()
            }
        }

        // The CaldaTro choice depends on caldatroSubscribed in this state, so a pending service is
        // only opened once a new menu state arrives after login.
        flowLaunch(menuViewModel.stateFlow) { _ ->
            if (pendingServiceCategory != null)
                handlePendingCategory()
        }

        // Link
        menuViewModel.linkedState.observe(this) {
            if (it) {
                // Open DalbeVan config
                TransitionUtils.startActivityWithAnimation(this, Intent(this, ConfigActivity::class.java))
            }
        }
        // Pending
        menuViewModel.pendingState.observe(this) {
            if (it) {
                // Open the screen for the customer state
                TransitionUtils.startActivityWithAnimation(this, IntentUtils.intentForCustomerState(menuViewModel.customerState, this))
                // Clear customer state
                menuViewModel.clearPendingFlag()
            }
        }
    }

    /**
     * Composable lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are registered before the first Load or Reset so the first resulting states
        // reach them.
        super.onCreate(savedInstanceState)

        // Observe login responses
        observeViewModels()

        // A logged-out user gets a reset menu instead of a load.
        if (session.isEnabled) {
            menuViewModel.onIntent(MainIntent.Start(this))
        } else {
            menuViewModel.onIntent(MainIntent.ResetSession)
        }

        setContent {
            TmbAppTheme {
                // Back closes this screen with finish.
                Surface(content = {
                    ComposableView()
                    BackHandler { finish() }
                })
            }
        }
    }

    /**
     * Tell parent if this screen must enable crash reporting or not
     */
    override fun isCrashReportingEnabled(): Boolean = enableCrashReporting

    /**
     * Composable life cycle
     */
    override fun onPause() {
        super.onPause()
        // Turns the linked flag off when leaving, so only a new true value opens the DalbeVan
        // config screen.
        menuViewModel.setLinkedState(false)
    }

    /**
     * Reload the menu data when resuming with a logged user
     */
    override fun onResume() {
        // Tell Menu to reload data if user is now logged
        if (session.isEnabled) {
            // Refreshes on every resume while logged in, including returns from login, profile or
            // purchases.
            menuViewModel.onIntent(MainIntent.Reload(this))
        }

        super.onResume()
    }
}
