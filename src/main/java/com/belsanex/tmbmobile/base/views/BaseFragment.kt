package com.belsanex.tmbmobile.base.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.base.StateHolder

/**
 * Base of the view screens' fragments. The view models that getViewModels lists are watched while
 * the view lives: an error shows the error dialog, saving shows the loading dialog until it ends.
 * Each resume reports getScreenAnalytics (an empty screen name reports nothing).
 */
abstract class BaseFragment : Fragment() {

    private val analyticsViewModel: AnalyticsTracker by viewModel<AnalyticsReporter>()

    private var dialog: AlertDialog? = null

    abstract fun getScreenAnalytics(): ScreenAnalyticsVO

    /**
     * The view models whose error and saving states this screen shows; none by default.
     */
    open fun getViewModels(): List<Any> = getStateHolders() + getObservedViewModels() + getAnalyticsViewModels() + getMenuItems() + pages

    /** The view forms' name for getViewModels. */
    open fun getStateHolders(): List<Any> = emptyList()

    /** The parameters the screen's events carry; none by default. */
    open fun getTrackingParams(): List<Any> = emptyList()

    /** The view models whose analytics this screen reports; none by default. */
    open fun getScreenComponents(): List<analytics.AnalyticsTrackable> = emptyList()

    /** The screen's analytics, for its events. */
    fun coordinator(): AnalyticsTracker = analyticsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModels().filterIsInstance<StateHolder>().forEach { state ->
            state.refreshing.observe(viewLifecycleOwner) { hasError ->
                if (hasError == true) {
                    DialogUtils.showSimpleError(requireActivity())
                    // Reset so a recreated view is not shown the same error again.
                    state.refreshing.value = null
                }
            }
            state.saving.observe(viewLifecycleOwner) { saving ->
                if (saving == true) showDialog() else if (saving == false) dismissDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val analytics = getScreenAnalytics()
        if (analytics.firebaseScreen.isNotEmpty()) {
            analyticsViewModel.trackScreenView(analytics.firebaseScreen, analytics.contentGroup, analytics.parameters)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }

    /** The screen's analytics (events with their parameters). */
    fun getAnalytics(): AnalyticsTracker = analyticsViewModel

    fun getAnalyticsManager(): AnalyticsTracker = analyticsViewModel

    /** The screen's analytics as the real-time screens call them: the screen set, then its events. */
    val analyticsTracker: ScreenEventTracker by lazy { ScreenEventTracker(analyticsViewModel) }

    /** The session of the hosting activity, as the real-time screens read it. */
    val userSession: SessionState get() = getSessionViewModel()

    /** Opens the hosting activity's side menu; the listener hears onCompleted when the user is back. */
    fun performAction(listener: BaseActivity.Listener) =
        (requireActivity() as BaseActivity).openMenu { listener.onCompleted() }

    /** The screen's host: its analytics, and the card's face and navigation lock where the activity shows them. */
    fun getNavigator(): ScreenNavigator = ScreenNavigator(analyticsViewModel, activity as? ScreenNavigator.CardHost)

    /** The signals this activity's screens share (reload, the user registered). */
    fun getSharedViewModel(): SharedScreenState = ViewModelProvider(requireActivity())[SharedScreenState::class.java]

    fun getSettingsViewModel(): SharedScreenState = getSharedViewModel()

    /** The session of the activity (a BaseActivity) hosting this screen. */
    fun getSessionViewModel(): SessionState = SessionState((requireActivity() as BaseActivity).getUserViewModel())

    /** Starts the login through the hosting activity; the outcome arrives in getSessionViewModel().loginResult(). */
    fun goToLogin() = (requireActivity() as BaseActivity).launchLogin()

    fun openLogin() = goToLogin()

    /** Builds the screen's view again (its data bound anew). */
    fun reloadScreen() {
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    private fun showDialog() {
        if (dialog == null) dialog = DialogUtils.createProgressDialog(requireActivity())
        if (isAdded && !requireActivity().isFinishing) dialog?.show()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    // The service status tabs' names: the session (baseViewModel), the login from their
    // login prompt (refresh, reloadData) and their lists of view models (getViewModels by default)
    val baseViewModel: SessionState get() = getSessionViewModel()

    fun refresh() = goToLogin()

    fun reloadData() = goToLogin()

    open fun getObservedViewModels(): List<Any> = emptyList()

    // The metro, bus and favourites real-time tabs: the session under the other name the tabs read,
    // the login, and the view models whose analytics a screen lists (none by default).
    val mainViewModel: SessionState get() = getSessionViewModel()

    fun navigateToLogin() = goToLogin()

    open fun getAnalyticsViewModels(): List<Any> = analyticsTrackers + getAnalyticsObservers()

    // The view-based NTIU activation screens' names: the view models whose analytics (and
    // error and saving states) the screen follows, and the screen's analytics.
    open val analyticsTrackers: List<ui.base.BaseViewModel> get() = emptyList()

    open fun getAnalyticsObservers(): List<analytics.AnalyticsTrackable> = emptyList()

    fun analytics(): ScreenEventTracker = analyticsTracker

    fun getAnalyticsTracker(): AnalyticsTracker = analyticsViewModel

    // The developer test screen: the models it observes, under the name that screen gives them
    // (as the activities' getObservedModels).
    open fun getMenuItems(): List<Any> = emptyList()

    // The view models the NTIU activation screen lists as its pages (none by default)
    open val pages: List<Any>
        get() = emptyList()
}
