package metrolines

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import lineslist.LineRow
import com.melnenex.domain.usecase.models.transportInfo.MetroBO

/**
 * The metro tab's rows: the line (code and name; a tap opens it) and its favourite switch, checked
 * while the line holds a subscription; switching it hands the line and the new state on.
 */
class MetroLinesAdapter(
    private val onLineSelected: (MetroBO) -> Unit,
    private val onSubscriptionChanged: (MetroBO, Boolean) -> Unit,
) : ListAdapter<MetroBO, LineRow>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow = LineRow.create(parent)

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val line = getItem(position)
        holder.bind(line, { onLineSelected(line) }) { checked -> onSubscriptionChanged(line, checked) }
    }

    private object Diff : DiffUtil.ItemCallback<MetroBO>() {
        override fun areItemsTheSame(oldItem: MetroBO, newItem: MetroBO): Boolean = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: MetroBO, newItem: MetroBO): Boolean = false
    }
}
