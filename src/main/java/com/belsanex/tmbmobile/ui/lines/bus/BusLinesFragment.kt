/*
 * Shows bus line groups in a list with filters by operator and by service, and lets the user add
 * or remove a line as a subscription. Group data arrives through the view model observer, which
 * stores the full list, builds the two option lists and starts the adapter with only the groups
 * flagged isTmb. The filter button opens a dialog whose result goes through onFiltersChanged to
 * updateFilteredLines and the two summary text views. Subscribing needs a session: a tap while
 * logged out saves the bus and the add or remove flag, and a later login success sends that saved
 * request. The subscription view model is shared with the host activity, while the lines view
 * model is scoped to this fragment.
 */
package com.belsanex.tmbmobile.ui.lines.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import buslines.BusGroupAdapter
import buslines.showBusFilterDialog
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.databinding.FragmentBusLinesBinding
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import com.belsanex.tmbmobile.models.transportInfo.BusOperatorFilterVO
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import dialogs.showLoginRequiredDialog
import extensions.hide
import extensions.initRecyclerView
import extensions.show
import filters.BusFilterType
import filters.filterBusGroups
import filters.getBusOperators
import filters.getServiceOperators
import lines.BusLinesViewModel
import lines.BusLinesViewModelImpl
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelApi
import java.util.Collections
import kotlin.math.min

class BusLinesFragment : BaseFragment() {
    private var _binding: FragmentBusLinesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every helper that touches
     * views must run only while the view exists.
     */
    private val binding get() = _binding!!
    private var adapter: BusGroupAdapter? = null
    /**
     * Bus whose add or remove tap is waiting on login; it is cleared once a request is sent, so a
     * later login success does nothing without a new tap.
     */
    private var selectedBus: BusBO? = null
    /**
     * True when the pending tap on selectedBus was an add, false for a remove; only the login
     * success observer reads it.
     */
    private var addRemove: Boolean = false

    private val viewModel: BusLinesViewModel by viewModel<BusLinesViewModelImpl>()
    /**
     * Obtained with Koin's sharedViewModel, so subscription state and its result outlive this
     * fragment's view.
     */
    private val viewModelStopStatus: SubscriptionViewModelApi by sharedViewModel<SubscriptionViewModel>()

    /**
     * Both option lists are replaced on each group emission and feed the filter dialog; operators
     * also backs the all-operators case in onFiltersChanged.
     */
    private var operators: List<String> = mutableListOf()
    private var serviceOperators: List<String> = mutableListOf()
    /**
     * Unfiltered groups from the last emission; every filter pass starts from this list rather
     * than from what the adapter currently shows.
     */
    private var busGroups: MutableList<BusGroupVO> = mutableListOf()

    /**
     * Writes at most two names plus a count of the rest; for example, three names give the first
     * two separated by a comma, then the and-text, 1 and the more-text.
     */
    private fun bindOperator(operatorLines: List<String>) {
        // Rewrites the full operator name to its short form inside the given list, so the list
        // passed in is changed.
        Collections.replaceAll(operatorLines, "Transports Metropolitans de Barcelona", "TMB")
        binding.tvOperatorsTitle.text = getString(R.string.lines_bus_operators_title)
        val shownCount = min(operatorLines.size, 2)
        var text = ""
        for (index in 0 until shownCount) {
            if (index == 1) {
                text += ", "
            }
            text += " " + operatorLines[index]
        }
        if (operatorLines.size > 2) {
            val remaining = operatorLines.size - 2
            text += " " + getString(R.string.lines_bus_filter_and_text) + " " + remaining + " " +
                    getString(R.string.lines_bus_filter_more_text)
        }
        binding.tvOperators.text = text
        // Screen readers hear the description string followed by the same summary text.
        binding.tvOperators.contentDescription =
            getString(R.string.lines_bus_operators_description) + " " + text
    }

    /**
     * Builds the same two-name summary as bindOperator, but for services and without the name
     * rewrite.
     */
    private fun bindService(lines: List<String>) {
        binding.tvServicesTitle.text = getString(R.string.lines_bus_services_title)
        val shownCount = min(lines.size, 2)
        var text = ""
        for (index in 0 until shownCount) {
            if (index == 1) {
                text += ", "
            }
            text += " " + lines[index]
        }
        if (lines.size > 2) {
            val remaining = lines.size - 2
            text += " " + getString(R.string.lines_bus_filter_and_text) + " " + remaining + " " +
                    getString(R.string.lines_bus_filter_more_text)
        }
        binding.tvServices.text = text
        binding.tvServices.contentDescription =
            getString(R.string.lines_bus_services_description) + " " + text
    }

    private fun setupRecyclerView() {
        val baseActivity = requireActivity() as BaseActivity
        initRecyclerView(baseActivity, binding.rvBusGroups)
    }

    /**
     * Filters the stored groups, not the adapter's current list, so both narrowing and widening
     * work; an empty result swaps the list for the no-results view.
     */
    private fun updateFilteredLines(operatorLines: List<String>, serviceLines: List<String>) {
        val filtered = filterBusGroups(busGroups, operatorLines, serviceLines)
        // The adapter is null until the first group emission; before that the filtered list is
        // dropped, but visibility still changes.
        adapter?.updateGroups(filtered)
        if (filtered.isEmpty()) {
            binding.rvBusGroups.hide()
            binding.vErrorNoResults.llNoResults.show()
        } else {
            binding.rvBusGroups.show()
            binding.vErrorNoResults.llNoResults.hide()
        }
    }

    private fun setupClickListeners() {
        // Last applied selections, held as locals captured by the click listener; they persist
        // between dialog openings but start over whenever onCreateView runs this setup again.
        var finalFilters: List<BusOperatorFilterVO>? = null
        var finalOperatorFilters: List<BusOperatorFilterVO>? = null

        binding.btnFilter.setOnClickListener {
            // Default selections are rebuilt on every click but are used only until a first result
            // has been saved.
            val filters = ArrayList<BusOperatorFilterVO>()
            val operatorFilters = ArrayList<BusOperatorFilterVO>()
            val allType = BusFilterType.ALL
            // In this list the all entry starts unchecked, and only the entry equal to the full
            // operator name starts checked.
            filters.add(BusOperatorFilterVO(false, allType, getString(R.string.lines_bus_filter_all_text)))
            // In the service list the all entry starts checked and each service after it starts
            // unchecked.
            operatorFilters.add(BusOperatorFilterVO(true, allType, getString(R.string.lines_bus_filter_all_text)))
            for (serviceOperator in serviceOperators) {
                operatorFilters.add(BusOperatorFilterVO(false, BusFilterType.OTHER, serviceOperator))
            }
            for (operator in operators) {
                val isTmb = operator == "Transports Metropolitans de Barcelona"
                filters.add(BusOperatorFilterVO(isTmb, BusFilterType.OTHER, operator))
            }

            // Reopen with the last applied filters if there are any, otherwise with the defaults
            finalFilters?.let { savedFilters ->
                finalOperatorFilters?.let { savedOperatorFilters ->
                    showBusFilterDialog(
                        requireActivity(),
                        operators,
                        serviceOperators,
                        savedFilters,
                        savedOperatorFilters,
                        { operator, serviceOperator, filterList, operatorFilterList ->
                            finalFilters = filterList
                            // Both dialog callbacks do the same work, and each sets both saved
                            // lists together, so the reopen branch runs once any result has come
                            // back.
                            finalOperatorFilters = operatorFilterList
                            onFiltersChanged(operator as MutableList<String>, serviceOperator)
                        },
                        { operator, serviceOperator, filterList, operatorFilterList ->
                            finalFilters = filterList
                            finalOperatorFilters = operatorFilterList
                            onFiltersChanged(operator as MutableList<String>, serviceOperator)
                        }
                    )
                }
            } ?: showBusFilterDialog(
                requireActivity(),
                operators,
                serviceOperators,
                filters,
                operatorFilters,
                { operator, serviceOperator, filterList, operatorFilterList ->
                    finalFilters = filterList
                    finalOperatorFilters = operatorFilterList
                    onFiltersChanged(operator as MutableList<String>, serviceOperator)
                },
                { operator, serviceOperator, filterList, operatorFilterList ->
                    finalFilters = filterList
                    finalOperatorFilters = operatorFilterList
                    onFiltersChanged(operator as MutableList<String>, serviceOperator)
                }
            )
        }
    }

    private fun observeViewModels() {
        // Each non-null emission replaces the option lists, the stored groups and the whole
        // adapter.
        viewModel.getBusGroups().observe(viewLifecycleOwner) { groups ->
            if (groups != null) {
                operators = getBusOperators(groups)
                serviceOperators = getServiceOperators(groups)
                // filter builds a new list, so the short-name rewrite in bindOperator leaves
                // operators unchanged.
                bindOperator(operators.filter { it.contains("Transports Metropolitans de Barcelona") })
                busGroups = groups as MutableList<BusGroupVO>
                // The list starts with only the groups flagged isTmb, before any filter has been
                // applied.
                val tmbGroups = groups.filter { it.isTmb }
                adapter = BusGroupAdapter(
                    tmbGroups,
                    { bus ->
                        viewModel.getDetailsLauncher()?.launch(
                            LinesDetailsActivity.newIntent(requireActivity(), bus)
                        )
                    },
                    { bus, isAdding ->
                        selectedBus = bus
                        addRemove = isAdding
                        // A logged-in user's request is sent at once and the pending bus is
                        // cleared; otherwise the saved bus and flag wait for the login success
                        // observer.
                        if (getSessionViewModel().getIsAuthenticated()) {
                            selectedBus = null
                            if (isAdding) {
                                // Passes true here, while the request sent after login passes
                                // false.
                                viewModelStopStatus.subscribeLine(bus, true)
                            } else {
                                viewModelStopStatus.unsubscribeLine(bus, true)
                            }
                        } else {
                            // The second action only redraws all rows through
                            // notifyDataSetChanged, without sending any request.
                            showLoginRequiredDialog(
                                requireActivity(),
                                { openLogin() },
                                { adapter?.notifyDataSetChanged() }
                            )
                        }
                    }
                )
                binding.rvBusGroups.adapter = adapter
            }
        }
        getSessionViewModel().getLoginSuccess().observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn != null) {
                if (loggedIn) {
                    // Runs only when a tap was saved while logged out; clearing selectedBus first
                    // stops a repeated true emission from sending the request twice.
                    selectedBus?.let { bus ->
                        selectedBus = null
                        if (addRemove) {
                            viewModelStopStatus.subscribeLine(bus, false)
                            // Lines are reloaded only on this login path, not after a direct
                            // request from a logged-in user.
                            viewModel.reloadLines()
                        } else {
                            viewModelStopStatus.unsubscribeLine(bus, false)
                            viewModel.reloadLines()
                        }
                    }
                }
            }
        }
        viewModelStopStatus.getSubscriptionResult().observe(viewLifecycleOwner) { subscription ->
            if (subscription != null) {
                // Consumes the result by setting it to null; the observer then receives null and
                // skips it, so a later observer of the shared view model does not get the old
                // result again.
                viewModelStopStatus.getSubscriptionResult().value = null
            }
        }
    }

    private fun onFiltersChanged(
        operatorsGetter: MutableList<String>,
        serviceGetter: List<String>
    ) {
        // If both lists contain the all entry, filtering uses every operator and an empty service
        // list; if only one does, that side becomes every operator or an empty list; otherwise
        // both selections are used as given.
        if (operatorsGetter.contains(getString(R.string.lines_bus_filter_all_text)) &&
            serviceGetter.contains(getString(R.string.lines_bus_filter_all_text))
        ) {
            updateFilteredLines(operators, ArrayList())
        } else if (operatorsGetter.contains(getString(R.string.lines_bus_filter_all_text))) {
            updateFilteredLines(operators, serviceGetter)
        } else if (serviceGetter.contains(getString(R.string.lines_bus_filter_all_text))) {
            updateFilteredLines(operatorsGetter, ArrayList())
        } else {
            updateFilteredLines(operatorsGetter, serviceGetter)
        }
        // Runs after filtering because bindOperator rewrites names in operatorsGetter, which the
        // filter in the third and fourth cases has already read.
        bindOperator(operatorsGetter)
        bindService(serviceGetter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBusLinesBinding.inflate(inflater, container, false)
        // The binding must exist before the list setup, the observers and the listener touch
        // views.
        setupRecyclerView()
        observeViewModels()
        setupClickListeners()
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter and dropping both references lets the view hierarchy go while the
        // fragment instance stays alive.
        binding.rvBusGroups.adapter = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun getViewModels(): List<Any> =
        listOf(viewModel, viewModelStopStatus)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
