package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import lineslist.LineRow

/**
 * The service status favourites tab's rows: a subscribed line (code and name) and its alerts check
 * box, checked while the line's subscription has its alerts on. The check box hands the line's
 * subscription and its new state to onSubscriptionChanged; a tap opens a metro line through
 * onMetroClicked, a bus line through onBusClicked.
 */
class LinesAdapter(
    private val lines: List<LineBO>,
    private val onSubscriptionChanged: (ISubscriptionBO, Boolean) -> Unit,
    private val onMetroClicked: (MetroBO) -> Unit,
    private val onBusClicked: (BusBO) -> Unit,
) : RecyclerView.Adapter<LineRow>() {

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow = LineRow.create(parent)

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val line = lines[position]
        holder.text.text = listOfNotNull(line.code, line.name).joinToString("  ")
        holder.text.setOnClickListener {
            when (line) {
                is MetroBO -> onMetroClicked(line)
                is BusBO -> onBusClicked(line)
            }
        }
        holder.favourite.setOnCheckedChangeListener(null)
        holder.favourite.isChecked = line.hasNotificationEnabled()
        holder.favourite.setOnCheckedChangeListener { _, checked ->
            if (line is ISubscriptionBO) onSubscriptionChanged(line, checked)
        }
    }

    /** Redraws the row of the line whose subscription changed. */
    fun updateSubscription(subscription: ISubscriptionBO) {
        val position = lines.indexOfFirst { it is ISubscriptionBO && it.isSameSubscription(subscription) }
        if (position >= 0) notifyItemChanged(position)
    }
}
