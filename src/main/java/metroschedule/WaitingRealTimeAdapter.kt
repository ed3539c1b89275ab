/*
 * A RecyclerView adapter over a fixed list of train journeys: it creates a bare TextView for each
 * row and fills it with one line of text built from the journey at that position.
 */
package metroschedule

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.DateHelper
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeJourneyVO
import java.util.Date

/** The metro station's next trains: one row a train (line, destination, arrival time). */
class WaitingRealTimeAdapter(private val journeys: List<TrainTimeJourneyVO>) :
    RecyclerView.Adapter<WaitingRealTimeAdapter.TrainViewHolder>() {

    override fun getItemCount(): Int = journeys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder = TrainViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TrainViewHolder, position: Int) {
        val journey = journeys[position]
        // Missing line or destination names become empty strings, so the row still shows the other
        // parts. timeApproach is read as epoch milliseconds by Date(long) and printed as hours and
        // minutes.
        holder.text.text = "${journey.lineName.orEmpty()}  ${journey.journeyDestiny.orEmpty()}  " +
            DateHelper.formatHourMinute(Date(journey.nextTrain.timeApproach))
    }

    class TrainViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
