/*
 * Shows real-time waiting times for a metro station in a list, with a refresh button and a
 * no-results panel. The view model is created lazily in the host activity's view model store
 * through a Koin factory. Because of that, its data outlives this fragment's view and other
 * fragments of the same activity can share it. onCreateView inflates the binding, prepares the
 * RecyclerView, starts observing waitingTimesLiveData and wires the refresh button. Each emission
 * then either shows the no-results panel or attaches a new adapter.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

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
import metrostation.MetroWaitingTimeViewModel
import metrostation.MetroWaitingTimeViewModelApi
import metrostation.MetroWaitingTimesAdapter
import ui.base.StateHolder as ScreenComponent
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import utils.RecyclerViewSetup
import utils.ViewListUtils
import utils.makeViewGone
import utils.makeViewVisible
import databinding.WaitingTimesFragmentBinding

class MetroStationWaitingTimeFragment : BaseFragment() {

    // View model shared with the host activity
    private val viewModel: Lazy<MetroWaitingTimeViewModel> = run {
        // The owner is the activity, and this lambda only runs when the lazy value is first read,
        // so the fragment must be attached by then.
        val ownerProducer: () -> ViewModelStoreOwner = { requireActivity() }
        // The Koin scope is read once, when the fragment is constructed, and reused whenever the
        // factory is produced.
        val scope = getKoinScope()
        createViewModelLazy(
            MetroWaitingTimeViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = { getViewModelFactory(ownerProducer(), MetroWaitingTimeViewModel::class, null, null, null, scope) }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: WaitingTimesFragmentBinding? = null
    private var adapter: MetroWaitingTimesAdapter? = null

    //region CLASS METHODS

    // Collects the adapter's item views and hands them to ViewListUtils
    private fun refreshItemViews() {
        val allItemViews = mutableListOf<View>().apply {
            // With no adapter yet, or a null result, an empty list is passed on.
            adapter?.getAllItemViews()?.let { addAll(it) }
        }
        ViewListUtils.performOnViewList(allItemViews)
    }

    // Function to initialize RecyclerView properties
    private fun setupRecyclerView() = with(binding!!.rvWaitingTimes) {
        RecyclerViewSetup.initializeRecyclerView(requireActivity() as BaseActivity, this)
    }

    private fun getBinding(): WaitingTimesFragmentBinding {
        // Throws if called before onCreateView or after onDestroyView.
        return binding!!
    }

    private fun getViewModel(): MetroWaitingTimeViewModelApi {
        return viewModel.value
    }

    private fun setupClickListeners() {
        getBinding().btnRefresh.setOnClickListener {
            // The new list reaches the screen only through waitingTimesLiveData, handled in
            // observeWaitingTimes.
            getViewModel().refreshWaitingTime()
        }
    }

    // Function to observe changes in waitingTimes LiveData
    private fun observeWaitingTimes() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // null, and a recreated view registers its own observer.
        getViewModel().waitingTimesLiveData.observe(viewLifecycleOwner, Observer { waitingTimes ->
            if (waitingTimes.isNullOrEmpty()) {
                // A null or empty list hides the RecyclerView and shows the no-results panel.
                getBinding().rvWaitingTimes.makeViewGone()
                getBinding().noResultsWaitingRealTime.llNoResults.makeViewVisible()
            } else {
                // Each non-empty list gets a new adapter that replaces the previous one.
                adapter = MetroWaitingTimesAdapter(waitingTimes)
                getBinding().rvWaitingTimes.makeViewVisible()
                getBinding().noResultsWaitingRealTime.llNoResults.makeViewGone()
                binding!!.rvWaitingTimes.adapter = adapter
                // Runs after the adapter is attached, so the collected views belong to the current
                // list.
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
        // The binding must be assigned first, because the three setup calls below all dereference
        // it.
        binding = WaitingTimesFragmentBinding.inflate(inflater, container, false)
        setupRecyclerView()
        observeWaitingTimes()
        setupClickListeners()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so that the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    /**
     * The single shared view model is the only state holder handed to the base fragment.
     */
    override fun getViewModels(): List<ScreenComponent> {
        return listOf(getViewModel())
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.create()
    }

    //endregion
}
