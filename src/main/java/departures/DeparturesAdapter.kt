package departures

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO

/**
 * The schedule tabs' timetable: one row a departure (its time, line and destination), the days
 * loaded so far one after the other. When the last row is shown, [onEndReached] asks for the next
 * day (once for each length the list reaches).
 */
class DeparturesAdapter(private val onEndReached: () -> Unit) : RecyclerView.Adapter<DeparturesAdapter.DepartureViewHolder>() {

    private val items = ArrayList<LineStopScheduleVO>()
    private var endRequestedAt = -1

    fun addItems(schedules: List<LineStopScheduleVO>) {
        val start = items.size
        items.addAll(schedules)
        notifyItemRangeInserted(start, schedules.size)
    }

    fun clearItems() {
        items.clear()
        endRequestedAt = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartureViewHolder =
        DepartureViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: DepartureViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.schedule}  ${item.lineName}  ${item.destination}"
        if (position == items.size - 1 && endRequestedAt != items.size) {
            endRequestedAt = items.size
            onEndReached()
        }
    }

    class DepartureViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
