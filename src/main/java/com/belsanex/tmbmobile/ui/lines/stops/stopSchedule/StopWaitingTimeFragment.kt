/*
 * Shows real-time waiting times for a stop in a list, with a refresh button and a no-results
 * panel. The StopWaitingTimeViewModel is created lazily in the host activity's view model store
 * through a Koin factory. This keeps its data alive while the fragment's view is recreated.
 * onCreateView inflates the binding, sets up the RecyclerView, observes waitingTimesLiveData and
 * wires the refresh button, in that order. Each emission either shows the no-results panel or
 * installs a new adapter filled with the list.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.createViewModelLazy
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import stopschedule.StopWaitingTimeViewModel
import stopschedule.StopWaitingTimeViewModelApi
import stopschedule.StopWaitingTimesAdapter
import ui.base.StateHolder as ScreenComponent
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import utils.RecyclerViewSetup
import utils.ViewListUtils
import utils.makeViewGone
import utils.makeViewVisible
import databinding.WaitingTimesFragmentBinding

class StopWaitingTimeFragment : BaseFragment() {

    // View model shared with the host activity
    private val viewModel: Lazy<StopWaitingTimeViewModel> = run {
        // The store owner is the activity, and requireActivity runs only on first access to
        // viewModel, which needs the fragment to be attached.
        val ownerProducer: () -> ViewModelStoreOwner = { requireActivity() }
        // Captured at construction and reused by the factory lambda.
        val scope = getKoinScope()
        createViewModelLazy(
            StopWaitingTimeViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory(ownerProducer(), StopWaitingTimeViewModel::class, null, null, null, scope) }
        )
    }

    /**
     * Valid only while the view exists; onDestroyView sets it back to null.
     */
    private var binding: WaitingTimesFragmentBinding? = null
    private var adapter: StopWaitingTimesAdapter? = null

    //region CLASS METHODS

    // Collects the adapter's item views and hands them to ViewListUtils
    private fun refreshItemViews() {
        val allItemViews = mutableListOf<View>().apply {
            // Yields an empty list when no adapter has been created or it returns null.
            adapter?.getAllItemViews()?.let { addAll(it) }
        }
        ViewListUtils.performOnViewList(allItemViews)
    }

    // Function to initialize RecyclerView properties
    private fun setupRecyclerView() = with(binding!!.rvWaitingTimes) {
        RecyclerViewSetup.initializeRecyclerView(requireActivity() as BaseActivity, this)
    }

    private fun getBinding(): WaitingTimesFragmentBinding {
        // Fails with a NullPointerException outside the onCreateView to onDestroyView window.
        return binding!!
    }

    private fun getViewModel(): StopWaitingTimeViewModelApi {
        return viewModel.value
    }

    private fun setupClickListeners() {
        getBinding().btnRefresh.setOnClickListener {
            // Results arrive asynchronously through waitingTimesLiveData rather than from this
            // call.
            getViewModel().refreshWaitingTime()
        }
    }

    // Function to observe changes in waitingTimes LiveData
    private fun observeWaitingTimes() {
        // Observing with viewLifecycleOwner stops delivery when the view goes away, so the
        // callback never touches a null binding.
        getViewModel().waitingTimesLiveData.observe(viewLifecycleOwner, Observer { waitingTimes ->
            if (waitingTimes.isNullOrEmpty()) {
                // Null and empty lists are treated alike, showing only the no-results panel.
                getBinding().rvWaitingTimes.makeViewGone()
                getBinding().noResultsWaitingRealTime.llNoResults.makeViewVisible()
            } else {
                // This adapter is constructed empty and filled through setWaitingTimes, and a new
                // one replaces the old one on each non-empty emission.
                adapter = StopWaitingTimesAdapter()
                adapter!!.setWaitingTimes(waitingTimes)
                // The adapter is attached before the RecyclerView is made visible.
                binding!!.rvWaitingTimes.adapter = adapter
                getBinding().rvWaitingTimes.makeViewVisible()
                getBinding().noResultsWaitingRealTime.llNoResults.makeViewGone()
                // Called last, so the item views it gathers come from the adapter just attached.
                refreshItemViews()
            }
        })
    }

    //endregion

    //region OVERRIDE METHODS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before the setup calls below, which all read binding with a non-null assertion.
        binding = WaitingTimesFragmentBinding.inflate(inflater, container, false)
        setupRecyclerView()
        observeWaitingTimes()
        setupClickListeners()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getViewModels(): List<ScreenComponent> {
        // Exposes the shared view model to the base fragment as its single state holder.
        return listOf(getViewModel())
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.create()
    }

    //endregion
}
