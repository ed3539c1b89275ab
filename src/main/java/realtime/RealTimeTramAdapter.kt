/*
 * Flattens the station groups into one row list for a RecyclerView, where heading and station rows
 * share one holder: a vertical layout with a title above a detail text. Binding fills it by the
 * row's class, and findLineStop searches the same rows, so it finds only stops listed here.
 */
package realtime

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.models.realTime.RealTimeHeaderVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO

/**
 * The tram tab's list: each group's heading (its name and distance), then its stations with their
 * next trams. Tapping a station chooses it (onLineStopClick); tapping a chosen station opens its
 * details (onStationClick).
 */
class RealTimeTramAdapter(
    items: List<RealTimeHeaderVO>,
    private val onStationClick: (RealTimeStationVO) -> Unit,
    private val onLineStopClick: (RealTimeLineStopVO) -> Unit,
) : RecyclerView.Adapter<RealTimeTramAdapter.RowHolder>() {

    /** The rows in order: a group (its heading) or one of its stations. */
    private val rows: List<Any> = items.flatMap { group -> listOf<Any>(group) + group.stations }

    /** The stop shown whose code is the tag (a map marker's), or null. */
    fun findLineStop(tag: String): RealTimeLineStopVO? =
        rows.filterIsInstance<RealTimeLineStopVO>().firstOrNull { it.code == tag }

    override fun getItemCount(): Int = rows.size

    /**
     * Headings get type HEADER (0), all other rows STATION (1).
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is RealTimeHeaderVO) HEADER else STATION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Twelve density-independent pixels: at density 2.0 that is 24 px on the sides and 12
            // px above and below.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return RowHolder(row, TextView(parent.context).also { row.addView(it) }, TextView(parent.context).also { row.addView(it) })
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = rows[position]) {
            is RealTimeHeaderVO -> {
                holder.title.text = item.groupText
                // Set on both kinds of row because a recycled holder keeps the last typeface.
                holder.title.setTypeface(null, Typeface.BOLD)
                // A distance of 350 shows as 350 m, and no distance leaves the detail empty.
                holder.detail.text = item.distance?.let { "$it m" }.orEmpty()
                // Drops the listener a recycled station row left, so a heading tap does nothing.
                holder.itemView.setOnClickListener(null)
            }
            is RealTimeStationVO -> {
                holder.title.text = item.name
                holder.title.setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                // One line per waiting time, as lineName · journeyDestiny; none gives an empty
                // detail.
                holder.detail.text = item.cfgStationWaitingTimes.orEmpty()
                    .joinToString("\n") { "${it.lineName} · ${it.journeyDestiny}" }
                item.view = holder.itemView
                holder.itemView.setOnClickListener {
                    // selected is read on tap, so a station chosen after binding already opens its
                    // details.
                    if (item.selected) onStationClick(item) else onLineStopClick(item)
                }
            }
        }
    }

    class RowHolder(row: LinearLayout, val title: TextView, val detail: TextView) : RecyclerView.ViewHolder(row)

    private companion object {
        const val HEADER = 0
        const val STATION = 1
    }
}
