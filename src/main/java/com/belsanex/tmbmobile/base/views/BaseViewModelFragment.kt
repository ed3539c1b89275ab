/*
 * Base fragment that connects Koin-provided view models to shared screen behaviour. After the view
 * is created, it subscribes to each StateHolder from getObservedViewModels. A logout clears the
 * session and opens the menu, a redirect returns to login, and saving shows or hides one reused
 * loading dialog. On every resume it reports the screen from getScreenAnalytics to the analytics
 * tracker. The session view model and the activity actions cast the host to BaseActivity.
 */
package com.belsanex.tmbmobile.base.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import extensions.goBackLogin
import extensions.goToMenuWithClearSession
import extensions.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.ViewModelContract
import ui.base.StateHolder

/**
 * A basic implementation for views with one or more ViewModel
 * When override this class y are going to launch automatically an Analytics in order to track the fragment
 * */
abstract class BaseViewModelFragment : Fragment() {

    /**
     * getViewModel, getAnalyticsManager and getAnalytics all return this same tracker instance.
     */
    private val viewModel: AnalyticsTracker by viewModel<AnalyticsReporter>()
    @get:JvmName("mainViewModel") private val menuViewModel: MainViewModel by viewModel()
    /**
     * Resolved lazily, on first use, because requireActivity throws until the fragment is
     * attached.
     */
    @get:JvmName("sessionViewModel") private val sharedViewModel by lazy {
        (requireActivity() as BaseActivity).getUserViewModel()
    }

    /**
     * Created on the first showDialog and reused afterwards; dismissDialog drops it, so the next
     * show builds a new one.
     */
    private var dialog: AlertDialog? = null

    @JvmName("getAnalyticsViewModel") protected fun getViewModel(): AnalyticsTracker = viewModel

    protected fun getAnalyticsManager(): AnalyticsTracker = viewModel

    /** The same tracker, under the name the WUS subscription's install page calls it by. */
    protected fun getAnalytics(): AnalyticsTracker = viewModel

    protected fun getSharedViewModel(): ViewModelContract = sharedViewModel

    protected fun getMenuViewModel(): MainViewModel = menuViewModel

    /**
     * Returns a list of ViewModels to observe their status
     */
    abstract fun getObservedViewModels(): List<StateHolder>

    protected fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    protected fun invokeActivityStartAction() {
        val activity = requireActivity() as BaseActivity
        activity.launchLogin()
    }

    protected fun invokeActivityStopAction() {
        val activity = requireActivity() as BaseActivity
        activity.showLogoutDialog()
    }


    /**
     * When the host is not a BaseActivity, the listener is silently ignored and no menu opens.
     */
    fun setActivityListener(listener: BaseActivity.MenuResultListener) {
        if (requireActivity() is BaseActivity) {
            val activity = requireActivity() as BaseActivity
            activity.openMenu(listener)
        }
    }

    /**
     * Launcher to show screen analytics information
     */
    abstract fun getScreenAnalytics(): ScreenAnalyticsVO

    protected fun showDialog() {
        if (dialog == null) {
            dialog = requireActivity().showLoading()
        }

        // The dialog may already be built here but is only shown while the fragment is added and
        // its activity is not finishing.
        if (isAdded && activity != null && !requireActivity().isFinishing) {
            dialog?.show()
        }
    }


    /**
     * Observe any changes in ViewModel
     */
    private fun observeLiveData() {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again in the next onViewCreated.
        getObservedViewModels().forEach { state ->
            state.logout.observe(viewLifecycleOwner) { isLogout ->
                if (isLogout == null)
                    return@observe

                if (isLogout) {
                    requireActivity().goToMenuWithClearSession()
                    // Resetting to null stops the observer from navigating again when LiveData
                    // redelivers its last value to a new observer.
                    state.logout.value = null
                }
            }

            // Only true navigates; null and false do nothing, and the value is not reset here.
            state.redirect.observe(viewLifecycleOwner) { isRedirect ->
                if (isRedirect != null && isRedirect) {
                    requireActivity().goBackLogin()
                }
            }
            state.saving.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == null)
                    // A null value leaves the dialog exactly as it was.
                    return@observe

                if (isLoading == true)
                    showDialog()
                else
                    dismissDialog()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData()
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reports it again; an empty
        // firebaseScreen sends nothing.
        getScreenAnalytics().let { analytics ->
            if (analytics.firebaseScreen.isNotEmpty() && activity != null) {
                getViewModel().trackScreenView(
                    analytics.firebaseScreen,
                    analytics.contentGroup,
                    analytics.parameters
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is only dismissed, and the reference is kept, so a later showDialog reuses
        // it.
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
