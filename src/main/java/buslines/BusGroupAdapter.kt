package buslines

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
) : RecyclerView.Adapter<BusGroupAdapter.Row>() {

    /** A group's name (String) or a bus (BusBO). */
    private var rows: List<Any> = flatten(groups)

    class Row(view: LinearLayout, val text: TextView, val favourite: CheckBox) : RecyclerView.ViewHolder(view)

    /** Shows these groups instead (the filters changed). */
    fun updateGroups(groups: List<BusGroupVO>) {
        rows = flatten(groups)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is BusBO) 1 else 0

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
        if (viewType == 0) {
            text.setTypeface(text.typeface, Typeface.BOLD)
            favourite.visibility = android.view.View.GONE
        }
        return Row(row, text, favourite)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = rows[position]
        if (item !is BusBO) {
            holder.text.text = item.toString()
            return
        }
        holder.text.text = listOfNotNull(item.code, item.name).joinToString("  ")
        holder.text.setOnClickListener { onBusSelected(item) }
        holder.favourite.setOnCheckedChangeListener(null)
        holder.favourite.isChecked = item.jotmbeSubscription != null
        holder.favourite.setOnCheckedChangeListener { _, checked -> onFavoriteChanged(item, checked) }
    }

    private fun flatten(groups: List<BusGroupVO>): List<Any> =
        groups.flatMap { group -> listOf<Any>(group.groupName) + group.busList }
}
