/*
 * Shows the metro lines, letting the user open a line's details or toggle a subscription on it.
 * When the user is logged in, a toggle goes straight to the subscription view model. Otherwise the
 * line and the requested direction are stored, and a login dialog is shown. When the session later
 * reports a successful login, the stored change is carried out and the lines are reloaded. Each
 * subscription result refreshes the rows and is then reset to null, so the same result is not
 * handled twice.
 */
package com.belsanex.tmbmobile.ui.lines.metro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import databinding.FragmentMetroLinesBinding
import dialogs.showLoginRequiredDialog
import extensions.setupRecyclerView
import lineslist.ILinesViewModel
import lineslist.LinesViewModel
import metrolines.MetroLinesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscriptions.ISubscriptionViewModel
import subscriptions.SubscriptionViewModel

class MetroLinesFragment : BaseFragment() {

    private var _binding: FragmentMetroLinesBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ILinesViewModel by viewModel<LinesViewModel>()
    /**
     * Always the adapter most recently attached, so the login dialog's cancel path and the result
     * observer refresh the list the user is looking at.
     */
    private var metroAdapter: MetroLinesAdapter? = null
    /**
     * Line whose subscription change is waiting for login; null means nothing is pending.
     */
    private var metroBO: MetroBO? = null

    private val subscriptionViewModel: ISubscriptionViewModel by viewModel<SubscriptionViewModel>()
    /**
     * Direction of the pending change: true subscribes, false unsubscribes.
     */
    private var isSubscriptionFlow: Boolean = false

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    private fun setupRecycler() {
        (requireActivity() as BaseActivity).setupRecyclerView(binding.rvMetro)
    }

    private fun observeData() {
        viewModel.metroLines().observe(viewLifecycleOwner, Observer<List<MetroBO>> { linesMetro ->
            linesMetro?.let {
                metroAdapter = MetroLinesAdapter({
                    // If the view model has no launcher, the safe call skips the launch and the
                    // tap does nothing.
                    viewModel.detailsLauncher()?.launch(
                        LinesDetailsActivity.newIntent(
                            requireActivity(),
                            it
                        )
                    )
                }, { metroLine, isSubscription ->
                    metroBO = metroLine
                    isSubscriptionFlow = isSubscription
                    if (getSessionViewModel().isLoggedIn()) {
                        // Cleared because the change is applied at once, so a later login emission
                        // must not repeat it.
                        metroBO = null
                        if (isSubscription) subscriptionViewModel.subscribeToLine(
                            metroLine,
                            true
                        )
                        else subscriptionViewModel.unsubscribeFromLine(
                            metroLine,
                            true
                        )
                    } else {
                        // On cancel, the rows are rebound from the current list and the pending
                        // line stays stored.
                        showLoginRequiredDialog(
                            requireActivity(),
                            { goToLogin() },
                            { metroAdapter?.notifyDataSetChanged() })
                    }
                })
                metroAdapter?.submitList(linesMetro)
                binding.rvMetro.adapter = metroAdapter
            }
        })

        // Completes the pending subscription change once the user has logged in
        getSessionViewModel().loginResult().observe(viewLifecycleOwner, Observer<Boolean> {
            it?.let { isLogged ->
                if (isLogged) {
                    // Acts only when a change was stored; the field is cleared first so a repeated
                    // login emission cannot apply it again.
                    metroBO?.let { metro ->
                        metroBO = null
                        if (isSubscriptionFlow) {
                            subscriptionViewModel.subscribeToLine(metro, false)
                            viewModel.reloadLines()
                        } else {
                            subscriptionViewModel.unsubscribeFromLine(metro, false)
                            viewModel.reloadLines()
                        }

                    }
                }
            }
        })

        subscriptionViewModel.subscriptionResult().observe(viewLifecycleOwner, Observer<ISubscriptionBO> {
            it?.let {
                metroAdapter?.notifyDataSetChanged()
                // Resetting to null is safe inside this observer because the let skips null, and a
                // re-created view will not replay the old result.
                subscriptionViewModel.subscriptionResult().value = null
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMetroLinesBinding.inflate(inflater, container, false)

        setupRecycler()
        observeData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getViewModels() =
        listOf(
            viewModel,
            subscriptionViewModel
        )

}
