/*
 * Shows the user's dependents in a recycler view backed by a view model shared with the host
 * activity, and turns each item's two actions into navigation. onCreateView inflates the binding,
 * configures the list, and then observes the dependents for the view's lifecycle. Each non-null
 * emission installs a new DependentsAdapter wired with both callbacks. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents

import utils.ActivityUtils
import app.ui.util.IntentUtils
import app.ui.util.ViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity
import e7.DependentsAdapter
import e7.DependentsViewModel
import e7.DependentsViewModelImpl
import com.belsanex.tmbmobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.base.views.BaseActivity
import t3.FragmentDependentsBinding

class DependentsFragment : BaseFragment() {

    private var binding: FragmentDependentsBinding? = null
    private val viewModel: DependentsViewModel by sharedViewModel<DependentsViewModelImpl>()
    /**
     * Throws if read before inflation or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * The host activity's menu view model: a dependent's support request is made for the
     * customer it loaded.
     */
    private val menuViewModel: MainViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDependentsBinding.inflate(inflater, container, false)

        // Both steps read requireBinding, so they must come after the inflate above.
        setupRecyclerView()
        observeDependents()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, which the fragment instance may outlive.
        binding = null
    }

    private fun setupRecyclerView() {
        ActivityUtils.setupRecyclerView(
            requireActivity() as BaseActivity,
            requireBinding.rvDependents
        )
    }

    private fun observeDependents() {
        // Tied to viewLifecycleOwner, so no callback arrives after the binding is cleared. A null
        // list is skipped and the old adapter stays.
        viewModel.dependents.observe(viewLifecycleOwner) { dependents ->
            dependents?.let {
                // The external-link callback ignores the item and opens a URL taken from
                // resources. The support callback reads the menu view model's customer at click
                // time and does nothing while it is null.
                requireBinding.rvDependents.adapter = DependentsAdapter(dependents,
                    onExternalLinkClick = {
                        val activity = requireActivity()
                        IntentUtils.openUrl(activity, getString(R.string.dalbevan_application_external_link))
                    },
                    onRequestSupportClick = { dependent ->
                        menuViewModel.stateFlow.value.customerDalbeVan?.let { customer ->
                            ViewUtils.launchActivity(this,
                                SytaVoActivity.createIntentWithAuthorized(
                                                requireContext(), customer, dependent))
                        }
                    }
                )
            }
        }
    }

    override fun getViewModels(): List<Any> = emptyList()

    /**
     * This screen reports the empty analytics value.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
