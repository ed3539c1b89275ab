/*
 * A base Fragment that hosts subclass Compose content inside TmbAppTheme and a Surface, and turns
 * the LiveData of each StateHolder in items into dialogs. onCreateView registers the observers on
 * viewLifecycleOwner before building the ComposeView. A saving value toggles one shared progress
 * dialog, refreshing true shows an error and is then reset, and empty true shows an error and
 * exits. onResume reports a screen view from screenAnalytics.
 */
package com.belsanex.tmbmobile.base.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import ui.base.StateHolder
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import app.composables.TmbAppTheme
import app.login.ViewModelContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.DialogUtils

abstract class BaseComposeFragment : Fragment() {

    private val menuViewModel: MainViewModel by viewModel()
    protected val analyticsViewModel: AnalyticsTracker by viewModel<AnalyticsReporter>()

    private var dialog: AlertDialog? = null

    abstract val items: List<StateHolder>
    abstract val screenAnalytics: ScreenAnalyticsVO

    @Composable
    abstract fun renderContent()

    /**
     * Resolved lazily on first access, so it needs an attached host activity, and the cast throws
     * if that activity isn't a BaseActivity.
     */
    protected val navigator: ViewModelContract by lazy { resolveNavigator() }

    private fun resolveNavigator(): ViewModelContract {
        return (requireActivity() as BaseActivity).getUserViewModel()
    }

    private fun observeViewModels() {
        items.forEach { viewModel ->
            viewModel.refreshing.observe(viewLifecycleOwner) { hasError ->
                handleDialogDismissed(viewModel, hasError as Boolean?)
            }
            viewModel.empty.observe(viewLifecycleOwner) {
                hideLoader(it as Boolean?)
            }
            viewModel.saving.observe(viewLifecycleOwner) {
                handleDialogVisibility(it as Boolean?)
            }
        }
    }

    private fun hideLoader(show: Boolean?) {
        // Only true acts; false and null are ignored.
        if (show == true) DialogUtils.showErrorAndExit(requireActivity())
    }

    private fun handleDialogVisibility(show: Boolean?) {
        show?.let { if (it) showDialog() else dismissDialog() }
    }

    private fun handleDialogDismissed(viewModel: StateHolder, show: Boolean?) {
        show?.let {
            if (it) {
                DialogUtils.showSimpleError(requireActivity())
                // Posting null clears the flag, so the let block skips it on later deliveries and
                // the same error isn't shown twice.
                viewModel.refreshing.postValue(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeViewModels()
        return ComposeView(requireContext()).apply {
            setContent {
                TmbAppTheme {
                    Surface {
                        renderContent()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Only a dialog still on screen is dismissed, and the field keeps its reference, unlike
        // dismissDialog.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        val vo = screenAnalytics
        // Tracking is skipped when firebaseScreen is empty or the fragment has no activity.
        if (vo.firebaseScreen.isNotEmpty() && activity != null) {
            analyticsViewModel.trackScreenView(vo.firebaseScreen, vo.contentGroup, vo.parameters)
        }
    }

    protected fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    protected fun goBack() {
        (requireActivity() as BaseActivity).launchLogin()
    }

    protected fun showDialog() {
        // The dialog is built once and reused until dismissDialog clears the field, so repeated
        // true values show the same instance.
        dialog ?: run { dialog = DialogUtils.createProgressDialog(requireActivity()) }
        // A null activity makes the check null rather than false, so show is skipped.
        if (isAdded && activity?.isFinishing == false) {
            dialog?.show()
        }
    }
}
