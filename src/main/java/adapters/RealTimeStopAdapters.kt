package adapters

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.models.realTime.RealTimeBusStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeLineStopVO
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroStationVO

/**
 * A list of the stops a map tab shows, nearest first: each row the stop's name, its next trains or
 * buses, a button to its alerts (when it has any) and the favourite star. Tapping a stop chooses it
 * (onItemSelected); tapping the chosen stop opens its details. The star asks to subscribe (true) or
 * unsubscribe (false).
 */
abstract class RealTimeStopAdapter<T : RealTimeLineStopVO>(
    private val stops: List<T>,
    private val onAlerts: (T) -> Unit,
    private val onSubscribe: (T, Boolean) -> Unit,
    private val onDetails: (T) -> Unit,
    private val onItemSelected: (RealTimeLineStopVO) -> Unit,
) : RecyclerView.Adapter<RealTimeStopAdapter.RowHolder>() {

    protected abstract fun waitingTimes(stop: T): List<String>

    protected abstract fun hasAlerts(stop: T): Boolean

    protected abstract fun isFavourite(stop: T): Boolean

    /** The stop shown whose code is the tag (a map marker's), or null. */
    fun findLineStop(tag: String): RealTimeLineStopVO? = stops.firstOrNull { it.code == tag }

    override fun getItemCount(): Int = stops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val title = TextView(context).also { texts.addView(it) }
        val detail = TextView(context).also { texts.addView(it) }
        val alerts = ImageButton(context).apply { setImageResource(android.R.drawable.ic_dialog_alert) }
        val star = ImageButton(context)
        row.addView(alerts)
        row.addView(star)
        return RowHolder(row, title, detail, alerts, star)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val stop = stops[position]
        holder.title.text = stop.name
        holder.title.setTypeface(null, if (stop.selected) Typeface.BOLD else Typeface.NORMAL)
        holder.detail.text = waitingTimes(stop).joinToString("\n")
        holder.alerts.visibility = if (hasAlerts(stop)) View.VISIBLE else View.GONE
        holder.alerts.setOnClickListener { onAlerts(stop) }
        val favourite = isFavourite(stop)
        holder.star.setImageResource(if (favourite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        holder.star.setOnClickListener { onSubscribe(stop, !favourite) }
        stop.view = holder.itemView
        holder.itemView.setOnClickListener { if (stop.selected) onDetails(stop) else onItemSelected(stop) }
    }

    class RowHolder(row: View, val title: TextView, val detail: TextView, val alerts: ImageButton, val star: ImageButton) :
        RecyclerView.ViewHolder(row)
}

/** The metro tab's stations, each with the journeys of its lines that have trains to come. */
class RealTimeAdapter(
    mList: List<RealTimeMetroStationVO>,
    onClickAlter: (RealTimeMetroStationVO) -> Unit,
    onclickSusbscribe: (RealTimeMetroStationVO, Boolean) -> Unit,
    detailStation: (RealTimeMetroStationVO) -> Unit,
    onItemSelected: (RealTimeLineStopVO) -> Unit,
) : RealTimeStopAdapter<RealTimeMetroStationVO>(mList, onClickAlter, onclickSusbscribe, detailStation, onItemSelected) {

    override fun waitingTimes(stop: RealTimeMetroStationVO): List<String> =
        stop.metroStationWaitingTimes.orEmpty().map { "${it.lineName.orEmpty()} · ${it.journeyDestiny.orEmpty()}" }

    override fun hasAlerts(stop: RealTimeMetroStationVO): Boolean = !stop.stationAlerts.isNullOrEmpty()

    override fun isFavourite(stop: RealTimeMetroStationVO): Boolean = stop.isFavorite
}

/** The bus tab's stops, each with the lines that stop there and where they go. */
class BusStopAdapter(
    busStops: List<RealTimeBusStopVO>,
    onAlerts: (RealTimeBusStopVO) -> Unit,
    onSubscribe: (RealTimeBusStopVO, Boolean) -> Unit,
    onDetails: (RealTimeBusStopVO) -> Unit,
    onItemSelected: (RealTimeLineStopVO) -> Unit,
) : RealTimeStopAdapter<RealTimeBusStopVO>(busStops, onAlerts, onSubscribe, onDetails, onItemSelected) {

    /** The stop shown whose code is the tag, or null. */
    fun findStop(tag: String): RealTimeLineStopVO? = findLineStop(tag)

    override fun waitingTimes(stop: RealTimeBusStopVO): List<String> =
        stop.waitingTimes.orEmpty().map { "${it.lineName} · ${it.lineDestination}" }

    override fun hasAlerts(stop: RealTimeBusStopVO): Boolean = !stop.stopAlerts.isNullOrEmpty()

    override fun isFavourite(stop: RealTimeBusStopVO): Boolean = stop.isFavorite
}
