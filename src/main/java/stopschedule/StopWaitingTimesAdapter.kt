package stopschedule

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transport.waiting.BusStopWaitingAdapter
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO

/**
 * The waiting-time tab's list of a stop's buses: the rows are the stop card's
 * (BusStopWaitingAdapter: a line, its next times), handed the times once.
 */
class StopWaitingTimesAdapter : RecyclerView.Adapter<BusStopWaitingAdapter.BusTimeViewHolder>() {

    private val rows = BusStopWaitingAdapter { }

    fun setWaitingTimes(waitingTimes: List<BusTimeBusLineBO>) {
        rows.submitBusStopWaitingTimes(waitingTimes)
        notifyDataSetChanged()
    }

    /** The line icons of the rows bound so far (given one size by the tab). */
    fun getAllItemViews(): List<View> = rows.items

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusStopWaitingAdapter.BusTimeViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BusStopWaitingAdapter.BusTimeViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)
}
