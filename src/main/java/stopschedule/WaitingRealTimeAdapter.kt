/*
 * Shows each TransportTimeVO as one plain TextView row that joins the line name, the destination
 * and the arrival time formatted as hour and minute. ListAdapter diffs each submitted list against
 * the last one with DIFF and updates only the rows that differ.
 */
package stopschedule

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.text.DateHelper
import com.belsanex.tmbmobile.models.transportInfo.TransportTimeVO

/** The bus stop's next buses: one row a bus (line, destination, arrival time). */
class WaitingRealTimeAdapter : ListAdapter<TransportTimeVO, WaitingRealTimeAdapter.TimeViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder = TimeViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val time = getItem(position)
        holder.text.text = "${time.lineName}  ${time.lineDestination}  ${DateHelper.formatHourMinute(time.arrivalTime)}"
    }

    class TimeViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        /**
         * Both checks compare with equals, so a bus whose arrival time changes counts as a
         * different item, and its row is removed and reinserted rather than rebound in place.
         */
        val DIFF = object : DiffUtil.ItemCallback<TransportTimeVO>() {
            override fun areItemsTheSame(oldItem: TransportTimeVO, newItem: TransportTimeVO) = oldItem == newItem
            override fun areContentsTheSame(oldItem: TransportTimeVO, newItem: TransportTimeVO) = oldItem == newItem
        }
    }
}
