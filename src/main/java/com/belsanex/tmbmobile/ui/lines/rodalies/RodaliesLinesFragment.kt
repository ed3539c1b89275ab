/*
 * Shows the rodalies lines in a list. onCreateView inflates the binding, lets the hosting
 * BaseActivity set up the recycler view, and then observes the view model's lines. For each
 * non-null emission it builds an adapter whose item click opens LinesDetailsActivity for the
 * tapped line. The binding and the observer live only from onCreateView to onDestroyView.
 */
package com.belsanex.tmbmobile.ui.lines.rodalies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import databinding.RodaliesLinesBinding
import extensions.initLinesRecyclerView
import extensions.openActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import rodalieslines.RodaliesLinesAdapter
import rodalieslines.RodaliesLinesViewModel
import rodalieslines.RodaliesLinesViewModelImpl

class RodaliesLinesFragment: BaseFragment() {

    private val viewModel: RodaliesLinesViewModel by viewModel<RodaliesLinesViewModelImpl>()

    private var _binding: RodaliesLinesBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after
     * onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RodaliesLinesBinding.inflate(inflater, container, false)
        initRecyclerView()
        observeLines()
        return binding.root
    }

    private fun initRecyclerView() {
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.initLinesRecyclerView(binding.rvRodalies)
    }

    private fun observeLines() {
        viewModel.getRodaliesLines().observe(viewLifecycleOwner) { rodaliesLines ->
            rodaliesLines?.let {
                // A null emission leaves the current adapter in place, while each non-null one
                // replaces the adapter instead of updating the previous list.
                val rodaliesLinesAdapter = RodaliesLinesAdapter { lineVO ->
                    openActivity(LinesDetailsActivity.newIntent(requireActivity(), lineVO))
                }
                rodaliesLinesAdapter.submitList(it)
                binding.rvRodalies.setAdapter(rodaliesLinesAdapter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getViewModels(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
