package tripplanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO

/**
 * The on-demand bus lines serving the planned trip (the trip planner's bus-on-demand card): each
 * row shows the line's name and description, and a tap opens that line.
 */
class BusOnDemandAdapter(
    private val onClick: (BusOnDemandMetadataDetailsBO) -> Unit,
) : ListAdapter<BusOnDemandMetadataDetailsBO, BusOnDemandAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_bus_on_demand_zone, parent, false),
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = "${item.lineName} ${item.lineDescription}".trim()
        // The separator is hidden under the last row only.
        holder.separator.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.tv_zone_name)
        val separator: View = ViewCompat.requireViewById(view, R.id.zone_separator)
    }

    private object Diff : DiffUtil.ItemCallback<BusOnDemandMetadataDetailsBO>() {
        override fun areItemsTheSame(a: BusOnDemandMetadataDetailsBO, b: BusOnDemandMetadataDetailsBO) =
            a.lineCode == b.lineCode
        override fun areContentsTheSame(a: BusOnDemandMetadataDetailsBO, b: BusOnDemandMetadataDetailsBO) = a == b
    }
}
