/*
 * Shows the user's favorite metro and bus lines in two lists, each with its own heading, fed by
 * LiveData from a fragment-scoped lines view model. onCreateView inflates the binding, configures
 * both RecyclerViews and then registers the observers. Each non-empty emission builds a fresh
 * FavoriteLinesAdapter whose callbacks add or remove favorites through the activity-scoped
 * subscription view model, or open detail screens. Subscription changes make both adapters redraw,
 * and the binding is released in onDestroyView.
 */
package com.belsanex.tmbmobile.ui.lines.favorites

import adapters.FavoriteLinesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import databinding.FragmentFavoritesLinesBinding
import extensions.configureRecyclerView
import extensions.openActivity
import lines.LinesViewModel
import lines.LinesViewModelBase
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelBase

class FavoritesLinesFragment : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, and every binding!! below relies on
     * being called inside that window.
     */
    private var binding: FragmentFavoritesLinesBinding? = null
    /**
     * Replaced by a new adapter on each non-empty emission and kept so subscription changes can
     * redraw whichever adapter is current; it stays null until the first such emission, hence the
     * safe calls later.
     */
    private var metroAdapter: FavoriteLinesAdapter? = null
    private var busAdapter: FavoriteLinesAdapter? = null

    /**
     * Koin's viewModel scopes this instance to the fragment, unlike the activity-scoped
     * subscription model below.
     */
    private val linesViewModel: LinesViewModelBase by viewModel<LinesViewModel>()

    // Shared with the hosting activity
    private val subscriptionViewModel: SubscriptionViewModelBase by sharedViewModel<SubscriptionViewModel>()

    /**
     * configureRecyclerView takes the host as BaseActivity, so the cast throws ClassCastException
     * if the fragment is hosted by any other activity.
     */
    private fun setupRecyclerViews() {
        configureRecyclerView(requireActivity() as BaseActivity, binding!!.rvBusLines)
        configureRecyclerView(requireActivity() as BaseActivity, binding!!.rvMetroLines)
    }

    private fun observeViewModels() {
        // Observe favorite metro lines
        linesViewModel.favoriteMetroLines().observe(viewLifecycleOwner) { favorites ->
            if (favorites != null) {
                // A null emission changes nothing, while an empty list hides both the list and its
                // heading so no empty metro section is shown.
                if (favorites.isNotEmpty()) {
                    // The metro adapter gets the favorite toggle in the first callback slot and a
                    // no-op in the second; the bus adapter below swaps these, and only the bus
                    // adapter gets a working fourth callback.
                    metroAdapter = FavoriteLinesAdapter(
                        favorites,
                        { bo, isChecked ->
                            if (isChecked) {
                                subscriptionViewModel.addFavorite(bo, false)
                            } else {
                                subscriptionViewModel.removeFavorite(bo, false)
                            }
                        },
                        { _, _ -> },
                        { lineBO ->
                            val shareIntent = linesViewModel.lineDetailsLauncher()
                            // lineDetailsLauncher may return null, in which case tapping a line
                            // opens nothing.
                            shareIntent?.launch(
                                LinesDetailsActivity.newIntent(
                                    requireActivity(),
                                    lineBO
                                )
                            )
                        },
                        { _ -> }
                    )
                    binding!!.rvMetroLines.adapter = metroAdapter
                    binding!!.rvMetroLines.visibility = View.VISIBLE
                    binding!!.tvMetro.visibility = View.VISIBLE
                } else {
                    binding!!.rvMetroLines.visibility = View.GONE
                    binding!!.tvMetro.visibility = View.GONE
                }
            }
        }

        // Observe favorite bus lines
        linesViewModel.favoriteBusLines().observe(viewLifecycleOwner) { favorites ->
            if (favorites != null) {
                // Same show and hide rule as the metro list, applied to rvBusLines and tvBus.
                if (favorites.isNotEmpty()) {
                    // The fourth callback opens SoldaTixDetailActivity with the line's code, and a
                    // null code is replaced by an empty string.
                    busAdapter = FavoriteLinesAdapter(
                        favorites,
                        { _, _ -> },
                        { bo, isChecked ->
                            if (isChecked) {
                                subscriptionViewModel.addFavorite(bo, false)
                            } else {
                                subscriptionViewModel.removeFavorite(bo, false)
                            }
                        },
                        { lineBO ->
                            val shareIntent = linesViewModel.lineDetailsLauncher()
                            shareIntent?.launch(
                                LinesDetailsActivity.newIntent(
                                    requireActivity(),
                                    lineBO
                                )
                            )
                        },
                        { lineBO ->
                            openActivity(
                                this@FavoritesLinesFragment,
                                SoldaTixDetailActivity.newIntent(
                                    requireActivity(),
                                    lineBO.code ?: ""
                                )
                            )
                        }
                    )
                    binding!!.rvBusLines.adapter = busAdapter
                    binding!!.rvBusLines.visibility = View.VISIBLE
                    binding!!.tvBus.visibility = View.VISIBLE
                } else {
                    binding!!.rvBusLines.visibility = View.GONE
                    binding!!.tvBus.visibility = View.GONE
                }
            }
        }

        // Any non-null change redraws both adapters in full instead of locating the affected line,
        // since the change may concern either list.
        subscriptionViewModel.subscriptionChanges().observe(viewLifecycleOwner) { iSubscriptionBO ->
            if (iSubscriptionBO != null) {
                busAdapter?.notifyDataSetChanged()
                metroAdapter?.notifyDataSetChanged()
                // Resetting to null consumes the event, so a later view that re-observes does not
                // receive it again; the null emission this triggers is skipped by the check above.
                subscriptionViewModel.subscriptionChanges().value = null
            }
        }
    }

    override fun getViewModels(): List<Any> {
        return listOf(linesViewModel, subscriptionViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before the next two calls, because both dereference it with
        // binding!!. attachToParent is false because the fragment manager adds the returned root
        // itself.
        binding = FragmentFavoritesLinesBinding.inflate(inflater, container, false)
        setupRecyclerViews()
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again each time onCreateView runs.
        observeViewModels()
        return binding!!.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage collected while the
        // fragment instance itself lives on, for example on the back stack.
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // Reports no screen-specific analytics data.
        return ScreenAnalyticsVO.empty()
    }

}
