package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import lineslist.LineRow

/**
 * The service status bus tab's rows: a bus line with alterations (code and name) and its favourite
 * check box, checked while the line holds a subscription. A tap hands the line to onBusClicked, the
 * check box the line and its new state to onSubscribeClicked.
 */
class BusAdapter(
    private val buses: List<BusBO>,
    private val onBusClicked: (BusBO) -> Unit,
    private val onSubscribeClicked: (BusBO, Boolean) -> Unit,
) : RecyclerView.Adapter<LineRow>() {

    override fun getItemCount(): Int = buses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow = LineRow.create(parent)

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val bus = buses[position]
        holder.bind(bus, { onBusClicked(bus) }) { checked -> onSubscribeClicked(bus, checked) }
    }
}
