/*
 * Shows a stop's real-time waiting times and a paged timetable for a chosen date, using a view
 * model shared with the host activity. onCreateView inflates the binding, attaches the schedule
 * adapter, subscribes to three LiveData streams and wires the refresh and date buttons. Picking a
 * date resets the label flag, updates the view model's selected and current dates and starts a
 * fresh load. The adapter's callback appends later days. Fields kept outside the binding survive
 * view recreation, so the label is restored and a re-delivered page is not added twice.
 */
package com.belsanex.tmbmobile.ui.lines.stops.stopSchedule

import dateutils.addDays
import datepicker.DatePickerDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import listutils.hasItems
import com.belsanex.tmbmobile.base.views.BaseActivity
import extensions.RecyclerViewUtils
import extensions.hide
import extensions.show
import databinding.FragmentStopScheduleBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import stopschedule.ScheduleAdapter
import stopschedule.StopScheduleViewModel
import stopschedule.StopScheduleViewModelImpl
import stopschedule.WaitingRealTimeAdapter
import java.util.Date

class StopScheduleFragment : BaseFragment(), DatePickerDialog.OnDateSelectedListener {
    /**
     * Scoped to the activity, so the current date and loaded schedule are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    private val viewModel: StopScheduleViewModel by sharedViewModel<StopScheduleViewModelImpl>()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentStopScheduleBinding? = null
    private var waitingRealTimeAdapter: WaitingRealTimeAdapter? = null

    // Moves the current date one day forward and loads its schedule
    private val scheduleAdapter = ScheduleAdapter {
        val tomorrow = viewModel.getCurrentDate().addDays(1)
        viewModel.setCurrentDate(tomorrow)
        viewModel.loadMoreSchedule(viewModel.getCurrentDate())
    }

    // The date text is only shown once after each date selection
    private var isFirstLoad = true

    // Label last shown on the date button, restored when the view is recreated
    private var dateButtonText: CharSequence? = null

    // Last schedule page added to the adapter, so a re-delivered page is not added twice
    private var lastScheduleResult: Any? = null

    /**
     * Throws if read while no view exists. Observers use viewLifecycleOwner, so they stop before
     * the binding is cleared.
     */
    private val safeBinding get() = binding!!

    private fun observeViewModel() {
        with(viewModel) {
            // Each non-empty emission builds a new adapter. A null or empty list shows the
            // no-results panel instead.
            getWaitingRealTime().observe(viewLifecycleOwner) { waitingRealTimeList ->
                when {
                    !waitingRealTimeList.isNullOrEmpty() -> {
                        waitingRealTimeAdapter = WaitingRealTimeAdapter().apply {
                            submitList(waitingRealTimeList)
                        }
                        safeBinding.rvWaitingRealTime.adapter = waitingRealTimeAdapter
                        safeBinding.rvWaitingRealTime.show()
                        safeBinding.noResultsWaitingRealTime.llNoResults.hide()
                    }
                    else -> {
                        safeBinding.rvWaitingRealTime.hide()
                        safeBinding.noResultsWaitingRealTime.llNoResults.show()
                    }
                }
            }

            getSchedule()
                .observe(viewLifecycleOwner) { result ->
                    result?.let {
                        // The flag is reset at once, so only the first page after a new load
                        // replaces old rows. Later pages append.
                        if (viewModel.shouldClearSchedule()) {
                            scheduleAdapter.clearItems()
                            viewModel.setShouldClearSchedule(false)
                        }

                        // An empty result hides the schedule list only when no earlier page
                        // is loaded.
                        if (result.hasItems()) {
                            safeBinding.rvSchedule.show()
                            safeBinding.noResultsScheduled.llNoResults.hide()
                            // LiveData re-delivers its last value when the view is recreated and
                            // observers re-subscribe. scheduleAdapter outlives the view, so adding
                            // that page again would duplicate rows.
                            if (result !== lastScheduleResult) scheduleAdapter.addItems(result)
                        } else if (scheduleAdapter.itemCount == 0) {
                            safeBinding.rvSchedule.hide()
                            safeBinding.noResultsScheduled.llNoResults.show()
                        }
                        // Recorded for empty results too, so any later result that is a different
                        // object is treated as new.
                        lastScheduleResult = result
                    }
                }

            // After onDateSelected sets isFirstLoad, only the next emission is written. Later
            // emissions are ignored until another date is picked.
            getDateText().observe(viewLifecycleOwner) { dateText ->
                if (isFirstLoad) {
                    safeBinding.btnDatePicker.text = dateText
                    dateButtonText = dateText
                    isFirstLoad = false
                }

            }
        }
    }

    private fun setupListeners() {
        binding!!.btnRefresh.setOnClickListener {
            viewModel.refresh()
        }

        binding!!.btnDatePicker.setOnClickListener {
            // Opens on the current date. This can be later than the picked date after the schedule
            // callback has advanced it.
            val picker = DatePickerDialog(viewModel.getCurrentDate())
            picker.setOnDateSelectedListener(this)
            picker.show(this.parentFragmentManager, "")
        }
    }

    /**
     * Both dates are set before loadSchedule so the load uses the new date. Next departures are
     * shown only when that date is today.
     */
    override fun onDateSelected(date: Date) {
        isFirstLoad = true
        viewModel.setSelectedDate(date)
        viewModel.setCurrentDate(date)
        viewModel.loadSchedule(viewModel.getCurrentDate())
        if (!DateUtils.isToday(viewModel.getCurrentDate().time)) safeBinding.llNextDepartures.hide()
        else safeBinding.llNextDepartures.show()
    }

    private fun setupRecyclerViews() {
        // Assumes the host activity is a BaseActivity. Any other host throws ClassCastException.
        RecyclerViewUtils.setupRecyclerView(requireActivity() as BaseActivity, binding!!.rvWaitingRealTime)
        RecyclerViewUtils.setupRecyclerView(requireActivity() as BaseActivity, binding!!.rvSchedule)
        binding!!.rvSchedule.adapter = scheduleAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStopScheduleBinding.inflate(inflater, container, false)
        // Needed because isFirstLoad may already be false, and then the date text observer would
        // leave the new button blank.
        dateButtonText?.let { safeBinding.btnDatePicker.text = it }
        setupRecyclerViews()
        // Must run after binding is assigned, since LiveData can deliver a stored value straight
        // away and the callbacks read safeBinding.
        observeViewModel()
        setupListeners()
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy while the fragment instance itself
        // lives on.
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun getViewModels(): List<Any> = listOf(viewModel)
}
