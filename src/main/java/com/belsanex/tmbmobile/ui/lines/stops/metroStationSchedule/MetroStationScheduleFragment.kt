/*
 * Shows a metro station's real-time waiting times and its timetable, both read from a view model
 * shared with the host activity. onCreateView inflates the binding, restores the last date label,
 * sets up both lists, subscribes to the view model's LiveData and hooks up the refresh and date
 * buttons. A date picked in DatePickerDialog comes back through onDateSelected, which reloads the
 * schedule and shows the next-departures block only for today. Reaching the end of the schedule
 * list moves the selected date forward one day and appends that day's page. Fields outside the
 * binding outlive the view, so a recreated view keeps its label and does not add pages twice.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import datepicker.DatePickerDialog
import dateutils.DateHelper
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import databinding.MetroStationScheduleBinding
import departures.DeparturesAdapter
import extensions.gone
import extensions.initLinesRecyclerView
import extensions.initScheduleRecyclerView
import extensions.visible
import listutils.ListHelper
import metroschedule.MetroStationScheduleViewModel
import metroschedule.MetroStationScheduleViewModelImpl
import metroschedule.WaitingRealTimeAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class MetroStationScheduleFragment : BaseFragment(), DatePickerDialog.OnDateSelectedListener {

    /**
     * Scoped to the activity, so the selected date and the schedule state survive this fragment's
     * view being recreated.
     */
    private val viewModel: MetroStationScheduleViewModel by sharedViewModel<MetroStationScheduleViewModelImpl>()

    private var binding: MetroStationScheduleBinding? = null
    private var waitingRealTimeAdapter: WaitingRealTimeAdapter? = null

    /**
     * Lets only the first date label after the fragment starts or a date is picked reach the view.
     * Later emissions are ignored until onDateSelected sets the flag again.
     */
    private var showNextDepartureText = true

    // Label last shown on the date view, restored when the view is recreated
    private var selectedDateText: String? = null

    // Last schedule page added to departuresAdapter, so a page delivered again to a new view is not added twice
    private var lastSchedulePage: Any? = null

    private fun requireBinding() = binding!!

    // Loads the schedule of the following day when the end of the list is reached
    private val departuresAdapter = DeparturesAdapter {
        // The date is advanced before loadMoreSchedule reads it, so a selected day D requests the
        // page for D+1. Reversing the two calls would load D again.
        viewModel.setSelectedDate(DateHelper.addDays(viewModel.getSelectedDate(), 1))
        viewModel.loadMoreSchedule(viewModel.getSelectedDate())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MetroStationScheduleBinding.inflate(inflater, container, false)
        selectedDateText?.let { requireBinding().tvSelectedDate.setText(it) }
        initRecyclerViews()
        observeData()
        setupClickListeners()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getViewModels(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onDateSelected(date: Date) {
        // Set before the view model is told of the new date, so the label it then emits is shown.
        showNextDepartureText = true
        viewModel.onDateSelected(date)
        viewModel.setSelectedDate(date)
        viewModel.loadSchedule(viewModel.getSelectedDate())
        if (DateUtils.isToday(viewModel.getSelectedDate().getTime())) {
            requireBinding().llNextDepartures.visible()
        } else {
            requireBinding().llNextDepartures.gone()
        }

    }

    private fun setupClickListeners() {
        requireBinding().btnRefresh.setOnClickListener {
            viewModel.refresh()

        }

        requireBinding().tvSelectedDate.setOnClickListener {
            val calendarDialogFragment = DatePickerDialog(
                viewModel.getSelectedDate()
            )
            calendarDialogFragment.setOnDateSelectedListener(this)
            calendarDialogFragment.show(parentFragmentManager, "")
        }
    }

    private fun initRecyclerViews() {
        // WaitingTimes RecyclerView
        (requireActivity() as BaseActivity).initLinesRecyclerView(requireBinding().rvWaitingRealTime)

        // Schedule RecyclerView
        (requireActivity() as BaseActivity).initScheduleRecyclerView(requireBinding().rvSchedule)
        requireBinding().rvSchedule.setAdapter(departuresAdapter)
    }

    private fun observeData() {
        //waitingRealTime
        viewModel.getWaitingTimes().observe(viewLifecycleOwner) { realTimeData ->
            if (!realTimeData.isNullOrEmpty()) {
                // A new adapter is built for each non-empty emission; a null or empty list hides
                // the list and shows the no-results view instead.
                waitingRealTimeAdapter = WaitingRealTimeAdapter(realTimeData)
                requireBinding().rvWaitingRealTime.setAdapter(waitingRealTimeAdapter)
                requireBinding().rvWaitingRealTime.visible()
                requireBinding().noResultsWaitingRealTime.llNoResults.gone()
            } else {
                requireBinding().rvWaitingRealTime.gone()
                requireBinding().noResultsWaitingRealTime.llNoResults.visible()
            }
        }

        //schedule
        viewModel.getSchedule().observe(viewLifecycleOwner) { scheduleData ->
            scheduleData?.let {
                // The view model decides when a page replaces the list rather than extending it.
                // Resetting lastSchedulePage lets the same page object be added after the clear,
                // and resetting the flag makes later pages append.
                if (viewModel.shouldClearSchedule()) {
                    departuresAdapter.clearItems()
                    lastSchedulePage = null
                    viewModel.setShouldClearSchedule(false)
                }

                // An empty page hides the schedule and shows the no-results view only when no
                // earlier page is loaded.
                if (ListHelper.hasItems(scheduleData)) {
                    requireBinding().rvSchedule.visible()
                    requireBinding().noResultsScheduled.llNoResults.gone()
                    // LiveData redelivers its last value to the observer of a new view, but the
                    // adapter is a fragment field that already holds that page. Comparing by
                    // reference skips it.
                    if (scheduleData !== lastSchedulePage) {
                        departuresAdapter.addItems(scheduleData)
                        lastSchedulePage = scheduleData
                    }
                } else if (departuresAdapter.itemCount == 0) {
                    requireBinding().rvSchedule.gone()
                    requireBinding().noResultsScheduled.llNoResults.visible()
                }
            }
        }

        viewModel.getSelectedDateText().observe(viewLifecycleOwner) { formattedDate ->
            if (showNextDepartureText) {
                requireBinding().tvSelectedDate.setText(formattedDate)
                // Kept for onCreateView, because once the flag is false the label redelivered to a
                // new view is ignored.
                selectedDateText = formattedDate
                showNextDepartureText = false
            }
        }
    }
}
