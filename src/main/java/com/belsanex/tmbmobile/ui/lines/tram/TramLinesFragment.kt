/*
 * Shows two lists of tram lines, one per network family, each fed by its own LiveData from a view
 * model scoped to this fragment. onCreateView inflates the binding and prepares both RecyclerViews
 * before observing, so emissions always find a configured list. Each emission sets the section
 * heading from the first line's family name and installs a new adapter whose click callback opens
 * the line details activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.lines.tram

import extensions.FragmentNavigation
import extensions.RecyclerViewUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import tramlines.TramLinesAdapter
import tramlines.TramLinesViewModel
import tramlines.TramLinesViewModelImpl
import com.belsanex.tmbmobile.base.views.BaseActivity
import databinding.FragmentTramLinesBinding

class TramLinesFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so it is not shared with other screens.
     */
    private val viewModel: TramLinesViewModel by viewModel<TramLinesViewModelImpl>()

    private var binding: FragmentTramLinesBinding? = null
    /**
     * Throws if used outside the view lifecycle. Observers are bound to viewLifecycleOwner to
     * avoid that.
     */
    private val safeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTramLinesBinding.inflate(inflater, container, false)
        setupRecyclerViews()
        observeViewModel()
        return safeBinding.root
    }

    private fun setupRecyclerViews() {
        RecyclerViewUtils.setupLinesRecyclerView(requireActivity() as BaseActivity, binding!!.rvTramBaix)
        RecyclerViewUtils.setupLinesRecyclerView(requireActivity() as BaseActivity, binding!!.rvTramBesos)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Null emissions are skipped. An empty list clears the heading, because firstOrNull
            // gives null, and shows an empty adapter.
            getBaixLines().observe(viewLifecycleOwner) { lines ->
                lines?.let {
                    safeBinding.tvBaixFamilyName.text = it.firstOrNull()?.familyName
                    // A new adapter is built on every emission instead of resubmitting to the
                    // existing one. requireActivity in the callback is evaluated only when an item
                    // is clicked.
                    TramLinesAdapter {
                        FragmentNavigation.startActivity(
                            fragment = this@TramLinesFragment,
                            intent = LinesDetailsActivity.newIntent(
                                requireActivity(),
                                it
                            )
                        )
                    }.apply {
                        submitList(it)
                    }.also { safeBinding.rvTramBaix.adapter = it }
                }
            }

            // Same handling as the first family, applied to the second list and heading.
            getBesosLines().observe(viewLifecycleOwner) { lines ->
                lines?.let {
                    safeBinding.tvBesosFamilyName.text = it.firstOrNull()?.familyName
                    TramLinesAdapter {
                        FragmentNavigation.startActivity(
                            fragment = this@TramLinesFragment, intent =
                            LinesDetailsActivity.newIntent(
                                requireActivity(),
                                it
                            )
                        )
                    }.apply {
                        submitList(it)
                    }.also { safeBinding.rvTramBesos.adapter = it }
                }
            }
        }
    }

    /**
     * Clearing the binding stops later access to the destroyed views. The observers have already
     * stopped with the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getViewModels(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
