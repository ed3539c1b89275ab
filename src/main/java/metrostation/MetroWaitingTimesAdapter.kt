package metrostation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transport.waiting.MetroWaitingAdapter
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO

/**
 * The waiting-time tab's list of a station's trains: the rows are the station card's
 * (MetroWaitingAdapter: a journey, its next trains).
 */
class MetroWaitingTimesAdapter(waitingTimes: List<MetroTimeJourneyBO>) :
    RecyclerView.Adapter<MetroWaitingAdapter.MetroJourneyViewHolder>() {

    private val rows = MetroWaitingAdapter({ }, true).apply { submitMetroStationWaitingTimes(waitingTimes) }

    /** The line icons of the rows bound so far (given one size by the tab). */
    fun getAllItemViews(): List<View> = rows.items

    override fun getItemCount(): Int = rows.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetroWaitingAdapter.MetroJourneyViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: MetroWaitingAdapter.MetroJourneyViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)
}
