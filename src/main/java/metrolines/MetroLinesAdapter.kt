package metrolines

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.transportInfo.MetroBO

/**
 * The metro tab's rows: the line (code and name; a tap opens it) and its favourite switch, checked
 * while the line holds a subscription; switching it hands the line and the new state on.
 */
class MetroLinesAdapter(
    private val onLineSelected: (MetroBO) -> Unit,
    private val onSubscriptionChanged: (MetroBO, Boolean) -> Unit,
) : ListAdapter<MetroBO, MetroLinesAdapter.Row>(Diff) {

    class Row(view: LinearLayout, val text: TextView, val favourite: CheckBox) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val text = TextView(context)
        text.setPadding(padding, padding, padding, padding)
        row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val favourite = CheckBox(context)
        row.addView(favourite, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return Row(row, text, favourite)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val line = getItem(position)
        holder.text.text = listOfNotNull(line.code, line.name).joinToString("  ")
        holder.text.setOnClickListener { onLineSelected(line) }
        holder.favourite.setOnCheckedChangeListener(null)
        holder.favourite.isChecked = line.jotmbeSubscription != null
        holder.favourite.setOnCheckedChangeListener { _, checked -> onSubscriptionChanged(line, checked) }
    }

    private object Diff : DiffUtil.ItemCallback<MetroBO>() {
        override fun areItemsTheSame(oldItem: MetroBO, newItem: MetroBO): Boolean = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: MetroBO, newItem: MetroBO): Boolean = false
    }
}
