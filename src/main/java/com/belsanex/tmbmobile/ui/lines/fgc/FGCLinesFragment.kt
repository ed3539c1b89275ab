/*
 * Shows the FGC lines in a recycler view and opens the details screen for whichever line the user
 * taps. The list comes from the lines view model's FGC stream, observed with the view's lifecycle
 * so updates stop once the view is gone. The binding only exists between onCreateView and
 * onDestroyView, and every use of it happens inside that window.
 */
package com.belsanex.tmbmobile.ui.lines.fgc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import databinding.FragmentFgcLinesBinding
import extensions.launchActivity
import extensions.setupRecyclerView
import lineslist.FgcLinesAdapter
import lineslist.ILinesViewModel
import lineslist.LinesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FGCLinesFragment: BaseFragment() {

    private var _binding: FragmentFgcLinesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel: ILinesViewModel by viewModel<LinesViewModel>()

    private fun setupRecycler() {
        (requireActivity() as BaseActivity).setupRecyclerView(binding.rvFgc)
    }

    private fun observeLines() {
        viewModel.fgcLines().observe(viewLifecycleOwner, Observer<List<LineBO>> { lines ->
            lines?.let {
                // A new adapter is built on every emission and replaces the old one, so each
                // update re-creates the list rather than diffing it against the previous list.
                val adapter = FgcLinesAdapter { lineSelected ->
                    launchActivity(LinesDetailsActivity.newIntent(
                        requireActivity(),
                        lineSelected
                    ))
                }
                adapter.submitList(lines)
                binding.rvFgc.adapter = adapter
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFgcLinesBinding.inflate(inflater, container, false)

        setupRecycler()
        observeLines()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later read of binding would
        // throw.
        _binding = null
    }

    override fun getViewModels() = listOf(viewModel)

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

}
