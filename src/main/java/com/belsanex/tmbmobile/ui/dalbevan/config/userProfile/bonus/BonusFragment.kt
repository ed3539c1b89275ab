/*
 * Shows the user's bonuses in a recycler view backed by a view model shared with the host
 * activity. onCreateView inflates the binding, configures the list, and then observes the bonuses
 * for the view's lifecycle. Each non-null emission installs a new BonusAdapter.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus

import utils.ActivityUtils
import X6.BonusAdapter
import X6.BonusViewModel
import X6.BonusViewModelImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.belsanex.tmbmobile.base.views.BaseActivity
import t3.FragmentBonusBinding

class BonusFragment : BaseFragment() {

    private var binding: FragmentBonusBinding? = null
    private val viewModel: BonusViewModel by sharedViewModel<BonusViewModelImpl>()
    /**
     * Throws if read before inflation or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBonusBinding.inflate(inflater, container, false)

        // Both steps read requireBinding, so they must come after the inflate above.
        setupRecyclerView()
        observeBonuses()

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
            requireBinding.rvBonuses
        )
    }

    private fun observeBonuses() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed and the
        // binding is cleared.
        viewModel.bonuses.observe(viewLifecycleOwner) { bonuses ->
            bonuses?.let {
                // A null list is skipped, so the previous adapter stays in place.
                requireBinding.rvBonuses.adapter = BonusAdapter(bonuses)
            }
        }
    }

    override fun getViewModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytics_dalbevan_bonificacions),
            getString(R.string.analytics_dalbevan_historic_bonificacions)
        )
}
