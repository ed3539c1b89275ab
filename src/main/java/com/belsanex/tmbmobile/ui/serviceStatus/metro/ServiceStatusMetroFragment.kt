/*
 * Shows the metro service-status list and lets the user open a metro's alterations or toggle a
 * subscription on it. onCreateView inflates the binding, sets up the RecyclerView and then
 * registers the observers. Each metro list emission builds a new MetroAdapter. Its item click
 * opens the alterations screen, and its favourite toggle loads current or future alterations
 * through the subscription view model. The last toggled metro and its date mode are kept in fields
 * so the toggle can be replayed later, and each subscription result is passed to the adapter and
 * then cleared.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.metro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.RecyclerViewHelper
import extensions.hide
import extensions.navigateTo
import databinding.ServiceStatusMetroBinding
import mappers.info
import mappers.toList
import transportinfo.MetroViewModel
import transportinfo.ServiceStatusViewModel
import transportinfo.onReady
import adapters.MetroAdapter
import alterations.AlterationsOrigin
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelBase
import viewmodel.ObservableViewModel

class ServiceStatusMetroFragment : BaseFragment() {

    private var _binding: ServiceStatusMetroBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var adapter: MetroAdapter? = null
    /**
     * Set together with isFutureDates on every favourite toggle, so the isFutureDatesLiveData
     * observer can replay that toggle.
     */
    private var selectedMetro: MetroBO? = null
    private var isFutureDates: Boolean = false

    private val metroViewModel: ServiceStatusViewModel by viewModel<MetroViewModel>()
    private val subscriptionViewModel: SubscriptionViewModelBase by viewModel<SubscriptionViewModel>()

    private var metros: List<MetroBO> = ArrayList()

    private fun setupRecyclerView() {
        val baseActivity = requireActivity() as BaseActivity
        RecyclerViewHelper.setup(baseActivity, binding.rvMetro)
        // In FUTURE_DATES mode the "no more issues" text is hidden from the start.
        if (metroViewModel.getAlterationDateType() == AlterationDateTypeBO.FUTURE_DATES) binding.tvNoMoreIssues.hide()
    }

    private fun observeViewModels() {
        metroViewModel.metrosLiveData.observe(viewLifecycleOwner) { metroList ->
            metros = metroList
            // A fresh adapter is built for every list emission and replaces the previous one at
            // the binding step below, so adapter state does not carry across emissions.
            adapter = MetroAdapter(
                metros = metros,
                onItemClicked = { metroClicked ->
                    requireActivity().navigateTo(
                        TransportInfoAlterationsActivity.newIntent(
                            activity = requireActivity() as BaseActivity,
                            origin = AlterationsOrigin.SERVICE_STATUS,
                            code = metroClicked.code.toString(),
                            name = metroClicked.name.orEmpty(),
                            alterationsToShow = ArrayList(metroClicked.toList()),
                            futureAlterationsToShow = metroClicked.info()
                        )
                    )
                },
                onToggleFavoriteClicked = { metroClicked, isFutureDates ->
                    this@ServiceStatusMetroFragment.isFutureDates = isFutureDates
                    this@ServiceStatusMetroFragment.selectedMetro = metroClicked
                    if (baseViewModel.isReady()) {
                        if (isFutureDates) {
                            subscriptionViewModel.loadFutureAlterations(
                                metroClicked, false
                            )
                        } else {
                            subscriptionViewModel.loadAlterations(
                                metroClicked, false
                            )
                        }
                    } else {
                        requireActivity().onReady({ reloadData() }) {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            )
            binding.rvMetro.adapter = adapter
        }

        // Repeats the last toggle for the stored metro
        baseViewModel.isFutureDatesLiveData.observe(viewLifecycleOwner) {
            // False or null emissions do nothing, and neither does a true emission before any
            // metro has been toggled.
            if (it == true) {
                val metro = selectedMetro
                if (metro != null) {
                    // Chooses the branch from the stored flag of the last toggle, not from the
                    // emitted value.
                    if (isFutureDates) {
                        subscriptionViewModel.loadFutureAlterations(
                            metro, false
                        )
                    } else {
                        subscriptionViewModel.loadAlterations(metro, false)
                    }
                }
            }
        }

        subscriptionViewModel.subscriptionLiveData.observe(viewLifecycleOwner) {
            it?.let {
                adapter?.onSubscriptionChanged(it)
                // Resetting to null means this result is not passed to the adapter again, for
                // example when observers are registered anew for a recreated view. The null
                // notification is skipped by let.
                subscriptionViewModel.subscriptionLiveData.value = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ServiceStatusMetroBinding.inflate(inflater, container, false)

        setupRecyclerView()
        // Runs after setupRecyclerView because the list observer assigns the adapter to
        // binding.rvMetro.
        observeViewModels()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, while the fragment itself may live on.
        _binding = null
    }

    override fun getObservedViewModels(): List<ObservableViewModel> {
        // Returns the metro and subscription view models. baseViewModel is not in this list.
        return listOf(metroViewModel, subscriptionViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.create()
    }
}
