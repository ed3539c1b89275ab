package buslines

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lineslist.LineRow
import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO
import com.melnenex.domain.usecase.models.transportInfo.BusBO

/**
 * The bus tab's list: each group's name, then its buses (code and name; a tap hands the bus to
 * onBusSelected) with their favourite switch, checked while the bus holds a subscription; switching
 * it hands the bus and the new state to onFavoriteChanged.
 */
class BusGroupAdapter(
    groups: List<BusGroupVO>,
    private val onBusSelected: (BusBO) -> Unit,
    private val onFavoriteChanged: (BusBO, Boolean) -> Unit,
) : RecyclerView.Adapter<LineRow>() {

    /** A group's name (String) or a bus (BusBO). */
    private var rows: List<Any> = flatten(groups)

    /** Shows these groups instead (the filters changed). */
    fun updateGroups(groups: List<BusGroupVO>) {
        rows = flatten(groups)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is BusBO) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow {
        val row = LineRow.create(parent)
        if (viewType == 0) {
            row.text.setTypeface(row.text.typeface, Typeface.BOLD)
            row.favourite.visibility = View.GONE
        }
        return row
    }

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val item = rows[position]
        if (item !is BusBO) {
            holder.text.text = item.toString()
            return
        }
        holder.bind(item, { onBusSelected(item) }) { checked -> onFavoriteChanged(item, checked) }
    }

    private fun flatten(groups: List<BusGroupVO>): List<Any> =
        groups.flatMap { group -> listOf<Any>(group.groupName) + group.busList }
}
