package com.belsanex.tmbmobile.base.views

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import app.dordenex.ServiceAlertViewContract
import app.dordenex.ServiceAlertViewModel
import app.login.AuthViewModel
import app.login.ViewModelContract
import app.ui.background.ScreenBackground
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.StateHolder

/**
 * Base of the view (non-Compose-hosted) screens, the counterpart of BaseComposeActivity: it paints
 * the screen background, shows the error states of the view models getObservedModels lists,
 * reports getScreenAnalytics on every resume, and holds the analytics, menu, user-session and
 * service-alert view models with the login, menu and permission flows its screens and fragments start.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected val analytics: AnalyticsTracker by viewModel<AnalyticsReporter>()
    protected val menuViewModel: MainViewModel by viewModel()
    protected val session: ViewModelContract by viewModel<AuthViewModel>()
    protected val alertsViewModel: ServiceAlertViewContract by viewModel<ServiceAlertViewModel>()

    private var menuResultListener: MenuResultListener? = null
    private var permissionListener: PermissionListener? = null

    private val menuLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        menuResultListener?.onResult()
    }

    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A successful login hands its data to the session; any other result stops the flow.
        val data = result.data
        if (result.resultCode == RESULT_OK) {
            if (data != null) session.launchIntentForResult(data, this)
        } else {
            session.stop()
        }
    }

    // All granted, none granted, or a mix, as in BaseComposeActivity.
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val listener = permissionListener ?: return@registerForActivityResult
        when {
            result.isEmpty() -> listener.onNoneGranted()
            !result.containsValue(false) -> listener.onAllGranted()
            result.containsValue(true) -> listener.onSomeGranted(result)
            else -> listener.onNoneGranted()
        }
    }

    /** The view models whose error states this screen shows. */
    abstract fun getObservedModels(): List<Any>

    /** The screen view to report on every resume; null or an empty name reports nothing. */
    abstract fun getScreenAnalytics(): ScreenAnalyticsVO?

    open fun getScreenTheme(): ScreenBackground = ScreenBackground.MAIN

    open fun isCrashReportingEnabled(): Boolean = false

    open fun isPerformanceTrackingEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, getScreenTheme().colorValue))
        observeViewModels()
    }

    /**
     * An error shows the error dialog, an empty result the error that closes the app, a count the
     * error that closes the screen; each is reset after showing, so it is not shown again.
     */
    open fun observeViewModels() {
        getObservedModels().filterIsInstance<StateHolder>().forEach { state ->
            state.refreshing.observe(this) { flag ->
                if (flag == true) {
                    DialogUtils.showSimpleError(this)
                    state.refreshing.value = null
                }
            }
            state.empty.observe(this) { flag ->
                if (flag == true) {
                    DialogUtils.showErrorAndExit(this)
                    state.empty.value = null
                }
            }
            state.events.observe(this) { count ->
                if (count != null) {
                    DialogUtils.showErrorAndFinish(this, count as Int)
                    state.events.value = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val screen = getScreenAnalytics()
        if (screen != null && screen.firebaseScreen.isNotEmpty()) {
            analytics.trackScreenView(screen.firebaseScreen, screen.contentGroup, screen.parameters)
        }
    }

    /**
     * Makes the toolbar the screen's action bar with the title; with isBackButtonVisible it shows
     * the back arrow, which goes back as the Back key does.
     */
    fun setupToolbar(toolbar: Toolbar, title: String, isBackButtonVisible: Boolean = false) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(isBackButtonVisible)
        if (isBackButtonVisible) toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    // The names the points screens call these by
    fun setupToolbarWithTitle(toolbar: Toolbar, title: String, isBackButtonVisible: Boolean = false) =
        setupToolbar(toolbar, title, isBackButtonVisible)

    /** Runs the action on Back instead of the default. */
    fun setOnBackPressedAction(action: () -> Unit) = registerBackCallback { action() }

    /** The screen's analytics, for its events. */
    fun getTracker(): AnalyticsTracker = analytics

    /** Sets the action bar's title from a string resource. */
    fun setTitleRes(titleRes: Int) {
        supportActionBar?.setTitle(titleRes)
    }

    fun getUserViewModel(): ViewModelContract = session

    /** Starts the login; its result comes back to the session. */
    fun launchLogin() {
        session.setCallback(loginLauncher)
        analytics.trackCustomEvent("register_jotmbe", "(Iniciar) Registre/Login", null, null)
    }

    /** Asks to confirm the logout; on confirm the session's refresh runs, as in BaseComposeActivity. */
    fun showLogoutDialog() {
        DialogUtils.showPositiveDialog(this) {
            session.refresh()
        }
    }

    /** Opens the side menu; the listener hears when the user comes back from it. */
    fun openMenu(listener: MenuResultListener) {
        menuResultListener = listener
        menuLauncher.launch(MenuActivity.getIntent(this))
    }

    /** Runs the listener on Back instead of the default, while this screen is started. */
    fun registerBackCallback(listener: MenuResultListener) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                listener.onResult()
            }
        })
    }

    /** Asks for the permissions; only the listener of the latest request is told the answer. */
    fun requestPermissions(permissions: Array<String>, listener: PermissionListener) {
        permissionListener = listener
        permissionLauncher.launch(permissions)
    }

    /** Told when an action a screen started (performAction) is over. */
    abstract class Listener {
        open fun onCompleted() {}
    }

    /**
     * Asks for the permissions in the real-time tabs' form: all granted, none granted, or the mix as
     * asked. The tabs name these answers two ways (onGranted or onPermissionGranted, ...); a callback
     * writes one of them, and both are told.
     */
    fun requestPermissions(permissions: Array<String>, callback: PermissionCallback) {
        val listener: PermissionListener = object : PermissionListener {
            override fun onAllGranted() {
                callback.onGranted()
                callback.onPermissionGranted()
                callback.onPermissionsGranted()
            }
            override fun onSomeGranted(permissions: Map<String, Boolean>) {
                callback.onResult(permissions.mapValuesTo(HashMap<String?, Boolean?>()) { it.value })
                callback.onPermissionsResult(permissions)
                callback.onPermissionsDenied(permissions)
            }
            override fun onNoneGranted() {
                callback.onDenied()
                callback.onPermissionDenied()
                callback.onPermissionsDenied(permissions.associateWith { false })
            }
        }
        requestPermissions(permissions, listener)
    }

    fun askForPermissions(permissions: Array<String>, callback: PermissionCallback) {
        requestPermissions(permissions, callback)
    }

    /**
     * Asks for the permissions in the purchases list's form: all granted, or denied
     * (with the answers); a permission denied for good (no rationale to show any more) is told as such.
     */
    fun checkPermissions(permissions: Array<String>, listener: PermissionsListener) {
        requestPermissions(permissions, object : PermissionListener {
            override fun onAllGranted() = listener.onGranted()
            override fun onSomeGranted(permissions: Map<String, Boolean>) = listener.onDenied(permissions)
            override fun onNoneGranted() {
                if (permissions.none { shouldShowRequestPermissionRationale(it) }) listener.onPermanentlyDenied()
                else listener.onDenied(permissions.associateWith { false })
            }
        })
    }

    interface PermissionsListener {
        fun onDenied(permissions: Map<String, Boolean>)
        fun onPermanentlyDenied()
        fun onGranted()
    }

    /** The view forms' name for requestPermissions. */
    fun checkPermissions(permissions: Array<String>, callback: PermissionCallback) {
        requestPermissions(permissions, callback)
    }

    interface PermissionCallback {
        fun onResult(permissions: MutableMap<String?, Boolean?>) {}
        fun onDenied() {}
        fun onGranted() {}
        fun onPermissionsResult(permissions: Map<String, Boolean>) {}
        fun onPermissionDenied() {}
        fun onPermissionGranted() {}
        // the view forms' names: denied (with what was asked), blocked, all granted
        fun onPermissionsDenied(permissions: Map<String, Boolean>) {}
        fun onPermissionsBlocked() {}
        fun onPermissionsGranted() {}
    }

    fun interface MenuResultListener {
        fun onResult()
    }

    interface PermissionListener {
        fun onAllGranted()
        fun onSomeGranted(permissions: Map<String, Boolean>)
        fun onNoneGranted()
    }

    // The permissions the metro tab asks for in its form.
    fun requestAppPermissions(permissions: Array<String>, listener: PermissionListener) =
        requestPermissions(permissions, listener)

    // The NTIU title activation screen's hooks (nothing by default)
    open fun initState() {}

    open fun observeState() {}
}
